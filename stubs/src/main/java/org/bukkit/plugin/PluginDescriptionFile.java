/* Stand-in for the Minecraft server and its Bukkit API: a plugin's plugin.yml. */
package org.bukkit.plugin;

import java.util.List;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;

public class PluginDescriptionFile {
    private final ConfigurationSection yml;

    public PluginDescriptionFile(ConfigurationSection yml) {
        this.yml = yml;
    }

    public String getVersion() {
        return yml.getString("version");
    }

    /**
     * Reads only authors; Bukkit also counts a single author key.
     */
    public List<String> getAuthors() {
        return yml.getStringList("authors");
    }
}
