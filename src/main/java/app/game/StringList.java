package app.game;

import java.util.ArrayList;
import java.util.List;

/**
 * Untyped list of strings.
 */
public class StringList
{
    private List items = new ArrayList();

    public void add(String item)
    {
        items.add(item);
    }

    public void set(int index, String item)
    {
    	items.set(index,item);
    }

    public void removeAt(int patternX)
    {
        items.remove(patternX);
    }

    /**
     * An out-of-range index throws IndexOutOfBoundsException.
     */
    public String get(int jframeType)
    {
        return (String) items.get(jframeType);
    }

    public int size()
    {
        return items.size();
    }
}
