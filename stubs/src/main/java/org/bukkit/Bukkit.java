// Bukkit stand-in, not the real server: main() loads the plugin that plugin.yml names and feeds it "<name> <text>" lines from standard input.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    static Bukkit server = new Bukkit();
    List<Listener> listeners = new ArrayList<>();

    public static Bukkit getServer() { return server; }
    public Bukkit getPluginManager() { return this; }
    /**
     * The plugin argument is ignored in this stub.
     */
    public void registerEvents(Listener l, JavaPlugin plugin) { listeners.add(l); }

    public <E> E callEvent(E event) throws Exception {
        for (Listener l : listeners)
            for (var m : l.getClass().getMethods())
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
        return event;
    }

    public static void main(String[] ops) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(new JavaPlugin.Yml("plugin.yml").getString("main")).getConstructor().newInstance();
        plugin.onEnable();
        CommandSender console = System.out::println;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] s = line.split(" ", 2);
            Player p = new Player(s[0], Arrays.asList(ops).contains(s[0]));
            if (s[1].startsWith("/")) {
                String[] w = s[1].substring(1).split(" ");
                plugin.onCommand(s[0].equals("console") ? console : p, () -> w[0], w[0], Arrays.copyOfRange(w, 1, w.length));
            } else if (!server.callEvent(new AsyncPlayerChatEvent(p, s[1])).isCancelled()) System.out.println("<" + s[0] + "> " + s[1]);
        }
    }
}
