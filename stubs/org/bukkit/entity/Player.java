// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final boolean op;
    private final List<String> permissions;
    private final List<String> messages = new ArrayList<>();
    private Location location;
    private Inventory openInventory;

    public Player(World world, boolean op, String... permissions) {
        this.op = op;
        this.permissions = List.of(permissions);
        location = new Location(world, 0, 65, 0);
    }

    /**
     * Ignores op status; in Bukkit operators pass unregistered permissions.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }
    public boolean isOp() { return op; }
    public void sendMessage(String message) { messages.add(message); }
    public List<String> getMessages() { return messages; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public void teleport(Location location) { this.location = location; }
    public Inventory getOpenInventory() { return openInventory; }
    public void openInventory(Inventory inventory) { openInventory = inventory; }
}
