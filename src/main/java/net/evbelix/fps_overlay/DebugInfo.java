package net.evbelix.fps_overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public class DebugInfo {

    // Touches client classes and prints the names of a few others to check they resolve
    public static void check() {
        Minecraft minecraft = Minecraft.getInstance();
        Font font = minecraft.font;
        // This static call runs Component's static initialization, and the returned text is thrown
        // away.
        Component.literal("test");
        // A class literal loads the class without running its static initializers, so these lines
        // only show that it resolves.
        System.out.println(Identifier.class.getName());
        System.out.println(GuiGraphicsExtractor.class.getName());
        System.out.println(Player.class.getName());
    }
}
