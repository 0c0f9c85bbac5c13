package com.ibm.wbiserver.migration.ics.cwt.models;

import com.ibm.wbiserver.migration.ics.cwt.JavaFactory;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;

/**
* Allows the InitializeStep to hold information that
* will be needed in order to create the correct code to be
* created in the code generation.
*
* @ibm-api
*/
public class InitializeStep extends Step{
	
	/** Statement of copyright. */
	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2004, 2006.";

	// static name for var init steps
	private static final String VAR_INIT = "Initialize Variables";
	
	// holds the properties created by this step
	// will end up being handled within a java snippet 
	private ArrayList properties = new ArrayList();

	// the scenario this InitializeStep is handling
	private Scenario scenario = null;
	
	/**
	 * Constructor used when the newID method is not 
	 * to be used or added to
	 * 
	 * @param lScenario Scenario that this 
	 * 		InitializeStep is being created for.
	 */
	public  InitializeStep(Scenario lScenario) {

		// sets the type of this step
		setType(JAVA);

		// sets the name to the static name
		setName("Initialize Variables");

		// sets the displayName to the static name
		setDisplayName("Initialize Variables");

		// sets the scenario of this initializeStep
		setScenario(lScenario);
		
	}
	
	/**
	 * Constructor used that enables the InitializeStep to be given
	 * 	an ID with a number appended to the end.
	 * 
	 * @param lScenario Scenario that this 
	 * 			InitializeStep is being created for.
	 * @param id used in order to create the unique name specification 
	 * 			for the step
	 */
	public InitializeStep(Scenario lScenario, String id) {
		
		// Type 0 is set before the name, id and scenario, the same as in the single-argument
		// constructor.
		setType(JAVA);

		// The id is appended with no separator, so an id of "3" gives the name "Initialize
		// Variables3".
		setName("Initialize Variables" + id);

		setDisplayName("Initialize Variables" + id);
		
		setId(id);
		
		// This runs last because it moves the scenario's unused boolean variables into this step's
		// property list.
		setScenario(lScenario);
	}
	
	// -----------------------
	// PROPERTY ALTERATION
	// -----------------------
	
	/**
	 * Create a properties specifying attributes 
	 *  and then add directly
	 *  
	 * @param type type to add to the new property
	 * @param id id to add to the new property
	 * @param startValue startValue to add to the new property
	 * @param specificType specificType to add to the new property
	 */
	public void addProperty(String type, String id, String startValue, int specificType){

		// Arguments are passed in the order the Property constructor expects: id, start value,
		// type, then specific type.
		addProperty(new Property(id, startValue, type, specificType));
	}

	/**
	 * Directly adds a property to the list of properties
	 *  hold by this InitializeStep
	 *  
	 * @param thisProp property to add to the list of properties that
	 * 			this InitializeStep represents
	 */
	private void addProperty(Property thisProp){

		// This adds to the live list that getProperties returns, so callers see the change at
		// once.
		ArrayList oldVarsMap = getProperties();
		oldVarsMap.add(thisProp);
	}
	
	/**
	 * Do not add / remove to ArrayList without using the add
	 * property method.
	 * Return the Arraylist of mapped variables.
	 * 
	 * @return
	 * a list of the properties of this Initialize step
	 */
	public ArrayList getProperties() {
		// This returns the live list, not a copy, so any change through it changes this step.
		return properties;
	}

	// -----------------------
	// GENERIC STEP METHODS
	// -----------------------

	/**
	 * Set the scenario for the Initialize Step and 
	 * through the constructor,
	 * 	set the basic properties for the step 
	 * 
	 * @param lscenario Scenario to be set as the parent scenario
	 */
	private void setScenario(Scenario lscenario) {
		// set the local instance of the scenario
		scenario = lscenario;
		
		// The scenario must not be null here.
		ArrayList ids = lscenario.getUnusedVariables();
		
		// Only properties whose type is exactly "boolean" are kept. All the others are dropped
		// when the scenario's list is reset below.
		for(int i = 0; i < ids.size(); i++){
			Property currProp = (Property)ids.get(i);
			
			if(currProp.getType().equals("boolean")){
				addProperty(currProp);
			}
		}
		
		// the unused variables have now been taken over
		lscenario.setUnusedVariables(new ArrayList());
	}
	
	/**
	 * Lazily loaded actual code creation of this 
	 * 	InitializeStep is performed
	 * 
	 * @return the code
	 */
	public String getCode() {
		
		// If JavaFactory throws, the code stays as it was and the error is passed on unchecked, as
		// getCode declares none; the caller's migration of the artifact then fails.
		try {
			// The code counts as not yet built when it is null or is the literal text "null".
			if((super.getCode() == null || super.getCode().equals("null"))){
				setCode(JavaFactory.getAllInitializeCode(this,scenario));
			}		
		} catch (MigrationException e) { 
			throw new IllegalStateException(e.getLocalizedMessage(), e);
		}
				
		return super.getCode();
	}
	
	/**
	 * Makes a clone of this object.
	 * 
	 * @return Object the cloned object
	 */
	public Object clone() {
		// Copy the object
		InitializeStep istep = (InitializeStep) super.clone();

		// Copy the list of properties
		istep.properties = (ArrayList) properties.clone();

		// Copy the scenario
		istep.scenario = (Scenario) scenario.clone();

		// Return cloned object
		return istep;
	}
}
