/*
 * Relays each RealmType passed to accept straight to the wrapped Handler.
 */
package app.game;

class EventForwarder implements Callback {

	final Handler target;
	
	final RealmsPanel source;
	
	EventForwarder(RealmsPanel source, Handler target) {
		this.source = source;
		this.target = target;
	}
	
	@Override
	public void accept(RealmType type) {
		target.handle(type);
	}

}
