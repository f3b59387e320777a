package net.fabricmc.api;

/** Stand-in for Fabric Loader's client entrypoint type (the loader is not available here). */
public interface ClientModInitializer {
    void onInitializeClient();
}
