package app.game;

import com.fentador.desktop.view.look.Dialogs;

import java.awt.Component;

class PlayTask extends BackgroundTask2
{
    final ProgressHandler owner;

    PlayTask(ProgressHandler playPanel, Component component)
    {
        super(component);
        owner=playPanel;
    }

    @Override
    public Object execute()
    {
        // Runs off the event thread; any failure is returned as the result instead of thrown.
        try
        {
            GameEntry entry = (GameEntry) App.getSession().getGameEntry(owner.dialog.gameId);
            GameHandle player = (GameHandle) entry.connect(owner.dialog.session.getLogin());
            player.start();
            owner.handle = player;
            owner.dialog.callback.setProgress(1);

            return null;
        }
        catch (Exception e)
        {
            return e;
        }
    }

    @Override
    public void finished(Object result)
    {
        // A null result means success; anything else is the Exception caught above.
        if (result == null)
        {
            // OK - enable playing the game
            owner.dialog.playButton.setEnabled(true);
            owner.dialog.cancelButton.setEnabled(false);
        }
        else
        {
            Exception ee = (Exception) result;
            // The exception message is used as a message key for the error text.
            Dialogs.showError(owner.dialog.buttons,Messages.get(ee.getMessage()));
        }
    }
}
