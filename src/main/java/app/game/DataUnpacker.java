/*
 * Unpacks the bundled data.zip resource into the task's data path and creates directories as it
 * goes. The first path segment of each entry name is dropped. A file already on disk is kept
 * unless its entry name starts with write-over. If the resource is missing, extraction ends
 * quietly; read or write failures come back as DataException.
 */
package app.game;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Data unpacker baseclass.
 */
public abstract class DataUnpacker extends DataTask {
    /** Extracts the bundled data archive; existing files are only replaced for "write-over" entries. */
    protected void extractData() throws DataException {
        InputStream input;
        try {
            input = ResourceLoader.getInstance().openStream("data.zip");
        } catch (IOException e) {
            // Failing to open the archive is not treated as an error: nothing is extracted and the
            // method returns normally.
            return;
        }

        // The archive and each extracted file are closed also when reading or writing fails.
        try (ZipInputStream zipInput = new ZipInputStream(new BufferedInputStream(input))) {
            byte[] buffer = new byte[2048];

            ZipEntry entry;
            while ((entry = zipInput.getNextEntry()) != null) {
                String name = entry.getName();
                boolean writeOver = name.startsWith("write-over");
                // Example: entry write-over/maps/a.map becomes dataPath/maps/a.map. A name without
                // a slash keeps its whole text, since indexOf gives -1 and substring then starts
                // at 0.
                String path = this.getDataPath() + "/" + name.substring(name.indexOf("/") + 1);
                if (entry.isDirectory()) {
                    (new File(path)).mkdirs();
                } else {
                    File file = new File(path);
                    if (!file.exists() || writeOver) {
                        (new File(file.getParent())).mkdirs();
                        FileOutputStream fileOutput = new FileOutputStream(file);
                        try (BufferedOutputStream output = new BufferedOutputStream(fileOutput, buffer.length)) {
                            int read;
                            // Reads only the current entry; read returns -1 at the end of this
                            // entry, not at the end of the whole archive.
                            while ((read = zipInput.read(buffer, 0, buffer.length)) != -1) {
                                output.write(buffer, 0, read);
                            }

                            output.flush();
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new DataException(e);
        }
    }
}
