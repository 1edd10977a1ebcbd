/*
 * Base proxy whose preInit does nothing. ClientProxy overrides it for client setup.
 */
package com.ixvitor.nationloading.proxy;

import java.io.File;

public class CommonProxy {
    public void preInit(File configDir) {
    }
}
