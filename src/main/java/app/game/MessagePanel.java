/*
 * Shows mail messages as a vertical stack of MessageInfoPanels and reports selection and topic
 * events to registered MessageListeners. setMessages rebuilds the stack and keeps infoPanels
 * index-aligned with messages; with no messages it shows a "no messages" label and tells listeners
 * nothing is selected. selectMessage and selectInfoPanel mark one panel as selected and notify
 * listeners, and the fire methods pass activation, open, close, change and remove events for
 * non-null messages on to every listener.
 */
package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MessagePanel extends JPanel implements GameListener {

	/**
	 * A raw list of MessageListener objects, filled through addListener and cast back when events
	 * fire.
	 */
	private List listeners = new ArrayList();
	private boolean incoming;
	private MessageList<Mail> messages;
	/**
	 * infoPanels[i] shows messages.get(i); setMessages replaces both together. It stays null until
	 * setMessages first runs.
	 */
	private MessageInfoPanel[] infoPanels;
	
	public MessagePanel(boolean incoming) {
		this.incoming = incoming;
		setOpaque(false);
	}

	public MessageList<Mail> getMessages() {
		return this.messages;
	}

	public void setMessages(MessageList<Mail> messages) {
		this.messages = messages;

		// colors
		Color cancelColor = new Color(0xD0D0D0);
		
		// update panel
		this.removeAll();
		this.infoPanels = new MessageInfoPanel[messages.size()];
		if (messages.size() > 0) {
			// Rows alternate panels and 2px gaps inside zero-height borders. For 3 messages the
			// full spec is "0px, pref, 2px, pref, 2px, pref, 0px", so the panels land in rows 2, 4
			// and 6.
			String rowSpec = "pref, ";
			for (int i=1; i<messages.size(); i++) {
				rowSpec += "2px, pref, ";
			}
			this.setLayout(new FormLayout("0px, fill:1px:grow, 0px", "0px, " + rowSpec + "0px"));
			
			// j starts at the first panel row, 2, and steps by 2 to skip each gap row.
			int j = 2;
			for (int i=0; i<messages.size(); i++) {
				// add the message
				Mail message = messages.get(i);
				
				MessageInfoPanel infoPanel = new MessageInfoPanel(message, incoming);
				infoPanel.setListener(this);
				infoPanel.addMouseListener(new MessageClickListener(this));
				this.add(infoPanel, CC.xy(2, j));
				
				this.infoPanels[i] = infoPanel;
					
				j += 2;
			}
		} else {
			this.setLayout(new FormLayout("0px, fill:1px:grow, 0px", "0px, fill:1px:grow, 0px"));

			JLabel label = new JLabel(Messages.get("label.NoMessages[i18n]: no messages"));
			label.setForeground(cancelColor);
			label.setVerticalAlignment(SwingConstants.TOP);
			this.add(label, CC.xy(2, 2));
			
			// select empty
			for (int i=0; i<this.listeners.size(); i++) {
				MessageListener listener = (MessageListener) this.listeners.get(i);
				listener.messageSelected(null);
			}
		}

		this.revalidate();
		this.repaint();
	}
	
	/**
	 * Passing null deselects every panel and fires no event, since no panel equals null. Otherwise
	 * the matching panel is selected, all others are cleared, and listeners receive the message at
	 * the same index.
	 */
	private void selectInfoPanel(MessageInfoPanel panel) {
		for (int i=0; i<this.infoPanels.length; i++) {
			if (panel == this.infoPanels[i]) {
				this.infoPanels[i].setSelected(true);
				
				// fire message selection event
				Mail message = this.messages.get(i);
				for (int j=0; j<this.listeners.size(); j++) {
					MessageListener listener = (MessageListener) this.listeners.get(j);
					listener.messageSelected(message);
				}
			} else {
				this.infoPanels[i].setSelected(false);
			}
		}
	}
	
	/**
	 * Returns the message of the first selected panel, or null if none is selected. setMessages
	 * must have run first, because infoPanels starts out null.
	 */
	public Mail getSelectedMessage() {
		for (int i=0; i<infoPanels.length; i++) {
			if (infoPanels[i].isSelected()) {
				return messages.get(i);
			}
		}
		return null;
	}

	public void selectMessage(Mail message) {
		if (message != null) {
			// selecting a message
			for (int i=0; i<this.messages.size(); i++) {
				if (message.equals(this.messages.get(i))) {
					this.selectInfoPanel(this.infoPanels[i]);
				}
			}
		} else {
			// nothing
			selectInfoPanel(null);
		}
	}
	
	// --- event fire methods ---
	
	public void fireMessageEvent(Mail message) {
		// send event to all listeners
		if (message != null) {
			// Reached only for non-null messages. The four fire methods below share this rule, so
			// listeners receive null only through messageSelected.
			for (int i=0; i<this.listeners.size(); i++) {
				MessageListener listener = (MessageListener) listeners.get(i);
				listener.messageActivated(message);
			}
		}
	}

	public void fireOpened(Mail message) {
		// send event to all listeners
		if (message != null) {
			for (int i=0; i<this.listeners.size(); i++) {
				MessageListener listener = (MessageListener) listeners.get(i);
				listener.topicOpened(message);
			}
		}
	}

	public void fireClosed(Mail message) {
		// send event to all listeners
		if (message != null) {
			for (int i=0; i<this.listeners.size(); i++) {
				MessageListener listener = (MessageListener) listeners.get(i);
				listener.topicClosed(message);
			}
		}
	}

	public void fireChanged(Mail message) {
		// send event to all listeners
		if (message != null) {
			for (int i=0; i<this.listeners.size(); i++) {
				MessageListener listener = (MessageListener) listeners.get(i);
				listener.topicChanged(message);
			}
		}
	}

	public void fireRemoved(Mail message) {
		// send event to all listeners
		if (message != null) {
			for (int i=0; i<this.listeners.size(); i++) {
				MessageListener listener = (MessageListener) listeners.get(i);
				listener.topicRemoved(message);
			}
		}
	}

	/**
	 * Duplicates are not checked, so a listener added twice is notified twice.
	 */
	public void addListener(MessageListener listener) {
		this.listeners.add(listener);
	}
}
