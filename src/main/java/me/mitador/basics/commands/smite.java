/*
 * Strikes lightning at the block the sender is looking at, on the smite command, after the player
 * and basicsof.smite checks. A player who also holds basicsof.smite.broadcast first announces it
 * to the whole server; others strike without a message.
 */
package me.mitador.basics.commands;

import me.mitador.basics.Main;
import me.mitador.basics.Utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class smite implements CommandExecutor {
    public Main plugin;

    public smite(Main plugin) {

        this.plugin = plugin;
    }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {


        if (cmd.getName().equalsIgnoreCase("smite")) {

            if (!(sender instanceof Player)) {

                sender.sendMessage(Utils.chat(plugin.getConfig().getString("only-players")));


            }

            else {

                Player p = (Player) sender;

                if (!p.hasPermission("basicsof.smite")){
                    p.sendMessage(Utils.chat(plugin.getConfig().getString("no-permissions")));

                }else {
                    if (p.hasPermission("basicsof.smite.broadcast")){
                        World world = p.getWorld();

                        // The broadcast is the smite-player-name-color prefix, then the display
                        // name, a space and the colored smite-message. The prefix color carries
                        // onto the name unless the name has codes of its own.
                        Bukkit.broadcastMessage(Utils.chat(plugin.getConfig().getString("smite-player-name-color")) + p.getDisplayName() + " " + Utils.chat(plugin.getConfig().getString("smite-message")));

                        // A null set counts only air as see-through, and the sight line is checked
                        // up to 200 blocks. If nothing solid is hit, the last block in range is
                        // returned, so a strike still lands.
                        world.strikeLightning(p.getTargetBlock(null,200).getLocation());

                    }
                    else{
                        World world = p.getWorld();

                        world.strikeLightning(p.getTargetBlock(null,200).getLocation());                         }
                    }

                }

            }
            return true;

        }
    }
