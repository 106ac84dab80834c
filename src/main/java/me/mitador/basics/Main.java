/*
 * Registers a command executor for each command name when the plugin is enabled, and hands each
 * one the plugin so it can read its message text from the config. The config defaults are copied
 * in and saved before any executor is attached.
 */
package me.mitador.basics;

import me.mitador.basics.commands.echest;
import me.mitador.basics.commands.enchant;
import me.mitador.basics.commands.feed;
import me.mitador.basics.commands.fly;
import me.mitador.basics.commands.heal;
import me.mitador.basics.commands.smite;
import me.mitador.basics.commands.suicide;
import me.mitador.basics.commands.wb;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        getConfig().options().copyDefaults(true);
        saveConfig();
        // getCommand returns null for a name the plugin description does not declare, so every
        // name here must be declared there or enabling fails.
        getCommand("fly").setExecutor(new fly(this));
        getCommand("suicide").setExecutor(new suicide(this));
        getCommand("wb").setExecutor(new wb(this));
        getCommand("feed").setExecutor(new feed(this));
        getCommand("enchant").setExecutor(new enchant(this));
        getCommand("heal").setExecutor(new heal(this));
        getCommand("smite").setExecutor(new smite(this));
        getCommand("echest").setExecutor(new echest(this));
    }
}
