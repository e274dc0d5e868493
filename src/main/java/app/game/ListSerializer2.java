/*
 * Writes and reads an optional id reference as a presence flag followed by the id as a long; a
 * null reference is written as false alone and read back as null. Writer and reader must keep the
 * same order of fields.
 */
package app.game;

import java.io.IOException;

public final class ListSerializer2 {

  private ListSerializer2() {
  }
  
  public static void writeList(OutputWriter out, IdRef ref) throws IOException {
    if (ref != null) {
      out.writeBoolean(true);
      writeItems(out, ref);
    }
    else {
      out.writeBoolean(false);
    }
  }
  
  public static IdRef readList(InputReader in) throws IOException {
    if (in.readBoolean()) {
      IdRef ref = new IdRef();
      readInto(in, ref);
      return ref;      
    }
    else {
      return null;
    }
  }
  
  public static void readInto(InputReader in, IdRef ref) throws IOException {
      ref.setId(in.readLong());
  }
  
  public static void writeItems(OutputWriter out, IdRef ref) throws IOException {
	  out.writeLong(ref.getId());
  }

}
