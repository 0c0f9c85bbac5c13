package com.ibm.wbiserver.databinding.fixedwidth;

import com.ibm.wbiserver.datahandler.fixedwidth.FixedWidthDataHandlerConfiguration;

/**
 * Uses the inherited handler property group and adds no OutputType property.
 */
public class FixedWidthHTTPDataBindingConfiguration extends FixedWidthDataHandlerConfiguration
{
	// include the copyright
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

}
