/*
 * Runs the plugin on the stub server with scripted chat and command lines, then checks that the
 * config file was saved, which chat lines were printed or blocked, and what the senders were told.
 */
package me.TaldeNo.ChatFilterPublic;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;

public class MainTest {
    public void testJobs() throws Exception {
        System.setIn(new ByteArrayInputStream("Steve hi\nSteve You IDIOT\nAlex idiot\nconsole /chatfilter\nSteve /chatfilter\n".getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Passing "Alex" makes Alex an op, so Alex's "idiot" is expected to print while Steve's
        // insult is not; the console line expects the player-only reply.
        Bukkit.main(new String[] {"Alex"});
        String s = out.toString("UTF-8");
        assert Files.exists(Path.of("plugins/ChatFilter/config.yml"));
        assert s.contains("<Steve> hi") && !s.contains("<Steve> You");
        assert s.contains("[to Steve] §8[§cChatFilter§8] §cPlease be kind.");
        assert s.contains("[to Alex] ") && s.contains("<Alex> idiot");
        assert s.contains("§4You have to be a player") && s.contains("Version: §e1.0");
    }
}
