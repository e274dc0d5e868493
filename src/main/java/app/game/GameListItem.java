package app.game;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

/**
 * A game in a realm's list, as a button: its name, the player's state in it (or that it is open),
 * its turn and, each second, the time to its next turn by the server's clock. A press plays it.
 */
class GameListItem extends JPanel implements ActionListener {

	/**
	 * Translucent white: an alpha of 0x40, about 25 percent, lets the panel behind show through.
	 */
	private static final Color background = new Color(0x40FFFFFF, true);
	private static final Color rolloverColor = new Color(0x30FFFFFF, true);
	/**
	 * Pressing darkens the item where rollover lightens it.
	 */
	private static final Color pressedColor = new Color(0x30000000, true);

	final Game game;
	final long duration;
	final JLabel nextTurnLabel = new JLabel();
	/** The GameButtonListeners. */
	final List listeners = new ArrayList();
	boolean pressed = false;
	boolean rollover = false;

	private final long timeOffset;
	private final Timer timer = new Timer(1000, this);

	/**
	 * @param duration the time until the store updates, in milliseconds
	 */
	GameListItem(Game game, PlayerState state, long duration, boolean personal) {
		this.game = game;
		this.duration = duration;
		// The server's clock offset is taken once, as the item is made, and the countdown uses it
		// on every tick.
		timeOffset = App.getSession().getTimeOffset();
		setOpaque(false);
		setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
		// The name takes the spare width; status, turn and next-turn time have fixed widths, 8
		// pixels apart.
		setLayout(new FormLayout("fill:1px:grow, 8px, 90px, 8px, 70px, 8px, 170px", "pref"));
		JLabel nameLabel = new JLabel(game.getName());
		nameLabel.setFont(nameLabel.getFont().deriveFont(Font.BOLD, 14f));
		add(nameLabel, CC.xy(1, 1));
		String status;
		if (personal) {
			// Any state other than PLAYING or READY shows as Eliminated.
			status = state == PlayerState.PLAYING ? "label.Playing[i18n]: Playing" : state == PlayerState.READY ? "label.Ready[i18n]: Ready" : "label.Eliminated[i18n]: Eliminated";
		} else {
			status = "label.Open[i18n]: Open";
		}
		add(new JLabel(Messages.get(status)), CC.xy(3, 1));
		add(new JLabel(Messages.get("label.Turn[i18n]: Turn") + " " + FilterKey.getTurn(game)), CC.xy(5, 1));
		add(nextTurnLabel, CC.xy(7, 1));
		addMouseListener(new GameButtonMouseListener(this));
		// Fills the time label at once, not only after the first second of the timer.
		actionPerformed(null);
	}

	/**
	 * Puts the item in the owner's list: the owner reloads the list when the store updates, and is
	 * told when the game is chosen.
	 */
	void setOwner(GameListPanel owner) {
		// Each item sets the owner's next load, so the last item put in the list decides it.
		owner.nextTurn = new CurrentDate(System.currentTimeMillis() + duration);
		if (owner.listener != null) {
			// With no listener on the owner, a press tells no one.
			listeners.add(owner.listener);
		}
	}

	/** Shows the time to the next turn. */
	public void actionPerformed(ActionEvent event) {
		new NextTurnLabelUpdater(this, timeOffset).run();
	}

	@Override
	public void addNotify() {
		super.addNotify();
		// The timer runs only while the item is on screen; removeNotify stops it again.
		timer.start();
	}

	@Override
	public void removeNotify() {
		timer.stop();
		super.removeNotify();
	}

	@Override
	public void paintComponent(Graphics graphics) {
		Graphics2D g2 = (Graphics2D) graphics;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(background);
		// The base fill is always drawn; the press or rollover tint goes over it, not in its
		// place.
		g2.fillRoundRect(0, 0, getWidth(), getHeight(), 10, 10);
		if (pressed || rollover) {
			g2.setColor(pressed ? pressedColor : rolloverColor);
			g2.fillRoundRect(0, 0, getWidth(), getHeight(), 10, 10);
		}
	}
}
