package app.game;

/**
 * A command sent to a service.
 */
public class Command {

}
