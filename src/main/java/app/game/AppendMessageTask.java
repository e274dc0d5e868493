package app.game;

class AppendMessageTask implements Runnable
{
    final String text;
    final ProgressDialog owner;

    AppendMessageTask(ProgressDialog source, String messageKey)
    {
        owner=source;
        text=messageKey;
    }

    /**
     * Runs on the event thread. setHtmlText adds to the pane's content, so each call adds a line.
     */
    public void run()
    {
        owner.textPane.setHtmlText(" - "+ Messages.get(text)+"<br>");
        owner.panel.setVisible(true);
    }
}
