package com.ibm.wbiserver.xct.provider;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Storage for the data of one attachment.
 */
public interface Storage {

	/**
	 * @return a stream that writes the data; closing it completes the attachment.
	 */
	OutputStream getOutputStream() throws IOException;

	/**
	 * @return where the data is kept, relative to the log root.
	 */
	String getRelativePath();
}
