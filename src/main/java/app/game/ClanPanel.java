/*
 * Shows one clan: its title, a scrolling member list that shares a cell with a busy indicator, and
 * a Leave Clan button. refresh hides the list, shows the indicator and hands this panel to a
 * ClanListWorker. Through accept, as a MapCallback, a member is edited in an UpdateMemberDialog.
 * After that the clan centre's reload swaps this panel for a new ClanPanel.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.fentador.desktop.view.look.BusyPanel;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

/**
 * A clan of the player: its name, its members (the owner can edit them) and Leave.
 */
class ClanPanel extends JPanel implements MapCallback {

	/**
	 * ClanCenterDialog also logs its load failures to this logger.
	 */
	static Logger logger = Logger.getLogger("com.fentador.desktop");

	final PlayerRecord clan;
	final JPanel listPanel = new JPanel();
	final BusyPanel busyPanel = new BusyPanel();
	final ClanCenterDialog holder;

	ClanPanel(PlayerRecord clan, ClanCenterDialog holder) {
		super(new BorderLayout(0, 4));
		this.clan = clan;
		this.holder = holder;
		setOpaque(false);
		JLabel name = new JLabel(clan.getTitle());
		name.setFont(name.getFont().deriveFont(Font.BOLD, 14f));
		add(name, BorderLayout.NORTH);
		JPanel cell = new JPanel(new FormLayout("fill:1px:grow", "fill:1px:grow"));
		cell.setOpaque(false);
		listPanel.setOpaque(false);
		cell.add(listPanel, CC.xy(1, 1));
		// The list and the busy panel sit in the same form cell, so visibility alone decides which
		// of them is seen.
		cell.add(busyPanel, CC.xy(1, 1));
		JScrollPane scrollPane = new JScrollPane(cell);
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		add(scrollPane, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 0));
		buttons.setOpaque(false);
		JButton leave = new JButton(Messages.get("action.LeaveClan[i18n]: Leave Clan"));
		leave.addActionListener(new LeaveClanListener(this, holder));
		buttons.add(leave);
		add(buttons, BorderLayout.SOUTH);
		// Members start loading as soon as the panel is built, so the busy indicator shows first.
		refresh();
	}

	/** Loads the members. */
	void refresh() {
		listPanel.setVisible(false);
		busyPanel.setVisible(true);
		new ClanListWorker(this).start();
	}

	/** Edits a member, then shows the stored clan in the clan centre again. */
	public void accept(ClanMember member) {
		UpdateMemberDialog dialog = new UpdateMemberDialog(this, member);
		dialog.setMember(member);
		dialog.setVisible(true);
		// reload clears the My Clan tab and adds a fresh ClanPanel, so this panel stops being
		// shown.
		holder.reload();
	}
}
