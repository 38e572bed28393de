// Stand-in: the game's start, doing the game's and Fabric Loader's part.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_746;

public class Main {
    /**
     * Unlike the game's main, this ignores its arguments and runs a short scripted session instead
     * of starting the game.
     */
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        class_310 client = class_310.method_1551();
        FabricDataGenerator generator = new FabricDataGenerator();
        run(entrypoints, "main", mod -> ((ModInitializer) mod).onInitialize());
        run(entrypoints, "client", mod -> ((ClientModInitializer) mod).onInitializeClient());
        run(entrypoints, "fabric-datagen", mod -> ((DataGeneratorEntrypoint) mod).onInitializeDataGenerator(generator));
        System.out.println("Data packs made: " + generator.packsMade);
        run(entrypoints, "modmenu", mod -> client.method_1507(((ModMenuApi) mod).getModConfigScreenFactory().create(null)));

        client.field_1724 = new class_746();
        class_304 attack = new class_304("key.attack", class_3675.class_307.field_1668, 82, class_304.class_11900.field_62556);
        class_3675.class_306 toggle = class_3675.class_307.field_1668.method_1447(85);
        save(client, "+ Add", "Add New Key Action", true);
        save(client, "Key 1", "Enabled", true);
        save(client, "Key 1", "Hold Mode", false);
        class_304.method_1420(toggle);
        for (int i = 0; i < 25; i++) {
            tick(client);
        }
        System.out.println("R clicked " + attack.timesPressed + " times");
        class_304.method_1420(toggle);
        tick(client);
        System.out.println("R held: " + attack.pressed);
    }

    /**
     * The game fires these listeners after every client tick; here they run only when this is
     * called.
     */
    public static void tick(class_310 client) {
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
    }

    @SuppressWarnings("unchecked")
    public static void save(class_310 client, String category, String entry, Object value) {
        for (ConfigEntryBuilder.Field<?> field : ((ConfigBuilder) client.field_1755).categories.get(category)) {
            if (field.name.equals(entry)) ((ConfigEntryBuilder.Field<Object>) field).value = value;
        }
        ((ConfigBuilder) client.field_1755).save();
    }

    /**
     * Unlike Fabric Loader, builds each listed entrypoint only through its no-argument
     * constructor, without language adapters.
     */
    private static void run(JsonObject entrypoints, String type, Consumer<Object> call) throws Exception {
        for (JsonElement name : entrypoints.getAsJsonArray(type)) {
            call.accept(Class.forName(name.getAsString()).getConstructor().newInstance());
        }
    }
}
