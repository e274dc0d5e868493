/*
 * Declares one method that receives a realm type.
 */
package app.game;

public interface Callback {

	public void accept(RealmType type);
	
}
