// Stand-in for the Bukkit server API (served by no registry here): a player's items, counted by id.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

public class PlayerInventory {
	private final Map<Integer, Integer> amounts = new HashMap<Integer, Integer>();

	public void addItem(ItemStack... items) {
		for (ItemStack item : items) amounts.merge(item.getTypeId(), item.getAmount(), Integer::sum);
	}

	/** Whether there are at least that many items of that id in all. */
	public boolean contains(int typeId, int amount) {
		return amounts.getOrDefault(typeId, 0) >= amount;
	}

	public void removeItem(ItemStack... items) {
		for (ItemStack item : items)
			amounts.put(item.getTypeId(), Math.max(0, amounts.getOrDefault(item.getTypeId(), 0) - item.getAmount()));
	}
}
