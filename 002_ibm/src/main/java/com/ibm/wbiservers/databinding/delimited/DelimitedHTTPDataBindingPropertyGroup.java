/*
 * Uses the delimited data handler property group as it is, with no OutputType property added.
 */
package com.ibm.wbiservers.databinding.delimited;

import com.ibm.wbiservers.datahandler.delimited.DelimitedDataHandlerPropertyGroup;

public class DelimitedHTTPDataBindingPropertyGroup extends DelimitedDataHandlerPropertyGroup {

	public DelimitedHTTPDataBindingPropertyGroup()
	{
		super();
	}

}
