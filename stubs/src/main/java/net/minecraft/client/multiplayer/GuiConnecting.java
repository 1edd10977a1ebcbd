// Stand-in for Minecraft 1.7.10, not the game: connects nowhere; it has only the cancel button.
package net.minecraft.client.multiplayer;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;

public class GuiConnecting extends GuiScreen {
    @Override public void func_73866_w_() {
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, field_146295_m / 4 + 132, 200, 20, I18n.func_135052_a("gui.cancel")));
    }

    /** Cancel goes back to the title screen. */
    @Override protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) field_146297_k.func_147108_a(null);
    }
}
