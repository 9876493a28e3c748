// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffectType;

// Invisibility is the only effect here.
public class Player extends CommandSender
{
    private final boolean invisible;

    public Player(boolean invisible)
    {
        super(false);
        this.invisible = invisible;
    }

    /**
     * The type is ignored here; Bukkit checks the given effect.
     */
    public boolean hasPotionEffect(PotionEffectType type)
    {
        return invisible;
    }
}
