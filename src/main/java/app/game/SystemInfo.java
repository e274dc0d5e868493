package app.game;

import java.net.InetAddress;

/**
 * Static holder for client details, filled in once when the class loads.
 */
public final class SystemInfo {
	private static String sessionTag;
	private static String osInfo;
	private static String machineInfo;
	
	static {
		// determine ip-address
		String ipAddress;
		try {
			ipAddress = InetAddress.getLocalHost().getHostAddress();
		} catch (Exception ex) {
			// When the local host lookup fails for any reason, the loopback address is used, so
			// machineInfo is always built.
			ipAddress = "127.0.0.1";
		}
		
		// determine session tag (defaults to "unknown")
		sessionTag = "unknown";
		
		// determine description of the current OS
		osInfo = System.getProperty("os.name") + " " + 
				System.getProperty("os.version");
		
		// determine description of the current computer/machine
		machineInfo = ipAddress + "|" + 
				System.getProperty("user.name");
	}
	
	private SystemInfo() {
		// prevent instantiation
	}
	
	// --- accessors ---
	
	public static String getSessionTag() {
		return sessionTag;
	}

	public static void setSessionTag(String sessionTag) {
		SystemInfo.sessionTag = sessionTag;
	}

	public static String getOsInfo() {
		return osInfo;
	}
	
	public static String getMachineInfo() {
		return machineInfo;
	}
}
