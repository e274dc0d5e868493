package app.game;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A memory monitor prints the memory situation every n seconds with log level INFO.
 *
 */
public final class MemoryMonitor implements Runnable {

	// CONSTANTS ////////////////////////////////////////////////////////////////////////////////////
	
	private static Logger LOG = Logger.getLogger("com.elvovex.lib");
	
	
	// SINGLETON METHODS ////////////////////////////////////////////////////////////////////////////

	private static MemoryMonitor INSTANCE = new MemoryMonitor(); 

	/**
	 * There is a single shared instance, built eagerly when the class loads.
	 */
	public static MemoryMonitor getInstance() {
		return INSTANCE;	
	}
	
	
	// ATTRIBUTES ///////////////////////////////////////////////////////////////////////////////////
	
	private Thread thread = null;
	private long delayMillis;
	
	
	// CONSTRUCTOR //////////////////////////////////////////////////////////////////////////////////
	
	private MemoryMonitor() {
		// nothing to do...
	}

	
	// METHODS //////////////////////////////////////////////////////////////////////////////////////
	
	public void start(int seconds) {
		// set the delay, start the thread only once
		this.delayMillis = 1000 * seconds;
		
		// A later call only changes the delay. The running thread picks up the new value after its
		// current sleep.
		if (thread == null) {
			// create and start
			thread = new Thread(this);
			// Minimum priority keeps the logging from competing with other work.
			thread.setPriority(Thread.MIN_PRIORITY);
			// a daemon, so the monitor doesn't keep the program from ending
			thread.setDaemon(true);
			thread.start();
		}
	}

	@Override
	public void run() {
		Runtime runtime = Runtime.getRuntime();
		Thread currentThread = Thread.currentThread();

		// run until the end
		while (thread == currentThread) {
			// log the memory
			LOG.log(Level.INFO, "Memory Free/Total: " + runtime.freeMemory() + "/" + runtime.totalMemory());

			// wait...
			try {
				// sleep
				Thread.sleep(delayMillis);
			} catch (InterruptedException e) {
				// terminated...
				throw new IllegalThreadStateException();
			}
		}
	}

}
