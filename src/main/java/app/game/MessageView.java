/*
 * Builds and updates a dark panel with an entity list and a map chart in the top row, and below
 * them the detail of one message with its reply controls. The constructor lays out every child
 * once with FormLayout, and list selections go to a SelectionListener. showDetail fills the
 * header, the text and the reply or choice controls. It reads director and profiles directly, so
 * setDirector and setProfiles must be called before any message is shown.
 */
package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class MessageView extends JPanel {

	/**
	 * Painted over the whole panel in paintComponent and also used as the background of the list's
	 * scroll pane.
	 */
	private final Color BACKGROUND = new Color(0xff202020);
	/**
	 * Supplies the player, the game and the queued commands that showDetail reads.
	 */
	Director director;
	/**
	 * showDetail looks up the other party's profile here for the avatar and the gender. It stays
	 * null until setProfiles is called.
	 */
	private ProfileList profiles;
	EntityListPanel listPanel;
	private ChartPanel chartPanel;
	private JLabel mapNameLabel;
	private JPanel detailPanel;
	private AvatarPanel avatarPanel;
	private EntityLabel entityLabel;
	private JLabel titleLabel;
	private JLabel accountLabel;
	private JLabel turnField;
	private JTextArea messageArea;
	private JPanel noReplyPanel;
	private JPanel replyArrow;
	private JPanel replyPanel;
	private JTextArea replyLabel;
	private JScrollPane replyScroll;
	JTextArea replyArea;
	private Button replyButton;
	private Button acceptButton;
	private Button declineButton;

	public MessageView() {
		setOpaque(true);
		// Outer grid: a growing column and a pref-width column between 5px margins. Row 2 is 280px
		// high for the list and the map, and row 4 takes all remaining height for the message
		// detail.
		setLayout(new FormLayout(
				"5px, fill:1px:grow, 5px, pref, 5px",
				"5px, fill:280px, 4px, fill:1px:grow, 5px"));
		final Color TEXT = new Color(0xffd0d0d0);
		// first cell.
		Color selectionColor = new Color(0x30ffffff, true);
		// The entity list sits in the top-left cell. Its scroll pane has the horizontal bar
		// disabled, so it scrolls only vertically.
		listPanel = new EntityListPanel(this, selectionColor);
		listPanel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		listPanel.addListSelectionListener(new SelectionListener(this));
		JScrollPane scroll = new JScrollPane(listPanel);
		scroll.setOpaque(true);
		scroll.setBackground(BACKGROUND);
		scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setBorder(new RoundedBorder(new Color(0x60ffffff, true), 3, false));
		add(scroll, CC.xy(2, 2));
		// map panel.
		JPanel mapPanel = new JPanel();
		mapPanel.setOpaque(false);
		// Stacks the chart in row 2 and the map name in row 4. The growing last row takes any
		// leftover height, so both stay at the top.
		mapPanel.setLayout(new FormLayout("0px, fill:pref, 0px", "0px, pref, 0px, pref, fill:1px:grow"));
		add(mapPanel, CC.xy(4, 2));
		// chart.
		chartPanel = new ChartPanel();
		chartPanel.setBorder(null);
		JPanel chartCell = new JPanel();
		chartCell.setOpaque(false);
		chartCell.setBorder(new RoundedBorder(new Color(0x70ffffff, true), 3, false));
		chartCell.setLayout(new FormLayout("4px, fill:pref, 4px", "4px, fill:pref, 4px"));
		chartCell.add(chartPanel, CC.xy(2, 2));
		mapPanel.add(chartCell, CC.xy(2, 2));
		// map name.
		mapNameLabel = new JLabel();
		mapNameLabel.setForeground(TEXT);
		mapNameLabel.setHorizontalAlignment(SwingConstants.CENTER);
		mapPanel.add(mapNameLabel, CC.xy(2, 4));
		// The message box spans all three columns, from 2 to 4, under both top cells.
		JPanel messagePanel = new RoundedPanel(new Color(0xFF303030), 6, false);
		messagePanel.setLayout(new FormLayout("0px, fill:1px:grow, 0px", "0px, fill:1px:grow, 0px"));
		add(messagePanel, CC.xyw(2, 4, 3));
		detailPanel = new JPanel();
		detailPanel.setOpaque(false);
		// Detail grid: the header and the message text in column 2, the reply arrow in column 4
		// and the reply side in column 6. The two growing columns share the spare width equally.
		detailPanel.setLayout(new FormLayout(
				"0px, fill:1px:grow, 2px, pref, 2px, fill:1px:grow, 0px",
				"0px, fill:pref, 4px, fill:1px:grow, 0px"));
		messagePanel.add(detailPanel, CC.xy(2, 2));
		// header panel.
		final Color BG = new Color(0xff404040);
		JPanel headerPanel = new RoundedPanel(BG,
				4, false);
		// Header: the avatar on the left and the text details growing to the right, all aligned to
		// the top.
		headerPanel.setLayout(new FormLayout("0px, pref, 4px, fill:1px:grow, 0px", "0px, top:pref, 0px"));
		// add header panel at left.
		detailPanel.add(headerPanel, CC.xy(2, 2));
		// add image.
		avatarPanel = new AvatarPanel();
		headerPanel.add(avatarPanel, CC.xy(2, 2));
		JPanel headerDetailPanel = new JPanel();
		headerDetailPanel.setOpaque(false);
		headerDetailPanel.setLayout(new FormLayout("0px, pref, 2px, fill:1px:grow, 0px",
				"0px, pref, 2px, pref, 20px, pref, 0px"));
		headerPanel.add(headerDetailPanel, CC.xy(4, 2));
		entityLabel = new EntityLabel();
		entityLabel.setForeground(TEXT);
		// The entity label spans both columns, the title and the account share the next row, and
		// the turn sits 20px lower.
		headerDetailPanel.add(entityLabel, CC.xyw(2, 2, 3));
		titleLabel = new JLabel();
		titleLabel.setForeground(TEXT);
		headerDetailPanel.add(titleLabel, CC.xy(2, 4));
		accountLabel = new JLabel();
		accountLabel.setForeground(TEXT);
		headerDetailPanel.add(accountLabel, CC.xy(4, 4));
		turnField = new JLabel();
		turnField.setForeground(TEXT);
		headerDetailPanel.add(turnField, CC.xyw(2, 6, 3));
		
		// The message text is read-only and word-wrapped, and it scrolls only vertically.
		messageArea = new JTextArea();
		messageArea.setBackground(new Color(0xff303030));
		messageArea.setForeground(new Color(0xffb0b0b0));
		messageArea.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 11));
		messageArea.setWrapStyleWord(true);
		messageArea.setLineWrap(true);
		messageArea.setEditable(false);
		JScrollPane messageScroll = new JScrollPane(messageArea);
		messageScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		detailPanel.add(messageScroll, CC.xy(2, 4));
		Color arrowColor = new Color(0x60ffffff, true);
		replyArrow = new ArrowPanel(this, arrowColor);
		detailPanel.add(replyArrow, CC.xy(4, 2));
		
		// noReplyPanel and replyPanel fill the same cell across both detail rows. After each
		// showDetail call with a message, exactly one of them is visible.
		noReplyPanel = new NoReplyPanel(this, BG);
		noReplyPanel.setOpaque(false);
		noReplyPanel.setLayout(null);
		detailPanel.add(noReplyPanel, CC.xywh(6, 2, 1, 3));
		
		replyPanel = new JPanel();
		replyPanel.setOpaque(false);
		replyPanel.setLayout(new FormLayout(
				"0px, fill:1px:grow, 0px", "0px, pref, 2px, fill:1px:grow, 4px, pref, 0px"));
		detailPanel.add(replyPanel, CC.xywh(6, 2, 1, 3));
		
		replyLabel = new JTextArea();
		// A colour with alpha zero is fully transparent, so the rounded panel behind shows
		// through.
		replyLabel.setBackground(new Color(0, true));
		replyLabel.setForeground(TEXT);
		replyLabel.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 12));
		replyLabel.setWrapStyleWord(true);
		replyLabel.setLineWrap(true);
		replyLabel.setEditable(false);
		replyPanel.add(replyLabel, CC.xy(2, 2));
		replyArea = new JTextArea();
		replyArea.setBackground(new Color(0, true));
		replyArea.setForeground(TEXT);
		replyArea.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 11));
		replyArea.setWrapStyleWord(true);
		replyArea.setLineWrap(true);
		// Unlike the label and the message text, the reply box can be edited. Its white caret
		// stays visible on the dark background.
		replyArea.setEditable(true);
		replyArea.setCaretColor(Color.WHITE);
		replyScroll = new JScrollPane(replyArea);
		replyScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		replyPanel.add(replyScroll, CC.xy(2, 4));
		JPanel buttonPanel = new JPanel();
		buttonPanel.setOpaque(false);
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 2, 0));
		replyPanel.add(buttonPanel, CC.xy(2, 6));
		// Reply, Accept and Decline share one right-aligned row with 2px gaps. showDetail decides
		// which of them are visible for each kind of message.
		replyButton = new SizedButton(this,
				Messages.get("action.Reply[i18n]: Reply"));
		replyButton.addActionListener(new ReplyActionListener(this));
		buttonPanel.add(replyButton);
		acceptButton = new SizedButton(this,
				Messages.get("action.Accept[i18n]: Accept"));
		acceptButton.addActionListener(new AcceptActionListener(this));
		buttonPanel.add(acceptButton);
		declineButton = new SizedButton(this,
				Messages.get("action.Decline[i18n]: Decline"));
		declineButton.addActionListener(new ListPanelActionListener(this));
		buttonPanel.add(declineButton);
	}

	public void setDirector(Director director) {
		this.director = director;
		// Passes the director on to the chart and the list as well.
		chartPanel.setDirector(director);
		listPanel.setDirector(director);
	}

	public void setProfiles(ProfileList profiles) {
		this.profiles = profiles;
	}
	/**
	 * map must not be null, because its name is read directly.
	 */
	public void setMapInfo(GameState map) {
		chartPanel.setMap(map);
		mapNameLabel.setText(map.getName());
	}
	public void setChartSize(Dimension size) {
		chartPanel.setImageSize(size);
	}

	/**
	 * Selects the empire in the list and shows it in the header label.
	 */
	public void setEntity(Empire selected) {
		listPanel.setSelection(selected);
		entityLabel.setEntity(selected);
	}

	public void setFlagResource(FlagResource flagResource) {
		entityLabel.setFlagResource(flagResource);
		listPanel.setFlagResource(flagResource);
	}

	/**
	 * Only the list is reset. The detail panel keeps its last content and visibility.
	 */
	public void reset() {
		listPanel.reset();
	}
	/**
	 * Fills the detail area for msg, or hides it when msg is null. The other party is whichever of
	 * sender and recipient is not the player, compared by identity. Its index in the game's entity
	 * list selects it on the chart.
	 */
	void showDetail(Report msg) {
		if(msg!=null) {
			Empire player = director.getPlayer();
			Empire opp = msg.getSender() == player ? msg.getRecipient() : msg.getSender();
			final EmpireList entities = director.getGame().getEntities();
			int opponentIndex = entities.indexOf(opp);
			chartPanel.setSelectedIndex(opponentIndex);
			Bond opPlayer = opp.getPlayer();
			Profile opProfile = profiles.getProfile(opPlayer); 
			// Without a profile the avatar is hidden and getTitle gets a null gender.
			if(opProfile!=null) {
				avatarPanel.setAvatar(opProfile.getAvatar());
				avatarPanel.setVisible(true);
			} else {
				avatarPanel.setVisible(false);
			}
			entityLabel.setEntity(opp);
			titleLabel.setText(Messages.
					get(opp.getTitle(opProfile != null ? opProfile.getGender() : null)));
			// An empire with no bond shows an empty account label.
			accountLabel.setText(opPlayer != null ? opPlayer.getName() : "");
			// The turn is shown as an absolute value, so a stored -4 and a stored 4 both read
			// "Turn 4".
			turnField.setText(Messages.get("label.Turn[i18n]: Turn")+" "+Math.abs(msg.getTurn()));
			messageArea.setText(msg.getText());
			// A message the player sent cannot be answered, so only the no-reply panel shows.
			// Otherwise the free-text reply form opens with an empty text box.
			if(msg instanceof ReplyMessage) {
				ReplyMessage reply = (ReplyMessage) msg;
				if(reply.getSender() == director.getPlayer()) {
					replyPanel.setVisible(false);
					replyArrow.setVisible(false);
					noReplyPanel.setVisible(true);
				} else {
					replyLabel.setText(
							Messages.get("label.WriteReply[i18n]: Write a reply")+":");
					replyArea.setText("");
					replyScroll.setVisible(true);
					replyButton.setVisible(true);
					replyArrow.setVisible(true);
					replyPanel.setVisible(true);
					noReplyPanel.setVisible(false);
				}
				// Accept and Decline are hidden for every reply message, whichever panel is shown.
				acceptButton.setVisible(false);
				declineButton.setVisible(false);
			} else if(msg instanceof DiplomaticMessage) {
				// Scans the queued commands for an InquiryCommand whose entry is this very
				// message, compared by identity. A single match marks the request as answered.
				ObjectList commands = director.getCommands();
				boolean pendingInq = false;
				for (int i = 0; i < commands.size(); i++) {
					if(commands.get(i) instanceof InquiryCommand) {
						InquiryCommand inquiry = (InquiryCommand) commands.get(i);
						if(inquiry.getInquiryEntry(director.getGame()) == msg) {
							pendingInq = true;
						}
					}
				}
				// Already answered, or not a request the player may answer (sent by the player, or
				// from a turn that is over): show the no-reply panel instead of the choice.
				if(pendingInq || !director.getPlayer().getInquiries().contains(msg)) {
					replyArrow.setVisible(false);
					replyPanel.setVisible(false);
					noReplyPanel.setVisible(true);
				} else {
					// The choice form reuses replyPanel but hides the text box and the Reply
					// button, so only Accept and Decline are left.
					replyScroll.setVisible(false);
					replyButton.setVisible(false);
					replyArrow.setVisible(true);
					replyPanel.setVisible(true);
					noReplyPanel.setVisible(false);
					replyLabel.setText(
							Messages.
							get("text.AcceptOrDeclineRequest[i18n]: Please make your choice and select [Accept] or [Decline] to respond to the request. You will not be able to respond to this inquiry after the turn is over. Choose wisely!")
					);
					acceptButton.setVisible(!pendingInq);
					declineButton.setVisible(!pendingInq);
				}
			} else {
				// A report is not answered.
				replyArrow.setVisible(false);
				replyPanel.setVisible(false);
				noReplyPanel.setVisible(true);
			}
			detailPanel.setVisible(true);
		} else {
			detailPanel.setVisible(false);
		}
	}

	/**
	 * Fills the full bounds with BACKGROUND instead of calling the superclass method. Because the
	 * panel is opaque, it covers every pixel itself.
	 */
	@Override
	public void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(BACKGROUND);
		g2.fillRect(0,0,getWidth(), getHeight());
	}
}
