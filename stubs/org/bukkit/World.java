// Stand-in for the Bukkit API (see README): only what this plug-in calls.
package org.bukkit;

import org.bukkit.entity.LightningStrike;

public interface World {
    LightningStrike strikeLightning(Location location);
}
