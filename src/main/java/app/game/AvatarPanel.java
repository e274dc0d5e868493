package app.game;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Draws an avatar: the image of each part of the avatar layout ("Avatar.layout") on top of the
 * one before. The avatar's code holds the index of each part's image, the first part in the
 * lowest place, each place as large as its part's row of images.
 */
public class AvatarPanel extends JPanel {

	private Avatar avatar;

	public AvatarPanel() {
		setOpaque(false);
	}

	public Avatar getAvatar() {
		return avatar;
	}

	public void setAvatar(Avatar avatar) {
		this.avatar = avatar;
		repaint();
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(64, 64);
	}

	@Override
	protected void paintComponent(Graphics g) {
		AvatarLayout layout = (AvatarLayout) UIManager.get("Avatar.layout");
		if (avatar != null && layout != null) {
			long code = avatar.getData();
			List<Image[][]> layers = layout.getLayers();
			for (int i = 0; i < layers.size(); i++) {
				Image[] row = layers.get(i)[0];
				Image image = row[(int) (code % row.length)];
				code /= row.length;
				if (image != null) {
					g.drawImage(image, 0, 0, getWidth(), getHeight(), null);
				}
			}
		}
	}
}
