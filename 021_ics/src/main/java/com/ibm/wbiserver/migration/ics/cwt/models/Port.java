package com.ibm.wbiserver.migration.ics.cwt.models;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A port of a collaboration template: its business object type, the verbs it uses and, for a
 * triggering port, which scenario each subscribed verb triggers.
 */
public class Port {
	private String name;
	private String boType;
	private final ArrayList<String> verbs = new ArrayList<String>();
	private final LinkedHashMap<String, String> triggers = new LinkedHashMap<String, String>();
	private boolean suspendTransaction = false;

	public Port(String name, String boType) {
		this.name = name;
		this.boType = boType;
	}

	public String getName() {
		return name;
	}

	public String getBoType() {
		return boType;
	}

	public void addVerb(String verb) {
		if (!verbs.contains(verb)) {
			verbs.add(verb);
		}
	}

	public ArrayList<String> getVerbs() {
		return verbs;
	}

	/** The verb, when it arrives at this port, triggers the scenario. */
	public void addTrigger(String verb, String scenario) {
		triggers.put(verb, scenario);
	}

	/** Verb to triggered scenario name. */
	public LinkedHashMap<String, String> getTriggers() {
		return triggers;
	}

	public boolean isSuspendTransaction() {
		return suspendTransaction;
	}

	public void setSuspendTransaction(boolean suspendTransaction) {
		this.suspendTransaction = suspendTransaction;
	}
}
