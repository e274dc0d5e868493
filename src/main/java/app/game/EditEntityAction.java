/*
 * Opens an edit dialog for one member row of the entity selected in the game view, prefilled from
 * that row's values in the entity's parallel lists. The name choices start with the row's current
 * name, followed by each known profile name the entity does not already use, so no name can be
 * chosen twice within one entity. An EditCallback built with this action, the dialog, the entity
 * and the row receives the result.
 */
package app.game;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

class EditEntityAction implements ActionListener {

	final GameHolderScreen holder;
	
	final GameView screen;

	EditEntityAction(GameView screen, GameHolderScreen holder) {
		this.screen = screen;
		this.holder = holder;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// currently selected item...
		int index = screen.getEntityIndex();
		int row = screen.getRowIndex();
		
		// The row indexes every per-member list of the entity, and GameSerializer.load fills those
		// lists to the same length.
		Entity entity = screen.getState().getScenarioList().get(index);
		
		// empire list...
		List<String> empires = new ArrayList<String>();
		
		// names for selection...
		EntityInfo profiles = holder.getCurrentGame().getEntityInfo();
		
		// add current empire first...
		empires.add(entity.getEntityNames().get(row));
		
		// then add the names not in the current list...
		for (int i=0; i<profiles.getNames().size(); i++) {
			// take next profile...
			String profile = profiles.getNames().get(i);
			// This also skips the current name, so it was added exactly once above.
			if (!entity.getEntityNames().contains(profile)) {
				empires.add(profile);
			}
		}
		
		EditDialog editDialog = new EditDialog(screen, Messages.get("title.EditEntity[i18n]: Empire Edit"), 
				empires, GameView.NONE);
		editDialog.setMode(0);
		// Stored colors are packed ints; new Color(int) takes the low 24 bits as RGB and makes the
		// color opaque.
		editDialog.setColor(new Color((int)entity.getColors().get(row)));
		editDialog.setPopulation(entity.getPopulations().get(row));
		editDialog.setArmies(entity.getArmies().get(row));
		editDialog.setGold(entity.getGold().get(row));
		editDialog.setFood(entity.getFood().get(row));
		editDialog.setTax(entity.getTax().get(row));
		editDialog.setTrade(entity.getTrade().get(row));

		// callback to get changes...
		editDialog.setAction(new EditCallback(this, editDialog, entity, row));
		
		// show the stuff...
		editDialog.setVisible(true);
	}
	
}
