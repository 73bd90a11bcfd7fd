// Stand-in for the Bukkit server API (served by no registry here): a player online, with permissions and an inventory.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final Set<String> permissions = new HashSet<String>();
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Server server, String... permissions) {
		super(name, server);
		for (String permission : permissions) this.permissions.add(permission.toLowerCase());
	}

	/** Whether the player holds that permission, ignoring case. */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission.toLowerCase());
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The stand-in has no game client to send the inventory to. */
	public void updateInventory() {
	}
}
