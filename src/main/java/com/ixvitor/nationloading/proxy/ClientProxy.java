/*
 * Client-side setup that loads the settings and then registers this proxy on the Forge event bus.
 * Once registered, it replaces the vanilla main menu with MainMenuScreen. It also draws extra
 * decoration over the connecting and terrain-download screens.
 */
package com.ixvitor.nationloading.proxy;

import com.ixvitor.nationloading.client.MainMenuScreen;
import com.ixvitor.nationloading.client.ScreenTheme;
import com.ixvitor.nationloading.config.NationLoadingConfig;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;

import net.minecraft.client.gui.GuiDownloadTerrain;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(File configDir) {
        NationLoadingConfig.load(configDir);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        if (event.gui instanceof GuiMainMenu) {
            // Forge opens whichever screen the event holds afterwards, so reassigning it swaps the
            // menu.
            event.gui = new MainMenuScreen();
        }
    }

    @SubscribeEvent
    public void onDrawScreen(GuiScreenEvent.DrawScreenEvent.Post event) {
        // The Post event fires after the screen's own drawing, so the decoration is painted on
        // top. The boolean tells the two screen types apart.
        if (event.gui instanceof GuiConnecting || event.gui instanceof GuiDownloadTerrain) {
            ScreenTheme.decorateProgressScreen(event.gui, event.gui instanceof GuiConnecting, event.mouseX, event.mouseY);
        }
    }
}
