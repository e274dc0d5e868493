package app.game;

/**
 * A post on a wall: who wrote it, when, and its text; the server numbers it when it is stored.
 */
public class Condition {

	/**
	 * Stays at its default of 0 until set; the server numbers the post when it stores it.
	 */
	private long id;
	private PlayerSlot user;
	private CurrentDate date;
	private String text;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public PlayerSlot getUser() {
		return user;
	}

	public void setUser(PlayerSlot user) {
		this.user = user;
	}

	public CurrentDate getDate() {
		return date;
	}

	public void setDate(CurrentDate date) {
		this.date = date;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
