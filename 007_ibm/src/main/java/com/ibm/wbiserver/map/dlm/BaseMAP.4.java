package com.ibm.wbiserver.map.dlm;
import com.ibm.wbiserver.map.exceptions.WBIIncompatibleMappingException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.wbiserver.map.util.AssertedTypeMap;
import com.ibm.wbiserver.map.util.BusinessObjectHelper;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.emf.ecore.EDataType;

public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants{

    private static final String CLASSNAME = BaseMAP.class.getName();

    // cache the children and grandchildren
    HashMap cached_Parents = null; // Map of BOs (Map of children BOs).
    HashMap cached_BOs = null;
    Map<Object, Map<Object, Object>> cached_Types = new HashMap<Object, Map<Object, Object>>();

    private AssertedTypeMap assertedTypes = null;

    protected final Object getJoinedValue(DataObject[] inDOs, String[] inAttrs,
            Object[] inValues, String[] delims, String prefix, String postfix)
            throws WBIInvalidDatatypeException {
        final String methodName = "getJoinedValue(DataObject[] inDOs, String[] inAttrs, Object[] inValues, String[] delims, String prefix, String postfix)";

        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName);
        }

        // The result is always a String. Even with no values, no prefix and no postfix it is an
        // empty string, never null.
        StringBuffer joinedValue = new StringBuffer();

        // set the prefix to the joinedBO attribute
        if (!isEmptyProperty(prefix)) {
            joinedValue.append(prefix);
        }

        for (int i = 0; i < inValues.length; i++) {
            Object value = inValues[i];

            // A null value adds nothing, but its delimiter is still written. Values "a", null, "c"
            // with "-" delimiters, prefix "[" and postfix "]" give "[a--c]".
            if (value != null) {
                joinedValue.append(value);
            }

            // as the last token is appended there is no point of appending the
            // delimiter.
            if (!isEmptyProperty(delims[i]) && (i < inValues.length - 1)) {
                joinedValue.append(delims[i]);
            }
        }

        // set the postfix to the joined value.
        if (!isEmptyProperty(postfix)) {
            joinedValue.append(postfix);
        }

        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName, joinedValue.toString());
        }

        return joinedValue.toString();
    }

    public EDataType getAttrDataType(DataObject thisDO, String attrName)
            throws WBIInvalidAttrSubscriptSpecException,
            WBIInvalidAttrNameSpecException {
        final String methodName = "getAttrDataType(DataObject thisDO, String attrName)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, thisDO, attrName);
        }
        Type type = getAttrType(thisDO, attrName);
        return BusinessObjectHelper.INSTANCE.convertToDataType(type);
    }

    /**
     * get the attribute Type. If the attribute specified is deleted (example
     * attributes corresponding to the deleted business object), then the type
     * of the underlying record in the DataObject must be returned. To indicate the
     * attribute has been deleted an instance of an internal class is returned that
     * indicates it. When the returned Type is an instance of this internal
     * class, then it should be assumed that the attribute was deleted.All attributes in a business object are deleted by giving nil value to
     * xsi:nil attribute while we can still get the schema type of the business
     * object. But if an entire business object is deleted then the
     * corresponding information is lost and we cannot get the schema.
     * 
     * If there are any child BOs specified in the attribute path specified then
     * they need to be processed first. The type of the attribute being processed will be stored in the cache
     * for further access.
     * 
     * @param thisDO
     * @param attrName
     * @return Type
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIInvalidAttrNameSpecException
     */
    public Type getAttrType(DataObject thisDO, String attrName)
            throws WBIInvalidAttrSubscriptSpecException,
            WBIInvalidAttrNameSpecException {
        // check for cached attribute type
        Type type = (Type) MapUtil.getValueFromCache(cached_Types, thisDO, attrName);
        
        // not to return the containment entity types
        if(type != null && bosBOTypeX.isContainmentType(type))
        	return null;
        
        // A cached type is dropped once the attribute is no longer set. getAttrTypeInternal then
        // runs again and returns its unset marker instead of the cached type.
        if ( (type != null) && !isSet(thisDO, attrName))
        	type = null;

        if (type == null) {
            type = getAttrTypeInternal(thisDO, attrName);
            
            // Only non-null types are cached, so lookups that find no type are repeated on every
            // call.
            if (type != null)
            	MapUtil.setValueToCache(cached_Types, thisDO, attrName, type);
        }
        
        return type;
    }

    /**
     * Internal method that does the work of getting the type of the attribute
     * being referenced.
     * 
     * If the attribute doesn't exist, this method will return <code>null</code>
     * even though the mapping should not fail as the attribute could have been
     * added using the add extension.
     */
    Type getAttrTypeInternal(DataObject thisDO, String attrName)
            throws WBIInvalidAttrSubscriptSpecException,
            WBIInvalidAttrNameSpecException {
        final String methodName = "getAttrTypeInternal(DataObject thisDO, String attrName)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, thisDO, attrName);
        }
        // When the attribute value is unset and the otherwise condition is
        // true, then it will come in here
        // (as by the logic used for finding a property value it will fail for
        // scenarios like when an attribute
        // specified as later attribute or label got deleted). when the element
        // being checked is deleted then the attribute will not be
        // returned from
        // getProperties.
        if (!isSet(thisDO, attrName)) {
            Type type = null;
            if (thisDO != null) {
                Property propDef = thisDO.getType().getProperty(attrName);
                if (propDef != null) {
                    type = propDef.getType();
                }
            }
            // An unset attribute gets the InternalDataType unset marker around its declared type.
            // The wrapped type is null when thisDO is null or declares no such property.
            return InternalDataType.createUnset(type);
        }

        String fieldName = attrName;
        DataObject parentDO = thisDO;

        // if it is splitBO or joinBO case then make the property as only the
        // field name & find out its type
        String boPath = getBOPath(attrName);
        if (boPath != null) {
            // The field name is what follows boPath and one separator character, and the parent
            // becomes the child object found along that path.
            fieldName = attrName.substring(boPath.length() + 1, attrName
                    .length());
            //Take care of any index
            parentDO = getLowestLevelChild(parentDO, boPath, true);
        }

        //Take care of any index
        fieldName = getStrippedToken(fieldName, parentDO);
        
        Type type = null;
        if (fieldName.contains("xsd:any")) {
            Property prop = getAnyProperty(parentDO);
            if (prop != null) {
                type = prop.getType();
            }
        } else if ("value()".equalsIgnoreCase(fieldName)) {
            type = parentDO.getType().getProperty("value").getType();
        } else if(fieldName.contains("@")){
            Property property = parentDO.getType().getProperty(fieldName);
            type =  property.getType();
        } else {
            Property property = parentDO.getType().getProperty(fieldName);
            if(property == null) {
                // When the parent declares no property of this name, the asserted type for the
                // path is tried before giving up with a null type.
                property = getAssertedTypeProperty(parentDO, boPath);
            }
            if(property != null) {
                type = property.getType();
            }
       }

        // Containment types are reported as null, the same rule getAttrType applies to cached
        // types, so callers never receive a containment type from here.
        if (bosBOTypeX.isContainmentType(type)) {
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, null);
            }
            return null;
        }

        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
        return type;
    }

    /**
     * If the attribute to be set with a value is the field name key of the
     * element, then it must be set to the value field so the element is written
     * correctly.
     * 
     * 
     */
    private void setPropertyValue(DataObject thisDO, String attrName,
            Object value, Type inputType, int subscript, boolean isSpecialValue, Property thisProperty)
            throws WBIInvalidAttrSubscriptSpecException,
            WBIInvalidDatatypeException {
        final String methodName = "setPropertyValue(DataObject thisDO, String attrName, Object value, Type inputType, int subscript, boolean isSpecialValue, Property thisProperty)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, thisDO, attrName, value, inputType,
                    subscript, isSpecialValue, thisProperty);
        }
        
        
        Type outputType = thisProperty.getType();        
        //Check if it is the containment entity case
        if(thisProperty.isContainment()){
        	// Containment targets return here, before the null, upper bound and conversion checks
        	// below, so none of those rules apply to them.
        	copyDataObjecttoTarget(thisProperty, value, subscript, thisDO, attrName);
        	return;
        }
        
        
        int upperBound = BusinessObjectHelper.INSTANCE.getAttrUpperBound(thisProperty);
        try {
            if(value == null) {
                thisDO.set(thisProperty, value);
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodName);
                }
                return;
            }

            if(value instanceof List) {
                // Only the first element of a list value is used. An empty list throws
                // IndexOutOfBoundsException here, and the catch below reports it as a subscript
                // error, not a datatype error.
                value = ((List) value).get(0);
                if( value == null){
                    thisDO.set(thisProperty, value);
                    if (logger.isLoggable(Level.FINER)) {
                        logExiting(methodName);
                    }
                    return;
                }
            }
            
            // The upper bound is a count and the subscript is zero-based, so an upper bound of 3
            // lets only subscripts 0 to 2 through. An upper bound of -1 means no bound, and a
            // subscript of -1 means no subscript was given.
            if (subscript > -1 && upperBound != -1 && upperBound < subscript + 1) {
                String[] params = new String[3];
                params[0] = Integer.toString(subscript);
                params[1] = attrName;
                params[2] = getXSDTypeName(thisDO);
                String formattedMsg = MapUtil.getString(
                        "invalid.attribute.subscript", params);
                logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
            }

            // Check specifically for the special values
            if (isSpecialValue) {
                // Special values skip type conversion and are passed on as they are.
                // setSpecialValue casts them to String.
                setSpecialValue(thisDO, attrName, value, subscript);
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodName);
                }
                return;
            }

            Object convertedValue = null;
            if (BusinessObjectHelper.INSTANCE.sameType(inputType, outputType)) {
                convertedValue = value;
            } else {
                convertedValue = convertPropertyValue(inputType, outputType,
                        value);
            }

            // Null input returned earlier, so a null here means the value could not be converted
            // to the target type. It is raised as a datatype error rather than written as null.
            if (convertedValue == null) {
                String[] params = new String[5];
                params[0] = attrName;
                params[1] = value.getClass().getName();
                if (thisDO != null) {
                    params[2] = getXSDTypeName(thisDO);
                } else {
                    params[2] = "";
                }
                params[3] = "Target";
                params[4] = "move";
                String formattedMsg = MapUtil.getString(
                        "invalid.data.type.for.transform", params);
                logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                throw new WBIInvalidDatatypeException(formattedMsg);
            }

            if (subscript != -1) {
                // create if list if it doen't exist
                if (thisDO.getList(attrName) == null) {
                    List list = new ArrayList();
                    thisDO.setList(attrName, list);
                }
                int size = thisDO.getList(attrName).size();
                // A subscript equal to the list size appends, and a larger one would leave a gap,
                // so it is rejected. The add below inserts: an element already at that subscript
                // is not replaced but moves up by one, with all those after it.
                if (size < subscript) {
                    String[] params = new String[3];
                    params[0] = Integer.toString(subscript);
                    params[1] = attrName;
                    params[2] = getXSDTypeName(thisDO);
                    String formattedMsg = MapUtil.getString(
                            "invalid.attribute.subscript", params);
                    logger.logp(Level.SEVERE, CLASSNAME, methodName,
                            formattedMsg);
                    throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
                }

                thisDO.getList(attrName).add(subscript, convertedValue);
            } else if ("value()".equalsIgnoreCase(attrName)) {
                // For "value()" the value goes into the first property by index, the same slot the
                // split source reads for "value()".
                thisDO.set(0, convertedValue);
            } else {
                thisDO.set(thisProperty, convertedValue);
            }

            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }            
        } catch (IndexOutOfBoundsException ibe) {
            // Any IndexOutOfBoundsException in the block, from a list lookup or an insert, is
            // recorded through FFDC and rethrown as a subscript error that keeps the original
            // cause.
            Object[] ffdcParams = {thisDO, attrName, Integer.toString(subscript)};
            FFDCFilter.processException(ibe, "com.ibm.wbiserver.map.dlm.BaseMAP.setPropertyValue", "934", ffdcParams);

            String[] params = new String[3];
            params[0] = Integer.toString(subscript);
            params[1] = attrName;
            params[2] = getXSDTypeName(thisDO);
            String formattedMsg = MapUtil.getString(
                    "invalid.attribute.subscript", params);
            throw new WBIInvalidAttrSubscriptSpecException(formattedMsg, ibe);
        }

    }

    private void copyDataObjecttoTarget(Property thisProperty, Object value,
    		int subscript, DataObject thisDO, String attrName) throws WBIInvalidAttrSubscriptSpecException {
    	final String methodName = "copyDataObjecttoTarget(Property thisProperty, Object value, int subscript, DataObject thisDO, String attrName)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, thisDO, attrName, value);
        }
        
        // 1. If the value is a list then add it to the list in the outputObject.
        // 2. If the value is not a list then create a copy of inputDataObject. And set to
    	// 	  the output DataObject.
    	
        DataObject inBO = null;
        
    	if(value instanceof List){
    		//Check if its target is an array of Data Objects
    		if(thisProperty.isMany() && subscript == -1){
    			Iterator inIt = ((List)value).iterator();
    			List outList = thisDO.getList(thisProperty);
    			int max = BusinessObjectHelper.INSTANCE.getAttrUpperBound(thisProperty);
    			// Input objects are appended after the existing entries until the upper bound is
    			// reached, and the remaining inputs are dropped without error. With a bound of 3,
    			// two existing entries and five inputs, only the first input is added.
    			for(int outSize = outList.size(); inIt.hasNext() && ((max == -1 || outSize < max)) ; outSize++){
    				DataObject in = (DataObject)inIt.next();
    				outList.add(bosBOCopy.copy(in));
    			}
    			if (logger.isLoggable(Level.FINER)) {
    	            logExiting(methodName);
    	        }
    			return;
    		}
    		else{
    			// With a subscript, or with a single-valued target, only the first list element is
    			// used and the rest are ignored.
    			inBO = (DataObject)((List) value).get(0);
    		}
    	}
    	else{
    		inBO = (DataObject)value;
    	}    	
    	
    	// process the BO, check if it is in array or it is in non-array
    	if(thisProperty.isMany()){
    		// If subscript is specified, then check if it is within the range, if yes, then 
    		// take that element from DataObject list and set this copy to it.
    		// And if the subscript is not specifed (i.e -1) then just add this to list.
    		List curList = thisDO.getList(thisProperty);
    		int numOfExisting = curList.size();
    		 int max = BusinessObjectHelper.INSTANCE.getAttrUpperBound(thisProperty);
    		if(subscript >= 0){
    			// An existing index is replaced, an index equal to the size is appended if there
    			// is room, and anything else fails. With two entries and a bound of 3, subscript 1
    			// replaces, 2 appends and 3 fails. With three entries and a bound of 3, subscript
    			// 3 also fails.
    			if(numOfExisting > subscript){
    				//There is already a value at this index,
    				//so update it
    				curList.set(subscript, bosBOCopy.copy(inBO));
    			}
    			else if(numOfExisting == subscript && (max == -1 || numOfExisting < max)){
    				//The subscript is correct
    				curList.add(bosBOCopy.copy(inBO));
    			}
    			else{
    				//The subscript is bad
    				String[] params = {Integer.toString(subscript), attrName, getXSDTypeName(thisDO)};
                    String formattedMsg = MapUtil.getString("invalid.attribute.subscript", params);
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                    throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
    			}
    		}
    		else{
    			// Make sure there is room
    			if(max == -1 || numOfExisting < max){
    				// When the list is already at its upper bound, the value is dropped here
    				// without an error.
    				DataObject copyDO = bosBOCopy.copy(inBO);
    				thisDO.set(attrName, copyDO);
    			}
    		}
    	}
    	else{
    		DataObject copyDO = bosBOCopy.copy(inBO);
			thisDO.set(attrName, copyDO);
    	}
    	
    	if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
    }

	/**
     * set the file value as ignore, blank or null
     * 
     * @param thisDO
     * @param attrName
     * @param value
     */
    private void setSpecialValue(DataObject thisDO, String attrName,
            Object value, int subscript) {
        final String methodName = "setSpecialValue(DataObject thisDO, String attrName, Object value, int subscript)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, thisDO, attrName, value, subscript);
        }

        // Special values arrive as strings. A string that is none of ignore, blank or null passes
        // every branch below and leaves the target unchanged.
        String convertedValue = (String) value;

        // Ignore without a subscript unsets the attribute.
        if (isIgnore(convertedValue) && subscript == -1) {
            // Without a subscript, ignore unsets the attribute while blank and null set it to
            // null, so an unset attribute and an explicit null stay distinct on the target.
            thisDO.unset(attrName);
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }
            return;
        }

        if ((isBlank(convertedValue) || isNull(convertedValue))
                && subscript == -1) {
            thisDO.set(attrName, null);
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }
            return;
        }

        // if subscript is specifed then for Ignore, Blank and null
        // values
        // the Element at the specified
        // subscript is removed
        if (((isIgnore(convertedValue) || isBlank(convertedValue) || isNull(convertedValue)) && subscript != -1)) {
            // Removing shifts later elements down by one, so subscripts after this one refer to
            // different elements afterwards.
            thisDO.getList(attrName).remove(subscript);
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }
            return;
        }
    }

    // the below method will be called even if the inputType and main target
    // property type are the same.
    protected Object convertPropertyValue(Type inputType, Type outputType,
            Object value) throws WBIInvalidDatatypeException {
        final String methodName = "convertPropertyValue(Type inputType, Type outEType, Object value)";

        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, inputType, outputType, value);
        }
        
        Object convertedValue = null;
        // Types wrapped in InternalDataType, as getAttrTypeInternal returns for unset attributes,
        // are unwrapped so the helper converts between the declared types.
        inputType = getWrappedType(inputType);
        outputType = getWrappedType(outputType);      
        convertedValue = BusinessObjectHelper.INSTANCE.convertPropertyValue(inputType, outputType, value);
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName, String.valueOf(convertedValue));
        }
        return convertedValue;
    }

	private Type getWrappedType(Type type) {
		if(type instanceof InternalDataType){
        	//InternalDataType wraps the real Type,
        	//so return the wrapped one
        	return ((InternalDataType)type).wrappedDataType;
        } 
		return type;
	}

    /**
     * adds a list to the output target property
     * 
     * @param thisDO the output DataObject
     * @param attrName the target path
     * @param value the array of values to be put in to array at target
     * @param inputType type of the values in array
     * @param property describes the property under which the array is being created 
     * @throws WBIInvalidDatatypeException
     */
    public void setArrayPropertyValue(DataObject thisDO, String attrName,
            List value, Type inputType, Property property)
            throws WBIInvalidDatatypeException {
        final String methodName = "setArrayPropertyValue(DataObject thisDO, String attrName, Object value, Type inputType, Property property)";

        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, thisDO, attrName, value, inputType,
                    property);
        }
        
        // If the input property is ArrayType, then the size of the output
        // Property can be "many". Set the array length and take the first
        // value from the input if the output type is not Array Type
        int outCardinality = BusinessObjectHelper.INSTANCE.getAttrUpperBound(property);
        int outputSize = outCardinality;
        int inputSize = value.size();
        
        List outputList = thisDO.getList(attrName);
        if(outputList == null) {
            outputList = new ArrayList();
            thisDO.setList(attrName, outputList);            
        }
        //The loop is to be done for the lower of the two sizes
        if(outCardinality == -1 || (outCardinality > inputSize)){
        	outputSize = inputSize;
        }               
                
        for (int i = 0; i < outputSize; i++) {
            // The input type is passed as both source and target type, so the output property type
            // plays no part in this conversion.
            Object convertedValue = convertPropertyValue(inputType, inputType,
                    value.get(i));
            // add(i, ...) inserts, so entries already in the output list end up behind the copied
            // ones.
            outputList.add(i, convertedValue);
        }
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
    }

    public void setCachedBOs(DataObject parentDO, String boPath,
            DataObject childBO) {
        final String methodName = "setCachedBOs(DataObject parentDO, String boPath, DataObject childBO)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, parentDO, boPath, childBO);
        }
        // cached_Parents is initialised to null, so it must be assigned before this is called. As
        // a side effect cached_BOs is left pointing at this parent's map.
        cached_BOs = (HashMap) cached_Parents.get(parentDO);
        if (cached_BOs == null) {
            cached_BOs = new HashMap();
            cached_Parents.put(parentDO, cached_BOs);
        }
        cached_BOs.put(boPath, childBO);
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
    }

    /**
     * Tokenizes the inAttr value and gets only the token that is at a specified
     * position using the delimiter between the map value and assigns it to the
     * out attribute. A split extension attempt must be made only if the map
     * input for that extension is not null.
     * 
     * Take the attrValue and split it based on the delim and set the values to
     * the outDO.
     * 
     * 
     * @param inDO
     * @param inAttr
     * @param outDO
     * @param outAttr
     * @param delim
     * @param position
     * 
     * @throws WBIInvalidDatatypeException
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIMapFailureException
     */
    protected void setSplitValue(DataObject inDO, String inAttr,
            DataObject outDO, String outAttr, String delim, int position)
            throws WBIInvalidAttrNameSpecException,
            WBIInvalidAttrSubscriptSpecException, WBIInvalidDatatypeException,
            WBIMapFailureException, WBIIncompatibleMappingException {
        final String methodName = "setSplitValue(DataObject inDO, String inAttr, DataObject outDO, String outAttr, String delim, int position)";

        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, inDO, inAttr, outDO, outAttr, delim,
                    position);
        }
        String value = getAttrValueForSourceBOinSplit(inDO, inAttr);
         
        // A null or unset source returns without touching outDO, so the target is not overwritten
        // with null.
        if (value == null) {
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }
            return;
        }

        // if assertedTypes is null then call the validateJoinSplit() method
        try {
            // A validation failure is rethrown as a datatype error that names the source attribute
            // and the Split transformation.
            if (assertedTypes == null){
            	validateJoinSplit(inDO, inAttr, Transformation.SPLIT);
            }
        } catch (WBIRuntimeValidationException e) {
            Object[] ffdcParams = {inDO, inAttr};
            FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.setSplitValue", "969", ffdcParams);
            
            String[] params = new String[5];
            params[0] = inAttr;
            params[1] = e.getParam();
            params[2] = getXSDTypeName(inDO);
            params[3] = "source";
            params[4] = "Split";
            
            String formattedMsg = MapUtil.getString("invalid.data.type.for.transform", params);
            logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);

            throw new WBIInvalidDatatypeException(formattedMsg, e);
        }

        String outputdelimiter = makeDelimiterValid(delim);

        String tokens[] = split(value, outputdelimiter);

        // set the value only if the position is valid
        if (tokens.length > position) {
            Type inputType = null;
            setAttrWithCreate(outDO, outAttr, tokens[position], inputType, false); 
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }
            return;
        }
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
        return;
    }

    private String getAttrValueForSourceBOinSplit(DataObject inDO, String inAttr) {
        
        String boPath = getBOPath(inAttr);
        String attrname = getProperty(inAttr);
        String value = null;
        
        String fieldName = getStrippedToken(inAttr, inDO);
        
        if (boPath == null) {
            if ("value()".equalsIgnoreCase(inAttr)) {
                value = getDataObjectValueForSimpleContent(inDO, fieldName);
            } else if (!inDO.isSet(inAttr)) {
                value = getDataObjectValue(inDO, fieldName, inAttr);
            } else {
                value = inDO.getString(inAttr);
            }
        } else{
            DataObject childBO = retrieveBO(inDO, boPath);
            // A child that cannot be retrieved leaves the value null.
            if (childBO != null) {
                if (!childBO.isSet(attrname)) {
                    return null;
                }
                if("value()".equalsIgnoreCase(attrname)){
                	Type thisType = childBO.getType();
                	// "value()" on a child reads the first property by index, and an unset first
                	// property gives null.
                	Property currentProperty = (Property)thisType.getProperties().get(0);
                	if(!childBO.isSet(currentProperty)){
                		return null;
                	}
                	value = childBO.getString(0);
                }
                else if (!childBO.isSet(attrname)) {
                    return null;
                }
                else {
                    value = childBO.getString(attrname);
                }
            }
        }
        return value;
    }

	private String getDataObjectValue(DataObject inDO, String fieldName,
			String inAttr) {
		Object boAttr = retrieveDeletedChildBOFromCS(inDO, fieldName);
        String value = null;
        if (boAttr == null){
            return null;
        }
        
        DataObject obj = (DataObject) boAttr;
        if (obj.isSet(inAttr)){
            value = obj.getString(inAttr);
        }
		return value;
	}

    
}
