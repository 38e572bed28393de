// Stand-in: Cloth Config's builder, also the screen it builds.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder extends class_437 {
    public final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name.toString(), key -> new ConfigCategory());
    }

    /**
     * Returns the builder itself as the screen, unlike Cloth Config, whose build creates a
     * separate screen.
     */
    public class_437 build() {
        return this;
    }

    public void save() {
        categories.values().forEach(category -> category.forEach(ConfigEntryBuilder.Field::save));
    }
}
