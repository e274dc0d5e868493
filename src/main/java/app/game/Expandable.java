package app.game;

import java.awt.Dimension;

/**
 * An interface for expanded/collapsible views/areas.
 * 
 */
public interface Expandable {
	
	/**
	 * Expand.
	 */
	public void expand();
	
	/**
	 * Expand using a specific in height.
	 * @param size the specific size.
	 */
	public void expand(Dimension size);

	/**
	 * Collapse.
	 */
	public void collapse();
	
	/**
	 * Collapse using a specific out height.
	 * @param size the specific size.
	 */
	public void collapse(Dimension size);
}
