/*
 * Builds the keybind settings screen on top of the given parent screen.
 */
package net.evbelix.fps_overlay;

import net.minecraft.client.gui.screens.Screen;

public class ConfigScreenFactory {

    public static Screen createConfigScreen(Screen parent) {
        return new KeybindSettingsScreen(parent);
    }
}
