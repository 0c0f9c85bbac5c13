package com.ibm.wbiserver.runtime.core.v62;

import org.eclipse.core.runtime.Plugin;

/**
 * Plug-in class for the WPS V6.2 core runtime.
 */
public class WPSV62CorePlugin extends Plugin {

	/** copyright */
	public static final String copyright = //
	"\n\n"
			+ "Licensed Materials - Property of Example Corp"
			+ "\n"
			+ "5724-L01, 5655-N53"
			+ "\n"
			+ "© Copyright Example Corp 2008.  All rights reserved."
			+ "\n"
			+ "US Government Users Restricted Rights - Use, duplication, or disclosure"
			+ "\n"
			+ "restricted by GSA ADP Schedule Contract with Example Corp."
			+ "\n\n".intern();
}
