/*
 * Reads a collaboration template XML document from the inherited doc into a Template model, then
 * builds one process template for each triggering port and scenario pair. translate runs the
 * handlers in a fixed order: properties, port business objects, template-level code, scenarios
 * with their diagrams, steps and links, and finally messages. Each handler fills the shared cwt
 * field. Every scenario then goes through TreeTranslator. After that, for each scenario a port
 * triggers, a clone of cwt is translated by ProcessTranslator, and every such call shares the
 * translatedScenarios map. Step and link elements are handed to StepFactory and LinkFactory.
 */
package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.cwt.models.Diagram;
import com.ibm.wbiserver.migration.ics.cwt.models.Link;
import com.ibm.wbiserver.migration.ics.cwt.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.models.Scenario;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.cwt.models.Variable;
import com.ibm.wbiserver.migration.ics.cwt.util.CWTUtil;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;
import com.ibm.wbiserver.migration.ics.utils.NamingUtil;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Level;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CWTTranslator extends Translator {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

	private static final String IMPORTS = "Imports";

	private static final String PROPERTY_VALUES = "PropertyValues";

	private static final String SYSTEM_PROPERTIES = "SystemProperties";

	private static final String CLASS_NAME = "ClassName";

	private static final String LONG_LIVED_BUSINESS_PROCESS = "LongLivedBusinessProcess";

	private static final String LOGERROR_EMAIL_LOG = "LOGERROR_EMAIL_LIST";

	private static final String ATTRIBUTE_TAG_NAME = "Attribute";

	private static final String BUSOBJ_REF_TAG_NAME = "BusObjRef";

	private static final String BUSOBJ_TYPE_TAG_NAME = "BusObjType";

	private static final String COLLAB_TEMPLATE_TAG_NAME = "CollabTemplate";

	private static final String DIAGRAM_TAG_NAME = "Diagram";

	private static final String GUI_TEMPLATE_DEFINITION_TAG_NAME = "GUITemplateDefinition";

	private static final String GUI_USER_SECTION_1_TAG_NAME = "GUIUserSection1";

	private static final String GUI_USER_SECTION_2_TAG_NAME = "GUIUserSection2";

	private static final String GUI_VARIABLE_TAG_NAME = "GUIVariable";

	private static final String LINKS_TAG_NAME = "Links";

	private static final String MSG_TAG_NAME = "Msg";

	private static final String MSG_KEY_TAG_NAME = "msg_key";

	private static final String MSGBODY_TAG_NAME = "MsgBody";

	private static final String MSGEXPL_TAG_NAME = "MsgExpl";

	private static final String NAME_TAG_NAME = "Name";

	private static final String NODES_TAG_NAME = "Nodes";

	private static final String OBJECT_TYPE_TAG_TYPE = "ObjectType";

	private static final String VAR_TYPE_TAG_TYPE = "VarType";

	private static final String PROPERTY_TAG_NAME = "Property";

	private static final String SCENARIO_TAG_NAME = "Scenario";

	private static final String SCENARIO_NAME_TAG_NAME = "ScenarioName";

	private static final String VALUE_TAG_NAME = "Value";

	private static final String VAR_NAME_TAG_NAME = "VarName";

	private static final String VAR_VALUE_TAG_TYPE = "VarValue";

	private static final String VERB_TAG_NAME = "Verb";

	private static boolean addBreakInit = false;

	/**
	 * Template being built. The handle methods fill it during translate, and it is then cloned
	 * once for each port and scenario pair.
	 */
	private Template cwt = null;

	/**
	 * Passed to every ProcessTranslator.translate call made by this instance, so whatever those
	 * calls put in it stays available to later port and scenario translations.
	 */
	private LinkedHashMap translatedScenarios = new LinkedHashMap();

	/**
	 * Returns an ArrayList of Template clones, one for each distinct port and scenario pair whose
	 * translation produced a non-null flow. Throws MigrationException when there are no triggering
	 * ports or when cloning fails.
	 */
	public Object translate() throws MigrationException {
		ArrayList processesToReturn = new ArrayList();
		NodeList elems = null;

		elems = doc.getElementsByTagName(COLLAB_TEMPLATE_TAG_NAME);
		// Only the first CollabTemplate element is used, and at least one must exist.
		Element collabTemplateElem = (Element) elems.item(0);
		String name = collabTemplateElem.getAttribute(NAME_TAG_NAME);
		cwt = new Template(name);

		// getElementsByTagName searches all descendants, so Property elements at any depth are
		// collected.
		elems = doc.getElementsByTagName(PROPERTY_TAG_NAME);
		handleProperties(elems);

		elems = doc.getElementsByTagName(BUSOBJ_REF_TAG_NAME);
		handleBOs(elems);

		// Must run after handleBOs, because it writes a BusObj declaration for each port already
		// added to cwt.
		elems = doc.getElementsByTagName(GUI_TEMPLATE_DEFINITION_TAG_NAME);
		Element guiTemplateDefElem = (Element) elems.item(0);
		handleTemplateCode(guiTemplateDefElem);

		elems = doc.getElementsByTagName(SCENARIO_TAG_NAME);
		handleScenarios(elems);

		elems = doc.getElementsByTagName(MSG_TAG_NAME);
		handleMessages(elems);

		// Tree translation runs on every scenario before any clone is made in the loop below.
		TreeTranslator treeTranslator = new TreeTranslator();
		Iterator iter = cwt.getScenarios().values().iterator();
		Scenario scenario = null;
		while (iter.hasNext()) {
			scenario = (Scenario) iter.next();
			treeTranslator.translate(scenario);
		}

		// create a process template for each scenario triggered by each
		// triggering port, then translate each of them
		ArrayList triggeringPorts = new ArrayList(cwt.getTriggeringPorts().values());
		String thiscwtName = cwt.getName();

		try {

			if (triggeringPorts == null || triggeringPorts.size() == 0) {
				
				// A template with no port carrying a trigger cannot produce a process, so it is
				// logged and rejected.
				String message = NLSUtil.getString("cwt.triggeringports.null");
				
				
				Logger.INSTANCE.logp(Level.SEVERE,
						CWTTranslator.class.getName(),
						"translate", "cwt.triggeringports.null");
				
				throw new MigrationException(message);
			}

			int triggeringPortsSize = triggeringPorts.size();
			for (int i = 0; i < triggeringPortsSize; i++) {
				Port currPort = (Port) triggeringPorts.get(i);
				Collection scenarioNames = currPort.getTriggers().values();
				// Reset for each port. When several verbs on one port name the same scenario, for
				// example Create and Update both naming ScenarioA, only one process is built. The
				// same scenario on another port still gets its own process.
				ArrayList doneScenarioList = new ArrayList();
				for (Iterator x = scenarioNames.iterator(); x.hasNext();) {
					String currScenarioName = (String) x.next();

					if (doneScenarioList.contains(currScenarioName))
						continue;

					scenario = cwt.getScenarios().get(currScenarioName);

					Template curr = (Template) cwt.clone();
					// For example, template "Order", scenario "Sync" and port "From" give
					// "Order_Sync_From".
					String portCwtName = thiscwtName + "_" + scenario.getName() + "_" + currPort.getName();
					curr.setOriginalName(thiscwtName);
					curr.setName(portCwtName);
					// The clone is registered with JavaFactory before ProcessTranslator runs, and
					// this is repeated for each iteration's clone.
					JavaFactory.setTemplate(curr);
					curr.setTriggeringPort(currPort);
					ProcessTranslator procTranslator = new ProcessTranslator();
					curr.setCompensation(scenario.isCompensation());
					Step mainFlow = procTranslator.translate(curr, scenario.getName(), translatedScenarios);
					// Results are copied back onto cwt (the outbound port names for the current
					// scenario and the user-declared outbound BO map), so later iterations see
					// them on cwt.
					if (mainFlow != null) {
						curr.setFlow(mainFlow);
						// need to copy the outboundservicecall port names (and
						// other stuff) from the pt that did the translation
						cwt.setOutboundServiceCallPortNames(curr.getCurrentScenarioName(), curr
								.getOutboundServiceCallPortNames(curr.getCurrentScenarioName()));
						cwt.setUserDeclaredOutBoundBoMap(curr.getUserDeclaredOutBoundBoMap());
						processesToReturn.add(curr);
					}
					curr.setCompensateVars(procTranslator.getScenario().getCompensateVars());
					doneScenarioList.add(currScenarioName);

				} // end of for loop going through all of the scenarios for a
					// port
			} // end of for loop going through all of the ports

			return processesToReturn;

		} catch (CloneNotSupportedException e1) {
			// cwt.clone may throw CloneNotSupportedException, which is wrapped with its message
			// only.
			throw new MigrationException(e1.getMessage());
		}

	}

	/**
	 * The Name attribute of each Property element picks how its Attribute children are read in
	 * handleAttributes.
	 */
	private void handleProperties(NodeList elems) {
		int length = elems.getLength();
		Element propertyElem = null;
		String type = null;
		NodeList attrs = null;
		for (int i = 0; i < length; i++) {
			propertyElem = (Element) elems.item(i);
			type = propertyElem.getAttribute(NAME_TAG_NAME);
			attrs = propertyElem.getElementsByTagName(ATTRIBUTE_TAG_NAME);
			handleAttributes(type, attrs);
		}
	}

	/**
	 * Handles only the Imports, PropertyValues and SystemProperties types. Any other type, or an
	 * empty attribute list, leaves cwt unchanged.
	 */
	private void handleAttributes(String type, NodeList attrs) {
		int length = attrs.getLength();
		NodeList elems = null;
		Element attrElem = null;
		Element valueElem = null;
		String name = null;
		String value = null;

		if (length < 1)
			return;

		if (IMPORTS.equals(type)) {
			for (int i = 0; i < length; i++) {
				attrElem = (Element) attrs.item(i);
				elems = attrElem.getElementsByTagName(VALUE_TAG_NAME);
				valueElem = (Element) elems.item(0);
				value = valueElem.getFirstChild().getNodeValue();
				// A value beginning with "//" is treated as a commented-out import and skipped.
				// Each Attribute here needs a Value element with a text child.
				if (!value.startsWith("//")) {
					cwt.addImport(value);
				}
			}
		} else if (PROPERTY_VALUES.equals(type)) {
			// LOGERROR_EMAIL_LIST is registered with a null value before any attribute is read,
			// whether or not an attribute supplies it.
			cwt.addCustomProperty(LOGERROR_EMAIL_LOG, null);
			for (int i = 0; i < length; i++) {
				attrElem = (Element) attrs.item(i);
				name = attrElem.getAttribute(NAME_TAG_NAME);
				// ClassName is excluded from the custom properties.
				if (!CLASS_NAME.equals(name)) {
					elems = attrElem.getElementsByTagName(VALUE_TAG_NAME);
					valueElem = (Element) elems.item(0);

					// An empty Value element gives a null property value.
					if (valueElem.hasChildNodes()) {
						value = valueElem.getFirstChild().getNodeValue();
					} else {
						value = null;
					}

					// Only the name goes through NamingUtil.convertName. The value is stored as
					// read.
					name = NamingUtil.convertName(name);

					cwt.addCustomProperty(name, value);

				}
			}
		} else if (SYSTEM_PROPERTIES.equals(type)) {
			for (int i = 0; i < length; i++) {
				attrElem = (Element) attrs.item(i);
				name = attrElem.getAttribute(NAME_TAG_NAME);
				// Only LongLivedBusinessProcess is read. Boolean.valueOf ignores case, so "TRUE"
				// gives true, while "yes" or any other text gives false.
				if (LONG_LIVED_BUSINESS_PROCESS.equals(name)) {
					elems = attrElem.getElementsByTagName(VALUE_TAG_NAME);
					valueElem = (Element) elems.item(0);
					value = valueElem.getFirstChild().getNodeValue();

					boolean longLivedBusinessProcess = (Boolean.valueOf(value)).booleanValue();
					cwt.setLongLived(longLivedBusinessProcess);
				}
			}
		}
	}

	/**
	 * Turns each BusObjRef into a Port with its verbs. A verb whose ScenarioName text is non-blank
	 * becomes a trigger. Every port is added to cwt, and ports with at least one trigger are also
	 * added as triggering ports.
	 */
	private void handleBOs(NodeList elems) throws MigrationException {
		int length = elems.getLength();
		Element busObjRef = null;
		String portName = null;
		String portBOType = null;
		Port port = null;
		NodeList verbs = null;
		Element verbElem = null;
		int verbLength = -1;
		String verb = null;
		NodeList scenarios = null;
		Element scenarioElem = null;
		String scenario = null;

		// Reset per port. After an unknown BO type, the verb check below is skipped for that port
		// only.
		boolean isboexists = true;

		for (int i = 0; i < length; i++) {
			busObjRef = (Element) elems.item(i);
			isboexists = true;
			portName = busObjRef.getAttribute(NAME_TAG_NAME);
			portBOType = busObjRef.getAttribute(BUSOBJ_TYPE_TAG_NAME);

			// An unknown BO type is only logged as a warning. The port is still created and added.
			if (!Migrator.checkBO(portBOType)) {

				Logger.INSTANCE.logp(Level.WARNING,
						CWTTranslator.class.getName(), "migrate",
						"reposMigrator.cwt_gbo_not_found", new Object[] {
								portBOType, cwt.getName() });

				isboexists = false;

			}

			port = new Port(portName, portBOType);

			verbs = busObjRef.getElementsByTagName(VERB_TAG_NAME);
			verbLength = verbs.getLength();
			// This is null when the BO type has no entry in Migrator.BOVerbMap.
			ArrayList verbl = (ArrayList) Migrator.BOVerbMap.get(portBOType);
			for (int j = 0; j < verbLength; j++) {
				verbElem = (Element) verbs.item(j);
				verb = verbElem.getAttribute(NAME_TAG_NAME);
				port.addVerb(verb);
				scenarios = verbElem.getElementsByTagName(SCENARIO_NAME_TAG_NAME);
				scenarioElem = (Element) scenarios.item(0);
				// A verb with an empty or blank ScenarioName is still recorded on the port but
				// creates no trigger.
				if (scenarioElem.hasChildNodes()) {
					scenario = scenarioElem.getFirstChild().getNodeValue().trim();
					if (scenario != null && scenario.length() > 0) {
						port.addTrigger(verb, scenario);
						// For a known BO type, a triggering verb missing from its verb list is
						// logged as SEVERE. When verbl is null, this happens for every triggering
						// verb.
						if (isboexists && (verbl == null || (verbl.indexOf(verb) < 0))) {

							Logger.INSTANCE.logp(Level.SEVERE,
									CWTTranslator.class.getName(), "migrate",
									"reposMigrator.bo_verb_not_found",
									new Object[] { portBOType, verb,
											cwt.getName() });
						}

					}
				}
			}

			cwt.addPort(port);

			if (!port.getTriggers().isEmpty()) {
				cwt.addTriggeringPort(port);
			}

		}
	}

	/**
	 * Builds one Variable for each GUIVariable whose VarName has text. VarName, ObjectType,
	 * VarType and VarValue elements are expected inside it.
	 */
	private List<Variable> handleGUIVariables(NodeList guiVariables) {
		List<Variable> vars = new ArrayList<Variable>();
		int length = guiVariables.getLength();
		Element guiVariable = null;
		NodeList nodes = null;
		Node node = null;
		String name = null;
		String varType = null;
		String objType = null;
		String value = null;

		for (int i = 0; i < length; i++) {
			guiVariable = (Element) guiVariables.item(i);

			nodes = guiVariable.getElementsByTagName(VAR_NAME_TAG_NAME);
			node = nodes.item(0);

			// A GUIVariable with an empty VarName element is skipped entirely.
			if (node.hasChildNodes()) {
				name = node.getFirstChild().getNodeValue().trim();

				nodes = guiVariable.getElementsByTagName(OBJECT_TYPE_TAG_TYPE);
				node = nodes.item(0);
				objType = node.getFirstChild().getNodeValue().trim();

				varType = (XMLUtil.getFirst(guiVariable, VAR_TYPE_TAG_TYPE)).getTextContent().trim();

				nodes = guiVariable.getElementsByTagName(VAR_VALUE_TAG_TYPE);
				node = nodes.item(0);
				if (node.hasChildNodes()) {
					value = node.getFirstChild().getNodeValue().trim();
				} else {
					// Default initial values: "0" for numeric and char types, "false" for boolean,
					// and the literal text "null" for any other type. For example, an int with no
					// VarValue becomes "int x = 0;" in buildGUIVarCode.
					if (objType.equals("int") || objType.equals("byte") || objType.equals("short")
							|| objType.equals("long") || objType.equals("float") || objType.equals("double")
							|| objType.equals("char")) {
						value = "0";
					} else if (objType.equals("boolean")) {
						value = "false";
					} else {
						value = "null";
					}
				}

				// A name that is only whitespace is trimmed to an empty string and dropped.
				if (name.length() > 0) {
					vars.add(new Variable(name, varType, objType, value));
				}

			}
		}

		return vars;
	}

	/**
	 * Builds the template code in this order: a BusObj declaration for each port, the
	 * template-level variable declarations, then user sections 1 and 2. Each user section is
	 * appended only when it has non-blank text.
	 */
	private void handleTemplateCode(Element guiTemplateDefElem) {

		StringBuffer code = new StringBuffer();

		// declare a BusObj for each port
		Iterator ports = cwt.getPorts().values().iterator();
		Port port = null;
		while (ports.hasNext()) {
			port = (Port) ports.next();
			// For example, port "From" with BO type "Order" gives: BusObj FromBusObj = new
			// BusObj("Order");
			code.append("BusObj ").append(port.getName());
			code.append("BusObj = new BusObj(\"");
			code.append(port.getBoType()).append("\");");
			code.append(Constants.NEWLINE);
		}

		NodeList guiVariables = guiTemplateDefElem.getElementsByTagName(GUI_VARIABLE_TAG_NAME);

		List<Variable> varList = handleGUIVariables(guiVariables);

		// need to figure out which variables are BO variables
		Iterator<Variable> iter = varList.iterator();
		while (iter.hasNext()) {
			Variable var = iter.next();
			// The strongly-typed check comes first, so a variable matching both checks is recorded
			// only as strongly typed.
			if (CWTUtil.isStrongTypedBoVar(var)) {
				cwt.addStronglyTypedBoVar(var.getName(), CWTUtil.getBoType(var));
			} else if (CWTUtil.isBoVar(var)) {
				cwt.addWeaklyTypedBoVar(var.getName());
			}

		}

		code.append(buildGUIVarCode(varList));

		String userSection1 = null;
		String userSection2 = null;
		NodeList nodes = guiTemplateDefElem.getElementsByTagName(GUI_USER_SECTION_1_TAG_NAME);
		Node node = nodes.item(0);

		// Both GUIUserSection elements must exist. Only their trimmed text is appended.
		if (node.hasChildNodes()) {
			userSection1 = node.getFirstChild().getNodeValue().trim();
			if (userSection1 != null && (userSection1.trim()).length() > 0) {
				code.append(userSection1).append(Constants.NEWLINE);
			}
		}

		nodes = guiTemplateDefElem.getElementsByTagName(GUI_USER_SECTION_2_TAG_NAME);
		node = nodes.item(0);

		if (node.hasChildNodes()) {
			userSection2 = node.getFirstChild().getNodeValue().trim();
			if (userSection2 != null && (userSection2.trim()).length() > 0) {
				code.append(userSection2).append(Constants.NEWLINE);
			}
		}

		cwt.setTemplateCode(code.toString());

	}

	private void handleScenarios(NodeList elems) throws MigrationException {
		int length = elems.getLength();
		Element scenarioElem = null;
		Scenario scenario = null;

		for (int i = 0; i < length; i++) {
			scenarioElem = (Element) elems.item(i);
			scenario = handleScenario(scenarioElem);
			cwt.addScenarios(scenario);
		}
	}

	/**
	 * Scenario code is made of the scenario's variable declarations plus user section 1 only. The
	 * scenario's diagrams are then parsed into it.
	 */
	private Scenario handleScenario(Element scenarioElem) throws MigrationException {
		Scenario scenario = null;

		String name = scenarioElem.getAttribute(NAME_TAG_NAME);
		scenario = new Scenario(name);

		StringBuffer code = new StringBuffer();

		NodeList guiVariables = scenarioElem.getElementsByTagName(GUI_VARIABLE_TAG_NAME);
		code.append(buildGUIVarCode(handleGUIVariables(guiVariables)));

		String userSection1 = null;
		String userSection2 = null;
		NodeList nodes = null;
		Node node = null;
		nodes = scenarioElem.getElementsByTagName(GUI_USER_SECTION_1_TAG_NAME);
		node = nodes.item(0);

		if (node.hasChildNodes()) {
			userSection1 = node.getFirstChild().getNodeValue().trim();
			if (userSection1.length() > 0) {
				code.append(userSection1).append(Constants.NEWLINE);
			}
		}

		scenario.setScenarioCode(code.toString());

		nodes = scenarioElem.getElementsByTagName(DIAGRAM_TAG_NAME);
		// now handle the diagrams
		handleDiagrams(nodes, scenario);

		return scenario;
	}

	/**
	 * Each Diagram must contain Nodes and Links elements. Only the children of the first of each
	 * are used.
	 */
	private void handleDiagrams(NodeList diagrams, Scenario scenario) throws MigrationException {
		int length = diagrams.getLength();
		Element diagramElem = null;
		Diagram diagram = null;
		String diagramName = null;
		NodeList nodes = null;

		for (int i = 0; i < length; i++) {
			diagramElem = (Element) diagrams.item(i);
			diagramName = diagramElem.getAttribute(NAME_TAG_NAME);
			diagram = new Diagram(diagramName, scenario);
			scenario.addDiagram(diagram);

			nodes = diagramElem.getElementsByTagName(NODES_TAG_NAME);
			// getChildNodes also returns whitespace text nodes. handleSteps and handleLinks keep
			// only element nodes.
			nodes = nodes.item(0).getChildNodes();
			handleSteps(nodes, diagram);

			nodes = diagramElem.getElementsByTagName(LINKS_TAG_NAME);
			nodes = nodes.item(0).getChildNodes();
			handleLinks(nodes, diagram);
		}

		scenario.addDiagram(diagram);
	}

	/**
	 * Adds each Msg to cwt under its msg_key attribute. A missing or empty MsgBody gives "", and
	 * an empty MsgExpl gives null. An MsgExpl element must be present.
	 */
	private void handleMessages(NodeList elems) {
		int length = elems.getLength();
		NodeList nodes = null;
		Element msgElem = null;
		Element msgBodyElem = null;
		Element msgExplElem = null;
		String key = null;
		String value = null;
		String expl = null;

		for (int i = 0; i < length; i++) {
			msgElem = (Element) elems.item(i);
			key = msgElem.getAttribute(MSG_KEY_TAG_NAME);

			nodes = msgElem.getElementsByTagName(MSGBODY_TAG_NAME);
			msgBodyElem = (Element) nodes.item(0);

			if ((msgBodyElem != null) && msgBodyElem.hasChildNodes()) {
				value = msgBodyElem.getFirstChild().getNodeValue();
			} else {
				value = "";
			}

			nodes = msgElem.getElementsByTagName(MSGEXPL_TAG_NAME);
			msgExplElem = (Element) nodes.item(0);

			if (msgExplElem.hasChildNodes()) {
				expl = msgExplElem.getFirstChild().getNodeValue();
			} else {
				expl = null;
			}

			cwt.addMessage(key, value, expl);
		}
	}

	private void handleSteps(NodeList steps, Diagram diagram) throws MigrationException {
		int length = steps.getLength();
		Node node = null;
		Element stepElem = null;
		Step step = null;
		for (int i = 0; i < length; i++) {
			node = steps.item(i);
			if (Node.ELEMENT_NODE == node.getNodeType()) {
				stepElem = (Element) node;
				step = StepFactory.createStep(stepElem);
				diagram.addStep(step);
				// Each step's correlation set is merged into the template-wide set. putAll lets a
				// later step override an earlier entry with the same key.
				LinkedHashMap oldCorrSet = cwt.getCorrelationSet();
				oldCorrSet.putAll(step.getCorrelationSet());
				cwt.setCorrelationSet(oldCorrSet);

				// a step of type 5 becomes the diagram's initial step
				if (5 == step.getType()) {
					// If a diagram has several such steps, the last one read is kept.
					diagram.setInitialStep(step.getId());
				}

				// This flag is what translate later reads through scenario.isCompensation() to set
				// compensation on each clone.
				if (null != step.getCmpBusObjRefName()) {
					diagram.getScenario().setCompensation(true);
				}
			}
		}
	}

	private void handleLinks(NodeList links, Diagram diagram) {
		int length = links.getLength();
		Node node = null;
		Element linkElem = null;
		Link link = null;

		for (int i = 0; i < length; i++) {
			node = links.item(i);
			if (Node.ELEMENT_NODE == node.getNodeType()) {
				linkElem = (Element) node;
				link = LinkFactory.createLink(linkElem);
				diagram.addLink(link);
			}
		}
	}

	/**
	 * Writes one declaration per variable: type, name, optional initializer and a semicolon, then
	 * a newline. For example, objType "String", name "s" and value "null" give "String s = null;".
	 * A VarValue that trims to "" gives "String s;".
	 */
	private StringBuffer buildGUIVarCode(List<Variable> varList) {
		StringBuffer code = new StringBuffer();
		Iterator<Variable> iter = varList.iterator();
		while (iter.hasNext()) {
			Variable var = iter.next();
			code.append(var.getObjType()).append(" ");
			code.append(var.getName());
			if (null != var.getValue() && (var.getValue()).length() > 0) {
				code.append(" = ").append(var.getValue());
			}
			code.append(";").append(Constants.NEWLINE);
		}

		return code;
	}

}
