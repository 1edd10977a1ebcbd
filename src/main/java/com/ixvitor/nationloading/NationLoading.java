/*
 * Forge mod entry point that, during pre-initialization, passes the mod configuration directory to
 * a proxy whose class Forge picks by side.
 */
package com.ixvitor.nationloading;

import com.ixvitor.nationloading.proxy.CommonProxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "nationloading", name = "NationLoading", version = "1.0.0", acceptableRemoteVersions = "*")
public class NationLoading {
    @SidedProxy(
            clientSide = "com.ixvitor.nationloading.proxy.ClientProxy",
            serverSide = "com.ixvitor.nationloading.proxy.CommonProxy"
    )
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Forge fills proxy before this event fires, choosing the client or server class listed
        // above.
        proxy.preInit(event.getModConfigurationDirectory());
    }
}
