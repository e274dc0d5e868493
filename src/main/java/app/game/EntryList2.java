/*
 * Untyped list of keyed entries; collectByKey gathers, in list order, the values of every non-null
 * entry whose key equals the given one.
 */
package app.game;

import java.util.ArrayList;

public class EntryList2 extends ArrayList {

  public ValueList collectByKey(long key) {
    ValueList list = new ValueList();
    for (int i=0; i<size(); i++) {
      // A non-null element that is not a KeyedEntry makes this cast throw.
      if (get(i) != null && ((KeyedEntry)get(i)).getKey() == key) {
        list.add(((KeyedEntry)get(i)).getValue());
      }
    }
    return list;
  }

}
