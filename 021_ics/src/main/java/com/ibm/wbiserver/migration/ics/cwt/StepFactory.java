/*
 * Builds one Step model from a single step element of an ICS process DOM. createStep reads the
 * step's UniqID, Label and Desc from its first ModelActivityElement and assigns the names. It then
 * dispatches on the element's tag name to a helper that fills in the type-specific fields.
 * Outbound steps record IsSync and then reuse the inbound service helper, and both service and
 * initial steps pass their first CorrelationSet to handleCorrelationSets. The only shared state is
 * the static UNNAMED_ACTIVITY_COUNT, which every call that finds an empty Label advances.
 */
package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;
import com.ibm.wbiserver.migration.ics.xml2java.XMLConverter;

import java.util.LinkedHashMap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is responsible for instantiating Steps from a DOM element.
 * 
 */
public class StepFactory {

	public static final String COPYRIGHT = 
	"(C) Copyright Example Vendor 2004, 2006.";

	/**
	 * createStep compares these against stepElem.getNodeName(). An element whose tag matches none
	 * of them yields a Step with only its id and names set and no type assigned.
	 */
	public static final String ACTION_STEP = "ActionNode";
	public static final String BREAK_STEP = "BreakNode";
	public static final String FAILURE_STEP = "FailureEndNode";
	public static final String INBOUND_STEP = "InboundServiceNode";
	public static final String INITIAL_STEP = "InitialNode";
	public static final String ITERATOR_STEP = "IteratorNode";
	public static final String OUTBOUND_STEP = "OutboundServiceNode";
	public static final String SUBDIAGRAM_STEP = "SubDiagramNode";
	public static final String SUCCESS_STEP = "SuccessEndNode";
	
	/**
	 * A CodeFragment whose Type attribute equals this value is passed through XMLConverter; code
	 * of any other type is stored unchanged.
	 */
	private static final String XML = "XML";

	/**
	 * Most of these are looked up with getElementsByTagName, which searches all descendants.
	 * UniqID, Type, IsSync, IsInit and DiagramRef are instead read as attributes with
	 * getAttribute, which returns an empty string when the attribute is absent.
	 */
	private static final String ATTRIBUTE_NAME_TAG_NAME = "AttributeName";
	private static final String CMP_BUSOBJ_NAME_TAG_NAME = "CmpBusObjName";
	private static final String CMP_BUSOBJ_REF_NAME_TAG_NAME = "CmpBusObjRefName";
	private static final String CMP_BUSOBJ_VERB_TAG_NAME = "CmpBusObjVerb";
	private static final String CODE_FRAGMENT_TAG_NAME = "CodeFragment";
	private static final String COMPOSITE_NODE_TAG_NAME = "CompositeNode";
	private static final String CONDITION_TAG_NAME = "Condition";
	private static final String CORRELATION_ATTRIBUTE_TAG_NAME = "CorrelationAttribute";
	private static final String CORRELATION_SET_TAG_NAME = "CorrelationSet";
	private static final String DIAGRAM_REF_TAG_NAME = "DiagramRef";
	private static final String INCREMENT_TAG_NAME = "Increment";
	private static final String IS_INIT_TAG_NAME = "IsInit";
	private static final String IS_SYNC_TAG_NAME = "IsSync";
	private static final String ITERATOR_VARIABLE_TAG_NAME = "IteratorVariable";
	private static final String LABEL_TAG_NAME = "Label";
	private static final String MODEL_ACTIVITY_ELEMENT_TAG_NAME = "ModelActivityElement";
	private static final String REG_BUSOBJ_NAME_TAG_NAME = "RegBusObjName";
	private static final String REG_BUSOBJ_REF_NAME_TAG_NAME = "RegBusObjRefName";
	private static final String REG_BUSOBJ_VERB_TAG_NAME = "RegBusObjVerb";
	private static final String START_TAG_NAME = "Start";
	private static final String THRU_THIS_OBJECT_TAG_NAME = "ThruThisObject";
	private static final String TYPE_TAG_NAME = "Type";
	private static final String UNIQ_ID_TAG_NAME = "UniqID";
	private static final String VARIABLE_NAME_TAG_NAME = "VariableName";
	private static final String WAIT_TIMEOUT_TAG_NAME = "WaitTimeOut";
	
