// Bukkit stand-in: colour codes.
package org.bukkit;

public class ChatColor {
    /**
     * Unlike Bukkit, the code letter keeps its case here.
     */
    public static String translateAlternateColorCodes(char c, String s) { return s.replaceAll(java.util.regex.Pattern.quote("" + c) + "(?=[0-9a-fk-orA-FK-OR])", "§"); }
}
