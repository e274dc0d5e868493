package app.game;

import java.util.ArrayList;

/**
 * Row source over Integer items; each row is a 0-based index in insertion order.
 */
public class IntegerList extends ArrayList {
	
	public void addItem(Integer item) {
		add(item);
	}
	
	public Integer getItem(int row) {
		return (Integer) get(row);
	}

	public int getRowCount() {
		return size();
	}

}
