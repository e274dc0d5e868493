/*
 * Shows a player's profile in a dialog and lets the viewer vote stars, befriend and block that
 * player. The constructor lays out the form and calls load. load fetches the profile, whether it
 * is the viewer's own, the bond and the block state as one result, then show fills the fields. A
 * star vote runs ratingSelected, which reloads the whole profile however the vote ends. block and
 * unblock report success to the registered AccountListeners.
 */
package app.game;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import com.fentador.desktop.view.look.Control;
import com.fentador.desktop.view.look.DialogResult;
import com.fentador.desktop.view.look.Dialogs;
import com.fentador.desktop.view.look.StandardDialog;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

/**
 * A player's profile: avatar, statement and location, rating, the other players' star votes
 * and the rewards; for another player also the friend box with the friend's name, the block box
 * and the stars to vote with.
 */
class AccountDialog extends StandardDialog implements RatingListener {

	static Logger logger = Logger.getLogger("com.fentador.desktop");

	/**
	 * The profile's player: its id picks the profile, and the slot itself is passed to the bond,
	 * block and listener calls.
	 */
	final PlayerSlot account;
	/** The AccountListeners. */
	final List listeners = new ArrayList();
	final AvatarPanel avatarPanel = new AvatarPanel();
	final JLabel textLabel = new JLabel();
	final JLabel locationLabel = new JLabel();
	final RatingPanel ratingPanel = new RatingPanel();
	final RatingBar ratingBar = new RatingBar();
	final JLabel averageLabel = new JLabel();
	final RewardsPanel rewardsPanel = new RewardsPanel();
	final JCheckBox friendCheckBox = new JCheckBox(Messages.get("label.Friend[i18n]: Friend"));
	final JTextField friendNameField = new JTextField(12);
	final JCheckBox blockCheckBox = new JCheckBox(Messages.get("label.Block[i18n]: Block"));
	/**
	 * Set by the first show, so the two boxes' item listeners are added only once, although load
	 * runs again after each vote.
	 */
	private boolean loaded;

	AccountDialog(Component parent, PlayerSlot account) {
		super(parent, account.getPlayer().getName());
		this.account = account;
		((JComponent) getContentPane()).setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		// Five columns (avatar, gap, label, gap, value) and 21 rows, where odd rows hold content
		// and even rows are gaps. The avatar spans rows 1 to 9 beside name, statement, location,
		// rating and votes.
		setLayout(new FormLayout("100px, 10px, pref, 6px, 180px", "pref, 4px, pref, 4px, pref, 4px, pref, 4px, pref, 4px, pref, 8px, pref, 4px, pref, 8px, pref, 4px, pref, 12px, pref"));
		avatarPanel.setPreferredSize(new Dimension(100, 100));
		add(avatarPanel, CC.xywh(1, 1, 1, 9, "fill, top"));
		JLabel name = new JLabel(account.getPlayer().getName());
		name.setFont(name.getFont().deriveFont(Font.BOLD, 14f));
		add(name, CC.xyw(3, 1, 3));
		add(textLabel, CC.xyw(3, 3, 3));
		add(locationLabel, CC.xyw(3, 5, 3));
		add(new JLabel(Messages.get("label.Rating[i18n]: Rating")), CC.xy(3, 7));
		add(ratingPanel, CC.xy(5, 7, "left, center"));
		add(new JLabel(Messages.get("label.Votes[i18n]: Votes")), CC.xy(3, 9));
		ratingBar.addRatingListener(this);
		add(ratingBar, CC.xy(5, 9, "left, center"));
		add(averageLabel, CC.xy(5, 11));
		add(blockCheckBox, CC.xy(3, 13));
		add(friendCheckBox, CC.xy(3, 15));
		friendNameField.addActionListener(new BondController(this));
		friendNameField.setToolTipText(Messages.get("text.FriendName[i18n]: The name you give your friend (Enter keeps it)."));
		add(friendNameField, CC.xy(5, 15));
		add(new JLabel(Messages.get("label.Rewards[i18n]: Rewards")), CC.xyw(1, 17, 5));
		rewardsPanel.setColoring(getForeground());
		add(rewardsPanel, CC.xyw(1, 19, 5));
		add(addControl(new Control(Messages.get("action.Close[i18n]: Close"), DialogResult.OK)), CC.xyw(1, 21, 5, "center, center"));
		// The fields stay empty until the load's result arrives in finished.
		load();
	}

