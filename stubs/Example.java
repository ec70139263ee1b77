// Example: does a Minecraft server's part with the stand-in in stubs/.
import java.io.File;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Example {
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("target/server"));
        Player p = new Player(new World(), args[0].equals("op"), args[0]);
        server.dispatchCommand(p, "rtp");
        System.out.println(p.getOpenInventory().getTitle());
        for (int slot = 11; slot <= 15; slot++) {
            System.out.println(p.getOpenInventory().getItem(slot).getItemMeta().getDisplayName());
        }
        InventoryClickEvent click = new InventoryClickEvent(p, Integer.parseInt(args[1]));
        server.getPluginManager().callEvent(click);
        p.getMessages().forEach(System.out::println);
        System.out.println("Cancelled: " + click.isCancelled() + ", position: " + p.getLocation().getX() + " " + p.getLocation().getY() + " " + p.getLocation().getZ());
    }
}
