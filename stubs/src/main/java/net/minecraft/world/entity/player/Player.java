// Stand-in: Minecraft's Player can't be had here.
package net.minecraft.world.entity.player;

public abstract class Player {}
