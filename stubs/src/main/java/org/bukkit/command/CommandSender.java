/* Stand-in for the Minecraft server and its Bukkit API: whoever sends a command: a player, or the server console. */
package org.bukkit.command;

/**
 * Only sendMessage; Bukkit's CommandSender also has getName, isOp and permission checks.
 */
public interface CommandSender {
    void sendMessage(String message);
}
