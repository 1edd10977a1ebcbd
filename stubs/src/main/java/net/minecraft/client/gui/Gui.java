// Stand-in for Minecraft 1.7.10, not the game: prints each rectangle instead of drawing it.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        Main.print(String.format("rect %d %d %d %d #%08x", left, top, right, bottom, color));
    }
}
