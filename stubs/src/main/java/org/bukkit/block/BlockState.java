// Stand-in for the Bukkit server API (served by no registry here): the state of a block.
package org.bukkit.block;

public class BlockState {
}
