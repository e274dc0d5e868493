/*
 * Shows reward counts as rows of icons: champion trophies, top-rated trophies, and contest
 * placings on a third row, with a none label while no row is shown. setRewards clears the three
 * icon panels, takes the count for each known reward type, and for each nonzero count adds the
 * row's caption followed by one icon per unit. setColoring sets the color of the text labels only.
 */
package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.elvovex.lib.base.gui.swing.image.ImageLoader;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RewardsPanel extends JPanel {
	
	/**
	 * Color(int) uses only the low 24 bits, so this color is fully opaque.
	 */
	private static final Color BACKGROUND_COLOR = new Color(0xfff0f0f0);
	
	private Rewards rewards;
	
	private Color coloring;
	
	private JLabel noneLabel;
	private JLabel championshipLabel;
	private JPanel championshipPanel;
	private JLabel scoreTopLabel;
	private JPanel scoreTopPanel;
	private JLabel contestLabel;
	private JPanel contestPanel;
	
	public RewardsPanel() {
		this(null);
	}
	
	public RewardsPanel(Rewards rewards) {
		// make panel transparent
		setOpaque(false);
		
		// set layout
		setLayout(new FormLayout("0px, fill:1px:grow, 0px", "0px, pref, 0px, pref, 0px, fill:60px, 0px"));
		
		// add components
		noneLabel = new JLabel(Messages.get("label.none[i18n]: none"));
		// Rows and columns 1, 3, 5 and 7 are zero-size spacers, so content sits in column 2 on
		// rows 2, 4 and 6, and the last of these is fixed at 60px.
		add(noneLabel, CC.xy(2, 2));
		
		// The caption labels are only created here; setRewards adds them to their panels, because
		// its removeAll calls clear each panel on every call.
		championshipLabel = new JLabel(Messages.get("label.Champion[i18n]: Champion") + ": ");
		
		championshipPanel = new JPanel();
		championshipPanel.setOpaque(false);
		championshipPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		// The none label and the champion panel share this cell; setRewards hides the none label
		// whenever any row gets icons.
		add(championshipPanel, CC.xy(2, 2));
		
		scoreTopLabel = new JLabel(Messages.get("label.TopRated[i18n]: Top Rated") + ": ");
		
		scoreTopPanel = new JPanel();
		scoreTopPanel.setOpaque(false);
		scoreTopPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		add(scoreTopPanel, CC.xy(2, 4));
		
		contestLabel = new JLabel(Messages.get("label.Contests[i18n]: Contests") + ": ");
		
		contestPanel = new JPanel();
		contestPanel.setOpaque(false);
		contestPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		add(contestPanel, CC.xy(2, 6));

		// set default coloring 
		setColoring(BACKGROUND_COLOR);
		
		// set rewards
		setRewards(rewards);
	}
	
	public void setRewards(Rewards rewards) {
		// store rewards
		this.rewards = rewards;
		
		// reset GUI
		noneLabel.setVisible(true);
		// removeAll also removes the captions, which are added back below only for rows that have
		// counts.
		championshipPanel.removeAll();
		scoreTopPanel.removeAll();
		contestPanel.removeAll();
		
		// check for rewards
		if (rewards != null) {
			
			// extract stats
			long championship = 0;
			long scoreTop = 0;
			long contest1 = 0;
			long contest2 = 0;
			long contest3 = 0;
			for (int i=0; i<rewards.size(); i++) {
				Reward reward = rewards.get(i);
				// Types are matched by id; a type that appears twice keeps its last count, unknown
				// types are skipped, and missing types stay at 0 and show nothing.
				long type = reward.getType().getId();
				if (type == RewardType.CHAMPION.getId()) {
					championship = reward.getCount();
				} else if (type == RewardType.TOP_RATED.getId()) {
					scoreTop = reward.getCount();
				} else if (type == RewardType.CONTEST_FIRST.getId()) {
					contest1 = reward.getCount();
				} else if (type == RewardType.CONTEST_SECOND.getId()) {
					contest2 = reward.getCount();	
				} else if (type == RewardType.CONTEST_THIRD.getId()) {
					contest3 = reward.getCount();
				}
			}
			
			if (championship > 0) {
				noneLabel.setVisible(false);
				
				// add champion trophies
				ImageIcon icon = new ImageIcon(ImageLoader.load("jar:conf/image/gui/award_trophy.png"));
				
				championshipPanel.add(championshipLabel);
				// One icon per trophy: a champion count of 3 gives the caption plus three trophy
				// labels.
				for(int i=0; i<championship; i++) {
					championshipPanel.add(new JLabel(icon));
				}
			}
			
			if (scoreTop > 0) {
				noneLabel.setVisible(false);
				
				// add top rated trophies
				ImageIcon icon = new ImageIcon(ImageLoader.load("jar:conf/image/gui/award_trophy.png"));
				
				scoreTopPanel.add(scoreTopLabel);
				for(int i=0; i<scoreTop; i++) {
					scoreTopPanel.add(new JLabel(icon));
				}
			}
			
			// One caption heads the contest row if any placing has a count, followed by the first,
			// second and third place icons in that order.
			if ((contest1 > 0) || (contest2 > 0) || (contest3 > 0)) {
				noneLabel.setVisible(false);
				
				contestPanel.add(contestLabel);
				if (contest1 > 0) {
					ImageIcon icon = new ImageIcon(ImageLoader.load("jar:conf/image/gui/award_contest_1.png"));
					for(int i=0; i<contest1; i++) {
						contestPanel.add(new JLabel(icon));
					}
				}
				if (contest2 > 0) {
					ImageIcon icon = new ImageIcon(ImageLoader.load("jar:conf/image/gui/award_contest_2.png"));
					for(int i=0; i<contest2; i++) {
						contestPanel.add(new JLabel(icon));
					}
				}
				if (contest3 > 0) {
					ImageIcon icon = new ImageIcon(ImageLoader.load("jar:conf/image/gui/award_contest_3.png"));
					for(int i=0; i<contest3; i++) {
						contestPanel.add(new JLabel(icon));
					}
				}
			}
		}
		
		// validate
		validate();
		// Runs on every call, including a null reward set, so removed and added icons are laid out
		// again.
		repaint();
	}
	
	
	/**
	 * Applies the color to the four caption and none labels; icon labels are not changed.
	 */
	public void setColoring(Color coloring) {
		// set
		this.coloring = coloring;
		
		// set colors on all text
		noneLabel.setForeground(coloring);
		championshipLabel.setForeground(coloring);
		scoreTopLabel.setForeground(coloring);
		contestLabel.setForeground(coloring);		
	}
	
}
