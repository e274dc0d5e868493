package app.game;

/**
 * Represents an action related to and entity: an order an empire gives for the end of the turn
 * (the files also call it player command, world action and action).
 */
public abstract class EntityAction extends GameAction implements Event {
    
	protected int entity;
    protected int sequence;
    
    public int getEntity() {
        return entity;
    }
    
    public int getSequence() {
        return sequence;
    }
    
    /**
     * The entity field is an index into the game's entity list.
     */
    public Empire getEntityOf(Game game) {
        return game.getEntities().get(entity);
    }

    /**
     * Applies the effect and its commands if conditions are met and resources are sufficient, then reduces the entity's points by the required amount.
     */
    @Override
    public void execute(Game game) {
        // Effect first, cost second: applyEffect may rely on the points held before deduction.
        if (isExecutable(game)) { 
            applyEffect(game);
            createCommands(game);
            Empire entityOf = getEntityOf(game);
            entityOf.setPoints(entityOf.getPoints() - getRequiredAmount());
        }
    }
    
    /**
     * Returns whether conditions are met and resources are sufficient for the effect.
     */
    @Override
    public boolean isExecutable(Game game) {
        if (getEntityOf(game).getPoints() >= getRequiredAmount()) { // sufficient amount?
            return canApply(game);
        }
        return false;
    }
    
    /**
     * Points the entity must hold for the action to run. The same amount is deducted in execute.
     */
    public abstract int getRequiredAmount();
    
    /**
     * The effect as implemented in the subclass. 
     */
    protected abstract void applyEffect(Game game);

    /**
     * Checks whether the conditions are met. 
     * Important: It may be assumed that the resources are sufficient and only conditions are checked.
     * An action without conditions can always apply.
     */
    protected boolean canApply(Game game) {
        return true;
    }

    /** Checks a conflict with another action; an action conflicts with none unless it says so. */
    public boolean conflictsWith(Game game, EntityAction action) {
        return false;
    }

    /** Sets the index of the entity giving the order. */
    public void setEntity(int entity) {
        this.entity = entity;
    }

    /** Sets the number of the order among the entity's orders of the turn. */
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

}
