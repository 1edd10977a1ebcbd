// Stand-in for Minecraft 1.7.10, not the game: prints each quad with its texture instead of drawing it.
package net.minecraft.client.renderer;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    private double minX, minY, maxX, maxY;

    public void func_78382_b() {
        minX = minY = Double.MAX_VALUE;
        maxX = maxY = -Double.MAX_VALUE;
    }

    /**
     * Only widens the x/y bounds; z, u and v are ignored, unlike the game.
     */
    public void func_78374_a(double x, double y, double z, double u, double v) {
        minX = Math.min(minX, x);
        minY = Math.min(minY, y);
        maxX = Math.max(maxX, x);
        maxY = Math.max(maxY, y);
    }

    public int func_78381_a() {
        Main.print(String.format(Locale.ROOT, "quad %s %.1f %.1f %.1f %.1f", Minecraft.func_71410_x().func_110434_K().bound, minX, minY, maxX, maxY));
        return 0;
    }
}
