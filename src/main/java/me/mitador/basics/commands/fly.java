/*
 * Toggles whether the sender may fly, on the fly command, after the player and basicsof.fly
 * checks. The toggle is refused while the player is in the air: a player already flying gets
 * well-flying and a falling player gets well-falling. Only when neither holds is allow-flight
 * flipped, with fly-enable or fly-disable sent back.
 */
package me.mitador.basics.commands;

import me.mitador.basics.Main;
import me.mitador.basics.Utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fly implements CommandExecutor
 {
        public Main plugin;

        public fly(Main plugin) {

            this.plugin = plugin;
        }

        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {


        if (cmd.getName().equalsIgnoreCase("fly")) {

            if (!(sender instanceof Player)) {
                sender.sendMessage(Utils.chat(plugin.getConfig().getString("only-players")));


            }

            else {

                Player p = (Player) sender;

                if(!p.hasPermission("basicsof.fly")){
                    p.sendMessage(Utils.chat(plugin.getConfig().getString("no-permissions")));

                }

                else{



                        // These checks run in order, so being in flight wins over falling, and the
                        // toggle is reached only when both are false.
                        if(p.isFlying()){
                            p.sendMessage(Utils.chat(plugin.getConfig().getString("well-flying")));

                        }
                        else if (p.getFallDistance() > 0) {
                            p.sendMessage(Utils.chat(plugin.getConfig().getString("well-falling")));

                                }
                                else if (p.getAllowFlight()){
                                    p.setAllowFlight(false);
                                    p.sendMessage(Utils.chat(plugin.getConfig().getString("fly-disable")));
                                        }

                                        else if (!p.getAllowFlight()){
                                            // This branch always holds when reached, since
                                            // getAllowFlight was false. It only grants the
                                            // ability; the player still has to start flying
                                            // themselves.
                                            p.setAllowFlight(true);
                                            p.sendMessage(Utils.chat(plugin.getConfig().getString("fly-enable")));



                                }
                        }
                    }

                }
                return true;

            }


        }
