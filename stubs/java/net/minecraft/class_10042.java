package net.minecraft;

/** Stand-in for Minecraft's LivingEntityRenderState. */
public class class_10042 {
    public boolean invisible;
}
