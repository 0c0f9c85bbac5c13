package com.ibm.wbiserver.migration.ics.bo.models;

import java.util.LinkedHashMap;

import org.w3c.dom.Document;

/**
 * A business object of the repository: its schema document, its application-specific
 * information, its verbs (verb name to verb ASI) and its attributes (name to Attribute), in
 * schema order.
 */
public class BusObj {
	/** Namespace of the broker's business object schemas; each BO has its own below it. */
	public static final String BO_SCHEMA_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema";

	private final String boName;
	private Document doc = null;
	private String asi = null;
	private final LinkedHashMap<String, String> verbs = new LinkedHashMap<String, String>();
	private final LinkedHashMap<String, Attribute> children = new LinkedHashMap<String, Attribute>();

	public BusObj(String boName) {
		this.boName = boName;
	}

	public String getBOName() {
		return boName;
	}

	/** The business graph that wraps this business object: its name with "BG" appended. */
	public String getBGName() {
		return boName + "BG";
	}

	/** The BO's own namespace: BO_SCHEMA_NS/name. */
	public String getBONS() {
		return BO_SCHEMA_NS + "/" + boName;
	}

	public Document getDoc() {
		return doc;
	}

	public void setDoc(Document doc) {
		this.doc = doc;
	}

	public String getAsi() {
		return asi;
	}

	public void setAsi(String asi) {
		this.asi = asi;
	}

	public void addVerb(String verb, String verbAsi) {
		verbs.put(verb, verbAsi);
	}

	public LinkedHashMap<String, String> getVerbs() {
		return verbs;
	}

	public void addChild(Attribute attr) {
		children.put(attr.getName(), attr);
	}

	public LinkedHashMap<String, Attribute> getChildren() {
		return children;
	}
}
