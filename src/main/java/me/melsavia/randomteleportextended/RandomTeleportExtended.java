/*
 * Enabling writes the bundled config if absent and registers the InventoryClick listener; any
 * command from a player opens the teleport menu.
 */
package me.melsavia.randomteleportextended;

import me.melsavia.randomteleportextended.Events.InventoryClick;
import me.melsavia.randomteleportextended.Utilities.TeleportGUI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class RandomTeleportExtended extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new InventoryClick(), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            new TeleportGUI().teleportInventory((Player) sender);
        }
        // True for every sender, so Bukkit never prints usage text, even to the console, which
        // gets no menu.
        return true;
    }
}
