package app.game;

/**
 * A service that a DelegatingService can stand in front of.
 */
public interface ServiceEndpoint {

}
