// Stand-in for the Bukkit API and the Minecraft server.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit
{
    private static Map<String, Player> players;

    public static Player getPlayer(String name)
    {
        // Lookup here is exact, ignoring case, whereas Bukkit's getPlayer also accepts a unique
        // name prefix.
        return players.get(name);
    }

    public static void main(String[] args) throws Exception
    {
        players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String arg : args)
        {
            players.put(arg.split(":")[0], new Player(arg.endsWith(":invisible")));
        }
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init((String) description.get("name"));
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine())
        {
            String line = console.nextLine();
            int colon = line.indexOf(':');
            CommandSender sender = colon < 0 ? new CommandSender(true) : getPlayer(line.substring(0, colon));
            String[] words = line.substring(colon + 1).trim().split(" +");
            // Only command names match here; Bukkit also matches aliases declared in plugin.yml.
            String command = ((Map<String, Object>) description.get("commands")).keySet().stream().filter(words[0]::equalsIgnoreCase).findFirst().orElse(null);
            if (sender == null || command == null)
            {
                System.out.println("Unknown command or player: " + line);
                continue;
            }
            plugin.onCommand(sender, new Command(command), words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
