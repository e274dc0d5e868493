package app.game;

/**
 * A message one empire writes to another, which can be answered with another.
 */
public class ReplyMessage extends Report {
}
