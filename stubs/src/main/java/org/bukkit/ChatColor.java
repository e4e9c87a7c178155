/* Stand-in for the Minecraft server and its Bukkit API: the chat colours the plugin uses. */
package org.bukkit;

public enum ChatColor {
    /**
     * Only five of Bukkit's colours; toString gives the same codes.
     */
    RED('c'), GREEN('a'), BLUE('9'), GOLD('6'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
