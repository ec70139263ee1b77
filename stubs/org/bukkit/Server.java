// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and runs the commands it declares, without arguments.
package org.bukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<?, ?> commands;
    private final JavaPlugin plugin;

    public Server(File folder) throws ReflectiveOperationException {
        Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        commands = (Map<?, ?>) description.get("commands");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return pluginManager; }
    /**
     * Owner ignored here; Bukkit records it as the holder.
     */
    public Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        // Whole line must equal a command name; Bukkit would split off arguments.
        return commands.containsKey(commandLine) && plugin.onCommand(sender, new Command(), commandLine, new String[0]);
    }
}
