package app.game;

class AppendMessageTask implements Runnable
{
    final String messageKey;
    final ProgressDialog owner;

    AppendMessageTask(ProgressDialog source, String messageKey)
    {
        owner=source;
        this.messageKey=messageKey;
    }

    /**
     * Runs on the event thread. setHtmlText adds to the pane's content, so each call adds a line.
     */
    public void run()
    {
        owner.textPane.setHtmlText(" - "+ Messages.get(messageKey)+"<br>");
        owner.panel.setVisible(true);
    }
}
