/*
 * A serializable holder for one Connections value; the getter returns the stored reference as it
 * is.
 */
package app.game;

import java.io.Serializable;

public class NeighborHolder implements Serializable {
	private Connections neighbors;

	public Connections getNeighbors() {
		return neighbors;
	}
	
	public void setNeighbors(Connections neighbors) {
		this.neighbors = neighbors;
	}
}
