/*
 * Opens connections to one fixed URL, set up to send a request body and read a response, and
 * returns both streams in a ConnectionStreams wrapper. The shorter constructors chain to the
 * five-argument one, which defaults to a 30000 ms timeout and no chunked streaming. Each
 * openConnection call builds a new connection with caching turned off.
 */
package app.game;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HttpConnector implements Connector {
	private String url;
	
	private String contentType;
	
	private int timeout;
	
	private boolean chunked;
	
	private int chunkSize;

	public HttpConnector(String url, String contentType) {
		this(url, contentType, 30000);
	}

	public HttpConnector(String url, String contentType, int timeout) {
		this(url, contentType, timeout, false, 0);
	}

	public HttpConnector(String url, String contentType, 
			int timeout, boolean chunked, int chunkSize) {
		this.url = url;
		this.contentType = contentType;
		this.timeout = timeout;
		this.chunked = chunked;
		this.chunkSize = chunkSize;
	}
	
	public ConnectionStreams openConnection() throws IOException {
		URL u = new URL(url);
		URLConnection c = u.openConnection();
		c.setDoOutput(true);
		c.setDoInput(true);
		c.setUseCaches(false);
		c.setRequestProperty("Content-Type", contentType);
		c.setRequestProperty("Connection", "close");
		// Chunked mode casts the connection to HttpURLConnection, which it is for http and https
		// URLs. The chunk size is passed on unchanged.
		if(chunked) {
			c.setRequestProperty("Transfer-Encoding","chunked");
			((HttpURLConnection)c).setChunkedStreamingMode(chunkSize);
		}
		// The same timeout in milliseconds limits both connecting and each read. A value of zero
		// means no limit.
		c.setConnectTimeout(timeout);
		c.setReadTimeout(timeout);
		return new ConnectionStreams(c);
	}
}
