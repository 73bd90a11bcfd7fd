/*
 * Sells items through signs: a right-click on a sign headed "[ISell]" takes the amount on its
 * third line of the item named on its second line from the player's inventory, and credits the
 * price on its fourth line through Economy. The constructor's config supplies only the currency
 * name shown in the confirmation.
 */
package shops;

import java.io.IOException;

import me.teldeno.battleconomy.Economy;

import org.bukkit.block.Sign;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class sell implements Listener{
	FileConfiguration cfg;
	 public sell(FileConfiguration config){
	     cfg = config;
	 }
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerInteract(PlayerInteractEvent event) throws IOException, InvalidConfigurationException {
              
		final Player player = event.getPlayer();
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK && 
			    event.getClickedBlock().getState() instanceof Sign) {
			  Sign sign = (Sign) event.getClickedBlock().getState();
			  // Matching both the coloured and the plain heading lets a freshly written sign work;
			  // it is then recoloured below.
			  if (sign.getLine(0).equalsIgnoreCase("§a[ISell]") | sign.getLine(0).equalsIgnoreCase("[ISell]")) {
				  
				  sign.setLine(0, "§a[ISell]");
				  sign.update();
				  int id;
				  try {
					String itemname = sign.getLine(1);
					
					id = itemidlist.itemName(itemname);
				  // line 2 holds the amount, line 3 the price
				  double preis = Double.parseDouble(sign.getLine(3));	
				  int anzahl = Integer.parseInt(sign.getLine(2));
				  // True when the inventory holds at least anzahl of that id in total, even across
				  // several stacks.
				  if (player.getInventory().contains(id, anzahl)) {
					  ItemStack k = new ItemStack(id, anzahl, (short) 0);
					  player.getInventory().removeItem(k);
					  player.updateInventory();
					  Economy.addMoney(player, preis);
					  player.sendMessage("§7Du hast das Item §c" + sign.getLine(1) + " " + anzahl + " §7Mal verkauft für §a" + preis + " §a" + cfg.getString("Allgemein.Name"));
					  }
					  else {
						  player.sendMessage("§4Du hast nicht genug von diesem Item");
					  }
				  } catch ( java.lang.NumberFormatException expe) {
					  player.sendMessage("§cFehler: §4Nenne bitte ein Item");
					  return;
				  }
			  }
		}		
	}
	
	

}
