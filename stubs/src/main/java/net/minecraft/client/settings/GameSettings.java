// Stand-in for Minecraft 1.7.10, not the game: no setting is read here.
package net.minecraft.client.settings;

public class GameSettings { }
