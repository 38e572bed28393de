// Stand-in: Cloth Config's entry builder; one field is builder and entry.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_3675;

public class ConfigEntryBuilder {
    public Field<Boolean> startBooleanToggle(class_2561 name, boolean value) {
        return new Field<>(name, value);
    }

    public Field<class_3675.class_306> startKeyCodeField(class_2561 name, class_3675.class_306 value) {
        return new Field<>(name, value);
    }

    /**
     * Min and max are ignored in this stub, so any value passes, unlike Cloth Config's slider,
     * which limits values to them.
     */
    public Field<Integer> startIntSlider(class_2561 name, int value, int min, int max) {
        return new Field<>(name, value);
    }

    public static class Field<T> {
        public final String name;
        public T value;
        private Consumer<T> saveConsumer;

        Field(class_2561 name, T value) {
            this.name = name.toString();
            this.value = value;
        }

        public Field<T> setSaveConsumer(Consumer<T> saveConsumer) {
            this.saveConsumer = saveConsumer;
            return this;
        }

        public Field<T> setKeySaveConsumer(Consumer<T> saveConsumer) {
            return setSaveConsumer(saveConsumer);
        }

        public Field<T> build() {
            return this;
        }

        void save() {
            saveConsumer.accept(value);
        }
    }
}
