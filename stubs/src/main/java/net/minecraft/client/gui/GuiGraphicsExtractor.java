// Stand-in for Minecraft's GuiGraphicsExtractor.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.FormattedCharSequence;
import org.joml.Matrix3x2fStack;

public class GuiGraphicsExtractor {
    private final BufferedImage image;
    private final Graphics2D g;
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    // Host: every text drawn, at its screen position, so tests need not read glyphs from pixels.
    public final List<Text> texts = new ArrayList<>();
    public record Text(String text, int x, int y, int color) {}

    public GuiGraphicsExtractor(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        // Glyphs come from the system's monospaced font at size 9, not from the game's own bitmap
        // font, so pixel colours near text differ from the game's.
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, 0, 9));
    }
    public BufferedImage getImage() { return image; }

    // Only its translation is applied.
    public Matrix3x2fStack pose() { return pose; }
    private int ox() { return Math.round(pose.m20()); }
    private int oy() { return Math.round(pose.m21()); }

    // Blends over what is there, as the game's translucent fills do.
    public void fill(int x1, int y1, int x2, int y2, int color) {
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(x1, x2) + ox(), Math.min(y1, y2) + oy(), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void outline(int x, int y, int width, int height, int color) {
        fill(x, y, x + width, y + 1, color);
        fill(x, y + height - 1, x + width, y + height, color);
        fill(x, y + 1, x + 1, y + height - 1, color);
        fill(x + width - 1, y + 1, x + width, y + height - 1, color);
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        x += ox();
        y += oy();
        texts.add(new Text(text, x, y, color));
        // The shadow is the colour at a quarter brightness, one pixel down and right.
        if (shadow) glyphs(text, x + 1, y + 1, (color & 0xFF000000) | (color & 0xFCFCFC) >> 2);
        glyphs(text, x, y, color);
    }
    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        text(font, text.getString(), x, y, color, shadow);
    }
    public void text(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        text(font, text.text(), x, y, color, shadow);
    }
    public void centeredText(Font font, String text, int x, int y, int color) {
        text(font, text, x - font.width(text) / 2, y, color, true);
    }
    public void centeredText(Font font, Component text, int x, int y, int color) {
        centeredText(font, text.getString(), x, y, color);
    }

    // Draws region (u, v, regionWidth, regionHeight) of a textureWidth x textureHeight texture, scaled to width x height.
    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
            int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        BufferedImage tex = texture(texture);
        float sx = tex.getWidth() / (float) textureWidth, sy = tex.getHeight() / (float) textureHeight;
        x += ox();
        y += oy();
        g.drawImage(tex, x, y, x + width, y + height, Math.round(u * sx), Math.round(v * sy),
                Math.round((u + regionWidth) * sx), Math.round((v + regionHeight) * sy), null);
    }

    private void glyphs(String text, int x, int y, int color) {
        g.setColor(new Color(color, true));
        for (int i = 0; i < text.length(); i++) {
            int cx = x + i * Font.CHAR_WIDTH;
            g.drawString(String.valueOf(text.charAt(i)), cx, y + 7);
        }
    }

    // A missing texture fails loudly: ImageIO refuses a null resource.
    private static BufferedImage texture(Identifier id) {
        try {
            return ImageIO.read(GuiGraphicsExtractor.class.getClassLoader().getResource("assets/" + id.getNamespace() + "/" + id.getPath()));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
