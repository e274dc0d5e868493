/*
 * Writes bytes with OutputWriter into memory and reads them back through EventListReader and
 * AbstractDataReader. The tests check which event or list type each tag byte yields, that a false
 * presence flag gives null, and that an unknown tag stops the read with its number in the message.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class EventListReaderTest {

	private interface Writing {
		void write(OutputWriter out) throws IOException;
	}

	/**
	 * The writer is closed before toByteArray, so nothing it still holds is missing from the bytes
	 * read back.
	 */
	private static ByteArrayInputStream stream(Writing writing) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		OutputWriter out = new OutputWriter(bytes);
		writing.write(out);
		out.close();
		return new ByteArrayInputStream(bytes.toByteArray());
	}

	@Test
	void typedEventsAndOrdersAreRead() throws Exception {
		// After the leading int and the true flag, 4 is the count of events that follow. Each
		// event opens with a tag byte, and the assertions below show what it yields: 1 a
		// FlaggedEvent, 12 an EspionageReport, 11 a TextValueEvent and 65 a DataMessage.
		EventList events = EventListReader.readEvents(new InputReader(stream(out -> {
			out.writeInt(1);
			out.write(true);
			out.writeInt(4);
			out.writeByte(1);
			out.writeInt(3);
			out.writeInt(4);
			out.write(true);
			out.writeInt(5);
			out.writeInt(9);
			out.writeByte(12);
			out.writeInt(2);
			out.writeInt(EspionageType.RULER.ordinal());
			out.writeByte(11);
			out.writeInt(6);
			out.write("hello");
			out.writeInt(7);
			out.writeByte(65);
			out.writeValue(Long.valueOf(42));
		})));
		FlaggedEvent flagged = (FlaggedEvent) events.get(0);
		assertEquals("3 4 true 5 9", flagged.getFirst() + " " + flagged.getSecond() + " " + flagged.isFlag() + " " + flagged.getThird() + " " + flagged.getIndex());
		assertTrue(events.get(1) instanceof EspionageReport);
		TextValueEvent text = (TextValueEvent) events.get(2);
		assertEquals("6 hello 7", text.getFirst() + " " + text.getText() + " " + text.getIndex());
		assertEquals(42L, ((DataMessage) events.get(3)).getData());
		// A false flag after the leading int makes the whole list null.
		assertNull(EventListReader.readEvents(new InputReader(stream(out -> {
			out.writeInt(1);
			out.write(false);
		}))));
	}

	@Test
	void unknownEventTypeStopsTheRead() throws Exception {
		// The one event carries tag 15, which has no reader, so the read fails with an IOException
		// instead of skipping it.
		IOException e = assertThrows(IOException.class, () -> EventListReader.readEvents(new InputReader(stream(out -> {
			out.writeInt(1);
			out.write(true);
			out.writeInt(1);
			out.writeByte(15);
		}))));
		assertEquals("Event not implemented: 15", e.getMessage());
	}

	@Test
	void optionalValuesAndTypedListsAreRead() throws Exception {
		// The empty braces make an anonymous subclass of AbstractDataReader. Each optional value
		// is a boolean presence flag, followed by the value only when the flag is true.
		AbstractDataReader in = new AbstractDataReader(stream(out -> {
			out.write(true);
			out.write(1234L);
			out.write(true);
			out.write("1.2.3");
			out.write(true);
			out.writeInt(2);
			// A false flag with no value after it makes the second readOptionalDifficulty return
			// null.
			out.write(false);
			out.write(true);
			out.writeInt(GameType.MULTIPLAYER.ordinal());
			out.write(true);
			// A list is a count, a type byte, then the items. Type 0 reads as StringList and 6 as
			// DoubleList.
			out.writeInt(2);
			out.writeByte(0);
			out.write("a");
			out.write("b");
			out.write(true);
			out.writeInt(1);
			out.writeByte(6);
			out.writeDouble(0.5);
			out.write(true);
			out.writeInt(1);
			out.writeByte(7);
		})) {
		};
		assertEquals(1234L, in.readOptionalDate().getTime());
		assertEquals("1.2.3", in.readOptionalValue().toString());
		assertEquals(2, in.readOptionalDifficulty().getValue());
		assertNull(in.readOptionalDifficulty());
		assertEquals(GameType.MULTIPLAYER, in.readOptionalEnum());
		StringList strings = (StringList) in.readList();
		assertEquals("a b", strings.get(0) + " " + strings.get(1));
		assertEquals(0.5, ((DoubleList) in.readList()).get(0));
		// The third list has type 7, and reading it throws a RuntimeException naming that type.
		RuntimeException e = assertThrows(RuntimeException.class, () -> in.readList());
		assertEquals("List type not supported: 7", e.getMessage());
	}
}
