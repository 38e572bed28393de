// Stand-in: Cloth Config's category.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;

public class ConfigCategory extends ArrayList<ConfigEntryBuilder.Field<?>> {
    public void addEntry(ConfigEntryBuilder.Field<?> entry) {
        add(entry);
    }
}
