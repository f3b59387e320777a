/*
 * Tags each class_10055 render state with a SizeType and turns the matching SizeData into float
 * scales by dividing each size by 10. getData picks otherSize for OTHER, yourSize for YOUR and
 * defaultSize for anything else. It reads the config on every call, so edits apply on the next
 * frame's scales.
 */
package me.dallalia.zakoheads.mixin;

import me.dallalia.zakoheads.client.ZakoHeadsClient;
import me.dallalia.zakoheads.config.ModConfig;
import me.dallalia.zakoheads.config.data.SizeData;
import me.dallalia.zakoheads.util.SizeType;
import me.dallalia.zakoheads.util.helper.PlayerEntityRenderStateHelper;

import net.minecraft.class_10055;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10055.class)
public abstract class PlayerEntityRenderStateMixin implements PlayerEntityRenderStateHelper {
    /**
     * The default is OTHER, so a state whose type is never set uses the other-player sizes.
     */
    @Unique
    public SizeType sizeType = SizeType.OTHER;

    @Override
    public void setSizeType(SizeType sizeType) {
        this.sizeType = sizeType;
    }

    @Override
    public float bodyScale() {
        // For example, a size of 25 gives 2.5, a size of 5 gives 0.5, and the default set's 10
        // gives 1.0.
        return getData().getBodySize() / 10f;
    }

    @Override
    public float headScale() {
        return getData().getHeadSize() / 10f;
    }

    @Override
    public float leftArmScale() {
        return getData().getLeftArmSize() / 10f;
    }

    @Override
    public float rightArmScale() {
        return getData().getRightArmSize() / 10f;
    }

    @Override
    public float leftLegScale() {
        return getData().getLeftLegSize() / 10f;
    }

    @Override
    public float rightLegScale() {
        return getData().getRightLegSize() / 10f;
    }

    @Unique
    private SizeData getData() {
        ModConfig config = ZakoHeadsClient.getInstance().modConfig;
        return sizeType == SizeType.OTHER ? config.otherSize : (sizeType == SizeType.YOUR ? config.yourSize : config.defaultSize);
    }
}
