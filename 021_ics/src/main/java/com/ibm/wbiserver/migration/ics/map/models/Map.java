package com.ibm.wbiserver.migration.ics.map.models;

import com.ibm.wbiserver.migration.ics.utils.MessageBuffer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Business object map representation.
 * 
 */
public class Map {
	
	public final static String COPYRIGHT =
		"(C) Copyright Sample Vendor 2004, 2006.";

	/**
	 * The shared default import list. The constructor copies it into each map, so addImport on one
	 * map never changes this set or any other map.
	 */
	private static final HashSet defaultImports;
	static {
		defaultImports = new HashSet();
		defaultImports.add("java.io.ByteArrayOutputStream");
		defaultImports.add("java.io.StringWriter");
		defaultImports.add("java.util.*");
		defaultImports.add("Collaboration.*");
		defaultImports.add("com.crossworlds.*");
		defaultImports.add("com.crossworlds.utilities.relationship.*");
		defaultImports.add("com.ibm.wbiserver.migration.ics.bodo.utils.*");
		defaultImports.add("CxCommon.*");
		defaultImports.add("CxCommon.BaseRunTimes.*");
		defaultImports.add("CxCommon.CwDBConnection.*");
		defaultImports.add("CxCommon.Dtp.*");
		defaultImports.add("CxCommon.Exceptions.*");
		defaultImports.add("DLM.*");
		defaultImports.add("Server.RelationshipServices.*");
		defaultImports.add("commonj.sdo.DataObject");
		defaultImports.add("commonj.sdo.Property");
	}

	private String name = null;
	private HashSet imports = null;
	private boolean failOnInvalidData = false;
	private int dataValidationLevel = 0;
	private int traceLevel = 0;
	private boolean implicitDBTransactionBracketing = false;
	private LinkedHashMap inputBOs = null;
	private LinkedHashMap outputBOs = null;
	private LinkedHashMap boAliases = null;
	private LinkedHashMap variables = null;
	private ArrayList mapSteps = null;
	private MessageBuffer messages = null;

	private boolean isPolymorphicMap = false;

	/**
	 * Constructor.
	 * 
	 * @param name
	 *            the map name
	 */
	public Map(String name) {
		// Each map starts with its own empty collections, the default imports, flags false and
		// both levels at 0.
		this.name = name;
		imports = new HashSet();
		// Copied rather than assigned: adding to the shared set would leak one map's imports into
		// every map built after it.
		imports.addAll(defaultImports);
		failOnInvalidData = false;
		dataValidationLevel = 0;
		traceLevel = 0;
		implicitDBTransactionBracketing = false;
		// Insertion-ordered maps. BGMapJET walks keySet() and values() side by side and writes
		// declarations in the order the BOs were added; both depend on this ordering.
		inputBOs = new LinkedHashMap();
		outputBOs = new LinkedHashMap();
		boAliases = new LinkedHashMap();
		variables = new LinkedHashMap();
		mapSteps = new ArrayList();
		messages = new MessageBuffer();
	}

	/**
	 * Getter for property name.
	 * 
	 * @return The [map] name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Setter for property name.
	 * 
	 * @param name
	 *            The [map] name to set
	 */
	protected void setName(String name) {
		this.name = name;
	}

	/**
	 * Getter for property imports.
	 * @return The imports
	 */
	public HashSet getImports() {
		// Returns the live set, so callers' changes alter this map's imports.
		return imports;
	}

	/**
	 * Setter for property imports.
	 * @param imports The imports to set
	 */
	protected void setImports(HashSet imports) {
		// The set passed in becomes the map's own. It must be non-null before addImport is called.
		this.imports = imports;
	}
	
	/**
	 * Adds the input import to the imports set.
	 * @param importStr the import to add to the imports set
	 */
	public void addImport(String importStr) {
		this.imports.add(importStr);
	}

	/**
	 * Getter for property failOnInvalidData.
	 * 
	 * @return The failOnInvalidData
	 */
	public boolean isFailOnInvalidData() {
		return failOnInvalidData;
	}

	/**
	 * Setter for property failOnInvalidData.
	 * 
	 * @param failOnInvalidData
	 *            The failOnInvalidData to set
	 */
	public void setFailOnInvalidData(boolean failOnInvalidData) {
		this.failOnInvalidData = failOnInvalidData;
	}
	/**
	 * Getter for property dataValidationLevel.
	 * 
	 * @return The dataValidationLevel
	 */
	public int getDataValidationLevel() {
		return dataValidationLevel;
	}

	/**
	 * Setter for property dataValidationLevel.
	 * 
	 * @param dataValidationLevel
	 *            The dataValidationLevel to set
	 */
	public void setDataValidationLevel(int dataValidationLevel) {
		this.dataValidationLevel = dataValidationLevel;
	}	
	/**
	 * Getter for property traceLevel.
	 * 
	 * @return The traceLevel
	 */
	public int getTraceLevel() {
		return traceLevel;
	}

