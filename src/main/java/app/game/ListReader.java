/*
 * Reads a ValueList stored as a presence flag, an int count and then that many optional values;
 * readList returns null when the flag is false, while readListInto appends to a list the caller
 * supplies.
 */
package app.game;

import java.io.IOException;

public final class ListReader {
    private ListReader() {
        super();
    }
    
    public static ValueList readList(InputReader reader) throws IOException {
        ValueList list;
        // a leading flag tells whether a list follows
        if(reader.readBoolean()) {
            list = new ValueList();
            ListReader.readListInto(reader, list);
        }
        else {
            list = null;
        }

        return list;
    }

    public static void readListInto(InputReader reader, ValueList list) throws IOException {
        int i;
        // A count of zero or less reads nothing and leaves the list as it was.
        int count = reader.readInt();
        for(i = 0; i < count; ++i) {
            list.add(DataIo.readOptional(reader));
        }
    }
    
}
