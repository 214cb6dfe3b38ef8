// Stand-in: Minecraft's Options can't be had here.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants.Type;
import java.io.*;
import java.nio.file.*;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class Options {
    public final KeyMapping[] keyMappings;
    private final Path gameDirectory;

    public Options(Path gameDirectory) {
        this.gameDirectory = gameDirectory;
        // Only three vanilla mappings precede the registered ones here; Minecraft's list is much
        // longer.
        keyMappings = Stream.concat(Stream.of(new KeyMapping("key.forward", Type.KEYSYM, 87, null),
                new KeyMapping("key.inventory", Type.KEYSYM, 69, null), new KeyMapping("key.attack", Type.MOUSE, 0, null)),
                KeyBindingHelper.REGISTERED.stream()).toArray(KeyMapping[]::new);
    }

    public void save() {
        try {
            Files.createDirectories(gameDirectory);
            Files.write(gameDirectory.resolve("options.txt"),
                    Stream.of(keyMappings).map(key -> "key_" + key.getName() + ":" + key.saveString()).toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
