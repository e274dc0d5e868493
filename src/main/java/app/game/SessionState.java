package app.game;

/**
 * The session state a service call is made in.
 */
public class SessionState {

}
