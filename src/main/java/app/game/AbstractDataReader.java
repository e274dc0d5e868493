package app.game;

import java.io.IOException;
import java.io.InputStream;

/**
 * Every optional read starts with a boolean presence flag; false returns null and consumes nothing
 * more.
 */
public abstract class AbstractDataReader extends InputReader
{
    public AbstractDataReader(InputStream in) throws IOException
    {
        super(in);
    }

    /**
     * Reads an optional long or null if the value was never set.
     */
    public CurrentDate readOptionalDate() throws IOException
    {
        // Returns a CurrentDate built from a long.
        if (readBoolean())
        {
            return new CurrentDate(readLong());
        }
        else return null; // null is not set
    }

    /**
     * Format: flag, int size, a one-byte element type tag, then size elements of that type. The
     * size is read before the tag.
     */
    public TypedList readList() throws IOException
    {
        if (readBoolean())
        {
            int listSize = readInt();
            byte type = readByte();
            switch (type)
            {
                case 0: // string list
                    StringList list = new StringList();
                    for (int i=0; i<listSize; i++) list.add(readString());
                    return list;
                case 1: // boolean list
                    BooleanList booleanList = new BooleanList();
                    for (int i=0; i<listSize; i++) booleanList.add(new Boolean(readBoolean()));
                    return booleanList;
                case 2: // byte list
                    ByteList byteList = new ByteList();
                    for (int i=0; i<listSize; i++) byteList.add(new Byte(readByte()));
                    return byteList;
                case 3: // integer list
                    IntegerList intList = new IntegerList();
                    for (int i=0; i<listSize; i++) intList.add(new Integer(readInt()));
                    return intList;
                case 4: // long list
                    LongList longList = new LongList();
                    for (int i=0; i<listSize; i++) longList.add(new Long(readLong()));
                    return longList;
                case 5: // float list
                    FloatList floatList = new FloatList();
                    for (int i=0; i<listSize; i++) floatList.add(new Float(readFloat()));
                    return floatList;
                case 6: // double list
                    DoubleList doubleList = new DoubleList();
                    for (int i=0; i<listSize; i++) doubleList.add(new Double(readDouble()));
                    return doubleList;
                default:
                    // An unknown tag throws after the size and tag are consumed, leaving the
                    // stream mid-record.
                    throw new RuntimeException("List type not supported: " + type);
            }
        }
        else
        {
            return null; // null is not set
        }
    }

    /**
     * Reads an optional version or null if the value was never set.
     */
    public Version readOptionalValue() throws IOException
    {
        if (readBoolean())
        {
            // Builds a Version from a string.
            return new Version(readString());
        }
        else return null; // null is not set
    }

    /**
     * Reads an optional difficulty or null if the value was never set.
     */
    public Difficulty readOptionalDifficulty() throws IOException
    {
        if (readBoolean())
        {
            // Builds a Difficulty from an int.
            return new Difficulty(readInt());
        }
        else return null; // null is not set
    }

    /**
     * Reads an optional kind or null if the value was never set.
     */
    public GameType readOptionalEnum() throws IOException
    {
        if (readBoolean())
        {
            // The int is an ordinal of GameType, so reordering the enum constants changes how stored
            // data decodes; an out-of-range value throws ArrayIndexOutOfBoundsException.
            return GameType.values()[readInt()];
        }
        else return null; // null is not set
    }
}
