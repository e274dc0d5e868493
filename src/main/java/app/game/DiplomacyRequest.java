/*
 * Applies an accepted diplomatic request between its sender and recipient by setting a matching
 * relation on both sides of their diplomacy, and builds the localized label and outcome text for
 * it. In apply, alliance and peace give both sides the same status, vassalization gives the sender
 * the slave role and the recipient the master role, and every other type becomes a cease-fire
 * whose duration is read from the type. canApply always returns true, so the request adds no
 * precondition of its own.
 */
package app.game;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DiplomacyRequest extends DiplomaticMessage {

    /** The action points a request costs its sender. */
    public static final int COST = 5;
    
    private static Logger log = Logger.getLogger("com.fentador.core");
    
    /**
     * The relation asked for; getLabel and describeOutcome call getKey on it, so both need it set
     * first.
     */
    private RequestType request;
    
    public RequestType getRequest() {
        return request;
    }
    
    public void setRequest(RequestType request) {
        this.request = request;
    }
    
    @Override
    public void apply(Game context) {
        if (request == RequestType.ALLIANCE) {
            // Reciprocate the diplomatic relation
            sender.getDiplomacy().setStatus(recipient, EntityKind.ALLIANCE);
            // Alliance, peace and vassalization reset the duration to 0 on both sides; only the
            // cease-fire branch sets a nonzero one.
            sender.getDiplomacy().setDuration(recipient, 0);
            
            recipient.getDiplomacy().setStatus(sender, EntityKind.ALLIANCE);
            recipient.getDiplomacy().setDuration(sender, 0);
        } else if (request == RequestType.PEACE) {
            // Reciprocate the diplomatic relation
            sender.getDiplomacy().setStatus(recipient, EntityKind.AT_PEACE);
            sender.getDiplomacy().setDuration(recipient, 0);
            
            recipient.getDiplomacy().setStatus(sender, EntityKind.AT_PEACE);
            recipient.getDiplomacy().setDuration(sender, 0);
        } else if (request == RequestType.VASSALIZATION) {
            // Reciprocate the diplomatic relation
            sender.getDiplomacy().setStatus(recipient, EntityKind.VASSAL_SLAVE);
            sender.getDiplomacy().setDuration(recipient, 0);
            
            // The recipient takes the opposite role, so each side holds the relation as seen from
            // its own end.
            recipient.getDiplomacy().setStatus(sender, EntityKind.VASSAL_MASTER);
            recipient.getDiplomacy().setDuration(sender, 0);
        } else {
            // A type matched by no branch below keeps 1; otherwise the number in the type name
            // becomes the duration, e.g. CEASE_FIRE_12 gives 12.
            int duration = 1;
            if (request == RequestType.CEASE_FIRE_2) {
                duration = 2;
            } else if (request == RequestType.CEASE_FIRE_3) {
                duration = 3;
            } else if (request == RequestType.CEASE_FIRE_4) {
                duration = 4;
            } else if (request == RequestType.CEASE_FIRE_5) {
                duration = 5;
            } else if (request == RequestType.CEASE_FIRE_6) {
                duration = 6;
            } else if (request == RequestType.CEASE_FIRE_7) {
                duration = 7;
            } else if (request == RequestType.CEASE_FIRE_8) {
                duration = 8;
            } else if (request == RequestType.CEASE_FIRE_10) {
                duration = 10;
            } else if (request == RequestType.CEASE_FIRE_12) {
                duration = 12;
            } else if (request == RequestType.CEASE_FIRE_15) {
                duration = 15;
            } else if (request == RequestType.CEASE_FIRE_20) {
                duration = 20;
            } else if (request == RequestType.CEASE_FIRE_25) {
                duration = 25;
            } else {
                // An unmatched type is only logged: control still reaches the lines below and sets
                // a cease-fire of duration 1 on both sides.
                log.log(Level.SEVERE, "Request not implemented: " + request);
            }
            
            // Reciprocate the diplomatic relation
            sender.getDiplomacy().setStatus(recipient, EntityKind.CEASE_FIRE);
            // Both sides get the same status and duration, so each holds the same count for the
            // cease-fire.
            sender.getDiplomacy().setDuration(recipient, duration);
            
            recipient.getDiplomacy().setStatus(sender, EntityKind.CEASE_FIRE);
            recipient.getDiplomacy().setDuration(sender, duration);
        }
    }
    
    @Override
    public boolean canApply(Game context) {
        return true;
    }
    
    @Override
    public String getLabel() {
        // Joins the localized word for request with the localized name of the request type.
        return Messages.get("label.Request[i18n]: Request") + ": " + Messages.get(request.getKey());
    }
    
    @Override
    public String describeOutcome(boolean accepted) {
        // Only the prefix depends on accepted; both texts end with the localized name of the
        // request type.
        return (accepted ? Messages.get("text.RequestAccepted[i18n]: Request Accepted")
                : Messages.get("text.RequestDeclined[i18n]: Request Declined")) + ": " + Messages.get(request.getKey());
    }
    
}
