/* Stand-in for the Minecraft server and its Bukkit API: a command as plugin.yml registers it. */
package org.bukkit.command;

/**
 * Keeps only the name; Bukkit's Command also holds label, aliases, usage and permission.
 */
public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
