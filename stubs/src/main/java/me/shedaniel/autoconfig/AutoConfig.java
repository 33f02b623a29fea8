// Stand-in for cloth-config's AutoConfig: loads a config class once and holds it.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class AutoConfig {
    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        try {
            T config = serializerFactory.create(configClass.getAnnotation(Config.class), configClass).deserialize();
            // Only getConfig here; cloth-config's holder can also save and reload.
            return () -> config;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the config of " + configClass.getName(), e);
        }
    }
}
