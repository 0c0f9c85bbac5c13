package com.ibm.wbiserver.xct.resources.bootstrap;

import java.io.File;
import java.io.IOException;

/**
 * The folders of XCT: the log root (system property com.ibm.wbiserver.xct.logRoot, by default
 * "logs" under the working directory) and the data snapshot folder "xct/datasnapshot" in it.
 */
public class Home {

	public static final String LOG_ROOT_PROPERTY = "com.ibm.wbiserver.xct.logRoot";

	private final File logRoot;
	private final File datasnapshotDir;

	public Home() throws IOException {
		logRoot = new File(System.getProperty(LOG_ROOT_PROPERTY, "logs")).getAbsoluteFile();
		datasnapshotDir = new File(new File(logRoot, "xct"), "datasnapshot");
		if (!datasnapshotDir.isDirectory() && !datasnapshotDir.mkdirs()) {
			throw new IOException(datasnapshotDir.getPath());
		}
	}

	public File getLogRoot() {
		return logRoot;
	}

	public File getDatasnapshotDir() {
		return datasnapshotDir;
	}
}
