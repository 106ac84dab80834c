/*
 * Opens a crafting grid for the sender on the wb command. The permission checked is
 * basicsof.workbench rather than one named after the command, and the replies come from the
 * only-players, no-permissions and crafting-table keys.
 */
package me.mitador.basics.commands;

import me.mitador.basics.Main;
import me.mitador.basics.Utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wb implements CommandExecutor {
    public Main plugin;

    public wb(Main plugin) {

        this.plugin = plugin;
    }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {


        if (cmd.getName().equalsIgnoreCase("wb")) {

            if (!(sender instanceof Player)) {
                sender.sendMessage(Utils.chat(plugin.getConfig().getString("only-players")));


            }

            else {

                Player p = (Player) sender;

                if(!p.hasPermission("basicsof.workbench")){
                    p.sendMessage(Utils.chat(plugin.getConfig().getString("no-permissions")));

                }

                else{

                    // As with the enchanting table, a null location uses the player's own spot,
                    // and force true opens the grid without a crafting table block there.
                    p.openWorkbench(null, true);
                    p.sendMessage(Utils.chat(plugin.getConfig().getString("crafting-table")));

                }
            }

        }
        return true;

    }
}
