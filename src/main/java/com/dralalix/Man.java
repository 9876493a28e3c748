/*
 * Bukkit plugin that lists configured staff members by role and shows whether each is online, with
 * an op-only command to reload the config. On enable it makes sure a config file exists and loads
 * it. Each /Staffs call reads the role lists from the loaded config, so a staffs-reload picks up
 * edits without a restart. A staff member who is online but has the invisibility potion effect is
 * reported as offline.
 */
package com.dralalix;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no state of its own; all data comes from the plugin config on each command.
 */
public class Man extends JavaPlugin
{
    public void onEnable()
    {
        getLogger().info("ativado");
        // Lets values from the bundled default config fill in any keys missing from the loaded
        // one.
        getConfig().options().copyDefaults(true);
        // Writes the bundled config.yml to the data folder only when no file exists there yet, so
        // existing edits are kept.
        saveDefaultConfig();
        // Re-reads the file from disk so the in-memory config matches what was just written or
        // already there.
        reloadConfig();

    }

    /**
     * Handles both registered commands by name; true means handled, and false lets Bukkit treat
     * the command as unhandled.
     */
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
    {
        // Role lists are read on every command; a missing key gives an empty list, so that role
        // prints nothing.
        List<String> Diretores = getConfig().getStringList("Diretores");
        List<String> admins = getConfig().getStringList("admins");
        List<String> mods = getConfig().getStringList("mods");
        List<String> ajudantes = getConfig().getStringList("helpers");
        List<String> Configuradores = getConfig().getStringList("Configuradores");
        List<String> Builders = getConfig().getStringList("Builders");
        if(cmd.getName().equalsIgnoreCase("Staffs"))
        {
            s.sendMessage("§b§lLista de staffs "+getConfig().getString("Nome do server"));

            // Each count is capped by the list size and turned into a last index. For example, a
            // configured count of 3 with 5 names gives index 2, so names 2, 1 and 0 print in
            // reverse order. A count of 0 or a missing key gives -1, and that role is skipped.
            int dqts = Math.min(getConfig().getInt("quantidade de Diretores"), Diretores.size()) - 1;
            int mqts = Math.min(getConfig().getInt("Quantidade de moderadores"), mods.size()) - 1;
            int aqts = Math.min(getConfig().getInt("Quantidade de admins"), admins.size()) - 1;
            int jqts = Math.min(getConfig().getInt("Quantidade de helpers"), ajudantes.size()) - 1;
            int cqts = Math.min(getConfig().getInt("Quantidade de configuradores"), Configuradores.size()) - 1;
            int bqts = Math.min(getConfig().getInt("Quantidade de builders"), Builders.size()) - 1;
            while(dqts >= 0)
            {
                // A player counts as online only if the lookup finds them and they lack
                // invisibility, so vanished staff show as offline.
                if(Bukkit.getPlayer(Diretores.get(dqts)) != null && !(Bukkit.getPlayer(Diretores.get(dqts)).hasPotionEffect(PotionEffectType.INVISIBILITY)))
                {
                    s.sendMessage("§b[Diretor] " + Diretores.get(dqts) + "§a Esta Online");
                }
                else
                {
                    s.sendMessage("§b[Diretor] " + Diretores.get(dqts) + "§c Esta Offline");
                }
                --dqts;
            }
            while(mqts >= 0)
            {
                if(Bukkit.getPlayer(mods.get(mqts)) != null && !(Bukkit.getPlayer(mods.get(mqts)).hasPotionEffect(PotionEffectType.INVISIBILITY)))
                {
                    s.sendMessage("§b[Moderador] " + mods.get(mqts) + "§a Esta Online");
                }
                else
                {
                    s.sendMessage("§b[Moderador] " + mods.get(mqts) + "§c Esta Offline");
                }
                --mqts;
            }
            while(aqts >= 0)
            {
                if(Bukkit.getPlayer(admins.get(aqts)) != null && !(Bukkit.getPlayer(admins.get(aqts)).hasPotionEffect(PotionEffectType.INVISIBILITY)))
                {
                    s.sendMessage("§b[Admin] " + admins.get(aqts) + "§a Esta Online");
                }
                else
                {
                    s.sendMessage("§b[Admin] " + admins.get(aqts) + "§c Esta Offline");
                }
                --aqts;
            }
            while(jqts >= 0)
            {
                if(Bukkit.getPlayer(ajudantes.get(jqts)) != null && !(Bukkit.getPlayer(ajudantes.get(jqts)).hasPotionEffect(PotionEffectType.INVISIBILITY)))
                {
                    s.sendMessage("§b[Helper] " + ajudantes.get(jqts) + "§a Esta Online");
                }
                else
                {
                    s.sendMessage("§b[Helper] " + ajudantes.get(jqts) + "§c Esta Offline");
                }
                --jqts;
            }
            while(cqts >= 0)
            {
                if(Bukkit.getPlayer(Configuradores.get(cqts)) != null && !(Bukkit.getPlayer(Configuradores.get(cqts)).hasPotionEffect(PotionEffectType.INVISIBILITY)))
                {
                    if(Bukkit.getPlayer(Configuradores.get(cqts)).hasPotionEffect(PotionEffectType.INVISIBILITY))
                    {
                        s.sendMessage("§b[Configurador] " + Configuradores.get(cqts) + "§c Esta offline");
                    }
                    else
                    {
                        s.sendMessage("§b[Configurador] " + Configuradores.get(cqts) + "§a Esta online");
                    }
                }
                else
                {
                    s.sendMessage("§b[Configurador] " + Configuradores.get(cqts) + "§c Esta offline");
                }
                --cqts;
            }
            while(bqts >= 0)
            {
                if(Bukkit.getPlayer(Builders.get(bqts)) != null && !(Bukkit.getPlayer(Builders.get(bqts)).hasPotionEffect(PotionEffectType.INVISIBILITY)))
                {
                    s.sendMessage("§b[Builder] " + Builders.get(bqts) + "§a Esta Online");
                }
                else
                {
                    s.sendMessage("§b[Builder] " + Builders.get(bqts) + "§c Esta offline");
                }
                --bqts;
            }

            // Returning true stops Bukkit from printing the command's usage text.
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("staffs-reload"))
        {
            // Only server operators may reload; anyone else gets a refusal message and the config
            // is left as it was.
            if(s.isOp())
            {
                reloadConfig();
                s.sendMessage("§aReload feito");
            }
            else
            {
                s.sendMessage("§cSem permicao");
            }
        }

        // Reached by staffs-reload after it runs, as well as by any other command name.
        return false;
    }
}
