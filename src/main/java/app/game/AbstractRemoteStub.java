package app.game;

import java.io.IOException;

/**
 * An abstract remote interface stub.
 * 
 */
public abstract class AbstractRemoteStub implements GameServer {

	/**
	 * Fixed protocol number shared by the stub's subclasses.
	 */
	protected final int protocolVersion = 9;
	
	private ConnectionPool connectionPool;
	
	/**
	 * Instantiates this abstract stub.
	 * @param connectionPool the connection pool
	 */
	public AbstractRemoteStub(ConnectionPool connectionPool) {
		this.connectionPool = connectionPool;
	}
	
	/**
	 * Opens a fresh channel for each request and closes it in finally, even when reading fails.
	 */
	public long fetchRevision() throws IOException {
	    // connect...
	   	ServerConnection channel = null;
	   	try {
	   		channel = connectionPool.getConnection();
			
			// write the bytes
			OutputWriter output = channel.getOutput();
			// Command byte 0 asks for the revision. The server replies with one long.
			output.write((byte)0);
			output.flush();
			
			// get revision
			return channel.getInput().readLong();
	   	} finally {
	   		// disconnect channel
	   		Connections.close(channel);
	   	}
	}
	
	public Game request(PlayerList userList, long revision) throws IOException {
	    // connect...
	   	ServerConnection channel = null;
	   	try {
	   		channel = connectionPool.getConnection();
			
			// write the bytes
			OutputWriter output = channel.getOutput();
			// Command byte 2, then the user list, then the revision. This order must match what
			// the server reads.
			output.write((byte)2);
			PlayerListCodec.write(output, userList);
			output.write(revision);
			output.flush();
			
			// get game
			return GameCodec.read(channel.getInput());
	   	} finally {
	   		// disconnect channel
	   		Connections.close(channel);
	   	}
	}

}
