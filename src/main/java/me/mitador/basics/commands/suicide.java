/*
 * Kills the sender on the suicide command after the player and basicsof.suicide checks. It then
 * tells the whole server, using the suicide-player-name-color prefix, the display name and
 * suicide-message.
 */
package me.mitador.basics.commands;

import me.mitador.basics.Main;
import me.mitador.basics.Utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class suicide implements CommandExecutor {
    public Main plugin;

    public suicide(Main plugin) {

        this.plugin = plugin;
    }


    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {


        if (cmd.getName().equalsIgnoreCase("suicide")) {

            if (!(sender instanceof Player)) {
                sender.sendMessage(Utils.chat(plugin.getConfig().getString("only-players")));


            }

            else {

                Player p = (Player) sender;

                if(!p.hasPermission("basicsof.suicide")){
                    p.sendMessage(Utils.chat(plugin.getConfig().getString("no-permissions")));

                }

                else{

                    // The isDead guard stops an already dead player from being killed again and
                    // from causing a second broadcast.
                    if(!p.isDead()){

                        // Zero health is the kill itself; the broadcast runs straight after it in
                        // the same command call.
                        p.setHealth(0);

                        Bukkit.broadcastMessage(Utils.chat(plugin.getConfig().getString("suicide-player-name-color")) + p.getDisplayName() + " " + Utils.chat(plugin.getConfig().getString("suicide-message")));
                    }
                }

            }

        }
        return true;

    }
 }
