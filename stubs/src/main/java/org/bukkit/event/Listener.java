// Stand-in for the Bukkit server API (served by no registry here): a class whose @EventHandler methods receive events.
package org.bukkit.event;

public interface Listener {
}
