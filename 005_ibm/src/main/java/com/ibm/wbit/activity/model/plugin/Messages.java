/*
 * Holds localized strings as public static fields, which the NLS call in the static block fills
 * from the messages bundle by matching each field name to a key of the same name.
 */
package com.ibm.wbit.activity.model.plugin;

import org.eclipse.osgi.util.NLS;

public final class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.wbit.activity.model.plugin.messages"; //$NON-NLS-1$

	private Messages() {
		// Do not instantiate
	}

	public static String Result_defaultName;

	public static String CreateBOActivityConfigurer_create;

	public static String CreateBOActivityConfigurer_createNew;

	public static String DatePatternLibraryActivity_name;

	public static String DatePatternLibraryActivity_description;

	public static String ActivityModelUtils_performMappingDesc;

	public static String ActivityModelUtils_execContextParm;

	public static String ActivityModelUtils_throwActDefaultName;

	public static String ActivityModelUtils_throwParmDefaultName;
	
	public static String ActivityLibraryView_undefined;

	public static String ActivityCalendar_create;

	public static String ActivityCalendar_create_description;

	static {
		// Runs once, when the class is first loaded, so the fields are filled before any caller
		// can read them; a new string needs both a public static field here and a key with exactly
		// that name in the bundle.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