	void addAccountListener(AccountListener listener) {
		listeners.add(listener);
	}

	/** Loads the profile and the player's bonds with it. */
	void load() {
		new BackgroundTask2(this) {
			@Override
			public Object execute() {
				try {
					Session session = App.getSession();
					Profile profile = session.getUserService().getProfile(account.getPlayer().getId());
					// The profile counts as the viewer's own when nobody is logged in or its id
					// matches the current profile id. show then hides the friend and block boxes
					// and disables voting.
					boolean own = !session.getLogin().isLoggedIn() || session.getUserService().getCurrentProfileId() == profile.getId();
					BondService bonds = session.getBondService();
					// The four results in order: the profile, the own flag, the bond (null for
					// one's own profile) and the blocked flag (false for one's own profile).
					return new Object[] {profile, Boolean.valueOf(own), own ? null : bonds.getBond(account), Boolean.valueOf(!own && bonds.isBlocked(account))};
				} catch (Exception e) {
					logger.log(Level.WARNING, "Cannot load the profile: " + e.getMessage());
					// The exception goes back as the result, and finished tells it apart from the
					// array by its type.
					return e;
				}
			}

			@Override
			public void finished(Object result) {
				if (result instanceof Exception) {
					textLabel.setText(Messages.get("error.NoData[i18n]: No Data"));
				} else {
					show((Profile) ((Object[]) result)[0], ((Boolean) ((Object[]) result)[1]).booleanValue(), (Bond) ((Object[]) result)[2],
							((Boolean) ((Object[]) result)[3]).booleanValue());
				}
			}
		}.start();
	}

	private void show(Profile profile, boolean own, Bond friend, boolean blocked) {
		avatarPanel.setAvatar(profile.getAvatar());
		textLabel.setText(profile.getText());
		locationLabel.setText(profile.getLocation());
		ratingPanel.setRating(profile.getRating());
		ratingBar.setVotes(profile.getVotes().getTotal());
		double average = profile.getVotes().getAverage();
		// An average of 0 or below shows the too-few-votes text; any positive average, such as
		// 3.5, is formatted as a decimal.
		averageLabel.setText(average > 0 ? Messages.format("label.AverageStars[i18n]: {0} stars on average", TextFormat.formatDecimal(average))
				: Messages.get("text.TooFewVotes[i18n]: Too few votes yet."));
		rewardsPanel.setRewards(profile.getRewards());
		friendCheckBox.setSelected(friend != null);
		friendNameField.setText(friend != null ? friend.getName() : "");
		// The name can be edited only while a friend bond exists; pressing Enter in it reaches the
		// BondController.
		friendNameField.setEnabled(friend != null);
		blockCheckBox.setSelected(blocked);
		friendCheckBox.setVisible(!own);
		friendNameField.setVisible(!own);
		blockCheckBox.setVisible(!own);
		ratingBar.setEnabled(!own);
		if (!loaded) {
			// the boxes tell their changes once they show the stored state
			loaded = true;
			friendCheckBox.addItemListener(new FriendCheckBoxListener(this));
			blockCheckBox.addItemListener(new BlockCheckListener(this));
		}
		pack();
	}

	/** Blocks the player's mail; a refusal shows. */
	void block(PlayerSlot account) {
		try {
			App.getSession().getBondService().block(account);
			// Listeners hear of the change only when the service call returned without an
			// exception.
			tellListeners();
		} catch (ServiceException e) {
			// The exception's message is used as a text key for Messages.
			Dialogs.showError(this, Messages.get(e.getMessage()));
		}
	}

	void unblock(PlayerSlot account) {
		try {
			App.getSession().getBondService().unblock(account);
			tellListeners();
		} catch (ServiceException e) {
			Dialogs.showError(this, Messages.get(e.getMessage()));
		}
	}

	private void tellListeners() {
		for (int i = 0; i < listeners.size(); i++) {
			((AccountListener) listeners.get(i)).accountChanged(account);
		}
	}

	/** Votes the stars, then shows the votes again. */
	public void ratingSelected(final int stars) {
		// The vote runs as a server call. Both done and failed reload the profile, so the votes,
		// average and stars shown match the server either way.
		new ServerCall(this) {
			Object call() throws Exception {
				App.getSession().getUserService().vote(account.getPlayer().getId(), stars);
				return null;
			}

			void done(Object answer) {
				load();
			}

			void failed() {
				load();
			}
		}.start();
	}
}
