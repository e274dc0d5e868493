package app.game;

import javax.swing.JLabel;

/**
 * An amount of gold.
 */
public class AmountLabel extends JLabel {

	private final boolean signed;

	public AmountLabel() {
		this(0L, false);
	}

	/**
	 * @param signed whether a positive amount shows its plus sign
	 */
	public AmountLabel(long amount, boolean signed) {
		this.signed = signed;
		setAmount(amount);
	}

	public void setAmount(long amount) {
		// Only a positive amount gets a sign, and only when signed: 1200 shows as +1200, while 0
		// and negatives show as formatted.
		setText((signed && amount > 0 ? "+" : "") + TextFormat.formatNumber(amount));
	}
}
