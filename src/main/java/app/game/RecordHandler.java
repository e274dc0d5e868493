/*
 * Callback that receives one Record per call; what handling means is left to each implementation.
 */
package app.game;

public interface RecordHandler
{
    void handle(Record record);
}
