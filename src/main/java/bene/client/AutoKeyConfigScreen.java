/*
 * Builds the Cloth Config settings screen over the shared AutoKeyConfig, with a General tab, one
 * tab per action and an add tab. Entries write into the live config objects through their save
 * consumers. Adding or deleting an action changes the list and then opens a newly built screen,
 * because the tabs are fixed when the screen is built.
 */
package bene.client;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class AutoKeyConfigScreen {
    
    public static class_437 create(class_437 parent) {
        AutoKeyConfig config = AutoKeyConfig.get();
        // The client is captured so the add and delete handlers can open a rebuilt screen.
        class_310 client = class_310.method_1551();
        
        ConfigBuilder builder = ConfigBuilder.create()
            .setParentScreen(parent)
            .setTitle(class_2561.method_43470("AutoKey Settings"));

        ConfigEntryBuilder eb = builder.entryBuilder();

        // General Category (Global Settings)
        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));

        general.addEntry(eb.startBooleanToggle(class_2561.method_43470("Enable AutoKey"), config.enabled)
            .setSaveConsumer(val -> config.enabled = val)
            .build());

        general.addEntry(eb.startBooleanToggle(class_2561.method_43470("Show Actionbar Feedback"), config.showActionbar)
            .setSaveConsumer(val -> config.showActionbar = val)
            .build());

        // Dynamic Tabs for each Action
        for (int i = 0; i < config.actions.size(); i++) {
            AutoKeyAction action = config.actions.get(i);
            // Tabs are named by position, so after a delete the later actions move down one
            // number. Each name stays unique, which lets getOrCreateCategory give every action its
            // own tab.
            String tabName = "Key " + (i + 1);
            
            ConfigCategory keyTab = builder.getOrCreateCategory(class_2561.method_43470(tabName));

            // Enabled
            keyTab.addEntry(eb.startBooleanToggle(class_2561.method_43470("Enabled"), action.enabled)
                .setSaveConsumer(val -> action.enabled = val)
                .build());

            // Key
            keyTab.addEntry(eb.startKeyCodeField(class_2561.method_43470("Key"), action.key)
                .setKeySaveConsumer(val -> { class_304.method_1416(action.key, false); action.key = val; })
                .build());

            // Hold/Click
            keyTab.addEntry(eb.startBooleanToggle(class_2561.method_43470("Hold Mode"), action.holdMode)
                .setSaveConsumer(val -> action.holdMode = val)
                .build());

            // Delay
            if (!action.holdMode) { // Only show delay if Hold Mode is OFF
                // Shown only if hold mode was off when the screen was built. The slider keeps the
                // delay between 50 and 2000 ms, so at 50 ms a click lands every tick.
                keyTab.addEntry(eb.startIntSlider(class_2561.method_43470("Delay (ms)"), action.clickDelayMs, 50, 2000)
                    .setSaveConsumer(val -> action.clickDelayMs = val)
                    .build());
            }
            
            // Delete Button
            keyTab.addEntry(eb.startBooleanToggle(class_2561.method_43470("Delete This Action"), false)
                .setSaveConsumer(val -> {
                     if (val) {
                         // Removes the action this tab was built for by reference, then reopens a
                         // fresh screen so the tabs match the shorter list.
                         config.actions.remove(action);
                         client.method_1507(create(parent));
                     }
                })
                .build());
        }

        // Add New Action Tab
        ConfigCategory addTab = builder.getOrCreateCategory(class_2561.method_43470("+ Add"));
        addTab.addEntry(eb.startBooleanToggle(class_2561.method_43470("Add New Key Action"), false)
            .setSaveConsumer(val -> {
                if (val) {
                    // A new action starts from the AutoKeyAction defaults: disabled, hold mode and
                    // 500 ms.
                    config.actions.add(new AutoKeyAction());
                    client.method_1507(create(parent));
                }
            })
            .build());

        return builder.build();
    }
}
