/*
 * Handles five operator-only chat commands that heal, kill, ignite or hide from a named player, or
 * list the commands. It also sets up the heal amounts in the plugin config. onEnable writes the
 * config defaults first, so onCommand can later read both heal values. Each command in onCommand
 * acts on the sender when given no argument, or on an online player named by the single argument.
 */
package me.zalraro.EasyShortening;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyShortening extends JavaPlugin{
	 @Override
	    public void onDisable(){
	    	System.out.println("[EasyCommand] deactivated");
	    }

		@Override
	    public void onEnable(){
			// Registers and saves the two heal defaults before any command can read them, so
			// getInt finds a value even on a fresh install.
			this.loadConfig();
	    	PluginDescriptionFile dsFile = this.getDescription();
	    	System.out.println("[EasyShortening] Plugin by " + dsFile.getAuthors());
	    	System.out.println("[EasyShortening] Version " + dsFile.getVersion());
	    }

		/**
		 * Console senders are turned away before the cast to Player. The command name is then
		 * compared against each handled name in turn. In Bukkit, returning false makes the server
		 * show the command's usage text, which is why the too-many-arguments branches return false
		 * while the other branches return true.
		 */
		public boolean onCommand(final CommandSender sender,Command cmd,final String cmdLable,final String args[])
	    {
			if (!(sender instanceof Player)){
				sender.sendMessage(ChatColor.RED + "Only players can use this command");
				return true;
			}
			Player p = (Player)sender;
			
			
			if (cmd.getName().equalsIgnoreCase("h")){
				if(p.isOp()){
					if (args.length > 1){
						p.sendMessage(ChatColor.RED + "Nope!");
						return false;
					}
					
					if(args.length == 0){
						int healthgive =this.getConfig().getInt("Config.h.healthvalue");
						int foodgive =this.getConfig().getInt("Config.h.foodlevel");
						// The stored values are doubled before use: with the default 10, health
						// and food are both set to 20.
						int rh = healthgive * 2;
						int rf = foodgive * 2;
			    		p.setHealth(rh);
			    		p.setFoodLevel(rf);
			    		// Setting fire ticks to zero puts out any burning, so healing also
			    		// extinguishes the player.
			    		p.setFireTicks(0);
			    		p.sendMessage(ChatColor.GREEN + "[EasyShortening] " +ChatColor.BLUE+ "healed");
			    		return true;
			    	}
					
					else if (args.length==1){
			    		// Bukkit's getPlayer returns null when no online player matches the name.
			    		// The isOnline call below then throws NullPointerException, and the catch
			    		// turns that into "Player not found".
			    		Player ziel = getServer().getPlayer(args[0]);
			    		
			    		try{
				    		if (ziel.isOnline()){
				    			int healthgive =this.getConfig().getInt("Config.h.healthvalue");
								int foodgive =this.getConfig().getInt("Config.h.foodlevel");
								int rh = healthgive * 2;
								int rf = foodgive * 2;
					    		ziel.setHealth(rh);
					    		ziel.setFoodLevel(rf);
					    		ziel.setFireTicks(0);
					    		ziel.sendMessage(ChatColor.GREEN + "[EasyShortening] " +ChatColor.BLUE+ "healed");
					    		p.sendMessage(ChatColor.GREEN + "[EasyShortening] " +ChatColor.BLUE+ args[0]+ " was healed");
				    		}else{
				    			p.sendMessage(ChatColor.RED+ "Player not found");
				    		}
						}catch(NullPointerException e){
							p.sendMessage(ChatColor.RED+ "Player not found");
							return true;
						}
			    		
			    		return true;
			    	}
			        
				}else{
					
					p.sendMessage(ChatColor.RED + "NOPE!");
					
				}
				
			}
			
			if (cmd.getName().equalsIgnoreCase("k")){
				if(p.isOp()){
					if (args.length > 1){
						p.sendMessage(ChatColor.RED + "NOPE!");
						return false;
					}
					
					if(args.length == 0){
						// With no argument, the sender kills themself by dropping their health to
						// zero.
						p.setHealth(0);
			    		p.sendMessage(ChatColor.GREEN + "[EasyShortening] " +ChatColor.BLUE+ ";D");
			    		return true;
			    	}
					
					else if (args.length==1){
			    		Player ziel = getServer().getPlayer(args[0]);
			    		
			    		try{
				    		// If the matched player is not online, nothing is sent, and the
				    		// command still ends by returning true.
				    		if (ziel.isOnline()){
					    		ziel.setHealth(0);
					    		p.sendMessage(ChatColor.GREEN + "[EasyShortening] " +ChatColor.BLUE+ ";D");
				    		}
						}catch(NullPointerException e){
							p.sendMessage(ChatColor.RED+ "Player not found");
							return true;
						}
			    		
			    		return true;
			    	}
			        
				}else{
					
					p.sendMessage(ChatColor.RED + "NOPE!");
					
				}
				
			}
			
			if (cmd.getName().equalsIgnoreCase("ig")){
				if(p.isOp()){
					if (args.length > 1){
						p.sendMessage(ChatColor.RED + "NOPE!");
						return false;
					}
					
					if(args.length == 0){
						// At Minecraft's 20 ticks per second, 20000 fire ticks keep a player
						// burning for about 1000 seconds unless something puts the fire out.
						p.setFireTicks(20000);
			    		p.sendMessage(ChatColor.RED + "Do not play with fire");
			    		return true;
			    	}
					
					else if (args.length==1){
			    		Player ziel = getServer().getPlayer(args[0]);
			    		
			    		try{
				    		if (ziel.isOnline()){
					    		ziel.setFireTicks(20000);
					    		ziel.sendMessage(ChatColor.RED + "Do not play with fire");
					    		p.sendMessage(ChatColor.GREEN + "[EasyShortening] " +ChatColor.BLUE+ ";D");
				    		}
						}catch(NullPointerException e){
							p.sendMessage(ChatColor.RED+ "Player not found");
							return true;
						}
			    		
			    		return true;
			    	}
			        
				}else{
					
					p.sendMessage(ChatColor.RED + "NOPE!");
					
				}
				
			}

			if (cmd.getName().equalsIgnoreCase("in")){
				if(p.isOp()){
					if (args.length > 1){
						p.sendMessage(ChatColor.RED + "NOPE!");
						return false;
					}
					
					// Unlike the other commands, /in needs a target, so a bare /in returns false
					// and shows the usage text.
					if(args.length == 0){
						p.sendMessage(ChatColor.RED + "NOPE!");
			    		return false;
			    	}
					
					else if (args.length==1){
			    		Player ziel = getServer().getPlayer(args[0]);
			    		String pl=p.getName();
			    		
			    		try{
				    		if (ziel.isOnline()){
					    		// The target first gets a fake "left the game" line with the
					    		// sender's name. Then hidePlayer hides the sender from that one
					    		// player only; everyone else still sees the sender.
					    		ziel.sendMessage(pl + " left the game");
					    		String target=ziel.getName();
					    		p.sendMessage(ChatColor.GREEN + "[EasyShortening] " +ChatColor.BLUE+ "You are now invisible to "+target);
					    		ziel.hidePlayer(p);
					    		
				    		}
						}catch(NullPointerException e){
							p.sendMessage(ChatColor.RED+ "Player not found");
							return true;
						}
			    		
			    		return true;
			    	}
			        
				}else{
					
					p.sendMessage(ChatColor.RED + "NOPE!");
					
				}
				
			}

			if (cmd.getName().equalsIgnoreCase("ec")){
				if(p.isOp()){
					// /ec takes no arguments, so any argument is rejected here and the length-zero
					// test below always holds.
					if (args.length > 0){
						p.sendMessage(ChatColor.RED + "NOPE!");
						return false;
					}
					
					if(args.length == 0){
						p.sendMessage(ChatColor.GREEN + "EasyShortening Help page");
						p.sendMessage(ChatColor.GREEN + "---------------------");
						p.sendMessage(ChatColor.GOLD+"/ec - Displays the help page");
						p.sendMessage(ChatColor.GOLD+"/h [player] - Heals the player");
						p.sendMessage(ChatColor.GOLD+"/k [player] - Kills the player");
						p.sendMessage(ChatColor.GOLD+"/ig [player] - Burns the players");
						p.sendMessage(ChatColor.GOLD+"/in [player] - Makes you invisible (for the player)");
			    		return true;
			    	}
					
					
			        
				}else{
					
					p.sendMessage(ChatColor.RED + "NOPE!");
					
				}
				
			}
			
			

				
			// Reached when the command name matches none of the checks, or after a "NOPE!" refusal
			// to a non-operator. Returning true here stops the usage text from appearing.
			return true;	
	    }
	 
	 /**
	  * With copyDefaults(true), only the missing keys are added to the loaded config, and existing
	  * values stay as they are. saveConfig then writes the result to disk so the heal amounts can
	  * be edited.
	  */
	 private void loadConfig(){
		 String path1 = "Config.h.healthvalue";
		 getConfig().addDefault(path1, 10);
			
		 String path2 = "Config.h.foodlevel";
		 getConfig().addDefault(path2, 10);
			
		 getConfig().options().copyDefaults(true);
		 saveConfig();
	 }

}
