// Stand-in for Minecraft 1.7.10, not the game: the client object the mod reaches, with no world, network or window.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft field_71432_P;
    /** The shown screen. */
    public GuiScreen field_71462_r;
    /** The window's size, in GUI pixels here. */
    public int field_71443_c = 900;
    public int field_71440_d = 506;
    /** Cleared by shutdown. */
    public volatile boolean field_71425_J = true;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    private final TextureManager textureManager = new TextureManager();
    private final LanguageManager languageManager = new LanguageManager();
    /** Reads assets/DOMAIN/PATH from the classpath, which holds the game's and the mods' jars. */
    private final IResourceManager resourceManager = location -> {
        InputStream in = Minecraft.class.getResourceAsStream("/assets/" + location.func_110624_b() + "/" + location.func_110623_a());
        if (in == null) throw new FileNotFoundException(location.toString());
        return () -> in;
    };

    public Minecraft() {
        field_71432_P = this;
    }

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public LanguageManager func_135016_M() {
        return languageManager;
    }

    /** Shows a screen, after Forge's GuiOpenEvent may swap it. No world is ever open, so null is the title screen. */
    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen == null ? new GuiMainMenu() : screen);
        MinecraftForge.EVENT_BUS.post(event);
        field_71462_r = event.gui;
        Main.print("screen " + field_71462_r.getClass().getName());
        field_71462_r.func_146280_a(this, field_71443_c, field_71440_d);
    }

    public void func_71400_g() {
        field_71425_J = false;
        Main.print("shutdown");
    }
}
