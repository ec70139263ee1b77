/*
 * Builds and opens a 27-slot chest menu titled with the color-translated "menu-title" config
 * value. Five rank buttons (netherite ingot, iron ingot, gold ingot, emerald, diamond) take their
 * display names and lore from the "gracz", "vip", "svip", "elite" and "legend" config keys. Black
 * glass panes fill the other slots. InventoryClick finds this menu and its buttons by comparing
 * against the same translated strings, so these config keys tie the two classes together.
 */
package me.melsavia.randomteleportextended.Utilities;

import java.util.ArrayList;
import java.util.List;

import me.melsavia.randomteleportextended.RandomTeleportExtended;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * Keeps no state apart from the plugin reference, and each call builds a new inventory.
 */
public class TeleportGUI {
    private Plugin plugin = RandomTeleportExtended.getPlugin(RandomTeleportExtended.class);

    public void teleportInventory(Player p) {
        // 27 slots make three rows of nine, and the player is the inventory holder. The title must
        // translate the same way as the one InventoryClick compares against.
        final Inventory i = plugin.getServer().createInventory(p, 27, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("menu-title")));

        ItemStack player = new ItemStack(Material.NETHERITE_INGOT);
        ItemMeta playerMeta = player.getItemMeta();
        // getStringList returns an empty list for a missing key, which gives a button with no
        // lore.
        List<String> playerLore = plugin.getConfig().getStringList("gracz-lore");
        // Each lore line is color-translated on its own, because setLore receives the '&' codes as
        // plain text.
        List<String> kolorPlayerLore = new ArrayList<String>();
        for(String s : playerLore) {
            kolorPlayerLore.add(ChatColor.translateAlternateColorCodes('&', s));
        }
        playerMeta.setLore(kolorPlayerLore);
        // InventoryClick matches this exact translated name, so changing how it is built would
        // stop clicks on this button from being recognized.
        playerMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gracz")));
        player.setItemMeta(playerMeta);

        ItemStack vip = new ItemStack(Material.IRON_INGOT);
        ItemMeta vipMeta = vip.getItemMeta();
        List<String> vipLore = plugin.getConfig().getStringList("vip-lore");
        List<String> kolorVipLore = new ArrayList<String>();
        for(String s : vipLore) {
            kolorVipLore.add(ChatColor.translateAlternateColorCodes('&', s));
        }
        vipMeta.setLore(kolorVipLore);
        vipMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("vip")));
        vip.setItemMeta(vipMeta);

        ItemStack svip = new ItemStack(Material.GOLD_INGOT);
        ItemMeta svipMeta = svip.getItemMeta();
        List<String> svipLore = plugin.getConfig().getStringList("svip-lore");
        List<String> kolorSVipLore = new ArrayList<String>();
        for(String s : svipLore) {
            kolorSVipLore.add(ChatColor.translateAlternateColorCodes('&', s));
        }
        svipMeta.setLore(kolorSVipLore);
        svipMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("svip")));
        svip.setItemMeta(svipMeta);

        ItemStack elite = new ItemStack(Material.EMERALD);
        ItemMeta eliteMeta = elite.getItemMeta();
        List<String> eliteLore = plugin.getConfig().getStringList("elite-lore");
        List<String> kolorEliteLore = new ArrayList<String>();
        for(String s : eliteLore) {
            kolorEliteLore.add(ChatColor.translateAlternateColorCodes('&', s));
        }
        eliteMeta.setLore(kolorEliteLore);
        eliteMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("elite")));
        elite.setItemMeta(eliteMeta);

        ItemStack legend = new ItemStack(Material.DIAMOND);
        ItemMeta legendMeta = legend.getItemMeta();
        List<String> legendLore = plugin.getConfig().getStringList("legend-lore");
        List<String> kolorLegendLore = new ArrayList<String>();
        for(String s : legendLore) {
            kolorLegendLore.add(ChatColor.translateAlternateColorCodes('&', s));
        }
        legendMeta.setLore(kolorLegendLore);
        legendMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("legend")));
        legend.setItemMeta(legendMeta);

        ItemStack frame = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta frameMeta = frame.getItemMeta();
        // A single space hides the pane's default item name. No rank key should be set to " ", or
        // the click handler would treat a pane as that rank.
        frameMeta.setDisplayName(" ");
        frame.setItemMeta(frameMeta);

        // Fill every slot except the middle row's rank buttons (11-15) with the frame
        for(int slot : new int[]{0,1,2,3,4,5,6,7,8,9,10,16,17,18,19,20,21,22,23,24,25,26}) {
            i.setItem(slot, frame);
        }

        // Slots 11 to 15 are the middle five of the second row (slots 9 to 17), leaving two panes
        // on each side. Left to right, they follow the order InventoryClick checks: gracz, vip,
        // svip, elite, legend.
        i.setItem(11, player);
        i.setItem(12, vip);
        i.setItem(13, svip);
        i.setItem(14, elite);
        i.setItem(15, legend);

        // Opening the menu does not teleport anyone; that happens in InventoryClick when a button
        // is clicked.
        p.openInventory(i);
    }
}
