/*
 * Component listener that makes its game view recompute its display when the watched component is
 * resized or shown; moves and hiding are ignored.
 */
package app.game;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

class ComponentRefreshListener implements ComponentListener {
	
	final GameView owner;
	
	ComponentRefreshListener(GameView owner) {
		this.owner = owner;
	}
	
	@Override
	public void componentHidden(ComponentEvent e) {
		//ignore
	}

	@Override
	public void componentMoved(ComponentEvent e) {
		//ignore
	}

	@Override
	public void componentResized(ComponentEvent e) {
		owner.updateView();
	}

	public void componentShown(ComponentEvent e) {
		owner.updateView();
	}
	
}
