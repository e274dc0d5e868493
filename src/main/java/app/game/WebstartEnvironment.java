package app.game;

/** The environment of a program started through Java Web Start ("application.type" webstart). */
public class WebstartEnvironment extends DefaultEnvironment {
}
