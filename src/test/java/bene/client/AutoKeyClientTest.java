/*
 * Drives AutoKeyClient through the stubbed game with simulated key presses and ticks, and checks
 * the r and w bindings and the messages sent. Each test resets the shared config singleton and
 * installs a player that records messages; toggle presses key code 85 and runs one tick.
 */
package bene.client;

import static net.minecraft.class_3675.class_307.field_1668;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;

class AutoKeyClientTest {
    AutoKeyConfig config = AutoKeyConfig.get();
    class_310 client = class_310.method_1551();
    String shown = "";
    /**
     * Built per test instance, so each test re-registers its own r and w bindings for keys 82 and
     * 87 in the shared map, replacing the last test's bindings.
     */
    class_304 r = new class_304("r", field_1668, 82, class_304.class_11900.field_62556);
    class_304 w = new class_304("w", field_1668, 87, class_304.class_11900.field_62556);

    static {
        new AutoKeyClient().onInitializeClient();
    }

    @BeforeEach
    void start() {
        config.enabled = false;
        config.actions.clear();
        client.field_1724 = new class_746() {
            @Override
            public void method_7353(class_2561 message, boolean overlay) {
                // Builds entries such as "AutoKey: Enabled true;", because the stub text prints as
                // its bare string.
                shown += message + " " + overlay + ";";
            }
        };
    }

    void add(boolean enabled, int code, boolean holdMode, int delay) {
        config.actions.add(new AutoKeyAction(enabled, field_1668.method_1447(code), holdMode, delay));
    }

    void toggle() {
        class_304.method_1420(field_1668.method_1447(85));
        Main.tick(client);
    }

    @Test
    void toggleKeyTurnsAutoKeyOnAndOff() {
        add(true, 82, true, 500);
        toggle();
        toggle();
        assertFalse(config.enabled || r.pressed);
        // Without a player the toggle still enables, but no message is added and, per the assert,
        // r is not held.
        client.field_1724 = null;
        toggle();
        assertTrue(config.enabled && !r.pressed);
        assertEquals("AutoKey: Enabled true;AutoKey: Disabled true;", shown);
    }

    @Test
    void holdModeHoldsEnabledActionKeys() {
        add(true, 82, true, 500);
        add(false, 87, true, 500);
        toggle();
        assertTrue(r.pressed);
        assertFalse(w.pressed);
    }

    @Test
    void clickModeClicksEachActionAtItsOwnDelay() {
        add(true, 82, false, 100);
        add(true, 87, false, 200);
        String clicks = "";
        // Eight 3-character entries fill 24 characters. The expected string shows r rising every
        // second tick and w every fourth, matching w's doubled delay.
        for (toggle(); clicks.length() < 24; Main.tick(client)) {
            clicks += r.timesPressed + "" + w.timesPressed + " ";
            assertFalse(r.pressed || w.pressed);
        }
        assertEquals("11 11 21 21 32 32 42 42 ", clicks);
    }

    @Test
    void configScreenEditsActions() {
        add(true, 82, true, 500);
        add(false, 82, false, 500);
        toggle();
        client.method_1507(new AutoKeyModMenu().getModConfigScreenFactory().create(null));
        assertEquals(4, screen().categories.get("Key 1").size());
        Main.save(client, "General", "Enable AutoKey", false);
        assertFalse(r.pressed);
        Main.save(client, "Key 2", "Delay (ms)", 150);
        assertEquals(150, config.actions.get(1).clickDelayMs);
        Main.save(client, "+ Add", "Add New Key Action", true);
        assertEquals(5, screen().categories.size());
        toggle();
        Main.save(client, "Key 1", "Delete This Action", true);
        assertFalse(r.pressed);
        assertEquals(4, screen().categories.size());
        // The former Key 2 action, with delay 150, has shifted to index 0.
        assertEquals(150, config.actions.get(0).clickDelayMs);
    }

    ConfigBuilder screen() {
        // Read anew on each call. The category count falling from 5 to 4 shows that a new screen
        // replaced the old one.
        return (ConfigBuilder) client.field_1755;
    }
}
