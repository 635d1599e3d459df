/*
 * Blocks chat messages that contain words listed in the plugin's configuration. On enable it
 * writes the default config when needed, builds the color-translated prefix and registers itself
 * as a chat listener. Each chat message is checked against the groups named under
 * registeredGroups; the first group with a matching word has its configured message sent to the
 * player, and the message is cancelled unless the player holds the bypass permission. The
 * chatfilter command shows plugin info to players only.
 */
package me.TaldeNo.ChatFilterPublic;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    String prefix;
    /**
     * Read once, when the plugin object is created; the list is not reloaded afterwards.
     */
    List<String> groups = getConfig().getStringList("registeredGroups");


    @Override
    public void onEnable() {
        // Config
        if (getConfig().getString("config-ver") == null || getConfig().getString("config-ver").equalsIgnoreCase("0")) {
            saveDefaultConfig();
        }

        // Setting the values
        prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix"));


        // Listener
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }

    // COMMANDS ***********************************************************************

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // If the sender is a player
        if (sender instanceof Player) {
            Player p = (Player) sender;


            // CUSTOMC *****************************************************************************
            if (cmd.getName().equalsIgnoreCase("chatfilter")) {
                // The § codes pass through unchanged, while & codes are translated in msg.
                msg("%prefix% §ePlugin by §6ExampleAuthor", p);
                msg("%prefix%", p);
                msg("%prefix% §cVersion: §e" + getDescription().getVersion(), p);
                msg("%prefix% §cBypass-Permission: §echatfilter.bypass", p);

            }

            //END *********************************************************************************************


        } else {
            // If the sender is not a player send this.
            sender.sendMessage(prefix + " §4You have to be a player to execute this command.");
        }

        // Returning true for every sender keeps Bukkit from printing the command's usage text.
        return true;

    }

    // EVENTS ***********************************************************************
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        // chatProof sends the group's warning before the permission check, so a player with bypass
        // still sees it while the message goes through.
        if (chatProof(p, e.getMessage())) {
            if (!p.hasPermission("chatfilter.bypass")) {
                e.setCancelled(true);
            }
        }
    }

    // METHODS **********************************************************************

    private boolean chatProof(Player p, String message) {
        for (String m : groups) {
            List<String> words = getConfig().getStringList("groups." + m + ".words");
            // Words match anywhere in the text, including inside longer words.
            String messagel = message.toLowerCase();
            for (String w : words) {
                if (messagel.contains(w.toLowerCase())) {
                    cmsg("groups." + m + ".message", p);
                    // Stops at the first match, following registeredGroups order, so only one
                    // warning is sent per message.
                    return true;
                }
            }
        }
        return false;


    }

    private void msg(String message, Player p) {
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', message.replace("%prefix%", prefix)));
    }

    private void cmsg(String path, Player p) {
        // The group's text may use %prefix% and & color codes, as msg handles both.
        msg(getConfig().getString(path), p);
    }

}
