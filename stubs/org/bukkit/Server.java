// Stand-in for the Bukkit API (see README): only what this plug-in calls.
package org.bukkit;

public interface Server {
    int broadcastMessage(String message);
}