	/**
	 * Setter for property traceLevel.
	 * 
	 * @param logLevel
	 *            The traceLevel to set
	 */
	public void setTraceLevel(int logLevel) {
		this.traceLevel = logLevel;
	}

	/**
	 * Getter for property implicitDBTransactionBracketing.
	 * 
	 * @return The implicitDBTransactionBracketing
	 */
	public boolean isImplicitDBTransactionBracketing() {
		return implicitDBTransactionBracketing;
	}

	/**
	 * Setter for property implicitDBTransactionBracketing.
	 * 
	 * @param implicitDBTransactionBracketing
	 *            The implicitDBTransactionBracketing to set
	 */
	public void setImplicitDBTransactionBracketing(boolean implicitDBTransactionBracketing) {
		this.implicitDBTransactionBracketing = implicitDBTransactionBracketing;
	}

	/**
	 * Getter for property inputBOs.
	 * 
	 * @return The inputBOs
	 */
	public LinkedHashMap getInputBOs() {
		// Returns the live map, not a copy. Changing it changes what the generator emits.
		return inputBOs;
	}

	/**
	 * Setter for property inputBOs.
	 * 
	 * @param inputBOs
	 *            The inputBOs to set
	 */
	protected void setInputBOs(LinkedHashMap inputBOs) {
		this.inputBOs = inputBOs;
	}
	
	/**
	 * Adds the <inputBOName,inputBOType> pair to the inputBOs map.
	 * 
	 * @param inputBOName the inputBOName
	 * @param inputBOType the inputBOType
	 */
	public void addInputBO(String inputBOName, String inputBOType) {
		// A repeated name replaces the stored type but keeps its first position, so duplicate
		// names collapse to one declaration.
		this.inputBOs.put(inputBOName, inputBOType);
	}

	/**
	 * Getter for property outputBOs.
	 * 
	 * @return The outputBOs
	 */
	public LinkedHashMap getOutputBOs() {
		return outputBOs;
	}

	/**
	 * Setter for property outputBOs.
	 * 
	 * @param outputBOs
	 *            The outputBOs to set
	 */
	protected void setOutputBOs(LinkedHashMap outputBOs) {
		this.outputBOs = outputBOs;
	}
	
	/**
	 * Adds the <outputBOName,outputBOType> pair to the outputBOs map.
	 * 
	 * @param outputBOName the outputBOName
	 * @param outputBOType the outputBOType
	 */
	public void addOutputBO(String outputBOName, String outputBOType) {
		this.outputBOs.put(outputBOName, outputBOType);
	}

	/**
	 * Getter for property boAliases.
	 * 
	 * @return The boAliases
	 */
	public LinkedHashMap getBoAliases() {
		return boAliases;
	}

	/**
	 * Setter for property boAliases.
	 * 
	 * @param boAliases
	 *            The boAliases to set
	 */
	protected void setBoAliases(LinkedHashMap boAliases) {
		this.boAliases = boAliases;
	}
	
	/**
	 * Adds the <icsBOName,wpsBOName> pair to the boAliases map.
	 * 
	 * @param icsBOName the icsBOName
	 * @param wpsBOName the wpsBOName
	 */
	public void addBoAlias(String icsBOName, String wpsBOName) {
		// Keyed by the ICS BO name. getReference looks targets up here; a name with no entry is
		// written unchanged.
		this.boAliases.put(icsBOName, wpsBOName);
	}

	/**
	 * Getter for property variables.
	 * @return The variables
	 */
	public LinkedHashMap getVariables() {
		return variables;
	}

	/**
	 * Setter for property variables.
	 * @param variables The variables to set
	 */
	public void setVariables(LinkedHashMap variables) {
		this.variables = variables;
	}

	/**
	 * Getter for property mapSteps.
	 * 
	 * @return The mapSteps
	 */
	public ArrayList getMapSteps() {
		// Returns the live step list that getSubmaps and getRelationships scan.
		return mapSteps;
	}

	/**
	 * Setter for property mapSteps.
	 * 
	 * @param mapSteps
	 *            The mapSteps to set
	 */
	protected void setMapSteps(ArrayList mapSteps) {
		this.mapSteps = mapSteps;
	}
	
	/**
	 * Adds the mapStep to the mapSteps.
	 * 
	 * @param mapStep the mapStep to add
	 */
	public void addMapStep(MapStep mapStep) {
		this.mapSteps.add(mapStep);
	}
	
	/**
	 * Getter for property messages.
	 * 
	 * @return The messages
	 */
	public MessageBuffer getMessages() {
		return messages;
	}

	/**
	 * Setter for property messages.
	 * 
	 * @param messages
	 *            The messages to set
	 */
	protected void setMessages(MessageBuffer messages) {
		this.messages = messages;
	}

