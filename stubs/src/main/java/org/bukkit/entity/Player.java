// Bukkit stand-in: a player; an op holds every permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, boolean op) implements CommandSender {
    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
    public boolean hasPermission(String permission) { return op; }
}
