/* Stand-in for the Minecraft server and its Bukkit API: a player, who keeps what is done
 * to it and prints each message and change with its name, as the game would show them. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    public boolean op, online;
    public double health = 20;
    public int foodLevel = 20, fireTicks;
    public final Set<Player> hidden = new HashSet<>();
    public final List<String> messages = new ArrayList<>();

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public boolean isOnline() {
        return online;
    }

    public void sendMessage(String message) {
        messages.add(message);
        show("<- " + message.replaceAll("\u00a7.", ""));
    }

    /**
     * Any value is stored; Bukkit throws IllegalArgumentException below 0 or above the maximum
     * health.
     */
    public void setHealth(double health) {
        this.health = health;
        show("health " + health);
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
        show("food level " + foodLevel);
    }

    public void setFireTicks(int fireTicks) {
        this.fireTicks = fireTicks;
        show("fire ticks " + fireTicks);
    }

    public void hidePlayer(Player player) {
        hidden.add(player);
        show("no longer sees " + player.name);
    }

    private void show(String what) {
        System.out.println("[" + name + "] " + what);
    }
}
