package app.game;

import java.io.IOException;

public final class ListSerializer2 {

  private ListSerializer2() {
  }
  
  /**
   * Null is written as a false flag alone; otherwise true, then the id. readList reads the same
   * order.
   */
  public static void writeList(OutputWriter out, IdRef l) throws IOException {
    if (l != null) {
      out.writeBoolean(true);
      writeItems(out, l);
    }
    else {
      out.writeBoolean(false);
    }
  }
  
  public static IdRef readList(InputReader in) throws IOException {
    if (in.readBoolean()) {
      IdRef l = new IdRef();
      readInto(in, l);
      return l;      
    }
    else {
      return null;
    }
  }
  
  public static void readInto(InputReader in, IdRef l) throws IOException {
      // Only the id is transferred; no other IdRef state is sent.
      l.setId(in.readLong());
  }
  
  public static void writeItems(OutputWriter out, IdRef l) throws IOException {
	  out.writeLong(l.getId());
  }

}
