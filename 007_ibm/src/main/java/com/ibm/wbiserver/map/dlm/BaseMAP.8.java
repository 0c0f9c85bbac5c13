package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.exceptions.WBIDtpIncompatibleFormatException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBINoCallingContextException;
import com.ibm.wbiserver.map.exceptions.WBIRelationshipInvocationException;
import com.ibm.wbiserver.map.util.BusinessObjectHelper;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

/**
 * Base for maps that correlate business objects through the relationship service. relInBOs and
 * relInAttrNames are read at the same index, as are relOutBOs and relOutAttrNames, and their
 * lengths select the correlation shape.
 */
public abstract class BaseMAP extends BaseMapUtils 
		implements BaseMapConstants{

  private static final String CLASSNAME      = BaseMAP.class.getName();
	protected DataObject[] relInBOs;
	protected String[] relInAttrNames;
	protected String relInBOVarName;
	protected DataObject[] relOutBOs;
	protected String [] relOutAttrNames;
	protected String relOutBOVarName;

	/**
	 * Returns an OEI.
	 * @return a String which is an OEI
	 */
	public String generateOEI(){
		Date thisDate = new Date();		
		// The value is toString() with the current epoch milliseconds appended, so toString "M" at
		// 1000 ms gives "M1000". Two calls on one object within the same millisecond return the
		// same value.
		String oei = this.toString() + new Long(thisDate.getTime()).toString();
		return oei;
	}
		
	protected DataObject retrieveDeletedChildBOFromCS (DataObject parent, String childBOattrName) {

		final String methodName = "retrieveDeletedChildBOFromCS(DataObject parent, String childBOattrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, parent, childBOattrName);            
		}

		//The path can have an xpath separator, '/'. BaseMap has to handle these paths. 
		if(isXPathProperty(childBOattrName)){

			// The path is resolved to its last container, which can be null. The null check below
			// then returns null.
			parent = getLowestLevelChild(parent, childBOattrName, false);
			childBOattrName = getProperty(childBOattrName);	

		}

		if(parent == null) {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			return parent;
		}

		// Without a change summary no deletion can be traced, so null is returned.
		ChangeSummary cs = bosBODataObject.getChangeSummary(parent);
		if (cs == null) {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName, null);
			}
			return null;
		}
		// Deleted children are the change summary's objects to attach. A child matches when its
		// old container is this parent and its old containment property has the requested name.
		// The first match in list order is returned.
		List list = BusinessObjectHelper.INSTANCE.getObjectsToAttach(cs);
		for(int k=0;k<list.size();k++){        	 
			DataObject curDO = (DataObject) list.get(k);
			DataObject parentDO = bosBOChangeSummary.getOldContainer(curDO);
			Property oldProperty = bosBOChangeSummary.getOldContainmentProperty(curDO);
			Property curProperty = null;
			if (childBOattrName.contains("xsd:any")) {
				curProperty = getAnyProperty(parentDO);
			} else {
				curProperty = parent.getType().getProperty(childBOattrName);				
			}
			if(parent.equals(parentDO) && oldProperty.getName().equals(curProperty.getName())) {
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName, curDO);
				}
				return curDO;
			} else if (parent.equals(parentDO) && BusinessObjectHelper.INSTANCE.isBusinessGraph(parent) &&
			                                      "objectsToAttach".equals(oldProperty.getName())){
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName, curDO);
				}
				return curDO;
			}

		}        	                         
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
		return null;
	}


	private List retrieveDeletedChildrenFromCS (DataObject parent, String childrenAttrName){
		final String methodName = "retrieveDeletedChildrenFromCS(DataObject parent, String childrenAttrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, parent, childrenAttrName);            
		}
		if(isXPathProperty(childrenAttrName)){

			parent = getLowestLevelChild(parent, childrenAttrName, false);
			childrenAttrName = getProperty(childrenAttrName);	

		}
		if(parent == null) {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			return null;
		}

		ChangeSummary cs = bosBODataObject.getChangeSummary(parent);

		if(cs == null){
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			return null;
		}
		List deletedChildren = new ArrayList();
		List list = BusinessObjectHelper.INSTANCE.getObjectsToAttach(cs);

		for(int k=0;k<list.size();k++){        	 
			DataObject curDO = (DataObject) list.get(k);
			DataObject parentDO = bosBOChangeSummary.getOldContainer(curDO);
			Property oldProperty = bosBOChangeSummary.getOldContainmentProperty(curDO);
			Property curProperty = null;
			if (childrenAttrName.contains("xsd:any")) {
				if ("xsd:anyAttribute".equalsIgnoreCase(childrenAttrName)) {
					// For xsd:anyAttribute the open attributes of the first entry's old container
					// are returned at once, and the loop ends.
					return getOpenAttributes(parentDO);
				}
				curProperty = getAnyProperty(parentDO);				
			} else {				
				curProperty = parent.getType().getProperty(childrenAttrName);
				if(parent.equals(parentDO) && oldProperty.getName().equals(curProperty.getName())) {
					deletedChildren.add(curDO);
				} else if (parent.equals(parentDO) && BusinessObjectHelper.INSTANCE.isBusinessGraph(parent) &&
				                                      "objectsToAttach".equals(oldProperty.getName())){				
					deletedChildren.add(curDO);
				}				
			}
		}
		// An empty result is reported as null, not as an empty list, so callers test for null.
		if(deletedChildren.isEmpty()){
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			return null;
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName, deletedChildren);
		}
		return deletedChildren;    	 
	}

	// ****************Relationships methods*************
	protected void invokeRelationship(String rel, String role, ExecutionContext ctx) 
		throws WBINoCallingContextException, WBIInvalidAttrSubscriptSpecException, 
		WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, 
		WBIDtpIncompatibleFormatException, WBIRelationshipInvocationException{

		final String methodName = "invokeRelationship(String rel, String role, ExecutionContext ctx)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, rel, role, ctx);
		}
		if(ctx == null){
			String formattedMsg = MapUtil.getString("no.calling.context", new Object[0]);
			logger.logp(Level.SEVERE, CLASSNAME, "invokeRelationship", formattedMsg);
			throw new WBINoCallingContextException(formattedMsg);
		}
		// Persistence is requested before dispatch, even when no shape below matches.
		ctx.setPersistenceRequired(true);
		// Dispatch on the number of input and output business objects
		if(relInBOs.length ==1 && relOutBOs.length==1){
			invokeSimpleRelationship(rel, role, ctx);

		}
		else if (relInBOs.length >1 && relOutBOs.length==1){
			invokeRelationshipToList(rel, role, ctx);

		}
		else if (relInBOs.length ==1 && relOutBOs.length>1){
			invokeRelationshipFromList(rel, role, ctx);

		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}

	protected void invokeSimpleRelationship(String rel, String role, ExecutionContext ctx) 
	throws WBINoCallingContextException, WBIInvalidAttrSubscriptSpecException, 
	WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, 
	WBIDtpIncompatibleFormatException, WBIRelationshipInvocationException{

		final String methodName = "invokeSimpleRelationship(String rel, String role, ExecutionContext ctx)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, rel, role, ctx);            
		}
		DataObject inputBO = getBO( relInBOs[0], relInAttrNames[0]);
		// Create the child BO in the output BO if it does not exist yet.

		DataObject outputBO = getBO( relOutBOs[0], relOutAttrNames[0]);
		// The output child is created when missing, so the relationship service has a target
		// object.
		if (outputBO == null) {
			outputBO = createChildBOs(relOutBOs[0], relOutAttrNames[0], false, 0);
		}		

		DataObject origInputBO = null;
		DataObject origOutputBO = null;
		String callingContext = ctx.getCallingContext();

		// On a response, inputs and outputs are crossed. The original input comes from the
		// in-original map under the output variable name and output path. The original output
		// comes from the out-original map under the input variable name and input path.
		if (isResponse (callingContext)){
			DataObject origInputParent = getOrigBOForResponse(relOutBOVarName, ctx.getInOrigBOs(),
			                                                  relOutBOs[0]);

			if (origInputParent != null) {
				origInputBO = getBO(origInputParent, relOutAttrNames[0]);
			}			
			DataObject origOutuptParent = getOrigBOForResponse(relInBOVarName, ctx.getOutOrigBOs(),
			                                                relInBOs[0]);
			if (origOutuptParent != null) {
				origOutputBO = getBO(origOutuptParent, relInAttrNames[0]);
			}
		}

		try{
			String msg = "RELATIONSHIP \"{0}\" , ROLE \"{1}\" , CALLING CONTEXT  \"{2}\" , " +
			"INPUT BO \"{3}\" , OUTPUT BO \"{4}\" , INPUT ORIGINAL BO \"{5}\" , " +
			"OUTPUT ORIGINAL BO \"{6}\" ";

			final String traceString = "Calling maintainIdentity in RelationShipService with params:";			
			
			logTraceInfo(methodName,traceString, msg, rel, 
			             role, inputBO, outputBO, origInputBO, origOutputBO, callingContext);
			relService.correlate(rel, role, "x7Yq3w", inputBO, 
					    outputBO, origInputBO, origOutputBO, callingContext);
		}catch(Exception e){
			Object[] ffdcParams = {
				rel, 
				role, 
				inputBO, 
				outputBO, 
				origInputBO, 
				origOutputBO, 
				callingContext
			};
			FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeRelationship", "2415", ffdcParams);
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}     
	}


	private void invokeRelationshipToList(String rel, String role, ExecutionContext ctx) 
		throws WBIRelationshipInvocationException, WBIInvalidAttrSubscriptSpecException, 
		WBIInvalidAttrNameSpecException{

		final String methodName = "invokeRelationshipToList(String rel, String role, ExecutionContext ctx)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, rel, role, ctx);
		}

		// The parent is found from the many input paths by getPathToParent, and the single input
		// BO is read at that path.
		String pathToParent = getPathToParent(relInAttrNames);

		DataObject inBO = getBO(relInBOs[0], pathToParent);
		List outChildren = getChildrenForRelInvocation(relOutBOs[0], relOutAttrNames[0]);
		List inOrigChildren = null;
		DataObject outOrigBO = null;

		String callingContext = ctx.getCallingContext();

		if (isResponse (callingContext)){
			DataObject inOrigParent = getOrigBOForResponse(relOutBOVarName, ctx.getInOrigBOs(),
			                                               relOutBOs[0]);
			if (inOrigParent != null) {
				inOrigChildren = getChildrenForRelInvocation(inOrigParent, relOutAttrNames[0]);
			}			
			DataObject outOrigParent = getOrigBOForResponse(relInBOVarName, ctx.getOutOrigBOs(), 
			                                                relInBOs[0]);
			if (outOrigParent != null) {
				outOrigBO = getBO(outOrigParent, pathToParent);
			}
		}
		try{                
			relService.correlateToList(rel, role, "x7Yq3w", inBO, 
					    outChildren, inOrigChildren, outOrigBO, callingContext);
		}catch(Exception e){
			Object[] ffdcParams = {
				rel,
			  	role,
				inBO, 
				outChildren, 
				inOrigChildren, 
				outOrigBO, 
				callingContext
			};
			FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeRelationshipToList", "4596", ffdcParams);
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}     
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}


	private void invokeRelationshipFromList(String rel, String role, ExecutionContext ctx) 
	throws WBIRelationshipInvocationException, WBIInvalidAttrSubscriptSpecException, 
	WBIInvalidAttrNameSpecException{
		
		final String methodName = "invokeRelationshipFromList(String rel, String role, ExecutionContext ctx)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, rel, role, ctx);            
		}           
		List inChildren = getChildrenForRelInvocation(relInBOs[0], relInAttrNames[0]);
		// The output parent is found the same way, from the output paths.
		String pathToParent = getPathToParent(relOutAttrNames);
		DataObject outBO = getBO(relOutBOs[0], pathToParent); 
		if (outBO == null) {
			outBO = createChildBOs(relOutBOs[0], relOutAttrNames[0], false, 0);
		}
		
		DataObject inOrigBO = null;
		List outOrigChildren = null;
		String callingContext = ctx.getCallingContext();

		if (isResponse (callingContext)){
			
			DataObject outOrigParent = getOrigBOForResponse(relInBOVarName, ctx.getOutOrigBOs(),
			                                                relInBOs[0]);
			 if (outOrigParent != null) {
				outOrigChildren = getChildrenForRelInvocation(outOrigParent, relInAttrNames[0]);
			 }			
			 DataObject inOrigParent = getOrigBOForResponse(relOutBOVarName, ctx.getInOrigBOs(), 
			                                                relOutBOs[0]);
			 if (inOrigParent != null) {
				 inOrigBO = getBO(inOrigParent, pathToParent);
			 }
		}
		try{
			relService.correlateFromList(rel, "x7Yq3w", role, inChildren, outBO,
					                     inOrigBO, outOrigChildren, callingContext);
		}catch(Exception e){
			Object[] ffdcParams = {
				rel, 
				role,                
				inChildren, 
				outBO, 
				inOrigBO, 
				outOrigChildren, 
				callingContext
			};
			FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeRelationshipFromList", "4697", ffdcParams);
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}     
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}           
	}


	protected List getChildrenForRelInvocation(DataObject parent, String pathToChildren) 
	throws WBIRelationshipInvocationException{

		try{

			return relService.getListOfChildren(parent, pathToChildren);

		}catch(RelationshipUserException e){
			Object[] ffdcParams = {parent, pathToChildren};
			FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.getChildren", "4605", ffdcParams);
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}

	}

	// Walks the paths while none has more '/' separators than the one before it,
	// and returns the last path reached.
	private String getPathToParent(String[] attrNames){

		String path;
		int curNum = 0;
		// Starts high so the first path is accepted unless it has more than 100 separators. For
		// ["a/b/c", "a/b", "a/b/c/d"], "a/b/c" is taken (2), then "a/b" (1), and "a/b/c/d" stops
		// the walk at its second '/', so "a/b" is returned. At least one name is expected.
		int num = 100;
		int index = 0;
		char[] charPath ;

		paths:
		for(int i = 0; i< attrNames.length; i++){

			path = attrNames[i];

			// An empty name met before the walk stops makes the whole result "".
			if(isEmptyProperty(path)){
				return "";
			}

			charPath = path.toCharArray();
			curNum = 0;

			for(int j = 0; j< charPath.length; j++){

				if(charPath[j] == '/'){
					curNum++;
					if(curNum > num){
						break paths;

					}
				}

			}
			num = curNum;
			index = i;
		}

		return attrNames[index];

	}

	/**
	 * Returns the original BO for an incoming Response.
	 * @return DataObject that is the original BO
	 */
	protected DataObject getOrigBOForResponse(String hashKeyName, HashMap origBOHashMap, DataObject parent){

		final String methodName = "getOrigBOForResponse";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, hashKeyName, origBOHashMap, parent);
		} 

		DataObject origDO = null;

		// A null map yields null.
		if (origBOHashMap != null){
			origDO = (DataObject)origBOHashMap.get(hashKeyName);

			// If the key is absent or maps to null, the first non-null value whose type
			// isSuperType accepts against the parent's type is used. HashMap order is unspecified,
			// so when several values fit, which one wins is not fixed.
			if(origDO == null){			

				for(Iterator it = origBOHashMap.values().iterator(); it.hasNext();){

					origDO = (DataObject) (it.next());
					if(origDO != null){
						Type origDOType = origDO.getType();
						Type parentType = parent.getType();

						if(isSuperType(origDOType, parentType)){
							break;
						}

						// Reset so a non-matching last value is not returned.
						origDO = null;

					}

				}

			}			
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName, origDO);
		}  
		return origDO;
	}
	
	/**
	 * The result is never null. A missing value, a short list or any exception yields the string
	 * "No Value". A non-DataObject is returned as it is, and so is a DataObject when the attribute
	 * name is empty.
	 */
	protected Object getAttributeValue (Object object, String attributeName) {
		final String methodName = "getAttributeValue(Object object,String attributeName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}
		if(object instanceof DataObject && !isEmptyProperty(attributeName)){
			try{	
				DataObject inputObj = (DataObject) object;
				int subscript = getSubscript(attributeName, inputObj);
				// -1 means the name carries no subscript.
				if(subscript == -1){												
					//Don't care about subscripts at this time
					Object obj = null;
					// "value()" reads the simple-type content of the object instead of a named
					// property.
					if("value()".equalsIgnoreCase(attributeName)){
						obj = getAnySimpleTypeObjValue(inputObj);
					} else{
						obj = inputObj.get(attributeName);
					}
					if (null != obj) {
						if (logger.isLoggable(Level.FINER)) {
							logExiting(methodName, String.valueOf(obj));
						}
						return obj;
					} else {
						if (logger.isLoggable(Level.FINER)) {
							logExiting(methodName, "No Value");
						}
						return "No Value";
					}					
				} else if(subscript != -1){
					String fieldName = getStrippedToken(attributeName, inputObj);
					//Not enough items in the list
					if(inputObj.getList(fieldName).size() < subscript){
						if (logger.isLoggable(Level.FINER)) {
							logExiting(methodName, "No Value");
						}
						return "No Value";
					}
					Object obj = null;
					if("value()".equalsIgnoreCase(attributeName)){
						obj = inputObj.get(0);
					} else{
						obj = inputObj.get(attributeName);
					}
					if(null != obj){
						if (logger.isLoggable(Level.FINER)) {
							logExiting(methodName, String.valueOf(obj));
						}
						return obj;
					} else{
						if (logger.isLoggable(Level.FINER)) {
							logExiting(methodName,  "No Value");
						}
						return  "No Value";
					}

				} else {
					if (logger.isLoggable(Level.FINER)) {
						logExiting(methodName,  "No Value");
					}
					return  "No Value";
				}
			} catch(Exception e){
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName,  "No Value");
				}
				return  "No Value";
			}
		} else if (object != null) {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName, String.valueOf(object));
			}
			return object;
		} else {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName,  "No Value");
			}
			return  "No Value";
		}
	}

}
