// Stand-in: Minecraft's MutableComponent can't be had here.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translate;
    public ChatFormatting style;

    MutableComponent(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    public MutableComponent withStyle(ChatFormatting style) {
        // Keeps only the last formatting, whereas Minecraft merges it into the existing style.
        this.style = style;
        return this;
    }

    public MutableComponent copy() { return new MutableComponent(text, translate).withStyle(style); }
    public String getString() { return translate ? LANG.getOrDefault(text, text) : text; }
}
