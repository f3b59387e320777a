/*
 * When the mod is enabled, calls the inherited method_63514 right after class_9950's method_62110
 * has run the parent class_591 version, so it acts on the angles the parent has just set.
 */
package me.dallalia.zakoheads.mixin;

import me.dallalia.zakoheads.client.ZakoHeadsClient;

import net.minecraft.class_10055;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_9950;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9950.class)
public abstract class PlayerCapeModelMixin extends class_591 {
    public PlayerCapeModelMixin(class_630 root, boolean thinArms) {
        super(root, thinArms);
    }

    /**
     * Shift AFTER places the hook just past the super call rather than at the start of the method,
     * so the parent's work is already done.
     */
    @Inject(method = "method_62110(Lnet/minecraft/class_10055;)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_591;method_62110(Lnet/minecraft/class_10055;)V",
                    shift = At.Shift.AFTER
            )
    )
    private void setAngles(class_10055 playerEntityRenderState, CallbackInfo ci) {
        // The config is read on every call, so toggling enabled takes effect the next time the
        // angles are set.
        if (ZakoHeadsClient.getInstance().modConfig.enabled)
            method_63514();
    }
}
