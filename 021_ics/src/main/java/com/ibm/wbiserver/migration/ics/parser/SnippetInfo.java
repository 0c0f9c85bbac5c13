package com.ibm.wbiserver.migration.ics.parser;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Simple collection to hold information about code snippets encountered during
 * migration. Specifically, this class maintains information about Java imports,
 * the snippet code, variables used, and variable definitions.
 */
public class SnippetInfo {
    
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2004, 2006.";
    /** String representation of the Java code parsed by the snippet parser. */
    private String code = null;
    
    /** Holds a list of variables defined in this snippet. */
    private LinkedHashMap definitions = null;
    
    /**
     * Maps a business object variable to the type string from its construction literal.
     */
    private HashMap<String,String> boInitialization = null;
    
    /** Holds a list of variables used in this snippet. */
    private HashSet variables = null;
    
    /** Holds a list of errors encountered during parsing. */
    private HashSet errors = null;
    
    /** Holds a list of imports declared in this snippet. */
    private HashSet imports = null;
    
    /** Signals that the snippet is made up of only supported calls */
    private boolean allWPSCode = false;
    
    private boolean hasIdentityRelationship = false;
    
    /**
     * Maps a variable name to its initializer source text. A later entry for the same name
     * overwrites.
     */
    private HashMap<String, String> varInitialization = null;
    
    /**
     * Conflicting names that the snippet used. Scenario ones were renamed, template ones were left
     * as they are.
     */
    private Set<String> usedConflictScenarioVars = null;
    private Set<String> usedConflictTemplateVars = null;
    
    /**
     * Default constructor.
     */
    public SnippetInfo() {
        // Stays null until setCode is called.
        code = null;
        definitions = new LinkedHashMap();
        variables = new HashSet();
        errors = new HashSet();
        imports = new HashSet();
        boInitialization = new HashMap<String,String>();
        varInitialization = new HashMap<String, String>();
        usedConflictScenarioVars = new HashSet();
        usedConflictTemplateVars = new HashSet();
    }
    
    public Set<String> getUsedConflictScenarioVars() {
		return usedConflictScenarioVars;
	}

	public void addUsedConflictScenarioVar(String varName) {
		this.usedConflictScenarioVars.add(varName);
	}
	
	public void addUsedConflictTemplateVar(String varName) {
		this.usedConflictTemplateVars.add(varName);
	}
	
	   public Set<String> getUsedConflictTemplateVars() {
			return usedConflictTemplateVars;
		}
	
	/**
	 * @return Returns the code.
	 */
	public String getCode() {
	    return code;
	}
	
	/**
	 * @param code The code to set.
	 */
	public void setCode(String code) {
	    this.code = code;
	}
	
	/**
	 * @return Returns the definitions.
	 */
	public LinkedHashMap getDefinitions() {
	    return definitions;
	}
	
	/**
	 * @param definitions The definitions to set.
	 */
	protected void setDefinitions(LinkedHashMap definitions) {
	    this.definitions = definitions;
	}
	
	/**
	 * Adds a variable name and type to the definitions map.
	 * 
	 * @param name The name of the variable.
	 * @param type The type of the variable.
	 */
	public void addDefinition(String name, String type) {
	    // Insertion order is kept. A repeated name keeps its first position but takes the latest
	    // type.
	    definitions.put(name, type);
	}
	
		/**
	 * @return Returns a map of business object variable names to the business
	 *         object types they were constructed with.
	 */
	public Map<String, String> getBOInitializaiton( ) {
	    return boInitialization;
	}	
	
	public void addBOInitialization(String boVarName, String boType )
	{
		boInitialization.put(boVarName, boType);
	}
	
	/**
	 * @return Returns the variables.
	 */
	public HashSet getVariables() {
	    return variables;
	}
	
	/**
	 * @param variables The variables to set.
	 */
	protected void setVariables(HashSet variables) {
	    this.variables = variables;
	}
	
	/**
	 * Adds a variable name to the variable set.
	 * 
	 * @param variable The name of the variable.
	 */
	public void addVariable(String variable) {
	    variables.add(variable);
	}
	
	/**
	 * @return Returns the errors.
	 */
	public HashSet getErrors() {
	    return errors;
	}
	
	/**
	 * @param errors The errors to set.
	 */
	protected void setErrors(HashSet errors) {
	    this.errors = errors;
	}
	
	/**
	 * Adds an error string to the errors set.
	 * 
	 * @param error The error string.
	 */
	public void addError(String error) {
	    errors.add(error);
	}
	
	/**
	 * @return Returns the imports.
	 */
	public HashSet getImports() {
	    return imports;
	}
	
	/**
	 * @param imports The imports to set.
	 */
	protected void setImports(HashSet imports) {
	    this.imports = imports;
	}
	
	/**
	 * Adds an import package and/or class.
	 * 
	 * @param imports The imports to add.
	 */
	public void addImport(String imports) {
	    this.imports.add(imports);
	}
	
	/**
	 * Converts and logs an iterated <code>HashSet</code> of errors.
	 * 
	 * @throws MigrationException
	 */
	public void logErrors() throws MigrationException {
		// An empty set logs nothing and throws nothing.
		if (!getErrors().isEmpty()) {
		    // With the ignore flag set, every key is logged at WARNING and nothing is thrown.
		    // Otherwise every key is logged at SEVERE.
		    boolean warn = Parameters.INSTANCE.isIgnoreJavaFailure();
		    Level logLevel = warn ? Level.WARNING : Level.SEVERE;
			Iterator errors = getErrors().iterator();
			String errorKey = null;
			
			while (errors.hasNext()) {
				errorKey = (String) errors.next();
				Logger.INSTANCE.logp(logLevel,
				        JavaSnippetParser.class.getName(),
				        "logErrors", errorKey);
			}
			
			if (!warn) {
    			// Carries only the last key iterated. HashSet order is unspecified, so which key
    			// it carries cannot be predicted.
    			MigrationException me = new MigrationException(errorKey);
    			throw me;
			}
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
	    // Only code, definitions, variables, errors and imports are shown. The other fields are
	    // omitted.
	    StringBuffer sb = new StringBuffer();
	    sb.append("<");
	    sb.append("code=").append(code).append(", ");
	    sb.append("definitions=").append(definitions).append(", ");
	    sb.append("variables=").append(variables).append(", ");
	    sb.append("errors=").append(errors).append(", ");
	    sb.append("imports=").append(imports);
	    sb.append(">");
	    
	    return sb.toString();
	}
	
	/**
	 * Allows the parser to reset the allWPSCode flag.
	 */
	public void setAllWPSCode(boolean b) {
	    allWPSCode = b;
	}
	
	/**
	 * @return Whether or not all of the code in a snippet was supported by WPS.
	 */
	public boolean isAllWPSCode() {
	    return allWPSCode;
	}
	
	/**
	 * Allows the parser to set the hasIdentityRelationship flag.
	 */
	public void setHasIdentityRelationship(boolean b) {
	    hasIdentityRelationship = b;
	}
	
	/**
	 * @return True if maintainSimpleIdentityRelationship was invoked in the snippet.
	 */
	public boolean hasIdentityRelationship() {
		return hasIdentityRelationship;
	}
	
	/**
	 * @return Returns the varInitialization.
	 */
	public HashMap<String, String> getVarInitialization() {
		return varInitialization;
	}
	
	/**
	 * Adds a variable initialization to the variable intialization map.
	 * 
	 * @param varName The name of the variable.
	 * @param initCode The initialization code.
	 */
	public void addVarInitialization(String varName, String initCode) {
		varInitialization.put(varName, initCode);
	}
}