	/**
	 * Adds a <key, value> representing the message's content and explanation to
	 * the messages buffer.
	 * 
	 * @param key
	 *            the key for the messages buffer
	 * @param value
	 *            the value for the message content
	 * @param expl
	 *            the explanation for messages
	 */
	public void addMessage(String key, String value, String expl) {
		this.messages.addMessage(key, value, expl);
	}

	/**
	 * Returns a set of distinct BO types for this map.
	 * 
	 * @return a set of distinct BO types for this map
	 */
	public HashSet getBOTypes() {
		// The set drops duplicates across inputs and outputs. For example, inputs {a=Cust, b=Cust}
		// and outputs {c=Order} give {Cust, Order}. Its iteration order is not defined.
		HashSet result = new HashSet();
		result.addAll(inputBOs.values());
		result.addAll(outputBOs.values());
		
		return result;
	}

	/**
	 * Returns a set of submap objects for this map.
	 * 
	 * @return a set of submap objects for this map
	 */
	public HashSet getSubmaps() {
		HashSet result = new HashSet();

		Iterator iter = mapSteps.iterator();
		MapStep mapStep = null;
		while (iter.hasNext()) {
			mapStep = (MapStep) iter.next();
			// step type 0 is a submap step
			if (MapStep.SUBMAP == mapStep.getType()) {
				// Only the first parameter is collected, and a name used by several steps appears
				// once.
				result.add(mapStep.getParams().get(0));
			}
		}

		return result;
	}

	/**
	 * Returns a set of relationship objects for this map.
	 * 
	 * @return a set of relationship objects for this map
	 */
	public HashSet getRelationships() {
		HashSet result = new HashSet();

		Iterator iter = mapSteps.iterator();
		MapStep mapStep = null;
		while (iter.hasNext()) {
			mapStep = (MapStep) iter.next();
			// step type 5 is a relationship step
			if (MapStep.RELATIONSHIP == mapStep.getType()) {
				// Same rule as getSubmaps: the first parameter of each type 5 step, with
				// duplicates merged.
				result.add(mapStep.getParams().get(0));
			}
		}

		return result;
	}
	
	/**
	 * Returns a MapTarget attribute as business object variable reference
	 * attributes.
	 * 
	 * @param target
	 *            a MapTarget attribute
	 * @return MapTarget attribute as business object variable reference attributes
	 */
	public String getReference(MapTarget target) {
		// For a temp object, the attribute path is the whole variable reference and no property is
		// written. For example, path "tmp" gives businessObjectVariableRef="tmp".
		StringBuffer sb = new StringBuffer();
		sb.append("businessObjectVariableRef=\"");
		if (target.isTempObject()) {
			sb.append(target.getAttrPath()).append("\"");
		} else {
			String wpsBOName = (String) this.getBoAliases().get(target.getBoName());
			// If there is no alias, or the alias value is null, the BO name is used as is. For
			// example, Cust aliased to CustW with path "addr" gives
			// businessObjectVariableRef="CustW" property="addr".
			if (wpsBOName == null) {
				wpsBOName = target.getBoName();
			}

			sb.append(wpsBOName);
			sb.append("\"");

			// handle attribute on a BO
			if (target.getAttrPath() != null) {
				sb.append(" property=\"");
				sb.append(target.getAttrPath()).append("\"");
			}
		}

		return sb.toString();
	}

	/**
	 * Getter for property isPolymorphicMap.
	 * 
	 * @return the isPolymorphicMap
	 */
	public boolean isPolymorphicMap() {
		return isPolymorphicMap;
	}

	/**
	 * Setter for property isPolymorphicMap.
	 * 
	 * @param isPolymorphicMap
	 *            the isPolymorphicMap to set
	 */
	public void setPolymorphicMap(boolean isPolymorphicMap) {
		this.isPolymorphicMap = isPolymorphicMap;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Collections are printed through their own toString, so the output grows with the number
		// of steps and BOs.
		StringBuffer sb = new StringBuffer();
		sb.append("Map[");
		sb.append("name=").append(name).append(", ");
		sb.append("imports=").append(imports).append(", ");
		sb.append("failOnInvalidData=").append(failOnInvalidData).append(", ");
		sb.append("dataValidationLevel=").append(dataValidationLevel).append(", ");
		sb.append("traceLevel=").append(traceLevel).append(", ");
		sb.append("implicitDBTransactionBracketing=").append(implicitDBTransactionBracketing).append(", ");
		sb.append("inputBOs=").append(inputBOs).append(", ");
		sb.append("outputBOs=").append(outputBOs).append(", ");
		sb.append("boAliases=").append(boAliases).append(", ");
		sb.append("variables=").append(variables).append(", ");
		sb.append("mapSteps=").append(mapSteps).append(", ");
		sb.append("messages=").append(messages).append(", ");
		sb.append("isPolymorphicMap=").append(isPolymorphicMap);
		sb.append("]");

		return sb.toString();
	}
}
