package app.game;

import com.fentador.desktop.view.look.Dialogs;

import java.awt.Component;

class CreateGameTask extends BackgroundTask2 {

    final UpgradeActionListener owner;

    CreateGameTask( UpgradeActionListener owner, Component main ) {
        super( main );
        this.owner = owner;
    }

    /**
     * Returns the created Game, or the exception on failure; finished() tells them apart.
     */
    @Override
    public Object execute() {
        // try to create the game...
        try {
            // create game
            String game_name = owner.panel.nameField.getText();
            // An open game is sent without a password, as null.
            String game_password = owner.publicGameBox.isSelected() ? null : owner.passwordField.getText();
            // The scenario and rule are picked by matching the dropdown index to the list index;
            // the server numbers the game.
            Game builder = owner.panel.map.createGame( 0L, owner.panel.map.getScenarioList().get( owner.panel.scenarioDropdown.getSelectedIndex() ) );
            builder.setName( game_name );
            builder.setVictoryCondition( owner.gameTypes.get( owner.gameTypeBox.getSelectedIndex() ) );
            // add description...
            builder.getSummary().setDescription( owner.panel.descriptionArea.getText() );
            builder.getOptions().setRanked( owner.ratedGameBox.isSelected() );
            builder.getOptions().setGodMode( owner.godModeBox.isSelected() );
            builder.getOptions().setEmpireManagementDisabled( owner.noEmpireManagementBox.isSelected() );
            builder.getOptions().setDiplomacyDisabled( owner.noDiplomacyBox.isSelected() );
            builder.getOptions().setDeclareWar( owner.declareWarBox.isSelected() );
            builder.getOptions().setRandomFill( owner.randomFillBox.isSelected() );
            builder.getOptions().setRandomStart( owner.randomPlacementBox.isSelected() );
            // combo box has these values
            int seconds = TurnDuration.SECONDS[ owner.turnDurationBox.getSelectedIndex() ];
            TurnDuration duration = new TurnDuration();
            duration.setValue( seconds );
            builder.getOptions().setDuration( duration );
            builder.getOptions().setFastTurns( owner.fastTurnsBox.isSelected() );


            // and blast the message to the server...
            Session session = App.getSession();

            // get our host (realm) where to host the game...
            GameStore game_host = session.getGameStore( owner.session.getRealm().getId() );

            // create the game on the host...
            game_host.createGame( session.getLogin(), game_name, game_password, builder );

            // get game created - and return it...
            Game game = game_host.getGame( game_name );

            // now invite!!!...
            if ( owner.inviteFriendsBox.isSelected() ) {
                // create the invitation to let others join...
                Messenger messenger = session.getMessenger();
                // and ship it off...
                messenger.sendMessage( session.getBondService().getRange( 0L, 100L ), "Join " + game_name + "", Invitation.create( messenger.getSender(), game_name, builder ) );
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
            owner.session.openGame( game );
       }
       else {
           // display error
           Exception ex = (Exception)result;
           // The exception message is used as a message key for the error text.
           Dialogs.showMessage ( owner.panel, Messages.get( ex.getMessage() ) );
       }
    }

}
