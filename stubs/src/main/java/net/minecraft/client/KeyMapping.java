// Stand-in: Minecraft's KeyMapping can't be had here.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    private final String name;
    private final InputConstants.Key defaultKey;
    private InputConstants.Key key;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
        this.name = name;
        this.key = this.defaultKey = type.getOrCreate(keyCode);
    }

    /**
     * Empty here; Minecraft's version rebuilds its lookup from keys to mappings.
     */
    public static void resetMapping() {}

    public Component getTranslatedKeyMessage() { return key.getDisplayName(); }
    public void setKey(InputConstants.Key key) { this.key = key; }
    public InputConstants.Key getDefaultKey() { return defaultKey; }
    public boolean isDefault() { return key == defaultKey; }
    public String getName() { return name; }
    public boolean isUnbound() { return key == InputConstants.UNKNOWN; }
    public boolean same(KeyMapping other) { return key == other.key; }
    public String saveString() { return key.getName(); }

    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }
}
