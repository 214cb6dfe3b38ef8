// Stand-in: Minecraft's MouseButtonEvent can't be had here.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, MouseButtonInfo buttonInfo) {
    public int button() { return buttonInfo.button(); }
}
