// Stand-in for Minecraft 1.7.10, not the game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

    /** Lays the screen out for the window: empties the buttons and calls initGui. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() { }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) button.func_146112_a(field_146297_k, mouseX, mouseY);
    }

    /** Escape (key code 1) closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) field_146297_k.func_147108_a(null);
    }

    /** A left click presses the buttons under it. */
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        if (button != 0) return;
        for (GuiButton pressed : new ArrayList<GuiButton>(field_146292_n)) {
            if (pressed.func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a(pressed);
        }
    }

    protected void func_146284_a(GuiButton button) { }

    /** The stand-in client's mouse input; the game reads it from LWJGL's Mouse. */
    public void handleMouseInput(int mouseX, int mouseY, int button) {
        func_73864_a(mouseX, mouseY, button);
    }

    /** The stand-in client's key input; the game reads it from LWJGL's Keyboard. */
    public void handleKeyboardInput(char typedChar, int keyCode) {
        func_73869_a(typedChar, keyCode);
    }
}
