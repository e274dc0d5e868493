/*
 * Posts the stored task to the current session's messenger when executed in the background, logs
 * any exception as a warning, and returns null in both cases.
 */
package app.game;

import java.util.logging.Level;

class BackgroundTask extends BackgroundTask2 {

    final Messenger owner;

    final Task action;

    BackgroundTask ( Messenger owner, Task action ) {
        super();
        this.owner = owner;
        this.action = action;
    }

    @Override
    public Object execute() {
         try {
             App.getSession().getMessenger().post( action );
         }
         catch ( Exception ex ) {
             Messenger.logger.log ( Level.WARNING, "Background error: " + ( ex==null ? "null" : ex.getMessage() ));
         }
         // Success and failure give the same null result, so the result never reports the outcome.
         return null;
    }

}
