// Stand-in for the Bukkit server API (served by no registry here): a block in the world; the only kind the stand-in places is a sign.
package org.bukkit.block;

public class Block {
	final String[] lines = {"", "", "", ""};

	public Block(String... lines) {
		System.arraycopy(lines, 0, this.lines, 0, Math.min(lines.length, 4));
	}

	/** A copy of the block's state, which changes the block only when updated. */
	public BlockState getState() {
		return new Sign(this);
	}
}
