/*
 * Opens the sender's own ender chest on the echest command. A console sender gets the only-players
 * message. A player without basicsof.echest gets no-permissions. Everyone else sees the chest and
 * gets the ender-chest message, and all these texts come from the plugin config.
 */
package me.mitador.basics.commands;

import me.mitador.basics.Main;
import me.mitador.basics.Utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class echest implements CommandExecutor {
    public Main plugin;

    public echest(Main plugin) {
        this.plugin = plugin;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("echest")) {

            if (!(sender instanceof Player)) {

                sender.sendMessage(Utils.chat(plugin.getConfig().getString("only-players")));
            }

            else {

                Player p = (Player) sender;


                if (!p.hasPermission("basicsof.echest")) {

                    p.sendMessage(Utils.chat(plugin.getConfig().getString("no-permissions")));
                }
                else {

                    p.openInventory(p.getEnderChest());
                    p.sendMessage(Utils.chat(plugin.getConfig().getString("ender-chest")));

                }
            }
        }
        // Returning true in every branch, refusals included, keeps Bukkit from also printing the
        // command's usage text.
        return true;
    }
}
