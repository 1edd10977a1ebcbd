// Stand-in for Minecraft 1.7.10 and Forge, not the game: loads one mod as FML does and lets typed lines drive the client.
package net.minecraft.client.main;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiDownloadTerrain;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Main {
    private static final StringBuilder OUTPUT = new StringBuilder();
    private static Minecraft mc;

    /** Usage: [--server] [--gameDir DIR] MOD_CLASS, then one command a line on standard input. */
    public static void main(String[] args) throws Exception {
        System.out.print(start(args));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String command;
        while (mc != null && mc.field_71425_J && (command = in.readLine()) != null) System.out.print(line(command));
    }

    /** Loads the mod and, on the client, opens the title screen; a dedicated server stops after loading. Returns what it printed. */
    public static String start(String... args) throws Exception {
        boolean server = false;
        File gameDir = new File(".");
        String modClassName = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--server")) server = true;
            else if (args[i].equals("--gameDir")) gameDir = new File(args[++i]);
            else modClassName = args[i];
        }
        if (!server) mc = new Minecraft();
        Class<?> modClass = Class.forName(modClassName);
        Mod info = modClass.getAnnotation(Mod.class);
        print("loading " + info.modid() + " " + info.version() + (server ? " on a dedicated server" : ""));
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(mod, Class.forName(server ? proxy.serverSide() : proxy.clientSide()).newInstance());
        }
        // Only the pre-initialization event is posted, unlike FML, which goes on to post the init
        // and post-init events to each mod.
        FMLPreInitializationEvent event = new FMLPreInitializationEvent(new File(gameDir, "config"));
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
        }
        if (server) print("server stopped");
        else mc.func_147108_a(new GuiMainMenu());
        return take();
    }

    /** Runs one command: size W H, draw X Y, click X Y [BUTTON], key CODE, open menu|connecting|terrain, wait MS. Returns what it printed. */
    public static String line(String command) throws Exception {
        String[] words = command.trim().split("\\s+");
        GuiScreen screen = mc.field_71462_r;
        switch (words[0]) {
            case "size":
                mc.field_71443_c = Integer.parseInt(words[1]);
                mc.field_71440_d = Integer.parseInt(words[2]);
                screen.func_146280_a(mc, mc.field_71443_c, mc.field_71440_d);
                break;
            case "draw":
                int mouseX = Integer.parseInt(words[1]), mouseY = Integer.parseInt(words[2]);
                screen.func_73863_a(mouseX, mouseY, 0.0F);
                MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, mouseX, mouseY, 0.0F));
                break;
            case "click":
                screen.handleMouseInput(Integer.parseInt(words[1]), Integer.parseInt(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 0);
                break;
            case "key":
                screen.handleKeyboardInput((char) 0, Integer.parseInt(words[1]));
                break;
            case "open":
                if (words[1].equals("menu")) mc.func_147108_a(new GuiMainMenu());
                else if (words[1].equals("connecting")) mc.func_147108_a(new GuiConnecting());
                else if (words[1].equals("terrain")) mc.func_147108_a(new GuiDownloadTerrain());
                else print("open what? menu, connecting or terrain");
                break;
            case "wait":
                Thread.sleep(Long.parseLong(words[1]));
                break;
            default:
                print("commands: size W H, draw X Y, click X Y [BUTTON], key CODE, open menu|connecting|terrain, wait MS");
        }
        return take();
    }

    /** One printed line of the frame or of the client. */
    public static void print(String text) {
        OUTPUT.append(text).append('\n');
    }

    private static String take() {
        String printed = OUTPUT.toString();
        OUTPUT.setLength(0);
        return printed;
    }
}
