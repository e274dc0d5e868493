/*
 * writeCount copies one int from the reader straight to the writer without checking its value.
 */
package app.game;

import java.io.IOException;

public final class MessageWriter {
    private MessageWriter() {
        super();
    }

    public static void writeCount(InputReader reader, OutputWriter writer) throws IOException {
        writer.writeInt(reader.readInt());
    }
}
