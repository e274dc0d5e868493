package app.game;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A clan's row in the clan list: its name, owner and size; a click shows its details.
 */
class RecordRow extends JPanel {

	final RecordDetails details;

	RecordRow(PlayerRecord entry, RecordDetails details) {
		super(new BorderLayout(8, 0));
		this.details = details;
		setOpaque(false);
		// A filled rounded backdrop in the shadow colour with radius 3, plus 6 pixels of padding
		// left and right.
		setBorder(BorderFactory.createCompoundBorder(new RoundedBorder(RecordListPanel.SHADOW_COLOR, 3, true), BorderFactory.createEmptyBorder(0, 6, 0, 6)));
		JLabel name = new JLabel(entry.getTitle());
		name.setFont(name.getFont().deriveFont(Font.BOLD));
		add(name, BorderLayout.CENTER);
		add(new JLabel(Messages.format("label.ClanOwnerAndSize[i18n]: {0}, {1} members", details.getOwner(), Long.valueOf(details.getMembers()))), BorderLayout.EAST);
	}

	/** Shows the clan's details with the viewer on a click. */
	void addRowListener(final DetailsViewer viewer) {
		// Clicks do nothing until this is called, and each call adds one more listener.
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent event) {
				viewer.showDetails(details);
			}
		});
	}
}
