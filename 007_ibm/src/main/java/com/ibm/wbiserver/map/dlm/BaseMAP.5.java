package com.ibm.wbiserver.map.dlm;
import com.ibm.wbiserver.map.exceptions.WBIIncompatibleMappingException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException;
import com.ibm.wbiserver.map.exceptions.WBIMapServiceException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.wbiserver.map.util.BusinessObjectHelper;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

@SuppressWarnings({"unchecked","static-access","unused","boxing"})
public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {
	private static final String CLASSNAME = BaseMAP.class.getName();

	// These arrays are indexed in parallel per submap argument.
	protected DataObject[] submapInBOs;
	protected String[] submapInAttrNames;
	protected String[] submapInVarNames;
	protected DataObject[] submapOutBOs;
	protected String[] submapOutAttrNames;
	protected String[] submapOutVarNames;	
	protected String[] submapInBOVarNames;
	protected String[] submapOutBOVarNames;
	

	
	/**
	 * Reads the simple content (first property) of the given
	 * data object. When it is not set, the value is taken from
	 * the deleted child BO retrieved for fieldName, if any.
	 */
	private String getDataObjectValueForSimpleContent(DataObject inDO,String fieldName) {
		
	    Type thisType = inDO.getType();
	    // The type must have at least one property; the simple content is read from property index
	    // 0.
	    Property currentProperty = ((Property)(thisType.getProperties()).get(0));
	    Object bo = null;
	    String value = null;
	    if (inDO.isSet(currentProperty) == false) {
	        bo = retrieveDeletedChildBOFromCS(inDO, fieldName);
	        if (bo != null) {
	            DataObject obj = (DataObject)bo;
	            if (obj.isSet(currentProperty))
	                value = obj.getString(0);
	        }
	    }
	    else
	        value = ((DataObject)inDO).getString(0);
	
	    return value;
	}

	protected String getSplitPart(Object objValue, String delim, int position) {
		String methodName = "getSplitPart(Object objValue, String delim, int position)";

		// A null value returns null before the delimiter is touched. The position is zero-based,
		// and a position beyond the last token returns null.
		if(logger.isLoggable(Level.FINER))
			logEntering(methodName,objValue,delim, position);
		
		String value = null;
		if (objValue == null) {
			if(logger.isLoggable(Level.FINER))
				logExiting(methodName,null);
			return null;
		}
		value = objValue.toString();

		delim = makeDelimiterValid(delim);
		
		String[] tokens = split(value, delim);

		if (tokens.length > position) {
			if(logger.isLoggable(Level.FINER))
				logExiting(methodName,tokens[position]);
			return tokens[position];
		} else {
			if(logger.isLoggable(Level.FINER))
				logExiting(methodName,null);
			return null;
		}

	}

	private String makeDelimiterValid(String delim) {
		String methodName = "makeDelimiterValid(String delim)";
		
		if(logger.isLoggable(Level.FINER))
			logEntering(methodName,delim);
		
		// &amp; is decoded last so an escaped entity decodes only once; "&amp;lt;" becomes "&lt;",
		// not "<".
		delim = replaceAll(delim, "&lt;", "<");
		delim = replaceAll(delim, "&gt;", ">");
		delim = replaceAll(delim, "&quot;", "\"");
		delim = replaceAll(delim, "&apos;", "'");
		delim = replaceAll(delim, "&amp;", "&");

		StringBuffer outputdelimiter = new StringBuffer();		
		for (int j= 0 ; j < delim.length() ; j++) {
			char ch = delim.charAt(j);
			// Each regular-expression metacharacter gets a backslash in front, so "|" becomes "\|"
			// and "a.b" becomes "a\.b"; other characters are copied unchanged.
			if (ch == '$' ||
				ch == '*' ||
				ch == '^' ||
				ch == '(' ||
				ch == ')' ||
				ch == '+' ||
				ch == '[' ||
				ch == ']' ||
				ch == '\\' ||
				ch == '|' ||
				ch == '.' ||
				ch == '?' ||
				ch == '}' ||
				ch == '{' 

			) {
				outputdelimiter.append("\\");
			}
			outputdelimiter.append(ch);
		}
		
		if(logger.isLoggable(Level.FINER))
			logExiting(methodName,outputdelimiter.toString());

		return outputdelimiter.toString();
	}
	
	void subMapCallSingleInputSingleOutput(String submapTNS, String submapName,ExecutionContext parentExecContext)
	throws WBIMapFailureException,WBIMapNotFoundException,WBIMapServiceException,WBIRuntimeValidationException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException, WBIIncompatibleMappingException {
		
		String methodName = "subMapCallSingleInputSingleOutput(String submapTNS, String submapName, ExecutionContext parentExecContext)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, submapTNS, submapName, parentExecContext);
		}

		// Only element 0 of the submap arrays is used here. The placeholder names Parent_BO_Input
		// and Parent_BO_Output stand for the root BO itself and map to an empty path.
		String inPath = "Parent_BO_Input".equals(submapInAttrNames[0]) ? "" : submapInAttrNames[0];
		String outPath = "Parent_BO_Output".equals(submapOutAttrNames[0]) ? "" : submapOutAttrNames[0];
		Object submapIn = getBOAttribute(submapInBOs[0], inPath);
		
		Object submapOut = null;
		Object outOrig = null;
		Object inOrig = null;
		boolean isOneToOne = true;
		int iterations = -1;
		
		//input can be special type like xsd:any/xsd:anyType or normal complex type 
		//we would distinugish it by looking at this variable 
		//if it is -1 special (primitive/simple i.e has to be List) else correct metadata in case of normal complex type
		int inMax = getChildBOUpperCount(submapInBOs[0], inPath);
		
		//output can be special type like xsd:any/xsd:anyType or normal complex type when BO is created dynamically
		//we would distinugish it by looking at this variable 
		//if it is -1/-3 special (primitive/simple i.e has to be List) else correct metadata in case of normal complex type
		int outMax = getChildBOUpperCount(submapOutBOs[0], outPath);
		
		// -3 means the output BO gave no usable upper bound; the bound is looked up again on the
		// first original input BO from the parent context, using the same output path.
		if(outMax == -3 && parentExecContext != null && parentExecContext.getInOrigBOs() != null && parentExecContext.getInOrigBOs().values() != null
				&& !parentExecContext.getInOrigBOs().values().isEmpty() && parentExecContext.getInOrigBOs().values().toArray()[0] != null)
		{
			outMax = getChildBOUpperCount((DataObject)parentExecContext.getInOrigBOs().values().toArray()[0], outPath);
		}
		
		
		// An input bound of -1 counts as many only when the value really is a List. An output
		// bound of -1 always counts as many. An output bound still -3 at this point counts as
		// single.
		boolean isInMany = ((inMax == -1) && (submapIn instanceof List)) || inMax > 1;
		boolean isOutMany = (outMax == -1) || (outMax > 1);
		
		//Don't allow connect of MAP Outputs/Inputs to Primitive submap Input/Output
		
		if(!((submapIn instanceof DataObject) || (submapIn instanceof List)))
		{
			String formattedMsg = MapUtil.getString("invalid.submap.transform",new String[]{submapName});
			logger.logp(Level.SEVERE, CLASSNAME, methodName,formattedMsg);
			throw new WBIIncompatibleMappingException(formattedMsg);
				
		}
		
		if (submapIn instanceof DataObject || submapIn instanceof List) { 
			DataObject anySimpTypeObj = null;
			if(! (submapIn instanceof List))
			 anySimpTypeObj = (DataObject)submapIn;
			
				if(anySimpTypeObj != null && boType.isDataTypeWrapper(anySimpTypeObj)) {
						String formattedMsg = MapUtil.getString("invalid.submap.transform",new String[]{submapName});
						logger.logp(Level.SEVERE, CLASSNAME, methodName,formattedMsg);
						throw new WBIIncompatibleMappingException(formattedMsg);
				}
			//Primitive submap Input/Output compatibility check end
						
			boolean callAnyOrAnyTypeSubmap = checkValidityOfAnyOrAnyTypeSubmap(inPath,submapInBOs[0],submapIn,submapOutBOs[0],outPath,submapName);
			if(callAnyOrAnyTypeSubmap) 
			{
				subMapCallForAnyOrAnyTypes( submapTNS,  submapName, parentExecContext,  submapIn,  isInMany,  isOutMany, outPath, inPath,  inMax, outMax);
				return;
			}
			if (isOutMany & isInMany) {
				int inSize = ((List) submapIn).size();
				// Iterations are the smaller of the two upper bounds, with -1 meaning unbounded,
				// then capped by the actual input size. For inMax=-1, outMax=5 and 3 inputs this
				// gives 5, then 3. For inMax=4, outMax=2 and 10 inputs it gives 2. When both
				// bounds are -1 it is the input size.
				iterations = inMax == -1 ? outMax : (outMax == -1 ? inMax
						: (inMax > outMax ? outMax : inMax));
				iterations = iterations == -1 ? inSize
						: (inSize > iterations ? iterations : inSize);
				isOneToOne = false;
				// Exactly "iterations" output children are created first, so that index i of the
				// output list lines up with index i of the input list in the loop below.
				createChildBOs(submapOutBOs[0], outPath, false, iterations);
				submapOut = new ArrayList();
				((List) submapOut).addAll((List) getBOAttribute(
						submapOutBOs[0], outPath));
			} else {
				submapOut = outPath.length() > 0 ? createChildBOs(
						submapOutBOs[0], outPath, false) : submapOutBOs[0];
				if (isInMany) {
					List in = (List) submapIn;
					// An empty input list ends the call without running the submap. The output
					// child created just above stays in place.
					if (in.isEmpty()) {
						return;
					}
					submapIn = (DataObject) in.get(0);
				}
			}
	
			boolean isResponse = false;
			if (parentExecContext != null) {
				isResponse = isResponse(parentExecContext.getCallingContext());
				// In a response the originals are taken crosswise: the input original comes from
				// the parent's input originals, keyed and pathed by the submap output, and the
				// output original the other way round. isOneToOne reduces a list original to its
				// first element.
				if (isResponse) {
					inOrig = getOrig(parentExecContext.getInOrigBOs(),
							submapOutBOVarNames[0], submapOutBOs[0], outPath,
							isOutMany, isOneToOne);
					outOrig = getOrig(parentExecContext.getOutOrigBOs(),
							submapInBOVarNames[0], submapInBOs[0], inPath, isInMany,
							isOneToOne);
				} else {
					inOrig = submapIn;
					outOrig = submapOut;
				}
			}

			if (isOneToOne) {
				doSubMap(submapTNS, submapName, parentExecContext, submapIn,
						submapOut, outOrig, inOrig, isResponse);
			} else {
				List submapInList = (List) submapIn;
				List submapOutList = (List) submapOut;
				List outOrigList = (List) outOrig;
				List inOrigList = (List) inOrig;
				int outOrigSize = outOrigList == null ? 0 : outOrigList.size();
				int inOrigSize = inOrigList == null ? 0 : inOrigList.size();
				// When an original list is shorter than the iteration count, the missing positions
				// are passed as null.
				for (int i = 0; i < iterations; i++) {
					Object outO = (outOrigList != null && i < outOrigSize) ? outOrigList
							.get(i)
							: null;
					Object inO = (inOrigList != null && i < inOrigSize) ? inOrigList
							.get(i)
							: null;
					doSubMap(submapTNS, submapName, parentExecContext, submapInList
							.get(i), submapOutList.get(i), outO, inO, isResponse);
				}
			}
		}//first if
	}

	// Returns true only when the any/anyType route must be taken, that is when the input is
	// xsd:any, anyType or complex and the output has no concrete complex metadata. An input path
	// that is the root decides by the root's type alone.
	private boolean checkValidityOfAnyOrAnyTypeSubmap(String inPath,
			DataObject object, Object submapIn, DataObject submapOut, String outPath,String submapName) throws WBIIncompatibleMappingException {
		String methodName = "checkValidityOfAnyOrAnyTypeSubmap(String inPath, DataObject object, Object submapIn, DataObject submapOut, String outPath, String submapName)";
		
		if(logger.isLoggable(Level.FINER))
			logEntering(methodName);
		
		String path = null;
		String fieldName = null;
		DataObject lowestDO = null;
		Property property = null;
		// an empty input path means the submap input is the root BO
		
		if(inPath == "" ||  inPath.length() == 0)
		{
			//if its any/anyType (root BO)
			
			if(BusinessObjectHelper.INSTANCE.isAnyType(object))
			{
				return true;
			}
			else
				return false; //normal flow normal BOs
		}
		
		// An output that is the root BO always takes the normal flow.
		if(outPath == "" || outPath.length() == 0)
		{
			
				return false;
		}
		else
		{
				int index = inPath.lastIndexOf("/");
				// A path without "/" names a field directly on the root input BO.
				if(index == -1)//root
				{
					path = inPath;
					fieldName = path;
					lowestDO = submapInBOs[0];
				}
				else
				{
					path = inPath.substring(0, index);
					fieldName = inPath.substring(index+1, inPath.length());
					lowestDO = getLowestLevelChild(submapInBOs[0],path,true);
				}
				
				fieldName = getStrippedToken(fieldName, lowestDO);
				
				boolean isAnyInput = false;
				// xsd:any xsd:anyType complex type dynamically created
				if(fieldName.startsWith("xsd:any"))
				{
					
					
					if(submapIn instanceof DataObject || submapIn instanceof List) 
					{
						isAnyInput = true;
						
						
					}
					else
					{
						String formattedMsg = MapUtil.getString("invalid.submap.transform",new String[]{submapName});
						logger.logp(Level.SEVERE, CLASSNAME, methodName,formattedMsg);
						throw new WBIIncompatibleMappingException(formattedMsg);
					}
					
				}
				
				if(fieldName.startsWith("xsd:any"))
				{
					property = getAnyProperty(lowestDO);
				}
				else
				{
				
					property = lowestDO.getType().getProperty(fieldName);
					
					if(property == null && isAssertedTypePropertyFound(path))
						property = getAssertedTypeProperty(lowestDO,path);
				}
				
				boolean isAnyTypeInput = isAnyTypeProperty(property);
				boolean isInputComplexType = !isAnyTypeInput && property.isContainment();
				
				boolean isOutputComplexType = isOutputConcreteComplexType(submapOut,outPath);
				
				if((isAnyTypeInput || isAnyInput ||  isInputComplexType) && !isOutputComplexType) // here we don't have dynamic BO we need metadata so supply normal DO
				{
					return true;
				}
				
				return false;//normal case
		}		
		
		
	}

	// An unknown property anywhere on the path counts as concrete, so the normal flow is kept.
	// Exceptions while walking the path are ignored, and the last property resolved decides.
	private boolean isOutputConcreteComplexType(DataObject submapOut, String xpath) {
		Property property = null;
		Property prevproperty = null;
		String fieldName = null;
		String fieldNameWithoutSubscript = null;
		try {
			String[] attrNameTokens = compiledXPATHSEP.split(xpath);
			int size = attrNameTokens.length;
			for (int tokenIndex = 0; tokenIndex < size; tokenIndex++) {
				fieldName = attrNameTokens[tokenIndex];
				fieldNameWithoutSubscript = getStrippedToken(fieldName,
						submapOut);
				if(tokenIndex == 0)
					property = submapOut.getType().getProperty(fieldNameWithoutSubscript);
				else
					property = prevproperty.getType().getProperty(fieldNameWithoutSubscript);
				
				
				if(property == null)//we can't assist here in this case attribute is not known so let null value get set ingoring error like illegal argument etc.
						return true;
				prevproperty = property;
			}
		} catch (Exception ex) {
		}
	
		if(property == null)
			return true;
		
		if(property.isContainment() && !isAnyTypeProperty(property))//normal complex type
			return true;
			
		return false;
	}

	void subMapCallForAnyOrAnyTypes(String submapTNS, String submapName,
			ExecutionContext parentExecContext, Object submapIn,
			boolean isInMany, boolean isOutMany, String outPath,String inPath,int inMax,int outMax) throws WBIMapFailureException, WBIMapNotFoundException, WBIMapServiceException, WBIRuntimeValidationException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		
		Object submapOut = null;
		Object outOrig = null;
		Object inOrig = null;
		
		boolean isOneToOne = true;
		int iterations = -1;
		boolean isResponse = false;
		
		if (parentExecContext != null) {
			isResponse = isResponse(parentExecContext.getCallingContext());
			if (isResponse) {
				inOrig = getOrig(parentExecContext.getInOrigBOs(),
						submapOutBOVarNames[0], submapOutBOs[0], outPath,
						isOutMany, isOneToOne);
				outOrig = getOrig(parentExecContext.getOutOrigBOs(),
						submapInBOVarNames[0], submapInBOs[0], inPath, isInMany,
						isOneToOne);
			} else {
				inOrig = submapIn;
				outOrig = submapOut;
			}
		}
		
		if (isOutMany & isInMany) {
			int inSize = ((List) submapIn).size();
			iterations = inMax == -1 ? outMax : (outMax == -1 ? inMax
					: (inMax > outMax ? outMax : inMax));
			iterations = iterations == -1 ? inSize
					: (inSize > iterations ? iterations : inSize);
			isOneToOne = false;
		} 
		else
			if (isInMany) {
				List in = (List) submapIn;
				if (in.isEmpty()) {
					return;
				}
				submapIn = (DataObject) in.get(0);
			}
		
		// Both maps are reused across iterations. The input entry is overwritten each time, and
		// the submap's output is read back from submapOutMap.
		HashMap submapInMap = new HashMap(1);
		HashMap submapOutMap = new HashMap(1);
		ExecutionContext childExecCtx = null;
		// Intermediate BOs on outPath must exist before the result is set on it at the end.
		createMissingBOs(submapOutBOs[0], outPath);
		
		if (!isOutMany & !isInMany)
		{
			submapInMap.put(submapInVarNames[0], submapIn);
			doSubMapForWildCardAndAnyType(submapTNS, submapName, parentExecContext, submapIn,
					null, outOrig, inOrig, isResponse,submapInMap,submapOutMap,childExecCtx);
			
			//only one (get the object)
			//and put into [outputvariable]
			DataObject submapDO = (DataObject)submapOutMap.get(submapOutVarNames[0]);		
			submapOut = submapDO;
		}			
		else {
			List submapInList = (List) submapIn;
			List outOrigList = (List) outOrig;
			List inOrigList = (List) inOrig;
			int outOrigSize = outOrigList == null ? 0 : outOrigList.size();
			int inOrigSize = inOrigList == null ? 0 : inOrigList.size();
			submapOut = new ArrayList();
			DataObject submapDO = null;
			for (int i = 0; i < iterations; i++) {
				Object outO = (outOrigList != null && i < outOrigSize) ? outOrigList
						.get(i)
						: null;
				Object inO = (inOrigList != null && i < inOrigSize) ? inOrigList
						.get(i)
						: null;
				
				
				submapInMap.put(submapInVarNames[0], submapInList.get(i));
				
				doSubMapForWildCardAndAnyType(submapTNS, submapName, parentExecContext, submapInList
						.get(i), null, outO, inO, isResponse,submapInMap,submapOutMap,childExecCtx);
				
				submapDO = (DataObject)submapOutMap.get(submapOutVarNames[0]);
				// Each result is copied before the next iteration reuses submapOutMap, so the list
				// entries stay independent of later runs.
				DataObject copy = bosBOCopy.copy(submapDO);
				((List) submapOut).add(i,copy);				
			}
		}
			
		// The single result or the collected list is written at outPath on the root output BO.
		submapOutBOs[0].set(outPath,submapOut);
		submapOutMap.put(submapOutVarNames[0], submapOutBOs[0]);
		
	}

	// Name errors on the path yield null. For a list original with singleReturn set, the first
	// element is returned. An empty list is returned as it is.
	private Object getOrig(HashMap origBOs, String key, DataObject parent,
			String path, boolean isList, boolean singleReturn) throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		Object orig = null;
		DataObject origParent = getOrigBOForResponse(key, origBOs, parent);
		if (origParent != null) {
			try {
				orig = getBOAttribute(origParent, path);
			} catch (WBIInvalidAttrNameSpecException e) {
			}
			if (isList && singleReturn) {
				List origList = (List) orig;
				if (origList != null && !origList.isEmpty()) {
					return origList.get(0);
				}
			}
		}
		return orig;
	}

	// A child context is built only when a parent context exists; otherwise null is passed to the
	// submap. Originals are attached only for responses, each keyed by the opposite side's
	// variable name.
	private void doSubMap(String submapTNS, String submapName,
			ExecutionContext parentExecContext, Object submapIn,
			Object submapOut, Object outOrig, Object inOrig, boolean isResponse) throws WBIMapFailureException,
			WBIMapNotFoundException, WBIMapServiceException {
		HashMap submapInMap = new HashMap(1);
		HashMap submapOutMap = new HashMap(1);
		ExecutionContext childExecCtx = null;

		submapInMap.put(submapInVarNames[0], submapIn);
		submapOutMap.put(submapOutVarNames[0], submapOut);
		if (parentExecContext != null) {
			childExecCtx = new ExecutionContext();
			String callingCtx = parentExecContext.getCallingContext();
			if (callingCtx != null) {
				childExecCtx.setCallingContext(callingCtx);
			}
			if (isResponse) {
				HashMap origOutputMap = new HashMap();
				HashMap origInputMap = new HashMap();
				if (outOrig != null) {
					origOutputMap.put(submapInVarNames[0], outOrig);
				}
				if (inOrig != null) {
					origInputMap.put(submapOutVarNames[0], inOrig);
				}
				childExecCtx.setInOrigBO(origInputMap);
				childExecCtx.setOutOrigBO(origOutputMap);
			}
		}
		callSubmap(submapTNS, submapName, submapInMap, submapOutMap,
				childExecCtx);
	}
	
	// for handling wildcard inputs/outputs.. the caller supplies the
	// input and output maps
	private void doSubMapForWildCardAndAnyType(String submapTNS, String submapName,
			ExecutionContext parentExecContext, Object submapIn,
			Object submapOut, Object outOrig, Object inOrig, boolean isResponse, HashMap inputObjs,
			HashMap outObjs,ExecutionContext childExecCtx) throws WBIMapFailureException,
			WBIMapNotFoundException, WBIMapServiceException {

		// The childExecCtx argument is replaced whenever a parent context exists, so any value the
		// caller supplies is not used in that case.
		HashMap origOutputMap = new HashMap();
		HashMap origInputMap = new HashMap();
		if (parentExecContext != null) {
			childExecCtx  = new ExecutionContext();
			String callingCtx = parentExecContext.getCallingContext();
			if (callingCtx != null) {
				childExecCtx.setCallingContext(callingCtx);
			}
			if (isResponse) {
				if (outOrig != null) {
					origOutputMap.put(submapInVarNames[0], outOrig);
				}
				if (inOrig != null) {
					origInputMap.put(submapOutVarNames[0], inOrig);
				}
				childExecCtx.setInOrigBO(origInputMap);
				childExecCtx.setOutOrigBO(origOutputMap);
			}
		}
		callSubmap(submapTNS, submapName, inputObjs, outObjs, childExecCtx);
	}
	
}
