// Stand-in server (see README): a player, its state in plain fields that the console sets and prints.
package standin;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class StandInPlayer extends Sender implements Player {
    public double health = 20;
    public int food = 20;
    public float saturation = 5, fall;
    public boolean allowFlight, flying;
    public String open = "NONE";
    public Location target;
    private final World world;
    private final Inventory enderChest = new Inventory() {};

    public StandInPlayer(String name, World world) {
        super(name);
        this.world = world;
        target = new Location(world, 0, 64, 0);
    }

    public boolean isFlying() {
        return flying;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    public String getDisplayName() {
        return getName();
    }

    public int getFoodLevel() {
        return food;
    }

    public void setFoodLevel(int value) {
        food = value;
    }

    public void setSaturation(float value) {
        saturation = value;
    }

    public double getHealth() {
        return health;
    }

    /**
     * Any value is stored, unlike Bukkit, which throws for health outside zero to maximum health.
     */
    public void setHealth(double value) {
        health = value;
    }

    public float getFallDistance() {
        return fall;
    }

    public boolean isDead() {
        return health <= 0;
    }

    public World getWorld() {
        return world;
    }

    /**
     * The transparent set and distance are ignored: this returns the console-set target, 0 64 0 at
     * first, while Bukkit traces the player's line of sight.
     */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        Location block = target;
        return () -> block;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public InventoryView openInventory(Inventory inventory) {
        return open(inventory == enderChest ? "ENDER_CHEST" : "INVENTORY");
    }

    public InventoryView openEnchanting(Location location, boolean force) {
        return open("ENCHANTING");
    }

    /**
     * Location and force are ignored and the screen always opens, while Bukkit with force false
     * opens nothing without a table there.
     */
    public InventoryView openWorkbench(Location location, boolean force) {
        return open("WORKBENCH");
    }

    private InventoryView open(String screen) {
        open = screen;
        return new InventoryView() {};
    }

    /** The console's set command: health, food, fall and flying take one value, target three. */
    void set(String state, String[] value) {
        switch (state) {
            case "health" -> health = Double.parseDouble(value[0]);
            case "food" -> food = Integer.parseInt(value[0]);
            case "fall" -> fall = Float.parseFloat(value[0]);
            case "flying" -> flying = Boolean.parseBoolean(value[0]);
            case "target" -> target = new Location(world, Double.parseDouble(value[0]),
                    Double.parseDouble(value[1]), Double.parseDouble(value[2]));
            default -> throw new IllegalArgumentException("no state " + state);
        }
    }

    @Override
    public String toString() {
        return getName() + ": health=" + health + " food=" + food + " saturation=" + saturation
                + " allow-flight=" + allowFlight + " flying=" + flying + " fall=" + fall + " dead=" + isDead()
                + " open=" + open;
    }
}
