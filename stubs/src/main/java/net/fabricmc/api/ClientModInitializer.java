// Stand-in: Fabric Loader's ClientModInitializer can't be had here.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
