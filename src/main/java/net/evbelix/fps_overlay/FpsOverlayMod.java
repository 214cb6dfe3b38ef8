/*
 * Registers two key mappings with Fabric when the client starts, then calls DebugInfo.check. The
 * mappings default to F6 and F7 and sit under the mod's own category. The same list is handed out
 * by getKeyMappings, which the tests use to put every key back on its default.
 */
package net.evbelix.fps_overlay;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

public class FpsOverlayMod implements ClientModInitializer {

    private static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath("fps_overlay", "general"));

    /**
     * List.of makes the list itself unmodifiable, though each mapping's key can still be changed.
     */
    private static final List<KeyMapping> KEY_MAPPINGS = List.of(
            new KeyMapping("key.fps_overlay.toggle_overlay", InputConstants.Type.KEYSYM, InputConstants.KEY_F6, CATEGORY),
            new KeyMapping("key.fps_overlay.reset_metrics", InputConstants.Type.KEYSYM, InputConstants.KEY_F7, CATEGORY));

    public static List<KeyMapping> getKeyMappings() {
        return KEY_MAPPINGS;
    }

    @Override
    public void onInitializeClient() {
        KEY_MAPPINGS.forEach(KeyBindingHelper::registerKeyBinding);
        DebugInfo.check();
    }
}
