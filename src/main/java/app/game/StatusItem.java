package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.Timer;

/**
 * An item of the main window's status bar: an icon and a text, with a count after it where the
 * count is above 0. A click opens what the item stands for; while the item is shown it is told
 * to check each second.
 */
public abstract class StatusItem extends MenuButton implements ActionListener {

	private final String text;
	/**
	 * The Swing timer fires on the event thread every 1000 ms, with this item as its listener.
	 */
	private final Timer timer = new Timer(1000, this);

	public StatusItem(Icon icon, String text, long count) {
		super(text, icon, false);
		this.text = text;
		addActionListener(this);
		setCount(count);
	}

	/** Shows the count after the text; a count of 0 or less shows none. */
	public void setCount(long count) {
		// For example, "Mail" with count 3 shows "Mail (3)".
		setText(count > 0 ? text + " (" + count + ")" : text);
	}

	public void actionPerformed(ActionEvent event) {
		// Timer ticks and clicks share this listener and are told apart by their source.
		if (event.getSource() == timer) {
			onTick();
		} else {
			onOpen();
		}
	}

	@Override
	public void addNotify() {
		super.addNotify();
		// The timer runs only while the item is in a shown hierarchy: it starts here and stops in
		// removeNotify.
		timer.start();
	}

	@Override
	public void removeNotify() {
		timer.stop();
		super.removeNotify();
	}

	/** Opens what the item stands for. */
	protected abstract void onOpen();

	/** Checks, each second while the item is shown. */
	protected abstract void onTick();
}
