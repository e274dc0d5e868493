package app.game;

/**
 * What a service returns for a call handled with a timeout.
 */
public class ServiceResult {

}
