// Stand-in: Minecraft's key binding.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<class_3675.class_306, class_304> BY_KEY = new HashMap<>();

    public boolean pressed;
    public int timesPressed;

    /**
     * Ignores id and category, unlike Minecraft, which also indexes each binding by its id.
     */
    public class_304(String id, class_3675.class_307 type, int code, class_11900 category) {
        BY_KEY.put(type.method_1447(code), this);
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        if (BY_KEY.containsKey(key)) BY_KEY.get(key).pressed = pressed;
    }

    public static void method_1420(class_3675.class_306 key) {
        if (BY_KEY.containsKey(key)) BY_KEY.get(key).timesPressed++;
    }

    public static class class_11900 {
        public static final class_11900 field_62556 = new class_11900();
    }
}
