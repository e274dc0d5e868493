/*
 * Keeps the spinner and every editor it is given see-through and replaces the stock arrow buttons
 * with ones from AppComboBoxUI.createArrow. Each arrow is wired to the spinner's step actions.
 */
package com.fentador.desktop.view.look;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSpinnerUI;

/**
 * Spinner delegate: not opaque, its editor not either, so the see-through text field shows inside
 * the rounded border (Spinner.border), with flat arrow buttons.
 */
public class AppSpinnerUI extends BasicSpinnerUI {

	public static ComponentUI createUI(JComponent c) {
		return new AppSpinnerUI();
	}

	@Override
	protected void installDefaults() {
		super.installDefaults();
		LookAndFeel.installProperty(spinner, "opaque", Boolean.FALSE);
	}

	@Override
	protected JComponent createEditor() {
		JComponent editor = super.createEditor();
		editor.setOpaque(false);
		return editor;
	}

	@Override
	protected void replaceEditor(JComponent oldEditor, JComponent newEditor) {
		// Clearing opacity here as well means an editor set later through JSpinner.setEditor does
		// not cover the backdrop either.
		newEditor.setOpaque(false);
		super.replaceEditor(oldEditor, newEditor);
	}

	@Override
	protected Component createNextButton() {
		Component button = AppComboBoxUI.createArrow(SwingConstants.NORTH);
		button.setName("Spinner.nextButton");
		// Without these listeners the arrow would not step the value when pressed or held;
		// createPreviousButton does the same for the other arrow.
		installNextButtonListeners(button);
		return button;
	}

	@Override
	protected Component createPreviousButton() {
		Component button = AppComboBoxUI.createArrow(SwingConstants.SOUTH);
		button.setName("Spinner.previousButton");
		installPreviousButtonListeners(button);
		return button;
	}
}
