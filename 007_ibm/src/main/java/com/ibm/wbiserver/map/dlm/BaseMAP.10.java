package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.exceptions.WBIDtpIncompatibleFormatException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIRelationshipInvocationException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.wbiserver.map.util.AssertedTypeMap;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.xml.namespace.QName;

public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {

	private AssertedTypeMap assertedTypes = null;
	
	/**
	 * Rewrites one list slot as a delete of oldValue plus a create of the current value. With [a,
	 * b], subscript 0 and oldValue x, the list goes to [x, b] and then [a, x, b]. The created
	 * entry is a and the deleted one is x. The subscript must be below the list size, or get()
	 * throws.
	 */
	private void addPropertyCSFromSimpleInputToListOutput(DataObject thisDO, String attrName, int subscript, Object oldValue) {
		String methodName = "addPropertyCSFromSimpleInputToListOutput(DataObject thisDO, String attrName, int subscript, Object oldValue)";
		
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, thisDO, attrName, subscript, oldValue);
		}
		
		
		// -1 means no subscript was given and selects the first entry.
		if(subscript == -1)
			subscript = 0;
		List valueList = thisDO.getList(attrName);
		
		Object originalValue = valueList.get(subscript);
		
		valueList.set(subscript, oldValue );
		
		bosBOChangeSummary.markSimpleTypeDeleted(oldValue, thisDO, attrName);
		
		// The add comes after markSimpleTypeDeleted so that the deleted value is recorded while it
		// still sits at the subscript.
		valueList.add(subscript, originalValue);
		
		bosBOChangeSummary.markSimpleTypeCreated(valueList.get(subscript), thisDO, attrName);
	
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
		
	}

	
	private void movePropertyCSFromListInput(ChangeSummary cs, DataObject inDO, DataObject outDO, Type inType, Type outType,
			String inAttrName, String outAttrName, int inSubscript, int outSubscript, boolean outMultCardinality, boolean isSpilt, String delim, int position) throws WBIInvalidAttrSubscriptSpecException {
		String methodName = "movePropertyCSFromListInput(ChangeSummary cs, DataObject inDO, DataObject outDO, Type inType, Type outType, String inAttrName, " +
				"String outAttrName, int inSubscript, int outSubscript, boolean outMultCardinality, boolean isSpilt, String delim, int position)";
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, "cs", inDO, outDO, inType, outType,
					inAttrName, outAttrName, inSubscript, outSubscript, outMultCardinality, isSpilt, delim, position);	
		}
		
		if(cs != null && cs.isLogging()) {
			if(logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			return;
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
		
	}

	protected void move(DataObject inputDataObject, String inputPropertyName, DataObject outputDataObject,
			String outputPropertyName) throws WBIInvalidAttrNameSpecException,
			WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException {
		
		String methodName = "move(DataObject inputDataObject, String inputPropertyName, DataObject outputDataObject, String outputPropertyName)";
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, inputDataObject, inputPropertyName, outputDataObject, outputPropertyName);
		}	
		
		// Which names are null decides the kind of move: object to object, object into a property
		// path, or property into an object.
		if (inputPropertyName == null && outputPropertyName == null) {
			moveDataObjectToDataObject ( inputDataObject, outputDataObject );
			deleteOutputIfInputDeleted ( inputDataObject, outputDataObject) ; 
			if(logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}	
			return;
		}
		
		if (inputPropertyName == null) {
			moveDataObjectToProperty ( inputDataObject, outputDataObject, outputPropertyName );

			if(logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}	
			return;
		}
		
		if (outputPropertyName == null) {
			movePropertyToDataObject ( inputDataObject, inputPropertyName, outputDataObject );
			if(logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}	
			return;
		}
	
	}


	
	void deleteOutputIfInputDeleted(DataObject inputDataObject, DataObject outputDataObject) {
		String methodName = "deleteOutputIfInputDeleted(DataObject inputDataObject, DataObject outputDataObject)";
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, inputDataObject, outputDataObject);
		}
		
		// The output is marked deleted only when both objects have a change summary and the
		// input's own summary lists it as deleted.
		ChangeSummary inChangeSummary = bosBODataObject.getChangeSummary(inputDataObject);
		ChangeSummary outChangeSummary = bosBODataObject.getChangeSummary(outputDataObject);
		if ( ( inChangeSummary != null ) && 
		     ( outChangeSummary!= null ) && 
		     ( inChangeSummary.isDeleted(inputDataObject) ) )
			bosBOChangeSummaryX.markDeleted(outputDataObject);
		
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
		

	private void movePropertyToDataObject(DataObject inputDataObject, String inputPropertyName,
			DataObject outputDataObject) throws WBIRuntimeValidationException,
			WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		String methodName = "moveDataObjectProperty(DataObject inputDataObject, String inputProeprtyName, DataObject outputDataObject)";
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, inputDataObject, inputPropertyName, outputDataObject);
		}
		/**
		 * Get the contained DataObject that represents the property name passed in.
		 * We then move from that data object to the output via normal move object to
		 * object processing.
		 */
		Object inputObject  = getBOAttribute(inputDataObject, inputPropertyName);
		DataObject inputChildObject = null;
		
		// For a list, only the first entry is moved. An empty list or a non-DataObject value moves
		// nothing and raises no error.
		if ( inputObject instanceof DataObject ) {
			inputChildObject = (DataObject) inputObject;
			
		} else if ( inputObject instanceof List ) {
			List childList = (List) inputObject;
			if ( ! childList.isEmpty() ) {
				Object firstChild = childList.get(0);
				if ( firstChild instanceof DataObject ) 
					inputChildObject = (DataObject) firstChild;
			}
		}
		
		if ( inputChildObject != null ) {	
			this.moveDataObjectToDataObject ( inputChildObject, outputDataObject );
			deleteOutputIfInputDeleted(inputChildObject, outputDataObject );
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}


	private void moveDataObjectToProperty(DataObject inputDataObject, DataObject outputDataObject,
			String outputPropertyPath) throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException {
		String methodName = "moveDataObjectProperty(DataObject inputDataObject, DataObject outputDataObject, String outputPropertyPath)";
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, inputDataObject, outputDataObject, outputPropertyPath);
		}
		/**
		 * Create the data object at the path to the property passed in.
		 * We then move from the input object to the new property 
		 */
		DataObject outputChildObject = null;
		DataObject parentDO;
		
		
		// Creates any missing objects along the path, so the target exists before the copy.
		outputChildObject = createChildBOs ( outputDataObject, outputPropertyPath, false, 1 ); 
		
        if (outputChildObject == null) {
        	throw new WBIRuntimeValidationException ("The output data object is null");
        }

			
        String boPath = 	getBOPath(outputPropertyPath);
        String fieldName = null;
        parentDO = null;
        if (boPath != null) {
        		// The +1 skips the separator that follows the prefix returned by getBOPath.
        		fieldName = outputPropertyPath.substring(boPath.length()+1, outputPropertyPath.length());
        		parentDO = outputChildObject; 
        } else {
        		fieldName = outputPropertyPath;
        		parentDO = outputDataObject;
        }
            		
        fieldName =  getStrippedToken(fieldName, parentDO);
        int subscript=getSubscript(fieldName, parentDO);
        // With a prefix, the property belongs to the created child's container, so the type lookup
        // must use that container.
        if (boPath != null) parentDO = parentDO.getContainer();
        
        Type thisType = parentDO.getType();
        Property thisProperty = thisType.getProperty(fieldName);
        boolean isAnyType = isAnyTypeProperty(thisProperty);

        // Any-type targets take the input object as is. The early return also skips the deletion
        // marking and the exit trace.
        if (isAnyType) {
        	SetAnyTypeTarget(parentDO, thisProperty, fieldName, null, inputDataObject, subscript); 
        	return;
        } 

        this.moveDataObjectToDataObject(inputDataObject, outputChildObject);
		deleteOutputIfInputDeleted(inputDataObject, outputChildObject);
						
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}


	private  void moveDataObjectToDataObject(DataObject inputDataObject, DataObject outputDataObject) throws WBIRuntimeValidationException {
		String methodName = "moveDataObjectToDataObject(DataObject inputDataObject, DataObject outputDataObject)";
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, inputDataObject, outputDataObject);
		}
		if ( ( inputDataObject == null ) || ( outputDataObject == null ) )
			throw new WBIRuntimeValidationException ("The input or output object is null");
		
		/**
		 * The input and output objects must have the same XSD type.
		 */
		String inputTypeName = this.getXSDTypeName(inputDataObject);
		String outputTypeName = this.getXSDTypeName(outputDataObject);
		
		// XSD type names must match exactly, because properties are copied by name from the input
		// type.
		if ( ! inputTypeName.equals(outputTypeName) )
			throw new WBIRuntimeValidationException ("The input and output objects are not the same type " + inputTypeName + " " + outputTypeName);
		
		Type inputType = inputDataObject.getType();
		Type inputPropertyType = null;
		List inputPropertyList = inputType.getProperties();
		
		for (Iterator propertyIterator = inputPropertyList.iterator();propertyIterator.hasNext();)
		{
			Property inputProperty = (Property) propertyIterator.next();
			String inputPropertyName = inputProperty.getName();
			boolean isContainment = inputProperty.isContainment();
			DataObject outChildDataObject = null;
			boolean isMany = inputProperty.isMany();
			boolean isSet = inputDataObject.isSet(inputPropertyName);
			/**
			 * If the property is unset we don't bother
			 * to create the property in the data object.
			 */
			if (! isSet) continue;
			Object inputValue = inputDataObject.get(inputPropertyName);
								
			// Non-containment values are set directly, so the output refers to the same values as
			// the input.
			if (!isContainment ) {

				if ( this.isAnyTypeProperty(inputProperty)) {
					/**
					 * Try getting the type of the object if there is type information for the property.
					 * If we are successful then the type is passed to the SetAnyTypeTarget method.
					 */
					try {
				    	Type type = this.getAttrType(inputDataObject, inputPropertyName);
						SetAnyTypeTarget(outputDataObject, inputProperty, inputPropertyName, type, inputValue, -1);	
					} catch (Exception e) {
						continue;
					}
	
				} else {
					outputDataObject.set(inputPropertyName, inputValue);
				}
				continue;
			}
			if (this.isAnyTypeProperty(inputProperty) ) {
					/**
					 * If we are getting or setting into an AnyType field we don't try to introspect
					 * the type of the input value. That will be taken care of when we set the value
					 * into the property
					 */
	    			try {
	    				SetAnyTypeTarget( outputDataObject, inputProperty, inputPropertyName, null, inputValue, -1);
		    		} catch (Exception e) {
		    			continue;
		    		}	

			} else if ( ! isMany ) {
					/**
					 * Continue if there was no input value sent to us. 
					 */
					if ( inputValue == null)
						continue;
					inputPropertyType = ((DataObject)inputValue).getType();
					outChildDataObject = outputDataObject.getDataObject(inputPropertyName);
					
					// An existing output child is reused and filled in place. A new one is created
					// only when the slot is empty.
					if ( outChildDataObject == null)
						outChildDataObject = outputDataObject.createDataObject(inputProperty, inputPropertyType); 
					moveDataObjectToDataObject((DataObject)inputValue, outChildDataObject);
			} else if ( isMany ) {
				
					List outDataObjectList = outputDataObject.getList(inputPropertyName); 
					List inputDataObjectList = (List)inputValue;
					int inputSize = inputDataObjectList.size();								
					// Entries are matched by position. With 2 input and 3 output entries, the
					// first two are overwritten and the third is left untouched.
					for ( int i = 0; i < inputSize; i++) {
						DataObject inChildDataObject = (DataObject)inputDataObjectList.get(i);
						inputPropertyType = inChildDataObject.getType();
						
						int outputListSize = outDataObjectList.size();
						outChildDataObject = null;
						if ( outputListSize > i ) 
							outChildDataObject = (DataObject) outDataObjectList.get(i);
						else
							outChildDataObject = outputDataObject.createDataObject(inputProperty, inputPropertyType);
						moveDataObjectToDataObject ( inChildDataObject, outChildDataObject ); 	
					}
			}
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}



	/**
	 * Only the two type names are compared. Namespaces and base types play no part.
	 */
	public static boolean isSuperType(Type parent, Type child) {
		return(parent.getName().equals(child.getName()));
	}
	
	protected void invokeStaticLookup (String rel, String inputRole, DataObject inputBO, String[] inputAttrs, String outputRole,
			  DataObject outputBO, String[] outputAttrs) throws WBIInvalidAttrSubscriptSpecException, 
			  WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, 
			  WBIDtpIncompatibleFormatException, WBIRelationshipInvocationException {
		
		String methodName = "invokeStaticLookup(String rel, String inputRole, " +
		"DataObject inputBO, String[] inputAttrs, String outputRole, " +
		"DataObject outputBO, String[] outputAttrs)";
		
		String traceString = "Calling staticLookup in RelationShipService with params: ";

		logEntering(methodName, rel, inputRole, inputBO, outputRole,
				outputBO);
		// If any input attribute is null or an empty list, the lookup is skipped and the output is
		// left unchanged, without error.
		for(int i = 0; i < inputAttrs.length; i++) {
			Object value = getBOAttribute(inputBO, inputAttrs[i]);
			if(value == null || (value instanceof List && (((List)value).isEmpty()))) {
				if(logger.isLoggable(Level.FINER)) {
					logExiting(methodName);
				}	
				return;
			}
			
		}
		
		for(int i = 0; i < outputAttrs.length; i++) {
			// Output attributes given as paths get their parent objects created first, so the
			// lookup has somewhere to write.
			if ( outputAttrs[i].indexOf("/") > -1 ) {
				Object value = getBOAttribute(outputBO, outputAttrs[i]);
				if ( value == null )
					createChildBOs(outputBO, outputAttrs[i], false, 0);
			}
		}
		try {
			logTraceInfo(methodName, traceString, rel, inputRole, inputBO, inputAttrs, outputRole,
					outputBO, outputAttrs);
			relService.staticLookup(rel, inputRole, inputBO, inputAttrs, outputRole,
					outputBO, outputAttrs);
		} catch (Exception e) {
			// Every failure is recorded through FFDC with all call parameters, then rethrown as a
			// relationship invocation exception.
			Object[] ffdcParams = new Object[]{rel, inputRole, inputBO, inputAttrs, outputRole, outputBO,
					outputAttrs};
			FFDCFilter.processException(e,"com.ibm.wbiserver.map.dlm.BaseMAP.invokeStaticLookup", "6751", ffdcParams);
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	
	/**
	 * Only element 0 of each array is used. outputs doubles as the result slot, so callers read
	 * outputs[0] after the call.
	 */
	protected void invokeStaticLookup (String rel, String inputRole, Object[] inputs, String[] inputAttrs, String outputRole,
			  Object[] outputs, String[] outputAttrs) throws WBIInvalidAttrSubscriptSpecException, 
			  WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, 
			  WBIDtpIncompatibleFormatException, WBIRelationshipInvocationException {
		
		String methodName = "invokeStaticLookup(String rel, String inputRole, " +
		"Object[] inputs, String[] inputAttrs, String outputRole, " +
		"Object[] outputs, String[] outputAttrs)";
		
		String traceString = "Calling staticLookup in RelationShipService with params: ";

		logEntering(methodName, rel, inputRole, inputs[0], outputRole,
				outputs[0]);
		
		
		try {
			if (inputAttrs[0] == null && outputAttrs[0] == null) {
				logTraceInfo(methodName, traceString, rel, inputRole, inputs[0], outputRole, outputs[0]);
				// Whole object in, whole object out: the result replaces outputs[0].
				outputs[0] = relService.staticLookup(rel, inputRole, inputs[0],
					 outputRole);
					
			} else if (inputAttrs[0] == null && outputAttrs[0] != null) {
				logTraceInfo(methodName, traceString, rel, inputRole, inputs[0], outputRole, outputs[0]);
				Object value = relService.staticLookup(rel, inputRole, inputs[0],
						outputRole);
				// A null result leaves the output object unchanged. A non-null one is written at
				// the path, which is created if missing.
				if ( value != null) setWithCreate((DataObject)outputs[0], outputAttrs[0], value, null, false);
			} 
			else if (inputAttrs[0] != null && outputAttrs[0] == null) {
				logTraceInfo(methodName, traceString, rel, inputRole, inputs[0], outputRole, outputs[0]);
				Object value = getBOAttribute((DataObject)inputs[0], inputAttrs[0]);
				// Only the attribute value is looked up, and the result replaces outputs[0]
				// instead of being written into it.
				outputs[0] = relService.staticLookup(rel, inputRole, value, 
					 outputRole);
			}
			else {
				DataObject inputBO = (DataObject)inputs[0];
				DataObject outputBO = (DataObject)outputs[0];
				// Exceptions thrown here also reach the catch below, so they are recorded and
				// wrapped once more.
				invokeStaticLookup( rel, inputRole, inputBO, inputAttrs,
						 outputRole,  outputBO, outputAttrs);
			}
		} catch (Exception e) {
			Object[] ffdcParams = new Object[]{rel, inputRole, inputs[0], inputAttrs, outputRole, outputs[0],
					outputAttrs};
			FFDCFilter.processException(e,"com.ibm.wbiserver.map.dlm.BaseMAP.invokeStaticLookup", "6751", ffdcParams);
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	// Resolve an asserted any type property using the asserted element name
	private Property getAssertedTypeProperty(DataObject parentDO, String[] steps, int endIndex) {
		// Stays null when there is no asserted type map or no asserted name for these steps.
		Property property = null;
		if(assertedTypes != null) {
			QName elementName = assertedTypes.getAssertedElementName(steps, endIndex);
			if(elementName != null && elementName.getLocalPart() != null) {
				// Only the local part is used. The namespace of the asserted name plays no part in
				// the lookup.
				property = parentDO.getInstanceProperty(elementName.getLocalPart());
			}
		}
		return property;
	}
	
	// Resolve an asserted any type property using the asserted element name. 
	private Property getAssertedTypeProperty(DataObject parentDO, String path) {

		Property property = null;
		if(assertedTypes != null) {
			QName elementName = assertedTypes.getAssertedElementName(path);
			if(elementName != null && elementName.getLocalPart() != null) {
				property = parentDO.getInstanceProperty(elementName.getLocalPart());
			}
		}
		return property;
	}
	
	// Determine if an asserted element name is associated with the given path.
	private boolean isAssertedTypePropertyFound(String path) {
		
		// True for any asserted name, even one without a local part, which the property lookups
		// above would skip.
		boolean isFound = false;
		if(assertedTypes != null) {
			QName elementName = assertedTypes.getAssertedElementName(path);
			if(elementName != null) {
				isFound = true;
			}
		}
		return isFound;
	}
	
	// Get the Java object value of an anySimpleType object
	private Object getAnySimpleTypeObjValue(DataObject obj) {
		// Reads the value at property index 0, so the object must have at least one property.
		Object value = obj.get(0);  //anySimpleType object
		// For sequenced content the first entry holds the value, so the sequence must not be
		// empty.
		if(value instanceof Sequence) value = ((Sequence)value).getValue(0);
		return value;
	}
	
}
