/*
 * Draws one clan member as a rounded gradient card with an avatar, account name, status, profile
 * text and an edit button. The constructor lays out the empty components first, then calls
 * updateMember to fill them. A null member clears every field. The edit button is shown only when
 * the access level is OWNER. Member listeners such as a clan panel are collected through
 * addMemberListener.
 */
package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MemberPanel extends JPanel {
	
	private static final Paint backgroundPaint = new GradientPaint(0, 0, new Color(-7303024, true), 200, 200, new Color(-11513776, true));
	private static final Color borderColor = new Color(0x60000000, true);
	/**
	 * The three button images are loaded once when the class loads and are shared by every panel.
	 */
	private static final Image nextIcon = com.elvovex.lib.base.gui.swing.image.ImageLoader.load("jar:conf/image/gui/button_action_next_normal.png");
	private static final Image nextRolloverIcon = com.elvovex.lib.base.gui.swing.image.ImageLoader.load("jar:conf/image/gui/button_action_next_rollover.png");
	private static final Image nextPressedIcon = com.elvovex.lib.base.gui.swing.image.ImageLoader.load("jar:conf/image/gui/button_action_next_pressed.png");
	
	
	private AvatarPanel avatarField;
	private GameFrame accountLabel;
	private JLabel positionLabel; 
	private JLabel textLabel;
	private JButton editButton;
	
	/**
	 * Raw list of the MapCallback objects registered through addMemberListener and setClanPanel.
	 */
	List listeners = new ArrayList();
	
	ClanMember member;
	
	public MemberPanel(ClanMember member, Profile profile, AccessLevel access) {
		setOpaque(false);
		// Column 2 is 29px wide. The avatar spans rows 2 to 4, which are 14 + 1 + 14 = 29px, so it
		// gets a 29×29 square. Columns 4 to 6 carry the text, and column 8 holds the edit button
		// after a 16px gap.
		setLayout(new FormLayout(
				"1px, 29px, 2px, fill:1px:grow, 2px, pref, 16px, pref, 4px",
				"1px, 14px, 1px, 14px, 1px"));
		
		final Color textColor = new Color(0xfff7f7f7);
		
		// avatar panel
		JPanel avatarPanel = new JPanel();
		avatarPanel.setOpaque(false);
		// A 1px margin on each side leaves the avatar a 27×27 cell inside the 29px square.
		avatarPanel.setLayout(new FormLayout(
				"1px, fill:27px, 1px",
				"1px, fill:27px, 1px"));
		add(avatarPanel, CC.xywh(2, 2, 1, 3));
		avatarField = new AvatarPanel();
		avatarPanel.add(avatarField, CC.xy(2, 2));
			
		// labels
		accountLabel = new GameFrame();
		accountLabel.setForeground(textColor);
		accountLabel.setFont(accountLabel.getFont().deriveFont(Font.BOLD));
		
		add(accountLabel, CC.xy(4, 2));		
		
		// position label
		positionLabel = new JLabel();
        positionLabel.setForeground(textColor);
		positionLabel.setFont(positionLabel.getFont().deriveFont(Font.BOLD, 14));
		positionLabel.setVerticalAlignment(JLabel.CENTER);
		// The status label spans rows 2 to 4, so it is centred vertically beside both text lines.
		add(positionLabel, CC.xywh(6, 2, 1, 3));
		
		// text label
		textLabel = new JLabel();
        textLabel.setForeground(textColor);
		textLabel.setFont(textLabel.getFont().deriveFont(10.0f));
		// The smaller profile text sits on the second row and spans columns 4 to 6, under the
		// account name.
		add(textLabel, CC.xyw(4, 4, 3));		
		
		// edit button
		editButton = new com.elvovex.lib.base.gui.swing.image.ImageButton(nextIcon, nextRolloverIcon, nextPressedIcon);
		editButton.addActionListener(new EditMemberListener(this));
		add(editButton, CC.xywh(8, 2, 1, 3));	
		
		// The layout must be complete before this call, since updateMember writes into the
		// components created above.
		updateMember(member, profile, access);
	}
	
	private void updateMember(ClanMember member, Profile profile, AccessLevel access) {
		// When member is non-null, profile must also be non-null, because its avatar and text are
		// read directly. A member without a status shows an empty position.
		this.member = member;
		if (member != null) {
			avatarField.setAvatar(profile.getAvatar());
			accountLabel.setAccount(member.getAccount());
			positionLabel.setText((member.getStatus() != null)? member.getStatus().getName() : "");
			textLabel.setText(profile.getText());
			// edit button is visible for owner only!
			editButton.setVisible(access == AccessLevel.OWNER);
		} else {
			// clear!
			avatarField.setAvatar(null);
			accountLabel.setAccount(null);
			positionLabel.setText("");
			textLabel.setText("");
			// edit button is visible for owner only!
			editButton.setVisible(false);
		}

	}
	
	/**
	 * The background is painted by hand instead of calling the superclass, and the panel is
	 * non-opaque, so only the rounded card is drawn. The gradient runs from (0, 0) to (200, 200)
	 * and keeps its end colour beyond that point.
	 */
	public void paintComponent(Graphics gfx) {
		Graphics2D g = (Graphics2D) gfx; 
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		g.setPaint(backgroundPaint);
		g.fillRoundRect(0, 0, getWidth(), getHeight(), 5, 5);
		
		gfx.setColor(borderColor);
		// The border uses width-1 and height-1 so the one-pixel outline stays inside the component
		// bounds.
		gfx.drawRoundRect(0, 0, getWidth()-1, getHeight()-1, 5, 5);
	}
	
	public void addMemberListener(MapCallback listener) {
		listeners.add(listener);
	}

	/** The clan panel handles this member's edit button. */
	public void setClanPanel(ClanPanel clanPanel) {
		// The clan panel is registered as an ordinary member listener, so it must be a
		// MapCallback.
		addMemberListener(clanPanel);
	}
}
