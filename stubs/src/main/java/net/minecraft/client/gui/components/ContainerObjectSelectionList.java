// Stand-in: Minecraft's ContainerObjectSelectionList can't be had here.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.input.MouseButtonEvent;

public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>>
        implements GuiEventListener, Renderable {
    private final List<E> entries = new ArrayList<>();
    private final int y, itemHeight;
    protected int width;

    public ContainerObjectSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
        this.width = width;
        this.y = y;
        this.itemHeight = itemHeight;
    }

    protected void addEntry(E entry) { entries.add(entry); }
    public int getRowWidth() { return 220; }
    protected int scrollBarX() { return getX() + width - 6; }
    public int getX() { return 0; }
    public final List<E> children() { return entries; }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < entries.size(); i++) {
            Entry<E> row = entries.get(i);
            row.x = getX() + width / 2 - getRowWidth() / 2;
            // Rows stack from y + 4 with no scroll offset, unlike Minecraft's list, which shifts
            // rows by its scroll amount.
            row.y = y + 4 + i * itemHeight;
            row.width = getRowWidth();
            row.height = itemHeight;
            row.extractContent(g, mouseX, mouseY, mouseY >= row.y && mouseY < row.y + itemHeight, partialTick);
        }
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubled) {
        // Offers the click to each row's widgets until one takes it; Minecraft's list also handles
        // scrolling and selection.
        return entries.stream().flatMap(row -> row.children().stream()).anyMatch(child -> child.mouseClicked(event, doubled));
    }

    public abstract static class Entry<E extends Entry<E>> {
        private int x, y, width, height;

        public abstract List<? extends GuiEventListener> children();
        public abstract List<? extends NarratableEntry> narratables();
        public abstract void extractContent(GuiGraphicsExtractor g, int mouseX, int mouseY, boolean hovered, float partialTick);
        public int getX() { return x; }
        public int getY() { return y; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
    }
}
