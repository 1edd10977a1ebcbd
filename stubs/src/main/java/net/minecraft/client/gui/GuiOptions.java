// Stand-in for Minecraft 1.7.10, not the game: an empty screen of that name.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen {
    public GuiOptions(GuiScreen parent, GameSettings settings) { }
}
