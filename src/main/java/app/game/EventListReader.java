package app.game;

import java.io.IOException;

/** Event list reader. */
public final class EventListReader {
    private EventListReader() {
    }

    public static EventList readEvents(InputReader in) throws IOException {
        // Only format version 1 is read; any other throws.
        int version = in.readInt();
        if (version == 1) {
            // A false flag yields null rather than an empty list.
            boolean hasEvents = in.readBoolean();
            if (hasEvents) {
                EventList events = new EventList();
                int count = in.readInt();

                for(int i = 0; i < count; ++i) {
                    // Each event starts with a type byte that selects which fields follow; field
                    // order must match the writer exactly.
                    byte type = in.readByte();
                    Event pe = null;
                    switch (type) {
                        case 0:
                            TripleEvent hcpe = new TripleEvent();
                            hcpe.setFirst(in.readInt());
                            hcpe.setSecond(in.readInt());
                            hcpe.setThird(in.readInt());
                            pe = hcpe;
                            break;
                        case 1:
                            FlaggedEvent cpe = new FlaggedEvent();
                            cpe.setFirst(in.readInt());
                            cpe.setSecond(in.readInt());
                            // Here the flag is read between the second and third integers.
                            cpe.setFlag(in.readBoolean());
                            cpe.setThird(in.readInt());
                            pe = cpe;
                            break;
                        case 2:
                            KindEvent cdpe = new KindEvent();
                            cdpe.setFirst(in.readInt());
                            // Enum values are stored by ordinal, so reordering EntityKind would
                            // misread stored data; an out-of-range ordinal throws.
                            cdpe.setKind(EntityKind.values()[in.readInt()]);
                            pe = cdpe;
                            break;
                        case 3:
                            KindChangeEvent dpe = new KindChangeEvent();
                            dpe.setFirst(in.readInt());
                            dpe.setKind(EntityKind.values()[in.readInt()]);
                            pe = dpe;
                            break;
                        case 4:
                            PairEvent epe = new PairEvent();
                            epe.setFirst(in.readInt());
                            epe.setSecond(in.readInt());
                            pe = epe;
                            break;
                        case 5:
                            PairChangeEvent fpe = new PairChangeEvent();
                            fpe.setFirst(in.readInt());
                            fpe.setSecond(in.readInt());
                            pe = fpe;
                            break;
                        case 6:
                            StatusEvent hpe = new StatusEvent();
                            hpe.setFirst(in.readInt());
                            hpe.setStatus(TurnState.values()[in.readInt()]);
                            pe = hpe;
                            break;
                        case 7:
                            SingleEvent ipe = new SingleEvent();
                            ipe.setFirst(in.readInt());
                            pe = ipe;
                            break;
                        case 8:
                            TripleChangeEvent jpe = new TripleChangeEvent();
                            jpe.setFirst(in.readInt());
                            jpe.setSecond(in.readInt());
                            jpe.setThird(in.readInt());
                            pe = jpe;
                            break;
                        case 9:
                            FlagEvent kpe = new FlagEvent();
                            kpe.setFirst(in.readInt());
                            kpe.setFlag(in.readBoolean());
                            pe = kpe;
                            break;
                        case 10:
                            LongValueEvent lpe = new LongValueEvent();
                            lpe.setFirst(in.readInt());
                            lpe.setValue(in.readLong());
                            pe = lpe;
                            break;
                        case 11:
                            TextValueEvent mpe = new TextValueEvent();
                            mpe.setFirst(in.readInt());
                            mpe.setText(in.readString());
                            pe = mpe;
                            break;
                        case 12:
                            EspionageReport npe = new EspionageReport();
                            // Unlike the others this type carries an objective instead of a first
                            // field.
                            npe.setObjective(in.readInt());
                            npe.setEspionage(EspionageType.values()[in.readInt()]);
                            pe = npe;
                            break;
                        case 13:
                            CategoryEvent ope = new CategoryEvent();
                            ope.setFirst(in.readInt());
                            ope.setCategory(BuildingType.values()[in.readInt()]);
                            pe = ope;
                            break;
                        case 14:
                            TextChangeEvent ppe = new TextChangeEvent();
                            ppe.setFirst(in.readInt());
                            ppe.setText(in.readString());
                            pe = ppe;
                            break;
                        // Types 32 and 33 carry no fields of their own.
                        case 32:
                            pe = new MarkerEvent();
                            break;
                        case 33:
                            pe = new SignalEvent();
                            break;
                        case 34:
                            GlobalTripleEvent rpe = new GlobalTripleEvent();
                            rpe.setFirst(in.readInt());
                            rpe.setSecond(in.readInt());
                            rpe.setThird(in.readInt());
                            pe = rpe;
                            break;
                        case 64:
                            LongMessage tpe = new LongMessage();
                            tpe.setValue(in.readLong());
                            pe = tpe;
                            break;
                        case 65:
                            DataMessage upe = new DataMessage();
                            upe.setData(in.readValue());
                            pe = upe;
                            break;
                        case 66:
                            TextMessage vpe = new TextMessage();
                            vpe.setText(in.readString());
                            pe = vpe;
                            break;
                        // An unknown type aborts the whole read since the rest of the stream
                        // cannot be aligned.
                        default:
                            throw new IOException("Event not implemented: " + type);
                    }

                    // The index, when present, follows the type's own fields.
                    if (pe instanceof IndexedEvent) {
                        ((IndexedEvent) pe).setIndex(in.readInt());
                    }

                    events.add(pe);
                }

                return events;
            } else {
                return null;
            }
        } else {
            throw new IOException("Illegal version encountered.");
        }
    }
}
