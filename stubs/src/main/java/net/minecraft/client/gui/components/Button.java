// Stand-in: Minecraft's Button can't be had here.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener, Renderable, NarratableEntry {
    private final OnPress onPress;
    private Component message;
    private int x, y, width, height;
    public boolean active = true;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    /**
     * Size defaults to 0 by 0 here, so a button built without bounds takes no click; Minecraft's
     * builder defaults to 150 by 20.
     */
    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    public void setMessage(Component message) { this.message = message; }
    public void setX(int x) { this.x = x; }
    public void setY(int y) { this.y = y; }
    public int getHeight() { return height; }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        g.line("button", message, 0xFFFFFF, x + "," + y + " " + width + "x" + height + (active ? "" : " inactive"));
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubled) {
        if (!active || event.button() != 0 || event.x() < x || event.y() < y || event.x() >= x + width
                || event.y() >= y + height) {
            return false;
        }
        // No click sound plays here, unlike Minecraft's buttons.
        onPress.onPress(this);
        return true;
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {
        public Builder bounds(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public Button build() { return button; }
    }
}
