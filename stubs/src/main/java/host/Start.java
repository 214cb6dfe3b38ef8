// Stand-in: Fabric Loader, Mod Menu and the game loop can't be had here.
package host;

import com.google.gson.Gson;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.Component;

public class Start {
    record Mod(String id, Map<String, List<String>> entrypoints) {}

    public static void main(String[] args) throws Exception {
        Minecraft minecraft = load(Path.of(args.length > 0 ? args[0] : "run"));
        System.out.print(frame(minecraft));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; minecraft.screen != null && (line = in.readLine()) != null; ) {
            String[] word = line.trim().split("\\s+");
            try {
                switch (word[0]) {
                    case "key" -> minecraft.screen.keyPressed(new KeyEvent(Integer.parseInt(word[1]), 0, 0));
                    case "click" -> minecraft.screen.mouseClicked(new MouseButtonEvent(Double.parseDouble(word[1]),
                            Double.parseDouble(word[2]), new MouseButtonInfo(word.length > 3 ? Integer.parseInt(word[3]) : 0, 0)), false);
                    default -> throw new IllegalArgumentException();
                }
                System.out.print(frame(minecraft));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("skipped: " + line);
            }
        }
    }

    public static Minecraft load(Path gameDirectory) throws Exception {
        Minecraft minecraft = new Minecraft();
        // Reads one fabric.mod.json from the classpath root, whereas Fabric Loader collects the
        // metadata of every mod it finds.
        Mod mod = new Gson().fromJson(read("fabric.mod.json"), Mod.class);
        Component.LANG.putAll(new Gson().fromJson(read("assets/" + mod.id() + "/lang/en_us.json"), Map.class));
        for (String name : mod.entrypoints().get("client")) {
            ((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
        }
        minecraft.options = new Options(gameDirectory);
        Screen parent = new Screen(Component.literal("Mods")) {};
        for (String name : mod.entrypoints().get("modmenu")) {
            ModMenuApi api = (ModMenuApi) Class.forName(name).getConstructor().newInstance();
            // Opens the config screen at once with a fixed parent, while Mod Menu builds it only
            // when the player opens the mod's settings.
            minecraft.setScreen(api.getModConfigScreenFactory().create(parent));
        }
        return minecraft;
    }

    public static String frame(Minecraft minecraft) {
        if (minecraft.screen == null) {
            return "== no screen\n";
        }
        GuiGraphicsExtractor g = new GuiGraphicsExtractor();
        minecraft.screen.extractRenderState(g, 0, 0, 0);
        return "== " + minecraft.screen.getTitle().getString() + "\n" + g.out;
    }

    private static InputStreamReader read(String resource) {
        return new InputStreamReader(Start.class.getResourceAsStream("/" + resource));
    }
}
