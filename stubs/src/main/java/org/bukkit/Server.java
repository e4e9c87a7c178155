/* Stand-in for the Minecraft server and its Bukkit API: loads one plugin jar, keeps the
 * online players and routes the commands they type to the plugin. Its main is a console:
 * "join NAME", "op NAME", "NAME /label args..." and "console /label args..." lines from standard input. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<String, Player> players = new HashMap<>();
    private final ConfigurationSection commands;
    private final JavaPlugin plugin;
    /** The server console, which prints what it is told. */
    public final CommandSender console = message -> System.out.println("[Console] <- " + message.replaceAll("\u00a7.", ""));

    /** Loads the plugin in the jar (or classes folder) and enables it, its data in folder/plugins/NAME. */
    public Server(File jar, File folder) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        YamlConfiguration yml;
        try (Reader in = new InputStreamReader(loader.findResource("plugin.yml").openStream(), StandardCharsets.UTF_8)) {
            yml = YamlConfiguration.loadConfiguration(in);
        }
        commands = yml.getConfigurationSection("commands");
        plugin = (JavaPlugin) loader.loadClass(yml.getString("main")).newInstance();
        plugin.init(this, new PluginDescriptionFile(yml), new File(folder, "plugins/" + yml.getString("name")));
        plugin.onEnable();
    }

    public Player getPlayer(String name) {
        // Exact name, ignoring case; Bukkit's getPlayer also matches an online player by name
        // prefix.
        return players.get(name.toLowerCase());
    }

    /** Brings the player online, once; an operator where op is set. */
    public Player join(String name, boolean op) {
        Player player = getPlayer(name);
        if (player == null) {
            player = new Player(name);
            player.online = true;
            players.put(name.toLowerCase(), player);
            System.out.println(name + " joined the game");
        }
        player.op |= op;
        return player;
    }

    /** The player, or the console, types "/label args...". */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split(" +");
        // Only command names match here; Bukkit also matches the aliases plugin.yml lists.
        for (String name : commands.getKeys(false)) {
            if (name.equalsIgnoreCase(words[0])) {
                String[] args = Arrays.copyOfRange(words, 1, words.length);
                String usage = commands.getString(name + ".usage");
                if (!plugin.onCommand(sender, new Command(name), words[0], args) && usage != null) {
                    sender.sendMessage(usage.replace("<command>", words[0]));
                }
                return;
            }
        }
        sender.sendMessage("Unknown command");
    }

    public void shutdown() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args[0]), new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +", 2);
            if (words.length < 2) {
                continue;
            }
            if (words[0].equals("join") || words[0].equals("op")) {
                server.join(words[1], words[0].equals("op"));
            } else {
                server.dispatch(words[0].equals("console") ? server.console : server.join(words[0], false), words[1]);
            }
        }
        server.shutdown();
    }
}
