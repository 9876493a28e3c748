// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
    private File configFile;
    private FileConfiguration config;

    public void init(String name)
    {
        configFile = new File("plugins/" + name, "config.yml");
        // The config loads here, before onEnable, whereas Bukkit loads it on the first getConfig
        // call.
        reloadConfig();
    }

    public abstract void onEnable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public Logger getLogger()
    {
        // Bukkit returns a logger that prefixes records with the plugin name; this one is a plain
        // logger named after the class.
        return Logger.getLogger(getClass().getName());
    }

    public FileConfiguration getConfig()
    {
        return config;
    }

    public void saveDefaultConfig()
    {
        try
        {
            if (!configFile.exists())
            {
                configFile.getParentFile().mkdirs();
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    public void reloadConfig()
    {
        Map<String, Object> values = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
        try
        {
            if (configFile.exists())
            {
                values.putAll(new Yaml().load(Files.readString(configFile.toPath())));
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        config = new FileConfiguration(values);
    }
}
