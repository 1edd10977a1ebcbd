/*
 * Static drawing helpers shared by the mod's screens. The background slideshow picks an image from
 * the clock, cross-fades to the next one in the last moments of each period, and crops the image
 * to a 16:9 view. Each image is decoded and downscaled once, then cached. The progress decoration
 * combines these pieces with an animated sprite on a looping bar and moves the screen's own
 * buttons beneath it.
 */
package com.ixvitor.nationloading.client;

import com.ixvitor.nationloading.config.NationLoadingConfig;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public final class ScreenTheme {
    public static final int GOLD = -5006053, WHITE = -789517, MUTED = -6513508, BORDER = -9671570, PANEL = -300279270;
    private static final ResourceLocation RUNNER_SHEET = new ResourceLocation("nationloading:textures/gui/naruto-run.png");
    private static final ResourceLocation[] BACKGROUNDS = {
            new ResourceLocation("nationloading:textures/gui/naruto-kurama.jpg"),
            new ResourceLocation("nationloading:textures/gui/naruto-sky.jpg"),
            new ResourceLocation("nationloading:textures/gui/shinobi.png")
    };
    /**
     * Lazily filled cache parallel to BACKGROUNDS; once an entry is set, even to the fallback, it
     * is never reloaded.
     */
    private static final ResourceLocation[] RENDERED = new ResourceLocation[BACKGROUNDS.length];

    private ScreenTheme() { }

    // Downscales the background to the GL max texture size; falls back to the raw resource on failure.
    private static ResourceLocation backgroundTexture(int index) {
        if (RENDERED[index] != null) return RENDERED[index];
        try (InputStream in = Minecraft.func_71410_x().func_110442_L().func_110536_a(BACKGROUNDS[index]).func_110527_b()) {
            BufferedImage source = ImageIO.read(in);
            // Capped at 2048 and at the driver limit; the scale is at most 1, so images are only
            // shrunk, e.g. 3840x2160 with a 2048 cap scales by 0.533 to 2048x1152.
            int maxSize = Math.min(2048, GL11.glGetInteger(GL11.GL_MAX_TEXTURE_SIZE));
            double scale = Math.min(1.0, (double)maxSize / Math.max(source.getWidth(), source.getHeight()));
            BufferedImage scaled = new BufferedImage((int)(source.getWidth() * scale), (int)(source.getHeight() * scale), BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = scaled.createGraphics();
            graphics.drawImage(source, 0, 0, scaled.getWidth(), scaled.getHeight(), null);
            graphics.dispose();
            RENDERED[index] = Minecraft.func_71410_x().func_110434_K().func_110578_a("nationloading-background-" + index, new DynamicTexture(scaled));
        } catch (Exception e) { RENDERED[index] = BACKGROUNDS[index]; }
        return RENDERED[index];
    }

    public static void text(String value, int x, int y, int color) {
        Minecraft.func_71410_x().field_71466_p.func_78261_a(value, x, y, color);
    }

    public static int length(String value) {
        return Minecraft.func_71410_x().field_71466_p.func_78256_a(value);
    }

    public static void center(String value, int x, int y, int color) {
        text(value, x - length(value) / 2, y, color);
    }

    public static void fit(String value, int x, int y, int maxWidth, int color) {
        // The font renderer trims the string to maxWidth; a negative width is clamped to 0.
        text(Minecraft.func_71410_x().field_71466_p.func_78269_a(value, Math.max(0, maxWidth)), x, y, color);
    }

    public static void panel(int x, int y, int width, int height) {
        Gui.func_73734_a(x, y, x + width, y + height, BORDER);
        Gui.func_73734_a(x + 1, y + 1, x + width - 1, y + height - 1, PANEL);
    }

    public static boolean inside(int mouseX, int mouseY, int x, int y, int width, int height) {
        // The box is half-open: the left and top edges count as inside, the right and bottom do
        // not, so x 54 width 240 covers 54 to 293.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public static void button(String label, int x, int y, int width, int height, boolean hovered, boolean enabled) {
        Gui.func_73734_a(x, y, x + width, y + height, hovered ? GOLD : BORDER);
        Gui.func_73734_a(x + 1, y + 1, x + width - 1, y + height - 1, hovered ? -11911410 : -14277082);
        // This assumes text 8 units high: a 20-high button puts the label 6 below its top;
        // disabled buttons are MUTED whatever the hover state.
        center(label, x + width / 2, y + (height - 8) / 2, enabled ? (hovered ? GOLD : WHITE) : MUTED);
    }

    public static void texture(ResourceLocation location, double x, double y, double width, double height, double u0, double v0, double u1, double v1, float alpha) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(x, y + height, 0.0, u0, v1);
        tessellator.func_78374_a(x + width, y + height, 0.0, u1, v1);
        tessellator.func_78374_a(x + width, y, 0.0, u1, v0);
        tessellator.func_78374_a(x, y, 0.0, u0, v0);
        tessellator.func_78381_a();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static void background(int width, int height) {
        long now = System.currentTimeMillis();
        long periodMillis = NationLoadingConfig.current.backgroundSeconds * 1000L;
        int index = (int)((now / periodMillis) % BACKGROUNDS.length);
        // The fade rises from 0 to 1 over the last 1500 ms of a period, e.g. with a period of
        // 10000 and 9250 ms elapsed, (9250 - 8500) / 1500 = 0.5; before that point the value is
        // negative and clamped to 0.
        float fade = Math.max(0.0F, (now % periodMillis - (periodMillis - 1500L)) / 1500.0F);
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        double targetRatio = 16.0 / 9.0, screenRatio = (double)width / height;
        // The texture is cropped symmetrically to 16:9: a 4:3 screen gives u = (1 - 1.333 / 1.778)
        // / 2 = 0.125, spanning 0.125 to 0.875; a wider screen trims v instead.
        double u = screenRatio < targetRatio ? (1.0 - screenRatio / targetRatio) / 2.0 : 0.0;
        double v = screenRatio > targetRatio ? (1.0 - targetRatio / screenRatio) / 2.0 : 0.0;
        texture(backgroundTexture(index), 0.0, 0.0, width, height, u, v, 1.0 - u, 1.0 - v, 1.0F);
        // The next image is drawn over the current one with alpha fade, so it is fully shown just
        // as it becomes the new index.
        if (fade > 0.0F) texture(backgroundTexture((index + 1) % BACKGROUNDS.length), 0.0, 0.0, width, height, u, v, 1.0 - u, 1.0 - v, fade);
        Gui.func_73734_a(0, 0, width, height, 0x42000000);
        GL11.glPopAttrib();
    }

    public static void runner(int x, int y, int size) {
        // Six frames at 90 ms each, three per row over two rows.
        int frame = (int)((System.currentTimeMillis() / 90L) % 6);
        int col = frame % 3, row = frame / 3;
        // Each frame's pixel origin in a 1536 by 1024 sheet becomes a UV. For example, frame 4 is
        // column 1, row 1, giving u = 556 / 1536 ≈ 0.362 and v = 536 / 1024 ≈ 0.523; each frame
        // samples 408 by 365 pixels.
        double u = (col * 474 + 82) / 1536.0, v = (row * 436 + 100) / 1024.0;
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        // Additive blending adds the sprite's color to what lies under it.
        GL11.glEnable(GL11.GL_BLEND); GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
        texture(RUNNER_SHEET, x, y, size, size, u, v, u + 408.0 / 1536.0, v + 365.0 / 1024.0, 1.0F);
        GL11.glPopAttrib();
    }

    public static void decorateProgressScreen(GuiScreen gui, boolean connecting, int mouseX, int mouseY) {
        int width = gui.field_146294_l, height = gui.field_146295_m;
        background(width, height);
        center(NationLoadingConfig.current.title, width / 2, height / 4, GOLD);
        center(connecting ? "CONECTANDO AO SERVIDOR" : "PREPARANDO O MUNDO", width / 2, height / 4 + 20, WHITE);
        // The bar sits at three quarters of the height but at least 62 above the bottom, so the
        // 20-high button placed 28 below it still fits; e.g. height 240 gives min(180, 178) = 178.
        int left = width / 10, right = width - left, barY = Math.min(height * 3 / 4, height - 62);
        Gui.func_73734_a(left, barY, right, barY + 3, BORDER);
        // Progress loops every five seconds and moves the knob from left to right - 36; e.g. width
        // 400 at 0.5 gives 40 + 284 * 0.5 = 182.
        float progress = (System.currentTimeMillis() % 5000L) / 5000.0F;
        int knobX = left + (int)((right - left - 36) * progress);
        Gui.func_73734_a(left, barY, knobX + 25, barY + 3, GOLD);
        runner(knobX, barY - 40, 40);
        center("Carregando...", width / 2, barY + 12, WHITE);
        restyleCancelButton(gui, connecting, width, left, right, barY, mouseX, mouseY);
    }

    private static void restyleCancelButton(GuiScreen gui, boolean connecting, int screenWidth, int left, int right, int barY, int mouseX, int mouseY) {
        // Reads the private button list by reflection, trying both field names.
        List<?> buttons = ReflectionHelper.getPrivateValue(GuiScreen.class, gui, "buttonList", "field_146292_n");
        for (Object obj : buttons) {
            if (!(obj instanceof GuiButton)) continue;
            GuiButton btn = (GuiButton) obj;
            if (!btn.field_146125_m) continue;
            // The box is written back into the button's own fields, which are the ones passed
            // below as x, y, width and height, so the stored bounds match the drawn box. The width
            // is at most 140 and at most the bar length minus 16.
            btn.field_146120_f = Math.min(140, right - left - 16);
            btn.field_146121_g = 20;
            btn.field_146128_h = (screenWidth - btn.field_146120_f) / 2;
            btn.field_146129_i = barY + 28;
            // While connecting, the button whose field_146127_k is 0 is relabelled CANCELAR; the
            // others keep their field_146126_j text.
            String label = connecting && btn.field_146127_k == 0 ? "CANCELAR" : btn.field_146126_j;
            boolean hovered = btn.field_146124_l && inside(mouseX, mouseY, btn.field_146128_h, btn.field_146129_i, btn.field_146120_f, btn.field_146121_g);
            button(label, btn.field_146128_h, btn.field_146129_i, btn.field_146120_f, btn.field_146121_g, hovered, btn.field_146124_l);
        }
    }
}
