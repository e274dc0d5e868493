/*
 * Writes a record as four values in fixed order. writeOptional first writes a presence boolean, so
 * a null record is encoded as a single false.
 */
package app.game;

import java.io.IOException;

public final class RecordCodec {

	private RecordCodec() {}

	public static void writeOptional(
			OutputWriter out, RecordData record) throws IOException {
		if(record != null) {
			out.writeBoolean(true);
			writeRecord(out, record);
		} else {
			out.writeBoolean(false);
		}
	}

	/**
	 * No flag is written here. A reader must take exactly these four values in the same order.
	 */
	public static void writeRecord(
			OutputWriter out, RecordData record) throws IOException {
		out.write(record.getFirstValue());
		out.write(record.getSecondValue());
		out.write(record.getThirdValue());
		out.write(record.getFourthValue());
	}

}
