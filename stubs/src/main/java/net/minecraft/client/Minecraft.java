// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel level;
    public Player player;
    public final Font font = new Font();
    public Screen screen;
    // Host: the window size in GUI pixels that screens are laid out in.
    public int guiWidth = 640, guiHeight = 400;
    public static Minecraft getInstance() { return INSTANCE; }

    // The game queues this for its own thread; the stand-in has only one, so it runs at once.
    public void execute(Runnable task) { task.run(); }

    public void setScreenAndShow(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, guiWidth, guiHeight);
    }

    // Host: draws the open screen into a new image of the window size, as one frame would.
    public GuiGraphicsExtractor render(int mouseX, int mouseY) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(guiWidth, guiHeight);
        if (screen != null) screen.extractRenderState(graphics, mouseX, mouseY, 0.0F);
        return graphics;
    }
}
