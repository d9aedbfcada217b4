// Stand-in for Minecraft's ModelFeatureRenderer.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
    // The block's breaking progress; the stand-in never draws it (renderers get null).
    public record CrumblingOverlay() {}
}
