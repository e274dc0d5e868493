/*
 * Waits 20 milliseconds on the running thread, then queues an InvokeTask on the Swing event
 * thread; an interrupted sleep is logged and the task is still queued.
 */
package app.game;

import java.util.logging.Level;

import javax.swing.SwingUtilities;

class DelayedInvoker implements Runnable
{
    final DirectorHolder target;

    DelayedInvoker(DirectorHolder source)
    {
        target=source;
    }

    public void run()
    {
        try
        {
            Thread.sleep(20);
        }
        catch (InterruptedException e)
        {
            DirectorHolder.logger.log(Level.SEVERE, "Error during sleep.", e);
        }

        SwingUtilities.invokeLater(new InvokeTask(this));
    }
}
