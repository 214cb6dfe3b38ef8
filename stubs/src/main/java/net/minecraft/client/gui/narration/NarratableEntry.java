// Stand-in: Minecraft's NarratableEntry can't be had here.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {}
