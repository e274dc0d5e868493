package app.game;

import java.awt.Image;

import com.elvovex.lib.base.gui.swing.image.Emoticons;
import com.elvovex.lib.base.gui.swing.image.ImageResolver;

/**
 * Finds the images of a chat's text: an emoticon's code stands for its image, any other name
 * is a resource name.
 */
class ChatLinkListener extends ImageResolver {

	final ChatPanel panel;

	ChatLinkListener(ChatPanel panel) {
		this.panel = panel;
	}

	@Override
	public Image getImage(String source) {
		// Emoticons are tried first, so an emoticon code takes precedence over a resource of the
		// same name.
		Image image = Emoticons.getImage(source);
		return image != null ? image : ImageResolver.getDefault().getImage(source);
	}
}
