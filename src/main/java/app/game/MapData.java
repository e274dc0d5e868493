/*
 * Serializable holder for a map's land names, terrain edges and water connections, exposed through
 * plain getters and setters.
 */
package app.game;

import java.io.Serializable;

/**
 * The map/world and territory data for mapping/drawing a game.
 * 
 */
public class MapData implements Serializable {
	
	/**
	 * All three fields stay null until their setters are called.
	 */
	private StringList landNames;
	private EdgeList landList;
	private Connections waterList;
	
	public StringList getNames() {
		return landNames;
	}

	public void setNames(StringList landNames) {
		this.landNames = landNames;
	}

	public EdgeList getTerrains() {
		return landList;
	}

	public void setTerrains(EdgeList landList) {
		this.landList = landList;
	}

	public Connections getWaters() {
		return waterList;
	}

	public void setWaters(Connections waterList) {
		this.waterList = waterList;
	}
}
