/*
 * Drives the community features through their Swing components against a ServerStandIn, taking map
 * setup, login and polling from LobbyTest. Each test creates its players with session(), which
 * replaces App.session, so the most recent call decides which player App.session holds. Sessions
 * made earlier stay usable through their own service calls, which is how a test checks what the
 * other player sees. The helpers poll: until() treats exceptions as not yet, showing() finds an
 * open dialog by type and title, and message() reads and dismisses a message dialog.
 */
package app.game;

import static app.game.LobbyTest.all;
import static app.game.LobbyTest.await;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fentador.desktop.view.look.StandardDialog;

/**
 * Mail, chat, wall, clans, friends and blocks, ratings and rewards against the server stand-in,
 * with two players where the other one is involved.
 */
class CommunityTest {

	@TempDir
	static Path dir;

	@BeforeAll
	static void dataDirectory() throws Exception {
		// Prepares the shared temporary directory once, before any test runs.
		LobbyTest.installMaps(dir);
	}

	/** A session of the server, logged in where a name is given, and the program's session. */
	static Session session(ServerStandIn server, String name) throws Exception {
		App.session = new Session(server);
		if (name != null) {
			LobbyTest.login(App.session, name);
		}
		return App.session;
	}

	interface Check {
		boolean holds() throws Exception;
	}

	/** Waits until the server's answer holds. */
	static void until(Check check) throws Exception {
		// An exception from the check counts as false and the check is polled again, so a server
		// call that fails while the state is still settling does not end the test; await decides
		// when to give up.
		await(() -> {
			try {
				return check.holds();
			} catch (Exception e) {
				return false;
			}
		});
	}

	/** The first showing dialog of the type (a message: "Message", "Error"...). */
	static StandardDialog showing(Class<?> type, String title) throws Exception {
		StandardDialog[] found = new StandardDialog[1];
		await(() -> {
			for (Window window : Window.getWindows()) {
				if (type.isInstance(window) && window.isShowing() && (title == null || title.equals(((StandardDialog) window).getTitle()))) {
					found[0] = (StandardDialog) window;
				}
			}
			return found[0] != null;
		});
		return found[0];
	}

	/** Waits for a message or error, presses its first button and returns its text. */
	static String message(String title) throws Exception {
		StandardDialog dialog = showing(StandardDialog.class, title);
		// The dialog's text sits in its first HtmlTextPane and is read in full before the click,
		// while the dialog is still open.
		Document text = ((HtmlTextPane) all(dialog, HtmlTextPane.class).get(0)).getDocument();
		String shown = text.getText(0, text.getLength()).trim();
		click(dialog, null);
		return shown;
	}

	/** Clicks the button with the text (null: the first). */
	static void click(Container container, String text) throws Exception {
		for (Component c : all(container, AbstractButton.class)) {
			if (text == null || text.equals(((AbstractButton) c).getText())) {
				// invokeAndWait blocks until the click's listeners return. A click that opens a
				// dialog which blocks until closed would therefore hold up this call, so the tests
				// start such clicks with invokeLater and then wait for the dialog.
				SwingUtilities.invokeAndWait(((AbstractButton) c)::doClick);
				return;
			}
		}
		fail("no button " + text);
	}

