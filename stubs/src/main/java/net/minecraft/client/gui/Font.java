// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;

public class Font {
    public static final int CHAR_WIDTH = 6;
    public final int lineHeight = 9;
    public int width(String text) { return text.length() * CHAR_WIDTH; }
    public String plainSubstrByWidth(String text, int maxWidth) {
        return text.substring(0, Math.min(text.length(), Math.max(0, maxWidth / CHAR_WIDTH)));
    }

    // Word-wraps at spaces; a word longer than a line is cut.
    public List<FormattedCharSequence> split(Component text, int maxWidth) {
        int max = Math.max(1, maxWidth / CHAR_WIDTH);
        List<FormattedCharSequence> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.getString().split(" ")) {
            if (!line.isEmpty() && line.length() + 1 + word.length() > max) {
                lines.add(new FormattedCharSequence(line.toString()));
                line.setLength(0);
            }
            if (!line.isEmpty()) line.append(' ');
            line.append(word);
            while (line.length() > max) {
                lines.add(new FormattedCharSequence(line.substring(0, max)));
                line.delete(0, max);
            }
        }
        if (!line.isEmpty() || lines.isEmpty()) lines.add(new FormattedCharSequence(line.toString()));
        return lines;
    }
}
