package app.game;

/**
 * A request one empire makes to another, which the other accepts or declines during the next
 * turn (an inquiry).
 */
public abstract class DiplomaticMessage extends Report {

	/** Carries the request out, once it is accepted. */
	public abstract void apply(Game game);

	/** Whether the request can be accepted now. */
	public abstract boolean canApply(Game game);

	/** What is requested. */
	public abstract String getLabel();

	/** The text the sender wrote, or else what is requested. */
	@Override
	public String getText() {
		// Only a null text falls back to what is requested.
		return super.getText() != null ? super.getText() : getLabel();
	}

	/** The answer, accepted or declined. */
	public abstract String describeOutcome(boolean accepted);
}
