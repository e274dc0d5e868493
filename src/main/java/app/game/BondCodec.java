package app.game;

import java.io.IOException;

/**
 * Reads and writes a bond: its id, then its name.
 */
public final class BondCodec {

	private BondCodec() {}

	public static Bond read(InputReader in) throws IOException {
		// Arguments are evaluated left to right, so the long id is read before the name, matching
		// the order write uses.
		return new Bond(in.readLong(), in.readString());
	}

	public static void write(OutputWriter out, Bond bond) throws IOException {
		out.write(bond.getId());
		out.write(bond.getName());
	}
}
