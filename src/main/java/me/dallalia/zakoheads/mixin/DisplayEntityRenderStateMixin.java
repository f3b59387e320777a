/*
 * Adds a headYOffset float to each class_10011 render state and exposes it through
 * DisplayEntityRenderStateHelper, so the renderer can store the offset while filling the state and
 * read it back when drawing.
 */
package me.dallalia.zakoheads.mixin;

import me.dallalia.zakoheads.util.helper.DisplayEntityRenderStateHelper;

import net.minecraft.class_10011;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10011.class)
public abstract class DisplayEntityRenderStateMixin implements DisplayEntityRenderStateHelper {
    @Unique
    public float headYOffset;

    @Override
    public void setHeadYOffset(float headYOffset) {
        this.headYOffset = headYOffset;
    }

    @Override
    public float headYOffset() {
        return headYOffset;
    }
}
