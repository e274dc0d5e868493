package app.game;

import java.awt.Window;

import javax.swing.SwingUtilities;

import com.fentador.desktop.view.look.Dialogs;

/**
 * Founds the clan, then says so and shows the clan manager again; a refusal shows.
 */
class CreateClanTask extends BackgroundTask2 {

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

	@Override
	public Object execute() {
		try {
			return App.getSession().getClanService().createClan(name, (Picture) picture, statement);
		} catch (Exception e) {
			return e;
		}
	}

	@Override
	public void finished(Object result) {
		if (result instanceof Exception) {
			Dialogs.showError(owner, Messages.get(((Exception) result).getMessage()));
			return;
		}
		Dialogs.showMessage(owner, Messages.format("text.ClanCreated[i18n]: Your clan <b>{0}</b> is founded.", ChatPanel.escapeHtml(((PlayerRecord) result).getTitle())));
		Window window = SwingUtilities.getWindowAncestor(owner);
		if (window instanceof ClanCenterDialog) {
			((ClanCenterDialog) window).reload();
		}
	}
}
