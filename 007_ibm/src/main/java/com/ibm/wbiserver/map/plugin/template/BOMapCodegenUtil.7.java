package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbiserver.map.plugin.model.impl.RelationshipImpl;
import com.ibm.wbiserver.map.plugin.model.impl.StaticLookupImpl;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * <p>This utility class creates code blocks that are produced at code generation time as opposed to at
 * generated map method execution time.</p>
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts
{	

	private BOMapDebugCodegen smapGenerator;
	
	private HashMap tempSimpleVars = null;
	
	private List tempSimpleVariableNames = null;
	
	private HashMap methods = new HashMap();

	private static String className = BOMapCodegenUtil.class.getName();
	 
	private Logger logger = BOMapLoggingUtils.getLogger();
	

	private String generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)
	{
		
		logger.entering(className, "generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		
		StringBuffer buf = new StringBuffer();
		
		// Running count of generated lines, incremented by hand beside every appendLine so the
		// final value passed to mLines.setTotal matches the emitted body.
		int totalLines = 0; // keep track of the total number of lines this function prints.
		
		//The relationShip that needs to be called
		RelationshipImpl transformation = (RelationshipImpl) (Object) propertyMap.getRelationship();

		Object rel = transformation.getRelationshipDef();
		Object role = transformation.getRoleName();
				
		List inBOList = transformation.getInput();
		List outBOList = transformation.getOutput();
		
		StringBuffer methodName = new StringBuffer();
		methodName.append("rel_call_");
		methodName.append(mLines.getMethodId());
		
		//append comment
		buf.append(appendComment(methodName.toString(), mLines.getMethodId()));
		
		//append the method declaration
		buf.append(appendMethodDeclaration("rel_call_"+mLines.getMethodId(), null));
		
		
		buf.append(appendLine("// Do a relationship call", 1, 2, false));
		totalLines++;
			
		//The tabCount variable is set after the Method Declaration where a relationship declaration
		//requires a different tab scheme to look better.
		//The lines correspondng with the tab are marked with TABCOUNT just to give a reference.
		//The following lines should be aligned 2 tabs from left
		//other lines should be 3 tabs from left
		int tabCount =2; //TABCOUNT
		
		// Name and attribute arrays are parallel; index i in both refers to the same input
		// reference, and the wrap helpers rely on that pairing.
		String[] inBONameList = new String[inBOList.size()];
		String[] inAttrNameList = new String[inBOList.size()];

		for (int i=0; i< inBOList.size(); i++)
		{
			// Every relationship input must be an optional property reference; any other element
			// type fails this cast.
			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inBOList.get(i);
			if (in.getProperty() != null)
			{
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = in.getProperty();
 
			}
			else
			{
				//no property: the variable itself is used, with an empty attribute name
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = "";
			}
		}
			
		String[] outBONameList = new String[outBOList.size()];
		String[] outAttrNameList = new String[outBOList.size()];

		for (int i=0; i< outBOList.size(); i++)
		{
			BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outBOList.get(i);
			if (out.getProperty() != null)
			{
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] = out.getProperty();
 
			}
			else
			{
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] = "";
			}
		}
		
		
       logger.logp(Level.FINE, className,"generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","inBONames", inBONameList);
       logger.logp(Level.FINE, className,"generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","inAttrNameList", inAttrNameList);
      
		
		int methodId = mLines.getMethodId();
		// Generate the exception handling logic for accessing the business object property
		
		String tempBuf = generateTransformWrapBodyTop(inBONameList, inAttrNameList,
				methodId, tabCount);
		
		buf.append(appendLine(tempBuf, 0, tabCount, false));
		//total lines printed by the above tempBuf
		totalLines +=6;
		
		//The following lines need to be aligned 3 tabs from the left.
		tabCount = 3;//TABCOUNT
		
		//Return early from the generated method when an input property has no children.
			for (int i =0; i< inBOList.size(); i++)
			{
				BusinessObjectOptionalPropertyReference inObjRef = (BusinessObjectOptionalPropertyReference) inBOList.get(i);
				String inBOName = inObjRef.getBusinessObjectVariableRef();
				String inAttrName = inObjRef.getProperty();
				// Only inputs with a non-empty property get an emptiness check; inputs that use
				// the variable itself are never tested here.
				if (inAttrName != null && ! inAttrName.equals(""))
				{
					String code = "if (getChildrenForRelInvocation(" + inBOName +", \"" + inAttrName + "\").isEmpty())";
					buf.append(appendLine(code, 1, tabCount, false));
				
					buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, tabCount), 0, tabCount, false));
		
					//total lines printed by the above code.
					totalLines +=8;
					
				}
			}
		
		
		// These arrays are assigned rather than declared, so the generated class must already
		// declare relInBOs, relInAttrNames, relOutBOs and relOutAttrNames; the static lookup body
		// instead declares its arrays locally.
		String code = "relInBOs" + " = new " + "DataObject[" + inBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
	
		code = "relInAttrNames" + " = new " + "String[" + inBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
		code = "relOutBOs" + " = new " + "DataObject[" + outBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
		code = "relOutAttrNames" + " = new " + "String[" + outBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
		//total lines printed by the four array declarations
		totalLines +=4;
		
		for (int i =0; i< inBOList.size(); i++)
		{
			BusinessObjectOptionalPropertyReference inObjRef = (BusinessObjectOptionalPropertyReference) inBOList.get(i);
			String inBOName = inObjRef.getBusinessObjectVariableRef();
			String inAttrName = inObjRef.getProperty();
							
			// A null property leaves the element name empty and records the variable name instead;
			// with several such inputs, each emitted assignment overwrites relInBOVarName, so the
			// last one wins at run time.
			if (inAttrName == null)
			{
				inAttrName = "";
				
				//without a property, the name of the business object variable is passed on
				code = "relInBOVarName = " + "\"" + inBOName + "\";";
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines++;

			}
			
			code = "relInBOs[" + i + "] = " + inBOName + ";";
			buf.append(appendLine(code, 1, tabCount, false));
		
	
			code = "relInAttrNames[" + i +"] = " + "\"" + inAttrName + "\";";
			buf.append(appendLine(code, 1, tabCount, false));
			totalLines +=2;

		}
		
		
		for (int i =0; i< outBOList.size(); i++)
		{
			BusinessObjectOptionalPropertyReference outObjRef = (BusinessObjectOptionalPropertyReference) outBOList.get(i);
			String outBOName = outObjRef.getBusinessObjectVariableRef();
			String outAttrName = outObjRef.getProperty();
			if (outAttrName == null)
			{
				outAttrName = "";
				
				//without a property, the name of the business object variable is passed on
				code = "relOutBOVarName = " + "\"" + outBOName + "\";";
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines++;

			}
			
			code = "relOutBOs[" + i + "] = " + outBOName + ";";
			buf.append(appendLine(code, 1, tabCount, false));
		
	
			code = "relOutAttrNames[" + i +"] = " + "\"" + outAttrName + "\";";
			buf.append(appendLine(code, 1, tabCount, false));
			totalLines +=2;
		}
		
		//total lines for this is already added to the total.

		//We will have to pass the name of the relationship and the role names as parameters.
		// rel and role are the relationShip name and rolenames that we use.
		String relName = null;
		if(rel != null)
		{			
			// Joins namespace and local part with exactly one slash: namespace "a/b" with local
			// part "C" gives "a/b/C", and "a/b/" gives the same result.
			relName = XMLTypeUtil.getQNameNamespaceURI(rel);			
			if(relName.endsWith("/"))
			{
				relName += XMLTypeUtil.getQNameLocalPart(rel);
			}
			else
			{
				relName += "/" + XMLTypeUtil.getQNameLocalPart(rel);
			}
			logger.logp(Level.FINER, className,"generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "RelationShip Name", relName);
		}	 	
		 
		String roleName = null;
		if(role != null)
		{			
			roleName = XMLTypeUtil.getQNameNamespaceURI(role);			
			if(roleName.endsWith("/"))
			{
				roleName += XMLTypeUtil.getQNameLocalPart(role);
			}
			else
			{
				roleName += "/" + XMLTypeUtil.getQNameLocalPart(role);
			}
			logger.logp(Level.FINER, className,"generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "Role Name", roleName);
		}	 

		code = "invokeRelationship(\"" + relName + "\", " + "\"" + roleName + "\", "+ " execContext);";
		
		
		buf.append(appendLine(code, 1, tabCount, false));
		totalLines++;		
		
		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Relationship";
		// The kind label and method id are handed to the bottom wrap as parameters for the
		// generated exception handling.
		exceptionParams[1] = String.valueOf(methodId);
		

		
		//Generate the exception handling code for the property access
		tempBuf = generateTransformWrapBodyBottom(inBONameList, outBONameList,
				inAttrNameList, outAttrNameList, methodId, tabCount, exceptionParams);
		
		buf.append(appendLine(tempBuf, 1, tabCount, false));
		//total lines printed by the above tempBuf
		totalLines +=23;
		
		
		//generate the closing curly brace for the method declaration.
		buf.append(appendMethodEnd());
		totalLines++;
		
		mLines.setTotal(totalLines);
		logger.exiting(className, "generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

    /**
     * Generate the invocation of a static lookup method and register the method body.
     * 
     * @param propertyMap
     *            the property map holding the static lookup
     * @param mLines
     *            line bookkeeping for the generated method
     * 
     * @return code string for the invocation
     */
    private String generateStaticLookup(PropertyMapImpl propertyMap,MethodLines mLines)
    {
    	logger.entering(className, "generateStaticLookup(PropertyMapImpl propertyMap, MethodLines mLines)");
       
    	StringBuffer buf = new StringBuffer();
    	
      // this means we generate method for this transformation           
        int methodId = mLines.getMethodId();
        buf.append(generateMethodCall("static_lookup_" + methodId, null));
        // The invocation line is read after the call text is appended and before the trailing
        // newline, so it refers to the line holding the call.
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));

       	// The body is generated now and stored under the method id; a second put with the same id
       	// replaces the earlier body.
       	methods.put(new Integer(methodId), generateStaticLookupMethodBody(propertyMap, mLines));
       	logger.exiting(className, "generateStaticLookup(PropertyMapImpl propertyMap, MethodLines mLines)");
       	return buf.toString(); 

    }
   
    private String generateStaticLookupMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)
	{
		
		logger.entering(className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		
		StringBuffer buf = new StringBuffer();
		
		int totalLines = 0; // keep track of the total number of lines this function prints.
		
		StaticLookupImpl transformation = (StaticLookupImpl) (Object) propertyMap.getStaticLookup();
				
		Object rel = transformation.getRelationshipDef();
		Object inputRole = transformation.getInputRoleName();
		Object outputRole = transformation.getOutputRoleName();
				
		List inBOList = transformation.getInput();
		List outBOList = transformation.getOutput();
		
		StringBuffer methodName = new StringBuffer();
		methodName.append("static_lookup_");
		methodName.append(mLines.getMethodId());
		
		//append comment
		buf.append(appendComment(methodName.toString(), mLines.getMethodId()));
		
		//append the method declaration
		buf.append(appendMethodDeclaration("static_lookup_"+mLines.getMethodId(), null));
		
		
		buf.append(appendLine("// Do a static lookup", 1, 2, false));
		totalLines++;
			
		//The tabCount variable is set after the Method Declaration where a relationship declaration
		//requires a different tab scheme to look better.
		//The lines corresponding with the tab are marked with TABCOUNT just to give a reference.
		//The following lines should be aligned 2 tabs from left
		//other lines should be 3 tabs from left
		int tabCount =2; //TABCOUNT
		
		String[] inBONameList = new String[inBOList.size()];
		String[] inAttrNameList = new String[inBOList.size()];

		for (int i=0; i< inBOList.size(); i++)
		{
			// Static lookup inputs must be required property references; any other element type
			// fails this cast.
			BusinessObjectRequiredPropertyReference in = (BusinessObjectRequiredPropertyReference) inBOList.get(i);

			inBONameList[i] = in.getBusinessObjectVariableRef();
			inAttrNameList[i] = in.getProperty();
		}
			
		String[] outBONameList = new String[outBOList.size()];
		String[] outAttrNameList = new String[outBOList.size()];

		for (int i=0; i< outBOList.size(); i++)
		{
			BusinessObjectRequiredPropertyReference out = (BusinessObjectRequiredPropertyReference) outBOList.get(i);
			outBONameList[i] = out.getBusinessObjectVariableRef();
			outAttrNameList[i] = out.getProperty();
		}
		
		
       logger.logp(Level.FINE, className,"generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","inBONames", inBONameList);
       logger.logp(Level.FINE, className,"generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","inAttrNameList", inAttrNameList);
      
		
		int methodId = mLines.getMethodId();
		// Generate the exception handling logic for accessing the business object property
		
		String tempBuf = generateTransformWrapBodyTop(inBONameList, inAttrNameList,
				methodId, tabCount);
		
		buf.append(appendLine(tempBuf, 0, tabCount, false));
		//total lines printed by the above tempBuf
		totalLines +=6;
		
		//The following lines needto be aligned 3 tabs from the left.
		tabCount = 3;//TABCOUNT
		
		
		String code = "Object[] inSLBOs = new Object[" + inBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
	
		code = "String[] inSLAttrs = new String[" + inBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
		code = "Object[] outSLBOs = new Object[" + outBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
		code = "String[] outSLAttrs = new String[" + outBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
		//total lines printed by the four array declarations
		totalLines +=4;
		
		for (int i =0; i< inBOList.size(); i++)
		{
			String inBOName = inBONameList[i] ;
			String inAttrName = inAttrNameList[i];

			code = "inSLBOs[" + i + "] = " + inBOName + ";";
			buf.append(appendLine(code, 1, tabCount, false));
		
			// Unlike the relationship call, a missing or empty property becomes the literal null
			// in the generated array, not an empty string.
			boolean isNotNull = (inAttrName != null) && (inAttrName.length() > 0);
			
			 inAttrName = isNotNull ? "\"" + inAttrName	+ "\";" : "null;";
	
			code = "inSLAttrs[" + i +"] = " + inAttrName;
			buf.append(appendLine(code, 1, tabCount, false));
			totalLines +=2;

		}
		
		
		for (int i =0; i< outBOList.size(); i++)
		{
			String outBOName = outBONameList[i];
			String outAttrName = outAttrNameList[i];
			
			code = "outSLBOs[" + i + "] = " + outBOName + ";";
			buf.append(appendLine(code, 1, tabCount, false));
		
	
		
			boolean isNotNull = (outAttrName != null) && (outAttrName.length() > 0);
			
			 outAttrName = isNotNull ? "\"" + outAttrName	+ "\";" : "null;";
	
			code = "outSLAttrs[" + i +"] = " + outAttrName;
			buf.append(appendLine(code, 1, tabCount, false));
			totalLines +=2;
		}
		
		//total lines for this is already added to the total.

		//We will have to pass the name of the relationship and the role names as parameters.
		// rel and role are the relationShip name and rolenames that we use.
		String relName = null;
		if(rel != null)
		{			
			relName = XMLTypeUtil.getQNameNamespaceURI(rel);			
			if(relName.endsWith("/"))
			{
				relName += XMLTypeUtil.getQNameLocalPart(rel);
			}
			else
			{
				relName += "/" + XMLTypeUtil.getQNameLocalPart(rel);
			}
			logger.logp(Level.FINER, className,"generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "RelationShip Name", relName);
		}	 	
		 
		String inputRoleName = null;
		if(inputRole != null)
		{			
			inputRoleName = XMLTypeUtil.getQNameNamespaceURI(inputRole);			
			if(inputRoleName.endsWith("/"))
			{
				inputRoleName += XMLTypeUtil.getQNameLocalPart(inputRole);
			}
			else
			{
				inputRoleName += "/" + XMLTypeUtil.getQNameLocalPart(inputRole);
			}
			logger.logp(Level.FINER, className,"generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "Role Name", inputRoleName);
		}	 

		 
		String outputRoleName = null;
		if(outputRole != null)
		{			
			outputRoleName = XMLTypeUtil.getQNameNamespaceURI(outputRole);			
			if(outputRoleName.endsWith("/"))
			{
				outputRoleName += XMLTypeUtil.getQNameLocalPart(outputRole);
			}
			else
			{
				outputRoleName += "/" + XMLTypeUtil.getQNameLocalPart(outputRole);
			}
			logger.logp(Level.FINER, className,"generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "Role Name", outputRoleName);
		}	 
		 
		 
			
		code =  "invokeStaticLookup(\"" + relName + "\", \"" + inputRoleName + "\", inSLBOs, inSLAttrs, \"" + outputRoleName + "\", outSLBOs, outSLAttrs);";
		
		buf.append(appendLine(code, 1, tabCount, false));
		totalLines++;		
		
		

		// Runs after invokeStaticLookup is emitted, so outSLBOs already holds the lookup results
		// when these assignments execute in the generated code.
		for (int i =0; i< outBOList.size(); i++)
		{

			String outAttrName = outAttrNameList[i];
			boolean isNotNull = (outAttrName != null) && (outAttrName.length() > 0);
			
			//outputs without a property are assigned back to their temporary simple variable
			if (!isNotNull)
			{
				String outBOName = outBONameList[i];
				
				// tempSimpleVariableNames and tempSimpleVars start as null, so they must be set
				// before a static lookup with a property-less output is generated.
				if(tempSimpleVariableNames.contains(outBOName))
				{
					TempSimpleDataTypeVariableReference reference = (TempSimpleDataTypeVariableReference)tempSimpleVars.get(outBOName);
					if (reference != null){
						JavaPrimitiveType type = reference.getType();
						String typeName = getPrimitiveTypeName(type);
						if(typeName != null)
						{
							String outValue = "outSLBOs[" + i + "]";
							// Casts to the wrapper class name, for example a type value of 0 gives
							// "(Integer) ".
							String typeConvert = "(" + typeName + ") ";
							// The null test and the assignment are emitted as one line, which is
							// why only one line is counted; an output whose type has no wrapper
							// name gets no assignment at all.
							code= "if(" + outValue + " != null)";
							code += outBOName +  " = " + typeConvert +  outValue + ";";
							buf.append(appendLine(code, 1, tabCount, false));
							totalLines ++;
						}
					}
				}
			}
		}

		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Static Lookup";
		exceptionParams[1] = String.valueOf(methodId);
		
		//Generate the exception handling code for the property access
		tempBuf = generateTransformWrapBodyBottom(inBONameList, outBONameList,
				inAttrNameList, outAttrNameList, mLines.getMethodId(), tabCount,
				exceptionParams);
		buf.append(appendLine(tempBuf, 1, tabCount, false));
		//total lines printed by the above tempBuf
		totalLines +=23;
		
		
		//generate the closing curly brace for the method declaration.
		buf.append(appendMethodEnd());
		totalLines++;
		
		mLines.setTotal(totalLines);
		logger.exiting(className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

/***
 * Convert the JavaPrimitiveType into the simple name of its wrapper class.
 * @param type the primitive type, may be null
 * @return the wrapper class simple name, or null for a null or unknown type
 */
	
	private String getPrimitiveTypeName(JavaPrimitiveType type) 
	{
		if(type ==null) return null;

		int value = type.getValue();
		switch(value)
		{
		case 0:
			 return Integer.class.getSimpleName();
		case 1:
			 return Boolean.class.getSimpleName();
		case 2:
			 return String.class.getSimpleName();
		case 3:
			 return Float.class.getSimpleName();
		case 4:
			 return Double.class.getSimpleName();
		case 5:
			 return Long.class.getSimpleName();
		case 6:
			 return Character.class.getSimpleName();
		case 7:
			 return Short.class.getSimpleName();
		case 8:
			 return Byte.class.getSimpleName();
		// Unknown values return null, and callers then emit no typed assignment.
		default:
			 return null;
		}
	}

	/**
     * Generate code for invoking a submap. The code string returned represents
     * only the invocation; the method body corresponding to this invocation is
     * stored in the methods map under the method id.
     * 
     * @param propertyMap
     *            the property map holding the submap
     * @param mLines
     *            line bookkeeping for the generated method
     * @return code for the invocation
     */
    private String generateSubmap(PropertyMapImpl propertyMap,
    		MethodLines mLines)
    {
       
    	logger.entering(className, "generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)");
    	
    	StringBuffer buf = new StringBuffer();
    	
        // This means we generate method for this transformation           
    	          
        int methodId = mLines.getMethodId();        
        buf.append(generateMethodCall("submap_call_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));
       
		// Same ordering as the static lookup: record the invocation line, then generate and store
		// the body under the method id.
		methods.put(new Integer(methodId), generateSubmapCallMethodBody(propertyMap, mLines));
		
    	logger.exiting(className, "generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)");
    	
		return buf.toString();
    }

}
