package com.ibm.websphere.rest.userprofile.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps attribute names in insertion order in a list, and the attributes themselves in a map keyed
 * by name.
 */
public class Profile {

	public static final String copyright = "(C) Copyright Example Vendor. All Rights Reserved.";

	private String href = null;

	private String type = null;
	
	private List attributeNames = null;

	private HashMap attributes = null;

	// Type constraints for this profile
	public final static String GROUP = "group";

	public final static String USER = "user";

	public Profile(String uri, String type) {
		this.href = uri;
		this.type = type;
		this.attributeNames = new ArrayList();
		attributes = new HashMap();
	}

	// Returns an Iterator over the attribute names
	public Iterator getAttributeNames() {
		return attributeNames.iterator();
	}

	/**
	 * A null attribute is ignored. Adding the same name twice lists the name twice, but the map
	 * keeps only the last attribute, so both entries resolve to it and toString prints it twice.
	 */
	public void addAttribute(Attribute attr) {
		if (attr != null) {
			attributeNames.add(attr.getName());
			// this assumes you won't get same attribute (name) more than once
			// - no mult-value attributes yet
			attributes.put(attr.getName(), attr);
		}

	}

	// Returns attribute object given the name, returns null if no
	// attribute by this name
	public Attribute getAttribute(String name) {
		// A null name returns null without a map lookup.
		Attribute retVal = null;

		if (name != null) {
			retVal = (Attribute) attributes.get(name);
		}
		return retVal;
	}

	public String getHref() {
		return href;
	}
	
	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		StringBuffer strBuf = new StringBuffer();

		strBuf.append("Profile:[ Name:[");
		if (href != null) {
			strBuf.append(href);
			strBuf.append("/");
		}
		
		if (type != null) {
			strBuf.append(type);
		}

		strBuf.append("]:  Attributes:[ ");

		Iterator itr = getAttributeNames();
		while (itr.hasNext()) {
			String name = ((String) itr.next());
			// Each name in the list was also put into the map by addAttribute.
			strBuf.append(((Attribute) attributes.get(name)).toString());
			if (itr.hasNext()) {
				strBuf.append(",");
			}
		}

		strBuf.append("]"); // close the name tag

		return strBuf.toString();
	}
}
