package me.shedaniel.autoconfig;

/** Stand-in for Cloth Config's AutoConfig config type (Cloth Config is not available here). */
public interface ConfigData {
}
