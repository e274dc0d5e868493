/*
 * Shows a dialog with three tabs, My Clan, Clans and New Clan, plus a Close control. reload
 * fetches the player's clan membership on a background thread and rebuilds the My Clan tab on the
 * event thread. Depending on the result, that tab shows a ClanPanel, a no-clan hint or a No Data
 * message. ClanPanel calls reload after a member is edited, so the tab is rebuilt each time.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import com.fentador.desktop.StandardScreen;
import com.fentador.desktop.view.look.Control;
import com.fentador.desktop.view.look.DialogResult;
import com.fentador.desktop.view.look.StandardDialog;

/**
 * The clan manager: the player's clan with its members, the list of clans, and the form to
 * found a clan.
 */
public class ClanCenterDialog extends StandardDialog {

	final JTabbedPane tabs = new JTabbedPane();
	final JPanel clanTab = new JPanel(new BorderLayout());
	final RecordListPanel clanList = new RecordListPanel();

	public ClanCenterDialog(Component owner) {
		// The dialog belongs to the owner's root window, or to no window when owner is null.
		super(owner != null ? SwingUtilities.getRoot(owner) : null, Messages.get("label.ClanCenter[i18n]: Clan Center"));
		((JComponent) getContentPane()).setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
		setLayout(new BorderLayout());
		clanTab.setOpaque(false);
		tabs.addTab(Messages.get("label.MyClan[i18n]: My Clan"), clanTab);
		tabs.addTab(Messages.get("label.Clans[i18n]: Clans"), clanList);
		// the form's Back and Close close the manager
		tabs.addTab(Messages.get("label.NewClan[i18n]: New Clan"), new CreateClanPanel(new StandardScreen() {
			@Override
			public void onEnter() {
			}

			@Override
			public void onExit() {
			}

			@Override
			public void onRefresh() {
			}

			@Override
			public void goBack() {
				close(null);
			}

			@Override
			public void closeWindow() {
				close(null);
			}

			@Override
			public void minimize() {
				// Minimize closes the dialog too, just like Back and Close.
				close(null);
			}
		}));
		tabs.setPreferredSize(new Dimension(560, 400));
		add(tabs, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 4));
		buttons.setOpaque(false);
		buttons.add(addControl(new Control(Messages.get("action.Close[i18n]: Close"), DialogResult.OK)));
		add(buttons, BorderLayout.SOUTH);
		// The My Clan tab stays empty until the first load finishes.
		reload();
	}

	/** Shows the player's clan, and the list of clans, again. */
	void reload() {
		new BackgroundTask2(this) {
			@Override
			public Object execute() {
				try {
					ClanService clans = App.getSession().getClanService();
					// The member goes into a one-element array that finished unpacks again; a
					// returned exception is told apart from it with instanceof.
					return new Object[] {clans.getMember(clans.getUserId())};
				} catch (Exception e) {
					ClanPanel.logger.log(Level.WARNING, "Cannot load the clan: " + e.getMessage());
					// The exception is returned rather than thrown, so checked failures also reach
					// finished, which then shows No Data.
					return e;
				}
			}

			@Override
			public void finished(Object result) {
				// Old content is removed first so that repeated reloads don't stack panels in the
				// tab.
				clanTab.removeAll();
				// member is null either after a failure or when the service reports no membership;
				// the label text tells these two cases apart.
				ClanMember member = result instanceof Exception ? null : (ClanMember) ((Object[]) result)[0];
				if (member != null) {
					clanTab.add(new ClanPanel(member.getClan(), ClanCenterDialog.this));
				} else {
					clanTab.add(new JLabel(Messages.get(result instanceof Exception ? "error.NoData[i18n]: No Data"
							: "text.NoClan[i18n]: You are in no clan. Found one on the New Clan tab."),
							SwingConstants.CENTER));
				}
				// The tab's children changed while it is showing, so it needs a new layout and a
				// repaint.
				clanTab.revalidate();
				clanTab.repaint();
				// The clan list shows its busy state only once it has been laid out with a height.
				if (clanList.getHeight() > 0) {
					clanList.showBusy();
				}
			}
		}.start();
	}
}
