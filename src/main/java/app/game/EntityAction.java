package app.game;

/**
 * Represents an action related to and entity.
 */
public abstract class EntityAction extends GameAction {
    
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
    public Entity getEntityOf(GameState game) {
        return (Entity) game.getEntities().get(entity);
    }

    /**
     * Applies the effect if conditions are met and resources are sufficient, then reduces the entity's points by the required amount.
     */
    @Override
    public void execute(GameState game) {
        // Effect first, cost second: applyEffect may rely on the points held before deduction.
        if (isExecutable(game)) { 
            applyEffect(game);
            Entity entityOf = getEntityOf(game);
            entityOf.setPoints(entityOf.getPoints() - getRequiredAmount());
        }
    }
    
    /**
     * Returns whether conditions are met and resources are sufficient for the effect.
     */
    @Override
    public boolean isExecutable(GameState game) {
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
    protected abstract void applyEffect(GameState game);

    /**
     * Checks whether the conditions are met. 
     * Important: It may be assumed that the resources are sufficient and only conditions are checked.
     */
    protected abstract boolean canApply(GameState game);

    /** Checks a conflict with another action. */
    public abstract boolean conflictsWith(GameState game, EntityAction action);

}
