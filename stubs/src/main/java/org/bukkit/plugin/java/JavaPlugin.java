// Bukkit stand-in: a plugin's base; plugin.yml and config.yml are read from the class path.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    public void onEnable() {}
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
    public Yml getDescription() { return new Yml("plugin.yml"); }
    /**
     * Unlike Bukkit, which loads the saved file in the plugin folder, this reads only the bundled
     * config.yml, anew on each call.
     */
    public Yml getConfig() { return new Yml("config.yml"); }

    public void saveDefaultConfig() {
        Path f = Path.of("plugins", getDescription().getString("name"), "config.yml");
        try {
            Files.createDirectories(f.getParent());
            if (Files.notExists(f)) Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), f);
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static class Yml {
        Map<?, ?> map;
        public Yml(String file) { map = new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + file)); }
        Object get(String path) { Object o = map; for (String k : path.split("\\.")) o = o instanceof Map<?, ?> m ? m.get(k) : null; return o; }
        public String getString(String path) { Object o = get(path); return o == null ? null : o.toString(); }
        public List<String> getStringList(String path) { Object o = get(path); return o == null ? List.of() : (List<String>) o; }
        public String getVersion() { return getString("version"); }
    }
}
