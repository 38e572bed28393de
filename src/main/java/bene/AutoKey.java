/*
 * Common entry point that holds the mod id; its initialization does nothing.
 */
package bene;

import net.fabricmc.api.ModInitializer;

public class AutoKey implements ModInitializer {
    public static final String MOD_ID = "autokey";

    @Override
    public void onInitialize() {}
}
