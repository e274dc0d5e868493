package app.game;

import javax.swing.JPanel;

/**
 * A view holding a content panel that layoutPanel places whenever the view is shown or resized;
 * by default the content fills the view.
 */
public class Panel extends JPanel {

	private final JPanel contentPanel = new JPanel();

	public Panel() {
		// No layout manager, so the content panel's bounds come only from layoutPanel.
		super(null);
		setOpaque(false);
		contentPanel.setOpaque(false);
		add(contentPanel);
		addComponentListener(new ResizeListener(this));
	}

	public JPanel getContentPanel() {
		return contentPanel;
	}

	/**
	 * Places the content panel again.
	 */
	public void updateLayout() {
		layoutPanel(contentPanel);
		// revalidate lets the content's own layout follow its new bounds.
		contentPanel.revalidate();
	}

	/**
	 * Places the content panel in the view.
	 */
	protected void layoutPanel(JPanel panel) {
		panel.setBounds(0, 0, getWidth(), getHeight());
	}
}
