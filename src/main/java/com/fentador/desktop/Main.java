/*
 * Startup for the desktop and applet paths. The static block runs before `main` or `init` and sets
 * the session tag, a default data directory, the look and feel, the theme and tooltip timing.
 * `main` shows a splash and then hands it to `SplashStartupTask` on the Swing event thread. `init`
 * queues `AppStartupTask`, which sets up the environment and then calls `startServices`.
 */
package com.fentador.desktop;

import app.game.AppEnvironment;
import game.AppTheme;
import app.game.App;
import app.game.LogSetup;
import app.game.MemoryMonitor;
import app.game.NotificationSettings;
import app.game.ResourceLoader;
import app.game.Session;
import game.Splash;
import app.game.SplashScreen;
import app.game.SystemInfo;
import app.game.UsageStats;
import game.Updater;

import com.fentador.desktop.view.look.AppLookAndFeel;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

/**
 * Applet for Age of Conquest.
 *
 */
public final class Main extends JApplet {

	/**
	 * The logger.
	 */
	static Logger logger = Logger.getLogger("com.fentador.desktop");

	static {
		SystemInfo.setSessionTag("AoC Editor "+Version.getVersion());
		// A data directory already given as a system property is kept; only when it is unset does
		// it default to a folder under the user's home.
		if (System.getProperty("application.data.dir")==null) {
			System.setProperty("application.data.dir", System.getProperty("user.home")+"/.AgeOfConquest");
		}
		try {
			// The look and feel's class loader is registered so `UIManager` can load its UI
			// classes; any failure here only logs a warning and startup goes on.
			UIManager.getLookAndFeelDefaults().put("ClassLoader", AppLookAndFeel.class.getClassLoader());
			UIManager.setLookAndFeel(new AppLookAndFeel());
		} catch (Exception e) {
			logger.log(Level.WARNING, "Error setting GUI Look & Feel.", e);
		}
		AppTheme.install();
		// Tooltips appear after 300 ms, reappear at once when moving between components, and stay
		// for 120000 ms, which is two minutes.
		ToolTipManager.sharedInstance().setInitialDelay(300);
		ToolTipManager.sharedInstance().setReshowDelay(0);
		ToolTipManager.sharedInstance().setDismissDelay(120000);
	}

	/**
	 * Starts application services.
	 */
	static void startServices() {
		try {
			LogSetup.installExceptionHandler();
			// An `IOException` here is logged as severe, but the version lines and the remaining
			// services still start.
			LogSetup.addLogHandler(AppEnvironment.getInstance().getDataDir()+"/log/app_${time}.log", Level.INFO);
			LogSetup.logEnvironment();
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Error initializing logging system.", e);
		}
		logger.log(Level.INFO, "AoC Release: "+Version.getVersion()+" | "+Version.getBuildDate());
		logger.log(Level.INFO, "AoC Meta Version: "+Session.VERSION.toString());
		MemoryMonitor.getInstance().start(60);
		App.initialize();
		NotificationSettings.load();
		UsageStats.countLaunch();
		// the maps are installed before the game server, which makes its games of them, starts
		ResourceLoader.load();
		App.connect();
		Updater.check(NotificationSettings.getUpdateUrl());
	}

	@Override
	public void init() {
		// The startup work is queued on the event dispatch thread, since it builds Swing
		// components.
		SwingUtilities.invokeLater(new AppStartupTask(this));
	}

	/**
	 * Application entry point.
	 * @param args command line arguments
	 */
	public static void main(String[] args) {
		Splash splash = Splash.open(SplashScreen.create());
		try {
			// The splash stays up for at least two seconds; an interrupt only logs a warning and
			// startup continues.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			logger.log(Level.WARNING, "Error during sleep.", e);
		}
		SwingUtilities.invokeLater(new SplashStartupTask(splash));
	}
}
