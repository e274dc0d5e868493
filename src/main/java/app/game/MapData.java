package app.game;

import java.io.Serializable;

/**
 * The map/world and territory data for mapping/drawing a game.
 * 
 */
public class MapData implements Serializable {
	
	/**
	 * Serializable: renaming or retyping these fields changes the serialized form, so previously
	 * stored data can no longer be read. The getters return the stored lists themselves, not
	 * copies.
	 */
	private StringList landNames;
	private EdgeList landList;
	private WaterList waterList;
	
	public StringList getLandNames() {
		return landNames;
	}

	public void setLandNames(StringList landNames) {
		this.landNames = landNames;
	}

	public EdgeList getLandList() {
		return landList;
	}

	public void setLandList(EdgeList landList) {
		this.landList = landList;
	}

	public WaterList getWaterList() {
		return waterList;
	}

	public void setWaterList(WaterList waterList) {
		this.waterList = waterList;
	}
}
