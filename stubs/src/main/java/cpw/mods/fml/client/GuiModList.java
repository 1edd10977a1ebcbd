// Stand-in for Forge 1.7.10 (FML), not the real one: the mod list screen, empty here.
package cpw.mods.fml.client;

import net.minecraft.client.gui.GuiScreen;

public class GuiModList extends GuiScreen {
    public GuiModList(GuiScreen parent) { }
}
