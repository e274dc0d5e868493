package app.game;

import java.util.ArrayList;
import java.util.List;

/**
 * Row source over Integer items; each row is a 0-based index in insertion order.
 */
public class IntegerList extends RowSource {
	
	private List items;
	
	public IntegerList() {
		items = new ArrayList();		
	}
	
	public void addItem(Integer item) {
		items.add(item);
	}
	
	public Integer getItem(int row) {
		return (Integer) items.get(row);
	}

	@Override
	public int getRowCount() {
		return items.size();
	}

}
