package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.util.Collections;
import java.util.logging.Level;

/**
 * Builds the game list off the event thread; done() then fills the owner's list panel with the
 * result.
 */
class GameListLoader extends BackgroundTask2 {

	final GameListPanel owner;

	GameListLoader( GameListPanel owner ) {
		this.owner = owner;
	}

	@Override
	public Object execute() {

		// Any failure is logged and work() returns null, and done() then leaves the panel as it
		// is.
		try {
			// retrieve a list of (my) current games...
			Session session = App.getSession();
			// get my bond...
			Bond player = session.getLogin().getUser().getPlayer();

			// fetch the game store of the realm
			GameStore store = session.getGameStore( owner.realm.getId() );
			// calculate the time left until the next update
			long nextUpdate = store.getLastUpdate() + 10000;
			// Subtracting now from the last update plus 10000 ms gives the time left until the
			// next refresh; it goes negative once that time has passed.
			long now = System.currentTimeMillis();
			long duration = nextUpdate - now;

			if ( owner.personal ) {
				// --- get all my games ---

				// games being played...
				QueryFilter filter = new QueryFilter();
				filter.set ( FilterKey.STARTED, true );
				filter.set ( FilterKey.ELIMINATED, false );
				QueryFilter mask = new QueryFilter();
				mask.set ( FilterKey.STARTED, true );
				mask.set ( FilterKey.ELIMINATED, true );
				// Both filters are passed with the widest range, 0 to Integer.MAX_VALUE, so the
				// whole list is fetched.
				GameList playing = store.findGames( player, filter, mask, 0, Integer.MAX_VALUE );

				// games ready...
				filter = new QueryFilter();
				filter.set ( FilterKey.STARTED, false );
				filter.set ( FilterKey.ELIMINATED, false );
				mask = new QueryFilter();
				mask.set ( FilterKey.STARTED, true );
				mask.set ( FilterKey.ELIMINATED, true );
				GameList ready = store.findGames( player, filter, mask, 0, Integer.MAX_VALUE );

				// eliminated games finally...
				filter = new QueryFilter();
				filter.set( FilterKey.ELIMINATED, true );
				mask = new QueryFilter();
				mask.set ( FilterKey.ELIMINATED, true );
				GameList eliminated = store.findGames( player, filter, mask, 0, Integer.MAX_VALUE );

				// create game list...
				GameList games = new GameList();
				// add all in order...
				games.addAll( playing );
				// The order playing, ready, eliminated must match the order of the state array
				// filled below.
				games.addAll( ready );
				games.addAll( eliminated );

				// keep track of the game state as well...
				PlayerState[] state = new PlayerState[ games.size() ];
				// s walks the three groups in turn, so state[i] describes games.get(i).
				int s=0;
				for ( int i = 0; i < playing.size(); i++ ) {
					state[s++] = PlayerState.PLAYING;
				}
				for ( int i = 0; i < ready.size(); i++ ) {
					state[s++] = PlayerState.READY;
				}
				for ( int i = 0; i < eliminated.size(); i++ ) {
					state[s++] = PlayerState.ELIMINATED;
				}

				// create our data...
				return new Object[] { games, state, duration };
			}
			else {
				// --- get open games ---

				GameQuery query = new GameQuery();

				// The query takes the store version, presumably so results match that version of
				// the store.
				query.setVersion( store.getVersion() );

				QueryFilter included = new QueryFilter();
				included.set( FilterKey.OPEN, true );
				included.set( FilterKey.LISTED, true );
				query.include( included );
				QueryFilter excluded = new QueryFilter();
				excluded.set( FilterKey.OPEN, false );
				excluded.set( FilterKey.LISTED, false );
				query.exclude( excluded );

				// retrieve game list...
				GameList found = store.queryGames( query, 0, Integer.MAX_VALUE );
				// and sort it...
				Collections.sort( found, new GameComparator( this ) );
				GameList games = new GameList();
				games.addAll( found );

				// create our data...
				return new Object[] { games, new PlayerState[ games.size() ], duration };
			}
		}
		catch ( Exception e ) {
			// something went wrong...
			GameListPanel.logger.log( Level.WARNING, "Cannot retrieve game list: " + ( e == null ? "null" : e.getMessage() ) );
		}
		// A null result tells done() to leave the existing list untouched.
		return null;
	}

    @Override
    public void finished(Object data) {
    	// update the game list...
		Object result = getResult();
		
		if ( result != null ) {
    		// get result...
    		GameList games = (GameList)( (Object[])result )[0];
    		PlayerState[] state = (PlayerState[])( (Object[])result )[1];
    		// Result layout is {GameList, PlayerState[], Long duration}, matching what work()
    		// returns.
    		long duration = (Long)( (Object[])result )[2];

    		// show updated game list...
    		owner.busyPanel.setVisible( false );

    		// show the games and add them...
			owner.listPanel.removeAll();

			// create row list...
			String rows = "pref, ";
			// One pref row per game with 1px gaps between them; for example 3 games give "pref,
			// 1px, pref, 1px, pref, ".
			for (int i = 1; i < games.size(); i++) {
				rows += "1px, pref, ";
			}
			owner.listPanel.setLayout( new FormLayout( "1px, fill:1px:grow, 1px", "1px, " + rows + "1px" ) );

            // Item i goes in row 2 + 2i, after the leading 1px row, so the gap rows are skipped.
            for ( int i = 0; i < games.size(); i++ ) {
            	// create item
            	GameListItem item = new GameListItem( (Game)games.get( i ), state[i], duration, owner.personal );
                item.setOwner( owner );
            	// add item
                owner.listPanel.add( item, CC.xy( 2, 2 + 2 * i ) );

            }
            owner.listPanel.setVisible( true );

            // layout...
            owner.revalidate();
            owner.repaint();
		}
    }

}
