package app.game;

/**
 * List of Integer items; each row is a 0-based index in insertion order.
 */
public class IntegerList extends TypedList {
	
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