	/**
	 * Compared ignoring case against the IsInit attribute, so "YES" also marks an initiating
	 * correlation set.
	 */
	private static final String YES = "yes";

	/**
	 * Prefix for generated names when a Label is empty. The counter starts at 1 and is incremented
	 * after use, so the first unnamed step is UNNAMED_ACTIVITY_1 and the next is
	 * UNNAMED_ACTIVITY_2. Nothing here resets it, so the numbering continues across every diagram
	 * processed.
	 */
	private static final String UNNAMED_ACTIVITY = "UNNAMED_ACTIVITY";
	public static int UNNAMED_ACTIVITY_COUNT = 1;
	
	/**
	 * Create a Step from the DOM element.
	 * @param stepElem the Step Element from the ICS DOM.
	 * @return the WPS cwt Step
	 * @throws MigrationException
	 */
	public static Step createStep(
		Element stepElem)
		throws MigrationException {
		Step step = new Step();
		
		NodeList nodes = null;
		
		// Only the first ModelActivityElement descendant is used. If there is none, item(0)
		// returns null and getAttribute throws a NullPointerException.
		nodes = stepElem.getElementsByTagName(MODEL_ACTIVITY_ELEMENT_TAG_NAME);
		Element modelActivityElem = (Element)nodes.item(0);
		String id = modelActivityElem.getAttribute(UNIQ_ID_TAG_NAME);
		step.setId(id);
		
		nodes = modelActivityElem.getElementsByTagName(LABEL_TAG_NAME);
		Element labelElem = (Element)nodes.item(0);
		
		// Desc defaults to an empty string, so a step without a Desc is never treated as a probe.
		// getTextContent joins all text under the element.
		String desc = "";
		nodes = modelActivityElem.getElementsByTagName("Desc");
		if (nodes.getLength() >= 1) {
			Element nodeElem = (Element)nodes.item(0);
			desc = nodeElem.getTextContent();
		}
		
		boolean isProbe = false;
		
		// An empty Label element takes the generated-name branch. Otherwise only the value of the
		// Label's first child node becomes both the name and the display name.
		if (labelElem.hasChildNodes()) {
			String label = labelElem.getFirstChild().getNodeValue();
			// Probes are extraneous activities inserted into the ICS process
			// when a BOProbe action is used during runtime.
			if ("BOProbeAction".equals(label) && "Inserted for BOProbe".equals(desc))
				isProbe = true;
			step.setName(label);
			step.setDisplayName(label);
		} else {
			StringBuffer sb = new StringBuffer();
			sb.append(UNNAMED_ACTIVITY);
			sb.append("_").append(UNNAMED_ACTIVITY_COUNT++);
			String label = sb.toString();
			step.setName(label);
			step.setDisplayName(label);
		}
		
		// The element's own tag selects the type; for example, an <IteratorNode> element becomes
		// Step.ITERATOR.
		String type = stepElem.getNodeName();
		
		if (ACTION_STEP.equals(type)) {
			// The probe flag is recorded only for action nodes. A probe keeps the name
			// "BOProbeAction" but becomes an EMPTY step with a localized display name, and its
			// code is never read.
			step.setProbe(isProbe);
			if (!isProbe) {
				step.setType(Step.JAVA);
				// JAVA is set before the helper runs because createActionStep may downgrade it to
				// EMPTY, so swapping these two calls would lose that downgrade.
				createActionStep(stepElem, step);
			} else {
				step.setType(Step.EMPTY);
				step.setDisplayName(NLSUtil.getString("cwt.step.probe"));
			}
		} else if (BREAK_STEP.equals(type)) {
			step.setType(Step.BREAK);
		} else if (FAILURE_STEP.equals(type)) {
			step.setType(Step.FAILURE);
		} else if (INBOUND_STEP.equals(type)) {
			step.setType(Step.INBOUND);
			createServiceStep(stepElem, step);
		} else if (INITIAL_STEP.equals(type)) {
			step.setType(Step.INITIAL);
			createInitialStep(stepElem, step);
		} else if (ITERATOR_STEP.equals(type)) {
			step.setType(Step.ITERATOR);
			createIteratorStep(stepElem, step);
		} else if (OUTBOUND_STEP.equals(type)) {
			step.setType(Step.OUTBOUND);
			createOutboundStep(stepElem, step);
		} else if (SUBDIAGRAM_STEP.equals(type)) {
			step.setType(Step.SUBDIAGRAM);
			createSubDiagramStep(stepElem, step);
		} else if (SUCCESS_STEP.equals(type)) {
			step.setType(Step.SUCCESS);
		}
		
		return step;
	}
	
