/*
 * Handles clicks in the rank-based random teleport menu that TeleportGUI opens, and finds that
 * menu by its color-translated "menu-title" config value. The clicked item's display name is
 * matched against the translated "gracz", "vip", "svip", "elite" and "legend" config strings, in
 * that order. The first match decides which permission node and which border key apply. If the
 * player holds that node or is an operator, TeleportUtils.findSafeLocation picks a spot within
 * that border and the player is moved there. The player is then told, and also gets the
 * coordinates when "coordinates-toggle" is true.
 */
package me.melsavia.randomteleportextended.Events;

import me.melsavia.randomteleportextended.RandomTeleportExtended;
import me.melsavia.randomteleportextended.Utilities.TeleportUtils;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * Keeps no per-player state, so each click is judged only from the event and the current config.
 */
public class InventoryClick implements Listener {
    /**
     * Config values are read through this plugin on each click rather than kept in fields.
     */
    private Plugin plugin = RandomTeleportExtended.getPlugin(RandomTeleportExtended.class);

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // Clicks on empty slots or outside the inventory have no current item, so returning here
        // avoids a null dereference in the name checks below.
        if (e.getCurrentItem() == null) {
            return;
        }
        // An item without meta has no display name to compare, so it is ignored.
        if (e.getCurrentItem().getItemMeta() == null) {
            return;
        }
        // Only handle clicks inside the teleport menu
        String menuTitle = plugin.getConfig().getString("menu-title");
        // A missing "menu-title" key returns here instead of reaching the color translation. The
        // translation matches the one TeleportGUI uses for the inventory title, so both classes
        // must read the same key.
        if (menuTitle == null || !e.getView().getTitle().equals(ChatColor.translateAlternateColorCodes('&', menuTitle))) {
            return;
        }
        // Cancelling before any name check stops every item in the menu, frame panes included,
        // from being taken or moved, even when no rank matches.
        e.setCancelled(true);
        // The cast assumes that only players can click in this menu.
        Player p = (Player)e.getWhoClicked();
        ItemStack item = e.getCurrentItem();
        // The branches are tried in order, so if two rank keys hold the same text only the earlier
        // branch can run. Operators pass every permission check without holding the node.
        if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gracz")))) {
            if (!p.hasPermission("rtp.player") && !p.isOp()) {
                // Only this rank's denial text comes from config ("brak-permisji"); the other
                // ranks send a fixed message.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("brak-permisji")));
            } else {
                // getInt gives 0 when "gracz-border" is absent, so findSafeLocation then receives
                // a border of 0.
                Location randomLocation = TeleportUtils.findSafeLocation(p, plugin.getConfig().getInt("gracz-border"));
                p.teleport(randomLocation);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("teleport")));
                if (plugin.getConfig().getBoolean("coordinates-toggle")) {
                    // The coordinates are concatenated as Java doubles, so a value of 120 prints
                    // as "120.0".
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&lNowe koordynaty: &6X&7: " + randomLocation.getX() + "&6&lY&7: " + randomLocation.getY() + "&6&lZ&7: " + randomLocation.getZ()));
                }
            }
        } else if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("vip")))) {
            if (!p.hasPermission("rtp.vip") && !p.isOp()) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lNie masz permisji aby to zrobic!"));
            } else {
                // This follows the same flow as the "gracz" branch, with node rtp.vip and key
                // "vip-border".
                Location randomLocation = TeleportUtils.findSafeLocation(p, plugin.getConfig().getInt("vip-border"));
                p.teleport(randomLocation);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("teleport")));
                if (plugin.getConfig().getBoolean("coordinates-toggle")) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&lNowe koordynaty: &6X&7: " + randomLocation.getX() + "&6&lY&7: " + randomLocation.getY() + "&6&lZ&7: " + randomLocation.getZ()));
                }
            }
        } else if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("svip")))) {
            if (!p.hasPermission("rtp.svip") && !p.isOp()) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lNie masz permisji aby to zrobic!"));
            } else {
                Location randomLocation = TeleportUtils.findSafeLocation(p, plugin.getConfig().getInt("svip-border"));
                p.teleport(randomLocation);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("teleport")));
                if (plugin.getConfig().getBoolean("coordinates-toggle")) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&lNowe koordynaty: &6X&7: " + randomLocation.getX() + "&6&lY&7: " + randomLocation.getY() + "&6&lZ&7: " + randomLocation.getZ()));
                }
            }
        } else if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("elite")))) {
            if (!p.hasPermission("rtp.elite") && !p.isOp()) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lNie masz permisji aby to zrobic!"));
            } else {
                Location randomLocation = TeleportUtils.findSafeLocation(p, plugin.getConfig().getInt("elite-border"));
                p.teleport(randomLocation);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("teleport")));
                if (plugin.getConfig().getBoolean("coordinates-toggle")) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&lNowe koordynaty: &6X&7: " + randomLocation.getX() + "&6&lY&7: " + randomLocation.getY() + "&6&lZ&7: " + randomLocation.getZ()));
                }
            }
        } else if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("legend")))) {
            if (!p.hasPermission("rtp.legend") && !p.isOp()) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lNie masz permisji aby to zrobic!"));
            } else {
                // The last branch is "legend": a name that matches no rank key gets no message and
                // no teleport, only the cancelled click.
                Location randomLocation = TeleportUtils.findSafeLocation(p, plugin.getConfig().getInt("legend-border"));
                p.teleport(randomLocation);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("teleport")));
                if (plugin.getConfig().getBoolean("coordinates-toggle")) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&lNowe koordynaty: &6&lX&7: " + randomLocation.getX() + "&6&lY&7: " + randomLocation.getY() + "&6&lZ&7: " + randomLocation.getZ()));
                }
            }
        }
    }
}
