// Stand-in for the Bukkit API (see README): only what this plug-in calls.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface Player extends CommandSender {
    boolean isFlying();

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    String getDisplayName();

    int getFoodLevel();

    void setFoodLevel(int value);

    void setSaturation(float value);

    double getHealth();

    void setHealth(double health);

    float getFallDistance();

    boolean isDead();

    World getWorld();

    Block getTargetBlock(Set<Material> transparent, int maxDistance);

    Inventory getEnderChest();

    InventoryView openInventory(Inventory inventory);

    InventoryView openEnchanting(Location location, boolean force);

    InventoryView openWorkbench(Location location, boolean force);
}
