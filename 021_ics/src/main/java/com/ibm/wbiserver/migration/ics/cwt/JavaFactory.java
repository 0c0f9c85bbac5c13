package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.cwt.models.InitializeStep;
import com.ibm.wbiserver.migration.ics.cwt.models.Property;
import com.ibm.wbiserver.migration.ics.cwt.models.Scenario;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.parser.JavaSnippetParser;
import com.ibm.wbiserver.migration.ics.parser.SnippetInfo;
import com.ibm.wbiserver.migration.ics.utils.BOUtil;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Creates Java code for the BPC
 */
public class JavaFactory {

	public static final String COPYRIGHT = "(C) Copyright Example Corp 2004, 2006."; //$NON-NLS-1$

	/** Some java snippets are long and need separation from the rest of the code for readability. This denotes the beginning of reading the variables. */
	public static final String READING_PRINT = "//****-----------------------" + Constants.NEWLINE; //$NON-NLS-1$
	
	/** Some java snippets are long and need separation from the rest of the code for readability. This denotes the end of writing the variables. */
	public static final String WRITING_PRINT = "//-----------------------****" + Constants.NEWLINE; //$NON-NLS-1$

	/** The name of the variable that holds whether or not the while loop should be called again */
	public static final String RETURN_VAR = "toReturn";

	public static final String SYNC = "sync"; //$NON-NLS-1$
	/**
	 * Negated form of the sync flag, for use as a condition: "!sync".
	 */
	public static final String ASYNC = "!" + SYNC; //$NON-NLS-1$

	/** The name of a while loop variable telling if this is the first iteration shorthand notation */
	public static final String LOOPFIRSTVAR = "loopFirst";
	
	/** The name prefix of a while loop variable */
	public static final String LOOP_WHILEVAR = "loop";
	
	//current template we are looking at
	private static Template template = null;
	
	//current scenario we are looking at
	//if this is null, it will only work with generic java code
	//but not scenario specific java code
	private static Scenario scenario = null;

	/**
	 * Code for the beginning of each Link Condition. It sets up the
	 * verb according to which the Link is used.
	 * 
	 * @param verbs Strings of verbs which should use this Link (as a triggering BO)
	 * @return
	 */
	public static String createConditionJava(ArrayList verbs) {
		StringBuffer sb = new StringBuffer();
		StringBuffer middle = new StringBuffer();
		sb.append("boolean useLink = false;").append(Constants.NEWLINE); //$NON-NLS-1$
		// The triggering BO is built inside the try, so a failure becomes a WICSFault fault.
		middle.append("BusObj triggeringBusObj = new BusObj(TriggeringPortBusObj_var);").append(Constants.NEWLINE); //$NON-NLS-1$
		middle.append("String verb = triggeringBusObj.getVerb();").append(Constants.NEWLINE); //$NON-NLS-1$
		Iterator iter = verbs.iterator();
		String verb = null;
		while(iter.hasNext()) {
			verb = (String)iter.next();
			// Each verb is ORed in, e.g. verbs [Create, Update] give useLink = useLink ||
			// verb.equals("Create") and then the same for "Update". An empty list leaves useLink
			// false.
			middle.append("useLink = useLink || verb.equals(\"").append(verb).append("\");").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$		
		}
		// The try/catch needs the shared template to be set.
		sb.append(surroundWithTryCatch(middle.toString(), "JavaException", null, null)); //$NON-NLS-1$
		sb.append("return useLink;").append(Constants.NEWLINE); //$NON-NLS-1$
		return sb.toString();
	}
	
