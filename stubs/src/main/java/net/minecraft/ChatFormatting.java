// Stand-in: Minecraft's ChatFormatting can't be had here.
package net.minecraft;

public enum ChatFormatting {
    YELLOW(0xFFFF55), RED(0xFF5555);
    public final int color;
    ChatFormatting(int color) { this.color = color; }
}
