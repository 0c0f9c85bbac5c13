package com.ibm.wbiserver.migration.ics.xml2java.snippet;

import java.util.ArrayList;

/**
 * One call of a template in an XML snippet (snp:call-template): the template's id, the
 * parameters passed (SnippetParam) and whether it reports an error.
 */
public class Snippet {
	private final String id;
	private final boolean isError;
	private final String type;
	private final ArrayList params;

	public Snippet(String id, boolean isError, String type, ArrayList params) {
		this.id = id;
		this.isError = isError;
		this.type = type;
		this.params = params;
	}

	/** The name or id of the template called. */
	public String getId() {
		return id;
	}

	public boolean isError() {
		return isError;
	}

	public String getType() {
		return type;
	}

	public ArrayList getParams() {
		return params;
	}

	/** The parameter with the name, or null. */
	public SnippetParam getSnippetParam(String name) {
		for (int i = 0; i < params.size(); i++) {
			SnippetParam param = (SnippetParam) params.get(i);
			if (name.equals(param.getName())) {
				return param;
			}
		}
		return null;
	}

	/** The values of the named parameter; an empty list for a parameter not passed. */
	public ArrayList getSnippetParamValueObject(String name) {
		SnippetParam param = getSnippetParam(name);
		return (param == null || param.getValue() == null) ? new ArrayList() : param.getValue();
	}

	public String getSpecificSnippetParamType(String name) {
		SnippetParam param = getSnippetParam(name);
		return param == null ? null : param.getType();
	}

	/** The value at the position of the named parameter's values, or null when there is none. */
	public Object getSpecificSnippetParamValue(String name, int position) {
		ArrayList values = getSnippetParamValueObject(name);
		return position < values.size() ? values.get(position) : null;
	}
}
