/*
 * Encodes a BondSet as a presence flag, an int count and then each Bond through BondCodec. read
 * and write mirror each other; readInto and writeItems handle only the count and items, without
 * the flag.
 */
package app.game;

import java.io.IOException;

/**
 * For reading/writing lists to/from data streams.
 */
public final class ListCodec
{
    private ListCodec() { } // prevent instantiation

    public static BondSet read(InputReader in) throws IOException
    {
        // A false flag yields null, so null round-trips as null while an empty set is written as
        // true followed by count 0.
        if (in.readBoolean())
        {
            BondSet list = new BondSet();
            readInto(in,list);
            return list;
        }
        else return null;
    }

    public static void write(OutputWriter out, BondSet list) throws IOException
    {
        if (list != null)
        {
            out.writeBoolean(true);
            writeItems(out,list);
        }
        else
        {
            out.writeBoolean(false);
        }
    }

    public static void readInto(InputReader in, BondSet list) throws IOException
    {
        int size = in.readInt();
        for (int i=0; i<size; i++)
        {
            list.add(BondCodec.read(in));
        }
    }

    public static void writeItems(OutputWriter out, BondSet list) throws IOException
    {
        int size = list.size();
        out.writeInt(size);
        for (int i=0; i<size; i++)
        {
            // The cast throws ClassCastException if an element is not a Bond.
            BondCodec.write(out,(Bond)list.get(i));
        }
    }
}
