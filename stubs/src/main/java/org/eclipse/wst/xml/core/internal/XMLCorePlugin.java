// Stand-in for the WTP XML core plug-in: its preferences, with the XML output code set.
package org.eclipse.wst.xml.core.internal;

import org.eclipse.core.runtime.Preferences;

public class XMLCorePlugin {
	private static final XMLCorePlugin INSTANCE = new XMLCorePlugin();

	private final Preferences preferences = new Preferences();

	private XMLCorePlugin() {
		preferences.setDefault("outputCodeset", "UTF-8");
	}

	public static XMLCorePlugin getDefault() {
		return INSTANCE;
	}

	public Preferences getPluginPreferences() {
		return preferences;
	}
}
