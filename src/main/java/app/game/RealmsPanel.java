/*
 * Builds a menu screen with a Clan action and a two-column content grid of realm choices. The left
 * column has a title above a translucent rounded panel, which holds four realm panels in a
 * centered row: casual, mobile, standard and clan. An HTML hint sits below them. The right column
 * has a Contests title above a fixed-width rounded panel with the tourney and league realm panels
 * and a hint. Each realm panel reports through an EventForwarder built from this screen and the
 * handler passed to the constructor.
 */
package app.game;

import com.fentador.desktop.MenuScreen;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The realms panel.
 */
public class RealmsPanel extends MenuScreen {

    // first create all the information...
    // then add everything to the interface
    public RealmsPanel ( final Handler handler ) {
        // The handler passed in here also goes into every EventForwarder below, so all realm
        // clicks reach the same handler.
        super ( handler, Messages.get( "title.GameRealms[i18n]: Game Realms" ) );

        // --- add actions...
        addAction( Messages.get( "label.Clan[i18n]: Clan" ), new ClanListener( this ), Messages.get( "text.ClanInfo[i18n]: Open the clan manager." ) );
        // the Standings (player standings) action comes with the standings screen

        // get centered content panel...
        JPanel content = getContentPanel();
        // The columns are a zero margin, a growing main column (2), a 5px gap and a
        // preferred-width column (4). The rows are a zero margin, a title row (2), a 2px gap and a
        // growing content row (4). That is why titles go at y=2 and panels at y=4.
        content.setLayout( new FormLayout( "0px, fill:1px:grow, 5px, pref, 0px", "0px, pref, 2px, fill:1px:grow, 0px" ) );

        // callbacks...
        EventForwarder callback = new EventForwarder( this, handler );
        
        // the standard realms panel... we need a titel and content panel
        TitleLabel realm_title = new TitleLabel( Messages.get( "label.StandardRealms[i18n]: Standard Realms" ) );
        // The complement gives an int that Color(int) reads as RGB, ignoring the top byte, so the
        // color is fully opaque.
        realm_title.setForeground( new Color( ~548 ) );
        realm_title.setShadowed ( false );
        realm_title.setOutlined ( true );
        realm_title.setFont( realm_title.getFont().deriveFont( Font.BOLD, 18 ) );
        realm_title.setHorizontalAlignment( SwingConstants.CENTER );
        // use center alignment for title...
        content.add ( realm_title, CC.xy(2, 2)  );

        // now content...
        Color realm_background = new Color ( 0x60FFFFFF, true );
        // The background was created with hasalpha set to true, so its 0x60 top byte is the alpha
        // and the rounded fill stays translucent.
        JPanel row_realms = new RoundedPanel2( this, realm_background );
        // Non-opaque, so Swing paints the parent first, and the area outside the rounded corners
        // shows what lies behind.
        row_realms.setOpaque( false );
        row_realms.setBorder( new RoundedBorder( new Color( ~3092271 ), 3, false ) );
        // Row 2 grows and holds the realm row; row 4 sizes to the hint text below it, after a 2px
        // gap.
        row_realms.setLayout ( new FormLayout( "3px, fill:1px:grow, 3px", "3px, fill:1px:grow, 2px, pref, 1px" ) );

        content.add ( row_realms, CC.xy(2, 4) );

        // A transparent, centered FlowLayout with zero gaps packs the realm panels side by side
        // over the rounded background.
        JPanel gamefills = new JPanel();
        gamefills.setOpaque( false );
        gamefills.setLayout( new FlowLayout( FlowLayout.CENTER, 0, 0 ) );
        row_realms.add( gamefills, CC.xy(2, 2 ) );

        // casual game...
        RealmPanel casual = new RealmPanel( RealmType.CASUAL );
        // All four standard realm panels share this one forwarder instance.
        casual.setCallback( callback );
        gamefills.add( casual );
        
        // mobile game...
        RealmPanel mobile = new RealmPanel( RealmType.MOBILE );
        mobile.setCallback( callback );
        gamefills.add( mobile );
        
        // standard game...
        RealmPanel standard = new RealmPanel( RealmType.STANDARD );
        standard.setCallback( callback );
        gamefills.add( standard );

        // clan game...
        RealmPanel clan = new RealmPanel( RealmType.CLAN );
        clan.setCallback( callback );
        gamefills.add( clan );

        HtmlTextPane text = new HtmlTextPane();
        text.setHtmlText( "<font face=\"SansSerif\" size=\"12\">" + 
        		Messages.get( "text.StandardRealmInfo[i18n]: Click to open and view a realm/room. Please join <b>Casual</b> if this is your first time playing!</font>" ) );
        text.setOpaque( false );
        // Column 2, row 4: the preferred-height row under the realm panels.
        row_realms.add( text, CC.xy(2,4) );
        
        // the tournament panel...
        TitleLabel tourney_title = new TitleLabel( Messages.get( "label.Contests[i18n]: Contests" ) );
        tourney_title.setForeground( new Color( ~548 ) );
        tourney_title.setShadowed ( false );
        tourney_title.setOutlined ( true );
        tourney_title.setFont( tourney_title.getFont().deriveFont( Font.BOLD, 18 ) );
        tourney_title.setHorizontalAlignment( SwingConstants.CENTER );
        content.add ( tourney_title, CC.xy(4, 2 ) );

        // Built with the same translucent color and the same border as the left column, so both
        // columns match.
        JPanel column_tourneys = new RoundedPanel2 ( this, realm_background );
        column_tourneys.setOpaque( false );
        column_tourneys.setBorder( new RoundedBorder ( new Color( ~3092271 ), 3, false ) );
        // The column is fixed at 136px wide. Tourney and league take rows 2 and 4, and the growing
        // row 5 pushes the hint in row 6 down to the bottom.
        column_tourneys.setLayout ( new FormLayout ( "3px, fill:136px, 3px", "3px, pref, 0px, pref, fill:1px:grow, pref, 1px" ) );
        content.add ( column_tourneys, CC.xy(4, 4) );

        RealmPanel archive_tourney = new RealmPanel ( RealmType.TOURNEY );
        // Tourney and league panels get callbacks of their own, to the same handler.
        archive_tourney.setCallback( new EventForwarder ( this, handler ) );
        column_tourneys.add ( archive_tourney, CC.xy(2, 2) );

        RealmPanel current_league = new RealmPanel ( RealmType.LEAGUE );
        current_league.setCallback( new EventForwarder ( this, handler ) );
        column_tourneys.add ( current_league, CC.xy(2, 4) );

        HtmlTextPane text2 = new HtmlTextPane();
        text2.setHtmlText ( "<font face=\"SansSerif\" size=\"12\">" + 
        		Messages.get( "text.ContestRealmInfo[i18n]: Here are the big <b>competitions</b>!</font>" ) );
        text2.setOpaque( false );
        column_tourneys.add( text2, CC.xy(2, 6) );

    }
    
}
