// Stand-in for Minecraft 1.7.10, not the game.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** The texture that the Tessellator's next quad is drawn with (GL state in the game). */
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation location) {
        bound = location;
    }

    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        return new ResourceLocation("dynamic/" + name);
    }
}
