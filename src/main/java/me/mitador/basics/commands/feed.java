/*
 * Refills the sender's hunger on the feed command once the player and basicsof.feed checks pass. A
 * player already full gets no-feed, and anyone below that is topped up to 20 and told get-feed.
 */
package me.mitador.basics.commands;

import me.mitador.basics.Main;
import me.mitador.basics.Utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class feed implements CommandExecutor {
    public Main plugin;

    public feed(Main plugin) {

        this.plugin = plugin;
    }


    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {


        if (cmd.getName().equalsIgnoreCase("feed")) {

            if (!(sender instanceof Player)) {
                sender.sendMessage(Utils.chat(plugin.getConfig().getString("only-players")));


            }

            else {

                Player p = (Player) sender;

                if (!p.hasPermission("basicsof.feed")) {
                    p.sendMessage(Utils.chat(plugin.getConfig().getString("no-permissions")));
                }
                else {

                    // Food level is an int, so above 19 means exactly the full 20. A player at 19
                    // falls through to the refill branch.
                    if (p.getFoodLevel() > 19) {
                        p.sendMessage(Utils.chat(plugin.getConfig().getString("no-feed")));
                    }
                    else if (p.getFoodLevel() < 20){
                        p.setFoodLevel(20);
                        // Saturation is set to a fixed 5 whatever it was before, so a player who
                        // already had more than 5 ends up with less.
                        p.setSaturation(5);
                        p.sendMessage(Utils.chat(plugin.getConfig().getString("get-feed")));
                    }
                }
            }

        }
        return true;

    }
}
