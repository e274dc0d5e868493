/*
 * A game event whose single effect adjusts by an amount that is clamped to plus or minus 999999
 * when set.
 */
package app.game;

public class EconomyEvent extends GameEvent {

	
	private long adjustment;
	
	@Override
	protected CommandList createEffects(Game game) {
		CommandList effects = new CommandList();
		AdjustmentEffect effect = new AdjustmentEffect();
		effect.setAdjustment(adjustment);
		effects.add(effect);
		// The effect is run against the game here, while the list is built, as well as being
		// returned in it.
		effect.execute(game);
		return effects;
	}
	
	public long getAdjustment() {
		return adjustment;
	}
	
	public void setAdjustment(long adjustment) {
		if (adjustment < -999999) {
			adjustment = -999999;
		} else if (adjustment > 999999) {
			adjustment = 999999;
		}
		this.adjustment = adjustment;
	}

	@Override
	public String getTitle() {
		return "label.Economy[i18n]: Economy";
	}
	
	@Override
	public String getSummary() {
		// Zero counts as an upturn, giving "Upturn (0)".
		return ((adjustment >= 0) ? "Upturn" : "Downturn") + " (" + adjustment + ")";
	}

}
