/*
 * Uses the JSON data handler property group as it is, without an OutputType property.
 */
package com.ibm.wbiservers.databinding.json;

import com.ibm.wbiservers.datahandler.json.JSONDataHandlerPropertyGroup;

public class JSONHTTPDataBindingPropertyGroup extends JSONDataHandlerPropertyGroup {

	public JSONHTTPDataBindingPropertyGroup()
	{
		super();
	}

}
