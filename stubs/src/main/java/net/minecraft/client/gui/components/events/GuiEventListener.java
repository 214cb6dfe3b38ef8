// Stand-in: Minecraft's GuiEventListener can't be had here.
package net.minecraft.client.gui.components.events;

import net.minecraft.client.input.MouseButtonEvent;

public interface GuiEventListener {
    boolean mouseClicked(MouseButtonEvent event, boolean doubled);
}
