/*
 * Enumerates exactly two attack modes, STEAL and REVOLT, carrying no data.
 */
package app.game;

public enum AttackMode {
	
	STEAL,
	
	REVOLT;
}
