// Stand-in for the Bukkit server API (served by no registry here): what a player did with a block.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
