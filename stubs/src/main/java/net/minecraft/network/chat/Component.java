// Stand-in: Minecraft's Component can't be had here.
package net.minecraft.network.chat;

import java.util.*;

public interface Component {
    /**
     * Translation table; Minecraft's Component has none and uses Language instead.
     */
    Map<String, String> LANG = new HashMap<>(Map.of("gui.done", "Done"));

    static MutableComponent translatable(String key) { return new MutableComponent(key, true); }
    static MutableComponent literal(String text) { return new MutableComponent(text, false); }
    MutableComponent copy();
    String getString();
}
