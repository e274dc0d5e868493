package app.game;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import com.fentador.desktop.view.look.BusyPanel;

/**
 * A realm's list of games: the player's games or the open ones. It loads while shown and loads
 * again, counting down to it, each time the realm's store has updated.
 */
class GameListPanel extends JPanel implements ActionListener {

	static Logger logger = Logger.getLogger("com.fentador.desktop");

	/** The time between loads where the store tells none. */
	private static final long REFRESH = 10000;

	final RealmType realm;
	final boolean personal;
	final BusyPanel busyPanel = new BusyPanel();
	final JPanel listPanel = new JPanel();
	final JLabel nextTurnLabel = new JLabel();
	/** The time of the next load. */
	CurrentDate nextTurn;
	/** Told when a game of the list is chosen. */
	GameButtonListener listener;

	private final Timer timer = new Timer(1000, this);

	GameListPanel(RealmType realm, boolean personal) {
		super(new BorderLayout(0, 4));
		this.realm = realm;
		this.personal = personal;
		setOpaque(false);
		listPanel.setOpaque(false);
		listPanel.setVisible(false);
		JPanel top = new JPanel(new BorderLayout());
		top.setOpaque(false);
		top.add(busyPanel, BorderLayout.NORTH);
		top.add(listPanel, BorderLayout.CENTER);
		JScrollPane scrollPane = new JScrollPane(top);
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		add(scrollPane, BorderLayout.CENTER);
		JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
		bottom.setOpaque(false);
		bottom.add(new JLabel(Messages.get("label.NextUpdate[i18n]: Next update:")));
		bottom.add(nextTurnLabel);
		add(bottom, BorderLayout.SOUTH);
	}

	/** Loads the list. */
	void refresh() {
		// The next load is set before loading starts; the items of the loaded list may then
		// replace it with the store's time.
		nextTurn = new CurrentDate(System.currentTimeMillis() + REFRESH);
		new GameListLoader(this).start();
	}

	/** Counts down to the next load, and loads when it is due. */
	public void actionPerformed(ActionEvent event) {
		new TurnCountdownUpdater(this, Color.DARK_GRAY, Color.RED.darker()).run();
		// Only a load that is past due starts one; refresh moves nextTurn forward, so each due
		// time starts a single load.
		if (nextTurn.getTime() < System.currentTimeMillis()) {
			refresh();
		}
	}

	@Override
	public void addNotify() {
		super.addNotify();
		// Loading before the timer starts makes sure nextTurn is set before the first tick reads
		// it.
		refresh();
		timer.start();
	}

	@Override
	public void removeNotify() {
		// Stops the countdown and the loading once the panel leaves the screen.
		timer.stop();
		super.removeNotify();
	}
}
