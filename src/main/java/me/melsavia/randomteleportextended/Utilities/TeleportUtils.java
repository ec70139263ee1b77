/*
 * Picks a random surface spot within border blocks of the origin on x and z, retrying until the
 * top block is not lava, water, fire or cactus.
 */
package me.melsavia.randomteleportextended.Utilities;

import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class TeleportUtils {
    public static Location findSafeLocation(Player p, int border) {
        World world = p.getWorld();
        while (true) {
            int x = ThreadLocalRandom.current().nextInt(-border, border + 1);
            int z = ThreadLocalRandom.current().nextInt(-border, border + 1);
            int y = world.getHighestBlockYAt(x, z);
            Material ground = world.getBlockAt(x, y, z).getType();
            if (ground != Material.LAVA && ground != Material.WATER && ground != Material.FIRE && ground != Material.CACTUS) {
                // One above the top block, so ground at 64 gives y 65.
                return new Location(world, x, y + 1, z);
            }
        }
    }
}
