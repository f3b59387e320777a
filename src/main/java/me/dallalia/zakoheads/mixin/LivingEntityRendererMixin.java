/*
 * Tags each player render state with a SizeType through PlayerEntityRenderStateHelper. The TAIL
 * handler on method_62355 picks DEFAULT during PvP when defaultPartsInPvP is set, YOUR when
 * ZakoHeadsClient.checkIsYourSize accepts the player, and OTHER otherwise. The RETURN handler on
 * method_4056 resets the tag to DEFAULT whenever that method returns false for a class_10055
 * state, whatever the enabled flag says. Both casts assume class_10055 states implement the helper
 * interface.
 */
package me.dallalia.zakoheads.mixin;

import me.dallalia.zakoheads.client.ZakoHeadsClient;
import me.dallalia.zakoheads.config.ModConfig;
import me.dallalia.zakoheads.util.PvPUtil;
import me.dallalia.zakoheads.util.SizeType;
import me.dallalia.zakoheads.util.helper.PlayerEntityRenderStateHelper;

import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3883;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309, S extends class_10042, M extends class_583<? super S>>
  extends class_897<T, S> implements class_3883<S, M> {

  @Unique
  private final ModConfig modConfig = ZakoHeadsClient.getInstance().modConfig;

  protected LivingEntityRendererMixin(class_5617.class_5618 context) {
    super(context);
  }

  @Inject(method = "method_4056", at = @At("RETURN"))
  private void isVisible(
          S livingEntityRenderState,
          CallbackInfoReturnable<Boolean> cir
  ) {
    // A hidden player state keeps no YOUR or OTHER tag, while visible states keep what
    // updateZakoState set.
    if (livingEntityRenderState instanceof class_10055 && !cir.getReturnValue()) {
      ((PlayerEntityRenderStateHelper) livingEntityRenderState).setSizeType(SizeType.DEFAULT);
    }
  }

  @Inject(method = "method_62355", at = @At("TAIL"))
  private void updateZakoState(
          T livingEntity,
          S livingEntityRenderState,
          float f,
          CallbackInfo ci
  ) {

    // With the mod disabled, any size type set earlier on the state is left as it was.
    if (!modConfig.enabled) {
      return;
    }

    if (livingEntity instanceof class_1657 player && livingEntityRenderState instanceof class_10055 playerRenderState) {
      PlayerEntityRenderStateHelper renderStateHelper = (PlayerEntityRenderStateHelper) playerRenderState;
      // The PvP check runs before the size check, so in PvP it wins even for a player who would
      // otherwise get YOUR.
      if (modConfig.defaultPartsInPvP && PvPUtil.isPvP()) {
        renderStateHelper.setSizeType(SizeType.DEFAULT);
      } else if (ZakoHeadsClient.checkIsYourSize(player)) {
        renderStateHelper.setSizeType(SizeType.YOUR);
      } else {
        renderStateHelper.setSizeType(SizeType.OTHER);
      }
    }
  }
}
