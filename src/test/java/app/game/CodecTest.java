/*
 * Round-trips values through the codec helpers by writing with OutputWriter into an in-memory byte
 * array and reading the same bytes back with InputReader, so each read must match the order of the
 * writes exactly. writer() replaces the shared bytes buffer, and reader() flushes the given writer
 * before wrapping that buffer. A reader therefore sees only what the latest writer wrote.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class CodecTest {

	private ByteArrayOutputStream bytes;

	private OutputWriter writer() throws IOException {
		bytes = new ByteArrayOutputStream();
		return new OutputWriter(bytes);
	}

	private InputReader reader(OutputWriter out) throws IOException {
		out.flush();
		return new InputReader(new ByteArrayInputStream(bytes.toByteArray()));
	}

	@Test
	void whatTheWritersWriteTheReadersReadBack() throws Exception {
		OutputWriter out = writer();
		DataEntry entry = new DataEntry();
		entry.setKey("gold");
		entry.setFirst(3);
		entry.setSecond(-4);
		DataEntryStreams.write(out, entry);
		DataEntryStreams.write(out, null);
		BondSet bonds = new BondSet();
		bonds.add(new Bond(2, "Ann"));
		ListCodec.write(out, bonds);
		Payload payload = new Payload();
		payload.setHeader(new DefaultCodec());
		payload.setValue("hi");
		// The boolean and the count 2 written by hand come before the two optional entries, and
		// ListReader.readList later reads all four writes back as one list holding the Payload and
		// a null.
		out.write(true);
		out.writeInt(2);
		DataIo.writeOptional(out, payload);
		DataIo.writeOptional(out, null);
		DataItem item = new DataItem();
		item.setValue(7L);
		StreamUtil.writeOptional(out, item);
		ItemList items = new ItemList();
		items.add(new ListItem());
		// The three identical writes are read back by three different readers below:
		// ListSerializer, ListCodec2 and ListCodec3.
		for (int i = 0; i < 3; i++) {
			ListSerializer.writeOptional(out, items);
		}
		IdRef ref = new IdRef();
		ref.setId(9);
		ListSerializer2.writeList(out, ref);
		// Read back below as a true flag followed by four longs; combining them as digits into
		// 1234 checks that the four fields keep their order.
		RecordCodec.writeOptional(out, new RecordData(1, 2, 3, 4));
		out.writeInt(5);

		InputReader in = reader(out);
		DataEntry readEntry = DataEntryStreams.read(in);
		assertEquals("gold 3 -4", readEntry.getKey() + " " + readEntry.getFirst() + " " + readEntry.getSecond());
		assertNull(DataEntryStreams.read(in));
		Bond bond = (Bond) ListCodec.read(in).get(0);
		assertEquals("2 Ann", bond.getId() + " " + bond.getName());
		ValueList values = ListReader.readList(in);
		assertEquals("hi", ((Payload) values.get(0)).getValue());
		assertTrue(((Payload) values.get(0)).getHeader() instanceof DefaultCodec);
		assertNull(values.get(1));
		assertEquals(7L, StreamUtil.readOptional(in).getValue());
		assertTrue(ListSerializer.readOptional(in).get(0) instanceof ListItem);
		assertTrue(ListCodec2.readList(in).get(0) instanceof ListItem);
		assertEquals(1, ListCodec3.readList(in).size());
		assertEquals(9, ListSerializer2.readList(in).getId());
		assertTrue(in.readBoolean());
		assertEquals(1234, in.readLong() * 1000 + in.readLong() * 100 + in.readLong() * 10 + in.readLong());
		// writer() replaces bytes here without harm, because in already reads from the separate
		// array returned by toByteArray.
		OutputWriter copy = writer();
		// writeCount moves the int still left in in, the 5, into copy, which a fresh reader then
		// reads back.
		MessageWriter.writeCount(in, copy);
		assertEquals(5, reader(copy).readInt());
	}

	@Test
	void badListsAndShortStreamsFail() throws Exception {
		BondSet bonds = new BondSet();
		bonds.add("not a bond");
		// A String in the BondSet makes ListCodec's write fail with ClassCastException.
		assertThrows(ClassCastException.class, () -> ListCodec.write(writer(), bonds));

		OutputWriter out = writer();
		// Only the leading true and a key are written, so DataEntryStreams.read runs out of bytes
		// on the fields after the key and throws EOFException.
		out.write(true);
		out.write("key");
		InputReader in = reader(out);
		assertThrows(EOFException.class, () -> DataEntryStreams.read(in));
	}
}
