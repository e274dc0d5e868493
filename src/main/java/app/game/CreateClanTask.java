/*
 * Creates a clan on the server with the given name, picture and statement, then shows a message
 * naming the new clan. If the owner sits inside a clan center dialog, it reloads that dialog.
 */
package app.game;

import java.awt.Window;

import javax.swing.SwingUtilities;

import com.fentador.desktop.view.look.Dialogs;

/**
 * Founds the clan, then says so and shows the clan manager again; a refusal shows.
 */
class CreateClanTask extends ServerCall {

	final CreateClanListener listener;
	final CreateClanPanel owner;
	final String name;
	final AbstractValueHolder picture;
	final String statement;

	CreateClanTask(CreateClanListener listener, CreateClanPanel owner, String name, AbstractValueHolder picture, String statement) {
		super(owner);
		this.listener = listener;
		this.owner = owner;
		this.name = name;
		this.picture = picture;
		this.statement = statement;
	}

	Object call() throws Exception {
		// The picture holder must be a Picture, or the cast throws ClassCastException.
		return App.getSession().getClanService().createClan(name, (Picture) picture, statement);
	}

	void done(Object answer) {
		// The answer is taken as a PlayerRecord, and its title is HTML-escaped before it goes into
		// the bold markup.
		Dialogs.showMessage(owner, Messages.format("text.ClanCreated[i18n]: Your clan <b>{0}</b> is founded.", ChatPanel.escapeHtml(((PlayerRecord) answer).getTitle())));
		Window window = SwingUtilities.getWindowAncestor(owner);
		if (window instanceof ClanCenterDialog) {
			((ClanCenterDialog) window).reload();
		}
	}
}
