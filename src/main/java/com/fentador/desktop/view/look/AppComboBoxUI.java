package com.fentador.desktop.view.look;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Combo box delegate: not opaque, it paints its translucent background (ComboBox.background, or
 * ComboBox.disabledBackground) inside its rounded border, shows the current value on it, and has
 * a flat arrow and the look's popup list border (ComboBox.listBorder).
 */
public class AppComboBoxUI extends BasicComboBoxUI {

	public static ComponentUI createUI(JComponent c) {
		// A new delegate per combo box, since BasicComboBoxUI keeps state for its box.
		return new AppComboBoxUI();
	}

	/**
	 * A flat arrow button: the arrow alone, in the combo box text colours.
	 */
	static JButton createArrow(int direction) {
		// The arrow is drawn in darkShadow when enabled and in shadow when disabled, so the two
		// combo box foregrounds colour it. Background and highlight are transparent.
		Color none = new Color(0, true);
		JButton button = new BasicArrowButton(direction, none, UIManager.getColor("ComboBox.disabledForeground"), UIManager.getColor("ComboBox.foreground"), none);
		button.setBorder(BorderFactory.createEmptyBorder());
		return button;
	}

	@Override
	public void installUI(JComponent c) {
		super.installUI(c);
		// installProperty keeps an opaque value that the application has set itself.
		LookAndFeel.installProperty(c, "opaque", Boolean.FALSE);
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		// Only a box that isn't opaque is filled here, and only inside the border insets, so the
		// rounded corners stay clear.
		if (!c.isOpaque()) {
			Border border = c.getBorder();
			Insets insets = border != null ? border.getBorderInsets(c) : new Insets(0, 0, 0, 0);
			g.setColor(c.isEnabled() ? c.getBackground() : UIManager.getColor("ComboBox.disabledBackground"));
			g.fillRect(insets.left, insets.top, c.getWidth() - insets.left - insets.right, c.getHeight() - insets.top - insets.bottom);
		}
		super.paint(g, c);
	}

	/** Nothing: paint has filled the whole box. */
	@Override
	public void paintCurrentValueBackground(Graphics g, Rectangle bounds, boolean hasFocus) {
	}

	@Override
	protected JButton createArrowButton() {
		JButton button = createArrow(SwingConstants.SOUTH);
		button.setName("ComboBox.arrowButton");
		return button;
	}

	@Override
	protected ComboPopup createPopup() {
		ComboPopup popup = super.createPopup();
		((BasicComboPopup) popup).setBorder(UIManager.getBorder("ComboBox.listBorder"));
		return popup;
	}

	/**
	 * The renderer of the look: the current value (index -1) lies on the box's own background, so
	 * it is painted without one unless it shows the focus.
	 */
	@Override
	protected ListCellRenderer<Object> createRenderer() {
		return new BasicComboBoxRenderer.UIResource() {
			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				// Index -1 is the value on the box itself.
				setOpaque(index != -1 || isSelected);
				return this;
			}
		};
	}
}
