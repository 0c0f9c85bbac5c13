// Stand-in for the XML engine (XCI, XSLT 2 runtime): the document cache; this stand-in's cursors always stand on whole documents.
package com.ibm.xml.xci.dp.cache.dom;

import com.ibm.xml.xci.Cursor;

public class CacheManager {

	public static Cursor treatAsRoot(Cursor cursor, Cursor.Area area, Cursor.Profile profile) {
		return cursor.fork(profile, true);
	}

	public static void materializeDocument(Cursor cursor) {
	}

	public static void resetRoot(Cursor cursor, Cursor.Area area) {
	}
}
