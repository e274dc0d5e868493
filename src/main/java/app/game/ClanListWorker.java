/*
 * Loads a clan's members off the UI thread and rebuilds the owning ClanPanel's list from them.
 * execute gathers the current user's access level in that clan, the member list and the matching
 * user records, and returns them as a three-element array; on any exception it returns the
 * exception instead. finished hides the busy panel, clears listPanel, and then shows either a
 * centered error label or one MemberPanel per member in a single-column form layout.
 */
package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

class ClanListWorker extends BackgroundTask2 {
	final ClanPanel owner;

	ClanListWorker(ClanPanel owner) {
		this.owner = owner;
	}

	@Override
	public Object execute() {
		// fetch data
		try {
    		Session session = App.getSession();
    		UserService userService = session.getUserService();
    		ClanService clanService = session.getClanService();
    		
    		// get clan user-id and clan
    		AccessLevel currentLevel = null;
    		ClanMember member = clanService.getMember(clanService.getUserId());
			// currentLevel stays null unless the current user is a member of this same clan.
			if (member != null && member.getClan().equals(owner.clan)) {
				currentLevel = member.getStatus();
			}

    		// get clan users
    		ClanMemberList members = clanService.getMembers(owner.clan, 0, Integer.MAX_VALUE);
    		long[] userIds = members.getUserIds();
    		UserList users = userService.getUsers(userIds);
    		
    		// The order matters: finished casts index 0 to AccessLevel, index 1 to ClanMemberList
    		// and index 2 to UserList.
    		return new Object[] {currentLevel, members, users};
		} catch (Exception ex) {
			ClanPanel.logger.log(Level.WARNING, "Cannot retrieve list: " + (ex == null ? "null" : ex.getMessage()));
			// The exception becomes the result, so finished can spot a failure with instanceof
			// rather than by a null check.
			return ex;
		}
	}

	@Override
    public void finished(Object result) {
    	// hide busy meanwhile
    	Object data = getResult();
    	owner.busyPanel.setVisible(false);
    	
    	// remove old list
    	owner.listPanel.removeAll();
    	// A null layout lets the error label be sized by hand with setSize; the success branch
    	// replaces it with a FormLayout.
    	owner.listPanel.setLayout(null);
    	owner.listPanel.setVisible(true);
    	
    	// add update depending on data
    	if (data instanceof Exception) {
    		// error (show no list)
    		JLabel error = new JLabel(Messages.get("error.NoData[i18n]: No Data"));
    		error.setHorizontalAlignment(SwingConstants.CENTER);
    		error.setVerticalAlignment(SwingConstants.CENTER);
    		
    		owner.listPanel.add(error);
    		error.setSize(owner.listPanel.getWidth(), owner.listPanel.getHeight());
    	} else {
    		AccessLevel currentLevel = (AccessLevel) ((Object[]) data)[0];
    		ClanMemberList members = (ClanMemberList) ((Object[]) data)[1];
    		UserList users = (UserList) ((Object[]) data)[2];

    		// Rows alternate member rows and 1px gaps inside 1px border rows. For 3 members
    		// rowSpec is "pref, 1px, pref, 1px, pref, ", so the members land in rows 2, 4 and 6,
    		// which is 2+i*2. With no members the single pref row stays empty.
    		String rowSpec = "pref, ";
    		for (int i=1; i<members.size(); i++) {
    			rowSpec += "1px, pref, ";
    		}
    		
    		owner.listPanel.setLayout(new FormLayout("1px, fill:1px:grow, 1px", "1px, " + rowSpec + "1px"));
    		for (int i=0; i<members.size(); i++) {
    			ClanMember member = members.get(i);
    			
    			MemberPanel memberPanel = new MemberPanel(member, users.getUser(member.getUserId()), currentLevel);
    			memberPanel.setClanPanel(owner);
    			owner.listPanel.add(memberPanel, CC.xy(2, 2+i*2));
    		}
    		
    		// layout
    		owner.revalidate();
			owner.repaint();
    	}
    }
}