	@Test
	void aGuestLogsInForTheMailThenReadsAndSendsMailTheOtherPlayerFinds() throws Exception {
		ServerStandIn server = new ServerStandIn(Session.VERSION);
		Session bob = session(server, "bob");
		// alice gets no login here, so clicking the mail notifier has to bring up the login wizard
		// before the mail center opens.
		Session alice = session(server, null);
		MailNotifier item = new MailNotifier();
		// invokeLater lets the test fill in the login wizard while it is showing instead of
		// blocking on the click.
		SwingUtilities.invokeLater(item::doClick);
		WizardHost login = (WizardHost) showing(WizardHost.class, null);
		SwingUtilities.invokeAndWait(() -> {
			login.usernameField.setText("alice");
			login.passwordField.setText("alice123");
			login.passwordField.postActionEvent();
		});
		MailCenterDialog center = (MailCenterDialog) showing(MailCenterDialog.class, null);
		await(() -> center.inbox.getMessages() != null);
		// Starting a MailFetcher updates the notifier's text with the count of messages, which is
		// one here.
		new MailFetcher(item).start();
		await(() -> item.getText().equals("Mail Center (1)"));
		SwingUtilities.invokeAndWait(() -> center.inbox.selectMessage(center.inbox.getMessages().get(0)));
		assertTrue(center.reader.getText().startsWith("Welcome to the realms!"));
		// Selecting the message has to mark it read on the server, which is checked through
		// alice's own session.
		until(() -> alice.getMail().getInbox().get(0).isRead());

		SwingUtilities.invokeLater(() -> new MailComposeHandler(center, "carol", "Hello").setVisible(true));
		MailComposeHandler compose = (MailComposeHandler) showing(MailComposeHandler.class, null);
		compose.bodyField.setText("Shall we ally?");
		click(compose, "Send");
		// carol does not exist on the server, so the send fails with an error dialog and the
		// compose window stays open for a corrected recipient.
		assertEquals("User not found.", message("Error"));
		assertTrue(compose.isShowing());
		compose.recipientField.setText("bob");
		click(compose, "Send");
		await(() -> !compose.isShowing());
		assertEquals("Hello", center.sent.getMessages().get(0).getSubject());
		// bob's session finds the mail in its own inbox, with alice as sender and the body
		// unchanged.
		Mail received = bob.getMail().getInbox().get(0);
		assertEquals("alice", received.getSender().getName());
		assertEquals("Shall we ally?", received.getText());
		SwingUtilities.invokeAndWait(() -> center.close(null));
	}

	@Test
	void theChatPanelShowsLinesEscapedWithEmoticonsAndAnswersAndTrimsOldText() throws Exception {
		ServerStandIn server = new ServerStandIn(Session.VERSION);
		Session bob = session(server, "bob");
		Session alice = session(server, "alice");
		// An ordinary line returns null from send, while /help returns a TextValue answer that the
		// panel shows below.
		assertNull(alice.getChatService().send(7, "hi <b>bob</b> :)"));
		TextValue help = alice.getChatService().send(7, "/help");
		ChatPanel panel = new ChatPanel();
		HtmlTextPane pane = (HtmlTextPane) all(panel, HtmlTextPane.class).get(0);
		List lines = bob.getChatService().getMessages(7, 0);
		panel.appendMessage((ChatMessage) lines.get(0), false);
		panel.appendAnswer(help);
		String text = pane.getDocument().getText(0, pane.getLength());
		// The markup appears as literal text, which shows it was escaped, and the :) no longer
		// appears in the text.
		assertTrue(text.contains("alice: hi <b>bob</b>"), text);
		assertFalse(text.contains(":)"));
		assertTrue(text.contains("/who: the players in this chat"));
		// Three hundred admin lines exceed the pane's limit, so older text is dropped: the
		// document stays at or under 4096 characters and still ends with the newest line.
		for (int i = 0; i < 300; i++) {
			panel.appendAdmin("line " + i);
		}
		assertTrue(pane.getLength() <= 4096);
		assertTrue(pane.getDocument().getText(0, pane.getLength()).trim().endsWith("line 299"));
	}

	@Test
	void wallPostsGoOverTheWireAndCountAsNewForTheOtherPlayer() throws Exception {
		// ServerStandIn.start() is used here, unlike the constructor in the other tests, so the
		// wall posts travel over the wire.
		ServerStandIn server = ServerStandIn.start();
		long wall = System.nanoTime();
		// The last visit is set one second before alice posts, so bob's wall counts her post as
		// new.
		CurrentDate lastVisit = new CurrentDate(System.currentTimeMillis() - 1000);
		session(server, "alice");
		WallPanel aliceWall = new WallPanel(wall);
		aliceWall.lineField.setText("Hello <b>realms</b>");
		SwingUtilities.invokeAndWait(aliceWall::post);
		// The line field is cleared once the post goes through, which marks the end of the
		// background post.
		await(() -> aliceWall.lineField.getText().isEmpty());
		session(server, "bob");
		WallPanel bobWall = new WallPanel(wall);
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab("Wall", bobWall);
		// WallTabListener rewrites the tab title with the number of new posts once refresh() has
		// loaded them.
		bobWall.addWallListener(new WallTabListener(null, tabs, bobWall));
		bobWall.setLastVisit(lastVisit);
		bobWall.refresh();
		await(() -> tabs.getTitleAt(0).equals("Wall (new: 1)"));
		assertTrue(bobWall.postPane.getDocument().getText(0, bobWall.postPane.getLength()).contains("Hello <b>realms</b>"));

		Session guest = new Session(server);
		// A session that never logged in is refused by the wall service; its exception message
		// passes through Messages.get to give the text that is shown.
		ServiceException refused = assertThrows(ServiceException.class, () -> new ServerAccess(guest.getWallService(), guest, wall).send("Hi"));
		assertEquals("Please log in first.", Messages.get(refused.getMessage()));
	}

