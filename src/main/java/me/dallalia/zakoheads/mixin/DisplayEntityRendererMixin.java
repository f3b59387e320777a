/*
 * Shifts display entities up by an amount tied to a player's head size. Once method_62404 has
 * filled a class_10011 state, updateHeadYOffset stores the computed offset in it. When
 * method_49051 draws that state, the offset is read back and applied through method_22903 and a
 * translation at HEAD, with method_22909 at RETURN closing the pair.
 */
package me.dallalia.zakoheads.mixin;

import me.dallalia.zakoheads.client.ZakoHeadsClient;
import me.dallalia.zakoheads.config.ModConfig;
import me.dallalia.zakoheads.config.data.SizeData;
import me.dallalia.zakoheads.util.PvPUtil;
import me.dallalia.zakoheads.util.helper.DisplayEntityRenderStateHelper;

import net.minecraft.class_10011;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1657;
import net.minecraft.class_4587;
import net.minecraft.class_8113;
import net.minecraft.class_8138;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8138.class)
public abstract class DisplayEntityRendererMixin {
    /**
     * This field is read once when the mixin instance is built, so ZakoHeadsClient must already
     * have its config by the time the renderer is constructed.
     */
    @Unique
    private final ModConfig modConfig = ZakoHeadsClient.getInstance().modConfig;

    @Inject(method = "method_62404", at = @At("TAIL"))
    private void updateHeadYOffset(class_8113 displayEntity, class_10011 state, float f, CallbackInfo ci) {
        ((DisplayEntityRenderStateHelper) state).setHeadYOffset(headYOffset(displayEntity));
    }

    @Inject(method = "method_49051", at = @At("HEAD"))
    private void pushHeadYOffset(class_10011 displayEntityRenderState, class_4587 matrixStack, class_11659 orderedRenderCommandQueue, class_12075 cameraRenderState, CallbackInfo ci) {
        // This is paired with method_22909 in popHeadYOffset, and dropping either side would leave
        // matrixStack unbalanced after every draw.
        matrixStack.method_22903();
        matrixStack.method_46416(0.0f, ((DisplayEntityRenderStateHelper) displayEntityRenderState).headYOffset(), 0.0f);
    }

    @Inject(method = "method_49051", at = @At("RETURN"))
    private void popHeadYOffset(class_10011 displayEntityRenderState, class_4587 matrixStack, class_11659 orderedRenderCommandQueue, class_12075 cameraRenderState, CallbackInfo ci) {
        matrixStack.method_22909();
    }

    @Unique
    private float headYOffset(class_8113 displayEntity) {
        // The offset is computed only when the mod is enabled and the entity's method_5854()
        // result is a class_1657 player. For any other entity the offset is 0.
        if (modConfig.enabled && displayEntity.method_5854() instanceof class_1657 player) {
            // During PvP with defaultPartsInPvP set, no lift is applied.
            if (modConfig.defaultPartsInPvP && PvPUtil.isPvP())
                return 0f;

            // The size set is chosen by checkIsYourSize, so your own player reads yourSize and
            // everyone else reads otherSize.
            SizeData data = ZakoHeadsClient.checkIsYourSize(player) ? modConfig.yourSize : modConfig.otherSize;
            // For example, a head size of 20 gives (20 / 10 - 1) * 0.65 = 0.65, a size of 10 gives
            // 0, and a size of 5 gives -0.325, which lowers the entity.
            return (data.getHeadSize() / 10f - 1) * 0.65f;
        }
        return 0f;
    }
}
