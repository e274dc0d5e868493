/*
 * Shows a clan member's name and an AccessLevel dropdown. Update writes the selected level into
 * the current member and passes that member to each registered MapCallback. setMember can swap the
 * member the form edits without rebuilding the form.
 */
package app.game;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The owner's form of a clan member: the member's standing, and Update, which tells the
 * listeners the member as changed.
 */
class MemberForm extends JPanel {

	private final JLabel nameLabel = new JLabel();
	private final JComboBox statusDropdown = new JComboBox();
	/** The MapCallbacks. */
	private final List listeners = new ArrayList();
	private ClanMember member;

	MemberForm(ClanMember member) {
		super(new FlowLayout(FlowLayout.LEFT, 6, 6));
		setOpaque(false);
		add(nameLabel);
		// The items are added in declaration order, so a dropdown index equals the level's
		// ordinal, which Update and setMember rely on.
		AccessLevel[] levels = AccessLevel.values();
		for (int i = 0; i < levels.length; i++) {
			statusDropdown.addItem(levels[i].getName());
		}
		add(statusDropdown);
		JButton update = new JButton(Messages.get("action.Update[i18n]: Update"));
		update.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// This reads the member at click time, so a member set later by setMember is the
				// one updated.
				MemberForm.this.member.setStatus(AccessLevel.values()[statusDropdown.getSelectedIndex()]);
				for (int i = 0; i < listeners.size(); i++) {
					((MapCallback) listeners.get(i)).accept(MemberForm.this.member);
				}
			}
		});
		add(update);
		setMember(member);
	}

	void addListener(MapCallback listener) {
		listeners.add(listener);
	}

	void setMember(ClanMember member) {
		this.member = member;
		nameLabel.setText(member.getAccount().getPlayer().getName());
		statusDropdown.setSelectedIndex(member.getStatus().ordinal());
	}
}
