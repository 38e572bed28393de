/*
 * On each client tick, reads the shared AutoKeyConfig and flips its global switch whenever the
 * registered toggle binding is pressed. While the switch is on, it drives the key of every enabled
 * action: the key is held each tick in hold mode, or pressed and released on a countdown in click
 * mode.
 */
package bene.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class AutoKeyClient implements ClientModInitializer {
    public static class_304 toggleKey;

    @Override
    public void onInitializeClient() {
        // Registered once at startup and kept static so that tick can poll it.
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.autokey.toggle",
            class_3675.class_307.field_1668,
            85,
            class_304.class_11900.field_62556
        ));

        ClientTickEvents.END_CLIENT_TICK.register(this::tick);
    }

    private void tick(class_310 client) {
        AutoKeyConfig config = AutoKeyConfig.get();

        // Loops while method_1436 reports a press, flipping enabled once per pass.
        while (toggleKey.method_1436()) {
            config.enabled = !config.enabled;
            
            // Hold mode leaves keys down, so switching off releases every action key here.
            if(!config.enabled) {
                for (AutoKeyAction action : config.actions) {
                    class_304.method_1416(action.key, false);
                }
            }

            if (config.showActionbar && client.field_1724 != null) {
                client.field_1724.method_7353(class_2561.method_43470("AutoKey: " + (config.enabled ? "Enabled" : "Disabled")), true);
            }
        }

        if (!config.enabled) {
            return;
        }

        if (client.field_1724 == null) {
            return;
        }

        for (AutoKeyAction action : config.actions) {
            if (!action.enabled) continue;
            class_3675.class_306 key = action.key;

            if (action.holdMode) {
                // The key is pressed again every tick, so it stays held while the action runs.
                class_304.method_1416(key, true);
            } else {
                // Click Mode
                if (action.clickTimer <= 0) {
                    class_304.method_1416(key, true);
                    class_304.method_1420(key);
                    class_304.method_1416(key, false);
                    // Client ticks come every 50 ms, so 500 ms gives 10. The decrement below makes
                    // that 9 at once, and the next click falls ten ticks later.
                    action.clickTimer = action.clickDelayMs / 50;
                }
                if (action.clickTimer > 0) action.clickTimer--;
            }
        }
    }
}
