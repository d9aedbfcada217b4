// Stand-in for Blaze3D's RenderPipeline: only a name; the stand-in's GUI draws straight into an image.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) {}
