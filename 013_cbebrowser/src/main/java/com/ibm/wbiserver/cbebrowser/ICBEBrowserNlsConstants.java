package com.ibm.wbiserver.cbebrowser;

/**
 * Fully qualified base names for passing to ResourceBundle.getBundle.
 */
public interface ICBEBrowserNlsConstants {
    public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
                                           + "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
                                           + "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" //$NON-NLS-1$
                                           + "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" //$NON-NLS-1$
                                           + "US Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
                                           + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

    /**
     * This is the message bundle name. CBEBrowserNlsUtilities repeats the same literal for its
     * message cache, so the two must change together.
     */
    public static final String RESOURCE_BUNDLE_MESSAGE = "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages";

    /**
     * Name of the non-message resource bundle for the Common Base Event Browser.
     */
    public static final String RESOURCE_BUNDLE_NONMESSAGE = "com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages";

    /**
     * Text resource bundle name.
     */
    public static final String RESOURCE_BUNDLE_TEXT = "com.ibm.wbiserver.cbebrowser.CBEBrowserText";

}
