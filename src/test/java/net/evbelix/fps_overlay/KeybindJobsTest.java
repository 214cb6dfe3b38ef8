/*
 * Drives the keybind settings screen through the stub host. Start.load boots the game once into a
 * temporary directory, and each test reopens the screen through the Mod Menu entrypoint and sends
 * clicks and key codes. It then checks the text frame that Start.frame draws or the saved
 * options.txt. The key mappings are static and shared, so every test ends by restoring each mod
 * key's default.
 */
package net.evbelix.fps_overlay;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.evbelix.fps_overlay.fabric.ModMenuIntegration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class KeybindJobsTest {
    @TempDir static Path dir;
    static Minecraft minecraft;
    final Screen parent = new Screen(Component.literal("Mods")) {};

    /**
     * Collects what is printed while the game loads, for the startup test to search.
     */
    static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeAll static void start() throws Exception {
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(printed));
        minecraft = Start.load(dir);
        System.setOut(stdout);
    }

    @BeforeEach void open() {
        minecraft.setScreen(new ModMenuIntegration().getModConfigScreenFactory().create(parent));
        Start.frame(minecraft);
    }

    @AfterEach void restore() { FpsOverlayMod.getKeyMappings().forEach(key -> key.setKey(key.getDefaultKey())); }

    boolean shows(String text) { return Start.frame(minecraft).contains(text); }
    boolean saved(String key) throws Exception { return Files.readString(dir.resolve("options.txt")).contains(key); }
    void key(int code) { minecraft.screen.keyPressed(new KeyEvent(code, 0, 0)); }
    void click(int x, int y) { minecraft.screen.mouseClicked(new MouseButtonEvent(x, y, new MouseButtonInfo(0, 0)), false); }
    /**
     * Rows are 24 pixels apart from y 50, and x 190 hits a row's key button, so bind(1, 72) clicks
     * (190, 74) and then presses code 72.
     */
    void bind(int row, int code) { click(190, 50 + 24 * row); key(code); }

    @Test void startRegistersModKeysAfterVanillaOnes() throws Exception {
        assertTrue(printed.toString().contains("entity.player.Player"));
        // Positions 3 and 4 come right after the three vanilla mappings that the stub Options
        // lists first.
        assertEquals(FpsOverlayMod.getKeyMappings(), List.of(minecraft.options.keyMappings).subList(3, 5));
        minecraft.options.save();
        assertTrue(saved("key_key.fps_overlay.reset_metrics:key.keyboard.f7"));
    }

    @Test void opensWithTitleHintAndOneRowPerKey() {
        assertTrue(Start.frame(minecraft).matches("(?s)== FPS Overlay Keybinds\n.*'Toggle Overlay'.*'F6'.*'Unbind'.*'Reset'"
                + ".*'Reset Metrics'.*'F7'.*'Reset All'.*'Done'.*'Click a key.*"));
    }

    @Test void keyPressAfterPromptBecomesTheBinding() throws Exception {
        click(190, 50);
        assertTrue(shows("'> Press a key <' #FFFF55"));
        key(71);
        assertTrue(shows("'G' #FFFFFF") && saved("overlay:key.keyboard.g"));
    }

    @Test void clickWhileCapturingBindsMouseButtonAndPressesNothing() throws Exception {
        click(190, 50);
        // x 295 is the unbind button, yet during capture this click binds the left mouse button
        // instead.
        click(295, 50);
        assertTrue(shows("'Left Button' #FF5555") && saved("overlay:key.mouse.left"));
    }

    @Test void unboundKeysNeverConflict() throws Exception {
        click(295, 50);
        click(295, 74);
        assertTrue(shows("'Not Bound' #FFFFFF at 183,70") && !shows("FF5555") && saved("overlay:key.keyboard.unknown"));
    }

    @Test void resetIsActiveOnlyAwayFromTheDefault() throws Exception {
        bind(0, 71);
        // x 360 is the reset button, which turns inactive once the key is back on F6.
        click(360, 50);
        assertTrue(shows("'F6'") && shows("353,46 60x20 inactive") && saved("overlay:key.keyboard.f6"));
    }

    @Test void resetAllRestoresEveryModKey() throws Exception {
        bind(0, 71);
        bind(1, 72);
        click(60, 215);
        assertTrue(shows("'F6'") && shows("'F7'") && saved("f6\nkey_key.fps_overlay.reset_metrics:key.keyboard.f7"));
    }

    @Test void sharedKeyTurnsBothRowsRedUntilOneChanges() {
        // Code 295 is F6, so row 1 now shares row 0's key.
        bind(1, 295);
        assertEquals(5, Start.frame(minecraft).split("#FF5555").length);
        click(190, 50);
        assertTrue(shows("'> Press a key <' #FFFF55"));
        key(256);
        // Code 69 is E, which the stub's vanilla inventory mapping also uses, so row 1 stays red
        // while row 0 turns white.
        bind(1, 69);
        assertTrue(shows("'F6' #FFFFFF") && shows("'E' #FF5555"));
    }

    @Test void escapeCancelsCaptureThenClosesAndDoneReturns() {
        // The first Escape only cancels capture; the next one closes the screen.
        bind(0, 256);
        assertTrue(shows("'F6' #FFFFFF"));
        key(256);
        assertSame(parent, minecraft.screen);
        open();
        click(220, 215);
        assertSame(parent, minecraft.screen);
    }
}
