package net.minecraft;

/** Stand-in for Minecraft's PlayerEntityRenderState. */
public class class_10055 extends class_10042 {
}
