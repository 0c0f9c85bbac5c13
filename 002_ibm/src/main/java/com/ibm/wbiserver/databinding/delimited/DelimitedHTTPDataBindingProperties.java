/*
 * Delimited handler properties under an HTTP binding name, with no output type setting.
 */
package com.ibm.wbiserver.databinding.delimited;

import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandlerProperties;

public class DelimitedHTTPDataBindingProperties extends DelimitedDataHandlerProperties
{
	private static final long serialVersionUID = 1L;
}
