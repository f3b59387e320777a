/*
 * Scales translations inside class_972's method_4177 by field_37938 of the model's field_3391, but
 * only while the mod config is enabled and that part exists. One handler adds an extra Z
 * translation right after the stack's method_22903 call. The other wraps each method_46416 call in
 * method_4177 and multiplies its z by the same scale. Both handlers run the same guard first, so
 * with the mod off the translations are left as they were.
 */
package me.dallalia.zakoheads.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import me.dallalia.zakoheads.client.ZakoHeadsClient;

import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_591;
import net.minecraft.class_972;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_972.class)
public abstract class CapeFeatureRendererMixin extends class_3887<class_10055, class_591> {

    public CapeFeatureRendererMixin(class_3883<class_10055, class_591> context) {
        super(context);
    }

    /**
     * Shift.AFTER places the extra translation after method_22903 and before the later transforms
     * in method_4177.
     */
    @Inject(method = "method_4177", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22903()V", shift = At.Shift.AFTER))
    private void modifyZ(
            class_4587 matrixStack,
            class_11659 orderedRenderCommandQueue,
            int light,
            class_10055 playerEntityRenderState,
            float limbSwing,
            float limbSwingAmount,
            CallbackInfo ci
        ) {
        if (!checkModStateAndModel()) return;

        class_591 model = this.method_17165();
        float bodyScale = model.field_3391.field_37938;

        // Shift the cape along Z in proportion to how far the body is scaled
        float zOffset = ((bodyScale - 1f) * 1.2f) / 10f;
        // Example: a scale of 2 gives (1 × 1.2) / 10 = 0.12, a scale of 1 gives no shift, and a
        // scale below 1 gives a negative offset.
        matrixStack.method_46416(0f, 0f, zOffset);
    }

    @WrapOperation(method = "method_4177", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_46416(FFF)V"))
    private void translateStack(class_4587 instance, float x, float y, float z, Operation<Void> original) {
        if (!checkModStateAndModel()) {
            // If the guard fails, the original arguments pass through unchanged.
            original.call(instance, x, y, z);
            return;
        }

        class_591 model = this.method_17165();
        // Only z is scaled, and x and y stay as given: z 0.125 at scale 2 becomes 0.25.
        z = z * model.field_3391.field_37938;
        
        original.call(instance, x, y, z);
    }

    @Unique
    private boolean checkModStateAndModel() {
        class_591 model = this.method_17165();

        // The config flag is checked first, then the null checks, because both handlers read
        // field_3391.field_37938.
        return ZakoHeadsClient.getInstance().modConfig.enabled && model != null && model.field_3391 != null;
    }
}
