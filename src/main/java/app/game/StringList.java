/*
 * Typed facade over TypedList: add and set take Strings, get casts back to String, and removeAt
 * removes by index.
 */
package app.game;

/**
 * Untyped list of strings.
 */
public class StringList extends TypedList
{
    public void add(String item)
    {
        super.add(item);
    }

    public void set(int index, String item)
    {
    	super.set(index,item);
    }

    public void removeAt(int index)
    {
        remove(index);
    }

    public String get(int index)
    {
        // Throws ClassCastException if a non-String entered through the superclass.
        return (String) super.get(index);
    }
}
