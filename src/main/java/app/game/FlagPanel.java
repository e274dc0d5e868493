/*
 * Lists a map's empire profile names, each with its flag as an icon, above a button that adds a
 * flag. setInfo must run before the list paints, since the renderer reads the flags from the
 * profiles it shows.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The flags of the map, by empire name, and the button that adds one.
 */
class FlagPanel extends JPanel {

	final JList flagList = new JList();
	final JButton flagAddButton = new JButton(Messages.get("action.AddFlag[i18n]: Add Flag..."));
	private EntityInfo info;
	private FlagAddAction action;

	FlagPanel() {
		super(new BorderLayout(0, 4));
		flagList.setCellRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus) {
				JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, selected, focus);
				// Goes by index, so it relies on the flags staying parallel to the names, as
				// EntityInfo.add keeps them.
				label.setIcon(new ImageIcon(info.getFlags().get(index)));
				return label;
			}
		});
		add(new JScrollPane(flagList), BorderLayout.CENTER);
		add(flagAddButton, BorderLayout.SOUTH);
	}

	/** Shows the profiles of the map, to which the add button then adds. */
	void setInfo(EntityInfo info) {
		this.info = info;
		flagList.setListData(info.getNames().toArray());
		// Swaps the previous action (null on the first call) for one bound to the new profiles, so
		// the button never adds to the old ones.
		flagAddButton.removeActionListener(action);
		action = new FlagAddAction(this, Messages.get("title.AddFlag[i18n]: Add Flag (.png, named after its empire)"), info);
		flagAddButton.addActionListener(action);
	}
}
