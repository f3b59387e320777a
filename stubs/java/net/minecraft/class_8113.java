package net.minecraft;

/** Stand-in for Minecraft's DisplayEntity. */
public class class_8113 extends class_1297 {
}
