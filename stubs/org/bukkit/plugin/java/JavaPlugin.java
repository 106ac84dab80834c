// Stand-in for the Bukkit API (see README): only what this plug-in and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private File configFile;
    private Map<String, PluginCommand> commands;
    private FileConfiguration config;

    /** Stand-in only: what the server hands a plug-in before enabling it. */
    public final void init(File dataFolder, Map<String, PluginCommand> commands) {
        this.configFile = new File(dataFolder, "config.yml");
        this.commands = commands;
    }

    public void onEnable() {
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    /** The data folder's config.yml, laid over the config.yml bundled with the plug-in. */
    public FileConfiguration getConfig() {
        if (config == null) {
            try (InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml")) {
                String saved = configFile.exists() ? Files.readString(configFile.toPath()) : "";
                config = new FileConfiguration(new Yaml().load(saved), new Yaml().load(bundled));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
