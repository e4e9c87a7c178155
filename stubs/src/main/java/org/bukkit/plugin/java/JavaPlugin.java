/* Stand-in for the Minecraft server and its Bukkit API: the base of a plugin's main class,
 * with its server, its plugin.yml and its config.yml in its data folder. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    private Server server;
    private PluginDescriptionFile description;
    private File configFile;
    private FileConfiguration config;

    public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Server getServer() {
        return server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Unlike Bukkit, which also takes defaults from the config.yml packed in the plugin
            // jar, this stub reads only the file in the data folder, or starts empty.
            config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
        }
        return config;
    }

    public void saveConfig() {
        configFile.getParentFile().mkdirs();
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            System.out.println("Could not save " + configFile + ": " + e);
        }
    }
}
