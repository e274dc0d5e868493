package app.game;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;

/**
 * The names of the lands of the zone selected in the editor.
 */
class ZonePanel extends JList {

	private List names = new ArrayList();
	private List<Integer> lands = new ArrayList<Integer>();

	/** The names of the map's lands. */
	void setNames(List names) {
		// Keeps the lands shown and looks their names up in the new list.
		setNames(names, lands);
	}

	/** The names of a map's lands and the lands (indexes) of its zone to show. */
	void setNames(List names, List<Integer> lands) {
		this.names = names;
		setLands(lands);
	}

	/** The lands (indexes) to show. */
	void setLands(List<Integer> lands) {
		this.lands = lands;
		List shown = new ArrayList();
		for (int land : lands) {
			// Each land is an index into names; an index outside it throws.
			shown.add(names.get(land));
		}
		setListData(shown.toArray());
	}
}
