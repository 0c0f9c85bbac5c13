package com.ibm.wbiserver.migration.ics.cwt.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A scenario of a collaboration template: its diagrams by name, its code and the variables the
 * translation adds to it.
 */
public class Scenario implements Cloneable {
	/** Prefix of the boolean that records that a catch of the scenario was taken. */
	public static final String EXCEPTION_VAR_STR = "WICSException";

	private final String name;
	private final LinkedHashMap<String, Diagram> diagrams = new LinkedHashMap<String, Diagram>();
	private String scenarioCode = "";
	private boolean compensation = false;
	private final LinkedHashMap scenarioVars = new LinkedHashMap();
	private final LinkedHashMap scenarioBreakVars = new LinkedHashMap();
	private final LinkedHashMap scenarioWhileVars = new LinkedHashMap();
	private final LinkedHashMap scenarioExceptionVars = new LinkedHashMap();
	private final LinkedHashMap compensateVars = new LinkedHashMap();
	private ArrayList unusedVariables = new ArrayList();

	public Scenario(String name) {
		this.name = name;
	}

	/** A shallow copy: the copy shares the diagrams and variable maps. */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getName() {
		return name;
	}

	public void addDiagram(Diagram diagram) {
		diagrams.put(diagram.getName(), diagram);
	}

	public LinkedHashMap<String, Diagram> getDiagrams() {
		return diagrams;
	}

	public String getScenarioCode() {
		return scenarioCode;
	}

	public void setScenarioCode(String scenarioCode) {
		this.scenarioCode = scenarioCode;
	}

	public boolean isCompensation() {
		return compensation;
	}

	public void setCompensation(boolean compensation) {
		this.compensation = compensation;
	}

	/** Variable name to type, declared in the scenario's code. */
	public LinkedHashMap getScenarioVars() {
		return scenarioVars;
	}

	public void addScenarioVars(LinkedHashMap vars) {
		scenarioVars.putAll(vars);
	}

	public LinkedHashMap getScenarioBreakVars() {
		return scenarioBreakVars;
	}

	public LinkedHashMap getScenarioWhileVars() {
		return scenarioWhileVars;
	}

	public LinkedHashMap getScenarioExceptionVars() {
		return scenarioExceptionVars;
	}

	public void addCompensateVar(String name, String type) {
		compensateVars.put(name, type);
	}

	public LinkedHashMap getCompensateVars() {
		return compensateVars;
	}

	/** The properties (Property) the translation added to the scenario. */
	public ArrayList getUnusedVariables() {
		return unusedVariables;
	}

	public void setUnusedVariables(ArrayList unusedVariables) {
		this.unusedVariables = unusedVariables;
	}

	/**
	 * The break properties of the scenario grouped by type: type to the list of their ids.
	 */
	public LinkedHashMap getVariables() {
		LinkedHashMap byType = new LinkedHashMap();
		for (Iterator it = unusedVariables.iterator(); it.hasNext();) {
			Property p = (Property) it.next();
			if (p.getSpecificType() == Property.BREAK_PROP) {
				ArrayList ids = (ArrayList) byType.get(p.getType());
				if (ids == null) {
					ids = new ArrayList();
					byType.put(p.getType(), ids);
				}
				ids.add(p.getId());
			}
		}
		return byType;
	}
}
