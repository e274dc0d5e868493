/*
 * Lays out a clan's details in a form: the logo on the left beside the first three text rows, then
 * name, statement and owner with member count, and an OK button across the bottom.
 */
package app.game;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;

import com.fentador.desktop.view.look.Control;
import com.fentador.desktop.view.look.DialogResult;
import com.fentador.desktop.view.look.StandardDialog;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

/**
 * A clan's details: logo, name, statement, owner and size.
 */
class RecordDetailsDialog extends StandardDialog {

	RecordDetailsDialog(Component parent, RecordDetails details) {
		super(parent, details.getRecord().getTitle());
		((JComponent) getContentPane()).setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		// The 64px column fits the logo; rows alternate content and gaps, so text sits in rows 1,
		// 3 and 5 and OK in row 7.
		setLayout(new FormLayout("64px, 10px, pref:grow", "pref, 4px, pref, 4px, pref, 12px, pref"));
		if (details.getLogo() != null) {
			add(new JLabel(new ImageIcon(details.getLogo().getImage())), CC.xywh(1, 1, 1, 5, "left, top"));
		}
		// The title is HTML-escaped because the label renders it as HTML to make it bold.
		add(new JLabel("<html><b>" + ChatPanel.escapeHtml(details.getRecord().getTitle()) + "</b></html>"), CC.xy(3, 1));
		add(new JLabel(details.getStatement()), CC.xy(3, 3));
		add(new JLabel(Messages.format("label.ClanOwnerAndSize[i18n]: {0}, {1} members", details.getOwner(), Long.valueOf(details.getMembers()))), CC.xy(3, 5));
		add(addControl(new Control(Messages.get("action.OK[i18n]: OK"), DialogResult.OK)), CC.xyw(1, 7, 3, "center, center"));
	}
}
