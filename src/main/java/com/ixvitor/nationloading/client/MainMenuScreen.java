/*
 * Replaces the main menu with a screen laid out in a fixed 900 by 506 design space, scaled and
 * centered to fit the window. Layout works out the scale and offsets once. Drawing and clicking
 * both map the mouse back into design coordinates with the same formula, so hit boxes match what
 * is drawn. Clicking a menu row opens the matching screen; a link button opens a URL on a
 * background thread, which reports failure through a shared message field.
 */
package com.ixvitor.nationloading.client;

import com.ixvitor.nationloading.config.NationLoadingConfig;

import cpw.mods.fml.client.GuiModList;

import java.awt.Desktop;
import java.net.URI;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MainMenuScreen extends GuiScreen {
    private static final String SHOP_URL = "https://www.store-site.example";
    private static final String DISCORD_URL = "http://store-site.example/discord";
    /**
     * Row order sets each row's position and its case in the click switch, so a reorder here must
     * be mirrored there; entries containing a dot are translated as language keys, the rest are
     * shown as written.
     */
    private static final String[] LABELS = {"SERVIDORES", "menu.singleplayer", "MODS", "menu.options", "options.language", "menu.quit"};
    /**
     * The design-to-screen factor and the letterbox offsets are set at layout and read by both
     * drawing and click handling.
     */
    private float scale;
    private int offsetX;
    private int offsetY;
    /**
     * The link thread writes this and drawing reads it, hence volatile; empty means there is no
     * message.
     */
    private volatile String linkError = "";
    private long nextLinkClickAllowedAt;

    @Override public void func_73866_w_() {
        // The smaller axis ratio wins. For example, 1280x1024 gives min(1.422, 2.024) = 1.422, so
        // the layout is 1280 wide and about 720 tall, leaving offsetY = (1024 - 719.6) / 2 = 152.
        scale = Math.min(field_146294_l / 900.0F, field_146295_m / 506.0F);
        offsetX = (int)((field_146294_l - 900.0F * scale) / 2.0F);
        offsetY = (int)((field_146295_m - 506.0F * scale) / 2.0F);
    }

    @Override public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        ScreenTheme.background(field_146294_l, field_146295_m);
        // Mapping the mouse into design coordinates lets the hover tests use the unscaled layout
        // numbers.
        int localX = (int)((mouseX - offsetX) / scale);
        int localY = (int)((mouseY - offsetY) / scale);
        GL11.glPushMatrix();
        GL11.glTranslatef(offsetX, offsetY, 0.0F);
        GL11.glScalef(scale, scale, 1.0F);

        ScreenTheme.text("NATION / SHINOBI EXPERIENCE", 42, 45, ScreenTheme.GOLD);
        GL11.glPushMatrix();
        GL11.glTranslatef(40.0F, 66.0F, 0.0F);
        GL11.glScalef(3.5F, 3.5F, 1.0F);
        ScreenTheme.text(NationLoadingConfig.current.title, 0, 0, ScreenTheme.WHITE);
        GL11.glPopMatrix();
        ScreenTheme.fit(NationLoadingConfig.current.subtitle, 43, 105, 480, ScreenTheme.MUTED);
        drawMenuList(localX, localY);
        social("nation-store.png", "LOJA", 43, localX, localY);
        social("discord.png", "DISCORD", 180, localX, localY);
        if (!linkError.isEmpty()) ScreenTheme.fit(linkError, 43, 447, 460, ScreenTheme.GOLD);

        ScreenTheme.text("MINECRAFT 1.7.10  /  FORGE", 43, 459, ScreenTheme.MUTED);
        ScreenTheme.text("NATION LOADING", 43, 475, ScreenTheme.MUTED);

        GL11.glPopMatrix();
    }

    /**
     * The empty override means key presses do nothing here, and no superclass key handling runs.
     */
    @Override protected void func_73869_a(char typedChar, int keyCode) { }

    private void drawMenuList(int localX, int localY) {
        // The vertical rule runs from y 144 to the bottom of the last row: 151 + 5 * 37 + 28 = 364
        // for six labels.
        Gui.func_73734_a(43, 144, 44, 151 + (LABELS.length - 1) * 37 + 28, ScreenTheme.BORDER);
        for (int i = 0; i < LABELS.length; i++) {
            // Rows are 28 high on a 37 pitch, leaving a 9 unit gap; the click handler hit-tests
            // the same box.
            int rowY = 151 + i * 37;
            boolean hovered = ScreenTheme.inside(localX, localY, 54, rowY, 240, 28);
            if (hovered) {
                Gui.func_73734_a(42, rowY + 6, 46, rowY + 22, ScreenTheme.GOLD);
                Gui.func_73734_a(54, rowY, 294, rowY + 28, 1715283466);
            }
            String rawLabel = LABELS[i];
            String label = rawLabel.contains(".") ? I18n.func_135052_a(rawLabel) : rawLabel;
            ScreenTheme.text(label, 64 + (hovered ? 5 : 0), rowY + 10, hovered ? ScreenTheme.GOLD : ScreenTheme.WHITE);
        }
    }

    @Override protected void func_73864_a(int mouseX, int mouseY, int button) {
        if (button != 0) return;
        int localX = (int)((mouseX - offsetX) / scale);
        int localY = (int)((mouseY - offsetY) / scale);
        for (int i = 0; i < LABELS.length; i++) {
            if (!ScreenTheme.inside(localX, localY, 54, 151 + i * 37, 240, 28)) continue;
            // The case number is the LABELS index; each case except the last passes this screen to
            // the screen it opens, while the last calls a method on the client instead.
            switch (i) {
                case 0: field_146297_k.func_147108_a(new GuiMultiplayer(this)); break;
                case 1: field_146297_k.func_147108_a(new GuiSelectWorld(this)); break;
                case 2: field_146297_k.func_147108_a(new GuiModList(this)); break;
                case 3: field_146297_k.func_147108_a(new GuiOptions(this, field_146297_k.field_71474_y)); break;
                case 4:
                    field_146297_k.func_147108_a(new GuiLanguage(this, field_146297_k.field_71474_y, field_146297_k.func_135016_M()));
                    break;
                case 5: field_146297_k.func_71400_g(); break;
            }
            return;
        }
        // These boxes must match the ones social draws at y 400, x 43 and x 180.
        if (ScreenTheme.inside(localX, localY, 43, 400, 116, 38)) openLink(SHOP_URL);
        else if (ScreenTheme.inside(localX, localY, 180, 400, 116, 38)) openLink(DISCORD_URL);
    }

    private void social(String icon, String label, int x, int mouseX, int mouseY) {
        boolean hovered = ScreenTheme.inside(mouseX, mouseY, x, 400, 116, 38);
        if (hovered) {
            Gui.func_73734_a(x, 400, x + 116, 438, 1627389951);
            Gui.func_73734_a(x, 437, x + 116, 438, ScreenTheme.GOLD);
        }
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        ResourceLocation texture = new ResourceLocation("nationloading:textures/gui/" + icon);
        // The Discord icon is 32.5 by 24 at y 407 and the others are 32 by 32 at y 403, so both
        // are centered on y 419.
        if (icon.equals("discord.png")) ScreenTheme.texture(texture, x + 3, 407.0, 32.5, 24.0, 0.0, 0.0, 1.0, 1.0, 1.0F);
        else ScreenTheme.texture(texture, x + 3, 403.0, 32.0, 32.0, 0.0, 0.0, 1.0, 1.0, 1.0F);
        GL11.glPopAttrib();
        ScreenTheme.text(label, x + 44, 416, hovered ? ScreenTheme.GOLD : ScreenTheme.WHITE);
    }

    // Opens the link on a background thread, at most once per second; shows the URL if no browser is available.
    private void openLink(String url) {
        if (System.currentTimeMillis() < nextLinkClickAllowedAt) return;
        nextLinkClickAllowedAt = System.currentTimeMillis() + 1000L;
        linkError = "";
        Thread thread = new Thread(() -> {
            try {
                // An unsupported desktop is turned into an exception so it takes the same path as
                // a failed browse.
                if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) throw new IllegalStateException();
                Desktop.getDesktop().browse(URI.create(url));
            } catch (Exception e) {
                linkError = "Abra no navegador: " + url;
            }
        }, "NationLoading-link");
        // Daemon, so a slow browse call never keeps the JVM alive at exit.
        thread.setDaemon(true);
        thread.start();
    }
}
