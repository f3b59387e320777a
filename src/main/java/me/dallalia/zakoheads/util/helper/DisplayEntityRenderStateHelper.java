/*
 * Lets a render state store a float head vertical offset and read it back.
 */
package me.dallalia.zakoheads.util.helper;

public interface DisplayEntityRenderStateHelper {
    void setHeadYOffset(float value);

    float headYOffset();
}
