/*
 * Declares a callback that takes a province, a battle and a stacking flag.
 */
package app.game;

public interface ProvinceCallback {

	public void apply(Province province, Battle battle, boolean stacking);
	
}
