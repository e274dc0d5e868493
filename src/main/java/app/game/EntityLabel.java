/*
 * A label showing an empire's name and, when a flag resource is set, its flag; a null empire gives
 * empty text and no icon.
 */
package app.game;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * An empire's flag and name.
 */
public class EntityLabel extends JLabel {

	private FlagResource flagResource;
	private Empire entity;

	public void setFlagResource(FlagResource flagResource) {
		this.flagResource = flagResource;
		// Redraws the current empire so that a resource set later still gets its flag.
		setEntity(entity);
	}

	/** Shows the empire (null: none). */
	public void setEntity(Empire entity) {
		this.entity = entity;
		setText(entity != null ? entity.getName() : "");
		setIcon(entity != null && flagResource != null ? new ImageIcon(flagResource.getFlag(entity)) : null);
	}
}
