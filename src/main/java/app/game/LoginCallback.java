package app.game;

/**
 * Goes on with the action that needed the login once the user has logged in.
 */
class LoginCallback implements LoginListener {

	final LoginActionListener action;

	LoginCallback(LoginActionListener action) {
		this.action = action;
	}

	public void loginFinished(boolean success) {
		if (success) {
			action.owner.proceed();
		}
	}
}
