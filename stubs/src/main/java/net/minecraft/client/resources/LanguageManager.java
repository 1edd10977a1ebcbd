// Stand-in for Minecraft 1.7.10, not the game: the stand-in has English only (see I18n).
package net.minecraft.client.resources;

public class LanguageManager { }
