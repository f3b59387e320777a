/*
 * Raises the whole player render by an amount tied to head scale. It translates matrixStack right
 * after the target method_4213 makes its own method_22903 call.
 */
package me.dallalia.zakoheads.mixin;

import me.dallalia.zakoheads.client.ZakoHeadsClient;
import me.dallalia.zakoheads.config.ModConfig;
import me.dallalia.zakoheads.util.PvPUtil;
import me.dallalia.zakoheads.util.helper.PlayerEntityRenderStateHelper;

import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin {
    @Unique
    private final ModConfig modConfig = ZakoHeadsClient.getInstance().modConfig;

    @Inject(method = "method_4213(Lnet/minecraft/class_10055;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22903()V", shift = At.Shift.AFTER)
    )
    private void modifyY(class_10055 playerEntityRenderState, class_4587 matrixStack, class_11659 orderedRenderCommandQueue, class_12075 cameraRenderState, CallbackInfo ci) {
        // This is skipped when the mod is disabled, or during PvP when defaultPartsInPvP is set,
        // which is the same test DisplayEntityRendererMixin uses.
        if (!modConfig.enabled || (modConfig.defaultPartsInPvP && PvPUtil.isPvP()))
            return;
        PlayerEntityRenderStateHelper helper = (PlayerEntityRenderStateHelper) playerEntityRenderState;
        float headScale = helper.headScale();
        // For example, a head scale of 2.0 gives (2 - 1) * 0.5 = 0.5, and a scale of 0.5 gives
        // -0.25, which lowers the model.
        double yOffset = (headScale - 1) * 0.5f;
        matrixStack.method_22904(0, yOffset, 0);
    }
}
