package app.game;

class AppendMessageTask implements Runnable
{
    final String text;
    final MessageDialog owner;

    AppendMessageTask(MessageDialog source, String messageKey)
    {
        owner=source;
        text=messageKey;
    }

    /**
     * Runs on the event thread. Note that setHtmlText replaces the pane's content, so each call
     * shows only one line.
     */
    public void run()
    {
        owner.textPane.setHtmlText(" - "+ Messages.get(text)+"<br>");
        owner.panel.setVisible(true);
    }
}
