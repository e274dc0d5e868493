/*
 * Background task that pushes one bond through the session's BondService. Any exception is logged
 * as a warning and not rethrown, so execute returns null whether or not the update worked.
 */
package app.game;

import java.util.logging.Level;

// task to update the bond in the background...
class BondUpdateTask extends BackgroundTask2 {
	
	final BondController owner;
	
	final Bond bond;
	
	BondUpdateTask(BondController owner, Bond bond) {	
		this.owner = owner;
		this.bond = bond;
	}
	
	@Override
	public Object execute() {
		try {
			BondService bonds = App.getSession().getBondService();
			bonds.updateBond(bond);
			
			return null;
		} catch (Exception e) {
			BondLog.logger.log(Level.WARNING, "Cannot update bond info: " + ((e != null) ? e.getMessage() : "null"));
			return null;
		}
	}

}
