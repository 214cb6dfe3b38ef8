// Stand-in: the Minecraft client can't be had here.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    public Options options;
    public Screen screen;

    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            // Fixed 427x240 here; Minecraft passes the window's scaled size.
            screen.init(this, 427, 240);
        }
    }
}
