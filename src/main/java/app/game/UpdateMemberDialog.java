/*
 * A dialog that wraps a MemberForm for a clan member, with an UpdateMemberHandler listening to the
 * form; setMember changes the member the form shows.
 */
package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Component;

public class UpdateMemberDialog extends com.fentador.desktop.view.look.StandardDialog {

  private MemberForm panel;

  public UpdateMemberDialog(Component parent, ClanMember member) {
    super(parent, Messages.translate("label.UpdateMember[i18n]: Update Member"));

    // A single pref-sized middle cell framed by zero-width columns and rows; CC.xy(2, 2) puts the
    // panel in that cell.
    this.setLayout(new FormLayout("0px, pref, 0px", "0px, pref, 0px"));
    
    panel = new MemberForm(member);
    panel.addListener(new UpdateMemberHandler(this));
    
    this.add(panel, CC.xy(2, 2));
  }

  public void setMember(ClanMember member) {
    panel.setMember(member);
  }

}
