package app.game;

import com.fentador.desktop.view.look.ComponentTask;
import com.fentador.desktop.view.look.MessageBox;

import java.awt.Component;

class CreateGameTask extends ComponentTask {

    final CreateGameDialog owner;

    CreateGameTask( CreateGameDialog owner, Component main ) {
        super( main );
        this.owner = owner;
    }

    /**
     * Returns the created Game, or the exception on failure; finished() tells them apart.
     */
    @Override
    public Object work() {
        // try to create the game...
        try {
            // create game
            String game_name = owner.parentDialog.nameField.getText();
            // An open game is sent without a password, as null.
            String game_password = owner.openBox.isSelected() ? null : owner.passwordField.getText();
            // The scenario and rule are picked by matching the dropdown index to the list index.
            GameBuilder builder = owner.parentDialog.map.createBuilder( owner.parentDialog.mapId, (MapScenario)owner.parentDialog.map.getScenarios().get( owner.parentDialog.scenarioDropdown.getSelectedIndex() ) );
            builder.setName( game_name );
            builder.setRule( (Rule)owner.rules.get( owner.ruleDropdown.getSelectedIndex() ) );
            // add description...
            builder.getSettings().setDescription( owner.parentDialog.descriptionArea.getText() );
            builder.getSettings().setRanked( owner.rankedBox.isSelected() );
            builder.getSettings().setFogOfWar( owner.fogOfWarBox.isSelected() );
            builder.getSettings().setTeams( owner.teamsBox.isSelected() );
            builder.getSettings().setDiplomacy( owner.diplomacyBox.isSelected() );
            builder.getSettings().setTrade( owner.tradeBox.isSelected() );
            builder.getSettings().setSpies( owner.spyBox.isSelected() );
            builder.getSettings().setRandomStart( owner.randomBox.isSelected() );
            // combo box has these values
            int mode = Mode.VALUES[ owner.modeDropdown.getSelectedIndex() ];
            Mode mode2 = new Mode();
            mode2.setValue( mode );
            builder.getSettings().setMode( mode2 );
            builder.getSettings().setLandOnly( owner.landOnlyBox.isSelected() );


            // and blast the message to the server...
            Session session = Context.getSession();

            // get our host (realm) where to host the game...
            GameHost game_host = (GameHost)session.getGameStore( owner.realmView.getRealm().getId() );

            // create the game on the host...
            game_host.createGame( game_name, game_password, builder );

            // get game created - and return it...
            Game game = game_host.getGame( game_name );

            // now invite!!!...
            if ( owner.inviteBox.isSelected() ) {
                // create the invitation to let others join...
                Messenger m = session.getMessenger();
                // and ship it off...
                m.sendMessage( session.getContacts().getRange( 0L, 100L ), "Join " + game_name + "", Invitation.create( m.getSender(), game_name, owner.invitees, builder ) );
            }

            // Any failure, including the invitation, ends up in the catch block and no game is
            // returned.
            return game;
        }
        catch ( Exception ex ) {
            return ex;
        }
    }

    @Override
    public void finished ( Object result ) {
        if ( result instanceof Game  ) {
            Game game = (Game)result;
            // open the game created on server...               
            owner.realmView.openGame( game );
       }
       else {
           // display error
           Exception ex = (Exception)result;
           // The exception message is used as a message key for the error text.
           MessageBox.show ( owner.parentDialog, Messages.get( ex.getMessage() ) );
       }
    }

}
