/*
 * Screen that hosts the keybind list and applies a newly captured key or mouse button to one
 * mapping. A row's change button sets capturedEntry. The next key press or mouse click is then
 * consumed: it is stored in that row's mapping, the key lookup is rebuilt, options are saved, the
 * capture is cleared and every row is refreshed. Conflicts are checked against all of the client's
 * key mappings, while reset-all touches only the mod's own.
 */
package net.evbelix.fps_overlay;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

/**
 * Screen for viewing and rebinding the mod's key mappings.
 */
public class KeybindSettingsScreen extends Screen {

    private final Screen parent;
    /**
     * Null until init runs, which refreshAllButtons guards against.
     */
    KeybindList keybindList;

    /**
     * Non-null only between startCapture and the next key press or mouse click.
     */
    private KeybindList.Entry capturedEntry;
    private Button resetAllButton;
    private Button doneButton;

    public KeybindSettingsScreen(Screen parent) {
        super(Component.translatable("screen.fps_overlay.keybinds"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // The list starts at y 40 and is height minus 80 tall, leaving room for the title and hint
        // above and the buttons below; each row is 24 pixels tall.
        keybindList = this.addRenderableWidget(new KeybindList(minecraft, width, height - 80, 40, 24, this));

        // Bottom control buttons
        resetAllButton = this.addRenderableWidget(Button.builder(
                                Component.translatable("button.fps_overlay.reset_all_metrics"),
                                button -> this.resetAll())
                        .bounds(this.width / 2 - 155, this.height - 28, 150, 20)
                        .build());

        // The two buttons are centred with a 10-pixel gap; for example, at width 854 reset-all
        // spans 272 to 422 and Done spans 432 to 582.
        doneButton = this.addRenderableWidget(Button.builder(
                                Component.translatable("gui.done"), button -> this.onClose())
                        .bounds(this.width / 2 + 5, this.height - 28, 150, 20)
                        .build());
    }

    public KeybindList.Entry getCapturedEntry() {
        return capturedEntry;
    }

    /**
     * Only the clicked row is repainted, so its button switches to the yellow prompt.
     */
    public void startCapture(KeybindList.Entry entry) {
        this.capturedEntry = entry;
        entry.updateButtonText();
    }

    /**
     * Returns true when any other bound client mapping, vanilla ones included, uses the same key;
     * the identity check keeps a mapping from matching itself.
     */
    public boolean isConflicting(KeyMapping targetMapping) {
        if (targetMapping.isUnbound()) {
            return false;
        }

        for (KeyMapping other : minecraft.options.keyMappings) {
            if (other != targetMapping && !other.isUnbound() && other.same(targetMapping)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        if (capturedEntry != null) {
            KeyMapping keyMapping = capturedEntry.getKeyMapping();

            // Escape cancels the capture: the mapping is unchanged, the capture is still cleared
            // below, and returning true keeps Escape from closing the screen.
            if (event.key() == InputConstants.KEY_ESCAPE) {
                // Keep previous value on ESC
            } else {
                // KEYSYM turns the keyboard key code into the key stored in the mapping.
                InputConstants.Key newKey = InputConstants.Type.KEYSYM.getOrCreate(event.key());
                keyMapping.setKey(newKey);
                KeyMapping.resetMapping();
                minecraft.options.save();
            }
            capturedEntry = null;
            refreshAllButtons();
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent click, boolean doubled) {
        // Any mouse button, left click included, becomes the binding; because true is returned
        // before super, clicking another widget while capturing binds that button instead of
        // pressing the widget.
        if (capturedEntry != null) {
            KeyMapping keyMapping = capturedEntry.getKeyMapping();
            InputConstants.Key newKey = InputConstants.Type.MOUSE.getOrCreate(click.button());
            keyMapping.setKey(newKey);
            KeyMapping.resetMapping();
            minecraft.options.save();
            capturedEntry = null;
            refreshAllButtons();
            return true;
        }
        return super.mouseClicked(click, doubled);
    }

    public void refreshAllButtons() {
        if (keybindList != null) {
            for (KeybindList.Entry entry : keybindList.children()) {
                entry.updateButtonText();
            }
        }
    }

    /**
     * Resets only the mod's mappings, then rebuilds the lookup and saves once for the whole batch.
     */
    private void resetAll() {
        for (KeyMapping keyMapping : FpsOverlayMod.getKeyMappings()) {
            keyMapping.setKey(keyMapping.getDefaultKey());
        }
        KeyMapping.resetMapping();
        minecraft.options.save();
        refreshAllButtons();
    }

    @Override
    public void onClose() {
        // Returns to the screen that opened this one; does nothing if minecraft is not set.
        if (minecraft != null) {
            minecraft.setScreen(parent);
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        // Translucent gradient background
        g.fillGradient(0, 0, this.width, this.height, 0xC0182028, 0xD010141A);

        // The gradient is drawn first so the widgets appear over it; the title and hint are drawn
        // afterwards on top.
        super.extractRenderState(g, mouseX, mouseY, partialTick);

        // Title header
        g.text(font, title, this.width / 2 - font.width(title) / 2, 8, 0xFFFFFFFF, false);

        // Subtitle hint
        Component hint = Component.translatable("text.fps_overlay.keybinds_hint");
        // The title at y 8 and the hint at y 22 are both horizontally centred and sit above the
        // list, which starts at y 40.
        g.text(font, hint, this.width / 2 - font.width(hint) / 2, 22, 0xFFB7C6D1, false);
    }
}
