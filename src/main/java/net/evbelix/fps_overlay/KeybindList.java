/*
 * Builds the scrollable list of rebinding rows, one row per key mapping returned by
 * FpsOverlayMod.getKeyMappings(). Each row has three buttons. The first asks the owning screen to
 * start capturing a new key. The second clears the binding and the third restores the default;
 * both write the key, rebuild the key lookup, save options and ask the screen to refresh every
 * row. Button text and colours come from the screen's capture state and conflict check, so rows
 * must be refreshed after any binding change.
 */
package net.evbelix.fps_overlay;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public class KeybindList extends ContainerObjectSelectionList<KeybindList.Entry> {

    /**
     * Rows are added only here, in the order getKeyMappings() returns them; the list keeps the
     * same rows for its lifetime.
     */
    public KeybindList(
            Minecraft minecraft, int width, int height, int y, int itemHeight, KeybindSettingsScreen screen) {
        super(minecraft, width, height, y, itemHeight);

        for (KeyMapping keyMapping : FpsOverlayMod.getKeyMappings()) {
            this.addEntry(new Entry(keyMapping, screen));
        }
    }

    @Override
    public int getRowWidth() {
        // The button offsets in extractContent rely on this width: the change button starts 230
        // pixels left of the right edge, which leaves about 170 pixels for the label.
        return 400;
    }

    /**
     * With rows centred, the scrollbar sits 215 pixels right of the list centre; for example, x 0
     * and width 854 give 427 + 200 + 15 = 642.
     */
    @Override
    protected int scrollBarX() {
        // Place the scrollbar just past the right edge of the rows
        return this.getX() + this.width / 2 + this.getRowWidth() / 2 + 15;
    }

    public static class Entry extends ContainerObjectSelectionList.Entry<Entry> {

        private final KeyMapping keyMapping;
        private final KeybindSettingsScreen screen;

        /**
         * All three buttons are built at (0, 0); their real positions are set on every frame in
         * extractContent.
         */
        private final Button changeButton;
        private final Button unbindButton;
        private final Button resetButton;

        public Entry(KeyMapping keyMapping, KeybindSettingsScreen screen) {
            this.keyMapping = keyMapping;
            this.screen = screen;

            // The main key-capture button
            this.changeButton = Button.builder(keyMapping.getTranslatedKeyMessage(), b -> screen.startCapture(this))
                    .bounds(0, 0, 100, 20)
                    .build();

            // Unbind button
            this.unbindButton = Button.builder(Component.translatable("button.fps_overlay.unbind"), b -> {
                        // UNKNOWN makes the mapping unbound, and isConflicting never reports an
                        // unbound mapping as conflicting.
                        keyMapping.setKey(InputConstants.UNKNOWN);
                        // Rebuilds the shared key-to-mapping lookup so that the new key takes
                        // effect for input handling.
                        KeyMapping.resetMapping();
                        Minecraft.getInstance().options.save();
                        // Every row is refreshed, not only this one, because changing one binding
                        // can create or clear a conflict on other rows.
                        screen.refreshAllButtons();
                    })
                    .bounds(0, 0, 60, 20)
                    .build();

            // Per-key reset button
            this.resetButton = Button.builder(Component.translatable("button.fps_overlay.reset"), b -> {
                        // Restoring the default can collide with another mapping; the refresh
                        // below recolours both rows.
                        keyMapping.setKey(keyMapping.getDefaultKey());
                        KeyMapping.resetMapping();
                        Minecraft.getInstance().options.save();
                        screen.refreshAllButtons();
                    })
                    .bounds(0, 0, 60, 20)
                    .build();

            // The row is not yet the screen's captured entry, so this shows the current key and
            // sets the reset button's state.
            updateButtonText();
        }

        public KeyMapping getKeyMapping() {
            return keyMapping;
        }

        /**
         * The capture prompt in yellow takes priority, then red for a conflict, then the plain key
         * name.
         */
        public void updateButtonText() {
            if (screen.getCapturedEntry() == this) {
                changeButton.setMessage(Component.translatable("text.fps_overlay.press_key")
                        .withStyle(ChatFormatting.YELLOW));
            } else {
                Component msg = keyMapping.getTranslatedKeyMessage();
                if (screen.isConflicting(keyMapping)) {
                    // Styles a copy rather than the component returned by the mapping.
                    changeButton.setMessage(msg.copy().withStyle(ChatFormatting.RED));
                } else {
                    changeButton.setMessage(msg);
                }
            }
            // Reset is greyed out while the mapping already holds its default key.
            resetButton.active = !keyMapping.isDefault();
        }

        /**
         * The buttons are not added to the screen directly, so listing them here is what lets them
         * receive clicks and focus.
         */
        @Override
        public List<? extends GuiEventListener> children() {
            return List.of(changeButton, unbindButton, resetButton);
        }

        @Override
        public List<? extends NarratableEntry> narratables() {
            return List.of(changeButton, unbindButton, resetButton);
        }

        /**
         * Runs every frame. It draws the label, then repositions and draws the buttons.
         */
        @Override
        public void extractContent(
                GuiGraphicsExtractor g, int mouseX, int mouseY, boolean hovered, float partialTick) {
            int rowX = this.getX();
            int rowY = this.getY();
            int rowWidth = this.getWidth();
            int rowHeight = this.getHeight();

            // Render Keybind name
            Component label = Component.translatable(keyMapping.getName());
            // The label turns red under the same condition as the change button.
            int textColor = screen.isConflicting(keyMapping)
                    ? 0xFFFF5555 // RED = conflict
                    : 0xFFFFFFFF; // WHITE = OK

            // Use 8px font height for vertical centering offset calculation
            g.text(
                    Minecraft.getInstance().font,
                    label,
                    rowX + 5,
                    rowY + (rowHeight - 8) / 2,
                    textColor,
                    false);

            // Buttons are placed relative to the right edge of the row
            changeButton.setX(rowX + rowWidth - 230);
            // Centres each button vertically; for example, a 24-pixel row and a 20-pixel button
            // give a 2-pixel offset.
            changeButton.setY(rowY + (rowHeight - changeButton.getHeight()) / 2);

            // With a row width of 400, and measured from the row's x, change spans 170 to 270,
            // unbind spans 275 to 335 and reset spans 340 to 400, leaving 5-pixel gaps.
            unbindButton.setX(rowX + rowWidth - 125);
            unbindButton.setY(rowY + (rowHeight - unbindButton.getHeight()) / 2);

            resetButton.setX(rowX + rowWidth - 60);
            resetButton.setY(rowY + (rowHeight - resetButton.getHeight()) / 2);

            // The buttons are drawn after they are positioned, so drawing and hit-testing use this
            // frame's layout.
            changeButton.extractRenderState(g, mouseX, mouseY, partialTick);
            unbindButton.extractRenderState(g, mouseX, mouseY, partialTick);
            resetButton.extractRenderState(g, mouseX, mouseY, partialTick);
        }
    }
}
