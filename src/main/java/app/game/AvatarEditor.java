package app.game;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import com.elvovex.lib.base.gui.swing.image.ImageSelectListener;

/**
 * Edits an avatar with the parts of an avatar layout: the gender, each part's image (the part
 * picked in a list, its images stepped through) and the background pattern from a grid. Keep
 * takes a change and tells the listeners, Reset returns to the avatar kept last.
 */
public class AvatarEditor extends JPanel {

	/** The columns of the pattern grid. */
	final int maxColumnSize = 5;

	/**
	 * Holds the avatar being edited; original holds the one kept last, which Reset goes back to.
	 */
	final AvatarPanel avatarPanel = new AvatarPanel();
	final JComboBox genderDropdown = new JComboBox();
	final JButton keepButton = new JButton(Messages.get("action.Keep[i18n]: Keep"));
	final JButton resetButton = new JButton(Messages.get("action.Reset[i18n]: Reset"));
	/** The AvatarListeners. */
	final List listeners = new ArrayList();
	/** The avatar kept last. */
	Avatar original = new Avatar(0);

	private final JComboBox partDropdown = new JComboBox();

	public AvatarEditor(AvatarLayout layout) {
		super(new BorderLayout(6, 0));
		setOpaque(false);
		avatarPanel.setPreferredSize(new Dimension(120, 120));
		avatarPanel.setAvatar(new Avatar(0));
		JPanel preview = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		preview.setOpaque(false);
		preview.add(avatarPanel);
		add(preview, BorderLayout.WEST);

		JPanel controls = new JPanel(new GridLayout(4, 1, 0, 4));
		controls.setOpaque(false);
		String[] genders = layout.getGenderLabels();
		for (int i = 0; i < genders.length; i++) {
			genderDropdown.addItem(genders[i]);
		}
		// Added after the items are in, so filling the list does not fire it.
		genderDropdown.addItemListener(new GenderChangeListener(this));
		controls.add(genderDropdown);
		String[] parts = layout.getPartLabels();
		for (int i = 0; i < parts.length; i++) {
			partDropdown.addItem(parts[i]);
		}
		controls.add(partDropdown);
		JPanel steps = new JPanel(new GridLayout(1, 2, 4, 0));
		steps.setOpaque(false);
		steps.add(stepButton("<", -1));
		steps.add(stepButton(">", 1));
		controls.add(steps);
		JPanel keep = new JPanel(new GridLayout(1, 2, 4, 0));
		keep.setOpaque(false);
		keepButton.addActionListener(new AvatarSaveListener2(this));
		keep.add(keepButton);
		resetButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Shows the kept avatar again and disables Keep and Reset until the next edit.
				setAvatar(original);
			}
		});
		keep.add(resetButton);
		controls.add(keep);
		JPanel center = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		center.setOpaque(false);
		center.add(controls);
		add(center, BorderLayout.CENTER);

		// the background patterns
		final ImageSelectListener patternListener = new AvatarImageListener(this, layout);
		Image[] patterns = layout.getImages();
		JPanel grid = new JPanel(new GridLayout(0, maxColumnSize, 2, 2));
		grid.setOpaque(false);
		for (int i = 0; i < patterns.length; i++) {
			final Image image = patterns[i];
			// With 5 columns, pattern 7 lies in column 2 of row 1.
			final int column = i % maxColumnSize;
			final int row = i / maxColumnSize;
			// A null slot (slot 0, no pattern) gives a cell with no icon. The 22 by 22 icon sits
			// in a 28 by 28 cell.
			JButton cell = new JButton(image != null ? new ImageIcon(image.getScaledInstance(22, 22, Image.SCALE_FAST)) : null);
			cell.setPreferredSize(new Dimension(28, 28));
			cell.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					patternListener.imageSelected(image, column, row);
				}
			});
			grid.add(cell);
		}
		add(grid, BorderLayout.EAST);
		// Starts on the blank avatar, with Keep and Reset disabled.
		setAvatar(original);
	}

	/** A button that steps the picked part's image forward or back. */
	private JButton stepButton(String text, final int step) {
		JButton button = new JButton(text);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The part dropdown lists the layers in order, so entry i is part LAYERS + i. The
				// third entry is LAYERS + 2.
				int part = Avatar.LAYERS + partDropdown.getSelectedIndex();
				int choices = Avatar.getChoices(part);
				// Adding choices before the modulo keeps the result from going negative. With 4
				// choices, back from 0 gives (0 - 1 + 4) % 4 = 3, and forward from 3 gives 0. The
				// part needs at least one choice.
				avatarPanel.getAvatar().setPart(part, (avatarPanel.getAvatar().getPart(part) + step + choices) % choices);
				// The part is changed in place on the shown avatar, so only the repaint and the
				// buttons are left to do.
				updateView();
			}
		});
		return button;
	}

	/** Shows the avatar, kept as it is. */
	public void setAvatar(Avatar avatar) {
		original = new Avatar(avatar.getData());
		avatarPanel.setAvatar(new Avatar(avatar.getData()));
		// The GENDER part is the dropdown index: 0 is male and 1 is female, in the layout's label
		// order.
		genderDropdown.setSelectedIndex(avatar.getPart(Avatar.GENDER));
		// Nothing is edited yet; updateView enables both buttons again.
		keepButton.setEnabled(false);
		resetButton.setEnabled(false);
	}

	/** The avatar as edited. */
	public Avatar getAvatar() {
		return avatarPanel.getAvatar();
	}

	/** Tells the listener of each change kept. */
	public void setChangeListener(AvatarListener listener) {
		listeners.add(listener);
	}

	/** Shows a change, which can then be kept or reset. */
	void updateView() {
		avatarPanel.repaint();
		keepButton.setEnabled(true);
		resetButton.setEnabled(true);
	}
}
