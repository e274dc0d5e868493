/*
 * Fetches the current player's slot and account info and then fills the admin panel's tabs from
 * them. execute returns the slot and info as a two-element array, or the caught exception;
 * finished reads that value through getResult(), hides the busy panel, and either shows the
 * no-data error or rebuilds the tabs, adding the cash tab only when the info allows cash access.
 */
package app.game;

import java.util.logging.Level;

class AccountDataTask extends BackgroundTask2 {

	final AdminPanel panel;
	
	AccountDataTask(AdminPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public Object execute() {
		try {
			// get session
			Session session = App.getSession();
			
			AccountManager accounts = session.getAccounts();
			PlayerSlot slot = accounts.getSlot();
			AccountInfo info = accounts.getInfo(slot);
			
			return new Object[] {slot, info};
			
		} catch (Exception e) {
			AdminPanel.logger.log(Level.WARNING, "Cannot retrieve account data: " + ((e != null) ? e.getMessage() : "null"));
			// The exception is returned, not thrown, so finished can tell failure from data by
			// checking the result's type.
			return e;
		}

	} 
	
	@Override
	public void finished(Object result) {
		// show
		Object data = getResult();
		
		panel.busyPanel.setVisible(false);
		if (data instanceof Exception) {
			// show error
			panel.errorLabel.setVisible(true);
			panel.errorLabel.setText(Messages.get("error.NoData[i18n]: No Data"));
			
		} else {
			// add tabs
			panel.tabbedPane.removeAll();
			panel.tabbedPane.setVisible(true);
			
			// get fields
			PlayerSlot slot = (PlayerSlot) ((Object[])data)[0];
			AccountInfo filter = (AccountInfo) ((Object[])data)[1];
			
			// add tabs depending on available functions
			panel.tabbedPane.addTab(Messages.get("label.Overview[i18n]: Overview"), panel.overviewTab);
			if (filter.allows(Feature.CASH_ACCESS)) {
				panel.tabbedPane.addTab(Messages.get("label.Cash[i18n]: Cash"), panel.cashTab);
			}
									
			// force GUI update on parent
			panel.getParent().validate();
			panel.getParent().repaint();
		}
	}

}
