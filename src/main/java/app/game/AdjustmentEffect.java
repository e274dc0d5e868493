package app.game;

/**
 * An economy upturn or downturn: every empire still in the game gains (or loses) the same amount
 * of money.
 */
public class AdjustmentEffect extends GameAction {

	private long adjustment;

	public void setAdjustment(long adjustment) {
		this.adjustment = adjustment;
	}

	@Override
	public void execute(Game game) {
		for (Empire empire : game.getEntities()) {
			if (empire.isAlive()) {
				// A negative adjustment is a downturn; empires that are no longer alive are
				// skipped.
				empire.setMoney(empire.getMoney() + adjustment);
			}
		}
	}
}