	/**
	 * Create an Action Step (Java code) from the DOM Element.
	 * @param stepElem the Step Element from the ICS DOM.
	 * @param step the cwt Step being created.
	 * @throws MigrationException
	 */
	private static void createActionStep(
		Element stepElem,
		Step step)
		throws MigrationException {

		// The first CodeFragment is required; without one, the cast yields null and getAttribute
		// throws.
		NodeList nodes = stepElem.getElementsByTagName(CODE_FRAGMENT_TAG_NAME);
		Element codeFragmentElem = (Element)nodes.item(0);
		
		String type = codeFragmentElem.getAttribute(TYPE_TAG_NAME);
		
		String code = null;
		
		if (codeFragmentElem.hasChildNodes()) {
			// Only the value of the first child node is taken as the code.
			code = codeFragmentElem.getFirstChild().getNodeValue();
		}
		
		// Missing or whitespace-only code turns the step into EMPTY and leaves its code unset,
		// overriding the JAVA type that createStep set.
		if (code == null || code.trim().length() < 1) {
			step.setType(Step.EMPTY);
		} else {
			// XML fragments are translated through XMLConverter.translateXML, with 2 passed as the
			// second argument, before being stored.
			if (XML.equals(type)) {
				code = XMLConverter.translateXML(
					code,
					2);	
			}
			step.setCode(code);
		}
	}
	
	/**
	 * Create an Inbound or Outbound Step (Service) from the DOM Element.
	 * @param stepElem the Step Element from the ICS DOM.
	 * @param step the cwt Step being created.
	 */
	private static void createServiceStep(
		Element stepElem,
		Step step) {
		
		NodeList nodes = null;
		Node node = null;
		
		// Each of the six business-object tags must be present, because item(0) on a missing tag
		// returns null and hasChildNodes then throws. An empty element simply leaves that field
		// unset.
		nodes = stepElem.getElementsByTagName(REG_BUSOBJ_NAME_TAG_NAME);
		node = nodes.item(0);
		if (node.hasChildNodes()) {
			String regBusObjName = node.getFirstChild().getNodeValue();
			step.setRegBusObjName(regBusObjName);
		}
		
		nodes = stepElem.getElementsByTagName(REG_BUSOBJ_REF_NAME_TAG_NAME);
		node = nodes.item(0);
		if (node.hasChildNodes()) {
			String regBusObjRefName = node.getFirstChild().getNodeValue();
			step.setRegBusObjRefName(regBusObjRefName);
		}
		
		nodes = stepElem.getElementsByTagName(REG_BUSOBJ_VERB_TAG_NAME);
		node = nodes.item(0);
		if (node.hasChildNodes()) {
			String regBusObjVerb = node.getFirstChild().getNodeValue();
			step.setRegBusObjVerb(regBusObjVerb);
		}

		nodes = stepElem.getElementsByTagName(CMP_BUSOBJ_NAME_TAG_NAME);
		node = nodes.item(0);
		if (node.hasChildNodes()) {
			String cmpBusObjName = node.getFirstChild().getNodeValue();
			step.setCmpBusObjName(cmpBusObjName);
		}
		
		nodes = stepElem.getElementsByTagName(CMP_BUSOBJ_REF_NAME_TAG_NAME);
		node = nodes.item(0);
		if (node.hasChildNodes()) {
			String cmpBusObjRefName = node.getFirstChild().getNodeValue();
			step.setCmpBusObjRefName(cmpBusObjRefName);
		}
		
		nodes = stepElem.getElementsByTagName(CMP_BUSOBJ_VERB_TAG_NAME);
		node = nodes.item(0);
		if (node.hasChildNodes()) {
			String cmpBusObjVerb = node.getFirstChild().getNodeValue();
			step.setCmpBusObjVerb(cmpBusObjVerb);
		}

		nodes = stepElem.getElementsByTagName(WAIT_TIMEOUT_TAG_NAME);
		// WaitTimeOut is required, and its Type attribute is stored even when it is empty.
		Element waitTimeOutElem = (Element)nodes.item(0);
		
		String timeoutType = waitTimeOutElem.getAttribute(TYPE_TAG_NAME);
		step.setTimeoutType(timeoutType);
		
		if (waitTimeOutElem.hasChildNodes()) {
			String timeoutValue = waitTimeOutElem.getFirstChild().getNodeValue();
			step.setTimeoutValue(timeoutValue);
			// Generated code converts the ICS timeout from minutes to seconds. For a Parameter
			// timeout, the value is used as a configuration property name; for example, "TO"
			// produces getConfigProperty("TO") parsed as an int. Otherwise the value is pasted in
			// literally, so "5" gives "int __result__1 = 5;" and returns 300. No code is produced
			// when WaitTimeOut is empty.
			if (timeoutType.equals("Parameter")) {
				StringBuffer code = new StringBuffer();
				code.append(
						"int __result__1 = " +
						"new Integer(getConfigProperty(\"" + timeoutValue + 
						"\")).intValue();")
					.append(Constants.NEWLINE);
				code.append(
					"return __result__1 * 60; " +
					"//Convert from minutes (ICS) to seconds (WPS)");
				step.setCode(code.toString());
			} else {
				StringBuffer code = new StringBuffer();
				code.append("int __result__1 = " + timeoutValue + ";").append(Constants.NEWLINE);
				code.append(
					"return __result__1 * 60; " +
					"//Convert from minutes (ICS) to seconds (WPS)");
				step.setCode(code.toString());
			}
		}
		
		// The correlation set is optional, and only the first CorrelationSet found is used.
		nodes = stepElem.getElementsByTagName(CORRELATION_SET_TAG_NAME);
		if (nodes.getLength() > 0) {
			Element correlationSetElem = (Element)nodes.item(0);
			handleCorrelationSets(correlationSetElem, step);
		}
	}
	
