package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.wbiserver.map.util.BusinessObjectHelper;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

/**
 * 
 * This class is the base class for a class used to perform a WBI Map. A concrete class on this 
 * class is used in the generated map code. The BaseMAP helps use with business objects, error 
 * reporting, and other things.
 * <p>
 * The methods available in here provide for:
 * <ul>
 * <li>Following an XPath expression to the last parent DataObject.
 * <li>Copies of DataObjects 
 * <li>Getting and setting list elements (one and many cardinality).
 * <li>Getting DataObject values.
 * <li>and more.
 * </ul>
 *
 */
public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants
{
    /** 
     * The classname for logging purpose. 
     */
    private static final String CLASSNAME = BaseMAP.class.getName();

    /**
     * Walks an XPath-like name down to the DataObject that directly holds the last step. A name
     * with no "/" is taken to belong to dataObject itself. For "a/b/c" it follows a, then b, and
     * returns the object that holds c. Intermediate steps must be single-valued DataObjects.
     */
    DataObject getLastParentDataObject(DataObject dataObject, String attrName) throws WBIRuntimeValidationException
    {
        String methodName = "getLastParentDataObject(DataObject dataObject, String attrName)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, dataObject, attrName);
        if (attrName.indexOf("/") == -1)
        {
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return dataObject;
        }
        String[] attrNameTokens = compiledXPATHSEP.split(attrName);

        int size = attrNameTokens.length;
        for (int i = 0; i < size; i++)
        {
            // Every token except the last is followed. Reaching the last token (or the only one)
            // returns the current object, so the loop never reads the final token.
            if (size != 1 && i != size - 1)
            {
                String propertyName = attrNameTokens[i]; //This will be the attr name of the current parent DataObject.
                try
                {
                    Object propertyValue = dataObject.get(propertyName); // This will be the value of the bo attr
                    if (propertyValue instanceof DataObject)
                    { // The current value of this attr is a DataObject
                       dataObject = (DataObject) propertyValue;
                    }                                                    
                    // A List, Means 0|* cardinality is not supported.
                    else if (propertyValue instanceof List)
                    {//Property Value is List.
                        // An intermediate list has no subscript to pick an element, so the message
                        // reports the subscript as "null".
                        String[] params = new String[] { "null", propertyName, getXSDTypeName(dataObject) };
                        String formattedMsg = MapUtil.getString("invalid.attribute.subscript", params);
                        logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                        throw new WBIRuntimeValidationException(formattedMsg);
                    }
                    else if (propertyValue == null)
                    {
                        // A null intermediate step may still exist as a deleted child recorded in
                        // the change summary. That child is walked instead, and the path fails
                        // only when neither is found.
                        dataObject = retrieveDeletedChildBOFromCS(dataObject, propertyName);
                        if (dataObject == null)
                        {
                            //The current value of this attr is null, and no deleted child was found in the change summary.
                            String[] params = new String[] { propertyName, attrName };
                            String formattedMsg = MapUtil.getString("intermediate.bo.null", params);
                            logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                            throw new WBIRuntimeValidationException(formattedMsg);
                        }
                    }
                }
                catch (IndexOutOfBoundsException e1)
                {
                    Object[] ffdcParams = { dataObject, attrName, propertyName };
                    FFDCFilter.processException(e1,
                            "com.ibm.wbiserver.map.dlm.BaseMAP.getLastParentDataObject", "5676", ffdcParams);

                    // The index error is rewrapped as a validation error, keeping it as the cause
                    // so callers see one exception type.
                    WBIRuntimeValidationException exp = new WBIRuntimeValidationException(e1.getMessage());
                    exp.initCause(e1);
                    throw exp;
                }
            }
            else
            {
                if (logger.isLoggable(Level.FINER))
                    logExiting(methodName);
                return dataObject;
            }
        }
        if (logger.isLoggable(Level.FINER))
            logExiting(methodName);
        // Reached only when splitting yields no tokens, because every non-empty array returns on
        // its last token.
        return null;
    }

    /**
     * Stores an element in the list property at the subscript given in attrName.
     * @param dataObject the DataObject to run the xPath expression against.
     * @param attrName a string constant that is an XPath expression.
     * @param value this value to be stored at the location specified by the XPath expression.
     * @throws WBIInvalidAttrSubscriptSpecException 
     * 
     */
    void storeElementInListAtIndex(DataObject dataObject, String attrName, Object value) throws WBIInvalidAttrSubscriptSpecException
    {
        String methodName = "storeElementInListAtIndex(DataObject dataObject, String attrName, Object value)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, dataObject, attrName, value);
        // The subscript is 0-based against the current list. Replacing is allowed below the size,
        // and appending is allowed exactly at the size. With size 2, subscript 1 replaces, 2
        // appends and 3 throws, so no gaps are ever created.
        int subscript = this.getSubscript(attrName, dataObject);
        String fieldName = getStrippedToken(attrName, dataObject);
        List list = dataObject.getList(fieldName); //gets the list of elements for the property indicated by fieldName.
        int size = list.size();
        if (size > subscript)
        {
            list.set(subscript, value);
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }
        if (size == subscript)
        {
            list.add(subscript, value);
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }
        if (subscript > size) //[3]->[2]
        {
            String params[] = new String[2];
            params[0] = new Integer(subscript).toString();
            params[1] = new Integer(size).toString();
            String formattedMsg = MapUtil.getString("illegal.index.error", params);
            logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
            throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
        }        
    }

    void storeResultList(DataObject dataObject, String attrName, List value)
    {
        String methodName = "storeResultList(DataObject dataObject, String attrName, List value)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, dataObject, attrName, value);
        List outputList = (List) dataObject.get(attrName); //get the output list
        // Both checks compare by reference, not equals(). The same list, or a list holding the
        // very same objects in the same order, leaves the target and its change summary untouched.
        if (outputList == value)
        {
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }
        if (outputList.size() == value.size())
        {
            int i = 0;
            for (i = 0; i < outputList.size(); i++)
            {
                Object obj1 = outputList.get(i); //object from the output list
                Object obj2 = value.get(i); //object from the value list with which list is to be set
                if (obj1 != obj2) //if there is an object that differs, 
                {
                    break;
                }
            }
            if (i == outputList.size()) //complete array has been looked into and nothing different was found
            {
                if (logger.isLoggable(Level.FINER))
                    logExiting(methodName);
                return;
            }
        }
        // The target is emptied and its change-summary entries for this attribute are dropped
        // before refilling. Otherwise the old children's records would remain alongside the new
        // ones.
        outputList.clear(); //if condition is false, there are differences in list
        clearCSList(dataObject,attrName);
        for(int i=0; i<value.size(); i++){
            Object listObject = value.get(i);
        if (listObject instanceof commonj.sdo.DataObject)
        {
            // DataObjects are copied rather than added directly. Adding a contained DataObject to
            // another containment list would take it out of its source container.
            outputList.add(bosBOCopy.copy((commonj.sdo.DataObject) listObject));
        }
        else
        {
            outputList.add(listObject);
        }
        }
        if (logger.isLoggable(Level.FINER))
            logExiting(methodName);
    }

    /**
     * Clears changesummary list for current attribute.   
     * @param dataObject
     * @param attrName
     */
    void clearCSList(DataObject dataObject, String attrName)
    {
        String methodName = "clearCSList(DataObject dataObject, String attrName)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, dataObject, attrName);
        // With no change summary there is nothing to clear. This early return skips the exit log.
        ChangeSummary cs = (ChangeSummary)bosBODataObject.getChangeSummary(dataObject);
        if (cs == null) {
            return;
        }
        List list = BusinessObjectHelper.INSTANCE.getObjectsToAttach(cs);
        int listSize = list.size();
        int counter = 0;
        int whileCounter = 0;
        // The counter advances only when an entry does not match. A removed entry is expected to
        // leave the list so the next one slides into the same index. The whileCounter caps the
        // passes at the starting size.
        while(whileCounter < listSize){
            whileCounter++;
            DataObject curDO = (DataObject)list.get(counter);
            DataObject parentDO = bosBOChangeSummary.getOldContainer(curDO);
            Property oldProperty = bosBOChangeSummary.getOldContainmentProperty(curDO);
            Property curProperty = dataObject.getType().getProperty(attrName);
            // Only entries whose old container is dataObject and whose old containment property
            // has the name of attrName are dropped.
            if (parentDO.equals(dataObject) && oldProperty.getName().equals(curProperty.getName())) {
                bosBOChangeSummary.removeChanges(curDO);
            }
            else {
                counter++; //if curDO does not match delete parameter, we move ahead with next element.
            }
                
        }
        if (logger.isLoggable(Level.FINER))
            logExiting(methodName);
    }

    /**
     * Stores the custom result value with the attribute indicated by the XPath expression. 
     * @param thisDO The source input. 
     * @param attrName An XPath expression.
     * @param value The value to be stored at the attribute indicated by the XPath expression. 
     * @throws WBIInvalidDatatypeException 
     * @throws WBIInvalidAttrSubscriptSpecException 
     * @throws WBIInvalidAttrNameSpecException 
     * @throws WBIMapFailureException 
     *
     */
    protected void storeCustomResult(DataObject thisDO, String attrName, Object value) throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIInvalidDatatypeException, WBIMapFailureException
    {
        String methodName = "storeCustomResult(DataObject thisDO, String attrName, Object value)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, thisDO, attrName, value);
        try
        {
            DataObject dataObject = null;
            String boPath = this.getBOPath(attrName);
            // A cached object for the path is preferred, and the path walk is the fallback when
            // none is cached.
            if (boPath != null)
                dataObject = this.getCachedBOs(thisDO, boPath);
            if (dataObject == null)
                dataObject = getLastParentDataObject(thisDO, attrName);
            
            
            String propertyName = this.getProperty(attrName);
            String strippedPropertyName = this.getStrippedToken(propertyName, dataObject);
            
           
            Type thisType = dataObject.getType();
            Property thisProperty = thisType.getProperty(strippedPropertyName);
            
            //xsd:any is not supported so simply return the control from storeCustomResult
            if (propertyName.contains("xsd:any") || "xsd:anyAttribute".equalsIgnoreCase(propertyName)) {
            	// Returns without writing anything and without the exit log.
            	return;
            }
                       
            int subscript = getSubscript(propertyName, dataObject);
            boolean isMultiCardinality = false;
            // For "value()" the cardinality comes from the property itself, otherwise from the
            // helper.
            if("value()".equalsIgnoreCase(attrName)) {
                isMultiCardinality = thisProperty.isMany();
            }
            else {
                Property property = dataObject.getType().getProperty(strippedPropertyName);
                isMultiCardinality = BusinessObjectHelper.INSTANCE.isMultiCardinality(property);
            }
            
            if (value instanceof commonj.sdo.DataObject)
            {
                //Checking if the value is a dataType wrapper i.e. .../value()/value is passed as attrName
                DataObject dataObjectWrapper = (DataObject) value;
                if (boType.isDataTypeWrapper(dataObjectWrapper))
                {
                	//dataObject is the complextype object and strippedPropertyName is element containing the 'any' type. 
                    if (isAnyTypeProperty(thisProperty))
                    {
                        DataObject copy = bosBOCopy.copy(dataObjectWrapper);
                        // For a single-valued any-type target, the copied wrapper is stored and
                        // the method ends here. A multi-valued target gets the copy at the
                        // subscript and then carries on with the unwrapped value.
                        if (!isMultiCardinality) {//Added check for 0/1 cardinality
                        	dataObject.set(strippedPropertyName, copy);
                            return;
                        }
                        setElementAtIndex(dataObject, thisProperty, subscript, propertyName, copy);
                    }       
                    // From here on the wrapper is replaced by its "value" property, so the checks
                    // below see the wrapped simple value.
                    value = dataObjectWrapper.get("value");
                }               
            }
            //If thisProperty is of Any type, the Targets type and property must be set with the actual type of value
            if (isAnyTypeProperty(thisProperty))
            {
                Type type = this.getAttrType(dataObject, strippedPropertyName);
                SetAnyTypeTarget(dataObject, thisProperty, strippedPropertyName, type, value, subscript);
                return;  
            }//End "any" type
            // Lists are handled before the subscript check, so a list value always replaces the
            // whole target list, whatever subscript the name carries.
            if (value instanceof List)
            {              
                     storeResultList(dataObject, strippedPropertyName, (List) value);
                     
                if (logger.isLoggable(Level.FINER))
                    logExiting(methodName);
                return;
            }
            // A subscript of -1 means the name carries no subscript and the property is set as a
            // whole.
            if (subscript == -1)
            {
                setProperty(dataObject, thisProperty, strippedPropertyName, value);
                if (logger.isLoggable(Level.FINER))
                    logExiting(methodName);
                return;
            }
            if (subscript != -1)
            {
                // The exit is logged before the store. An exception from storeElementInListAtIndex
                // therefore still follows an exit record.
                if (logger.isLoggable(Level.FINER))
                    logExiting(methodName);
                storeElementInListAtIndex(dataObject, propertyName, value);
                return;
            }
        }
        
        catch (WBIRuntimeValidationException e)
        {
            Object[] ffdcParams = { thisDO, attrName, value };
            FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.storeCustomResult",
                    "5894", ffdcParams);

            // Validation failures from the path walk reach callers as WBIInvalidDatatypeException,
            // with the original kept as the cause.
            WBIInvalidDatatypeException e1 = new WBIInvalidDatatypeException(e.getLocalizedMessage());
            e1.initCause(e);
            throw e1;
        }
        if (logger.isLoggable(Level.FINER))
        	logExiting(methodName);
    }

    /**
     * Writes a value to a single-valued property. DataObject values are compared by identity with
     * the current child, and a change-summary deleted child is checked when the property is empty.
     */
    void setProperty(DataObject dataObject, Property thisProperty, String propertyName, Object value) throws WBIInvalidAttrSubscriptSpecException
    {
        String methodName = "setProperty(DataObject dataObject,Property thisProperty,String propertyName,Object value)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, dataObject, propertyName, value);
       
        if (value instanceof commonj.sdo.DataObject)
        {
            DataObject actualObject = dataObject.getDataObject(propertyName);

            // Storing the instance already held is a no-op, which avoids copying an object onto
            // itself.
            if (actualObject == value)
            {
                if (logger.isLoggable(Level.FINER))
                    logExiting(methodName);
                return;
            }
            else if(actualObject != null && actualObject != value) {
                // There is an existing reference
                copyDataObjecttoTarget(thisProperty, value, -1, dataObject, propertyName);
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodName);
                }
                return;
            }
            else if (actualObject == null) {
                // look for a deleted child in the change summary as a possible reference
                actualObject = retrieveDeletedChildBOFromCS(dataObject, propertyName);
                if (actualObject != null && actualObject == value) {
                    // This is the found reference
                    if (logger.isLoggable(Level.FINER)) {
                        logExiting(methodName);
                    }
                    return;
                }
                else if (actualObject != null && actualObject != value) {
                    // A different deleted child is on record. Its change-summary entries for this
                    // property are cleared before the copy, and the passed value is then marked
                    // deleted.
                    clearCSList(dataObject, propertyName);
                    copyDataObjecttoTarget(thisProperty, value, -1, dataObject, propertyName);
                    bosBOChangeSummary.markDeleted((DataObject)value);
                    if (logger.isLoggable(Level.FINER)) {
                        logExiting(methodName);
                    }
                    return;
                }
                else if (actualObject == null) {
                    copyDataObjecttoTarget(thisProperty, value, -1, dataObject, propertyName);
                    if (logger.isLoggable(Level.FINER)) {
                        logExiting(methodName);
                    }
                    return;
                }
            }
        }
        else // useful for attributes as well as for other primitive elements
        {
            if ("value()".equals(propertyName)) {
                // "value()" writes the property at index 0 of the type rather than a property by
                // that name.
                dataObject.set(0, value);
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodName);
                }
                return;
            }
            dataObject.set(propertyName, value);
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }
            return;
        }
    }

    /**
     * Moves the change summary of the input attribute from inDO to outDO.<br>
     * @param cs
     * @param inDO
     * @param outDO
     * @param inAttrName
     * @param outAttrName
     * @param isSpilt
     * @param delim
     * @param position
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIInvalidAttrNameSpecException
     */
    protected void movePropertyCS(ChangeSummary cs, DataObject inDO, DataObject outDO, String inAttrName, String outAttrName, boolean isSpilt, String delim, int position) throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException
    {
        String methodName =
            "movePropertyCS(ChangeSummary cs, DataObject inDO, DataObject outDO, String inAttrName, String outAttrName, boolean isSpilt, String delim, int position)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, "cs", inDO, outDO, inAttrName, outAttrName, isSpilt, delim, position);

        // Nothing is moved when change logging is off.
        if (cs == null || !cs.isLogging())
        {
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }
        DataObject inDO_bg = bosBODataObject.getBusinessGraph(inDO);;
        DataObject outDO_bg = bosBODataObject.getBusinessGraph(outDO);;
        // Nothing is moved when either object is its own business graph.
        if (inDO_bg == inDO || outDO_bg == outDO)
        {
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }
        // no old values recorded for inDO
        if (cs.getOldValues(inDO) == null)
        {
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }
        // XPath attribute names are not handled
        if(isXPathProperty(inAttrName) || isXPathProperty(outAttrName)){
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }

        Type inType = ((DataObject)inDO).getType();

        String inAttrNameWithoutSubscript = getStrippedToken(inAttrName, inDO);
        
        // The "value()" name maps to the property named "value" on the type.
        if("value()".equals(inAttrNameWithoutSubscript)) {
            inAttrNameWithoutSubscript = "value";
        }
        
        Property inProperty = inType.getProperty(inAttrNameWithoutSubscript);

        Type outType = outDO.getType();

        String outAttrNameWithoutSubscript = getStrippedToken(outAttrName, outDO);
        
        if("value()".equals(outAttrNameWithoutSubscript)) {
            outAttrNameWithoutSubscript = "value";
        }

        Property outProperty = outType.getProperty(outAttrNameWithoutSubscript);

        // For two containment properties only the created, updated or deleted state is mirrored.
        // Individual old values are not copied.
        if (inProperty.isContainment() && outProperty.isContainment())
        {
            // Both are containment properties: mirror the created/updated/deleted state of the input BO onto the output BO
            Object inObj = getBOAttribute(inDO, inAttrName);
            Object outObj = getBOAttribute(outDO, outAttrName);

            if (outObj instanceof commonj.sdo.DataObject)
            {
                // A list input contributes only its first element, so it must not be empty.
                DataObject in = inObj instanceof List ? (DataObject) ((List) inObj).get(0) : (DataObject) inObj;

                DataObject out = (DataObject) outObj;

                // Created is checked before updated, and deleted last. The deleted state is copied
                // only when the input's container is this change summary.
                if (cs.isCreated((DataObject) in))
                {                       
                    bosBOChangeSummary.markCreated(out);
                }
                else if (bosBOChangeSummary.isUpdated((DataObject) in))
                {
                	bosBOChangeSummary.markUpdated(out);
                } 
                else if (cs.isDeleted(in) && cs == in.getContainer())
                {
                	bosBOChangeSummary.markDeleted(out);
                }
            }
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);

            return;
        }//end of both containProp is true
        Type inEType = this.getAttrType(inDO, inAttrName);
        Type outEType = this.getAttrType(outDO, outAttrName);
        boolean inMultCardinality = inProperty.isMany();
        boolean outMultCardinality = outProperty.isMany();
        int inSubscript = getSubscript(inAttrName, inDO);
        int outSubscript = getSubscript(outAttrName, outDO);

        List csSettings = cs.getOldValues(inDO);
        for (Iterator it = csSettings.iterator(); it.hasNext();)
        {
            ChangeSummary.Setting setting = (ChangeSummary.Setting) it.next();
            // Only old values for the input attribute itself are moved. Settings of other
            // properties are skipped.
            if (setting.getProperty().getName().equals(inAttrNameWithoutSubscript) == false)
            {
                continue;
            }

            // A single-valued input goes to the simple path and a list input to the list path.
            // Both also depend on the output's cardinality.
            if (!inMultCardinality) //simple i.e. single( 1 to 1 || 1 to 0..1)
            {
                this.movePropertyCSFromSimpleInput(setting, outDO, inEType, outEType, outAttrNameWithoutSubscript, outSubscript, outMultCardinality, isSpilt, delim, position);
            } //end  of OneToMany/OneToZeroNOne(simple ->List)
            else
            {
                this.movePropertyCSFromListInput(cs, inDO, outDO, inEType, outEType, inAttrNameWithoutSubscript, 
                		outAttrNameWithoutSubscript, inSubscript, outSubscript, outMultCardinality, isSpilt, 
                        delim, position);
            } //end of ToMany  (List->List)
        }//next Setting
        if (logger.isLoggable(Level.FINER))
            logExiting(methodName);
    }

    /**
     * Apply CS onto out BO.<br>
     * @param setting
     * @param outDO
     * @param inType
     * @param outType
     * @param outAttrName
     * @param outSubscript
     * @param outMultCardinality : output attribute is multiplicity cardinality? ,outMultCardinality==true means 'list'<br> 
     */
    private void movePropertyCSFromSimpleInput(ChangeSummary.Setting setting, DataObject outDO, Type inType, Type outType, String outAttrName, int outSubscript, boolean outMultCardinality, boolean isSpilt, String delim, int position)
    {

        String methodName =  "movePropertyCSFromSimpleInput(ChangeSummary.Setting setting, DataObject outDO, EDataType inEType, EDataType outEType, String outAttrName, int outSubscript, boolean outMultCardinality, boolean isSpilt, String delim, int position)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, "setting", outDO, inType, outType, outAttrName, outSubscript, outMultCardinality, isSpilt, delim, position);
        Object oldValue = setting.getValue();
        // Split
        if (isSpilt)
        {
            // The split happens first, so position counts parts of the input's old value before
            // any type conversion.
            oldValue = getSplitPart(oldValue, delim, position);
        }

        // convert the old value from the input type to the output property type
        String stringValue = BusinessObjectHelper.INSTANCE.convertToString(inType,oldValue);
        // The old value is converted through its string form into the output type. For example, an
        // int 5 becomes "5" and is then parsed as the output property's type.
        oldValue = BusinessObjectHelper.INSTANCE.createFromString(outType, stringValue);
        
        if (!outMultCardinality)//simple i.e. single( 1 to 1 || 1 to 0..1)
        {
            this.addPropertyCSFromSimpleInputToSimpleOutput(outDO, outAttrName, oldValue, setting.isSet());
        }
        else
        {
            this.addPropertyCSFromSimpleInputToListOutput(outDO, outAttrName, outSubscript, oldValue);
        }
        if (logger.isLoggable(Level.FINER))
            logExiting(methodName);
        return;
    }

    private void addPropertyCSFromSimpleInputToSimpleOutput(DataObject thisDO, String attrName, Object oldValue, boolean isSet)
    {
        
        String methodName = "addPropertyCSFromSimpleInputToSimpleOutput(DataObject thisDO, String attrName, Object oldValue, boolean isSet)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, thisDO, attrName, oldValue, isSet);
        // The old value's set state is carried over unchanged from the input setting.
        if (isSet)
        {
            bosBOChangeSummary.addOldValue(thisDO, attrName, oldValue, true);
        }
        else
        {
            bosBOChangeSummary.addOldValue(thisDO, attrName, oldValue, false);
        }
        
        if (logger.isLoggable(Level.FINER))
            logExiting(methodName);
    }
}
