/*
 * Fixed-width handler properties under an HTTP binding name, with no output type setting.
 */
package com.ibm.wbiserver.databinding.fixedwidth;

import com.ibm.wbiserver.datahandler.fixedwidth.FixedWidthDataHandlerProperties;

public class FixedWidthHTTPDataBindingProperties extends FixedWidthDataHandlerProperties
{
	private static final long serialVersionUID = 1L;
}
