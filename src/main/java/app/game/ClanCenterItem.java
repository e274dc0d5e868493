package app.game;

import com.elvovex.lib.base.gui.swing.image.ImageLoader;

import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ClanCenterItem extends StatusItem {

	static Logger logger = Logger.getLogger( "com.fentador.desktop" );
	
	private static final Icon clanIcon = new ImageIcon( ImageLoader.load( "jar:conf/image/gui/status_icon_clan.png" ) );

	/**
	 * Starts at now, so the first update triggers a refresh.
	 */
	private long nextCheck = System.currentTimeMillis();

	public ClanCenterItem() {
		super( clanIcon, Messages.get( "label.ClanCenter[i18n]: Clan Center" ), -1L );
		// Hidden at start.
		setVisible( false );
	}
	
	@Override
	protected void onOpen() {
		ClanCenterDialog clanCenterDialog = new ClanCenterDialog( this );
		clanCenterDialog.setVisible( true );
	}
	
	/**
	 * Refreshes at most once a minute; the next check is a minute from the refresh.
	 */
	@Override
	protected void onTick() {
		// refresh from time to time...
		if ( nextCheck < System.currentTimeMillis() ) {
			// refresh...
			new ClanCenterRefresh( this ).start();
			
			// check back in a minute...
			nextCheck = System.currentTimeMillis() + 60000;
		}
	}

}
