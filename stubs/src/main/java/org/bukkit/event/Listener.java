// Bukkit stand-in: a class holding event methods.
package org.bukkit.event;

public interface Listener {}