	/**
	 * Create an Initial Step from the DOM Element.
	 * @param stepElem the Step Element from the ICS DOM.
	 * @param step the cwt Step being created.
	 */
	private static void createInitialStep(
			Element stepElem,
			Step step) {
		NodeList nodes = stepElem.getElementsByTagName(CORRELATION_SET_TAG_NAME);
		if (nodes.getLength() > 0) {
			Element correlationSetElem = (Element)nodes.item(0);
			handleCorrelationSets(correlationSetElem, step);
		}
	}
	
	/**
	 * Create an Iterator Step from the DOM element.
	 * @param stepElem the Step Element from the ICS DOM.
	 * @param step the cwt Step being created.
	 */
	private static void createIteratorStep(
			Element stepElem,
			Step step) {
		
		NodeList nodes = null;
		Node node = null;
		
		// Unlike the other iterator fields, Type is an attribute of the iterator element itself
		// rather than a child element.
		String type = stepElem.getAttribute(TYPE_TAG_NAME);
		step.setIteratorType(type);
		
		// All five of these child elements must exist; each is stored only when it has content.
		nodes = stepElem.getElementsByTagName(ITERATOR_VARIABLE_TAG_NAME);
		node = nodes.item(0);
		if (node.hasChildNodes()) {
			String iteratorVariable = node.getFirstChild().getNodeValue();
			step.setIteratorVariable(iteratorVariable);
		}
		
		nodes = stepElem.getElementsByTagName(THRU_THIS_OBJECT_TAG_NAME);
		node = nodes.item(0);
		if (node.hasChildNodes()) {
			String thruThisObject = node.getFirstChild().getNodeValue();
			step.setThruThisObject(thruThisObject);
		}
		
		nodes = stepElem.getElementsByTagName(START_TAG_NAME);
		node = nodes.item(0);
		if (node.hasChildNodes()) {
			String start = node.getFirstChild().getNodeValue();
			step.setStart(start);
		}

		nodes = stepElem.getElementsByTagName(CONDITION_TAG_NAME);
		node = nodes.item(0);
		if (node.hasChildNodes()) {
			String condition = node.getFirstChild().getNodeValue();
			step.setCondition(condition);
		}
		
		nodes = stepElem.getElementsByTagName(INCREMENT_TAG_NAME);
		node = nodes.item(0);
		if (node.hasChildNodes()) {
			String increment = node.getFirstChild().getNodeValue();
			step.setIncrement(increment);
		}
		
		// The first CompositeNode descendant is required, and its DiagramRef attribute becomes an
		// empty string when absent.
		nodes = stepElem.getElementsByTagName(COMPOSITE_NODE_TAG_NAME);
		Element compositeNodeElem = (Element)nodes.item(0);
		
		String diagramRef = compositeNodeElem.getAttribute(DIAGRAM_REF_TAG_NAME);
		step.setDiagramRef(diagramRef);
	}
	
