// Stand-in for the Bukkit API, not available here.
package org.bukkit.potion;

public enum PotionEffectType
{
    INVISIBILITY
}
