/*
 * Keeps a chat label's text in step with a count, showing the localized game chat title followed
 * by the count in parentheses.
 */
package app.game;

import javax.swing.JLabel;

class ChatTitleCounter implements CountListener {
    final JLabel label;
    final DirectorHolder owner;

    ChatTitleCounter(DirectorHolder owner, JLabel label) {
        this.owner = owner;
        this.label = label;
    }

    public void countChanged(int count) {
        this.label.setText(Messages.get("label.GameChat[i18n]: Game Chat") + " (" + count + ")");
    }
}
