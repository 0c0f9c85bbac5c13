/*
 * Models a collaboration template and, through clone, the per-process copies made of it. clone
 * gives each copy its own maps, sets and lists, and copies the nested per-collaboration,
 * per-scenario and per-port collections one level deeper. The Port, Scenario and Step objects
 * inside stay shared, so changes within them show in every copy. A static name set, shared by all
 * instances, hands out unique component names until clearUniqueNames empties it. Custom property
 * values are resolved by overlaying a collaboration's overrides on the template defaults.
 */
package com.ibm.wbiserver.migration.ics.cwt.models;

import com.ibm.wbiserver.migration.ics.utils.MessageBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A collaboration template and, once cloned per triggering port and scenario, one business
 * process made of it: its ports, scenarios, code, variables, custom properties and messages, and
 * the flow the process translator builds.
 */
public class Template implements Cloneable {
	/** Component and step names handed out so far, kept unique across all templates. */
	private static final HashSet<String> uniqueNames = new HashSet<String>();

	private String name;
	/**
	 * Starts equal to name; setName leaves it unchanged.
	 */
	private String originalName;
	private LinkedHashMap<String, Port> ports = new LinkedHashMap<String, Port>();
	private LinkedHashMap<String, Port> triggeringPorts = new LinkedHashMap<String, Port>();
	/**
	 * The port a copy is built for; null until set.
	 */
	private Port triggeringPort = null;
	private LinkedHashMap<String, Scenario> scenarios = new LinkedHashMap<String, Scenario>();
	private String currentScenarioName = null;
	private String templateCode = "";
	private LinkedHashSet<String> imports = new LinkedHashSet<String>();
	private LinkedHashMap templateVars = new LinkedHashMap();
	private LinkedHashMap templateFaultVars = new LinkedHashMap();
	private LinkedHashMap compensateVars = new LinkedHashMap();
	private LinkedHashSet<String> boVars = new LinkedHashSet<String>();
	/**
	 * Variable name to business object type; read through the key view and getStrongTypeOf.
	 */
	private LinkedHashMap<String, String> stronglyTypedBoVars = new LinkedHashMap<String, String>();
	private LinkedHashSet<String> weaklyTypedBoVars = new LinkedHashSet<String>();
	private LinkedHashMap<String, String> customProperties = new LinkedHashMap<String, String>();
	/**
	 * Collaboration name to its property overrides. Collaboration order is not kept, but each
	 * inner map keeps insertion order.
	 */
	private HashMap<String, LinkedHashMap<String, String>> collabProperties = new HashMap<String, LinkedHashMap<String, String>>();
	/**
	 * clone does not replace this, so a copy adds messages to the same buffer as the original.
	 */
	private MessageBuffer messages = new MessageBuffer();
	private Step flow = null;
	private boolean longLived = false;
	private boolean compensation = false;
	private boolean asyncIn = false;
	private LinkedHashMap correlationSet = new LinkedHashMap();
	private ArrayList outputPorts = new ArrayList();
	private HashMap<String, ArrayList<String>> outboundServiceCallPortNames = new HashMap<String, ArrayList<String>>();
	private HashMap<String, Set<String>> userDeclaredOutBoundBoMap = new HashMap<String, Set<String>>();
	private LinkedHashSet<String> wicsEndSuccessFlagNames = new LinkedHashSet<String>();

	public Template(String name) {
		this.name = name;
		this.originalName = name;
	}

	/** A copy whose collections are its own, so one process's translation leaves the template as it was. */
	public Object clone() throws CloneNotSupportedException {
		// super.clone copies every field by reference. The lines below replace the collections,
		// but messages, flow and triggeringPort stay shared.
		Template t = (Template) super.clone();
		// The new maps hold the same Port and Scenario objects, so only adding or removing entries
		// stays separate.
		t.ports = new LinkedHashMap<String, Port>(ports);
		t.triggeringPorts = new LinkedHashMap<String, Port>(triggeringPorts);
		t.scenarios = new LinkedHashMap<String, Scenario>(scenarios);
		t.imports = new LinkedHashSet<String>(imports);
		t.templateVars = new LinkedHashMap(templateVars);
		t.templateFaultVars = new LinkedHashMap(templateFaultVars);
		t.compensateVars = new LinkedHashMap(compensateVars);
		t.boVars = new LinkedHashSet<String>(boVars);
		t.stronglyTypedBoVars = new LinkedHashMap<String, String>(stronglyTypedBoVars);
		t.weaklyTypedBoVars = new LinkedHashSet<String>(weaklyTypedBoVars);
		t.customProperties = new LinkedHashMap<String, String>(customProperties);
		// Inner maps are copied as well, so setCustomPropertyForCollab on a copy leaves the
		// original's overrides alone.
		t.collabProperties = new HashMap<String, LinkedHashMap<String, String>>();
		for (Iterator<String> it = collabProperties.keySet().iterator(); it.hasNext();) {
			String collab = it.next();
			t.collabProperties.put(collab, new LinkedHashMap<String, String>(collabProperties.get(collab)));
		}
		t.correlationSet = new LinkedHashMap(correlationSet);
		t.outputPorts = new ArrayList(outputPorts);
		t.outboundServiceCallPortNames = new HashMap<String, ArrayList<String>>();
		// Each scenario's list is copied, so addOutboundServiceCallPortNames on a copy does not
		// reach the original.
		for (Iterator<String> it = outboundServiceCallPortNames.keySet().iterator(); it.hasNext();) {
			String s = it.next();
			t.outboundServiceCallPortNames.put(s, new ArrayList<String>(outboundServiceCallPortNames.get(s)));
		}
		t.userDeclaredOutBoundBoMap = new HashMap<String, Set<String>>();
		for (Iterator<String> it = userDeclaredOutBoundBoMap.keySet().iterator(); it.hasNext();) {
			String s = it.next();
			// Each set becomes a LinkedHashSet, whatever Set a setUserDeclaredOutBoundBoMap call
			// installed.
			t.userDeclaredOutBoundBoMap.put(s, new LinkedHashSet<String>(userDeclaredOutBoundBoMap.get(s)));
		}
		t.wicsEndSuccessFlagNames = new LinkedHashSet<String>(wicsEndSuccessFlagNames);
		return t;
	}

