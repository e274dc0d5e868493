package app.game;

import java.io.IOException;

/**
 * Data IO utility methods...
 */
public final class DataIo {

	private DataIo() {
		// util - ban instance...
	}


    /**
     * Reads a data payload optional.
     */
    public static Payload readOptional ( InputReader reader ) throws IOException {
        // reads an optional payload
        if ( reader.readBoolean() ) {
            // The leading boolean is true only when a payload follows; writeOptional writes it the
            // same way.
            Payload payload = new Payload();
            readInto ( reader, payload );
            return payload;
        }
        else {
            return null;
        }
    }

    
    /**
     * Writes a data payload optional.
     */
    public static void writeOptional ( OutputWriter writer, Payload payload ) throws IOException {
        if ( payload != null ) {
            // write non-null
            writer.writeBoolean ( true);
            writeInto ( writer, payload );
        }
        else {
            // write null payload...
            writer.writeBoolean ( false );
        }
    }


    /**
     * The field order, header then value, must match writeInto.
     */
    public static void readInto ( InputReader reader, Payload payload ) throws IOException {
        payload.setHeader ( Codec.read ( reader ) );
        payload.setValue ( reader.readValue() );
    }


    /**
     * Writes the header first, then the value, as readInto reads them.
     */
    public static void writeInto( OutputWriter writer, Payload payload ) throws IOException {
        Codec.write ( writer, payload.getHeader() );
        writer.writeValue ( payload.getValue() );
    }

    
}
