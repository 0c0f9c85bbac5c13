package com.ibm.wbiserver.databinding.delimited;

import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandlerConfiguration;

/**
 * Uses the inherited handler property group and adds no OutputType property.
 */
public class DelimitedHTTPDataBindingConfiguration extends DelimitedDataHandlerConfiguration
{
	// include the copyright
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

}
