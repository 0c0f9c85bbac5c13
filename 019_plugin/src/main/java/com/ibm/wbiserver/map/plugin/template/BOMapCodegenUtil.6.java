package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectEventSummaryMoveType;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveEventSummaryImpl;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Builds Java source text for map transforms. Each generate call returns the invocation text and
 * stores the matching method body in methods under its id.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts {
	
	private String mapClassName;
	private BOMapDebugCodegen smapGenerator;


	/**
	 * Maps an Integer method id to the generated method body source.
	 */
	private HashMap methods = new HashMap();
	private static String className = BOMapCodegenUtil.class.getName();

	private Logger logger = BOMapLoggingUtils.getLogger();

	/**
	 * Generate a Java property change summary move method.
	 * 
	 * @param inBOName
	 *            Name of the input business object
	 * @param outBOName
	 *            Name of output business object
	 * @param inAttrName
	 *            Input local attribute name
	 * @param outAttrName
	 *            Output local attribute name
	 * @param methodId
	 *            Id of the generated method
	 * @param delim
	 *            Delimiter passed to the generated call
	 * @param position
	 *            Position passed to the generated call
	 * @return the generated java code
	 */
	private String generatePropertyChangeSummaryMoveMethodBody(String inBOName,
			String outBOName, String inAttrName, String outAttrName,
			int methodId, String delim, int position) {
		logger
				.entering(
						className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, "
								+ "String outBOName, String inAttrName, String outAttrName, "
								+ "int methodId, String delim," + "int position)");

		StringBuffer mtdString = new StringBuffer();

		String methodName = "pc_move_" + methodId;
		mtdString.append(appendComment(methodName, methodId));

		// The generated method takes both attribute names as parameters, while the BO names are
		// fixed in its body. For id 7 its name is pc_move_7.
		String tmp = "protected void " + methodName;
		tmp += "(String inAttrName, String outAttrName) throws Exception {";
		mtdString.append(appendLine(tmp, 1, 1, false));
		mtdString.append(appendLine("// Do a Property Change Summary copy", 1,
				2, false));
		mtdString.append(appendLine("try", 1, 2, false));
		mtdString.append(appendLine("{", 1, 2, false));
		// Only delim goes through makeStringValid before being put between quotes in the generated
		// source; the BO and attribute names are emitted as they are.
		tmp = "movePropertyCS(" + inBOName + "_cs" + ", " + inBOName + ", "
				+ outBOName + ", " + "inAttrName, " + "outAttrName, " + "true, "
				+ "\"" + makeStringValid(delim) + "\"" + ", " + position + ");";
		mtdString.append(appendLine(tmp, 1, 3, false));
		mtdString.append(appendLine("}", 1, 2, false));
		mtdString.append(appendLine("catch (Exception e)", 1, 2, false));
		mtdString.append(appendLine("{", 1, 2, false));
		// The message parameters go in this order: operation label, method id, map class name,
		// cause text. The original exception is kept as the cause of the thrown
		// WBIMapFailureException.
		mtdString.append(appendLine("String[] params = new String[4];", 1, 3,
				false));
		mtdString.append(appendLine(
				"params[0] = \"Property_ChangeSummary_Move\";", 1, 3, false));
		mtdString.append(appendLine("params[1] = \"" + methodId + "\";", 1, 3,
				false));
		mtdString.append(appendLine("params[2] = \"" + mapClassName + "\";", 1,
				3, false));
		mtdString
				.append(appendLine("params[3] = e.getLocalizedMessage();", 1, 3,
						false));
		mtdString
				.append(appendLine(
						"String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED, params);",
						1, 3, false));
		mtdString.append(appendLine(
				"throw new WBIMapFailureException(formattedMsg, e);", 1, 3,
				false));
		mtdString.append(appendLine("}", 1, 2, false));
		mtdString.append(appendMethodEnd());

		logger
				.exiting(className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, "
								+ "String outBOName, String inAttrName, String outAttrName, "
								+ "int methodId, String delim," + "int position)");
		return mtdString.toString();

	}

	/**
	 * Returns the call for a move eventSummary statement and registers the
	 * generated method body.
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateBOMoveEventSummary(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className,"generateBOMoveEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");

		StringBuffer mtdString = new StringBuffer();
		int methodId = mLines.getMethodId();
		String tmp = "es_move_" + methodId;
		mtdString.append(generateMethodCall(tmp, null));

		// The invocation line is read right after the call text is built and before the newline
		// and the body are generated, so it points at the call itself.
		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		mtdString.append(appendNewLine(1));

		// Bodies are keyed by method id; a second body with the same id replaces the first.
		methods.put(new Integer(methodId), generateBOMoveEventSummaryMethodBody(propertyMap, mLines));

		logger.exiting(className,"generateBOMoveEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();
	}
	
	/**
	 * Generate a Java business object event summary move method.
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className,"generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer mtdString = new StringBuffer();
		int numberOfLines = 0;
		// The cast fails with ClassCastException if the model returns some other implementation.
		BusinessObjectMoveEventSummaryImpl model = (BusinessObjectMoveEventSummaryImpl)propertyMap.getBusinessObjectMoveEventSummary();
		BusinessObjectOptionalPropertyReference inRef = model.getInput();
		BusinessObjectOptionalPropertyReference outRef = model.getOutput();
		String inBo = inRef.getBusinessObjectVariableRef();
		String inAttr = inRef.getProperty();
		// Absent properties become "" so that the names can be quoted in the generated call and
		// passed to the wrappers.
		if (inAttr == null) {
			inAttr = "";
		}
		String outBo = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		if (outAttr == null) {
			outAttr = "";
		}
		logger.logp(Level.FINE, className,"generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","params",new Object[] { inBo,outBo });
		BusinessObjectEventSummaryMoveType moveType = model.getEventSummaryMoveType();
		// The comment label is built from the BO names, while the declared method name uses only
		// the id, so it matches the es_move_ call emitted by generateBOMoveEventSummary.
		mtdString.append(appendComment("es_move_" + inBo + "_2_" + outBo, mLines.getMethodId()));
		mtdString.append(appendMethodDeclaration("es_move_" +mLines.getMethodId(),null));
		mtdString.append(appendLine("// Do a BO Event Summary copy", 1,2, false));
		numberOfLines++;

		int tabLevel = 2;
		String[] inBOs = new String[] { inBo };
		String[] inAttrs = new String[] { ""};
		if (inAttr != null) {
			inAttrs[0] = inAttr;
		}
		String[] outBOs = new String[] { outBo };
		String[] outAttrs = new String[] {""};
		if (outAttr != null) {
			outAttrs[0] = outAttr;
		}

		int id = mLines.getMethodId();
		mtdString.append(appendLine(
				generateTransformWrapBodyTop(inBOs, inAttrs, id,
						tabLevel), 0, tabLevel, false));
		// The fixed increments (6 here, 8 and 1 below, 23 for the bottom wrapper, 1 for the method
		// end) stand for the lines the helper calls are taken to emit; the sum goes to
		// mLines.setTotal, so changing any helper's output means changing these numbers too.
		numberOfLines += 6;

		int tabValue = 3;

		// The generated code returns through the on-return wrapper when either _bg variable is
		// null, before moveES runs.
		mtdString.append(appendLine("if (" + inBo + "_bg" + " == null || "
				+ outBo + "_bg" + " == null)", 1, tabValue, false));

		mtdString.append(appendLine(
				generateTransformWrapBodyOnReturn(id, tabValue), 0,
				tabValue, false));
		numberOfLines += 8;

		// The generated call passes each BO with its _es companion and quoted property names. With
		// input "a", no property, output "b", property "x" and move type M, the result is
		// moveES(a, a_es, "", b, b_es, "x", "M");
		String tmp = "moveES(" + inBo + ", " + inBo + "_es" + ", " + "\""
				+ inAttr + "\"" + ", " + outBo + ", " + outBo + "_es" + ", "
				+ "\"" + outAttr + "\"" + ", " + "\"" + moveType.getName()
				+ "\");";

		mtdString.append(appendLine(tmp, 1, tabValue, false));
		numberOfLines += 1;

		// The label pair (operation name, id) is handed to the bottom wrapper, where it presumably
		// appears in failure reporting.
		mtdString.append(appendLine(
				generateTransformWrapBodyBottom(inBOs, outBOs, inAttrs,
						outAttrs, id, tabValue, new String[] {
								"MoveEventSummary", String.valueOf(id) }), 1,
				tabValue, false));
		numberOfLines += 23;

		mtdString.append(appendMethodEnd());
		numberOfLines += 1;

		mLines.setTotal(numberOfLines);

		logger.exiting(className,"generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();

	}
	
	/**
	 * Generate a Java business object change summary set call.
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateBOSetChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className,"generateBOSetChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer mtdString = new StringBuffer();
		int methodId = mLines.getMethodId();
		String tmp = "cs_set_" + methodId;
		mtdString.append(generateMethodCall(tmp, null));

		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		mtdString.append(appendNewLine(1));

		methods.put(new Integer(methodId), generateBOSetChangeSummaryMethodBody(propertyMap, mLines));

		logger.exiting(className,"generateBOSetChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();
	}
	
	/**
	 * Generate a Java business object change summary set method.
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className,"generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer mtdString = new StringBuffer();
		int numberOfLines = 0;
		BusinessObjectSetChangeSummary model = propertyMap.getBusinessObjectSetChangeSummary();
		String value = model.getValue();
		BusinessObjectOptionalPropertyReference outRef = model.getOutput();
		String outBo = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		if (outAttr == null) {
			outAttr = "";
		}
		logger.logp(Level.FINE, className,"generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","params",new Object[] { outBo, outAttr });
		// outAttr was defaulted to "" above, so the suffix is always appended; with output BO
		// "order" and no property the label is cs_set_order_.
		String des = "cs_set_" + outBo;
		if (outAttr != null) {
			des = des + "_" + outAttr;
		}
		mtdString.append(appendComment(des, mLines.getMethodId()));
		mtdString.append(appendMethodDeclaration("cs_set_" +mLines.getMethodId(),null));
		mtdString
				.append(appendLine("// Do a Change Summary set", 1, 2, false));
		numberOfLines++;

		int tabLevel = 2;
		// Set operations have no input, so the top and bottom wrappers receive empty input arrays.
		String[] inBOs = new String[] {};
		String[] inAttrs = new String[] {};
		String[] outBOs = new String[] { outBo };
		String[] outAttrs = new String[] {""};
		if (outAttr != null) {
			outAttrs[0] = outAttr;
		}
		int id = mLines.getMethodId();
		mtdString
				.append(appendLine(generateTransformWrapBodyTop(inBOs, inAttrs,
						id, tabLevel), 0, tabLevel, false));
		numberOfLines += 6;

		int tabValue = 3;
		// With no value, the generated method holds only the comment line, the top wrapper and the
		// closing, so the total is 1 + 6 + 1 = 8, and no setCS call or bottom wrapper is emitted.
		if (value == null) {
			MethodLines methodLines = mLines;
			mtdString.append(this.appendMethodEnd());
			numberOfLines += 1;

			methodLines.setTotal(numberOfLines);
			return mtdString.toString();
		}

		mtdString.append(appendLine("if (" + outBo + "_bg" + " == null)", 1,
				tabValue, false));

		mtdString.append(appendLine(
				generateTransformWrapBodyOnReturn(id, tabValue), 0, tabValue,
				false));

		// value is embedded between quotes as it is.
		String tmp = "setCS(" + outBo + ", " + "\"" + outAttr + "\"" + ", \""
				+ value + "\");";
		mtdString.append(appendLine(tmp, 1, tabValue, false));
		numberOfLines += 8;

		mtdString.append(appendLine(
				generateTransformWrapBodyBottom(inBOs, outBOs, inAttrs,
						outAttrs, id, tabValue, new String[] {
								"SetChangeSummary", String.valueOf(id) }), 1,
				tabValue, false));
		numberOfLines += 23;

		mtdString.append(this.appendMethodEnd());
		numberOfLines += 1;

		mLines.setTotal(numberOfLines);

		logger.exiting(className,"generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();
	}
	
	/**
	 * Generate a Java business object event summary set call.
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateBOSetEventSummary(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className,"generateBOSetEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer mtdString = new StringBuffer();

		int methodId = mLines.getMethodId();
		String tmp = "es_set_" + methodId;
		mtdString.append(generateMethodCall(tmp, null));

		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		mtdString.append(appendNewLine(1));

		methods.put(new Integer(methodId), generateBOSetEventSummaryMethodBody(propertyMap, mLines));

		logger.exiting(className,"generateBOSetEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();
	}
	
	/**
	 * Generate a Java business object event summary set method.
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateBOSetEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className,"generateBOSetEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer mtdString = new StringBuffer();
		int numberOfLines = 0;
		BusinessObjectSetEventSummary model = propertyMap.getBusinessObjectSetEventSummary();
		String value = model.getValue();
		BusinessObjectOptionalPropertyReference outRef = model.getOutput();
		String outBo = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		if (outAttr == null) {
			outAttr = "";
		}
		logger.logp(Level.FINE, className,"generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","outBOName: \"{0}\", outAttrName: \"{1}\"",new Object[] { outBo, outAttr });
		// As in the change summary case, an absent property still adds the underscore, e.g.
		// es_set_order_.
		String des = "es_set_" + outBo;
		if (outAttr != null) {
			des = des + "_" + outAttr;
		}
		mtdString.append(appendComment(des, mLines.getMethodId()));
		mtdString.append(appendMethodDeclaration("es_set_" +mLines.getMethodId(),null));

		mtdString
				.append(appendLine("// Do an Event Summary set", 1, 2, false));
		numberOfLines++;

		int tabLevel = 2;
		String[] inBOs = new String[] {};
		String[] inAttrs = new String[] {};
		String[] outBOs = new String[] { outBo };
		String[] outAttrs = new String[1];
		if (outAttr != null) {
			outAttrs[0] = outAttr;
		}else{
			outAttrs[0] = "";
		}

		int id = mLines.getMethodId();
		mtdString
				.append(appendLine(generateTransformWrapBodyTop(inBOs, inAttrs,
						id, tabLevel), 0, tabLevel, false));
		numberOfLines += 6;

		int tabValue = 3;
		// A missing value becomes the four-letter text null, which is then placed in quotes, so
		// the generated setES call receives a string, not a Java null.
		if (value == null) {
			value = "null";
		}

		mtdString.append(appendLine("if (" + outBo + "_bg" + " == null)", 1,
				tabValue, false));

		mtdString.append(appendLine(
				generateTransformWrapBodyOnReturn(id, tabValue), 0, tabValue,
				false));
		numberOfLines += 8;

		String tmp = "setES(" + outBo + ", " + outBo + "_es" + ", " + "\""
				+ outAttr + "\"" + ", \"" + value + "\");";
		mtdString.append(appendLine(tmp, 1, tabValue, false));
		numberOfLines += 1;

		mtdString.append(appendLine(
				generateTransformWrapBodyBottom(inBOs, outBOs, inAttrs,
						outAttrs, id, tabValue, new String[] {
								"SetEventSummary", String.valueOf(id) }), 1,
				tabValue, false));
		numberOfLines += 23;

		mtdString.append(appendMethodEnd());
		numberOfLines += 1;

		mLines.setTotal(numberOfLines);

		logger.exiting(className,"generateBOSetEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();
	}
	
	/**
	 * Generate a Java business object relationship call
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateRelationship(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className,"generateRelationship(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer mtdString = new StringBuffer();

		int methodId = mLines.getMethodId();
		String tmp = "rel_call_" + methodId;
		mtdString.append(generateMethodCall(tmp, null));

		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		mtdString.append(appendNewLine(1));

		methods.put(new Integer(methodId), generateRelCallMethodBody(propertyMap, mLines));

		logger.exiting(className,"generateRelationship(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();
	}
	
}
