// Stands in for Forge's ForgeConfigSpec; the file is TOML, read and written by night-config.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final List<BooleanValue> values;

    private ForgeConfigSpec(List<BooleanValue> values) {
        this.values = values;
    }

    // Reads the file, first writing into it each value that it lacks, with its default and comment.
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).build()) {
            config.load();
            boolean corrected = false;
            for (BooleanValue value : values) {
                // Only absent keys are written here. A present value is not checked, unlike Forge,
                // which resets invalid values to their defaults.
                if (!config.contains(value.path)) {
                    config.set(value.path, value.fallback);
                    config.setComment(value.path, value.comment);
                    corrected = true;
                }
                value.value = config.get(value.path);
            }
            if (corrected) {
                config.save();
            }
        }
    }

    public static class Builder {
        private final List<BooleanValue> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean fallback) {
            BooleanValue value = new BooleanValue(path, fallback, comment);
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class BooleanValue {
        private final String path;
        private final boolean fallback;
        private final String comment;
        private Boolean value;

        private BooleanValue(String path, boolean fallback, String comment) {
            this.path = path;
            this.fallback = fallback;
            this.comment = comment;
        }

        public Boolean get() {
            return value;
        }
    }
}
