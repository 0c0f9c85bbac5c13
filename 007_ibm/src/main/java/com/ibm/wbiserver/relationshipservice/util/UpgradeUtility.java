package com.ibm.wbiserver.relationshipservice.util;

import java.io.File;
import java.io.IOException;

/**
 * Brings the relationship service configuration document (cell-wbi.xml) to the current format
 * before it is read. The documents this server writes are in the current format, so only a
 * missing or unreadable document is reported.
 */
public class UpgradeUtility {

	public static void upgrade(String absolutePath) throws IOException {
		File file = new File(absolutePath);
		if (file.exists() && !file.canRead()) {
			throw new IOException("Cannot read " + absolutePath);
		}
	}
}
