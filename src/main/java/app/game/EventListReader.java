/*
 * Decodes a versioned, serialized list of game events from an InputReader. The stream starts with
 * a version int that must be 1, then a flag saying whether a list is present, then a count and
 * that many records. Each record starts with a type byte that picks the event class and the fields
 * that follow in fixed order. Events that are IndexedEvent then read one more int as their index.
 * Unknown type bytes and other versions abort with IOException, so the reader must stay in step
 * with the writer field by field.
 */
package app.game;

import java.io.IOException;

/** Event list reader. */
public final class EventListReader {
    private EventListReader() {
    }

    /**
     * Returns null, not an empty list, when the presence flag is false.
     */
    public static EventList readEvents(InputReader in) throws IOException {
        int version = in.readInt();
        if (version == 1) {
            boolean hasEvents = in.readBoolean();
            if (hasEvents) {
                EventList events = new EventList();
                // The count is used as read; zero or a negative value skips the loop and returns
                // an empty EventList.
                int count = in.readInt();

                for(int i = 0; i < count; ++i) {
                    // Type codes in use form three groups: 0 to 14, 32 to 34 and 64 to 66. Any
                    // other code reaches the default branch and throws.
                    byte type = in.readByte();
                    // Stays null only until a case assigns it; the default branch throws, so no
                    // null is ever added to the list.
                    Event event = null;
                    switch (type) {
                        case 0:
                            TripleEvent triple = new TripleEvent();
                            triple.setFirst(in.readInt());
                            triple.setSecond(in.readInt());
                            triple.setThird(in.readInt());
                            event = triple;
                            break;
                        case 1:
                            FlaggedEvent flagged = new FlaggedEvent();
                            flagged.setFirst(in.readInt());
                            flagged.setSecond(in.readInt());
                            // The boolean is read between the second and third ints, so the writer
                            // must put it in that same place.
                            flagged.setFlag(in.readBoolean());
                            flagged.setThird(in.readInt());
                            event = flagged;
                            break;
                        case 2:
                            KindEvent kind = new KindEvent();
                            kind.setFirst(in.readInt());
                            // Enum values are stored by ordinal, so reordering EntityKind would
                            // misread stored data; an out-of-range ordinal throws.
                            kind.setKind(EntityKind.values()[in.readInt()]);
                            event = kind;
                            break;
                        case 3:
                            KindChangeEvent kindChange = new KindChangeEvent();
                            kindChange.setFirst(in.readInt());
                            // The kind is stored as an ordinal, as in case 2, so the order of
                            // EntityKind constants is part of the format.
                            kindChange.setKind(EntityKind.values()[in.readInt()]);
                            event = kindChange;
                            break;
                        case 4:
                            PairEvent pair = new PairEvent();
                            pair.setFirst(in.readInt());
                            pair.setSecond(in.readInt());
                            event = pair;
                            break;
                        case 5:
                            PairChangeEvent pairChange = new PairChangeEvent();
                            pairChange.setFirst(in.readInt());
                            pairChange.setSecond(in.readInt());
                            event = pairChange;
                            break;
                        case 6:
                            StatusEvent status = new StatusEvent();
                            status.setFirst(in.readInt());
                            // TurnState is also stored by ordinal. An ordinal past the last
                            // constant throws ArrayIndexOutOfBoundsException, not IOException.
                            status.setStatus(TurnState.values()[in.readInt()]);
                            event = status;
                            break;
                        case 7:
                            SingleEvent single = new SingleEvent();
                            single.setFirst(in.readInt());
                            event = single;
                            break;
                        case 8:
                            TripleChangeEvent tripleChange = new TripleChangeEvent();
                            tripleChange.setFirst(in.readInt());
                            tripleChange.setSecond(in.readInt());
                            tripleChange.setThird(in.readInt());
                            event = tripleChange;
                            break;
                        case 9:
                            FlagEvent flag = new FlagEvent();
                            flag.setFirst(in.readInt());
                            flag.setFlag(in.readBoolean());
                            event = flag;
                            break;
                        case 10:
                            LongValueEvent longValue = new LongValueEvent();
                            longValue.setFirst(in.readInt());
                            // The value field here is read with readLong, unlike the int fields of
                            // the other events.
                            longValue.setValue(in.readLong());
                            event = longValue;
                            break;
                        case 11:
                            TextValueEvent textValue = new TextValueEvent();
                            textValue.setFirst(in.readInt());
                            textValue.setText(in.readString());
                            event = textValue;
                            break;
                        case 12:
                            EspionageReport espionage = new EspionageReport();
                            // Unlike the other events, this one starts with its objective rather
                            // than a first field, followed by an EspionageType ordinal.
                            espionage.setObjective(in.readInt());
                            espionage.setEspionage(EspionageType.values()[in.readInt()]);
                            event = espionage;
                            break;
                        case 13:
                            CategoryEvent category = new CategoryEvent();
                            category.setFirst(in.readInt());
                            // A BuildingType stored by ordinal; reordering that enum would misread
                            // stored events.
                            category.setCategory(BuildingType.values()[in.readInt()]);
                            event = category;
                            break;
                        case 14:
                            TextChangeEvent textChange = new TextChangeEvent();
                            textChange.setFirst(in.readInt());
                            textChange.setText(in.readString());
                            event = textChange;
                            break;
                        case 32:
                            // Nothing is read for this type; an index follows only if the class is
                            // an IndexedEvent.
                            event = new MarkerEvent();
                            break;
                        case 33:
                            event = new SignalEvent();
                            break;
                        case 34:
                            GlobalTripleEvent globalTriple = new GlobalTripleEvent();
                            globalTriple.setFirst(in.readInt());
                            globalTriple.setSecond(in.readInt());
                            globalTriple.setThird(in.readInt());
                            event = globalTriple;
                            break;
                        case 64:
                            LongMessage longMessage = new LongMessage();
                            longMessage.setValue(in.readLong());
                            event = longMessage;
                            break;
                        case 65:
                            DataMessage dataMessage = new DataMessage();
                            dataMessage.setData(in.readValue());
                            event = dataMessage;
                            break;
                        case 66:
                            TextMessage textMessage = new TextMessage();
                            textMessage.setText(in.readString());
                            event = textMessage;
                            break;
                        default:
                            throw new IOException("Event not implemented: " + type);
                    }

                    // The index comes after every type-specific field, so the writer must put it
                    // last in each record.
                    if (event instanceof IndexedEvent) {
                        ((IndexedEvent) event).setIndex(in.readInt());
                    }

                    events.add(event);
                }

                return events;
            } else {
                return null;
            }
        } else {
            // Any version other than 1 is rejected before anything else is read, leaving the
            // stream just past the version int.
            throw new IOException("Illegal version encountered.");
        }
    }
}
