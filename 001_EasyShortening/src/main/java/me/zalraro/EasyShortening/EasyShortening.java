/*
 * A Bukkit plugin that writes two heal settings into its config on enable and then handles five
 * operator-only commands sent by players: heal, kill, ignite, hide yourself from one player, and a
 * help page. onCommand first turns away senders that are not players, then picks a branch by
 * command name. Each branch checks operator status and the number of arguments, and with one
 * argument looks up the target player by name. The heal branch reads the values that loadConfig
 * registers, so loadConfig must run before any command is handled.
 */
package me.zalraro.EasyShortening;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyShortening extends JavaPlugin{
 
    public void onDisable() {
        System.out.println("[EasyCommand] deactivated");
    }
 
    /**
     * loadConfig runs before anything else so the heal settings exist, with their defaults, before
     * the first /h arrives.
     */
    public void onEnable() {
 
        loadConfig(); 
 
        PluginDescriptionFile dsFile = this.getDescription();
 
 
        //Loading Plugin
 
        System.out.println("[EasyShortening] Plugin by " + dsFile.getAuthors());
        System.out.println("[EasyShortening] Version " + dsFile.getVersion());
 
    }
 
 	/**
 	 * Returns false only when the argument count is wrong for the command, which makes Bukkit show
 	 * the command's usage text. Every other path returns true, including refusals to non-operators
 	 * and command names that match no branch.
 	 */
 	public boolean onCommand(CommandSender sender, Command cmd, String cmdLable,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command");
			return true;
		}
		Player p = (Player) sender;

		/**
		 * Heal Command
		 */
		if (cmd.getName().equalsIgnoreCase("h")) {
			if (p.isOp()) {

				if (args.length > 1) {
					p.sendMessage(ChatColor.RED + "Nope!");
					return false;
				} else if (args.length == 0) {

					int healthgive = getConfig().getInt("Config.h.healthvalue");
					int foodgive = getConfig().getInt("Config.h.foodlevel");
					// Each config value is doubled before use: with the default of 10, health and
					// food level are both set to 20.
					int rh = healthgive * 2;
					int rf = foodgive * 2;

					p.setHealth(rh);
					p.setFoodLevel(rf);
					// Zero fire ticks puts out any fire on the player, so a burning player is not
					// hurt again straight after healing.
					p.setFireTicks(0);
					p.sendMessage(ChatColor.GREEN + "[EasyShortening] "
							+ ChatColor.BLUE + "healed");

					return true;
				} else if (args.length == 1) {
					// getPlayer returns null when no online player matches the name.
					// ziel.isOnline() then throws a NullPointerException, which the catch below
					// turns into "Player not found".
					Player ziel = getServer().getPlayer(args[0]);

					try {
						if (ziel.isOnline()) {
							int healthgive = getConfig().getInt("Config.h.healthvalue");
							int foodgive = getConfig().getInt("Config.h.foodlevel");
							int rh = healthgive * 2;
							int rf = foodgive * 2;
							ziel.setHealth(rh);
							ziel.setFoodLevel(rf);
							ziel.setFireTicks(0);
							ziel.sendMessage(ChatColor.GREEN
									+ "[EasyShortening] " + ChatColor.BLUE
									+ "healed");
							p.sendMessage(ChatColor.GREEN
									+ "[EasyShortening] " + ChatColor.BLUE
									+ args[0] + " was healed");
						} else {
							p.sendMessage(ChatColor.RED + "Player not found");
						}
					} catch (NullPointerException e) {
						p.sendMessage(ChatColor.RED + "Player not found");
					}
					return true;
				}
			} else {
				p.sendMessage(ChatColor.RED + "NOPE!");
			}

		}
 
        /**
         * Kill Player Befehl
         */
		if (cmd.getName().equalsIgnoreCase("k")) {
			if (p.isOp()) {

				if (args.length > 1) {
					p.sendMessage(ChatColor.RED + "NOPE!");
					return false;
				} else if (args.length == 0) {
					// Setting health to 0 kills the sender at once, without damage events.
					p.setHealth(0);
					p.sendMessage(ChatColor.GREEN + "[EasyShortening] "
							+ ChatColor.BLUE + ";D");

					return true;
				} else if (args.length == 1) {
					Player ziel = getServer().getPlayer(args[0]);

					try {
						if (ziel.isOnline()) {
							ziel.setHealth(0);
							p.sendMessage(ChatColor.GREEN
									+ "[EasyShortening] " + ChatColor.BLUE
									+ ";D");

							return true;
						}
					} catch (NullPointerException e) {
						p.sendMessage(ChatColor.RED + "Player not found");
					}
				}

			} else {
				p.sendMessage(ChatColor.RED + "NOPE!");
			}

		}
 
 
        /**
         * Ignite Player Befehle
         */
		if (cmd.getName().equalsIgnoreCase("ig")) {
			if (p.isOp()) {

				if (args.length > 1) {
					p.sendMessage(ChatColor.RED + "NOPE!");
					return false;
				} else if (args.length == 0) {
					// At the server's 20 ticks per second, 20000 ticks makes the player burn for
					// about 1000 seconds, roughly 16 to 17 minutes.
					p.setFireTicks(20000);
					p.sendMessage(ChatColor.RED + "Do not play with fire");

					return true;
				} else if (args.length == 1) {
					Player ziel = getServer().getPlayer(args[0]);

					try {
						if (ziel.isOnline()) {
							ziel.setFireTicks(20000);
							ziel.sendMessage(ChatColor.RED + "Do not play with fire");
							p.sendMessage(ChatColor.GREEN
									+ "[EasyShortening] " + ChatColor.BLUE
									+ ";D");

							return true;
						}
					} catch (NullPointerException e) {
						p.sendMessage(ChatColor.RED + "Player not found");
					}
				}

			} else {
				p.sendMessage(ChatColor.RED + "NOPE!");
			}

		}
 
        /**
         * Invisible (for specific Player) Befehl
         */
		if (cmd.getName().equalsIgnoreCase("in")) {
			if (p.isOp()) {

				if (args.length > 1) {
					p.sendMessage(ChatColor.RED + "NOPE!");
					return false;
				} else if (args.length == 0) {
					p.sendMessage(ChatColor.RED + "NOPE!");
					return false;
				} else if (args.length == 1) {
					Player ziel = getServer().getPlayer(args[0]);
					// The sender's display name is read here so the target can be shown a made-up
					// leave message in the same format as a real one.
					String pl = p.getDisplayName();

					try {
						if (ziel.isOnline()) {
							// The fake "left the game" line is sent only to the target, just
							// before hidePlayer hides the sender from that one player. Every other
							// player can still see the sender.
							ziel.sendMessage(pl + ChatColor.YELLOW
									+ " left the game");
							String target = ziel.getDisplayName();
							p.sendMessage(ChatColor.GREEN
									+ "[EasyShortening] " + ChatColor.BLUE
									+ "You are now invisible to " + target);
							ziel.hidePlayer(p);

							return true;
						}
					} catch (NullPointerException e) {
						p.sendMessage(ChatColor.RED + "Player not found");

					}
				}

			} else {
				p.sendMessage(ChatColor.RED + "NOPE!");
			}
 
 
        }
        /**
         * Help Command
         */
 
        if (cmd.getName().equalsIgnoreCase("es")) {
            if (p.isOp()) {
 
                // The help page accepts no arguments, so any argument gets a refusal and returns
                // false.
                if (args.length > 0) {
                    p.sendMessage(ChatColor.RED + "NOPE!");
                    return false;
                }
 
                else if (args.length == 0) {
                    /**
                    *   Information Plugin
                    */
                    PluginDescriptionFile dsFile = this.getDescription();
 
 
                    p.sendMessage(ChatColor.GREEN + "EasyShortening Help page");
                    p.sendMessage(ChatColor.GREEN +"---------------------");
                    p.sendMessage(ChatColor.GOLD + "/es - Displays the help page");
                    p.sendMessage(ChatColor.GOLD + "/h [player] - Heals the player");
                    p.sendMessage(ChatColor.GOLD + "/k [player] - Kills the player");
                    p.sendMessage(ChatColor.GOLD + "/ig [player] - Burns the players");
                    p.sendMessage(ChatColor.GOLD + "/in [player] - Makes you invisible (for the player)");
                    // The version shown comes from the plugin description, the same source
                    // onEnable prints at startup.
                    p.sendMessage(ChatColor.GOLD + "EasyShortening Version " + dsFile.getVersion());
                    return true;
                }
            }
         else {
            p.sendMessage(ChatColor.RED + "NOPE!");
        }
        }
        // Reached when no branch returned earlier, for example after a refusal to a non-operator
        // or an unmatched command name. Returning true stops Bukkit from printing the usage text.
        return true;
    }
 
    /**
     * Registers a default of 10 under each of the two paths the heal command reads.
     * copyDefaults(true) adds only the keys missing from the loaded config and keeps values
     * already set. saveConfig then writes the result to disk, so the config file lists both
     * settings after the first start.
     */
    private void loadConfig() { //Hiermit wird die Config erzeugt 

    	//Heal Befehl: Lebenspunkte
        //Config Path
        String path1 = "Config.h.healthvalue";
 
        // Default Wert
        getConfig().addDefault(path1, 10);
 
        //Heal Befehl: Hunger
        //Config Path
        String path2 = "Config.h.foodlevel";
 
        // Default Wert
        getConfig().addDefault(path2, 10);
 
        //Fehlende Werte werden aus den Defaults übernommen
        getConfig().options().copyDefaults(true);
        // Die Config wird gespeichert
        saveConfig();
    }
 
}
