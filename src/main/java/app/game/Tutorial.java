package app.game;

/**
 * The tutorial's hints, in a game in tutorial mode with hints on: each step's hint shows in the
 * notice label until the event the step waits for ("Select" a province of one's own, give an
 * "Order", end the turn with "Next").
 */
public class Tutorial {

	private static final String[][] STEPS = {
		{"Select", "text.TutorialSelect[i18n]: Tutorial: select one of your provinces on the map."},
		{"Order", "text.TutorialOrder[i18n]: Tutorial: choose an action over the province and give an order."},
		{"Next", "text.TutorialNext[i18n]: Tutorial: press [End Turn] to carry out your orders."},
		{null, "text.TutorialDone[i18n]: Tutorial: read the turn's reports under [Messages], then conquer the island!"},
	};

	private final DirectorHolder view;
	private int step;

	public Tutorial(DirectorHolder view) {
		this.view = view;
	}

	/** The hint of the step, or null outside the tutorial. */
	public String getHint() {
		GameOptions options = view.director.getGame().getOptions();
		// A hint shows only with both tutorial mode and hints on; trigger still advances the step
		// otherwise.
		return options.isTutorialMode() && options.isTutorialHints() ? Messages.get(STEPS[step][1]) : null;
	}

	/** The event happened: the step waiting for it is done. */
	public void trigger(String event) {
		// Other events are ignored. The last step waits for null, which no string equals, so step
		// never runs past it.
		if (event.equals(STEPS[step][0])) {
			step++;
			view.noticeLabel.setHint(getHint());
		}
	}
}
