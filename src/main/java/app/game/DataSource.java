/*
 * Reads blocks at a given position from a FileEntry and reports that entry's length.
 */
package app.game;

import java.io.IOException;

public interface DataSource {

  public DataBlock read(FileEntry dir, long position, long blockSize) throws IOException;

  public long length(FileEntry dir) throws IOException;

}
