package app.game;

import java.io.IOException;
import java.util.logging.Level;

/** Background task to initialize the director. */
class SetupWorker extends BackgroundTask2 {
	
	final DirectorHolder view;
	
	SetupWorker(DirectorHolder view) {
		this.view = view;
	}
	
	/**
	 * Runs in the background. It returns null on success or the exception to report; finished()
	 * treats any non-null result as an Exception.
	 */
	@Override
	public Object execute() {
		// initialize the director and most of the game view
		try {
			// The director is read once into a local. A null director ends setup with an
			// IOException instead of a null result.
			Director director = view.director;
			if (director != null) {
				Game snapshot = director.getGame();
				
				// profiles
				if (view.profiles == null) {
					// Profiles are built only when none exist yet. Local games get generated profiles;
					// online, the players' profiles are loaded.
					view.profiles = new ProfileList();
					EmpireList members = snapshot.getEntities();
					if (director.isLocal()) {
						// create dummy profiles...
						for (int i=0; i<members.size(); i++) {
							Bond slot = members.get(i).getPlayer();
							// an empire nobody plays has no profile
							if (slot == null) continue;
							Profile profile = new Profile();
							profile.setId(slot.getId());
							
							// check if we have valid player
							if (PlayerFactory.isValid(slot)) {
								profile.setAvatar(new Avatar(278748013));
								profile.setGender(Gender.MALE);
							} else {
								profile.setAvatar(new Avatar(1114087213));
								// Ids divisible by 7 (e.g. 14, 21) get a female profile and all
								// others a male one.
								profile.setGender((profile.getId() % 7 != 0)?Gender.MALE:Gender.FEMALE);
							}
							
							view.profiles.add(profile);
						}
					} else {
						// load real profiles!
						UserService profileSource = App.getSession().getUserService();
						for (int i=0; i<members.size(); i++) {
							if (members.get(i).getPlayer() != null) view.profiles.add(profileSource.getProfile(members.get(i).getPlayer().getId()));
						}
					}
				}
				
				// flag resources
				if  (view.flagResource == null) {
					view.flagResource = new FlagResource(snapshot.getEntities());
				}
				
				// music
				if ((view.musicPlayer == null) && (NotificationSettings.isMusicEnabled())) {
					// build the music playlist from the songs of the game's scenario
					Entity gameScenario = null;
					for (Entity scenario : view.map.getScenarioList()) {
						if (scenario.getName().equals(snapshot.getSummary().getName())) gameScenario = scenario;
					}
					// Falls back to the first scenario when the game's scenario is not found.
					if (gameScenario == null) gameScenario = view.map.getScenarioList().get(0);
					StringList list = new StringList();
					for (int i=0; i<gameScenario.getTags().size(); i++) {
						// Each song is addressed among the program's sounds. For example, a song named
						// "Battle" becomes jar:conf/sound/song_battle.mid.
						String song = "jar:conf/sound/"+"song_"+gameScenario.getTags().get(i).getName().toLowerCase()+".mid";
						list.add(song);
					}
					view.musicPlayer = PlaylistPlayer.create(list);
				}
				return null;
			} else {
				// no more...
				return new IOException("Director became invalid.");
			}
		} catch (Exception e) {
			// Failures are logged and returned rather than thrown, so finished() can show them in
			// a dialog.
			DirectorHolder.logger.log(Level.WARNING, "Error during setup.", e);
			return e;
		}
	}

	@Override
	public void finished(Object result) {
		// The busy panel is hidden whatever the outcome.
		view.busyPanel.setVisible(false);
		// see if we are ready?
		if (result == null) {
			// ready! see if still valid...
			Director director = view.director;
			// The director is checked again because it may have been cleared since construct(). It
			// is resumed only after every view holds it.
			if (director != null) {
				// update our buddy objects
				view.mapPanel.setFlagResource(view.flagResource);
				view.menuView.setFlagResource(view.flagResource);
				view.menuView.setProfiles(view.profiles);
				view.menuView.setDirector(director);
				view.noticeLabel.setDirector(director);
				view.nextTurnLabel.setDirector(director);
				
				// update user info
				view.userPanel.setVisible(true);
				view.userEntityLabel.setFlagResource(view.flagResource);
				view.userEntityLabel.setEntity(director.getPlayer());
				// This line and the avatar line need a profile for the user's account; the gender
				// picks the title wording.
				view.userTitleLabel.setText(Messages.translate(director.getPlayer().getTitle(view.profiles.getProfile(director.getPlayer().getPlayer()).getGender())));
				view.userAccountLabel.setText(director.getPlayer().getPlayer().getName());
				view.userAvatarPanel.setAvatar(view.profiles.getProfile(director.getPlayer().getPlayer()).getAvatar());
				
				// update province info
				view.provinceEntityLabel.setFlagResource(view.flagResource);
				
				// update standings
				view.standingsView.setDirector(director);
				view.standingsView.setFlagResource(view.flagResource);
				
				// update wait view time
				view.waitView.setTurnTime(director.getGame().getOptions().getDuration());
				
				// everything is visible
				view.mapPanel.setVisible(true);
				
				// the music of the game
				if (view.musicPlayer != null) view.musicPlayer.play();
				
				// make the director continue...
				director.resume();
			}
		} else {
			// The exception message is used as a translation key; closing the dialog hands control
			// to SetupErrorListener.
			com.fentador.desktop.view.look.Dialogs.showError(view,
					Messages.translate(((Exception) result).getMessage()))
					 .addCloseListener(new SetupErrorListener(this));
		}
	}
}
