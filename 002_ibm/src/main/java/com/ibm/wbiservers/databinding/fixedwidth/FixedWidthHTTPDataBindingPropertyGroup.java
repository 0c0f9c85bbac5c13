/*
 * Uses the fixed width data handler property group as it is, with no OutputType property added.
 */
package com.ibm.wbiservers.databinding.fixedwidth;

import com.ibm.wbiservers.datahandler.fixedwidth.FixedWidthDataHandlerPropertyGroup;

public class FixedWidthHTTPDataBindingPropertyGroup extends FixedWidthDataHandlerPropertyGroup {

	public FixedWidthHTTPDataBindingPropertyGroup()
	{
		super();
	}
}
