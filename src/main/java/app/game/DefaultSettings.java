/*
 * Adds nothing to BaseSettings; it is a concrete subclass that takes all its behaviour from it.
 */
package app.game;

public class DefaultSettings extends BaseSettings
{
}
