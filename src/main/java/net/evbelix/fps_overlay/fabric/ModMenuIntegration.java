/*
 * Hands Mod Menu a factory that builds this mod's configuration screen.
 */
package net.evbelix.fps_overlay.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Fully qualified because the imported ConfigScreenFactory name refers to Mod Menu's
        // interface.
        return net.evbelix.fps_overlay.ConfigScreenFactory::createConfigScreen;
    }
}