	/**
	 * Create an Outbound Step from the DOM Element.
	 * @param stepElem the Step Element from the ICS DOM.
	 * @param step the cwt Step being created.
	 */
	private static void createOutboundStep(
			Element stepElem,
			Step step) {
		// Boolean.valueOf is true only for "true" in any case, so "yes" or a missing attribute
		// gives an asynchronous step.
		String isSyncStr = stepElem.getAttribute(IS_SYNC_TAG_NAME);
		boolean isSync = Boolean.valueOf(isSyncStr).booleanValue();
		step.setSync(isSync);
		
		createServiceStep(stepElem, step);
	}
	
	/**
	 * Create a SubDiagram Step from the DOM Element.
	 * @param stepElem the Step Element from the ICS DOM.
	 * @param step the cwt Step being created.
	 */
	private static void createSubDiagramStep(
			Element stepElem,
			Step step) {
		// Reads the referenced diagram the same way createIteratorStep does, and likewise requires
		// a CompositeNode.
		NodeList nodes = stepElem.getElementsByTagName(COMPOSITE_NODE_TAG_NAME);
		Element compositeNodeElem = (Element)nodes.item(0);
		String diagramRef = compositeNodeElem.getAttribute(DIAGRAM_REF_TAG_NAME);
		step.setDiagramRef(diagramRef);
	}
	
	/**
	 * Creates the correlation properties and adds them to the list of correlation
	 * properties in the Step.
	 * @param correlationSetElem the Correlation Set Element from the ICS DOM.
	 * @param step the cwt Step being created.
	 */
	private static void handleCorrelationSets(
		Element correlationSetElem,
		Step step) {
		
		// Insertion order keeps the attributes in document order. A repeated AttributeName
		// replaces the earlier variable name but keeps the earlier position; for example, (A,x),
		// (B,y), (A,z) gives {A=z, B=y}.
		LinkedHashMap corrAttrs = new LinkedHashMap();
		
		NodeList correlationAttributes = null;
		boolean isInit = false;
		
		NodeList nodes = null;
		int length = - 1;
		Element corrAttrElem = null;
		
		Node node = null;
		String attrName = null;
		String varName = null;
		
		isInit = YES.equalsIgnoreCase(correlationSetElem.getAttribute(IS_INIT_TAG_NAME));
		
		correlationAttributes = correlationSetElem.getElementsByTagName(
			CORRELATION_ATTRIBUTE_TAG_NAME);
		
		length = correlationAttributes.getLength();
		
		for (int i=0; i<length; i++) {
			corrAttrElem = (Element)correlationAttributes.item(i);
			nodes = corrAttrElem.getElementsByTagName(ATTRIBUTE_NAME_TAG_NAME);
			// AttributeName and VariableName must both be present in every CorrelationAttribute.
			// An empty element is recorded as null so that the pair is skipped.
			node = nodes.item(0);
			if (node.hasChildNodes()) {
				attrName = node.getFirstChild().getNodeValue();
			} else {
				attrName = null;
			}
			nodes = corrAttrElem.getElementsByTagName(VARIABLE_NAME_TAG_NAME);
			node = nodes.item(0);
			if (node.hasChildNodes()) {
				varName = node.getFirstChild().getNodeValue();
			} else {
				varName = null;
			}
			
			// Only pairs where both names are non-blank are kept. Blankness is tested after
			// trimming, but the untrimmed strings are stored.
			if (attrName != null && attrName.trim().length() > 0 &&
					varName != null && varName.trim().length() > 0)
				corrAttrs.put(attrName, varName);
		}
		
		// If no valid pair is found, neither the correlation set nor the init flag is touched on
		// the step.
		if (!corrAttrs.isEmpty()) {
			step.setCorrelationSet(corrAttrs);
			step.setInitCorrelation(isInit);
		}
	}

}
