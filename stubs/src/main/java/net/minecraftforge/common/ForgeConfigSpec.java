// Stand-in of Forge's ForgeConfigSpec for this project: values defined with defaults, loaded from a TOML file that is written with the defaults when missing or invalid.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> pValues) { this.values = pValues; }

    public void load(Path pFile) throws java.io.IOException {
        Files.createDirectories(pFile.toAbsolutePath().getParent());
        try (CommentedFileConfig config = CommentedFileConfig.of(pFile)) {
            boolean changed = !Files.exists(pFile);
            if (!changed) config.load();
            for (ConfigValue<?> value : values) {
                Object read = config.get(value.getPath());
                if (!value.valid.test(read)) {
                    config.set(value.getPath(), read = value.defaultValue);
                    changed = true;
                }
                if (value.comment != null) config.setComment(value.getPath(), value.comment);
                value.set(read);
            }
            if (changed) config.save();
        }
    }

    public List<ConfigValue<?>> getValues() { return values; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String pName) { path.add(pName); return this; }
        /**
         * Popping with nothing pushed throws IndexOutOfBoundsException here; Forge's builder
         * throws IllegalArgumentException.
         */
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public Builder comment(String pComment) { comment = pComment; return this; }
        /**
         * The key is dropped; Forge's builder keeps it as the value's translation key.
         */
        public Builder translation(String pKey) { return this; }

        public IntValue defineInRange(String pName, int pDefault, int pMin, int pMax) {
            // An out-of-range number is reset to the default on load here, where Forge's range
            // check clamps it to the nearest bound.
            return add(new IntValue(child(pName), pDefault, read -> read instanceof Integer i && i >= pMin && i <= pMax));
        }

        public BooleanValue define(String pName, boolean pDefault) {
            return add(new BooleanValue(child(pName), pDefault, read -> read instanceof Boolean));
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }

        private List<String> child(String pName) {
            List<String> child = new ArrayList<>(path);
            child.add(pName);
            return child;
        }

        private <V extends ConfigValue<?>> V add(V pValue) {
            pValue.comment = comment;
            comment = null;
            values.add(pValue);
            return pValue;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        final T defaultValue;
        final Predicate<Object> valid;
        String comment;
        private T value;

        ConfigValue(List<String> pPath, T pDefault, Predicate<Object> pValid) {
            this.path = pPath;
            this.defaultValue = pDefault;
            this.valid = pValid;
        }

        public List<String> getPath() { return path; }

        @SuppressWarnings("unchecked")
        void set(Object pValue) { value = (T) pValue; }

        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            return value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> pPath, int pDefault, Predicate<Object> pValid) { super(pPath, pDefault, pValid); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> pPath, boolean pDefault, Predicate<Object> pValid) { super(pPath, pDefault, pValid); }
    }
}
