/*
 * When the watched item becomes selected, resets the start panel's start value to 0 and refreshes
 * the panel; deselection is ignored.
 */
package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class StartResetListener implements ItemListener
{
    final StartPanel owner;

    StartResetListener(StartPanel panel)
    {
        owner=panel;
    }

    public void itemStateChanged(ItemEvent itemEvent)
    {
        if (itemEvent.getStateChange()==ItemEvent.SELECTED)
        {
            owner.start = 0L;
            owner.refresh();
        }
    }
}
