// Stand-in for Minecraft 1.7.10, not the game.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    /** "domain:path"; with no domain it is "minecraft". */
    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        path = location.substring(colon + 1);
    }

    public String func_110623_a() {
        return path;
    }

    public String func_110624_b() {
        return domain;
    }

    @Override public String toString() {
        return domain + ":" + path;
    }
}
