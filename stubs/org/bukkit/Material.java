// Stand-in for the Bukkit API (see README): this plug-in names the type only.
package org.bukkit;

public enum Material {
}
