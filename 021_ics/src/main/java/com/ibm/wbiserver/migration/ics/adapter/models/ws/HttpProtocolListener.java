package com.ibm.wbiserver.migration.ics.adapter.models.ws;

import java.util.ArrayList;
import java.util.List;

/**
 * An HTTP protocol listener: the URL configurations it serves.
 */
public class HttpProtocolListener extends ProtocolListener {
	private final List urlsConfiguration = new ArrayList();

	/** The listener's UrlConfiguration objects, in configuration order; the live list. */
	public List getUrlsConfiguration() {
		return urlsConfiguration;
	}
}