	/** Registers a name as taken. */
	public static synchronized void addName(String name) {
		// Reserves the name so getUniqueComponentName will not return it; adding it twice has no
		// further effect.
		uniqueNames.add(name);
	}

	/** The name itself when it is not taken yet, else the name with the first free "_n" appended; the result is taken. */
	public static synchronized String getUniqueComponentName(String name) {
		// With "Order" and "Order_1" taken, the loop tries Order, then Order_1, and settles on
		// Order_2, which it marks taken. Suffixes always restart from 1 on the base name.
		String unique = name;
		for (int i = 1; uniqueNames.contains(unique); i++) {
			unique = name + "_" + i;
		}
		uniqueNames.add(unique);
		return unique;
	}

	public static synchronized void clearUniqueNames() {
		uniqueNames.clear();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOriginalName() {
		return originalName;
	}

	public void setOriginalName(String originalName) {
		this.originalName = originalName;
	}

	public void addPort(Port port) {
		ports.put(port.getName(), port);
	}

	/** Port name to port. */
	public LinkedHashMap<String, Port> getPorts() {
		return ports;
	}

	public Port getPort(String portName) {
		return ports.get(portName);
	}

	/** The business object types of all ports. */
	public HashSet getPortBOTypes() {
		// Duplicate types collapse and order is not kept.
		HashSet types = new HashSet();
		for (Iterator<Port> it = ports.values().iterator(); it.hasNext();) {
			types.add(it.next().getBoType());
		}
		return types;
	}

	public void addTriggeringPort(Port port) {
		triggeringPorts.put(port.getName(), port);
	}

	public LinkedHashMap<String, Port> getTriggeringPorts() {
		return triggeringPorts;
	}

	public Port getTriggeringPort() {
		return triggeringPort;
	}

	public void setTriggeringPort(Port triggeringPort) {
		this.triggeringPort = triggeringPort;
	}

	public void addScenarios(Scenario scenario) {
		scenarios.put(scenario.getName(), scenario);
	}

	/** Scenario name to scenario. */
	public LinkedHashMap<String, Scenario> getScenarios() {
		return scenarios;
	}

	public String getCurrentScenarioName() {
		return currentScenarioName;
	}

	public void setCurrentScenarioName(String currentScenarioName) {
		this.currentScenarioName = currentScenarioName;
	}

	public String getTemplateCode() {
		return templateCode;
	}

	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}

	public void addImport(String imp) {
		imports.add(imp);
	}

	/**
	 * Returns the live set; it keeps insertion order and drops duplicates.
	 */
	public HashSet<String> getImports() {
		return imports;
	}

	/** Variable name to type, declared in the template's code. */
	public LinkedHashMap getTemplateVars() {
		return templateVars;
	}

	public void addTemplateVars(LinkedHashMap vars) {
		// A name declared again gets the later type.
		templateVars.putAll(vars);
	}

	public LinkedHashMap getTemplateFaultVars() {
		return templateFaultVars;
	}

	public LinkedHashMap getCompensateVars() {
		return compensateVars;
	}

	/**
	 * Installs the given map itself, not a copy, as do the other setters that take a collection.
	 */
	public void setCompensateVars(LinkedHashMap compensateVars) {
		this.compensateVars = compensateVars;
	}

	public void addBoVars(Set<String> names) {
		boVars.addAll(names);
	}

	/** The names of the business object variables of the ports. */
	public Set<String> getBoVars() {
		return boVars;
	}

	public void addStronglyTypedBoVar(String varName, String boType) {
		stronglyTypedBoVars.put(varName, boType);
	}

	/** The names of the business object variables created with a known type; removing a name drops its type. */
	public Set<String> getStronglyTypedBoVars() {
		// The key view cannot take additions; adding throws UnsupportedOperationException.
		return stronglyTypedBoVars.keySet();
	}

	public String getStrongTypeOf(String varName) {
		return stronglyTypedBoVars.get(varName);
	}

