/*
 * Lazily creates one shared settings object on the first get. The tick loop and the settings
 * screen both edit this same instance, so changes made in one are seen by the other.
 */
package bene.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class AutoKeyConfig {
    public boolean enabled = false;
    public boolean showActionbar = true;
    public List<AutoKeyAction> actions = new ArrayList<>();

    private static AutoKeyConfig INSTANCE;

    public static AutoKeyConfig get() {
        if (INSTANCE == null) {
            INSTANCE = new AutoKeyConfig();
        }
        return INSTANCE;
    }
}
