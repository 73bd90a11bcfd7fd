// Stand-in for the Bukkit server API (served by no registry here): a plugin, as the owner of what it registers.
package org.bukkit.plugin;

public interface Plugin {
}
