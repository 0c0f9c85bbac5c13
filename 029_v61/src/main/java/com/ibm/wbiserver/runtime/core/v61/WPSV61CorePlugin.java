/*
 * Eclipse plug-in class that adds no behaviour to the platform Plugin base and only holds a public
 * notice string.
 */
package com.ibm.wbiserver.runtime.core.v61;

import org.eclipse.core.runtime.Plugin;

public class WPSV61CorePlugin extends Plugin {

	/**
	 * Built once when the class is initialized; nothing in this class reads it.
	 */
	public final static String copyright = 
"\n\nLicensed Materials - Property of Acme Systems\n5724-L01, 5655-N53\n\uFFFD Copyright Acme Systems 2007.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\n" +
"restricted by GSA ADP Schedule Contract with Acme Systems.\n\n".intern();
	
}
