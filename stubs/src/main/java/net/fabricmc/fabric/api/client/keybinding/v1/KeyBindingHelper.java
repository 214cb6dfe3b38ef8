// Stand-in: Fabric API's KeyBindingHelper can't be had here.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.*;
import net.minecraft.client.KeyMapping;

public final class KeyBindingHelper {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();

    public static KeyMapping registerKeyBinding(KeyMapping keyMapping) {
        REGISTERED.add(keyMapping);
        return keyMapping;
    }
}
