package app.game;

import java.io.Serializable;

/**
 * What others see of a player: the avatar and the gender, by account id.
 */
public class Profile implements Serializable {

	private long id;
	private Avatar avatar;
	private Gender gender;

	public long getId() {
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

	public Gender getGender() {
		return gender;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}
}
