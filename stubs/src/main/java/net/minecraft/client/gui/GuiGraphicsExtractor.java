// Stand-in: Minecraft's renderer can't be had here. Writes texts and buttons as lines.
package net.minecraft.client.gui;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.*;

public class GuiGraphicsExtractor {
    public final StringBuilder out = new StringBuilder();

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        line("text", text, color, x + "," + y);
    }

    /**
     * Empty here; Minecraft fills the rectangle with a top-to-bottom gradient.
     */
    public void fillGradient(int x0, int y0, int x1, int y1, int colorTop, int colorBottom) {}

    public void line(String kind, Component text, int color, String where) {
        ChatFormatting style = ((MutableComponent) text).style;
        out.append(String.format("%s '%s' #%06X at %s%n", kind, text.getString(),
                (style != null ? style.color : color) & 0xFFFFFF, where));
    }
}
