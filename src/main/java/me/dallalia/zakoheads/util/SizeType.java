/*
 * Three categories passed to PlayerEntityRenderStateHelper.setSizeType to pick which sizing
 * applies.
 */
package me.dallalia.zakoheads.util;

public enum SizeType {
    YOUR,
    OTHER,
    DEFAULT
}
