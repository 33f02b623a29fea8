// Stand-in for cloth-config's GsonConfigSerializer: reads config/<name>.json, and writes the defaults there when it is missing.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        // Relative to the working directory; cloth-config uses Fabric's config folder.
        this.path = Path.of("config", definition.name() + ".json");
        this.configClass = configClass;
    }

    @Override
    public T deserialize() throws Exception {
        if (Files.exists(path)) {
            return gson.fromJson(Files.readString(path), configClass);
        }
        T config = configClass.getConstructor().newInstance();
        Files.createDirectories(path.getParent());
        Files.writeString(path, gson.toJson(config));
        return config;
    }
}
