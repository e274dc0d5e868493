/*
 * Reads an optional item list from a stream: a leading boolean says whether a list follows, then a
 * count and that many items; false gives null.
 */
package app.game;

import java.io.IOException;

public final class ListCodec2 {

  private ListCodec2() {
  }
  
  public static ItemList readList(InputReader in) throws IOException {
    if (in.readBoolean()) {
      ItemList list = new ItemList();
      readInto(in, list);
      return list;      
    }
    else {
      return null;
    }
  }

  public static void readInto(InputReader in, ItemList list) throws IOException {
    // A count of zero or less reads no items and leaves the list as it was.
    int len = in.readInt();
     for (int i = 0; i < len; i++) {
      list.add(ItemSerializer.read(in));
    }
 }

}
