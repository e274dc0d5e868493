package app.game;

import java.util.ArrayList;

/**
 * Mails, the latest first.
 */
public class MessageList extends ArrayList<Mail> {

}
