// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;

public class Font {
    public static final int CHAR_WIDTH = 6;
    /**
     * Six pixels per character; the game measures each glyph.
     */
    public int width(String text) { return text.length() * CHAR_WIDTH; }
    public String plainSubstrByWidth(String text, int maxWidth) {
        return text.substring(0, Math.min(text.length(), Math.max(0, maxWidth / CHAR_WIDTH)));
    }

    // Cuts the text into lines of whole characters.
    public List<FormattedCharSequence> split(Component text, int maxWidth) {
        String string = text.getString();
        int max = Math.max(1, maxWidth / CHAR_WIDTH);
        List<FormattedCharSequence> lines = new ArrayList<>();
        // Breaks mid-word; the game wraps at spaces.
        for (int i = 0; i == 0 || i < string.length(); i += max) {
            lines.add(new FormattedCharSequence(string.substring(i, Math.min(string.length(), i + max))));
        }
        return lines;
    }
}
