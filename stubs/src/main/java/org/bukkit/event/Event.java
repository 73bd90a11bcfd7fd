// Stand-in for the Bukkit server API (served by no registry here): something that happens on the server.
package org.bukkit.event;

public abstract class Event {
}
