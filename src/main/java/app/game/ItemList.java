/*
 * A raw ArrayList with typed helpers that store ListItem values and fetch them by row index.
 */
package app.game;

import java.util.ArrayList;

public class ItemList extends ArrayList {

  public void addItem(ListItem item) {
    add(item);
  }
  
  public ListItem getItem(int row) {
    return (ListItem) get(row);
  }

  public int getItemCount() {
    return size();
  }

}
