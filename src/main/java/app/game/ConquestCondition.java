package app.game;

/**
 * The conquest rule: an empire scores the share of all provinces it owns, so owning them all (a
 * score of 1) wins; a region scores what its empires own together. Every empire is told the rule
 * as the game starts and its rank as it ends.
 */
public class ConquestCondition extends VictoryCondition {

	@Override
	public void onStart() {
		for (Empire empire : world.getEntities()) {
			// Each empire is both the sender and the receiver of its own report.
			Report.send(world, empire, empire, getName() + ": " + getDescription());
		}
	}

	@Override
	public void onEnd() {
		for (FactionRanking ranking : getRankedPlayers()) {
			Empire empire = ranking.getFaction();
			Report.send(world, empire, empire, Messages.format("text.GameOverRank[i18n]: The game is over. Your rank: {0}.", ranking.getRank()));
		}
	}

	@Override
	public float computeScore(Empire player) {
		int all = world.getProvinces().size();
		// With no provinces the score is 0 rather than a division by zero; e.g. owning 3 of 12
		// provinces scores 0.25.
		return all == 0 ? 0 : world.provinces(player).size() / (float) all;
	}

	@Override
	public float computeRegionScore(Region region) {
		float score = 0;
		for (Empire empire : world.getEntities()) {
			// Regions are compared by identity; the region's score is the sum of its empires'
			// shares.
			if (empire.getRegion() == region) {
				score += computeScore(empire);
			}
		}
		return score;
	}

	@Override
	public String getName() {
		return Messages.get("label.Conquest[i18n]: Conquest");
	}

	@Override
	public String getDescription() {
		return Messages.get("text.ConquestDescription[i18n]: Own all provinces to win.");
	}
}
