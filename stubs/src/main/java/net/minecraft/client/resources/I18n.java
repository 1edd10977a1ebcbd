// Stand-in for Minecraft 1.7.10, not the game: English only, from the stand-in's en_US.lang.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {
    private static final Properties TRANSLATIONS = new Properties();

    static {
        try (InputStream in = I18n.class.getResourceAsStream("/assets/minecraft/lang/en_US.lang")) {
            TRANSLATIONS.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The translation of the key, or the key itself where there is none. */
    public static String func_135052_a(String key, Object... args) {
        String value = TRANSLATIONS.getProperty(key);
        return value == null ? key : String.format(value, args);
    }
}
