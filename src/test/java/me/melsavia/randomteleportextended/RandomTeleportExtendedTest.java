/*
 * Runs the plug-in end to end through the stub server: each scenario builds a fresh server in a
 * temporary folder, has a player send rtp to open the menu, then fires clicks at it, checking
 * config writing, menu layout, permission and op teleports, ignored clicks and lava avoidance.
 */
package me.melsavia.randomteleportextended;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.List;

import me.melsavia.randomteleportextended.Utilities.TeleportUtils;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RandomTeleportExtendedTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server;

    /**
     * Argument op gives an operator; any other argument becomes the player's single permission.
     */
    private Player rtp(String permission) throws Exception {
        // Replaces the shared server field, so clickIsCancelled reaches the server of the most
        // recent rtp call.
        server = new Server(folder.getRoot());
        Player p = new Player(new World(), permission.equals("op"), permission);
        server.dispatchCommand(p, "rtp");
        return p;
    }

    private boolean clickIsCancelled(Player p, int slot) throws Exception {
        InventoryClickEvent e = new InventoryClickEvent(p, slot);
        server.getPluginManager().callEvent(e);
        return e.isCancelled();
    }

    private static String colour(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    @Test
    public void loadWritesConfigAndRtpOpensMenu() throws Exception {
        Inventory menu = rtp("").getOpenInventory();
        assertTrue(new File(folder.getRoot(), "plugins/RandomTeleportExtended/config.yml").isFile());
        assertEquals(colour("&8&lLosowa teleportacja"), menu.getTitle());
        assertEquals(27, menu.getSize());
        var buttons = List.of(NETHERITE_INGOT, IRON_INGOT, GOLD_INGOT, EMERALD, DIAMOND);
        String[] names = {"&7&lGracz", "&e&lVIP", "&6&lSVIP", "&a&lELITE", "&b&lLEGEND"};
        for (int slot = 0; slot < 27; slot++) {
            // Slots 11 to 15 are the rank buttons with lore range (slot - 10) * 2000, e.g. 2000 at
            // slot 11 and 10000 at slot 15; other slots are lore-less panes named by a space.
            boolean button = slot >= 11 && slot <= 15;
            assertEquals(button ? buttons.get(slot - 11) : BLACK_STAINED_GLASS_PANE, menu.getItem(slot).getType());
            assertEquals(button ? colour(names[slot - 11]) : " ", menu.getItem(slot).getItemMeta().getDisplayName());
            assertEquals(button ? List.of(colour("&7Zasieg: &6" + (slot - 10) * 2000 + " &7kratek")) : null, menu.getItem(slot).getItemMeta().getLore());
        }
    }

    @Test
    public void permissionOrOpTeleportsWithinBorder() throws Exception {
        Player p = rtp("rtp.vip");
        assertTrue(clickIsCancelled(p, 12));
        Location l = p.getLocation();
        // Slot 12 is the VIP button with range 4000, and unset stub columns top out at 64, giving
        // y 65.
        assertTrue(Math.abs(l.getX()) <= 4000 && Math.abs(l.getZ()) <= 4000 && l.getY() == 65);
        String coordinates = "&7&lNowe koordynaty: &6X&7: " + l.getX() + "&6&lY&7: 65.0&6&lZ&7: " + l.getZ();
        assertEquals(List.of(colour("&a&lZostales przeteleportowany w losowe miejsce!"), colour(coordinates)), p.getMessages());
        // An operator holding no rtp permission still gets both messages from the top button at
        // slot 15.
        Player op = rtp("op");
        clickIsCancelled(op, 15);
        assertEquals(2, op.getMessages().size());
    }

    @Test
    public void otherClicksLeaveThePlayerInPlace() throws Exception {
        Player p = rtp("rtp.vip");
        Location start = p.getLocation();
        assertTrue(clickIsCancelled(p, 11));
        assertTrue(clickIsCancelled(p, 0));
        Inventory chest = new Inventory(9, "Skrzynia");
        // The VIP item in a differently titled chest must not be cancelled.
        chest.setItem(0, p.getOpenInventory().getItem(12));
        p.openInventory(chest);
        assertFalse(clickIsCancelled(p, 0));
        // assertSame holds only if teleport was never called, since the stub replaces the location
        // object.
        assertSame(start, p.getLocation());
        assertEquals(List.of(colour("&c&lNie masz permisji aby to zrobic!")), p.getMessages());
    }

    @Test
    public void safeLocationAvoidsLava() {
        World world = new World();
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                // All top blocks of the 3 by 3 area are lava except (1, 0), the only column border
                // 1 can accept.
                world.getBlockAt(x, 64, z).setType(x == 1 && z == 0 ? GRASS_BLOCK : LAVA);
            }
        }
        Location l = TeleportUtils.findSafeLocation(new Player(world, false), 1);
        assertEquals(List.of(1.0, 65.0, 0.0), List.of(l.getX(), l.getY(), l.getZ()));
    }
}
