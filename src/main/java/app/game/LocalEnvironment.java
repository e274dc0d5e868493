package app.game;

/** The environment of a program run from a local installation ("application.type" local). */
public class LocalEnvironment extends DefaultEnvironment {
}
