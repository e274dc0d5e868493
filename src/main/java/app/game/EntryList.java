/*
 * An untyped list whose non-null elements are treated as Condition entries. Both methods skip null
 * elements and cast the rest, so an element of any other type throws ClassCastException.
 */
package app.game;

import java.util.ArrayList;

public class EntryList extends ArrayList {

	public EntryList() {
		super();
	}
	
	public EntryList(EntryList entryList) {
		super(entryList);
	}
	
	public BondSet uniqueBonds() {
		BondSet bondSet = new BondSet();
		for (int i=0; i<this.size(); i++) {
			if (this.get(i) != null) {
				// Each entry's user's player is added once; null players are skipped and repeats
				// are filtered through BondSet.contains.
				Bond bond = ((Condition)this.get(i)).getUser().getPlayer();
				if (bond != null) {
					if (!bondSet.contains(bond)) {
						bondSet.add(bond);
					}
				}
			}
		}
		return bondSet;
	}
	
	/**
	 * Counts the non-null posts written after the given date; an empty list gives 0.
	 */
	public int countSatisfying(CurrentDate currentDate) {
		int count = 0;
		for (int i=0; i<this.size(); i++) {
			if (this.get(i) != null) {
				if (((Condition)this.get(i)).getDate().isAfter(currentDate)) {
					count++;
				}
			}
		}
		return count;
	}

}
