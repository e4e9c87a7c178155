/* Stand-in for the Minecraft server and its Bukkit API: whoever sends a command. */
package org.bukkit.command;

public interface CommandSender {
}
