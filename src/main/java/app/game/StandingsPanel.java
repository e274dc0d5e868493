package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Displays the standings.
 *
 */
public class StandingsPanel extends JPanel {
    
    private Director director;

    private FlagResource flagResource;
    private FactionRankingList standingList;
    private int turn;
    /** The points of each empire by its name (online, each turn comes as a game of its own). */
    private Map<String, Float> scores;
    private Map<String, Float> lastScores;
    
    /**
     * Creates a new instance.
     */
    public StandingsPanel() {
        setOpaque(false);
    }
    
    /**
     * Sets the director.
     * @param director the new director to set
     */
    public void setDirector(Director director) {
        this.director = director;
    }
    
    /**
     * Sets the flag resource.
     * @param flagResource the new flag resource to set
     */
    public void setFlagResource(FlagResource flagResource) {
        this.flagResource = flagResource;
    }

    /**
     * Assigns a new value to the standings.
     * @param standingList the new standings to set
     */
    public void setStandingList(FactionRankingList standingList) {
        this.standingList = standingList;
        // Every call rebuilds the panel from scratch, dropping the labels from the previous list.
        removeAll();

        // Define some colors
        // #D0D0D0
        Color header = new Color(-3092272);

        // #606060
        Color inactive = new Color(-10461088);

        // This runs before the null check, so the director must be set even when the list is null.
        boolean showDelta = keepScores();
        // A null list leaves the panel empty, with the previous layout manager still set.
        if (standingList != null) {
            Game context = director.getGame();

            if (context.getOptions().isRegionGame()) {
                // Build the layout specifications, one row per team and one per member
                RegionRankingList rankedRegions = context.getVictoryCondition().getRankedRegions();
                // This string holds the row specs. It has a 3px top row, header
                // row 2 and separator row 3, then a pref row and a 0px gap for each team and each
                // member. E.g. two teams with 2 and 3 members give 3 + 7*2 + 1 = 18 rows.
                String rowSpecs = "3px, pref, 4px";
                for (int i = 0; i < rankedRegions.size(); i++) {
                    rowSpecs += ", pref, 0px";
                    EmpireList members = members(rankedRegions.get(i).getRegion());
                    for (int j = 0; j < members.size(); j++) {
                        rowSpecs += ", pref, 0px";
                    }
                }
                rowSpecs += ", 3px";

                // Column 2 holds the position, 4 the empire or flag, 6 the ruler and 8 the points;
                // column 7 absorbs extra width.
                setLayout(new FormLayout("3px, pref, 2px, pref, 5px, pref, fill:1px:grow, pref, 3px",
                        rowSpecs)); //$NON-NLS-1$
                
                // Add the headers
                JLabel ruler;
                JLabel empire;
                JLabel points;

                empire = new JLabel(Messages.get("label.Entity[i18n]: Empire"));
                empire.setFont(empire.getFont().deriveFont(Font.BOLD));
                empire.setForeground(header);
                add(empire, CC.xy(4, 2));

                ruler = new JLabel(Messages.get("label.Ruler[i18n]: Ruler"));
                ruler.setFont(ruler.getFont().deriveFont(Font.BOLD));
                ruler.setForeground(header);
                add(ruler, CC.xy(6, 2));

                points = new JLabel(Messages.get("label.Points[i18n]: Points"));
                points.setHorizontalAlignment(SwingConstants.RIGHT);
                points.setFont(points.getFont().deriveFont(Font.BOLD));
                points.setForeground(header);
                add(points, CC.xy(8, 2));

                SeparatorLine bar = new SeparatorLine(2, new Color(-11513776));
                bar.setRounded(false);
                // Spans columns 2 to 8 in row 3.
                add(bar, CC.xyw(2, 3, 7));
                
                // This is the row index. Rows start at 4 and step by 2 to skip
                // each gap row.
                int row = 4;

                // Iterate over the teams
                for (int i = 0; i < rankedRegions.size(); i++) {
                    RegionRanking regionRanking = rankedRegions.get(i);
                    int position = regionRanking.getRank();
                    float score = regionRanking.getScore();
                    Region region = regionRanking.getRegion();

                    // Add the position
                    JLabel pos = new JLabel(String.valueOf(position) + "."); //$NON-NLS-1$
                    pos.setForeground(header);
                    pos.setHorizontalAlignment(SwingConstants.RIGHT);
                    add(pos, CC.xy(2, row));

                    JLabel name = new JLabel(Messages.get("label.Team[i18n]: Team") + " " + (i + 1));
                    name.setForeground(header);
                    add(name, CC.xy(4, row));

                    // Add the points
                    JLabel teamPoints = new JLabel(ScoreFormat.format(score));
                    teamPoints.setForeground(header);
                    teamPoints.setHorizontalAlignment(SwingConstants.RIGHT);
                    add(teamPoints, CC.xy(8, row));

                    // Member rows follow their team's row, in the same order used to build the row
                    // specs. getMembers must return the same count both times, or rows run out.
                    row += 2;
                    EmpireList members = members(region);
                    for (int j = 0; j < members.size(); j++) {
                        // Get the member
                        Empire member = members.get(j);

                        // Add the flag, indented below the team
                        EntityLabel flag = new EntityLabel();
                        // The 20px left inset indents members under their team.
                        flag.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
                        flag.setFlagResource(flagResource);
                        flag.setEntity(member);
                        // Inactive players are drawn in the darker grey.
                        flag.setForeground(member.isAlive() ? header : inactive);
                        add(flag, CC.xy(4, row));

                        // Add the ruler name
                        JLabel rulerLabel = new JLabel(member.getRuler() != null ? member.getRuler().getName() : "");
                        rulerLabel.setForeground(member.isAlive() ? header : inactive);
                        add(rulerLabel, CC.xy(6, row));

                        // In team mode the delta gets its own label in column 8. Team rows show
                        // the score and member rows only the delta. E.g. -2.6 rounds to "[-3]",
                        // 4.4 to "[+4]" and 0 to "[0]".
                        if (showDelta && member.getRuler() != null) {
                            int val = (int) Math.round(scores.get(member.getName()) - lastScores.get(member.getName()));
                            JLabel deltaLabel = new JLabel((val > 0 ? "[+" : "[") + val + "]");
                            deltaLabel.setForeground(member.isAlive() ? header : inactive);
                            deltaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                            add(deltaLabel, CC.xy(8, row));
                        }
                        row += 2;
                    }
                }
            } else {
                // Build the layout specifications, one row per nation
                FactionRankingList rankingList = standingList;
                // One pref row and a 2px gap per player, e.g. 5 players give 3 + 10 + 1 = 14 rows.
                String rowSpecs = "3px, pref, 4px";
                for (int i = 0; i < rankingList.size(); i++) {
                    rowSpecs += ", pref, 2px";
                }

                rowSpecs += ", 3px";
                setLayout(new FormLayout("3px, pref, 2px, pref, 5px, pref, fill:1px:grow, pref, 5px", rowSpecs)); //$NON-NLS-1$

                // Add the headers
                JLabel ruler;
                JLabel empire;
                JLabel points;

                empire = new JLabel(Messages.get("label.Entity[i18n]: Empire"));
                empire.setFont(empire.getFont().deriveFont(Font.BOLD));
                empire.setForeground(header);
                add(empire, CC.xy(4, 2));

                ruler = new JLabel(Messages.get("label.Ruler[i18n]: Ruler"));
                ruler.setFont(ruler.getFont().deriveFont(Font.BOLD));
                ruler.setForeground(header);
                add(ruler, CC.xy(6, 2));

                points = new JLabel(Messages.get("label.Points[i18n]: Points"));
                points.setHorizontalAlignment(SwingConstants.RIGHT);
                points.setFont(points.getFont().deriveFont(Font.BOLD));
                points.setForeground(header);
                add(points, CC.xy(8, 2));
                
                SeparatorLine bar = new SeparatorLine(2, new Color(-11513776));
                // Only the non-team separator turns shading off.
                bar.setShaded(false);
                bar.setRounded(false);
                add(bar, CC.xyw(2, 3, 7));
                
                int row = 4;
                for (int i = 0; i < rankingList.size(); i++) {
                    FactionRanking ranking = rankingList.get(i);
                    Empire faction = ranking.getFaction();
                    int rank = ranking.getRank();
                    float score = ranking.getScore();

                    Color color = faction.isAlive() ? header : inactive;
                    // Add the rank
                    JLabel label = new JLabel(String.valueOf(rank) + ".");
                    label.setForeground(color);
                    label.setHorizontalAlignment(SwingConstants.RIGHT);
                    add(label, CC.xy(2, row));

                    // Add the flag
                    EntityLabel flag = new EntityLabel();
                    flag.setFlagResource(flagResource);
                    flag.setEntity(faction);
                    flag.setForeground(color);
                    add(flag, CC.xy(4, row));

                    // Add the ruler name
                    JLabel rulerLabel = new JLabel(faction.getRuler() != null ? faction.getRuler().getName() : "");
                    rulerLabel.setForeground(color);
                    add(rulerLabel, CC.xy(6, row));

                    // Add the score
                    String text = ScoreFormat.format(score);
                    if (showDelta && faction.getRuler() != null) {
                        int val = (int) Math.round(scores.get(faction.getName()) - lastScores.get(faction.getName()));
                        // Here the delta is appended to the score text in the same label, e.g. "
                        // [+5]".
                        text += (val > 0 ? " [+" : " [") + val + "]";
                    }

                    label = new JLabel(text);
                    label.setForeground(color);
                    label.setHorizontalAlignment(SwingConstants.RIGHT);
                    add(label, CC.xy(8, row));
                    row += 2;
                }
            }
        }
    }

    /**
     * Keeps the points of the turn shown and of the turn before; returns whether both are known,
     * so that each empire's change of points can show.
     */
    private boolean keepScores() {
        Game game = director.getGame();
        if (scores == null || game.getTurn() != turn) {
            lastScores = game.getTurn() == turn + 1 ? scores : null;
            scores = new HashMap<String, Float>();
            turn = game.getTurn();
            for (Empire empire : game.getEntities()) {
                scores.put(empire.getName(), ScoreFormat.points(game.getVictoryCondition().getScore(empire)));
            }
        }
        return lastScores != null;
    }

    /** The empires of the region. */
    private EmpireList members(Region region) {
        EmpireList members = new EmpireList();
        for (Empire empire : director.getGame().getEntities()) {
            if (empire.getRegion() == region) {
                members.add(empire);
            }
        }
        return members;
    }
}