	/**
	 * Creates the BPC code for setting the sync/async variable and
	 * initializing the BO variables at the beginning of the BPC
	 * execution.
	 * 
	 * @param scenario
	 * @param template
	 * @param syncValue
	 * @return
	 * @throws MigrationException
	 */
	public static String createReceiveChoiceCode(
			Scenario scenario,
			Template template,
			boolean syncValue) throws MigrationException {
	
		// Sets the shared state that the read/write helpers below rely on.
		JavaFactory.scenario = scenario;
		JavaFactory.template = template;
		StringBuffer setSync = new StringBuffer();
		StringBuffer boStr = new StringBuffer();
		
		//begin block to create the BO initialization code for the BPC
		boStr.append("BOFactory boFactory = (BOFactory)ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOFactory\");").append(Constants.NEWLINE); 

		// Each BPEL variable is created only if it has members. For example, a scenario "Main"
		// with break vars gives this.MainBreak_var =
		// boFactory.createByType(getVariableType("MainBreak_var")).
		if (!template.getTemplateVars().isEmpty())		
			setSync.append("this.").append(template.getOriginalName()).append("_var = boFactory.createByType(getVariableType"). //$NON-NLS-1$ //$NON-NLS-2$ 
				append("(\"").append(template.getOriginalName()).append("_var\"));").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (!template.getTemplateFaultVars().isEmpty())		
			setSync.append("this.").append("WICSFault").append(" = boFactory.createByType(getVariableType"). //$NON-NLS-1$ //$NON-NLS-2$
				append("(\"").append("WICSFault").append("\"));").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
					
		Iterator scenarios = template.getScenarios().values().iterator();
		Scenario currentScenario = null;
		while (scenarios.hasNext()) {
			currentScenario = (Scenario) scenarios.next();
			if (!currentScenario.getScenarioVars().isEmpty()) {
				setSync.append("this.").append(currentScenario.getName()).append("_var = boFactory.createByType"). //$NON-NLS-1$ //$NON-NLS-2$
					append("(getVariableType") //$NON-NLS-1$ 
					.append("(\"").append(currentScenario.getName()).append("_var\"));").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
			} // end if
			if (!currentScenario.getScenarioBreakVars().isEmpty()) {
				setSync.append("this.").append(currentScenario.getName()).append("Break").append("_var = boFactory.createByType"). //$NON-NLS-1$ //$NON-NLS-2$
					append("(getVariableType") //$NON-NLS-1$
					.append("(\"").append(currentScenario.getName()).append("Break").append("_var\"));").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
			} // end if
			if (!currentScenario.getScenarioWhileVars().isEmpty()) {
				setSync.append("this.").append(currentScenario.getName()).append("While").append("_var = boFactory.createByType"). //$NON-NLS-1$ //$NON-NLS-2$
					append("(getVariableType") //$NON-NLS-1$
					.append("(\"").append(currentScenario.getName()).append("While").append("_var\"));").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
			} // end if
			if (!currentScenario.getScenarioExceptionVars().isEmpty()) {
				setSync.append("this.").append(currentScenario.getName()).append("Exception").append("_var = boFactory.createByType"). //$NON-NLS-1$ //$NON-NLS-2$
					append("(getVariableType") //$NON-NLS-1$
					.append("(\"").append(currentScenario.getName()).append("Exception").append("_var\"));").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
			} // end if
			
		} // end while
		
		// The BOFactory lookup is prepended only when at least one creation line exists, so the
		// generated code never declares an unused factory.
		if (setSync.length() > 0)
			setSync.insert(0, boStr.toString());
		//stop block to create the BO initialization code for the BPC
		
		StringBuffer sync = new StringBuffer();
		sync.append(Constants.NEWLINE).append(SYNC).append(" = ").append(syncValue).append(";").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
		// The sync assignment goes through read/write so its value is stored into the BPEL
		// variable that holds sync. createTemplateCode registers sync as a template var.
		setSync.append(surroundWithReadWrite(sync.toString()));
		return surroundWithTryCatch(setSync.toString(), null, null, null);
	}
	
	
	/**
	 * Creates the java code for a Link Condition. The condition should
	 * of course be a condition that might return true or false.
	 * 
	 * @param condition The Link's condition, translated into Java
	 * @param template The template that uses the Link
	 * @param linkScenStr The name of the scenario this Link is used in
	 * @return The Java code for the Link
	 * @throws MigrationException
	 */
	public static String createLinkCondition(String condition, Template template, String linkScenStr) throws MigrationException {
		// The shared template and scenario are updated before the blank check, so they change even
		// when null is returned.
		JavaFactory.template = template;
		JavaFactory.setScenario(template.getScenarios().get(linkScenStr));
		
		// A null or blank condition gives no link code at all.
		if (condition == null || condition.trim().length() < 1) {
			return null;
		}
		
		StringBuffer sb = new StringBuffer();
		sb.append("boolean useLink = false;").append(Constants.NEWLINE); //$NON-NLS-1$
		StringBuffer middle = new StringBuffer();
		middle.append("useLink = (").append(condition).append(");").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(surroundWithTryCatch(surroundWithReadWrite(middle.toString()), "JavaException", null, null)); //$NON-NLS-1$
		sb.append("return useLink;").append(Constants.NEWLINE);		 //$NON-NLS-1$
		return sb.toString();
	}
	
	
	/**
	 * Creates the Link condition which holds when the given condition holds
	 * and none of the other conditions do.
	 * 
	 * @return
	 */
	public static String createOppositeLinkCondition(String condition, ArrayList conditions, Template template, String linkScenStr) throws MigrationException {
		setTemplate(template);
		setScenario(template.getScenarios().get(linkScenStr));
		
		StringBuffer toReturn = new StringBuffer("("); //$NON-NLS-1$
		if (condition != null) {
			toReturn.append("(").append(condition).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		StringBuffer content = new StringBuffer();
		content.append("(!("); //$NON-NLS-1$
		// Entries equal to condition are skipped, including duplicates of it.
		boolean firstCondition = true;
		for (int i=0; i < conditions.size(); i++) {
			String currCondition = (String)conditions.get(i);
			if (!currCondition.equals(condition)) {
				if (!firstCondition) {
					content.append(" || "); //$NON-NLS-1$
				}
				content.append(currCondition);
				firstCondition = false;
			}
		}
		content.append("))");			 //$NON-NLS-1$
		// "(!(" plus "))" is 5 characters, so a longer buffer means at least one other condition
		// was added. For example, condition "a" with conditions [a, b, c] gives "((a) && (!(b ||
		// c)))". A null condition with the same list gives "((!(a || b || c)))".
		if (content.length() > 5) {
			if (condition != null) {
				toReturn.append(" && "); //$NON-NLS-1$
			}
			toReturn.append(content.toString());
		}
		toReturn.append(")"); //$NON-NLS-1$
		return createLinkCondition(toReturn.toString(), JavaFactory.template, linkScenStr);
	}
	
	/**
	 * Used to create the template-wide code. This code will only
	 * execute once for the template and is executed as a method
	 * declared by the template.
	 * 
	 * @param template
	 * @return
	 * @throws MigrationException
	 */
	public static String createTemplateCode(Template template) throws MigrationException {
		JavaFactory.template = template;
		// No scenario, so definition writes below target template variables only.
		scenario = null;
		StringBuffer sb = new StringBuffer();
		// Port names are registered as BO vars before parsing, so the strongly typed set can be
		// cleaned of them and they are removed from templateVars.
		template.addBoVars(template.getPorts().keySet());
		String templateCode = template.getTemplateCode();
		
		// The BO vars above are registered even when this returns null.
		if(templateCode == null || templateCode.trim().length() < 1) {
			return null;
		}
		
		//Parse the BPC init code to remove get/set BO getBusinessGraph calls and
		//pick up any new variable definitions.
		SnippetInfo info = JavaSnippetParser.parse(templateCode, JavaSnippetParser.COLLAB_TEMPLATE_LEVEL);
		
		//Add all of the imports to the import module set
		template.getImports().addAll(info.getImports());

		// Every BO variable initialized with a type is added to the
		// stronglyTypedBo set together with its type.

		Iterator iter = info.getBOInitializaiton().keySet().iterator();
		while (iter.hasNext()) {
			String boVarName = (String)iter.next();
			String boType = info.getBOInitializaiton().get(boVarName);
			template.addStronglyTypedBoVar(boVarName, boType);
		}

		// Remove from the stronglyTypedBO variables any which are already BO variables.
				
		template.getStronglyTypedBoVars().removeAll(template.getBoVars());

		// BusObj definitions without a typed initialization are weakly typed BO variables
		
		iter = info.getDefinitions().keySet().iterator();
		while (iter.hasNext()) {
			String varName = (String)iter.next();
			String type = (String)info.getDefinitions().get(varName);

			// A BusObj definition without a typed initialization is weakly typed.
			if (("BusObj".equals(type)) && (info.getBOInitializaiton().get(varName) == null)) //$NON-NLS-1$
				template.addWeaklyTypedBoVar(varName);
		}
		
		// Cloned so that info's definitions stay complete for addDefinitionWrites below.
		LinkedHashMap templateVars = (LinkedHashMap)info.getDefinitions().clone();
		templateVars.keySet().removeAll(template.getBoVars());
		// These three template vars always exist, even when the template code does not define
		// them.
		templateVars.put("currentExceptionMessage", "String"); //$NON-NLS-1$ //$NON-NLS-2$
		templateVars.put("currentException", "CollaborationException"); //$NON-NLS-1$ //$NON-NLS-2$
		templateVars.put(SYNC, "boolean"); //$NON-NLS-1$
		template.addTemplateVars(templateVars);
		templateCode = info.getCode();
		StringBuffer middle = new StringBuffer();
		middle.append(templateCode).append(Constants.NEWLINE);
		// Every definition is written back after the code so its value persists past this method.
		middle.append(addDefinitionWrites(info.getDefinitions()));
		sb.append(surroundWithTryCatch(middle.toString(), "JavaException", null, null)); //$NON-NLS-1$
		return sb.toString();
	}
	
	/**
	 * Used to create the Java code for the "Otherwise" Link, just
	 * so that it will not break any verb Links.
	 * 
	 * @return
	 */
	public static String createOtherwiseJava() {
		StringBuffer sb = new StringBuffer();
		// A single statement, with no try/catch and no use of the shared template or scenario.
		sb.append("TriggeringPortBusObj_var = null;").append(Constants.NEWLINE); //$NON-NLS-1$
		return sb.toString();
	}
	
	/**
	 * Used to create the scenario-wide code. This code will only
	 * execute once for the scenario and is executed as a method
	 * declared by the template.
	 * 
	 * @param scenario - the scenario this code is used in
	 * @return the Java code for the scenario
	 * @throws MigrationException
	 */
	public static String createScenarioCode(Scenario scenario) throws MigrationException {

		setScenario(scenario);
		StringBuffer sb = new StringBuffer();
		
		//Parse the BPC scenario code to remove get/set BO getBusinessGraph calls and pick up any
		//variable references or definitiions.
		String scenarioCodeOld = scenario.getScenarioCode();
		
		// Uses the shared template, which must already be set.
		SnippetInfo info = JavaSnippetParser.parseScenario(scenarioCodeOld, template.getTemplateVars(), scenario.getName());
		
		scenario.addScenarioVars(info.getDefinitions());
		String scenarioCode = info.getCode();
		HashSet snippetVars = info.getVariables();
		HashSet templateVars = (HashSet) snippetVars.clone();
		HashSet keepers = new HashSet();
		// Only names owned by the template are read and written around scenario code: template
		// vars, fault vars, BOs, proxy and triggeringBusObj.
		keepers.addAll(template.getTemplateVars().keySet());
		keepers.addAll(template.getTemplateFaultVars().keySet());
		keepers.addAll(template.getBoVars());
		keepers.add("proxy"); //$NON-NLS-1$
		keepers.add("triggeringBusObj"); //$NON-NLS-1$
		templateVars.retainAll(keepers);
		
		HashSet scenarioVars = (HashSet) snippetVars.clone();
		scenarioVars.retainAll(scenario.getScenarioVars().keySet());
		// A name also defined in the scenario belongs to the scenario, not the template.
		templateVars.removeAll(scenarioVars);
		HashSet scenarioBreakVars = (HashSet) snippetVars.clone();
		scenarioBreakVars.retainAll(scenario.getScenarioBreakVars().keySet());
		HashSet scenarioWhileVars = (HashSet) snippetVars.clone();
		scenarioWhileVars.retainAll(scenario.getScenarioWhileVars().keySet());
		HashSet scenarioExceptionVars = (HashSet) snippetVars.clone();
		scenarioExceptionVars.retainAll(scenario.getScenarioExceptionVars().keySet());
		
		//begin block to create the BO initialization code for the scenario
		StringBuffer scenDeclare = new StringBuffer();
		StringBuffer boStr = new StringBuffer();
		boStr.append("BOFactory boFactory = (BOFactory)ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOFactory\");").append(Constants.NEWLINE); //$NON-NLS-1$
		
		if (!scenario.getScenarioVars().isEmpty())		
			scenDeclare.append("this.").append(scenario.getName()).append("_var = boFactory.createByType"). //$NON-NLS-1$ //$NON-NLS-2$
				append("(getVariableType") //$NON-NLS-1$
				.append("(\"").append(scenario.getName()).append("_var\"));").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (!scenario.getScenarioBreakVars().isEmpty())		
			scenDeclare.append("this.").append(scenario.getName() + "Break"). //$NON-NLS-1$ //$NON-NLS-2$
				append("_var = boFactory.createByType"). //$NON-NLS-1$
				append("(getVariableType").append("(\"").append(scenario.getName()). //$NON-NLS-1$ //$NON-NLS-2$
				append("Break").append("_var\"));").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (!scenario.getScenarioWhileVars().isEmpty())		
			scenDeclare.append("this.").append(scenario.getName() + "While"). //$NON-NLS-1$ //$NON-NLS-2$
				append("_var = boFactory.createByType"). //$NON-NLS-1$
				append("(getVariableType").append("(\"").append(scenario.getName()). //$NON-NLS-1$ //$NON-NLS-2$
				append("While").append("_var\"));").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$

		if (!scenario.getScenarioExceptionVars().isEmpty())		
			scenDeclare.append("this.").append(scenario.getName() + "Exception"). //$NON-NLS-1$ //$NON-NLS-2$
				append("_var = boFactory.createByType"). //$NON-NLS-1$
				append("(getVariableType").append("(\"").append(scenario.getName()). //$NON-NLS-1$ //$NON-NLS-2$
				append("Exception").append("_var\"));").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
			
		boStr.append(scenDeclare.toString());

		// Without scenario code only the BO initialization statements are returned,
		// and nothing at all if there are none.
		
		if (scenarioCodeOld == null || scenarioCodeOld.trim().length() < 1) {
			// With no scenario code, the BO creation lines are still returned if any exist.
			// Otherwise the result is null.
			if (scenDeclare.length() > 0)
				return boStr.toString();
			else
				return null;
		} // end if

		StringBuffer middle = new StringBuffer();
		
		Set usedConflictScenarioVars = info.getUsedConflictScenarioVars();
		Set usedConflictTemplateVars = info.getUsedConflictTemplateVars();
		
		// Template vars are read before the code and written after it. Scenario definitions are
		// written with the conflict sets so that conflicting names use suffixed keys.
		if (scenDeclare.length() > 0)
			middle.append(boStr.toString());
		middle.append(addReads(templateVars));
		middle.append(scenarioCode).append(Constants.NEWLINE);
		middle.append(addWrites(templateVars));
		middle.append(addDefinitionWrites(info.getDefinitions(),
				usedConflictScenarioVars,
				usedConflictTemplateVars));
		sb.append(surroundWithTryCatch(middle.toString(), "JavaException", null, null)); //$NON-NLS-1$
		return sb.toString();
	}

	/**
	 * Creates the initialization java for the properties of the
	 * initialize step, leaving out the exception related ones.
	 * 
	 * @return the initialization java
	 * @throws MigrationException
	 */
	public static String getAllInitializeCode(InitializeStep thisStep, Scenario scenario) throws MigrationException {
		JavaFactory.scenario = scenario;
		ArrayList properties = thisStep.getProperties();		
		StringBuffer mainInitCode = new StringBuffer();
		
		Property currProp;
		for (int i=0; i < properties.size(); i++) {
			currProp = (Property)properties.get(i);
			// specific type 2 marks the exception related properties
			if (currProp.getSpecificType() != Property.EXCEPTION_PROP) {
				mainInitCode.append(createInitCode(currProp));
			}
		}		
		return surroundWithReadWrite(mainInitCode.toString());
	}
	
	/**
	 * This creates just the exception related initialize code.
	 * 
	 * @return
	 * @throws MigrationException
	 */
	public static String createInitializeExceptionCode(InitializeStep thisStep) throws MigrationException {
		scenario = scenario;
		ArrayList properties = thisStep.getProperties();		
		StringBuffer mainInitCode = new StringBuffer();
		
		Property currProp;
		for (int i=0; i < properties.size(); i++) {
			currProp = (Property)properties.get(i);
			// The exact complement of getAllInitializeCode. Together they emit every property
			// once.
			if (currProp.getSpecificType() == Property.EXCEPTION_PROP) {
				mainInitCode.append(createInitCode(currProp));
			}
		}		
		return surroundWithReadWrite(mainInitCode.toString());
	}
	
	/**
	 * Returns the names of all of the variables in the map.
	 * 
	 * @param varsMap - contains all of the variables
	 * @return the set of variable names
	 */
	private static HashSet getHashSetOfScenVariables(LinkedHashMap varsMap) {
		// Returns the key names as a new set. An empty map gives an empty set.
		HashSet vars = new HashSet();
		Iterator varsMapIt = varsMap.keySet().iterator();
		String currVar = null;
		while (varsMapIt.hasNext()) {
			currVar = (String)varsMapIt.next();
			vars.add(currVar);
		}				
		return vars;
	}
	
	/**
	 * Creates the initialization code for a single property.
	 * 
	 * @param theProperty - the property to create the code for
	 * @return the code for a single property
	 */
	public static String createInitCode(Property theProperty) {
		String type = theProperty.getType();
		String id = theProperty.getId();
		String startValue = theProperty.getStartValue();
		int specificType = theProperty.getSpecificType();
		
		StringBuffer toReturn = new StringBuffer();
		// Missing start values default to 0 for int and false for boolean. Other types keep null.
		if (startValue == null && type.equals("int")) { //$NON-NLS-1$
			startValue = "0"; //$NON-NLS-1$
		} else if (startValue == null && type.equals("boolean")) { //$NON-NLS-1$
			startValue = "false"; //$NON-NLS-1$
		}		
		
		// The value is lowercased, so "TRUE" becomes true. Break variables (specific type 0) get
		// the prefix "break": id "3" gives break3 = false.
		if (type.equals("boolean")) { //$NON-NLS-1$
			// specific type 0 marks break variables
			if (specificType == Property.BREAK_PROP) {
				toReturn.append("break"); //$NON-NLS-1$
			} 
			toReturn.append(id).append(" = ").append(startValue.toLowerCase()).append(";").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else if (specificType == Property.WHILE_PROP) {
			toReturn.append(id).append(" = new Integer("+startValue+").intValue();").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}		
		// Any other combination of type and specific type yields an empty string.
		return toReturn.toString();
	}
	
	/**
	 * Creates the Java code that is used when a collaboration
	 * node of type "java" needs to be converted. 
	 * 
	 * @param code The java snippet of code
	 * @return The Java code (together with reads and writes)
	 * @throws MigrationException
	 */
	public static String createNodeCode(String code) throws MigrationException {
		
		if (code == null || code.trim().length() < 1) {
			return null;		
		}
		
		StringBuffer sb = new StringBuffer();
		// Reads the shared scenario and template, so a scenario and template must already be set.
		HashMap scenarioVarMap = scenario.getScenarioVars();
		HashMap templateVarMap = template.getTemplateVars();
		//Parse the BPC node code to remove get/set BO getBusinessGraph calls and pick up any
		//variable references or definitions.		
		SnippetInfo info = JavaSnippetParser.parseCollabNode(code, scenarioVarMap, templateVarMap, scenario.getName());
		HashSet snippetVars = info.getVariables();
		code = info.getCode();

		Set usedConflictScenarioVars = info.getUsedConflictScenarioVars();
		Set usedConflictTemplateVars = info.getUsedConflictTemplateVars();
		
		StringBuffer middle = new StringBuffer();
		// Conflict sets are passed so that conflicting names are read and written under their
		// suffixed keys.
		middle.append(addReads(snippetVars,
				usedConflictScenarioVars,
				usedConflictTemplateVars));
		middle.append(code).append(Constants.NEWLINE);
		middle.append(addWrites(snippetVars,
				usedConflictScenarioVars,
				usedConflictTemplateVars));
		sb.append(surroundWithTryCatch(middle.toString(), "JavaException", null, null)); //$NON-NLS-1$

		return sb.toString();
	}		

	/**
	 * Creates the Java code used when processing a websphere
	 * collaboration choice for timeout.
         *
	 * @param code The java code for calculating duration, or null
	 * @return The Java code
	 * @throws MigrationException
	 */
	public static String createTimeoutCode(String code) throws MigrationException {
		
		if (code == null || code.trim().length() < 1) {
			return null;		
		}
		StringBuffer sb = new StringBuffer();
			
		//Parse the BPC node code to remove get/set BO getBusinessGraph calls and pick up any
		//variable references or definitions.		
		SnippetInfo info = JavaSnippetParser.parse(code, JavaSnippetParser.COLLAB_NODE_LEVEL);
		HashSet snippetVars = info.getVariables();
		code = info.getCode();

		StringBuffer middle = new StringBuffer();
		middle.append(addReads(snippetVars));
		middle.append(code).append(Constants.NEWLINE);
		middle.append(addWrites(snippetVars));
		// Unlike the other snippets, timeout code is not wrapped in a try/catch.
		sb.append(middle.toString());

		return sb.toString();
	}		

	/**
	 * Returns the Java code to create a "break" loop.
	 * 
	 * @param id The id of the break step
	 * @return The break Java code
	 * @throws MigrationException
	 */
	public static String createBreakCode(String id) throws MigrationException {
		scenario = scenario;
		StringBuffer mainBreakCode = new StringBuffer(Constants.NEWLINE);
		// The flag name "break" + id must match createInitCode and createBreakWhileCode, e.g. id
		// "4" gives break4.
		mainBreakCode.append("break" + id).append(" = true;"); //$NON-NLS-1$ //$NON-NLS-2$
		mainBreakCode.append(Constants.NEWLINE);
		return surroundWithReadWrite(mainBreakCode.toString());
	}	
	
	/**
	 * Creates Java code to turn on an Exception step. If a Catch is invoked,
	 * this java code is executed to turn one of the Exception flags to true.
	 * 
	 * @param catchStepName The id of the catch step
	 * @return The exception related Java code
	 * @throws MigrationException
	 */
	public static String createExceptionStepCode(String catchStepName) throws MigrationException {
		StringBuffer toReturn = new StringBuffer();
		// The flag is EXCEPTION_VAR_STR followed by the catch step name.
		toReturn.append(Scenario.EXCEPTION_VAR_STR).append(catchStepName).append(" = true;").append(Constants.NEWLINE);  //$NON-NLS-1$
		return surroundWithReadWrite(toReturn.toString());
	}
	
	/**
	 * If at least one fault is thrown (or caught) that has
	 * a fault type that is listed in a scenario, then in the
	 * scenario it will automatically have an exception
	 * step added for it. When any of these exception steps
	 * is chosen, it needs to both signify that this particular
	 * exception step is true and also signify what fault
	 * type was actually found.
	 * 
	 * @param faults List of Strings. Names of the faults.
	 * @param id The id of this particular fault step
	 * @return
	 * @throws MigrationException
	 */
	public static String createFaultStepCode(ArrayList faults, String id) throws MigrationException {
		boolean firstFaultType = true;
		boolean anyExceptionFound = false;
		StringBuffer toReturn = new StringBuffer();
		for (int i=0; i < faults.size(); i++) {
			String currFault = (String)faults.get(i);
			if (currFault != null) {
				// AnyException is always handled last, whatever its position in the list. Null
				// entries are skipped.
				if (currFault.equals("AnyException")) { //$NON-NLS-1$
					anyExceptionFound = true;
				} else {
					if (!firstFaultType) {
						toReturn.append("else "); //$NON-NLS-1$
					} else {
						firstFaultType = false;
						
						// The temporary fault is copied into WICSFault once, before the first if.
						toReturn.append("this.").append("WICSFault").append(" = "); //$NON-NLS-1$ 
						toReturn.append("wICSFault_temp"); //$NON-NLS-1$
						toReturn.append(";"); //$NON-NLS-1$
						toReturn.append(Constants.NEWLINE);

					}
					// Specific faults form an if / else-if chain on the fault type. For faults [A,
					// AnyException, B] and id "7": if A set the A7 flag, else if B set the B7
					// flag, else set the AnyException7 flag.
					toReturn.append("if (").append("wICSFault_temp").append(".getString(\"type\").equals").append("(\"").append(currFault).append("\")) {").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					toReturn.append(" ").append((Scenario.EXCEPTION_VAR_STR + currFault + id)).append(" = true;").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$
					toReturn.append("}").append(Constants.NEWLINE); //$NON-NLS-1$
				}
			}
		}
		
		if (anyExceptionFound) {
			// With specific faults, AnyException is the final else, so it is set only when no type
			// matches.
			if (!firstFaultType) {
				toReturn.append("else {"); //$NON-NLS-1$
				toReturn.append(" ").append((Scenario.EXCEPTION_VAR_STR + "AnyException" + id)).append(" = true;").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$
				toReturn.append("}").append(Constants.NEWLINE); //$NON-NLS-1$
			}
			else {
				// With only AnyException, its flag is set unconditionally.
				toReturn.append(" ").append((Scenario.EXCEPTION_VAR_STR + "AnyException" + id)).append(" = true;").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		return surroundWithReadWrite(toReturn.toString());
	}
	
	/**
	 * Create the Java for a collaboration AnyFault step.
	 * The code for updating the WICS_Fault exception is
	 * basically the same (exception type is ConsumerException)
	 * 
	 * @param faults List of Strings. Names of the faults.
	 * @param id The id of this particular fault step
	 * @return
	 * @throws MigrationException
	 */
	public static String createCatchAllStepCode(ArrayList faults, String id) throws MigrationException {
		String catchAllCode = createFaultStepCode(faults, id);
		StringBuffer sf=new StringBuffer();
		sf.append(catchAllCode);
		sf.append(Constants.NEWLINE);
		// This runs after the fault-step code and outside its read/write and try/catch. It
		// overwrites the WICSFault type with ConsumerException and the description with the root
		// cause.
		sf.append("com.ibm.bpe.api.BpelException bpelexception = getCurrentFaultAsException();"); //$NON-NLS-1$
		sf.append(Constants.NEWLINE);
		sf.append("this.WICSFault.setString(\"type\", \"ConsumerException\");"); //$NON-NLS-1$ //$NON-NLS-2$
		sf.append(Constants.NEWLINE);
		sf.append("this.WICSFault.setString(\"description\",bpelexception.getRootCause().toString());"); //$NON-NLS-1$
		return sf.toString();
	}
	
	
	/**
	 * Surrounds the Java code with a simple Try/catch
	 * 
	 * @param surroundMe The Java code to surround
	 * @param exceptionType The type of exception that might be thrown
	 * @param exceptionSubtype The subtype of exception that might be thrown
	 * @param exceptionDescription The description of exception that might be thrown
	 * @return The surrounded Java code
	 */
	private static String surroundWithTryCatch(String surroundMe,
			String exceptionType,
			String exceptionSubtype,
			String exceptionDescription) {
		
		StringBuffer toReturn = new StringBuffer("try {"); //$NON-NLS-1$
		toReturn.append(Constants.NEWLINE);
		toReturn.append(surroundMe).append(Constants.NEWLINE);
		// Type defaults to JavaException, and the subtype defaults to the type. After this only
		// the description can be missing, and then the caught exception's localized message is
		// used.
		if (exceptionType == null)
			exceptionType = "JavaException"; //$NON-NLS-1$
		if (exceptionSubtype == null) 
			exceptionSubtype = exceptionType;
		toReturn.append("} catch(Exception e) {").append(Constants.NEWLINE); //$NON-NLS-1$
		// A CollaborationException keeps its own type, subtype and message. Any other exception
		// gets the fixed type and subtype passed in.
		toReturn.append(" if (e instanceof CollaborationException) {").append(Constants.NEWLINE); //$NON-NLS-1$
		toReturn.append("  CollaborationException ce = (CollaborationException)e;").append(Constants.NEWLINE); //$NON-NLS-1$
		toReturn.append("  this.").append("WICSFault").append(".set(\"type\", ce.getType());").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
		toReturn.append("  this.").append("WICSFault").append(".set(\"subtype\", ce.getSubType());").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
		toReturn.append("  this.").append("WICSFault").append(".set(\"description\", ce.getMessage());").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
		toReturn.append(" } else {").append(Constants.NEWLINE); //$NON-NLS-1$
		if (exceptionType != null)
			toReturn.append("  this.").append("WICSFault").append(".set(\"type\", \"" + exceptionType + "\");").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (exceptionSubtype != null)
			toReturn.append("  this.").append("WICSFault").append(".set(\"subtype\", \"" + exceptionSubtype + "\");").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (exceptionDescription != null)
			toReturn.append("  this.").append("WICSFault").append(".set(\"description\", \"" + exceptionDescription + "\");").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		else
			toReturn.append("  this.").append("WICSFault").append(".set(\"description\", e.getLocalizedMessage());").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		toReturn.append(" }").append(Constants.NEWLINE); //$NON-NLS-1$
		toReturn.append(" // ").append(NLSUtil.getString("cwt.step.set.log.level", "WICSFault")).append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
		// The stack trace is formatted and logged only when FINE logging is on. The fault fields
		// are set either way.
		toReturn.append(" if (HAPILogger.LOGGER.isLoggable(Level.FINE)) {").append(Constants.NEWLINE); //$NON-NLS-1$
		toReturn.append("  ByteArrayOutputStream baoStream = new ByteArrayOutputStream();").append(Constants.NEWLINE); //$NON-NLS-1$
		toReturn.append("  PrintStream printStream = new PrintStream(baoStream);").append(Constants.NEWLINE); //$NON-NLS-1$
		toReturn.append("  e.printStackTrace(printStream);").append(Constants.NEWLINE); //$NON-NLS-1$
		toReturn.append("  HAPILogger.LOGGER.info(\"").append(NLSUtil.getString("cwt.step.fault.message", new String[] {"\" + activityInstance().getName() + \"", "\" + activityInstance().getDisplayName() + \""})).append("\");").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
		toReturn.append("  HAPILogger.LOGGER.info(\"" + "WICSFault" + " type: \" + this.").append("WICSFault").append(".get(\"type\"));").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
		toReturn.append("  HAPILogger.LOGGER.info(\"" + "WICSFault" + " subtype: \" + this.").append("WICSFault").append(".get(\"subtype\"));").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
		toReturn.append("  HAPILogger.LOGGER.info(\"" + "WICSFault" + " description: \" + this.").append("WICSFault").append(".get(\"description\"));").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
		toReturn.append("  HAPILogger.LOGGER.info(\"The exception stack trace is: \" +  baoStream.toString());").append(Constants.NEWLINE); //$NON-NLS-1$
		toReturn.append(" }").append(Constants.NEWLINE).append(Constants.NEWLINE); //$NON-NLS-1$
		// Every caught exception is raised as a WICSFault fault. The namespace ends with the
		// template's original name plus "/interface/", so template must be set before any method
		// that wraps code in a try/catch.
		toReturn.append(" raiseFault(new QName(\"").append("http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/"); //$NON-NLS-1$
		toReturn.append(template.getOriginalName()).append("/interface/"); //$NON-NLS-1$
		toReturn.append("\", \"").append("WICSFault").append("\"), \""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		toReturn.append("WICSFault").append("\");").append(Constants.NEWLINE); //$NON-NLS-1$
		toReturn.append("}").append(Constants.NEWLINE); //$NON-NLS-1$
		return toReturn.toString();
	}
	
	/**
	 * Parses the code and surrounds it with reads and writes of the
	 * variables it uses.
	 * 
	 * @param mainCode the main Java code
	 * @return The surrounded code
	 */
	private static String surroundWithReadWrite(String mainCode) throws MigrationException {
		StringBuffer toReturn = new StringBuffer();
		
		//Parse the BPC scenario code to remove get/set BO getBusinessGraph calls and pick up any
		//variable references or definitiions.
		SnippetInfo info = JavaSnippetParser.parse(mainCode, JavaSnippetParser.COLLAB_NODE_LEVEL);
		HashSet snippetVars = info.getVariables();
		mainCode = info.getCode();

		// The marker lines appear only when there is at least one variable.
		if ((snippetVars != null) //Variable list is not null
			&& (snippetVars.size() > 0)) {//Variable list is not empty
			
			toReturn.append(READING_PRINT);
			toReturn.append(addReads(snippetVars));
			toReturn.append(READING_PRINT).append(Constants.NEWLINE); 
		} // end if
				
		toReturn.append(mainCode).append(Constants.NEWLINE);
				
		if ((snippetVars != null) //Variable list is not null
			&& (snippetVars.size() > 0)) { //Variable list is not empty

			toReturn.append(WRITING_PRINT);
			toReturn.append(addWrites(snippetVars));
			toReturn.append(WRITING_PRINT);
		} // end if
		return toReturn.toString();
	}

	/**
	 * Parses the code and puts reads of the variables it uses in front of it.
	 * This shorthand reads but doesn't write.
	 * @param mainCode the main Java code
	 * @return The surrounded code
	 */
	private static String surroundWithRead(String mainCode) throws MigrationException {
		// For snippets that only test variables. Nothing is written back.
		StringBuffer toReturn = new StringBuffer();
		
		//Parse the BPC scenario code to remove get/set BO getBusinessGraph calls and pick up any
		//variable references or definitiions.
		SnippetInfo info = JavaSnippetParser.parse(mainCode, JavaSnippetParser.COLLAB_NODE_LEVEL);
		HashSet snippetVars = info.getVariables();
		mainCode = info.getCode();

		if ((snippetVars != null) //Variable list is not null
			&& (snippetVars.size() > 0)) {//Variable list is not empty
			
			toReturn.append(READING_PRINT);
			toReturn.append(addReads(snippetVars));
			toReturn.append(READING_PRINT).append(Constants.NEWLINE); 
		} // end if
				
		toReturn.append(mainCode).append(Constants.NEWLINE);
		return toReturn.toString();
	}

	/**
	 * Parses the code and puts writes of the variables it uses after it.
	 * This shorthand writes but doesn't read.
	 * 
	 * @param mainCode the main Java code
	 * @return The surrounded code
	 */
	private static String surroundWithWrite(String mainCode) throws MigrationException {
		StringBuffer toReturn = new StringBuffer();
		
		//Parse the BPC scenario code to remove get/set BO getBusinessGraph calls and pick up any
		//variable references or definitiions.
		SnippetInfo info = JavaSnippetParser.parse(mainCode, JavaSnippetParser.COLLAB_NODE_LEVEL);
		HashSet snippetVars = info.getVariables();
		mainCode = info.getCode();

		toReturn.append(Constants.NEWLINE).append(mainCode).append(Constants.NEWLINE);
				
		if ((snippetVars != null) //Variable list is not null
			&& (snippetVars.size() > 0)) { //Variable list is not empty

			toReturn.append(WRITING_PRINT);
			toReturn.append(addWrites(snippetVars));
			toReturn.append(WRITING_PRINT);
		} // end if
		return toReturn.toString();
	}

	/**
	 * Coverts a while loop's forced break into code which actually makes the
	 * look stop looping
	 * 
	 * @param id Id of the break
	 * @return The break part
	 * @throws MigrationException
	 */
	public static String createBreakWhileCode(String id) throws MigrationException {
		
		StringBuffer breakCode = new StringBuffer();

		breakCode.append("if (") //$NON-NLS-1$
		.append("break" + id) //$NON-NLS-1$
		.append("){") //$NON-NLS-1$
		.append(Constants.NEWLINE)
		.append(" return false;") //$NON-NLS-1$
		.append(Constants.NEWLINE)
		.append("}") //$NON-NLS-1$
		.append(Constants.NEWLINE);
		
		// Read only, since the snippet tests the break flag and never changes it.
		return surroundWithRead(breakCode.toString());
	}
	
	/**
	 * Return the main code used by a While loop to determine whether
	 * to execute the loop again.
	 * 
	 * Logic: <code>if (localLoopVar condition) then increment localLoopVar and return true</code>
	 * 
	 * @param localLoopVar The name of the local loop variable (something like "var_1_t1")
	 * @param condition The condition that has to be satisfied
	 * @param increment The amount to increment if it passes
	 * @return If it's time to stop looping again or not
	 */
	public static String createWhileLoopCondition(String localLoopVar, String condition, String increment) throws MigrationException {
		StringBuffer toReturn = new StringBuffer();
		StringBuffer mainCondition = new StringBuffer();
		
		toReturn.append("boolean ").append(RETURN_VAR).append(" = false;").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// localLoopVar is joined directly to condition, so condition must start with an operator.
		// For example, "i", " < 10", "2" gives if (i < 10){ i = (i) + 2; toReturn = true; }.
		mainCondition.append("if (").append(localLoopVar).append(condition).append("){").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		mainCondition.append(incrementInt(localLoopVar, increment));
		mainCondition.append(" ").append(RETURN_VAR).append(" = true;").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		mainCondition.append("}").append(Constants.NEWLINE); //$NON-NLS-1$
		toReturn.append(surroundWithTryCatch(surroundWithReadWrite(mainCondition.toString()),
				"JavaException", //$NON-NLS-1$
				null,
				null));
		toReturn.append(Constants.NEWLINE).append("return ").append(RETURN_VAR).append(";").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return toReturn.toString();
	}

	/**
	 * Return the main code used by a While loop to determine whether
	 * to execute the loop again.
	 * 
	 * Short logic: <code>(loop123 || whileVar != 0 ) { loop123 = false; return true }</code>
	 * 
	 * @param whileLoopId The id of the While loop
	 * @param condition The condition that has to be satisfied
	 * @return If it's time to stop looping again or not
	 */
	public static String createWhileLoopCondition(String whileLoopId, String condition) throws MigrationException {
		StringBuffer toReturn = new StringBuffer();
		StringBuffer mainCondition = new StringBuffer();
		
		toReturn.append("boolean ").append(RETURN_VAR).append(" = false;").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// loopFirst plus the id forces the first pass whatever the condition, then is cleared.
		// With id "12" the flag is loopFirst12.
		mainCondition.append("if (").append(LOOPFIRSTVAR + whileLoopId).append(" || ").append(condition).append("){").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		mainCondition.append(" if (").append(LOOPFIRSTVAR + whileLoopId).append("){").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		mainCondition.append("  ").append(LOOPFIRSTVAR + whileLoopId).append(" = false;").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		mainCondition.append(" }").append(Constants.NEWLINE); //$NON-NLS-1$
		mainCondition.append(" ").append(RETURN_VAR).append(" = true;").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		mainCondition.append("}").append(Constants.NEWLINE); //$NON-NLS-1$
		toReturn.append(surroundWithTryCatch(surroundWithReadWrite(mainCondition.toString()),
				"JavaException", //$NON-NLS-1$
				null,
				null));
		toReturn.append(Constants.NEWLINE).append("return ").append(RETURN_VAR).append(";").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return toReturn.toString();
	}


	/**
	 * Return the main code used by a While loop to determine whether
	 * to execute the loop again.
	 * 
	 * Short logic: <code> !flagName && (loop123 || whileVar != 0) { loop123 = false; return true }</code>
	 * 
	 * @param whileLoopId The id of the While loop
	 * @param condition The condition that has to be satisfied
	 * @return If it's time to stop looping again or not
	 */
	public static String createWhileLoopConditionWithEndSuccessFlag(String whileLoopId, String condition, String flagName) throws MigrationException {
		StringBuffer toReturn = new StringBuffer();
		StringBuffer mainCondition = new StringBuffer();
		
		toReturn.append("boolean ").append(RETURN_VAR).append(" = false;").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The flag is a Boolean object and booleanValue is called on it, so it must be set (see
		// createInitial) before this runs. Once it is true the loop stops, even on the first pass.
		mainCondition.append("if ((").append(flagName).append(".booleanValue() == false) && (").append(LOOPFIRSTVAR + whileLoopId).append(" || ").append(condition).append(")){").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		mainCondition.append(" if (").append(LOOPFIRSTVAR + whileLoopId).append("){").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		mainCondition.append("  ").append(LOOPFIRSTVAR + whileLoopId).append(" = false;").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		mainCondition.append(" }").append(Constants.NEWLINE); //$NON-NLS-1$
		mainCondition.append(" ").append(RETURN_VAR).append(" = true;").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		mainCondition.append("}").append(Constants.NEWLINE); //$NON-NLS-1$
		toReturn.append(surroundWithTryCatch(surroundWithReadWrite(mainCondition.toString()),
				"JavaException", //$NON-NLS-1$
				null,
				null));
		toReturn.append(Constants.NEWLINE).append("return ").append(RETURN_VAR).append(";").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return toReturn.toString();
	}


	/**
	 * Set flag to initial state (boolean with Boolean Object wrapper)
	 * 
	 * Logic: <code> flagName = new Boolean(false) <code>
	 * 
	 * @param WICSEndSuccessFlagName The name of the flag indicating the collaboration executed successfully
	 * @return Java code which initializes this nodes success flag
	 */	
	public static String createInitial(String WICSEndSuccessFlagName) throws MigrationException{
		StringBuffer toReturn = new StringBuffer();
		// A Boolean object rather than a primitive, matching the booleanValue call in the loop
		// condition.
		toReturn.append(WICSEndSuccessFlagName).append(" = new Boolean(false);"); //$NON-NLS-1$
		return toReturn.toString();
	}	

	/**
	 * Set flag to success state (boolean with Boolean Object wrapper)
	 * 
	 * Logic: <code> flagName = new Boolean(true) <code>
	 * 
	 * @param WICSEndSuccessFlagName The name of the flag indicating the collaboration executed successfully
	 * @return Java code which sets this nodes success flag
	 */	
	public static String createSuccess(String WICSEndSuccessFlagName) throws MigrationException{
		StringBuffer toReturn = new StringBuffer();
		toReturn.append(WICSEndSuccessFlagName).append(" = new Boolean(true);"); //$NON-NLS-1$
		return toReturn.toString();
	}	
	

	/**
	 * Return the main code used by a While thru object to determine whether
	 * to execute the loop again.
	 * 
	 * Logic: <code>while (position in repeating object < ObjectArray.size ) then add position to object array and return true</code>
	 * 
	 * @param throughObject The object which is being iterated on
	 * @param iteratorVar The variable that holds each iteration's object
	 * @param whileIncrementNode The node used as the iterator
	 * @return If it's time to stop looping again or not
	 */
	public static String createWhileThruObjectCondition(String throughObject, String iteratorVar, String whileIncrementNode) throws MigrationException {
		StringBuffer toReturn = new StringBuffer();
		StringBuffer mainCondition = new StringBuffer();
		String object = null;
		String path = null;
		// Split at the first period only. For example, "order.lines" gives object "order" and path
		// BOUtil.convertPath("lines"). Without a period the object itself is the array.
		int periodIndex = throughObject.indexOf('.');
		if (periodIndex == -1) {
			object = throughObject;
		} else {
			object = throughObject.substring(0, periodIndex);
			path = BOUtil.convertPath(throughObject.substring(periodIndex+1));
		}
		
		// The null checks short-circuit before size, so a null object or array ends the loop
		// instead of throwing.
		mainCondition.append("if (").append(object).append(" != null && "); //$NON-NLS-1$ //$NON-NLS-2$
		if (path != null) mainCondition.append(object).append(".getBusObjArray(\"").append(path).append("\") != null && "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		mainCondition.append(whileIncrementNode).append(" < ").append(object);  //$NON-NLS-1$
		if (path != null) mainCondition.append(".getBusObjArray(\"").append(path).append("\")");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		mainCondition.append(".size()){").append(Constants.NEWLINE); //$NON-NLS-1$
		mainCondition.append(iteratorVar).append(" = ").append(object);  //$NON-NLS-1$
		if (path != null) mainCondition.append(".getBusObjArray(\"").append(path).append("\")");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The element is read before the index is incremented, so the index always points at the
		// next element.
		mainCondition.append(".elementAt(").append(whileIncrementNode).append(");").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		mainCondition.append(incrementInt(whileIncrementNode, null));
		mainCondition.append(" ").append(RETURN_VAR).append(" = true;").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		mainCondition.append("}").append(Constants.NEWLINE); //$NON-NLS-1$
		
		toReturn.append(Constants.NEWLINE).append("boolean ").append(RETURN_VAR).append(" = false;").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		toReturn.append(surroundWithTryCatch(surroundWithReadWrite(mainCondition.toString()),
				"JavaException", //$NON-NLS-1$
				null,
				null));
		toReturn.append(Constants.NEWLINE).append("return ").append(RETURN_VAR).append(";").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return toReturn.toString();
	}

	/**
	 * Return the main code used by a While thru attribute to determine whether
	 * to execute the loop again.
	 * 
	 * Logic: <code>while (position in repeating whatever < (object).getAttrs().length ) then add position to object and return true</code>
	 * 
	 * @param throughObject The object which is being iterated on
	 * @param iteratorVar The variable that holds each iteration's object
	 * @param whileIncrementNode The node used as the iterator
	 * @return If it's time to stop looping again or not
	 */
	public static String createWhileThruAttributeCondition(String throughObject, String iteratorVar, String whileIncrementNode) throws MigrationException {
		StringBuffer toReturn = new StringBuffer();
		StringBuffer mainCondition = new StringBuffer();
		
		mainCondition.append("if (").append(throughObject).append(" != null && "); //$NON-NLS-1$ //$NON-NLS-2$
		// Same pattern over the attribute array: null stops the loop, and the index advances after
		// each read.
		mainCondition.append(whileIncrementNode).append(" < ").append(throughObject).append(".getAttrs().length");  //$NON-NLS-1$ //$NON-NLS-2$
		mainCondition.append("){").append(Constants.NEWLINE); //$NON-NLS-1$
		mainCondition.append(iteratorVar).append(" = (").append(throughObject);  //$NON-NLS-1$
		mainCondition.append(".getAttrs())[").append(whileIncrementNode).append("];").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$
		mainCondition.append(incrementInt(whileIncrementNode, null));
		mainCondition.append(" ").append(RETURN_VAR).append(" = true;").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		mainCondition.append("}").append(Constants.NEWLINE); //$NON-NLS-1$
		
		toReturn.append(Constants.NEWLINE).append("boolean ").append(RETURN_VAR).append(" = false;").append(Constants.NEWLINE);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		toReturn.append(surroundWithTryCatch(surroundWithReadWrite(mainCondition.toString()),
				"JavaException", //$NON-NLS-1$
				null,
				null));
		toReturn.append(Constants.NEWLINE).append("return ").append(RETURN_VAR).append(";").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return toReturn.toString();
	}
	
       /**
        * Creates a failure path exit condition which sets the
        * compensation verbs back on the BO variables.
        *
        * @param cmpVerbs map of BO variable names to their compensation verbs
        * @return the java code of the exit condition
        */
   	public static String createExitCondition4FailureStep(Hashtable cmpVerbs) {
   		StringBuffer sb = new StringBuffer();
		StringBuffer condition = new StringBuffer();
		condition.append("//Before return as failure, we will set back the compensation verb"); //$NON-NLS-1$
		condition.append(Constants.NEWLINE);
		// Hashtable enumeration order is not defined, so the order of the setVerb calls may vary.
		Enumeration keys = cmpVerbs.keys();
		while(keys.hasMoreElements()){
			String boVariable = (String)keys.nextElement();
			String verb = (String)cmpVerbs.get(boVariable);
			condition.append("XPathProcessor.setVerb(\"" + verb + "\"," + boVariable + "_var);");
			condition.append(Constants.NEWLINE);
		}
		sb.append(JavaFactory.surroundWithTryCatch(condition.toString(), null, null, null));
		sb.append(Constants.NEWLINE);
		// The generated exit condition always returns false.
		sb.append("return false;"); //$NON-NLS-1$
		return sb.toString();
	}
	
	
	/**
	 * Creates the exit condition of an outbound node, which sets the
	 * verb before the outbound service is invoked and prepares the
	 * compensation BO, if there is one.
	 * 
	 * @param outboundStep the outbound step
	 * @return the java code of exit condition for this outbound node
	 */
	public static String createExitCondition4OutboundStep(Step outboundStep) {
		StringBuffer sb = new StringBuffer();
		StringBuffer condition = new StringBuffer();
		condition.append("//Before invoke the outbound service, we will set the verb:"); //$NON-NLS-1$
		condition.append(Constants.NEWLINE);
		condition.append("XPathProcessor.setVerb(\"" + outboundStep.getRegBusObjVerb() + "\"," 
				+ outboundStep.getRegBusObjName() + "_var);");
		// Compensation code is generated only when both the compensation BO name and its reference
		// name are present.
		if ((null != outboundStep.getCmpBusObjName()) 
				&& (null != outboundStep.getCmpBusObjRefName())) {
			
			String compensateVar = "cpt_" + outboundStep.getCmpBusObjName() + "_var";
			String compensateVar_ICS = outboundStep.getCmpBusObjName() + "_var";
			
			condition.append(Constants.NEWLINE);
			condition.append("// @bpe.readWriteVariables names=\"" + compensateVar + "\"");
			condition.append(Constants.NEWLINE);
			condition.append("BOCopy boCopySvr = (BOCopy)ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOCopy\");");
			condition.append(Constants.NEWLINE);
			// The compensation BO is a copy, so changing its verb leaves the original BO
			// unchanged.
			condition.append(compensateVar + " = boCopySvr.copy(" + compensateVar_ICS + ");");
			condition.append(Constants.NEWLINE);
			
			// The verb "Delete" is set through setProperty on "verb". Every other verb uses
			// setVerb.
			if ("Delete".equals(outboundStep.getCmpBusObjVerb())) {
				condition.append("XPathProcessor.setProperty(" + compensateVar + ", \"verb\",\"" + outboundStep.getCmpBusObjVerb() + "\");");
			} else {
				condition.append("XPathProcessor.setVerb(\"" + outboundStep.getCmpBusObjVerb() 
					+ "\"," + compensateVar + ");");
			}
		}
		sb.append(surroundWithTryCatch(condition.toString(), null, null, null));
		sb.append(Constants.NEWLINE);
		// The generated exit condition always returns false.
		sb.append("return false;"); //$NON-NLS-1$
		return sb.toString();
	}

	
	
	/**
	 * Creates increment code, like <code>a = (a) + 1;</code>
	 * @param int2increment The int to increment
	 * @param incrementby The amount to increment it by. Assumes
	 * 	1 if this is null.
	 * @return The increment code
	 */
	private static String incrementInt(String int2increment, String incrementby) {
		StringBuffer toReturn = new StringBuffer();
		if (incrementby == null) {
			incrementby = "1"; //$NON-NLS-1$
		}
		// The parentheses keep an expression in either argument intact, e.g. "i", "2" gives i =
		// (i) + 2.
		toReturn.append(int2increment).append(" = (").append(int2increment).append(") + ").append(incrementby).append(";").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return toReturn.toString();
		
	}

	/**
	 * Converts the param array into a Java code writing String
	 * @param vars The set of variables that might need initialization
	 * @return The set of variables that might need initialization, in Java code
	 */
	private static String addWrites(HashSet vars) {
		LinkedHashMap knownVars = getVarMap(vars);
		return addDefinitionWrites(knownVars, null, null);
	}

	/**
	 * Converts the param array into a Java code writing String
	 * @param vars The set of variables that might need initialization
	 * @param usedConflictScenarioVars the set of Used and conflicting scenario vars
	 * @param usedConflictTemplateVars the set of Used and conflicting template vars
	 * @return The set of variables that might need initialization, in Java code
	 */
	private static String addWrites(HashSet vars,
			Set usedConflictScenarioVars,
			Set usedConflictTemplateVars) {
		LinkedHashMap knownVars = getVarMap(vars);
		return addDefinitionWrites(knownVars,
				usedConflictScenarioVars,
				usedConflictTemplateVars);
	}

	/**
	 * Converts the param mapped array into a Java code writing String
	 * @param vars The map of variables and types
	 * @return The set of variables that might need initialization, in Java code
	 */
	private static String addDefinitionWrites(LinkedHashMap vars) {
		return addDefinitionWrites(vars, null, null);
	}
	
	/**
	 * Converts the param mapped array into a Java code writing String
	 * @param vars The map of variables and types
	 * @param usedConflictScenarioVars the set of Used and conflicting scenario vars
	 * @param usedConflictTemplateVars the set of Used and conflicting template vars
	 * @return The set of variables that might need initialization, in Java code
	 */
	private static String addDefinitionWrites(LinkedHashMap vars,
			Set usedConflictScenarioVars,
			Set usedConflictTemplateVars) {
		StringBuffer sb = new StringBuffer();
		Iterator names = vars.keySet().iterator();
		// keySet and values of the same map iterate in the same order, so names and types stay
		// paired.
		Iterator types = vars.values().iterator();
		String name = null;
		String type = null;
		String bpelVariable = null;
		// The read side declares isLongRunning and this write side declares isLongRunning_1,
		// because surroundWithReadWrite puts reads and writes in one block, where a second local
		// of the same name would not compile. The flag keeps the declaration to one per call.
		boolean hasDeclareIsLongRunning = false;

		//write using key "<name>_<scenario name>" for any used conflicting scenario var
		while (names.hasNext()) {
			name = (String) names.next();
			type = (String) types.next();
			boolean scenarioVarAdded = false;
			// A used conflicting scenario variable is stored under the key name_scenario in the
			// scenario BO. For example, "count" in scenario "S1" is written as
			// S1_var.setInt("count_S1", count_S1). Setting scenarioVarAdded stops the fallback
			// below from also writing the plain name into the same scenario BO.
			if ((scenario != null) 
				&& (usedConflictScenarioVars != null) 
				&& (usedConflictScenarioVars.contains(name))){
				String scenarioName = scenario.getName();
				String suffixedName = name + "_" + scenarioName;
				if (Constants.javaSimpleTypes.contains(type)) {
					// The setter name comes from capitalizing the first letter of the type: "int"
					// gives setInt and "boolean" gives setBoolean. This only works for types whose
					// BO accessor follows that pattern.
					sb.append(scenarioName).append("_var.set").append(type.toUpperCase().charAt(0)); //$NON-NLS-1$
					sb.append(type.substring(1)).append("(\"").append(suffixedName).append("\", ").append(suffixedName); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(");").append(Constants.NEWLINE); //$NON-NLS-1$
				} else if (type.equals("String")) {
					sb.append(scenarioName).append("_var.setString(\"").append(suffixedName); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append("\", ").append(suffixedName).append(");").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
				} else if (type.equals("CollaborationException")) { //$NON-NLS-1$
					// CollaborationException values are not stored. Reads rebuild them from the
					// type and description of WICSFault, so only a newline is emitted here.
					sb.append(Constants.NEWLINE);
				} 
				else {
					if (!hasDeclareIsLongRunning) {				
						sb.append("boolean isLongRunning_1 = processInstance().getID().isPersistent();");//$NON-NLS-1$
						sb.append(Constants.NEWLINE);
						hasDeclareIsLongRunning = true;
					} // end if
						
					//other types are stored as Java variables
					sb.append("BaseCollaboration.setJavaVariable(isLongRunning_1, ").append(scenarioName); //$NON-NLS-1$
					sb.append("_var, \"").append(template.getOriginalName()); //$NON-NLS-1$
					sb.append("\", \"").append(suffixedName).append("\", ").append(suffixedName); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(" );").append(Constants.NEWLINE); //$NON-NLS-1$
				}
				scenarioVarAdded = true;
			}			
			// The local BusObj is written back to TriggeringPortBusObj_var, and a null local stays
			// null rather than being unwrapped.
			if ("triggeringBusObj".equals(name)) { //$NON-NLS-1$
				sb.append("if (triggeringBusObj == null) { TriggeringPortBusObj_var = null;"); //$NON-NLS-1$
				sb.append(" } else { TriggeringPortBusObj_var = triggeringBusObj.getBusinessGraph(); }"); //$NON-NLS-1$
				sb.append(Constants.NEWLINE);
				
			} else if (useTemplateBOVar(name, 
											usedConflictScenarioVars, 
											usedConflictTemplateVars)){ //$NON-NLS-1$ 
				// A null BO local clears its BPEL variable. Otherwise the business graph is stored
				// back.
				sb.append("if (").append(name).append(" == null) { ").append(name); //$NON-NLS-1$ //$NON-NLS-2$
				sb.append("_var = null;").append(" } else { ").append(name); //$NON-NLS-1$ //$NON-NLS-2$
				sb.append("_var = ").append(name).append(".getBusinessGraph(); }"); //$NON-NLS-1$ //$NON-NLS-2$
				sb.append(Constants.NEWLINE);
				
			} 
			else { // If the variable is declared in a scenario and has the same name with original template var
				   // but not in the conflict var list
				bpelVariable = null;
				
				// Target BPEL variable precedence: scenario vars (unless the name is a used
				// conflicting template var), then Break, While and Exception vars, then template
				// vars (as decided by useTemplateVar), then template fault vars. A name matching
				// none of these gets no write.
				if ((scenario != null) 
					&& (scenario.getScenarioVars().containsKey(name))
					&& (scenarioVarAdded == false)
					&&((usedConflictTemplateVars==null) || (usedConflictTemplateVars.contains(name)==false))) {
		
					bpelVariable = scenario.getName();
				} else if ((scenario != null) && 
						(scenario.getScenarioBreakVars().containsKey(name))) {
					
					bpelVariable = scenario.getName() + "Break"; //$NON-NLS-1$
				} else if ((scenario != null) && 
						(scenario.getScenarioWhileVars().containsKey(name))) {
					
					bpelVariable = scenario.getName() + "While"; //$NON-NLS-1$
				} else if ((scenario != null) && 
						(scenario.getScenarioExceptionVars().containsKey(name))) {
					
					bpelVariable = scenario.getName() + "Exception"; //$NON-NLS-1$
				} else if (useTemplateVar(name, 
											usedConflictScenarioVars, 
											usedConflictTemplateVars)) {
					bpelVariable = template.getOriginalName();
				} else if ((template != null) 
						&& (template.getTemplateFaultVars().containsKey(name))) {
					
					bpelVariable = template.getOriginalName();
				} // end if
				
				if (bpelVariable != null) {
					if (Constants.javaSimpleTypes.contains(type)) {
						sb.append(bpelVariable).append("_var.set").append(type.toUpperCase().charAt(0)); //$NON-NLS-1$
						sb.append(type.substring(1)).append("(\"").append(name).append("\", ").append(name); //$NON-NLS-1$ //$NON-NLS-2$
						sb.append(");").append(Constants.NEWLINE); //$NON-NLS-1$
					} else if (type.equals("String")) { //$NON-NLS-1$
						sb.append(bpelVariable).append("_var.setString(\"").append(name); //$NON-NLS-1$
						sb.append("\", ").append(name).append(");").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
					} else if (type.equals("CollaborationException")) { //$NON-NLS-1$
						sb.append(Constants.NEWLINE);
					} else {
						if (!hasDeclareIsLongRunning) {				
							sb.append("boolean isLongRunning_1 = processInstance().getID().isPersistent();");//$NON-NLS-1$
							sb.append(Constants.NEWLINE);
							hasDeclareIsLongRunning = true;
						} // end if
							
						//other types are stored as Java variables
						sb.append("BaseCollaboration.setJavaVariable(isLongRunning_1, ").append(bpelVariable); //$NON-NLS-1$
						sb.append("_var, \"").append(template.getOriginalName()); //$NON-NLS-1$
						sb.append("\", \"").append(name).append("\", ").append(name); //$NON-NLS-1$ //$NON-NLS-2$
						sb.append(" );").append(Constants.NEWLINE); //$NON-NLS-1$
					}
				}
			} 
		}
		return sb.toString();
	}

	/**
	 * Looks through a set of Strings and figures out which are
	 * known variable names (in the scenario, template, or BO's)
	 * and returns a map with the names and variable types.
	 * @param vars
	 * @return
	 */
	private static LinkedHashMap getVarMap(HashSet vars) {
		LinkedHashMap knownVars = new LinkedHashMap();
		Iterator iter = vars.iterator();
		String varName = null;
		String type = null;
		
		// Unknown names are dropped, so reads and writes are generated only for variables known to
		// the template or scenario. Template lookups come first, so a name in both gets the
		// template's type.
		while(iter.hasNext()) {
			varName = (String)iter.next();
			// proxy and triggeringBusObj use their own name as the type only to stay in the map.
			// addReads and addDefinitionWrites handle them by name.
			if ("proxy".equals(varName)) { //$NON-NLS-1$
				type = varName;
			} else if ("triggeringBusObj".equals(varName)) { //$NON-NLS-1$
				type = varName;
			} else if ((template != null) &&
					(template.getBoVars().contains(varName))){
				type = "BusObj"; //$NON-NLS-1$
			} else if ((template != null) 
					&& (template.getTemplateVars() != null)
					&& (template.getTemplateVars().containsKey(varName))) { 				
				type = (String)template.getTemplateVars().get(varName);
			} else if ((template != null) 
					&& (template.getTemplateFaultVars() != null)
					&& (template.getTemplateFaultVars().containsKey(varName))) { 				
				type = (String)template.getTemplateFaultVars().get(varName);
			} else if ((scenario != null) 
					&& (scenario.getScenarioVars() != null)
					&& (scenario.getScenarioVars().containsKey(varName))) { 				
				type = (String)scenario.getScenarioVars().get(varName);
			} else if ((scenario != null) 
					&& (scenario.getScenarioBreakVars() != null)
					&& (scenario.getScenarioBreakVars().containsKey(varName))) { 				
				type = (String)scenario.getScenarioBreakVars().get(varName);
			} else if ((scenario != null) 
					&& (scenario.getScenarioWhileVars() != null)
					&& (scenario.getScenarioWhileVars().containsKey(varName))) { 				
				type = (String)scenario.getScenarioWhileVars().get(varName);
			} else if ((scenario != null) 
					&& (scenario.getScenarioExceptionVars() != null)
					&& (scenario.getScenarioExceptionVars().containsKey(varName))) { 				
				type = (String)scenario.getScenarioExceptionVars().get(varName);
			} else {
				type = null;
			} // end if

			if (type != null) {
				knownVars.put(varName, type);
			}
		}
		
		return knownVars;
	}

	/**
	 * Converts the param array into a Java code reading String
	 * @param vars the set of variables
	 * @return The set of variables, in Java code
	 */
	private static String addReads(HashSet vars) {
		return addReads(vars, null, null);
	}

	/**
	 * Converts the param array into a Java code reading String
	 * @param vars the set of variables
	 * @param usedConflictScenarioVars the set of used and conflicting scenario variables
	 * @param usedConflictTemplateVars the set of used and conflicting template variables
	 * @return The set of variables, in Java code
	 */
	private static String addReads(HashSet vars,
			Set usedConflictScenarioVars,
			Set usedConflictTemplateVars) {
		LinkedHashMap knownVars = getVarMap(vars);
		
		StringBuffer sb = new StringBuffer();
		Iterator names = knownVars.keySet().iterator();
		Iterator types = knownVars.values().iterator();
		String name = null;
		String type = null;
		String bpelVariable = null;
		boolean hasDeclareIsLongRunning = false;

		//read using key "<name>_<scenario name>" for any used conflicting scenario var
		while (names.hasNext()) {
			name = (String) names.next();
			type = (String) types.next();
			boolean scenarioVarAdded = false;
			if ((scenario != null) && 
				(usedConflictScenarioVars != null) 
				&& (usedConflictScenarioVars.contains(name))){
				String scenarioName = scenario.getName();
				String suffixedName = name + "_" + scenarioName;
				if (Constants.javaSimpleTypes.contains(type)) {
					sb.append(type).append(" ").append(suffixedName).append(" = "); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(scenarioName).append("_var.get").append(type.toUpperCase().charAt(0)); //$NON-NLS-1$
					sb.append(type.substring(1)).append("(\"").append(suffixedName).append("\"");  //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(");").append(Constants.NEWLINE); //$NON-NLS-1$
				} else if (type.equals("String")) { //$NON-NLS-1$
					sb.append("String ").append(suffixedName).append(" = "); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(scenarioName).append("_var.getString(\"").append(suffixedName); //$NON-NLS-1$
					sb.append("\"").append(");").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
				} else if (type.equals("CollaborationException")) { //$NON-NLS-1$
					// Rebuilt from WICSFault, matching the write side, which never stores
					// exception variables.
					sb.append(type).append(" ").append(suffixedName).append(" = new ").append(type); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					sb.append("(this.WICSFault.getString(\"type\"), this.WICSFault.getString(\"description\"));"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					sb.append(Constants.NEWLINE);
				} else {
					if (!hasDeclareIsLongRunning) {				
						// This must keep a different local name from isLongRunning_1 in
						// addDefinitionWrites, since both end up in the same generated block.
						sb.append("boolean isLongRunning = processInstance().getID().isPersistent();");//$NON-NLS-1$
						sb.append(Constants.NEWLINE);
						hasDeclareIsLongRunning = true;
					} // end if
					
					//other types are stored as Java variables
					sb.append(type).append(" ").append(suffixedName).append(" = (").append(type); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					sb.append(")BaseCollaboration.getJavaVariable(isLongRunning, ").append(scenarioName); //$NON-NLS-1$
					sb.append("_var, \"").append(template.getOriginalName()); //$NON-NLS-1$
					sb.append("\", \"").append(suffixedName).append("\"); "); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(Constants.NEWLINE);
				}
				scenarioVarAdded = true;
			} 
						
			// proxy is never read from storage. A fresh BaseCollaboration is built each time from
			// the process instance and the template's original name.
			if ("proxy".equals(name)) { //$NON-NLS-1$
				sb.append("BaseCollaboration proxy = new BaseCollaboration(processInstance(), \""); //$NON-NLS-1$
				sb.append(template.getOriginalName()).append("\");"); //$NON-NLS-1$
				sb.append(Constants.NEWLINE);
			} else if ("triggeringBusObj".equals(name)) { //$NON-NLS-1$
				sb.append("BusObj triggeringBusObj = new BusObj(TriggeringPortBusObj_var);"); //$NON-NLS-1$
				sb.append(Constants.NEWLINE);
			} else if (useTemplateBOVar(name, 
					usedConflictScenarioVars, 
					usedConflictTemplateVars)) { //$NON-NLS-1$ 
				sb.append("BusObj ").append(name).append(" = new BusObj("); //$NON-NLS-1$ //$NON-NLS-2$
				sb.append(name).append("_var);"); //$NON-NLS-1$
				sb.append(Constants.NEWLINE);
			} else { // If the variable is declared in a scenario and has the same name from original template var
				// but not in the conflict var list
				bpelVariable = null;
				// This branch reads scenario and template without null checks, so both must
				// already be set whenever a name falls through to here.
				if ((scenario.getScenarioVars().containsKey(name)) 
					&& (scenarioVarAdded == false)
					&&((usedConflictTemplateVars==null) || (usedConflictTemplateVars.contains(name)==false))){
					
					bpelVariable = scenario.getName();
				} else if (scenario.getScenarioBreakVars().containsKey(name)) {
					bpelVariable = scenario.getName() + "Break"; //$NON-NLS-1$
				} else if (scenario.getScenarioWhileVars().containsKey(name)) {
					bpelVariable = scenario.getName() + "While"; //$NON-NLS-1$
				} else if (scenario.getScenarioExceptionVars().containsKey(name)) {
					bpelVariable = scenario.getName() + "Exception"; //$NON-NLS-1$
				} else if (useTemplateVar(name, 
						usedConflictScenarioVars, 
						usedConflictTemplateVars)) {
					
					bpelVariable = template.getOriginalName();
				} else if (template.getTemplateFaultVars().containsKey(name)) {
					
					bpelVariable = template.getOriginalName();
				} // end if
				
				if (bpelVariable != null) {
					if (Constants.javaSimpleTypes.contains(type)) {
						sb.append(type).append(" ").append(name).append(" = "); //$NON-NLS-1$ //$NON-NLS-2$
						sb.append(bpelVariable).append("_var.get").append(type.toUpperCase().charAt(0)); //$NON-NLS-1$
						sb.append(type.substring(1)).append("(\"").append(name).append("\"");  //$NON-NLS-1$ //$NON-NLS-2$
						sb.append(");").append(Constants.NEWLINE); //$NON-NLS-1$
					} else if (type.equals("String")) { //$NON-NLS-1$
						sb.append("String ").append(name).append(" = "); //$NON-NLS-1$ //$NON-NLS-2$
						sb.append(bpelVariable).append("_var.getString(\"").append(name); //$NON-NLS-1$
						sb.append("\"").append(");").append(Constants.NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
					} else if (type.equals("CollaborationException")) { //$NON-NLS-1$
						sb.append(type).append(" ").append(name).append(" = new ").append(type); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						sb.append("(this.WICSFault.getString(\"type\"), this.WICSFault.getString(\"description\"));"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						sb.append(Constants.NEWLINE);
					} else {
						if (!hasDeclareIsLongRunning) {				
							sb.append("boolean isLongRunning = processInstance().getID().isPersistent();");//$NON-NLS-1$
							sb.append(Constants.NEWLINE);
							hasDeclareIsLongRunning = true;
						} // end if
						
						//other types are stored as Java variables
						sb.append(type).append(" ").append(name).append(" = (").append(type); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						sb.append(")BaseCollaboration.getJavaVariable(isLongRunning, ").append(bpelVariable); //$NON-NLS-1$
						sb.append("_var, \"").append(template.getOriginalName()); //$NON-NLS-1$
						sb.append("\", \"").append(name).append("\"); "); //$NON-NLS-1$ //$NON-NLS-2$
						sb.append(Constants.NEWLINE);
					}
				}
			}
		}
		
		return sb.toString();
	}

	/**
	 * Checks to see if a variable is a known BO var and uses the template
	 * variables and not the scenario variables.
	 * @param varName - The name of the variable to check
	 * @param usedConflictScenarioVars the set of used and conflicting scenario vars
	 * @param usedConflicteTemplateVars the set of used and conflicting template vars
	 * @return
	 */
	private static boolean useTemplateBOVar(String varName, Set usedConflictScenarioVars, Set usedConflicteTemplateVars) {
		if (template == null) {
			return false;
		} 
		
		// A name counts as a template BO if it is in any of the three BO sets.
		if ((!(template.getBoVars().contains(varName)))
				&& (!(template.getWeaklyTypedBoVars().contains(varName)))
				&& (!(template.getStronglyTypedBoVars().contains(varName)))) {
			return false;
		}
		
		if (scenario == null){
			return true;
		}
		
		// A scenario variable with the same name shadows the template BO, unless it is listed
		// among the used conflicting template vars.
		if (scenario.getScenarioVars().containsKey(varName)
			&&((usedConflicteTemplateVars==null) || (usedConflicteTemplateVars.contains(varName)==false))){ //scenario var take precedence
			return false;
		}
		
		return true;
	}
	
	/**
	 * Checks to see if a variable is a known var and uses the template
	 * variables and not the scenario variables.
	 * @param varName - The name of the variable to check
	 * @param usedConflictScenarioVars the set of used and conflicting scenario vars
	 * @param usedConflictTemplateVars the set of used and conflicting template vars 
	 * @return
	 */
	private static boolean useTemplateVar(String varName, Set usedConflictScenarioVars, Set usedConflictTemplateVars) {
		if ((template != null) &&
			(template.getTemplateVars().containsKey(varName))) {
				
			// With no scenario there is nothing to shadow the template var.
			if (scenario == null) {
				return true;
			} 
			if (scenario.getScenarioVars().containsKey(varName) == false) {
				//template var has no conflict
				return true;
			} 
			// The name exists at both levels, and only an explicit conflict entry keeps the
			// template var.
			if ((usedConflictTemplateVars != null) 
				&& (usedConflictTemplateVars.contains(varName))){
				//both scenario var and template var has the name
				//use template var
				return true;
			} else {
				//otherwise, use scenario var
				return false;
			}
		} else {
			return false;
		}
	}
	
	
	/**
	 * template and scenario are static and shared by every caller. Methods such as createNodeCode,
	 * createTimeoutCode and the read/write helpers use whatever the last call set, so generation
	 * must run in order and never from two threads at once.
	 */
	public static void setScenario(Scenario newScenario){
		scenario = newScenario;
	}
	
	/**
	 * surroundWithTryCatch needs a template here, because the fault namespace is built from its
	 * original name.
	 */
	public static void setTemplate(Template newTemplate){
		template = newTemplate;
	}	

}