	public void addWeaklyTypedBoVar(String varName) {
		weaklyTypedBoVars.add(varName);
	}

	public Set<String> getWeaklyTypedBoVars() {
		return weaklyTypedBoVars;
	}

	public void addCustomProperty(String name, String value) {
		customProperties.put(name, value);
	}

	/** Sets a property to the value a collaboration gives it. */
	public void setCustomPropertyForCollab(String collabName, String name, String value) {
		// The inner map is created on the first override for that collaboration.
		LinkedHashMap<String, String> props = collabProperties.get(collabName);
		if (props == null) {
			props = new LinkedHashMap<String, String>();
			collabProperties.put(collabName, props);
		}
		props.put(name, value);
	}

	/** The template's custom properties with the values the collaboration sets. */
	public LinkedHashMap getCustomPropertiesForCollab(String collabName) {
		// A fresh map on each call, so changing it leaves the template alone. With defaults {A=1,
		// B=2} and an override B=3, the result is {A=1, B=3}. An override of an unknown name is
		// appended at the end, and an unknown collaboration yields a copy of the defaults.
		LinkedHashMap<String, String> props = new LinkedHashMap<String, String>(customProperties);
		if (collabProperties.get(collabName) != null) {
			props.putAll(collabProperties.get(collabName));
		}
		return props;
	}

	public void addMessage(String key, String value, String expl) {
		messages.addMessage(key, value, expl);
	}

	public MessageBuffer getMessages() {
		return messages;
	}

	public Step getFlow() {
		return flow;
	}

	public void setFlow(Step flow) {
		this.flow = flow;
	}

	public boolean isLongLived() {
		return longLived;
	}

	public void setLongLived(boolean longLived) {
		this.longLived = longLived;
	}

	public boolean isCompensation() {
		return compensation;
	}

	public void setCompensation(boolean compensation) {
		this.compensation = compensation;
	}

	public boolean getAsyncIn() {
		return asyncIn;
	}

	public void setAsyncIn(boolean asyncIn) {
		this.asyncIn = asyncIn;
	}

	public LinkedHashMap getCorrelationSet() {
		return correlationSet;
	}

	public void setCorrelationSet(LinkedHashMap correlationSet) {
		this.correlationSet = correlationSet;
	}

	public ArrayList getOutputPorts() {
		return outputPorts;
	}

	public void setOutputPorts(ArrayList outputPorts) {
		this.outputPorts = outputPorts;
	}

	/** The ports the scenario calls out through, each once, in order of first call. */
	public ArrayList<String> getOutboundServiceCallPortNames(String scenarioName) {
		// Even a read stores an empty list for an unknown scenario; the list returned is live.
		ArrayList<String> names = outboundServiceCallPortNames.get(scenarioName);
		if (names == null) {
			names = new ArrayList<String>();
			outboundServiceCallPortNames.put(scenarioName, names);
		}
		return names;
	}

	public void setOutboundServiceCallPortNames(String scenarioName, ArrayList<String> portNames) {
		outboundServiceCallPortNames.put(scenarioName, portNames);
	}

	public void addOutboundServiceCallPortNames(String scenarioName, String portName) {
		ArrayList<String> names = getOutboundServiceCallPortNames(scenarioName);
		// The contains check keeps each port once, in order of first call.
		if (!names.contains(portName)) {
			names.add(portName);
		}
	}

	/** Records the business object types an outbound step sends besides its port's own type. */
	public void addUserDeclaredOutBoundBO(Step step, Set<String> boTypes) {
		// Keyed by the port name the step reports; types from several calls merge, and duplicates
		// drop out.
		String portName = step.getRegBusObjRefName();
		Set<String> types = userDeclaredOutBoundBoMap.get(portName);
		if (types == null) {
			types = new LinkedHashSet<String>();
			userDeclaredOutBoundBoMap.put(portName, types);
		}
		types.addAll(boTypes);
	}

	/** Port name to the user-declared outbound types sent through it. */
	public HashMap<String, Set<String>> getUserDeclaredOutBoundBoMap() {
		return userDeclaredOutBoundBoMap;
	}

	public void setUserDeclaredOutBoundBoMap(HashMap<String, Set<String>> map) {
		this.userDeclaredOutBoundBoMap = map;
	}

	public Set<String> getUserDeclaredOutBoundBOTypeForPort(String portName) {
		Set<String> types = userDeclaredOutBoundBoMap.get(portName);
		// An unknown port gets a fresh empty set that is not stored, so additions to it are lost.
		// A known port gets the live set.
		return types == null ? new LinkedHashSet<String>() : types;
	}

	public Set<String> getAllUserDeclaredOutBoundBOType() {
		Set<String> all = new LinkedHashSet<String>();
		// The union follows HashMap iteration over the ports, not the order of registration.
		for (Iterator<Set<String>> it = userDeclaredOutBoundBoMap.values().iterator(); it.hasNext();) {
			all.addAll(it.next());
		}
		return all;
	}

	public Set<String> getWICSEndSuccessFlagNames() {
		// Returns the live set; clone gives each copy its own.
		return wicsEndSuccessFlagNames;
	}
}
