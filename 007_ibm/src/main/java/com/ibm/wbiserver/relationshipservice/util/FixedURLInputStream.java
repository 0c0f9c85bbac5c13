package com.ibm.wbiserver.relationshipservice.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Reads the artifact a URL names without the URL connection cache, so that closing the stream
 * releases the file (a jar entry's archive included) and a changed artifact is read afresh.
 */
public class FixedURLInputStream extends FilterInputStream {

	public FixedURLInputStream(URL url) throws IOException {
		super(open(url));
	}

	private static java.io.InputStream open(URL url) throws IOException {
		URLConnection connection = url.openConnection();
		connection.setUseCaches(false);
		return connection.getInputStream();
	}
}
