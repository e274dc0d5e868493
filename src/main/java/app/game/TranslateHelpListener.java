/*
 * Shows a help dialog on how to contribute a translation when its action fires. The title and the
 * body both come through Messages, and the body's fallback text is HTML with line breaks, mail
 * links and a numbered list of steps.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.view.look.Dialogs;

class TranslateHelpListener implements ActionListener {
	
	private final SettingsPanel2 panel;

	TranslateHelpListener(SettingsPanel2 panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent event) {
		Dialogs.showMessage(panel, Messages.get("title.HelpToTranslateGame[i18n]: Help to Translate the Game"), Messages.get("text.TranslateInfo[i18n]: Update an existing translation or contribute a new one:<br><br>1. <a href=\"mailto:contact@studio.example?subject=Age of Conquest: Contribute Translation\">Inquire</a> with us and obtain the latest translations.<br>2. Download the translation tool: <a href=\"http://attesoro.org/download.html\">Attesoro</a>.<br>3. Run Attesoro (double click on it) and open the MessagesBundle file you received from us. You can either start a new translation or continue an incomplete one. To test your translation, click on the [Test...] button and select the MessagesBundle_??.properties file you are editing to view it live in action.<br>4. When done, <a href=\"mailto:contact@studio.example\">send</a> the MessagesBundle_??.properties file to us.<br><br>Thanks ]:-)"));
	}
}
