// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, GRASS_BLOCK, LAVA, WATER, FIRE, CACTUS, NETHERITE_INGOT, IRON_INGOT, GOLD_INGOT, EMERALD, DIAMOND, BLACK_STAINED_GLASS_PANE
}
