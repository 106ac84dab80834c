// Stand-in for the Bukkit API (see README): only what this plug-in calls.
package org.bukkit.block;

import org.bukkit.Location;

public interface Block {
    Location getLocation();
}
