// Stand-in for the XML engine (XCI, XSLT 2 runtime): what a request wants from the engine (profile and hints, or a language).
package com.ibm.xml.xci;

public class RequestInfo {

	public static final int XSLT2 = 2;

	private final Cursor.Profile profile;
	private final String[] hints;

	public RequestInfo(Cursor.Profile profile, String[] hints) {
		this.profile = profile;
		this.hints = hints;
	}

	public Cursor.Profile getProfile() {
		return profile;
	}
}
