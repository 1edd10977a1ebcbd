// Stand-in for Minecraft 1.7.10, not the game: an empty screen of that name.
package net.minecraft.client.gui;

import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;

public class GuiLanguage extends GuiScreen {
    public GuiLanguage(GuiScreen parent, GameSettings settings, LanguageManager languages) { }
}
