/*
 * Lets a player render state take a size category and expose separate scale factors for body,
 * head, arms and legs.
 */
package me.dallalia.zakoheads.util.helper;

import me.dallalia.zakoheads.util.SizeType;

public interface PlayerEntityRenderStateHelper {

    void setSizeType(SizeType sizeType);

    float bodyScale();

    float headScale();

    float rightArmScale();

    float leftArmScale();

    float rightLegScale();

    float leftLegScale();
}
