package net.minecraft;

/** Stand-in for Minecraft's CameraRenderState. */
public class class_12075 {
}
