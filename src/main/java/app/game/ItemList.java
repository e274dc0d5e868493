package app.game;

import java.util.ArrayList;
import java.util.List;

public class ItemList extends ItemTableModel {

  private List items = new ArrayList();
  
  public void addItem(ListItem item) {
    items.add(item);
  }
  
  public ListItem getItem(int row) {
    // A row outside 0 to getItemCount() - 1 throws IndexOutOfBoundsException.
    return (ListItem) items.get(row);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

}
