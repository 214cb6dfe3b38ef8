// Stand-in: Minecraft's Screen can't be had here.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private final List<GuiEventListener> children = new ArrayList<>();
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;

    protected Screen(Component title) { this.title = title; }
    public Component getTitle() { return title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {}

    protected <T extends GuiEventListener & Renderable> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }

    /**
     * Only Escape is handled here; Minecraft's Screen also moves focus with Tab and the arrow keys
     * and lets a screen decline to close on Escape.
     */
    public boolean keyPressed(KeyEvent event) {
        if (event.key() != InputConstants.KEY_ESCAPE) {
            return false;
        }
        onClose();
        return true;
    }

    public boolean mouseClicked(MouseButtonEvent event, boolean doubled) {
        return children.stream().anyMatch(child -> child.mouseClicked(event, doubled));
    }

    public void onClose() { minecraft.setScreen(null); }

    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        children.forEach(child -> ((Renderable) child).extractRenderState(g, mouseX, mouseY, partialTick));
    }
}
