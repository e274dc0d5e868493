/*
 * Drives the settings screen reached from the start screen. It checks the Back button, option
 * toggles that persist through a reload, link buttons that call an external browser command, and
 * the translation help dialog. All tests share one temporary data directory, set before the
 * notification settings are first loaded. Each test builds its screens on the event thread through
 * open.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fentador.desktop.Controller;
import com.fentador.desktop.view.look.DialogResult;
import com.fentador.desktop.view.look.DialogsTest;

import game.StartScreen;

public class SettingsScreenTest {

	@TempDir
	static Path dir;

	@BeforeAll
	static void settings() {
		System.setProperty("application.data.dir", dir.toString());
		NotificationSettings.load();
	}

	/** The first component of the type (a button with the text, where one is given) in the container. */
	public static <T extends Component> T find(Container container, Class<T> type, String text) {
		for (Component c : container.getComponents()) {
			// The cast to AbstractButton runs only when a text is given, so any search by text
			// must ask for a button type.
			if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
				return type.cast(c);
			}
			// The search is depth-first, so the first match in component order wins.
			T found = c instanceof Container ? find((Container) c, type, text) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The settings panel, opened from the start screen as the main menu's Settings button does. */
	static JComponent open(Controller controller) {
		controller.start(new StartScreen());
		controller.navigateTo(new SettingsScreen());
		return controller.getScreen().getPanel();
	}

	@Test
	void settingsOpenFromTheStartScreenAndBackReturns() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Controller controller = new Controller();
			JComponent panel = open(controller);
			assertTrue(panel instanceof SettingsPanel2);
			// The title key is read after navigation, so it belongs to the settings screen.
			assertEquals("Settings", Messages.get(App.getTitleKey()));
			find(panel, AbstractButton.class, "Back").doClick();
			assertTrue(controller.getScreen() instanceof StartScreen);
		});
	}

	@Test
	void changedOptionsAreSavedAndReadBackAfterAReload() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			JComponent panel = open(new Controller());
			// Each click flips an option from its default. The reload below then shows music and
			// notifications off, with sound left on.
			find(panel, AbstractButton.class, "Music").doClick();
			find(panel, AbstractButton.class, "Notifications").doClick();
		});
		// Loading again after the clicks checks that the changes were saved, not just held in the
		// open panel.
		NotificationSettings.load();
		assertFalse(NotificationSettings.isMusicEnabled());
		assertFalse(NotificationSettings.isEnabled());
		assertTrue(NotificationSettings.isSoundEnabled());
	}

	@Test
	void linkButtonsHandTheirAddressesToTheBrowser() throws Exception {
		Path urls = dir.resolve("urls.txt");
		// A shell script acts as the browser, appending each address it receives as a line to
		// urls.txt.
		Path browser = Files.writeString(dir.resolve("browser.sh"), "#!/bin/sh\necho \"$1\" >> " + urls + "\n");
		browser.toFile().setExecutable(true);
		System.setProperty(LinksPanel.BROWSER_PROPERTY, browser.toString());
		try {
			SwingUtilities.invokeAndWait(() -> {
				JComponent panel = open(new Controller());
				for (String link : new String[] {"Forum", "Blog", "Web Site"}) {
					find(panel, AbstractButton.class, link).doClick();
				}
			});
			// Polls at most 100 times at 50 ms each, five seconds in all, because the script runs
			// as a separate process after doClick returns.
			for (int i = 0; i < 100 && (!Files.exists(urls) || Files.readAllLines(urls).size() < 3); i++) {
				Thread.sleep(50);
			}
			// The addresses are compared as a set, since the three processes may append in any
			// order.
			assertEquals(Set.of("http://forum.example/board/viewforum.php?f=7", "http://blog.studio.example", "http://www.studio.example"),
					new HashSet<>(Files.readAllLines(urls)));
		} finally {
			// Clearing the property keeps later tests from launching the script.
			System.clearProperty(LinksPanel.BROWSER_PROPERTY);
		}
	}

	@Test
	void helpToTranslateShowsItsDialog() throws Exception {
		SwingUtilities.invokeAndWait(() -> find(open(new Controller()), AbstractButton.class, "Help to Translate").doClick());
		// The open dialog is answered with OK through the DialogsTest helper, and its title is
		// then checked.
		assertEquals("Help to Translate the Game", DialogsTest.press(DialogResult.OK).getTitle());
	}
}
