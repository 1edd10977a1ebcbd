package com.ixvitor.nationloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the mod through the stand-in client's start and one-line entry. Each game gets its own
 * class loader, so the game's static state (event bus, config) starts clean as in a new process.
 */
public class NationLoadingTest {
    /**
     * What Minecraft prints once the mod's screen is shown; func_147108_a posts GuiOpenEvent
     * before it prints, so this line means the swap happened.
     */
    private static final String MENU = "screen com.ixvitor.nationloading.client.MainMenuScreen";

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Both are set by start, and each start replaces both, so line always reaches the newest game.
     */
    private ClassLoader game;
    private Method line;

    /**
     * Main.start's loop treats any word that is not an option as the mod class, so the mod class
     * goes last after the options and --gameDir.
     */
    private String start(File gameDir, String... options) throws Exception {
        List<URL> urls = new ArrayList<URL>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(new File(entry).toURI().toURL());
        // The parent is the system loader's parent, so classpath classes are not delegated to the
        // test's own loader and load again here.
        game = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent());
        Class<?> main = game.loadClass("net.minecraft.client.main.Main");
        line = main.getMethod("line", String.class);
        List<String> args = new ArrayList<String>();
        for (String option : options) args.add(option);
        args.add("--gameDir");
        args.add(gameDir.getPath());
        args.add(NationLoading.class.getName());
        // The (Object) cast passes the array as the one String[] argument instead of spreading it
        // as varargs.
        return (String) main.getMethod("start", String[].class).invoke(null, (Object) args.toArray(new String[0]));
    }

    private String line(String command) throws Exception {
        return (String) line.invoke(null, command);
    }

    private static File configFile(File gameDir) {
        return new File(gameDir, "config/nationloading/config.json");
    }

    /**
     * The checks match "key": value with one space after the colon, so they depend on the file's
     * layout as well as its values.
     */
    @Test public void clientLoadWritesDefaultConfigAndReplacesTitleScreen() throws Exception {
        String printed = start(folder.getRoot());
        assertTrue(printed.contains(MENU));
        // GuiOpenEvent is posted before the screen name is printed, so a menu that was replaced
        // never shows up here.
        assertFalse(printed.contains("GuiMainMenu"));
        String json = new String(Files.readAllBytes(configFile(folder.getRoot()).toPath()), StandardCharsets.UTF_8);
        assertTrue(json.contains("\"title\": \"NARUTO NATION\""));
        assertTrue(json.contains("\"subtitle\": \"SEU CAMINHO NINJA COMECA AQUI\""));
        assertTrue(json.contains("\"backgroundSeconds\": 15"));
        assertTrue(json.contains("\"name\": \"NATION\""));
    }

    /**
     * With --server Main never builds a Minecraft, so no screen can open; the config file must
     * also stay unwritten.
     */
    @Test public void dedicatedServerLoadWritesNoConfigAndOpensNoScreen() throws Exception {
        String printed = start(folder.getRoot(), "--server");
        assertTrue(printed.contains("server stopped"));
        assertFalse(printed.contains("screen"));
        assertFalse(configFile(folder.getRoot()).exists());
    }

    @Test public void configFileSetsTheTextsAndBadFilesKeepTheDefaults() throws Exception {
        File custom = folder.newFolder();
        write(custom, "{\"title\": \"VILA OCULTA\", \"subtitle\": \"OUTRO CAMINHO\", \"servers\": ["
                + "{\"name\": \"A\", \"address\": \"a.example\", \"description\": \"um\"}, {\"name\": \"B\", \"address\": \"b.example\", \"description\": \"dois\"}]}");
        start(custom);
        String frame = line("draw 0 0");
        assertTrue(frame.contains("VILA OCULTA"));
        assertTrue(frame.contains("OUTRO CAMINHO"));

        // An empty server list throws out the whole file, so its title is not shown either.
        File noServers = folder.newFolder();
        write(noServers, "{\"title\": \"SEM SERVIDORES\", \"servers\": []}");
        start(noServers);
        frame = line("draw 0 0");
        assertFalse(frame.contains("SEM SERVIDORES"));
        assertTrue(frame.contains("NARUTO NATION"));

        // Text that is not JSON leaves the default title.
        File notJson = folder.newFolder();
        write(notJson, "title = VILA");
        start(notJson);
        assertTrue(line("draw 0 0").contains("text 0 0 #fff3f3f3 NARUTO NATION"));
    }

    /**
     * mkdirs creates config/nationloading first, because Files.write does not create parent
     * folders.
     */
    private static void write(File gameDir, String json) throws Exception {
        File file = configFile(gameDir);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test public void mainMenuFrameShowsEveryPartAndScalesTheCanvas() throws Exception {
        start(folder.getRoot());
        String frame = line("draw 100 160");
        String[] parts = {"NARUTO NATION", "SEU CAMINHO NINJA COMECA AQUI", "text 69 161 #ffb39d1b SERVIDORES",
            "text 64 198 #fff3f3f3 Singleplayer", "text 64 235 #fff3f3f3 MODS", "Options...", "Language...", "Quit Game",
            "LOJA", "DISCORD", "quad nationloading:textures/gui/nation-store.png", "quad nationloading:textures/gui/discord.png",
            "MINECRAFT 1.7.10  /  FORGE", "NATION LOADING", "quad minecraft:dynamic/nationloading-background-"};
        // Each part is also the failure message, so a failed run names the missing piece.
        for (String part : parts) assertTrue(part, frame.contains(part));

        // 1800 is twice 900, and 1200 - 2 x 506 = 188 leaves 94 above; (200, 564) becomes (200 /
        // 2, (564 - 94) / 2) = (100, 235).
        line("size 1800 1200");
        // The MODS row, local (100, 235), at scale 2 and offset y 94.
        assertTrue(line("click 200 564").contains("screen cpw.mods.fml.client.GuiModList"));
    }

    @Test public void menuRowsOpenTheirScreensAndOtherInputChangesNothing() throws Exception {
        start(folder.getRoot());
        String[] screens = {"net.minecraft.client.gui.GuiMultiplayer", "net.minecraft.client.gui.GuiSelectWorld",
            "cpw.mods.fml.client.GuiModList", "net.minecraft.client.gui.GuiOptions", "net.minecraft.client.gui.GuiLanguage"};
        // Row i ends at y 178 + 37 i: 178, 215, 252, 289 and 326.
        for (int i = 0; i < screens.length; i++) {
            // The last pixel of each row's half-open box.
            assertEquals("screen " + screens[i] + "\n", line("click 293 " + (178 + i * 37)));
            assertEquals(MENU + "\n", line("key 1"));
        }
        // Button 1 is not a left click and is ignored.
        assertEquals("", line("click 100 160 1"));
        // One pixel right of row 0's box and one pixel below it; neither point opens anything.
        assertEquals("", line("click 294 160"));
        assertEquals("", line("click 100 179"));
        // Escape on the title screen itself reopens nothing.
        assertEquals("", line("key 1"));
        assertEquals("shutdown\n", line("click 100 345"));
    }

    @Test public void webLinksShowTheirUrlWithoutBrowserAndIgnoreQuickRepeats() throws Exception {
        start(folder.getRoot());
        // The second click comes 300 ms after the first and the store URL stays, so that click was
        // dropped; the third comes 800 ms after the dropped one and is taken.
        line("click 50 410");
        line("wait 300");
        line("click 190 410");
        line("wait 300");
        assertTrue(line("draw 0 0").contains("text 43 447 #ffb39d1b Abra no navegador: https://www.store-site.example"));
        line("wait 500");
        line("click 190 410");
        line("wait 300");
        assertTrue(line("draw 0 0").contains("Abra no navegador: http://store-site.example/discord"));
    }

    @SuppressWarnings("unchecked")
    @Test public void connectingScreenIsThemedAndItsCancelButtonMoved() throws Exception {
        start(folder.getRoot());
        line("open connecting");
        String frame = line("draw 450 417");
        assertTrue(frame.contains("text 411 126 #ffb39d1b NARUTO NATION"));
        assertTrue(frame.contains("CONECTANDO AO SERVIDOR"));
        assertTrue(frame.contains("Carregando..."));
        assertTrue(frame.contains("rect 380 407 520 427 #ffb39d1b"));
        assertTrue(frame.contains("text 426 413 #ffb39d1b CANCELAR"));
        assertEquals(MENU + "\n", line("click 450 417"));

        // A short window puts the bar 62 above the bottom.
        line("size 400 200");
        line("open connecting");
        // 138 = 200 - 62, and 40..360 leaves 40 on each side of the 400-wide window.
        assertTrue(line("draw 0 0").contains("rect 40 138 360 141"));

        // A disabled button with another id, in the cancel button's place.
        Class<?> buttonClass = game.loadClass("net.minecraft.client.gui.GuiButton");
        // Built at (0, 0) and 200 wide, yet drawn at 130..270 x 166..186, so the layout ignores
        // both the button's own place and its id.
        Object button = buttonClass.getConstructor(int.class, int.class, int.class, int.class, int.class, String.class)
                .newInstance(1, 0, 0, 200, 20, "VOLTAR");
        buttonClass.getField("field_146124_l").set(button, false);
        Object mc = game.loadClass("net.minecraft.client.Minecraft").getMethod("func_71410_x").invoke(null);
        Object screen = mc.getClass().getField("field_71462_r").get(mc);
        // Read from GuiScreen, where the protected list is declared, and opened with
        // setAccessible.
        Field buttons = game.loadClass("net.minecraft.client.gui.GuiScreen").getDeclaredField("field_146292_n");
        buttons.setAccessible(true);
        ((List<Object>) buttons.get(screen)).set(0, button);
        frame = line("draw 200 175");
        assertTrue(frame.contains("rect 130 166 270 186 #ff6c6c6e"));
        // Label x is 130 + (140 - 6 x 6) / 2 = 182 and y is 166 + (20 - 8) / 2 = 172; the colours
        // are grey because the button is disabled, even with the mouse over it.
        assertTrue(frame.contains("text 182 172 #ff9c9c9c VOLTAR"));
    }

    @Test public void worldLoadingScreenIsThemedWithoutButton() throws Exception {
        start(folder.getRoot());
        line("open terrain");
        String frame = line("draw 450 420");
        assertTrue(frame.contains("PREPARANDO O MUNDO"));
        assertTrue(frame.contains("rect 90 379 810 382"));
        assertFalse(frame.contains("#ff262626"));
    }
}
