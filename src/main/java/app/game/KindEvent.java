package app.game;

/**
 * A typed event of an event stream that carries a number and a relation kind (type 2).
 */
public class KindEvent extends SingleEvent {

	/**
	 * Null until setKind is called; getKind returns it as it was set.
	 */
	private EntityKind kind;

	public EntityKind getKind() {
		return kind;
	}

	public void setKind(EntityKind kind) {
		this.kind = kind;
	}
}
