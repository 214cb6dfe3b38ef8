// Stand-in: Minecraft's MouseButtonInfo can't be had here.
package net.minecraft.client.input;

public record MouseButtonInfo(int button, int modifiers) {}
