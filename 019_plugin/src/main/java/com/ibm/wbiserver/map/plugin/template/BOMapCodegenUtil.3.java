package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.JoinImpl;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbiserver.map.plugin.model.impl.SetImpl;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.emf.common.util.EList;

/**
 * Emits Java source for business object map transforms. Call sites are returned inline, while the
 * matching method bodies are collected in methods.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts
{
	/**
	 * Generated method bodies keyed by method id. A repeated id replaces the earlier body.
	 */
	private HashMap methods = new HashMap();
	private static String className = BOMapCodegenUtil.class.getName();
	private Logger logger = BOMapLoggingUtils.getLogger();
	private BOMapDebugCodegen smapGenerator;

	/**
	 * Builds the set_<id> method body that assigns a constant or special value to the output, and
	 * stores its counted line total in mLines.
	 */
	private String generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)
	{
    	logger.entering(className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap,, MethodLines mLines)");
    	StringBuffer sb = new StringBuffer();
    	int endLine = 0;
    	String attribValue = null;
		String useSpecialValue = String.valueOf(Boolean.FALSE);		
		SetImpl setImpl = (SetImpl)propertyMap.getSet();
    	String defaultValue = "NoSpecialValue";
		String setSpecialValue = setImpl.getSpecialValue().getName();
				
		// "NoSpecialValue" marks the absence of a special value. Any other name is emitted as the
		// value string, and setWithCreate is told to treat it as special.
		if (!defaultValue.equals(setSpecialValue))
		{
			attribValue = setSpecialValue;
			useSpecialValue = String.valueOf(Boolean.TRUE);
		}
		else
		{
			attribValue = (String)setImpl.getValue();
		}

    	BusinessObjectRequiredPropertyReference outputPropRef = setImpl.getOutput();
    	String outAttrName = outputPropRef.getProperty();
    	String outBOName = outputPropRef.getBusinessObjectVariableRef();	
    	logger.logp(Level.FINE, className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)", "relationship: \"{0}\", outBOName: \"{1}\", outAttrName: \"{2}\"", new Object[] {outBOName, outAttrName});
    	
		// Generate Method comment (source)
		String methodName = "set_" + outBOName + "_" + outAttrName;
    	// The comment carries the descriptive set_<BO>_<attr> name. The declaration below is named
    	// by id only, e.g. methodId 7 gives set_7.
    	sb.append(appendComment(methodName, mLines.getMethodId()));
    	logger.logp(Level.FINE, className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)", "MethodName", methodName);

		// Method declaration (argument variables)
		String[] methodArgs = null;
		String methodSignature = "set_" + mLines.getMethodId();
    	sb.append(appendMethodDeclaration(methodSignature, methodArgs));	

    	// Tab indent method body
    	int numberOfTabs = 2;
    	
		// Set method (implementation)
		sb.append(appendLine("// Do a set property value", 1, 2, false));
		endLine++;

		String[] inValues = new String[0];
		String[] inAttribs = new String[0];
		int methodId = mLines.getMethodId();

		// Generate method body transform wrap (top)
		sb.append(appendLine(generateTransformWrapBodyTop(inValues, inAttribs, methodId, numberOfTabs), 0, numberOfTabs, false));
		// endLine counts only body lines, for mLines.setTotal. The transform wrap top is counted
		// as 6 lines and the bottom as 23. Any change to those wraps or to the lines emitted here
		// must keep these sums in step.
		endLine += 6;

		int numberOfMethodTabs = numberOfTabs+1;
		String attribTypeDef = null;

		if (attribValue != null)
		{
			// Applied before the value is placed inside a generated Java string literal.
			attribValue = makeStringValid(attribValue);
	    	attribTypeDef = "Object value = \"" + attribValue + "\";";
		}
		else
		{
	    	attribTypeDef = "Object value = null;";
		}
		sb.append(appendLine(attribTypeDef, 1, numberOfMethodTabs, false));
		endLine++;

		// A simple temp output is converted from Object to its simple type. A class temp output is
		// cast to its type. Anything else is written into a business object property through
		// setWithCreate.
		if (isTempSimpleVarName(outBOName))
		{
			TempSimpleDataTypeVariableReference tempSimpleVar = getTempSimpleVar(outBOName);
			sb.append(appendLine(outBOName + " = " + convertObjectIntoSimpleDataType(tempSimpleVar,"value"), 1, numberOfMethodTabs, false));
			endLine++;			
		}
		else
		if (isTempClassVarName(outBOName))
		{
			TempAnyJavaClassVariableReference anyClassVar = getTempClassVar(outBOName);
			sb.append(appendLine(outBOName + " = (" + anyClassVar.getType().toString() + ")value;", 1, numberOfMethodTabs, false));
			endLine++;			
		}
		else
		{			
			sb.append(appendLine("setWithCreate(" + outBOName + ", \"" + outAttrName + "\", value, null, " + useSpecialValue + ");", 1, numberOfMethodTabs, false));
			endLine++;
		}
    	
		// Generate method body transform wrap (bottom)
		String[] noInValues = null;
		String[] noInAttribs = null;
		String[] outValues = null;
		String[] outAttribs = null;
		// Temp variable outputs have no property, so their attribute is "". Business object
		// outputs keep the real attribute name.
		if (isTempSimpleVarName(outBOName) || isTempClassVarName(outBOName))
		{
			outValues = new String[]{outBOName};
			outAttribs = new String[]{""};
		}
		else
		{
			outValues = new String[]{outBOName};
			outAttribs = new String[]{outAttrName};
		}
		String[] ids = new String[]{"Set", String.valueOf(methodId)};
		sb.append(appendLine(generateTransformWrapBodyBottom(inValues, outValues, inAttribs, outAttribs, mLines.getMethodId(), numberOfMethodTabs, ids), 1, numberOfMethodTabs, false));
		endLine += 23;

		sb.append(appendMethodEnd());		
		endLine++;
		mLines.setTotal(endLine);
		
    	logger.exiting(className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap,, MethodLines mLines)");
    	return sb.toString();    	
	}
	
	/**
	 * Returns the call to join_<id> and stores the generated body under that id.
	 */
	private String generateJoin(PropertyMapImpl propertyMap, MethodLines mLines)
	{
    	logger.entering(className, "generateJoin(PropertyMapImpl propertyMap,, MethodLines mLines)");
    	StringBuffer sb = new StringBuffer();
    	int methodId = mLines.getMethodId();
    	
		// Method call
		String[] args = null;
		String methodCall = "join_" + methodId;
    	sb.append(generateMethodCall(methodCall, args));	
		// The invocation line is taken from the debug generator after the call is appended and
		// before the newline. This ties the call site to the method id for debug mapping.
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
    	sb.append(appendNewLine(1));
    	
    	// Generate method body
    	String methodBody = generateJoinMethodBody(propertyMap, mLines);    	
    	
    	// Add method body
    	methods.put(new Integer(methodId), methodBody);
    	
    	logger.exiting(className, "generateJoin(PropertyMapImpl propertyMap,, MethodLines mLines)");
    	return sb.toString();    	
	}
		
	/**
	 * Builds the join_<id> method body and records its counted line total in mLines. The declared
	 * name is join_<methodId>, matching the call emitted by generateJoin.
	 */
	private String generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)
	{
    	StringBuffer sb = new StringBuffer();
    	int endLine = 0;
    	logger.entering(className, "generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

		JoinImpl joinImpl = (JoinImpl)propertyMap.getJoin();

		BusinessObjectRequiredPropertyReference outputPropRef = joinImpl.getOutput();
    	String outAttrName = outputPropRef.getProperty();
    	String outBOName = outputPropRef.getBusinessObjectVariableRef();

		String prefix = joinImpl.getPrefix();
		String postfix = joinImpl.getPostfix();
		String delimiter = joinImpl.getDelimiter();
		
    	logger.logp(Level.FINER, className, "generateJoinMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "outAttrName: \"{0}\", outBOName: \"{1}\", prefix: \"{2}\",postfix: \"{3}\",delimiter: \"{4}\"", new Object[] {outAttrName, outBOName, prefix, postfix, delimiter});
    	
		EList inputs = joinImpl.getInput();
		Iterator inputIter = inputs.iterator();

		// Getting input assignments
		String[] inValues = new String[inputs.size()];
		String[] inAttribs = new String[inputs.size()];
		String[] outputDelimiter = new String[inputs.size()];
		BusinessObjectPropertyReferenceJoinInput input;
		int i = 0;
		String inAttrName;
		String inBOName;
		String outDelim;
		while (inputIter.hasNext())
		{
			input = (BusinessObjectPropertyReferenceJoinInput)inputIter.next();
			inAttrName = input.getProperty();
			inBOName = input.getBusinessObjectVariableRef();
			outDelim = input.getOutputDelimiterOverride();
			inValues[i] = inBOName;
			inAttribs[i] = inAttrName;
			// A per-input delimiter override wins. Otherwise the join's delimiter is used, which
			// may be null and becomes "" below.
			outputDelimiter[i] = outDelim != null ? outDelim : delimiter;
			i++;
		}
		
		StringBuffer methodCommentBuffer = new StringBuffer();
    	methodCommentBuffer.append("join_");
    	for (int j=0; j<inValues.length; j++)
    	{
    		methodCommentBuffer.append(inValues[j]);
    		methodCommentBuffer.append("_");
    		methodCommentBuffer.append(inAttribs[j]);
    		methodCommentBuffer.append("_");
    	}
    	// Every input already ends in "_", so this gives a double underscore. Inputs a.x and b.y
    	// into out.z give "join_a_x_b_y__2_out_z".
    	methodCommentBuffer.append("_2_");
    	methodCommentBuffer.append(outBOName);
    	methodCommentBuffer.append("_");
    	methodCommentBuffer.append(outAttrName);
		// Generate Method comment (source)
    	sb.append(appendComment(methodCommentBuffer.toString(), mLines.getMethodId()));

		// Method declaration (argument variables)
		String[] methodArgs = null;
		String methodSignature = "join_" + mLines.getMethodId();
    	sb.append(appendMethodDeclaration(methodSignature, methodArgs));
    	

		// Method body
    	int numberOfTabs = 2;

		// Join method (implementation)
		sb.append(appendLine("// Do a join", 1, 2, false));
		endLine++;
    	

		int methodId = mLines.getMethodId();

		// Generate method body transform wrap (top)
		sb.append(appendLine(generateTransformWrapBodyTop(inValues, inAttribs, methodId, numberOfTabs), 0, numberOfTabs, false));
		endLine += 6;
				
		int numberOfMethodTabs = numberOfTabs+1;
		sb.append(appendLine("DataObject[] inBOs = new DataObject[" + inValues.length + "];", 1, numberOfMethodTabs, false));
		sb.append(appendLine("String[] delims = new String[" + outputDelimiter.length +"];", 1, numberOfMethodTabs, false));	
		sb.append(appendLine("String[] inAttrs = new String[" + inAttribs.length +"];", 1, numberOfMethodTabs, false));
		sb.append(appendLine("Object[] inValues = new Object[" + inValues.length +"];", 1, numberOfMethodTabs, false));
		endLine += 4;

		// Properties
		TempSimpleDataTypeVariableReference tempSimpleVar;
		for (int k=0; k<inValues.length; k++)
		{
			// Temporary variables are not business object properties, so their inBOs and inAttrs
			// slots stay null. Their value travels through inValues instead.
			if (isTempSimpleVarName(inValues[k]) || isTempClassVarName(inValues[k]))
			{					
				sb.append(appendLine("inBOs[" + k + "] = null;", 1, numberOfMethodTabs, false));
				sb.append(appendLine("inAttrs[" + k + "] = null;", 1, numberOfMethodTabs, false));
			}
			else
			{
				sb.append(appendLine("inBOs[" + k + "] = " + inValues[k] + ";", 1, numberOfMethodTabs, false));
				sb.append(appendLine("inAttrs[" + k + "] = \"" + inAttribs[k] + "\";", 1, numberOfMethodTabs, false));
			}

			String delimValue = outputDelimiter[k];
			delimValue = delimValue != null ? delimValue : "";

			sb.append(appendLine("delims[" + k + "] = \"" + makeStringValid(delimValue) + "\";", 1, numberOfMethodTabs, false));
			// Three lines per input: inBOs, inAttrs and delims. Each branch below adds its own
			// count: 9 for the try block, 1 for a class variable, 2 for a simple variable.
			endLine += 3;
			
			if (!isTempSimpleVarName(inValues[k]) && !isTempClassVarName(inValues[k]))
			{
				sb.append(appendLine("try", 1, numberOfMethodTabs, false));
				sb.append(appendLine("{", 1, numberOfMethodTabs, false));
				sb.append(appendLine("inValues[" + k + "] = " + "getBOAttribute(" + inValues[k] + ", \"" + inAttribs[k] + "\");", 1, numberOfMethodTabs+1, false));
				// In the generated code, a null attribute or a NullPointerException while reading
				// it both make that input contribute "" to the join.
				sb.append(appendLine("if (inValues[" + k + "] == null) inValues[" + k + "] = \"\";", 1, numberOfMethodTabs+1, false));
				sb.append(appendLine("}", 1, numberOfMethodTabs, false));
				sb.append(appendLine("catch (NullPointerException npe)", 1, numberOfMethodTabs, false));
				sb.append(appendLine("{", 1, numberOfMethodTabs, false));
				sb.append(appendLine("inValues[" + k + "] = \"\";", 1, numberOfMethodTabs+1, false));
				sb.append(appendLine("}", 1, numberOfMethodTabs, false));
				endLine += 9;
			}
			else
			if (isTempClassVarName(inValues[k]))
			{
				sb.append(appendLine("inValues[" + k + "] = " + inValues[k] + ";", 1, numberOfMethodTabs, false));
				endLine++;
			}
			else
			if (isTempSimpleVarName(inValues[k]))
			{
				tempSimpleVar = getTempSimpleVar(inValues[k]);
				
				// The _k suffix keeps the boxed names distinct when the same temp variable is an
				// input more than once. Variable t at index 2 becomes t_2.
				String tempVarObjName = inValues[k] + "_" + k;
				sb.append(appendLine(convertSimpleDataTypeIntoObject(tempSimpleVar, inValues[k], tempVarObjName), 1, numberOfMethodTabs, false));
				sb.append(appendLine("inValues[" + k + "] = " + tempVarObjName + ";", 1, numberOfMethodTabs, false));
				endLine += 2;
			}
		}

		// Prefix and postfix each emit exactly one line, null or not, hence the fixed += 2.
		if (prefix != null)
		{
			prefix = normalize(prefix);
	    	sb.append(appendLine("String prefix = " + "\"" + prefix + "\";", 1, numberOfMethodTabs, false));
		}
		else
		{
	    	sb.append(appendLine("String prefix = null;", 1, numberOfMethodTabs, false));
		}
		
		if (postfix != null)
		{
			postfix = normalize(postfix);
	    	sb.append(appendLine("String postfix = " + "\"" + postfix + "\";", 1, numberOfMethodTabs, false));
		}
		else
		{
	    	sb.append(appendLine("String postfix = null;", 1, numberOfMethodTabs, false));
		}
		endLine += 2;
		
		// A simple temp output gets a joined value only when its type is "string" (any case). For
		// other types nothing is emitted and endLine is not advanced.
		if (isTempSimpleVarName(outBOName))
		{
			tempSimpleVar = getTempSimpleVar(outBOName);
			if ("string".equalsIgnoreCase(tempSimpleVar.getType().toString()))
			{
				sb.append(appendLine("Object joinedValue = getJoinedValue(inBOs, inAttrs, inValues, delims, prefix, postfix);", 1, numberOfMethodTabs, false));
				sb.append(appendLine(outBOName + " = (String)joinedValue;", 1, numberOfMethodTabs, false));
				endLine += 2;
			}
		}
		else
		if (isTempClassVarName(outBOName))
		{
			TempAnyJavaClassVariableReference anyClassVar = getTempClassVar(outBOName);
			
			String anyClassVarType = anyClassVar.getType().toString();
			// Accepts either "string" or "java.lang.String", ignoring case.
			if ("string".equalsIgnoreCase(anyClassVarType) || "java.lang.String".equalsIgnoreCase(anyClassVarType))
			{
				sb.append(appendLine("Object joinedValue = getJoinedValue(inBOs, inAttrs, inValues, delims, prefix, postfix);", 1, numberOfMethodTabs, false));
				sb.append(appendLine(outBOName + " = (String)joinedValue;", 1, numberOfMethodTabs, false));				
				endLine += 2;
			}
		}
		else
		{
			sb.append(appendLine("DataObject outBOlocal = " + outBOName + ";", 1, numberOfMethodTabs, false));
			sb.append(appendLine("String outAttr = \"" + outAttrName + "\";", 1, numberOfMethodTabs, false));
			sb.append(appendLine("setJoinedValue(inBOs, inAttrs, inValues, delims, outBOlocal, outAttr, prefix, postfix);", 1, numberOfMethodTabs, false));
			endLine += 3;
		}
		    	
		// Generate method body transform wrap (bottom)
		String[] noInValues = null;
		String[] noInAttribs = null;
		String[] outValues = null;
		String[] outAttribs = null;
		// A temp variable has no property, so an empty attribute name is passed to the bottom
		// wrap.
		if (isTempSimpleVarName(outBOName) || isTempClassVarName(outBOName))
		{
			outValues = new String[]{outBOName};
			outAttribs = new String[]{""};
		}
		else
		{
			outValues = new String[]{outBOName};
			outAttribs = new String[]{outAttrName};
		}

		String[] ids = new String[]{"Join", String.valueOf(methodId)};
		sb.append(appendLine(generateTransformWrapBodyBottom(inValues, outValues, inAttribs, outAttribs, methodId, numberOfMethodTabs, ids), 1, numberOfMethodTabs, false));
		endLine += 23;

		// Close method
		sb.append(appendMethodEnd());		
		endLine++;
		mLines.setTotal(endLine);
		
		logger.exiting(className, "generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
    	return sb.toString();
	}
	
	/**
	 * Same pattern as generateJoin, producing split_<id>.
	 */
	private String generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)
	{
    	logger.entering(className, "generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)");
    	
    	StringBuffer sb = new StringBuffer();
    	int methodId = mLines.getMethodId();
    	
		// Method call
		String[] args = null;
		String methodCall = "split_" + methodId;
    	sb.append(generateMethodCall(methodCall, args));	
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
    	sb.append(appendNewLine(1));

    	// Generate method body
    	String methodBody = generateSplitMethodBody(propertyMap, mLines);    	
    	
    	// Add method body
    	methods.put(new Integer(methodId), methodBody);
    	
    	logger.exiting(className, "generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)");
    	return sb.toString();
	}

}