	@Test
	void aPlayerFoundsAClanBrowsesTheClansAndLeaves() throws Exception {
		session(new ServerStandIn(Session.VERSION), "alice");
		ClanCenterDialog center = new ClanCenterDialog(null);
		CreateClanPanel form = (CreateClanPanel) all(center, CreateClanPanel.class).get(0);
		List<Component> fields = all(form, JTextField.class);
		// Pressing Create with empty fields first shows the missing-fields message.
		click(form, "Create");
		assertTrue(message("Message").startsWith("You need to fill out all the fields."));
		((JTextField) fields.get(0)).setText("Sea Wolves");
		((ImageField) all(form, ImageField.class).get(0)).setPicture(new Picture(new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB)));
		((JTextField) fields.get(1)).setText("We hunt in packs.");
		// With name, picture and statement filled in, the clan is founded and its tab then lists
		// alice as its only member.
		click(form, "Create");
		assertEquals("Your clan Sea Wolves is founded.", message("Message"));
		await(() -> all(center.clanTab, MemberPanel.class).size() == 1);

		RecordListPanel list = center.clanList;
		SwingUtilities.invokeAndWait(() -> {
			// A list height of 40 leaves room for one row, so the label reads "Record 1 - 1 / 2"
			// and Next moves on to alice's clan.
			list.listPanel.setSize(400, 40);
			list.showBusy();
		});
		await(() -> list.pageLabel.getText().equals("Record 1 - 1 / 2"));
		click(list, "Next");
		await(() -> list.pageLabel.getText().equals("Record 2 - 2 / 2"));
		RecordDetails details = ((RecordRow) all(list, RecordRow.class).get(0)).details;
		assertEquals("We hunt in packs.", details.getStatement());
		assertEquals("alice, 1 members", details.getOwner() + ", " + details.getMembers() + " members");

