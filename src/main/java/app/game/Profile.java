package app.game;

import java.io.Serializable;

/**
 * A player's public record: avatar, gender, statement, location and birthday, and what the
 * server counts for the player: rating, rewards and the other players' votes.
 */
public class Profile implements Serializable {

	/**
	 * ProfileList.getProfile matches this against Bond.getId(), so it must hold the player's id.
	 */
	private long id;
	/**
	 * Every field is null or 0 until its setter is called.
	 */
	private Avatar avatar;
	private Gender gender;
	private String text;
	private String location;
	private CurrentDate birthday;
	private Rating rating;
	private Rewards rewards;
	private VoteTally votes;

	/** The player's id. */
	public long getId() {
		// 0 until setId is called.
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Avatar getAvatar() {
		return avatar;
	}

	public void setAvatar(Avatar avatar) {
		this.avatar = avatar;
	}

	/** The gender, or null where the player gives none. */
	public Gender getGender() {
		return gender;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	/** The player's statement. */
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/** The birthday, or null. */
	public CurrentDate getBirthday() {
		return birthday;
	}

	public void setBirthday(CurrentDate birthday) {
		this.birthday = birthday;
	}

	public Rating getRating() {
		// The Rating is replaced, never changed: its fields are final.
		return rating;
	}

	public void setRating(Rating rating) {
		this.rating = rating;
	}

	public Rewards getRewards() {
		return rewards;
	}

	public void setRewards(Rewards rewards) {
		this.rewards = rewards;
	}

	/** The star votes of the other players. */
	public VoteTally getVotes() {
		return votes;
	}

	public void setVotes(VoteTally votes) {
		this.votes = votes;
	}
}
