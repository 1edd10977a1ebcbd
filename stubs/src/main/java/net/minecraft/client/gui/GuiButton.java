// Stand-in for Minecraft 1.7.10, not the game.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String field_146126_j;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;

    public GuiButton(int id, int x, int y, int width, int height, String label) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
        field_146126_j = label;
    }

    /** Draws a visible button: its box, and its label centred in the game's text colours. */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!field_146125_m) return;
        boolean hovered = func_146116_c(mc, mouseX, mouseY);
        func_73734_a(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g, 0xff6f6f6f);
        int labelX = field_146128_h + (field_146120_f - mc.field_71466_p.func_78256_a(field_146126_j)) / 2;
        mc.field_71466_p.func_78261_a(field_146126_j, labelX, field_146129_i + (field_146121_g - 8) / 2,
                !field_146124_l ? 0xffa0a0a0 : hovered ? 0xffffffa0 : 0xffe0e0e0);
    }

    /** Whether a click at the point presses this button: enabled, visible and under it. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}
