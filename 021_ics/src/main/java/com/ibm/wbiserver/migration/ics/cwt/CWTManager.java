package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.cwt.models.Template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Singleton class that handles verbose and stateful migration management of a single
 * ICS-CWT project. 
 */
public class CWTManager {

	/**
	 * Unique instance of <code>CWTManager</code>. 
	 */
	public static final CWTManager INSTANCE = new CWTManager();
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	

	 //Instance members ---
	private LinkedHashMap<String, ArrayList<Template>> templates = null;
	private LinkedHashMap corrSetMap = null;
	private HashMap targetDirectoryMap = null;
	
	//Private constructor, for instantiation within class only
	private CWTManager() {
		super();
		templates = new LinkedHashMap();
		corrSetMap = new LinkedHashMap();
		targetDirectoryMap = new HashMap();
	}
	
	/**
	 * Clears all internal state managed by this manager 
	 */
	public void clear() {
		templates.clear();
		corrSetMap.clear();
		targetDirectoryMap.clear(); 
		// Resets the shared unnamed-activity count to 1 so it does not carry over from the
		// previous project.
		StepFactory.UNNAMED_ACTIVITY_COUNT = 1;
	}

	/**
	 * Returns complete map of templates ready for generation to BPEL, etc.
	 * Keys of map are the original template names.
	 */
	public LinkedHashMap<String, ArrayList<Template>> getTemplates() {
		return templates;
	}

	/**
	 * Sets templates map
	 */
	public void setTemplates(LinkedHashMap templates) {
		// The given map is kept by reference, so later addTemplate calls write into the caller's
		// map.
		this.templates = templates;
	}

	/**
	 * Returns a map of boolean values indicating whether a template's
	 * correlation set is empty (true) or not (false).
	 * The key to the map is the template name
	 */
	public LinkedHashMap getCorrSetMap() {
		return corrSetMap;
	}

	/**
	 * Sets template correlation set inter-relation
	 */
	public void setCorrSetMap(LinkedHashMap corrSetMap) {
		this.corrSetMap = corrSetMap;
	}

	/**
	 * Returns URI target directory of translated artifact ArrayList, keyed
	 * to ArrayList object (containing all templates generated from a single
	 * CWT -- each template becomes a BPEL process).
	 */
	public HashMap getTargetDirectoryMap() {
		return targetDirectoryMap;
	}
	
	/**
	 * Adds a single <code>Template</code> to the manager's map of templates ready
	 * for migration generation. 
	 */
	public void addTemplate(Template template) {
		ArrayList addToMe = null;
		// Templates sharing an original name collect in one list under that name, and a template
		// already in the list by equals() is not added again.
		if (templates.containsKey(template.getOriginalName()))
			addToMe = (ArrayList) templates.get(template.getOriginalName());
		else
			addToMe = new ArrayList();
		if (!addToMe.contains(template))
			addToMe.add(template);
		this.templates.put(template.getOriginalName(), addToMe);
		// Overwritten on every add, so for a shared name this holds only the last added template's
		// empty-correlation-set flag.
		this.corrSetMap.put(template.getOriginalName(), template.getCorrelationSet().isEmpty());
	}
}
