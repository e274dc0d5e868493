/*
 * Installs AppLookAndFeel and AppTheme the way Main does. It checks that each of 22 common Swing
 * components gets a UI delegate named "App" plus its UI class id, and that each one lays out and
 * paints on a 120×40 ARGB image without throwing. It also checks that the look's defaults hold
 * four cursors, a window icon and an avatar layout of 20 images.
 */
package com.fentador.desktop.view.look;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.*;

import org.junit.jupiter.api.Test;

import app.game.AvatarLayout;
import game.AppTheme;

class AppLookAndFeelTest {

	@Test
	void installingTheLookGivesDelegatesCursorsIconAndAvatarLayout() throws Exception {
		// as Main installs it
		UIManager.getLookAndFeelDefaults().put("ClassLoader", AppLookAndFeel.class.getClassLoader());
		// The class loader entry put just before lets UIDefaults load the delegate classes by name
		// when the components below are created.
		UIManager.setLookAndFeel(new AppLookAndFeel());
		AppTheme.install();

		JComponent[] components = { new JButton("b"), new JToggleButton("t"), new JLabel("l"), new JTextField("f"),
				new JFormattedTextField("f"), new JPasswordField("p"), new JTextArea("a"), new JRadioButton("r"),
				new JCheckBox("c"), new JPanel(), new JScrollPane(new JTextArea()), new JScrollBar(), new JSlider(),
				new JProgressBar(), new JComboBox<String>(new String[] { "x" }), new JList<String>(new String[] { "x" }),
				new JSpinner(), new JTabbedPane(), new JPopupMenu(), new JMenu("m"), new JMenuItem("i"), new JToolTip() };
		BufferedImage canvas = new BufferedImage(120, 40, BufferedImage.TYPE_INT_ARGB);
		for (JComponent c : components) {
			String id = c.getUIClassID();
			// For example, JButton has the id "ButtonUI" and must use AppButtonUI; JToggleButton's
			// "ToggleButtonUI" is mapped to the same AppButtonUI, so both share one delegate.
			assertEquals("App" + (id.equals("ToggleButtonUI") ? "ButtonUI" : id), c.getUI().getClass().getSimpleName());
			// A tab is added so that painting the tabbed pane also covers a tab, not only an empty
			// pane.
			if (c instanceof JTabbedPane) {
				((JTabbedPane) c).addTab("tab", new JPanel());
			}
			// The bounds and layout give each component a real size, so paint runs the delegate's
			// drawing code; an exception there fails the test.
			c.setBounds(0, 0, 120, 40);
			c.doLayout();
			c.paint(canvas.getGraphics());
		}

		for (String cursor : new String[] { "Cursor.default", "Cursor.info", "Cursor.link", "Cursor.busy" }) {
			assertInstanceOf(Cursor.class, UIManager.get(cursor), cursor);
		}
		assertInstanceOf(Image.class, UIManager.get("Window.icon"));
		AvatarLayout layout = (AvatarLayout) UIManager.get("Avatar.layout");
		// The layout must hold 20 images, and the last one, at index 19, must be set.
		assertEquals(20, layout.getImages().length);
		assertNotNull(layout.getImages()[19]);
	}
}
