/*
 * Settings for one automatically pressed key: whether it runs, which key it is, hold or timed
 * click, and the gap between clicks in milliseconds.
 */
package bene.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class AutoKeyAction {
    public boolean enabled = false;
    public class_3675.class_306 key = class_3675.class_307.field_1668.method_1447(82); // Default R
    public boolean holdMode = true; // true = Hold, false = Click
    public int clickDelayMs = 500;
    /**
     * The tick loop uses this as a countdown in ticks between clicks in click mode.
     */
    public int clickTimer = 0;

    public AutoKeyAction() {}

    public AutoKeyAction(boolean enabled, class_3675.class_306 key, boolean holdMode, int delay) {
        this.enabled = enabled;
        this.key = key;
        this.holdMode = holdMode;
        this.clickDelayMs = delay;
    }
}
