/*
 * Turns '&'-prefixed color codes from config text into chat colors, for every command's replies.
 */
package me.mitador.basics.Utils;

import org.bukkit.ChatColor;

public class Utils {

    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);

    }
}
