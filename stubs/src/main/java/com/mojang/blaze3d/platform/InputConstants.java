// Stand-in: Minecraft's InputConstants can't be had here.
package com.mojang.blaze3d.platform;

import java.util.*;
import net.minecraft.network.chat.Component;

public class InputConstants {
    public static final int KEY_ESCAPE = 256, KEY_F6 = 295, KEY_F7 = 296;
    public static final Key UNKNOWN = Type.KEYSYM.getOrCreate(-1);

    public enum Type {
        KEYSYM, MOUSE;
        private final Map<Integer, Key> keys = new HashMap<>();
        public Key getOrCreate(int code) { return keys.computeIfAbsent(code, c -> new Key(this, c)); }
    }

    public static final class Key {
        private final String name;
        private final Component displayName;

        private Key(Type type, int code) {
            boolean mouse = type == Type.MOUSE;
            // Codes above 289 become F keys and most others a single character, so Escape (256)
            // does not get Minecraft's key.keyboard.escape name.
            String id = mouse ? List.of("left", "right", "middle", "4", "5", "6", "7", "8").get(code) : code == -1 ? "unknown"
                    : code == 32 ? "space" : code > 289 ? "f" + (code - 289) : "" + (char) Character.toLowerCase(code);
            name = (mouse ? "key.mouse." : "key.keyboard.") + id;
            id = Character.toUpperCase(id.charAt(0)) + id.substring(1);
            displayName = Component.literal(code == -1 ? "Not Bound" : mouse ? id + " Button" : id);
        }

        public String getName() { return name; }
        public Component getDisplayName() { return displayName; }
    }
}
