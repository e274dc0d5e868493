/*
 * Tests the My Account screen through its Swing fields and buttons. Each test logs sessions in on
 * its own server object and then opens the account panel. Edits and clicks run on the event thread
 * through invokeAndWait. Loads and saves finish asynchronously, so the tests poll with await and
 * until, borrowed from other test classes. Results are checked in a freshly opened panel or in
 * what another session reads from the server.
 */
package app.game;

import static app.game.CommunityTest.click;
import static app.game.CommunityTest.message;
import static app.game.CommunityTest.session;
import static app.game.CommunityTest.until;
import static app.game.LobbyTest.all;
import static app.game.LobbyTest.await;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fentador.desktop.view.look.AppLookAndFeel;

/**
 * My Account against the server stand-in: account details, e-mail settings, avatar, admin panel.
 */
class AccountTest {

	@TempDir
	static Path dir;

	@BeforeAll
	static void setUp() throws Exception {
		LobbyTest.installMaps(dir);
		// The ClassLoader default makes UIManager load the look's delegate classes by name through
		// the loader of AppLookAndFeel.
		UIManager.getLookAndFeelDefaults().put("ClassLoader", AppLookAndFeel.class.getClassLoader());
		UIManager.setLookAndFeel(new AppLookAndFeel());
	}

	/** My Account as its screen builds it, once loaded. */
	static AccountPanel open() throws Exception {
		// Each call builds a new ContentFrame, so the account is loaded again, and the wait on the
		// first tabbed pane's visibility marks that load as done.
		AccountPanel panel = (AccountPanel) new ContentFrame().getPanel();
		await(() -> all(panel, JTabbedPane.class).get(0).isVisible());
		return panel;
	}

	@Test
	void theAccountLoadsAndSavesAndAFailedSaveShowsItsErrorAndLeavesTheFormUsable() throws Exception {
		Session alice = session(new ServerStandIn(Session.VERSION), "alice");
		AccountPanel panel = open();
		assertEquals("Peace through superior numbers.", panel.statementField.getText());
		assertEquals(3, ((JTabbedPane) all(panel, JTabbedPane.class).get(0)).getTabCount());
		assertFalse(panel.accountSaveButton.isEnabled());
		// An address without an @ makes the save show an Error dialog, yet the typed text and the
		// enabled button stay, so the user can correct it.
		SwingUtilities.invokeAndWait(() -> panel.emailField.setText("alice.example"));
		assertTrue(panel.accountSaveButton.isEnabled());
		SwingUtilities.invokeAndWait(panel.accountSaveButton::doClick);
		assertEquals("Please enter a valid e-mail address.", message("Error"));
		assertTrue(panel.accountSaveButton.isEnabled());
		assertEquals("alice.example", panel.emailField.getText());

		SwingUtilities.invokeAndWait(() -> {
			panel.emailField.setText("alice@realms.example");
			panel.locationField.setText("Lisbon");
			// These are list positions, not values, and the reopened panel is checked for the same
			// positions.
			panel.birthdayDayDropdown.setSelectedIndex(3);
			panel.birthdayMonthDropdown.setSelectedIndex(4);
			panel.birthdayYearDropdown.setSelectedItem(Integer.valueOf(1990));
			panel.genderDropdown.setSelectedIndex(1);
			panel.accountSaveButton.doClick();
		});
		// Waiting for the e-mail on the server side keeps the reopened panel below from racing the
		// save.
		until(() -> "alice@realms.example".equals(alice.getAccounts().getInfo(alice.getLogin().getUser()).getEmail()));
		AccountPanel again = open();
		await(() -> again.locationField.getText().equals("Lisbon"));
		assertEquals(3, again.birthdayDayDropdown.getSelectedIndex());
		assertEquals(Integer.valueOf(1990), again.birthdayYearDropdown.getSelectedItem());
		assertEquals(1, again.genderDropdown.getSelectedIndex());
	}

	@Test
	void theEmailNotificationsAreSaved() throws Exception {
		Session bob = session(new ServerStandIn(Session.VERSION), "bob");
		AccountPanel panel = open();
		SwingUtilities.invokeAndWait(panel.tourneyNotifyCheckBox::doClick);
		assertTrue(panel.settingsSaveButton.isEnabled());
		SwingUtilities.invokeAndWait(panel.settingsSaveButton::doClick);
		// The tourney check box drives notification flag 5.
		until(() -> bob.getAccounts().getInfo(bob.getLogin().getUser()).getNotifications()[5]);
		assertTrue(open().tourneyNotifyCheckBox.isSelected());
	}

	@Test
	void theAvatarKeptAndSavedIsTheOneOtherPlayersSee() throws Exception {
		ServerStandIn server = new ServerStandIn(Session.VERSION);
		Session bob = session(server, "bob");
		Session alice = session(server, "alice");
		AvatarEditor editor = open().avatarEditor;
		// The packed avatar value before any edit; after the edits it must differ.
		long saved = editor.getAvatar().getData();
		click(editor, ">");
		// After paging with the > button, picking the image at 2, 1 under the look's Avatar.layout
		// is expected to set the pattern part to 7.
		new AvatarImageListener(editor, (AvatarLayout) UIManager.get("Avatar.layout")).imageSelected(null, 2, 1);
		// One minus the current part flips the gender between 0 and 1.
		SwingUtilities.invokeAndWait(() -> editor.genderDropdown.setSelectedIndex(1 - editor.getAvatar().getPart(Avatar.GENDER)));
		assertEquals(7, editor.getAvatar().getPart(Avatar.PATTERN));
		assertNotEquals(saved, editor.getAvatar().getData());
		AccountPanel panel = (AccountPanel) SwingUtilities.getAncestorOfClass(AccountPanel.class, editor);
		// Save stays disabled until keep is pressed, and keep then disables itself.
		assertFalse(panel.avatarSaveButton.isEnabled());
		SwingUtilities.invokeAndWait(editor.keepButton::doClick);
		assertFalse(editor.keepButton.isEnabled());
		SwingUtilities.invokeAndWait(panel.avatarSaveButton::doClick);
		long id = alice.getLogin().getUser().getPlayer().getId();
		// The check is made from the other session: the profile it fetches must carry the same
		// packed avatar.
		until(() -> bob.getUserService().getProfile(id).getAvatar().getData() == editor.getAvatar().getData());
	}

	@Test
	void theAdminPanelShowsCashOnlyWithTheRightAndTheLicenseCreationIsRefused() throws Exception {
		ServerStandIn server = new ServerStandIn(Session.VERSION);
		session(server, "bob");
		AdminPanel moderator = new AdminPanel();
		new JTabbedPane().add(moderator);
		await(moderator.tabbedPane::isVisible);
		// A login without the right sees only one admin tab, with no Cash tab.
		assertEquals(1, moderator.tabbedPane.getTabCount());

		session(server, "admin");
		JTabbedPane tabs = (JTabbedPane) all(open(), JTabbedPane.class).get(0);
		// For the admin login the account tabs gain a fourth one, the admin panel at index 3,
		// whose Cash tab appears once it has loaded.
		AdminPanel admin = (AdminPanel) tabs.getComponentAt(3);
		await(() -> admin.tabbedPane.getTabCount() == 2);
		assertEquals("Cash", admin.tabbedPane.getTitleAt(1));
		admin.licenseField.setText("alice");
		click(admin.cashTab, "Create");
		assertEquals("The billing service has received no payment for this license: no license is made.", message("Error"));
		// The refused creation leaves the application unlicensed.
		assertTrue(App.isUnlicensed());
	}
}
