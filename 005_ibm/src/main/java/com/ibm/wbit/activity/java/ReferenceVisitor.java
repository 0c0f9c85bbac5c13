/*
 * Callback that the reference walks in JavaUtils call once for each reference they find, passing
 * its name, its namespace and the shared walk info.
 */
package com.ibm.wbit.activity.java;

public interface ReferenceVisitor {

    String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2006, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+"restricted by GSA ADP Schedule Contract with Examplesoft.".intern(); 

	public abstract boolean visit(
		String name, 
		String namespace,
		ReferenceVisitorInfo info);
}
