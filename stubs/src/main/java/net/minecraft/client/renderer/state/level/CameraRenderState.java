// Stand-in for Minecraft's CameraRenderState: empty, the mod's renderers ignore the camera.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {}
