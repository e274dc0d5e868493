package app.game;

import java.util.logging.Logger;

/**
 * The log of the friend and bond updates.
 */
final class BondLog {

	/**
	 * The same name as ClanPanel's logger, so both get the same Logger instance, with the same
	 * level and handlers.
	 */
	static Logger logger = Logger.getLogger("com.fentador.desktop");

	private BondLog() {
		// static only
	}
}
