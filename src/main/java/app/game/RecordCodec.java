package app.game;

import java.io.IOException;

public final class RecordCodec {

	private RecordCodec() {}

	/**
	 * Writes a presence flag first, so the reader can tell a null record from a present one.
	 */
	public static void writeOptional(
			OutputWriter o, RecordData record) throws IOException {
		if(record != null) {
			o.writeBoolean(true);
			writeRecord(o, record);
		} else {
			o.writeBoolean(false);
		}
	}

	/**
	 * The four values are written in a fixed order that the reader must follow. The record must
	 * not be null.
	 */
	public static void writeRecord(
			OutputWriter o, RecordData record) throws IOException {
		o.write(record.getFirstValue());
		o.write(record.getSecondValue());
		o.write(record.getThirdValue());
		o.write(record.getFourthValue());
	}

}
