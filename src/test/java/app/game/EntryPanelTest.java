/*
 * Checks that a click dispatched to a label inside an EntryPanel reaches a listener on the panel
 * itself, exactly once.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class EntryPanelTest {

	@Test
	void aClickOnAPartReachesThePanel() {
		EntryPanel entry = new EntryPanel();
		JLabel part = new JLabel("name");
		entry.add(part);
		int[] clicks = new int[1];
		entry.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				clicks[0]++;
			}
		});
		// The arguments are time 0, no modifiers, point (2, 2) and click count 1, and the event's
		// source is the label, not the panel.
		part.dispatchEvent(new MouseEvent(part, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 1, false));
		assertEquals(1, clicks[0]);
	}
}
