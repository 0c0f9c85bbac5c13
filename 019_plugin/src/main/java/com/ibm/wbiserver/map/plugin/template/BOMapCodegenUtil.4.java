package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbiserver.map.plugin.model.impl.SplitImpl;
import com.ibm.wbit.model.codegen.utils.BOMapJavaCodeGenUtils;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;
import org.eclipse.emf.common.util.EList;

public class BOMapCodegenUtil extends BOMapCodegenConsts
{
	private BOMapDebugCodegen smapGenerator;
	/**
	 * These three maps are keyed by method id. A second put for the same id replaces the earlier
	 * entry.
	 */
	private HashMap 	customInnerClasses = new HashMap();
	private HashMap 	methods = new HashMap();
	private HashMap 	propCSmethods = new HashMap();


	private static String className = BOMapCodegenUtil.class.getName();
	private Logger logger = BOMapLoggingUtils.getLogger();

	/**
	 * Holds one generated custom inner class and the number of its lines that come before the
	 * user's Java code.
	 */
	private class CustomInnerClassInfo {
		String 			innerClassBody 	= null;
		int				linesToSkip		= 0;

		public CustomInnerClassInfo(String buf, int skip)
		{
			innerClassBody 	= buf;
			linesToSkip		= skip;
		}

		public int getLinesToSkip(){return linesToSkip;}

		public String getBody()    {return innerClassBody;}
	}

// SPLIT
	
/*
 * ------------------------------------------------------------------------
 * START SPLIT TEMPLATE METHODS
 * ------------------------------------------------------------------------
 */
    private  String generateSplitMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
      
