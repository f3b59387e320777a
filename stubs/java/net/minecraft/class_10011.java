package net.minecraft;

/** Stand-in for Minecraft's DisplayEntityRenderState. */
public class class_10011 {
}
