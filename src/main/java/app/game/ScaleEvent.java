package app.game;

/**
 * Scenario event that scales the population of every province by a factor, e.g. 0.8 for a plague
 * or 1.2 for a good harvest.
 */
public class ScaleEvent extends GameEvent {

	private float scale;

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	@Override
	protected CommandList createEffects(Game game) {
		for (Province province : game.getProvinces()) {
			// Rounded to the nearest whole peasant: 11 at 0.8 gives 9.
			province.setPeasants(Math.round(province.getPeasants() * scale));
		}
		// The provinces change here, and no further commands follow.
		return new CommandList();
	}

	@Override
	public String getTitle() {
		return Messages.get("label.Population[i18n]: Population");
	}

	@Override
	public String getSummary() {
		return "x " + scale;
	}
}
