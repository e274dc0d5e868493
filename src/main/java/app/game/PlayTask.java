package app.game;

import com.fentador.desktop.view.look.BackgroundTask;
import com.fentador.desktop.view.look.ErrorDialog;

import java.awt.Component;

class PlayTask extends BackgroundTask
{
    final PlayPanel owner;

    PlayTask(PlayPanel playPanel, Component component)
    {
        super(component);
        owner=playPanel;
    }

    @Override
    public Object doInBackground()
    {
        // Runs off the event thread; any failure is returned as the result instead of thrown.
        try
        {
            GameEntry entry = (GameEntry) Context.getSession().getGameEntry(owner.dialog.selection.getGame().getId());
            PlayerEntry player = (PlayerEntry) entry.connect(owner.dialog.selection.getPlayer());
            player.start();

            return null;
        }
        catch (Exception e)
        {
            return e;
        }
    }

    @Override
    public void onDone(Object result)
    {
        // A null result means success; anything else is the Exception caught above.
        if (result == null)
        {
            // OK - enable playing the game
            owner.dialog.buttons.playButton.setEnabled(true);
            owner.dialog.buttons.resetButton.setEnabled(false);
        }
        else
        {
            Exception ee = (Exception) result;
            // The exception message is used as a message key for the error text.
            ErrorDialog.show(owner.dialog.buttons,Messages.get(ee.getMessage()));
        }
    }
}
