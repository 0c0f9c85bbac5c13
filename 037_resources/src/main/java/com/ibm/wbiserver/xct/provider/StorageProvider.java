package com.ibm.wbiserver.xct.provider;

import java.io.IOException;

/**
 * Makes {@link Storage} for new attachments.
 */
public interface StorageProvider {

	/**
	 * @param prefix the start of the storage name, or null.
	 * @param suffix the end of the storage name.
	 */
	Storage create(String prefix, String suffix) throws IOException;
}
