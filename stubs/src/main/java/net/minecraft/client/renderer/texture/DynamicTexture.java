// Stand-in for Minecraft 1.7.10, not the game: nothing is uploaded, as there is no GL here.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture {
    public DynamicTexture(BufferedImage image) { }
}