		// Leave Clan asks for confirmation in a dialog, so it is clicked with invokeLater and the
		// test answers the dialog with Yes.
		SwingUtilities.invokeLater(() -> ((AbstractButton) all(center.clanTab, AbstractButton.class).stream()
				.filter(b -> "Leave Clan".equals(((AbstractButton) b).getText())).findFirst().get()).doClick());
		click(showing(StandardDialog.class, "Leave your Clan?"), "Yes");
		await(() -> !all(center.clanTab, JLabel.class).isEmpty() && ((JLabel) all(center.clanTab, JLabel.class).get(0)).getText().startsWith("You are in no clan"));
		// After leaving, the clan service has no member for the user.
		assertNull(App.getSession().getClanService().getMember(App.getSession().getClanService().getUserId()));
	}

	static List<String> clanOwners(ClanCenterDialog center) {
		// Owner names of the rows currently shown in the clan list.
		return all(center.clanList, RecordRow.class).stream().map(row -> ((RecordRow) row).details.getOwner()).toList();
	}

	@Test
	void theOwnerMakesAMemberTheOwner() throws Exception {
		Session bob = session(new ServerStandIn(Session.VERSION), "bob");
		ClanCenterDialog center = new ClanCenterDialog(null);
		// bob's clan on the server starts with two members, and admin is the second MemberPanel.
		await(() -> all(center.clanTab, MemberPanel.class).size() == 2);
		// Both the list panel and the list are made tall enough for several rows, so every clan's
		// owner can show up in clanOwners.
		SwingUtilities.invokeAndWait(() -> center.clanList.listPanel.setSize(400, 300));
		SwingUtilities.invokeAndWait(() -> center.clanList.setSize(400, 360));
		await(() -> clanOwners(center).contains("bob"));
		MemberPanel admin = (MemberPanel) all(center.clanTab, MemberPanel.class).get(1);
		SwingUtilities.invokeLater(() -> new EditMemberListener(admin).actionPerformed(null));
		UpdateMemberDialog dialog = (UpdateMemberDialog) showing(UpdateMemberDialog.class, null);
		// Selecting by ordinal relies on the combo box listing the AccessLevel values in their
		// declaration order.
		SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox) all(dialog, javax.swing.JComboBox.class).get(0)).setSelectedIndex(AccessLevel.OWNER.ordinal()));
		click(dialog, "Update");
		await(() -> !dialog.isShowing());
		// the clan centre shows the stored clan: its new owner in the list of clans
		await(() -> clanOwners(center).contains("admin"));
		// Read back through bob's session: admin now heads the member list and the second member
		// has dropped to MEMBER, so bob's own update is refused as not coming from the owner.
		ClanMemberList members = bob.getClanService().getMembers(bob.getClanService().getMember(bob.getClanService().getUserId()).getClan(), 0, 10);
		assertEquals("admin", members.get(0).getAccount().getPlayer().getName());
		assertEquals(AccessLevel.MEMBER, members.get(1).getStatus());
		ServiceException refused = assertThrows(ServiceException.class, () -> bob.getClanService().updateMember(members.get(0)));
		assertTrue(refused.getMessage().endsWith("Only the clan's owner can change its members."));
	}

	@Test
	void aProfileKeepsFriendAndBlockShowsRatingAndRewardsAndTakesAVote() throws Exception {
		ServerStandIn server = new ServerStandIn(Session.VERSION);
		Session bob = session(server, "bob");
		Session alice = session(server, "alice");
		PlayerSlot bobSlot = alice.getUserService().findByName("bob");
		AccountDialog profile = new AccountDialog(null, bobSlot);
		await(() -> profile.averageLabel.getText().length() > 0);
		// The profile loads asynchronously, and a non-empty average label marks the point where
		// the other fields are filled.
		assertTrue(profile.ratingPanel.getToolTipText().contains("Rating: 1,420"));
		assertFalse(all(profile.rewardsPanel, JLabel.class).get(0).isVisible());
		assertEquals("Too few votes yet.", profile.averageLabel.getText());
		// A press at x 53 on the rating bar casts a vote; the average then reads 4.00 stars, so
		// that x falls on the fourth star.
		SwingUtilities.invokeAndWait(() -> profile.ratingBar.dispatchEvent(new MouseEvent(profile.ratingBar, MouseEvent.MOUSE_PRESSED, 0, 0, 53, 5, 1, false)));
		await(() -> profile.averageLabel.getText().equals("4.00 stars on average"));

		// Ticking friend creates a bond on the server, the name field then renames it, and ticking
		// block makes bob's mail to alice fail.
		SwingUtilities.invokeAndWait(profile.friendCheckBox::doClick);
		until(() -> alice.getBondService().getBond(bobSlot) != null);
		SwingUtilities.invokeAndWait(() -> {
			profile.friendNameField.setText("Bobby");
			profile.friendNameField.postActionEvent();
		});
		until(() -> alice.getBondService().getBond(bobSlot).getName().equals("Bobby"));
		SwingUtilities.invokeAndWait(profile.blockCheckBox::doClick);
		assertThrows(ServiceException.class, () -> bob.getMail().send(alice.getLogin().getUser(), "Hi", "?"));

		// A fresh dialog reloads the stored state, showing that block, friend and the friend's
		// name were kept on the server.
		AccountDialog again = new AccountDialog(null, bobSlot);
		await(() -> again.blockCheckBox.isSelected());
		assertTrue(again.friendCheckBox.isSelected());
		assertEquals("Bobby", again.friendNameField.getText());
	}
}
