/*
 * Connects to the game chosen in the owner's dialog as a background task. execute looks up the
 * game entry, connects with the dialog session's login, starts the handle, stores it on the owner
 * and sets progress to 1. finished then enables Play and disables Cancel, or shows the error.
 */
package app.game;

import com.fentador.desktop.view.look.Dialogs;

import java.awt.Component;

class PlayTask extends BackgroundTask2
{
    final ProgressHandler owner;

    PlayTask(ProgressHandler owner, Component component)
    {
        super(component);
        this.owner=owner;
    }

    @Override
    public Object execute()
    {
        try
        {
            GameEntry entry = App.getSession().getGameEntry(owner.dialog.gameId);
            GameHandle handle = entry.connect(owner.dialog.session.getLogin());
            handle.start();
            owner.handle = handle;
            owner.dialog.callback.setProgress(1);

            return null;
        }
        catch (Exception e)
        {
            // The exception is returned rather than thrown so that finished receives it as its
            // result; null means success.
            return e;
        }
    }

    @Override
    public void finished(Object result)
    {
        if (result == null)
        {
            // OK - enable playing the game
            owner.dialog.playButton.setEnabled(true);
            owner.dialog.cancelButton.setEnabled(false);
        }
        else
        {
            Exception error = (Exception) result;
            // The exception's message is used as a Messages key for the error text.
            Dialogs.showError(owner.dialog.buttons,Messages.get(error.getMessage()));
        }
    }
}
