/*
 * Resizes each part of the player model at the end of method_62110, using the per-part scales from
 * the render state. MODELS_SIZE maps each model part to a setter that writes its scale through
 * setSize. For the arms and legs, the setter also moves field_3657 by the part's extra scale plus
 * a share of the extra body scale, so bigger limbs and a wider body stay apart. The head setter
 * additionally writes field_37939.
 */
package me.dallalia.zakoheads.mixin;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import me.dallalia.zakoheads.client.ZakoHeadsClient;
import me.dallalia.zakoheads.config.ModConfig;
import me.dallalia.zakoheads.util.helper.PlayerEntityRenderStateHelper;

import net.minecraft.class_10055;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_591.class)
public abstract class PlayerEntityModelMixin extends class_572<class_10055> {
    @Shadow
    @Final
    private List<class_630> field_27466;
    @Unique
    private final ModConfig modConfig = ZakoHeadsClient.getInstance().modConfig;

    public PlayerEntityModelMixin(class_630 modelPart) {
        super(modelPart);
    }

    /**
     * The map is built when the mixin instance is constructed, after the super constructor has set
     * the part fields. Its keys are those exact part instances, so lookups only match the same
     * objects.
     */
    @Unique
    private final Map<class_630, BiConsumer<PlayerEntityRenderStateHelper, class_630>> MODELS_SIZE = Map.of(
            field_3398, (state, part) -> part.field_37939 = setSize(part, state.headScale()),
            field_3391, (state, part) -> setSize(part, state.bodyScale()),
            field_27433, (state, part) -> {
                float scale = setSize(part, state.leftArmScale());
                // For example, a left arm at scale 1.5 with body scale 2 gives 5 + 0.5 + 1 * 4 =
                // 9.5, and with both at 1.0 it stays at 5.
                part.field_3657 = 5.0f + (scale - 1.0f) + (state.bodyScale() - 1) * 4f;
            },
            field_3401, (state, part) -> {
                float scale = setSize(part, state.rightArmScale());
                // This mirrors the left arm with the signs flipped, so the same scales give -5 -
                // 0.5 - 4 = -9.5.
                part.field_3657 = -5.0f - (scale - 1.0f) - (state.bodyScale() - 1) * 4f;
            },
            field_3397, (state, part) -> {
                float scale = setSize(part, state.leftLegScale());
                // For example, a leg at scale 1.2 with body scale 1.5 gives 1.9 + 0.2 + 0.5 * 1.9
                // = 3.05.
                part.field_3657 = 1.9f + (scale - 1.0f) + (state.bodyScale() - 1) * 1.9f;
            },
            field_3392, (state, part) -> {
                float scale = setSize(part, state.rightLegScale());
                part.field_3657 = -1.9f - (scale - 1.0f) - (state.bodyScale() - 1) * 1.9f;
            }

    );

    @Inject(method = "method_62110(Lnet/minecraft/class_10055;)V", at = @At("TAIL"))
    private void setAngles(class_10055 renderState, CallbackInfo ci) {
        // When the mod is disabled the parts keep whatever values the parent method left.
        if (!modConfig.enabled) return;

        PlayerEntityRenderStateHelper helper = (PlayerEntityRenderStateHelper) renderState;
        // Every entry in field_27466 must be a key of MODELS_SIZE, because a part without an entry
        // makes get return null and accept then throws.
        for (class_630 part : field_27466) {
            this.MODELS_SIZE.get(part).accept(helper, part);
        }
    }

    @Unique
    private float setSize(class_630 part, float size) {
        // This sets two of the three scale fields. field_37939 is set only by the head entry,
        // which assigns the value this method returns.
        part.field_37938 = size;
        part.field_37940 = size;
        return size;
    }
}
