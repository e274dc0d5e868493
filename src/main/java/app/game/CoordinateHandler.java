/*
 * Callback contract that receives one point as double x and y coordinates.
 */
package app.game;

public interface CoordinateHandler {

	void handlePoint(double x, double y);
	
}
