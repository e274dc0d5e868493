package app.game;

import java.util.logging.Level;

/**
 * Posts one task through the messenger off the event thread.
 */
class BackgroundTask extends BackgroundTask2 {

    final BackgroundService owner;

    final Task action;

    BackgroundTask ( BackgroundService owner, Task action ) {
        super();
        this.owner = owner;
        this.action = action;
    }

    @Override
    public Object work() {
         try {
             Context.getSession().getMessenger().post( action );
         }
         catch ( Exception ex ) {
             // Failures are only logged; work() returns null either way.
             BackgroundService.logger.log ( Level.WARNING, "Background error: " + ( ex==null ? "null" : ex.getMessage() ));
         }
         return null;
    }

}
