/*
 * Restores the sender's health on the heal command after the player and basicsof.heal checks. It
 * answers no-heal at 20 or more, and otherwise sets health to 20 and sends get-heal.
 */
package me.mitador.basics.commands;

import me.mitador.basics.Main;
import me.mitador.basics.Utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class heal implements CommandExecutor {
    public Main plugin;

    public heal(Main plugin) {

        this.plugin = plugin;
    }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {


        if (cmd.getName().equalsIgnoreCase("heal")) {

            if (!(sender instanceof Player)) {
                sender.sendMessage(Utils.chat(plugin.getConfig().getString("only-players")));


            }

            else {

                Player p = (Player) sender;

                if (!p.hasPermission("basicsof.heal")) {
                    p.sendMessage(Utils.chat(plugin.getConfig().getString("no-permissions")));
                }
                else {

                    // Health is a double. Only full health (20) gets no-heal; anything below, 19.5
                    // too, is raised to 20.
                    if (p.getHealth() >= 20) {
                        p.sendMessage(Utils.chat(plugin.getConfig().getString("no-heal")));
                    }
                    else if (p.getHealth() < 20){
                        // Health is set to the fixed value 20 rather than read from the player's
                        // maximum. A player at 12.5 goes straight to 20, so their next heal gets
                        // no-heal.
                        p.setHealth(20);

                        p.sendMessage(Utils.chat(plugin.getConfig().getString("get-heal")));
                    }
                }
            }

        }
        // True is returned whether or not anything was healed, so Bukkit never adds the usage
        // text.
        return true;

    }
}
