package app.game;

/**
 * A category of an account's stored entries (EntityGateway), by its key.
 */
public class EntityCategory {

	/**
	 * Fixed at construction; the key alone tells categories apart.
	 */
	private final String key;

	public EntityCategory(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
