// Stand-in for the Bukkit API: unset blocks are grass up to y 64, air above.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(y > 64 ? Material.AIR : Material.GRASS_BLOCK));
    }

    public int getHighestBlockYAt(int x, int z) {
        int y = 255;
        while (y > 0 && getBlockAt(x, y, z).getType() == Material.AIR) {
            y--;
        }
        return y;
    }
}
