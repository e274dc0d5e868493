/*
 * A timed event that carries a raw byte payload; the no-argument constructor gives time 0 and a
 * null payload.
 */
package app.game;

public final class TimedPayload extends TimedEvent {
		
	private byte[] payload;
	
	public TimedPayload() {
		this(0, null);
	}
	
	public TimedPayload(long time, byte[] payload) {
		super(time);
		this.payload = payload;
	}
	
	public byte[] getPayload() {
		return payload;
	}
	
	public void setPayload(byte[] payload) {
		this.payload = payload;
	}
	
}