    	logger.entering(className, "generateSplitMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

    	final String METHOD_NAME = "split_"; 
    	
    	// Calculate the line number as this transform is generated
    	// We assume a preset number of lines of code for each methed that varies 
        int methodLineCount = 0;
        	
        StringBuffer buf = new StringBuffer();	
        
	    SplitImpl split = (SplitImpl)propertyMap.getSplit();
	    
		BusinessObjectRequiredPropertyReference input  = split.getInput();
		BusinessObjectRequiredPropertyReference output = split.getOutput();
		
		// Get the attrs names from the input side
		String inputAttrName = input.getProperty();
		String outputAttrName= output.getProperty();
		
		String inBOVarName  = input.getBusinessObjectVariableRef();
		String outBOVarName = output.getBusinessObjectVariableRef();
		
		String delimiter = split.getDelimiter();
		int position     = split.getPosition();
		
	    	StringBuffer commentBuf = new StringBuffer();
	    	// For input var a, attribute x, output var b and attribute y this builds
	    	// "split_a_x_2_b_y".
	    	commentBuf.append(METHOD_NAME);
	    	commentBuf.append(inBOVarName);
	    	commentBuf.append("_");
	    	commentBuf.append(inputAttrName);
	    	commentBuf.append("_2_");
	    	commentBuf.append(outBOVarName);
	    	commentBuf.append("_");
	    	commentBuf.append(outputAttrName);
	    	
	    	buf.append(appendComment(commentBuf.toString(), mLines.getMethodId()));	

	    	
			// The generated method is named split_<id> and takes no parameters.
			buf.append(appendMethodDeclaration(METHOD_NAME + mLines.getMethodId() , null));
			buf.append(appendLine("// Do a split", 1, 2, false));
			methodLineCount++;

			int methodId		= mLines.getMethodId();
			int nTabs		= 2;								
			buf.append(appendLine(generateTransformWrapBodyTop(new String [] {inBOVarName}, new String[] {inputAttrName}, methodId, nTabs), 0, nTabs, false));
			//  The methodLineCount is based on the number of method body lines and not the wrapper lines.
			methodLineCount+=6;
			// Statements inside the wrapper body are indented three tabs.
			nTabs = 3;
			HashMap opHM = null;
			if ( isTempSimpleVarName(inBOVarName)) {
				TempSimpleDataTypeVariableReference tsdVar = getTempSimpleVar(inBOVarName);
				if (tsdVar.getType().toString().equalsIgnoreCase("string")) {
					buf.append(appendLine(convertSimpleDataTypeIntoObject(tsdVar, inBOVarName, "inValue"), 1, nTabs, false));
					// The delimiter goes through normalize before it is placed inside a Java
					// string literal. The position is emitted as an int literal.
					buf.append(appendLine("String inSplitValue = getSplitPart(inValue, \"" + normalize(delimiter) + "\", " + position + ");", 1, nTabs, false));
					// When getSplitPart gives null, the generated method leaves through the
					// wrapper's return path instead of assigning the output.
					buf.append(appendLine("if (inSplitValue == null)", 1, nTabs, false));
					buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, nTabs), 0, nTabs, false));
					methodLineCount+=10;					
				}
			}
			else if (isTempClassVarName(inBOVarName)) {
				TempAnyJavaClassVariableReference sdtcVar = getTempClassVar(inBOVarName);
				String className = sdtcVar.getType().toString();
				
				if (className.equalsIgnoreCase("string") || className.equalsIgnoreCase("java.lang.String")) {
					buf.append(appendLine("String inSplitValue = getSplitPart(" + inBOVarName + ", " + 
							"\"" + normalize(delimiter) + "\", " + position + ");", 1, nTabs, false));
					buf.append(appendLine("if (inSplitValue == null)", 1, nTabs, false));
					buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, nTabs), 0, nTabs, false));
					methodLineCount+=10;					
				}
			} 
			// A name counts as a business object unless it is a temporary simple or temporary
			// class variable. The four branches below cover each in/out combination.
			boolean isInBO = true;
			boolean isOutBO = true;	
			if (isTempSimpleVarName(inBOVarName) || isTempClassVarName(inBOVarName))  isInBO = false;
			if (isTempSimpleVarName(outBOVarName) || isTempClassVarName(outBOVarName)) isOutBO = false;
			if (isInBO && isOutBO) {
						buf.append(appendLine("DataObject inBOlocal = " + inBOVarName  +";", 1, nTabs, false)); 
						buf.append(appendLine("String inAttr = \"" + inputAttrName + "\";", 1, nTabs, false)); 
						buf.append(appendLine("DataObject outBOlocal = " + outBOVarName  +";", 1, nTabs, false)); 
						buf.append(appendLine("String outAttr = \"" + outputAttrName + "\";", 1, nTabs, false));
						buf.append(appendLine("setSplitValue(inBOlocal, inAttr, outBOlocal, outAttr, \"" + normalize(delimiter) + "\", " + position +");",
									1, 3, false));
						methodLineCount+=5;
			} 
			else if (!isInBO && isOutBO) {
						buf.append(appendLine("setWithCreate(" + outBOVarName +   ", \"" + outputAttrName + "\", inSplitValue, null, false);",1, nTabs, false));
						methodLineCount++;
			}
			else if (isInBO && !isOutBO) {	
					buf.append(appendLine("Object inValue = getBOAttribute("+ inBOVarName +", \"" + inputAttrName + "\");", 1, nTabs, false));
					buf.append(appendLine("String inSplitValue = getSplitPart(inValue, \"" + normalize(delimiter) + "\", " + position + ");", 1, nTabs, false));
					buf.append(appendLine("if (inSplitValue == null)", 1, nTabs, false));
					buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, nTabs), 0, nTabs, false));
					methodLineCount+=10;

					if (isTempSimpleVarName(outBOVarName)) {
						TempSimpleDataTypeVariableReference tsdVar = getTempSimpleVar(outBOVarName);
						buf.append(appendLine(convertSimpleDataTypeIntoObject(tsdVar, "inSplitValue" , "outValue"), 
								               1, nTabs, false));
						buf.append(appendLine(outBOVarName + " = " +
								convertObjectIntoSimpleDataType(tsdVar, "outValue") , 1, nTabs, false ));						
						methodLineCount+=2;
					}
					else {
						TempAnyJavaClassVariableReference tsdcVar = getTempClassVar(outBOVarName);
						buf.append(appendLine(outBOVarName + " = " + "new " +
								tsdcVar.getType().toString() + "(inSplitValue);", 1, nTabs, false ));
						methodLineCount++;
					}										        				
			}
			else if (!isInBO && !isOutBO){		   	
						        if (isTempSimpleVarName(inBOVarName)) {
						        	TempSimpleDataTypeVariableReference tsdVar = getTempSimpleVar(outBOVarName);
						        	buf.append(appendLine(convertSimpleDataTypeIntoObject(tsdVar, "inSplitValue" , "outValue"), 1, nTabs, false));
						        	buf.append(appendLine(outBOVarName + " = " +
										convertObjectIntoSimpleDataType(tsdVar, "outValue"), 1, nTabs, false ));
						        	methodLineCount+=2;
						        }
						        else {
						        	TempAnyJavaClassVariableReference tsdcVar = getTempClassVar(outBOVarName);
						        	buf.append(appendLine(outBOVarName + " = " + "new " +
											tsdcVar.getType().toString() + "(inSplitValue);", 1, nTabs, false ));
						        	methodLineCount++;
						        }

			}	
			
			// The property change summary move is emitted and registered only when both sides are
			// business objects. Its body is stored under the same method id as this split.
			if (isInBO && isOutBO) {			
				// Append PCS moves
				buf.append(appendLine("pc_move_" + mLines.getMethodId() + "(\"" + inputAttrName + "\", \"" +outputAttrName + "\");",1, 3, false));
				propCSmethods.put(new Integer(mLines.getMethodId() ), 
						generatePropertyChangeSummaryMoveMethodBody(inBOVarName, outBOVarName, inputAttrName, outputAttrName, mLines.getMethodId(), delimiter, position)); 
				methodLineCount++;
			}				        			        				        	
		
		String[] outBOVars = null;
		String[] outAttrs  = null;
		// Only a business object output has an attribute. Temporary variables are passed with an
		// empty attribute name so the arrays stay parallel.
		if (!isTempSimpleVarName(outBOVarName)
				&& !isTempClassVarName(outBOVarName)) {
			outBOVars = new String[] {outBOVarName};
			outAttrs  = new String[] {outputAttrName};
		}
		else {
			outBOVars = new String[] {outBOVarName};
			outAttrs  = new String[] { "" };
		}
		
		String[] origin = {"Split", String.valueOf(methodId)};
		buf.append(appendLine(generateTransformWrapBodyBottom(new String [] {inBOVarName}, outBOVars, new String[] {inputAttrName}, 
						      outAttrs, methodId, nTabs, origin), 1, nTabs, false));
		// These are fixed counts for the bottom wrapper (23) and the method end (1), not lines
		// measured from buf. They must stay in step with what those helpers emit.
		methodLineCount+=23;
		buf.append(appendMethodEnd());
		methodLineCount++;
		mLines.setTotal(methodLineCount);

			
		logger.exiting(className, "generateSplitMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    }
    
/*
 * ------------------------------------------------------------------------
 * END SPLIT TEMPLATE METHODS
 * ------------------------------------------------------------------------
 */
    
/*
 * -------------------------------------------------------------------------
 * START CUSTOM TEMPLATE METHODS
 * -------------------------------------------------------------------------
 */
    private String generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)
    {
    	logger.entering(className, "generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");

       StringBuffer buf = new StringBuffer();
       
       int methodNumber = mLines.getMethodId(); 
       
       // The call's second argument, map, fills the origOutputObjects parameter of the generated
       // custom_<id> method.
       buf.append(generateMethodCall("custom_" + methodNumber , new String[]{"outputObjects", "map"}));		

       // Records the line where the call was emitted. It is read before the trailing newline is
       // appended.
       mLines.setInvocation(smapGenerator.getCurrentLineNumber());
	   buf.append(appendNewLine(1));
		
       // Only the call is returned. The method body is kept under its id in methods.
       methods.put(new Integer(methodNumber), generateCustomMethodBody(propertyMap, mLines));

       logger.exiting(className, "generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");
       
	   return buf.toString();
    }


    private  String generateCustomMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
    	logger.entering(className, "generateCustomMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

    	// Calculate the line number as this transform is generated
    	// We assume a preset number of lines of code for each methed that varies 
        int methodLineCount = 0;
        
        StringBuffer buf = new StringBuffer();	
        
        String     inBOVarName  = null;
		String     inObjectName = null;
	    String     outObjectName= null; 			
		
		Custom custom = propertyMap.getCustom();
		
		EList inputs  = custom.getInput();
		EList outputs = custom.getOutput();
		
		String customText = custom.getJavaCode();
		// Null code is treated as empty, so the inner class still gets a custom_<id> method, with
		// an empty body.
		if (customText == null) customText = "";
		
		String customMethodName = "custom_" + mLines.getMethodId() ;
		
		StringBuffer cmBuf = new StringBuffer();
		
		cmBuf.append(customMethodName );
				
		buf.append(appendComment(cmBuf.toString(), mLines.getMethodId()));	
		
		buf.append(appendMethodDeclaration(customMethodName, new String[] {"HashMap outputObjects", "HashMap origOutputObjects"}));

		int nTabs = 2;
		
		String[] ins = new String[inputs.size()];
		String[] inAttrs = new String [inputs.size()];
		for (int i = 0; i < inputs.size(); i++) {          // For each input
			
			BusinessObjectOptionalPropertyReference input = (BusinessObjectOptionalPropertyReference)inputs.get(i);

			// A null property means the whole variable is used. An empty string keeps ins and
			// inAttrs parallel.
			if (input.getProperty() == null) {
				ins[i] = input.getBusinessObjectVariableRef();
		           inAttrs[i] = "";
			} else {
					ins[i]  = input.getBusinessObjectVariableRef();
			 		inAttrs[i] = input.getProperty();
			 }
		}

		String[] outs = new String[outputs.size()];
		String[] outAttrs = new String [outputs.size()];
		for (int i = 0; i < outputs.size(); i++) {          // For each output
			
			BusinessObjectOptionalPropertyReference output = (BusinessObjectOptionalPropertyReference)outputs.get(i);

			if (output.getProperty() == null) {
		           outs[i] = output.getBusinessObjectVariableRef();
		           outAttrs[i] = "";
			} else {
				outs[i] = output.getBusinessObjectVariableRef();
			   	outAttrs[i] = output.getProperty();
		       }
		}								
		
		int methodId = mLines.getMethodId();
		
		buf.append(appendLine(generateTransformWrapBodyTop(ins, inAttrs, methodId, nTabs), 0, nTabs, false));
		methodLineCount+=6;
		nTabs = 3;
		
		// Initialize the inner class
		buf.append(appendLine("" + "Custom_" + mLines.getMethodId() + "_" + "Class" + " " + 
        		"custom_" + mLines.getMethodId() + " = new " + "Custom_"  + mLines.getMethodId() + "_" + "Class" + "();", 1, nTabs, false));
		
		// Custom_264_Class custom_264 = new Custom_264_Class();
		
		buf.append(appendLine("" + "custom_" + mLines.getMethodId() + "." + "initializeValues()" + ";",1, nTabs, false));
		
		// custom_264.initializeValues();
		
		buf.append(appendLine("" + "custom_" + mLines.getMethodId() + "." +  "custom_" + mLines.getMethodId() + "();" , 1, nTabs, false));
		
		// custom_264.custom_264();
		
		buf.append(appendLine("" + "custom_" + mLines.getMethodId() + "." +  "storeValues" + "(outputObjects, origOutputObjects);", 1, nTabs, false));
		
		// custom_264.storeValues();
		
		methodLineCount += 4;
	
		
		// Define the inner class here -  
		
		//	Define the custom_264_Class inner class
		
		StringBuffer cClsBuf = new StringBuffer();
		
		// Begin the inner class body
		
		cClsBuf.append(appendLine("" + "protected class" + " " + "Custom_" + 
				   			  mLines.getMethodId() + "_" + "Class" + " "  + "{", 1, 1, false));
				   
		// Starts at 1 to count the inner class header line already appended to cClsBuf.
		int numLinesBody = 1;
		
		// Define one object declaration for each attr used in the inputs and output
		HashMap fieldNames = new HashMap();  // mapping of a BusinessObjectOptionalPropertyReference to its object field name
		// One set is shared by inputs and outputs, so generated field names stay unique across
		// both.
		Set existingFields = new HashSet();
		
		for (int i = 0; i < inputs.size(); i++) {          // For each input
		
				BusinessObjectOptionalPropertyReference input = (BusinessObjectOptionalPropertyReference)inputs.get(i);
	
				// References with a null property get no field, so they are skipped again when
				// values are initialized and stored.
				if (input.getProperty()!= null && input.getProperty()!= "" ) {
				     String field = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(input.getBusinessObjectVariableRef(), input.getProperty(), existingFields); 
				     fieldNames.put(input, field);	
						    cClsBuf.append(appendLine("" + "private" + " " +
						    		"Object" + " " + field + " = " + "null;" , 1, 2, false));
						    numLinesBody++;
				}
		}

		for (int i = 0; i < outputs.size(); i++) {          // For each output
			
			BusinessObjectOptionalPropertyReference output = (BusinessObjectOptionalPropertyReference)outputs.get(i);
			
			if (output.getProperty()!= null && output.getProperty()!= "" ) {
				String field = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(output.getBusinessObjectVariableRef(), output.getProperty(), existingFields); 
				// An output that is already a key in fieldNames reuses that field and gets no
				// second declaration and no shadow.
				if (!fieldNames.containsKey(output)) {
					fieldNames.put(output, field);	
					cClsBuf.append(appendLine("" + "private" + " " + "Object" + 
							" " + field +  " = " + "null;", 1, 2, false));
					numLinesBody++;
					// Add an * shadow * for capturing the os value on entry
					String sField = "___" + field;
					cClsBuf.append(appendLine("" + "private" + " " + "Object" + 
							" " + sField +  " = " + "null; ", 1, 2, false));
					numLinesBody++;
				}
			}
		}

//		Initialization of values

		cClsBuf.append(appendLine("public void" + " " + "initializeValues()" + " " + "throws" + " " + "Exception" + " " + "{", 1, 2, false));
		numLinesBody++;
		existingFields.clear();
		
		// Assigment of inputs to variables
		
		for (int i = 0; i < inputs.size(); i++) { 
				BusinessObjectOptionalPropertyReference input = (BusinessObjectOptionalPropertyReference)inputs.get(i);
				if (input.getProperty()== null || input.getProperty()== "" ) continue;
				
				String inFieldName = (String) fieldNames.get(input);
		        
				// Store the input values in variable fields
				if ( inFieldName != null ) {
					cClsBuf.append(appendLine("" + inFieldName + " = " + "getBOAttribute(" + 
							input.getBusinessObjectVariableRef() + ", \"" + input.getProperty() + "\");", 1, 3, false));
									numLinesBody++;
				}
		}

		
        // Assign the output values
		// Copy the initial os value 
		
		for (int i = 0; i < outputs.size(); i++) { 
			BusinessObjectOptionalPropertyReference output = (BusinessObjectOptionalPropertyReference)outputs.get(i);
			String outAttrName  = output.getProperty();
			if ( outAttrName== null || outAttrName == "" || outAttrName.length() <= 0) continue;
			
			String outFieldName = (String) fieldNames.get(output);
	        
			// Store the output values and their shadow copies in variable fields
			if ( outFieldName != null ) {
				
				cClsBuf.append(appendLine("" + outFieldName + " = " + "getOutputBOAttribute(" + 
						output.getBusinessObjectVariableRef() + ", \"" + output.getProperty() + "\");", 1, 3, false));
				// The shadow copy must be taken right after the output attribute is read, so that
				// both fields hold the same reference until the custom code runs.
				cClsBuf.append(appendLine("" + "___" + outFieldName + " = " + outFieldName + ";", 1, 3, false));
				numLinesBody+=2;
			}		
		}
		
		cClsBuf.append(appendLine("" + "}", 1, 2, false));
		
		numLinesBody++;
		// Separate out custom body user input into its own method
		
//		Begin the custom method
		
		cClsBuf.append(appendLine("" + "public void" + " " + "custom_" + 
				     mLines.getMethodId() + "()" + " "  + "throws" + " " + "Exception" + " " +
				     "{", 1, 2, false));
		// Counting stops here, so linesToSkip is the number of inner-class lines before the user's
		// code. With one input field and one output field: header 1, input field 1, output field
		// and shadow 2, initializeValues header 1, input assignment 1, output assignment and
		// shadow copy 2, closing brace 1, custom header 1, giving 10, so the user's code starts on
		// line 11.
		numLinesBody++;
		
	
		// The user's code is inserted unchanged, indented three tabs inside custom_<id>.
		cClsBuf.append(appendLine(customText, 1, 3, false));
		
		// End the custom method
		
		cClsBuf.append(appendLine("}", 1, 2, false));


		cClsBuf.append(appendLine("" + "public void" + " " + "storeValues" + "(HashMap outputObjects, HashMap origOutputObjects) throws Exception {", 1, 2, false));
		
		
		// check if the variable has been updated and add a storeCutomResult call if it has
		
		existingFields.clear();
		
		
		for (int i = 0; i < outputs.size(); i++) { 		
			        BusinessObjectOptionalPropertyReference output = (BusinessObjectOptionalPropertyReference)outputs.get(i);
					String outAttrName  = output.getProperty();
					if ( outAttrName== null || outAttrName == "" ) continue;
					String outBoName = output.getBusinessObjectVariableRef();
					
					
					String outFieldName = (String) fieldNames.get(output);
					if (outFieldName != null ) {
					// Each changed output gets one storeCustomResult call, indented one level
					// deeper as the body of this if.
					cClsBuf.append(appendLine("" + "if" + "(" + outFieldName + " != " + 
							"___" + outFieldName + " )", 1, 3, false));
						cClsBuf.append(appendLine("storeCustomResult" + "(" + 
								outBoName + ", \"" + outAttrName + "\", " + outFieldName + ");", 1, 4, false));
					}
		}
		

		//
		// Generate the populate output HashMap
		//
		cClsBuf.append(generatePopulateOutputHashMap());

		
		cClsBuf.append(appendLine("}", 1, 2, false));


		cClsBuf.append(appendLine("}", 1, 1, false));
		
//		End of the inner class
	    CustomInnerClassInfo cIFO = new CustomInnerClassInfo(cClsBuf.toString(), numLinesBody);
	    
		// linesToSkip is the value of numLinesBody at this point.
		customInnerClasses.put(new Integer(mLines.getMethodId()), cIFO);
		
		String[] origin = {"Custom", String.valueOf(methodId)};
		
		buf.append(appendLine(generateTransformWrapBodyBottom (ins, outs, inAttrs, outAttrs, methodId, nTabs, origin),1, nTabs, false));		
		methodLineCount+=23;
		buf.append(appendMethodEnd());
		methodLineCount++;
		mLines.setTotal(methodLineCount);
		
		// Keep a reference to the Java code in MAP line
		mLines.setAsCustom(customText, "Custom_" + mLines.getMethodId() + "_" + "Class", 
									   "custom_" + mLines.getMethodId());
		
		logger.exiting(className, "generateCustomMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		
    	return buf.toString();
    }
    
/*
 * -------------------------------------------------------------------------
 * END CUSTOM TEMPLATE METHODS
 * -------------------------------------------------------------------------
 */
    

    
//    CUSTOM ASSIGNMENT
    private String generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)
    {
    	logger.entering(className, "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");
    	
       StringBuffer buf = new StringBuffer();

       int methodNumber = mLines.getMethodId(); 
       // The call is the same as for a custom map. Only the stored body differs, and it is built
       // by generateCustomAssignmentMethodBody.
       buf.append(generateMethodCall("custom_" + methodNumber , new String[]{"outputObjects", "map"}));		

       mLines.setInvocation(smapGenerator.getCurrentLineNumber());
	   buf.append(appendNewLine(1));
       
	   methods.put(new Integer(methodNumber), generateCustomAssignmentMethodBody(propertyMap, mLines));

       logger.exiting(className, "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");
       
	   return buf.toString();
    }
 
     
}
