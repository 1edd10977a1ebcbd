// Stand-in for Minecraft 1.7.10, not the game: an empty screen of that name.
package net.minecraft.client.gui;

public class GuiMultiplayer extends GuiScreen {
    public GuiMultiplayer(GuiScreen parent) { }
}
