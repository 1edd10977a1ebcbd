// Stand-in for Minecraft 1.7.10, not the game: prints each text instead of drawing it; every character is 6 wide.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;

public class FontRenderer {
    public int func_78261_a(String text, int x, int y, int color) {
        Main.print(String.format("text %d %d #%08x %s", x, y, color, text));
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public String func_78269_a(String text, int width) {
        return text.substring(0, Math.min(text.length(), width / 6));
    }
}
