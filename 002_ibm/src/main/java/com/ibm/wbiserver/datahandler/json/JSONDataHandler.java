package com.ibm.wbiserver.datahandler.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.json.java.OrderedJSONObject;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.CharStreamDataHandler;
import com.ibm.wbiservers.datahandler.TargetHolder;
import com.ibm.wbiservers.datahandler.WriterOutputStream;
import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.connector.runtime.BindingContext;
import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

/**
 * Data handler that converts JSON character data to and from business object data graphs.
 * JSON data is transformed into the equivalent business object data graph, and a business
 * object data graph is transformed into the equivalent JSON data.
 */
public class JSONDataHandler extends CharStreamDataHandler {
    private static final long serialVersionUID = 1L;

    private static final String CLASSNAME = JSONDataHandler.class.getName();

    /**
     * Both parts are taken from the ExpectedType QName in setBindingContext. readDataObject
     * refuses to parse while either one is null.
     */
    private String targetNameSpace = null;
    private String businessObject = null;
    /**
     * This default stays in force until a binding configuration supplies
     * JSONDataHandlerProperties.
     */
    private String encoding = "UTF-8";

    protected Logger log = DataHandlerLogUtil.getLogger("DataHandler.JSON");

    /**
     * Transforms a business object into JSON data, or JSON data into a business object,
     * depending on the source and the target class.
     * 
     * @param source
     *            The input object. This is either a business object when the transformation
     *            into native JSON data is to be performed, or native JSON data when the
     *            transformation into a business object is to be performed.
     * @param targetClass
     *            The target class specifies whether it is the native JSON data or a business object
     *            that needs to be returned from this method.
     * @param options
     *            Additional options which are passed to the JSONDataHandler
     * @throws DataHandlerException
     * @return This method returns the native JSON data or a business object depending on the
     *         transformation.
     */
    public Object transform(Object source, Class targetClass, Object options)
            throws DataHandlerException {
        String methodName = "transform(Object, Class, Object)";
        if (log.isLoggable(Level.FINER)) {
            log.entering(CLASSNAME, methodName, new Object[] { source, targetClass, options });
        }
        // The full XML dump is costly, so it runs only at the finest logging level.
        if (log.isLoggable(Level.ALL)) {
            dump(source);
        }

        Object result;
        try {
            // The direction is chosen by the source type alone. A DataObject is always serialized
            // whatever targetClass is, provided a stream target can be built for it.
            if (source instanceof DataObject) {
                // source is a DataObject, destination is a text stream
                TargetHolder<Writer> target = createStreamTarget(targetClass);
                // A null holder means targetClass is not a writable stream kind. It is reported as
                // unsupported rather than returned as a null result.
                if (target == null)
                    throw createUnsupportedException(source, targetClass);
                // Convert the DataObject graph into a JSON object
                writeDataObject((DataObject) source, target.getOutput(), options);
                // The result is taken only after writeDataObject has finished, so the holder
                // reflects the completed output.
                result = target.get();
            } else {
                // source is a text stream, destination is a DataObject
                if (targetClass == DataObject.class) {
                    Reader input = toReader(source);
                    // Null means the source cannot be read as characters.
                    if (input == null)
                        throw createUnsupportedException(source, targetClass);

                    result = readDataObject(input, options);
                } else {
                    throw createUnsupportedException(source, targetClass);
                }
            }
        } catch (IOException e) {
            // I/O failures are recorded for first-failure capture and then rethrown wrapped.
            // Callers therefore only ever see DataHandlerException.
            FFDCFilter.processException(e, CLASSNAME, "103");
            throw new DataHandlerException(e);
        }

        log.exiting(CLASSNAME, methodName, result);
        return result;
    }

    /**
     * Writes a business object as native JSON data into the given target.
     * 
     * @param source
     *            The input object. Only a business object is written; other sources leave the
     *            target unchanged.
     * @param target
     *            The object into which the data is to be transformed.
     * @param options
     *            Additional options which are passed to the JSONDataHandler
     * @throws DataHandlerException
     */
    public void transformInto(Object source, Object target, Object options)
            throws DataHandlerException {
        String methodName = "transformInto(Object, Class, Object)";
        if (log.isLoggable(Level.FINER)) {
            log.entering(CLASSNAME, methodName, new Object[] { source, target, options });
        }
        if (log.isLoggable(Level.ALL)) {
            dump(source);
        }
        try {
            // The target is validated before the source. An unusable target is rejected even when
            // the source is not a DataObject.
            Writer output = toWriter(target);
            if (output == null)
                throw createUnsupportedException(source, target);

            // Any other source is ignored silently: no exception is thrown and nothing is written.
            if (source instanceof DataObject) {
                writeDataObject((DataObject) source, output, options);
            }
        } catch (IOException e) {
            FFDCFilter.processException(e, CLASSNAME, "126");
            throw new DataHandlerException(e);
        }

        log.exiting(CLASSNAME, methodName);
    }

    /**
     * Dumps a DO for debugging.
     * 
     * @param source
     */
    private void dump(Object source) {
        // Sources that are not DataObjects are not dumped.
        if (source instanceof DataObject) {
            DataObject dataObj = (DataObject) source;
            // Any failure while dumping is only logged, so debug output can never abort a
            // transformation.
            try {
                StringWriter writer = new StringWriter();
                WriterOutputStream outputStream = new WriterOutputStream(writer, "UTF-8");
                // The dump is XML, not JSON, written with the object's own type URI and name.
                boModelHelper.getXMLSerializer().writeDataObject(dataObj, dataObj.getType().getURI(),
                        dataObj.getType().getName(), outputStream);
                log.log(Level.ALL, "Dumped data object: \n" + writer.toString());
            } catch (Exception e) {
                log.log(Level.ALL, "Dump data object failed.", e);
            }
        }
    }

    /*
     * JSON to DataObject deserialization
     */

    /**
     * This method is responsible for walking all the attributes on a particular business object and
     * identifying the appropriate method to populate each attribute from the JSONObject. Attributes
     * that have no matching entry in the JSONObject are unset.
     * 
     * @param dataObject
     *            The business object which is updated by the method.
     * 
     * @param jsonObject
     *            The JSONObject which is read and deserialized into the business object.
     * 
     * @throws DataHandlerException
     */
    protected void parseAllProperties(DataObject dataObject, JSONObject jsonObject)
            throws DataHandlerException {

        String methodName = "parseAllProperties(DataObject, JSONObject)";
        if (log.isLoggable(Level.FINER))
            log.entering(CLASSNAME, "parseAllProperties(DataObject, JSONObject)", new Object[] {
                    dataObject, jsonObject });
        // Conversion is driven by the declared properties of the type, not by the JSON keys. Keys
        // with no matching property are ignored, and properties with no matching key are unset.
        Type type = dataObject.getType();
        for (Iterator propertyIterator = type.getProperties().iterator(); propertyIterator.hasNext();) {
            Property property = (Property) propertyIterator.next();
            String propertyName = property.getName();
            // The plain property name is tried first, so it wins over the serializedName
            // annotation when both keys are present.
            String jsonName = propertyName;
            // Fall back to the name given by the serializedName annotation
            if (!jsonObject.containsKey(propertyName)) {
                jsonName = getJSONName(dataObject, property);
                // Absent under both names means unset, which is distinct from a key present with a
                // JSON null.
                if (!jsonObject.containsKey(jsonName)) {
                    // unset the property
                    dataObject.unset(propertyName);
                    continue;
                }
            }
            boolean isContainment = property.isContainment();
            boolean isMany = property.isMany();
            String propertyTypeName = property.getType().getName();
            // This is null when the key is present with a JSON null value, and each branch below
            // handles that case.
            Object propertyValue = jsonObject.get(jsonName);

            /*
             * 
             * The property object can either have a simple type value with of without multiplicity,
             * OR a complex type value either with or without multiplicity. For every case we need
             * to recurse through the object since any complex type object will eventually have
             * properties which have a simple type, which will be the base case for the recursion.
             */
            if (!isContainment && !isMany) {
                parseSimpleType(dataObject, propertyValue, property);
            } else if (isContainment && isMany) {
                // A null value passes this check and leads to the property being unset. Any value
                // that is not an array is rejected before anything is created.
                if ((propertyValue != null) && !(propertyValue instanceof JSONArray)) {
                    String[] params = new String[] { propertyName };
                    String message = BindingLogUtil.getString("listproperty.value.invalid", params);
                    log.logp(Level.SEVERE, CLASSNAME, methodName, message);
                    throw new DataHandlerException(message);
                }
                parseChildDataObjectList(dataObject, propertyName, (JSONArray) propertyValue);
            } else if (isContainment && !isMany) {
                // A JSON null passes this check and sets the child to null. A scalar or an array
                // here is an error.
                if ((propertyValue != null) && !(propertyValue instanceof JSONObject)) {
                    String[] params = new String[] { propertyName };
                    String message = BindingLogUtil.getString("objectproperty.value.invalid", params);
                    log.logp(Level.SEVERE, CLASSNAME, methodName, message);
                    throw new DataHandlerException(message);
                }
                parseChildDataObject(dataObject, propertyName, (JSONObject) propertyValue,
                        propertyTypeName);
            } else if (!isContainment && isMany) {
                if ((propertyValue != null) && !(propertyValue instanceof JSONArray)) {
                    String[] params = new String[] { propertyName };
                    String message = BindingLogUtil.getString("listproperty.value.invalid", params);
                    log.logp(Level.SEVERE, CLASSNAME, methodName, message);
                    throw new DataHandlerException(message);
                }
                parseSimpleTypeList(dataObject, (JSONArray) propertyValue, property);
            }
        } // eof for
        log.exiting(CLASSNAME, "parseAllProperties(DataObject, JSONObject)", dataObject);
    }

    /**
     * Get the "JSON" name for the passed in property.
     * 
     * @param dataObject
     *            the data object
     * @param property
     *            the property
     * @return the JSON name for the property (may be the same as the property name if no
     *         'serializedName' annotation is on the property)
     */
    private String getJSONName(DataObject dataObject, Property property) {
        try {
            // The annotation is looked up on the property only; the dataObject argument plays no
            // part in it.
            String annotationString = boModelHelper.getAnnotation(property, "serializedName");
            if (annotationString != null) {
                return annotationString;
            } else {
                return property.getName();
            }
        } catch (DataHandlerException e) {
            // Logged only when the logger level is ALL
            log.logp(Level.ALL, CLASSNAME, "getJSONName(DataObject dataObject, Property property)",
                    e.getMessage());
            // A failed annotation lookup degrades to the property name instead of failing the
            // conversion.
            return property.getName();
        }
    }

    /**
     * This method sets a value to the dataobject attribute with a simple type
     * 
     * @param dataObject
     *            The business object which contains the attribute which needs to be updated with a
     *            new value.
     * 
     * @param propertyValue
     *            The attribute value which needs to be updated on the business object
     * 
     * @param property
     *            The attribute on the business object whose value needs to be updated.
     * 
     * @throws DataHandlerException
     */
    protected void parseSimpleType(DataObject dataObject, Object propertyValue, Property property)
            throws DataHandlerException {
        String methodName = "parseSimpleType(DataObject, Object, Property)";
        if (log.isLoggable(Level.FINER))
            log.entering(CLASSNAME, methodName, new Object[] { dataObject, propertyValue, property });

        String propertyName = property.getName();
        // An explicit JSON null sets the property to null rather than unsetting it.
        if (propertyValue == null) {
            dataObject.set(property, null);
        } else if (propertyValue instanceof Long) {
            // sets the long values
            dataObject.setLong(property, ((Long) propertyValue).longValue());
        } else if (propertyValue instanceof String) {
            // sets the String values
            dataObject.setString(property, (String) propertyValue);
        } else if (propertyValue instanceof Double) {
            // sets the Double values
            dataObject.setDouble(property, ((Double) propertyValue).doubleValue());
        } else if (propertyValue instanceof Integer) {
            // sets the Int values
            dataObject.setInt(property, ((Integer) propertyValue).intValue());
        } else {
            // Any other value type, such as Boolean, goes to the untyped set as it is.
            dataObject.set(property, propertyValue);
        }
        log.exiting(CLASSNAME, methodName, new Object[] { propertyName, propertyValue });
    }

    /**
     * This method populates a dataobject attribute with multiplicity and whose elements have a
     * complex type from a JSONArray. A child data object is created for each element of the
     * JSONArray.
     * 
     * @param parentDataObject
     *            The business object which contains the attribute with a complex type whose
     *            elements are created from the JSONArray.
     * 
     * @param propertyName
     *            The attribute of the parent dataObject which needs to be populated.
     * 
     * @param jsonArray
     *            The JSONArray whose JSON Objects are used to create the child data objects. If
     *            this parameter is null, the attribute is unset.
     * 
     * @throws DataHandlerException
     */
    protected void parseChildDataObjectList(DataObject parentDataObject, String propertyName,
            JSONArray jsonArray) throws DataHandlerException {
        String methodName = "parseChildDataObjectList(DataObject, String, JSONArray)";
        if (log.isLoggable(Level.FINER))
            log.entering(CLASSNAME, "parseChildDataObjectList(DataObject, String, JSONArray)",
                    new Object[] { parentDataObject, propertyName, jsonArray });

        // Handles null array values case
        if (jsonArray == null) {
            // A JSON null list unsets the property instead of leaving an empty list.
            parentDataObject.unset(propertyName);
            log.exiting(CLASSNAME, "parseChildDataObjectList(DataObject, String, JSONArray)",
                    new Object[] { propertyName, "unset" });
            return;
        }

        // assumes the container property of type BO
        try {
            // Each element becomes a new child appended in array order. An element that is not a
            // JSON object fails the cast and is reported through the catch below.
            for (int objectIndex = 0; objectIndex < jsonArray.size(); objectIndex++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(objectIndex);
                DataObject childDataObject = parentDataObject.createDataObject(propertyName);
                parseAllProperties(childDataObject, jsonObject);
                if (log.isLoggable(Level.FINER))
                    log.logp(Level.FINER, CLASSNAME,
                            "parseChildDataObjectList(DataObject, String, JSONArray)",
                            "Created ChildDataObject: " + propertyName);
            }
        } catch (Exception e) {
            // Failures from nested children are wrapped again at each level, with the original
            // kept as the cause. The message therefore names this list property and its owning
            // type.
            String params[] = { propertyName, parentDataObject.getType().getName() };
            String message = BindingLogUtil.getString("property.access.error", params);
            log.logp(Level.FINER, CLASSNAME,
                    "parseChildDataObjectList(DataObject, String, JSONArray)", message);
            throw new DataHandlerException(message, e);
        }

        log.exiting(CLASSNAME, "parseChildDataObjectList(DataObject, String, JSONArray)");
    }

    /**
     * This method populates a dataobject with a JSONArray. The dataobject attribute must have
     * multiplicity and have a simple type for its array elements
     * 
     * @param dataObject
     *            The business object which contains the attribute that needs to be updated with a
     *            simple JSON Array.
     * 
     * @param jsonArray
     *            The JSONArray whose values are used to update the dataobject
     * 
     * @param property
     *            The attribute of the dataObject which needs to be updated.
     * 
     * @throws DataHandlerException
     */
    protected void parseSimpleTypeList(DataObject dataObject, JSONArray jsonArray, Property property)
            throws DataHandlerException {
        String methodName = "parseSimpleTypeList(DataObject, Property, String)";
        if (log.isLoggable(Level.FINER))
            log.entering(CLASSNAME, "parseSimpleTypeList(DataObject, Property, String)",
                    new Object[] { dataObject, jsonArray, property });

        // handles null array values case
        if (jsonArray == null) {
            dataObject.unset(property);
            log.exiting(CLASSNAME, "parseSimpleTypeList(DataObject, Property, String)",
                    new Object[] { property, "unset" });
            return;
        }
        try {
            // This is the property's own list, so adding to it updates the data object directly.
            List outputList = dataObject.getList(property);

            // add each JSONArray element to the DataObject's list property
            for (int j = 0; j < jsonArray.size(); j++) {
                // Elements are added as parsed. A value the list does not accept is reported as
                // property.access.error.
                Object value = jsonArray.get(j);
                // This inserts at position j and shifts any entries already in the list. A list
                // holding [a, b] and the array [x, y] ends as [x, y, a, b]. On an empty list it is
                // plain appending in array order.
                outputList.add(j, value);
            }

        } catch (Exception e) {
            String[] params = { property.getName(), dataObject.getType().getName() };
            String message = BindingLogUtil.getString("property.access.error", params);
            log.logp(Level.SEVERE, CLASSNAME, methodName, message);
            throw new DataHandlerException(message, e);
        }
        log.exiting(CLASSNAME, "parseSimpleTypeList(DataObject, Property, String)");
    }

    /**
     * This method populates a dataobject attribute from a JSONObject. The dataobject attribute does
     * not have simple type but a complex type which contains other simple type properties which
     * need to be assigned values from the JSON Object.
     * 
     * @param parentBO
     *            The business object which contains the attribute which has a complex type. This
     *            attribute needs to be assigned the values from the JSONObject.
     * 
     * @param propertyName
     *            The attribute in the dataobject which needs to be assigned a value from the
     *            JSONObject.
     * 
     * @param jsonObject
     *            The JSONObject whose value needs to be successfully assigned to the dataobject as
     *            the propertyName parameter. If this parameter is null, the attribute is set to
     *            null.
     * 
     * @param propertyTypeName
     *            The type name of the attribute.
     * 
     * @throws DataHandlerException
     */
    protected void parseChildDataObject(DataObject parentBO, String propertyName,
            JSONObject jsonObject, String propertyTypeName) throws DataHandlerException {
        String methodName = "parseChildDataObject(DataObject, String, JSONObject, String)";
        if (log.isLoggable(Level.FINER))
            log.entering(CLASSNAME, "parseChildDataObject(DataObject, String, JSONObject, String)",
                    new Object[] { parentBO, propertyName, jsonObject, propertyTypeName });

        // A JSON null sets the single child to null, whereas a null list is unset instead.
        if (jsonObject == null) {
            log.exiting(CLASSNAME, "parseChildDataObject(DataObject, String, JSONObject, String)");
            parentBO.set(propertyName, null);
            return;
        } else {
            try {
                // The child is attached before it is filled. A failure part-way through leaves a
                // partially populated child on the parent.
                DataObject childBO = parentBO.createDataObject(propertyName);
                parseAllProperties(childBO, jsonObject);
            } catch (Exception e) {
                String[] params = { propertyName, parentBO.getType().getName() };
                String message = BindingLogUtil.getString("property.access.error", params);
                log.logp(Level.SEVERE, CLASSNAME,
                        "parseChildDataObject(DataObject, String, JSONObject, String)", message);
                throw new DataHandlerException(message, e);
            }
        }
        log.exiting(CLASSNAME, "parseChildDataObject(DataObject, String, JSONObject, String)");
    }

    /**
     * This method is used by the framework to set the binding context for the datahandler. The
     * datahandler can use this method to access information which needs to be accessed during
     * transformation.
     * 
     * @param context
     *            a map of keys and values which may be referenced by the datahandler during
     *            transformation.
     */
    public void setBindingContext(Map context) {
        String methodName = "setBindingContext(Map context)";
        log.entering(CLASSNAME, methodName, context);
        // context must not be null. Keys absent from it leave earlier values in place, so settings
        // from a previous call carry over.
        QName boQName = (QName) context.get("ExpectedType");
        if (boQName != null) {
            targetNameSpace = boQName.getNamespaceURI();
            businessObject = boQName.getLocalPart();
        }

        // Get the encoding property
        JSONDataHandlerProperties properties = (JSONDataHandlerProperties) context
                .get(BindingContext.BINDING_CONFIGURATION);
        if (properties != null) {
            // The configured encoding is taken as it is and replaces the UTF-8 default.
            encoding = properties.getEncoding();
        }

        log.exiting(CLASSNAME, methodName, new Object[] { targetNameSpace, businessObject });
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wbiservers.datahandler.CharStreamDataHandler#getEncoding()
     */
    @Override
    protected String getEncoding() {
        // Returns UTF-8 until setBindingContext supplies a configured encoding.
        return encoding;
    }

    /*
     * DataObject To JSON serialization
     */

    /**
     * This method is responsible for walking all the attributes on a particular business object and
     * identifying the appropriate method to serialize each attribute. Once each attribute is
     * serialized, the JSONObject passed in is updated with the appropriate (name, value) pair.
     * 
     * @param dataObject
     *            The business object which contains the attributes that need to be serialized for
     *            JSON. If null, nothing is done.
     * 
     * @param jsonObject
     *            The JSONObject which is updated with the JSON entities created during
     *            serialization of the dataObject.
     * 
     * @throws DataHandlerException
     */
    protected void serializeAllProperties(DataObject dataObject, JSONObject jsonObject)
            throws DataHandlerException {
        String methodName = "serializeAllProperties(DataObject, JSONObject)";
        if (log.isLoggable(Level.FINER))
            log.entering(CLASSNAME, "serializeAllProperties(DataObject, JSONObject)", new Object[] {
                    dataObject, jsonObject });
        // terminate recursion
        if (dataObject == null) {
            log.exiting(CLASSNAME, "serializeAllProperties(DataObject, JSONObject)", jsonObject);
            return;
        }

        // Keys are put in declared property order. With the OrderedJSONObject created by the
        // callers, that is also the order in the output.
        Type type = dataObject.getType();
        List<Property> propList = type.getProperties();
        for (Property property : propList) {
            // Unset properties of every kind are left out of the output entirely. This mirrors
            // parsing, where a missing key unsets the property.
            boolean isContainment = property.isContainment();
            boolean isMany = property.isMany();

            /*
             * 
             * The property object can either have a simple type value with of without multiplicity,
             * OR a complex type value either with or without multiplicity. For every case we need
             * to recurse through the object since any complex type object will eventually have
             * properties which have a simple type, which will be the base case for the recursion.
             */

            if (!isContainment && !isMany) {
                serializeSimpleType(dataObject, property, jsonObject);
            } else if (isContainment && isMany) {
                serializeChildDataObjectList(dataObject, property, jsonObject);
            } else if (isContainment && !isMany) {
                serializeChildDataObject(dataObject, property, jsonObject);
            } else if (!isContainment && isMany) {
                serializeSimpleTypeList(dataObject, property, jsonObject);
            }
        } // eof for
        log.exiting(CLASSNAME, "serializeAllProperties(DataObject, JSONObject)", jsonObject);
    }

    /**
     * This method populates a JSONArray with elements derived from a dataobject attribute with
     * multiplicity and whose elements have a complex type, and puts the JSONArray into the
     * JSONObject passed in.
     * 
     * @param dataObject
     *            The business object which contains the attribute with a complex type whose
     *            elements which contains their own attributes which need to be serialized for JSON.
     * 
     * @param property
     *            The attribute of the dataObject which needs to be serialized.
     * 
     * @param jsonObject
     *            The JSONObject which is updated with the JSONArray created for the elements in
     *            the dataObject parameter.
     * 
     * @throws DataHandlerException
     */
    protected void serializeChildDataObjectList(DataObject dataObject, Property property,
            JSONObject jsonObject) throws DataHandlerException {
        String methodName = "serializeChildDataObjectList(DataObject, Property, JSONObject)";
        if (log.isLoggable(Level.FINER))
            log.entering(CLASSNAME, "serializeChildDataObjectList(DataObject, Property, JSONObject)",
                    new Object[] { dataObject, property });
        String propName = property.getName();
        boolean isSet = dataObject.isSet(property);
        if (!isSet) {
            log.exiting(CLASSNAME, "serializeChildDataObjectList(DataObject, Property, JSONObject)",
                    new Object[] { propName, "unset" });
            return;
        }

        List<DataObject> childList = dataObject.getList(property);
        // Null entries are dropped, so a list [A, null, B] becomes a two-element array. A list
        // that is set but empty yields [].
        JSONArray array = new JSONArray();
        for (DataObject childDO : childList) {
            // skips null elements
            if (childDO == null) {
                continue;
            }

            // recursive call - process and populate the child DO
            JSONObject jsonChild = new OrderedJSONObject();
            serializeAllProperties(childDO, jsonChild);
            array.add(jsonChild);
        }
        // The key is resolved after the children have been serialized, from the serializedName
        // annotation or else the property name.
        propName = getJSONName(dataObject, property);
        jsonObject.put(propName, array);
        log.exiting(CLASSNAME, "serializeChildDataObjectList(DataObject, Property, JSONObject)",
                new Object[] { propName, array });
    }

    /**
     * This method populates a JSONObject element derived from a dataobject attribute which is of
     * complex type. The JSONObject is passed in as a parameter and is updated in the method.
     * 
     * @param dataObject
     *            The business object which contains the attribute whose complex type which contains
     *            their own attributes which need to be serialized for JSON.
     * 
     * @param property
     *            The attribute of the dataObject which needs to be serialized.
     * 
     * @param jsonObject
     *            The JSONObject which is updated with the JSON Object created for the element in
     *            the dataObject parameter.
     * 
     * @throws DataHandlerException
     */
    protected void serializeChildDataObject(DataObject dataObject, Property property,
            JSONObject jsonObject) throws DataHandlerException {
        String methodName = "serializeChildDataObject(DataObject, Property, JSONObject)";
        if (log.isLoggable(Level.FINER))
            log.entering(CLASSNAME, "serializeChildDataObject(DataObject, Property, JSONObject)",
                    new Object[] { dataObject, property, jsonObject });
        boolean isSet = dataObject.isSet(property);
        String propertyName = property.getName();
        if (!isSet) {
            log.exiting(CLASSNAME, "serializeChildDataObject(DataObject, Property, JSONObject)",
                    new Object[] { propertyName, "unset" });
            return;
        }
        DataObject childDO = dataObject.getDataObject(property);

        // leaf property on an entity being null
        if (childDO == null) {
            // A child that is set but null is written as an explicit JSON null instead of being
            // omitted.
            propertyName = getJSONName(dataObject, property);
            jsonObject.put(propertyName, null);
            log.exiting(CLASSNAME, "serializeChildDataObject(DataObject, Property, JSONObject)",
                    new Object[] { propertyName });
            return;
        }

        // recursive call - process and populate the child DO
        JSONObject jsonChild = new OrderedJSONObject();
        serializeAllProperties(childDO, jsonChild);
        propertyName = getJSONName(dataObject, property);
        jsonObject.put(propertyName, jsonChild);
        log.exiting(CLASSNAME, "serializeChildDataObject(DataObject, Property, JSONObject)",
                new Object[] { propertyName, jsonChild });
    }

    /**
     * This method populates a JSONArray with elements derived from a dataobject attribute with
     * multiplicity and whose elements have a simple type, and puts the JSONArray into the
     * JSONObject passed in.
     * 
     * @param dataObject
     *            The business object which contains the attribute with a simple type whose elements
     *            are derived from the attributes in the dataobject.
     * 
     * @param property
     *            The attribute of the dataObject which needs to be serialized.
     * 
     * @param jsonObject
     *            The JSONObject which is updated with the JSONArray created for the elements in
     *            the dataObject parameter.
     * 
     * @throws DataHandlerException
     */
    protected void serializeSimpleTypeList(DataObject dataObject, Property property,
            JSONObject jsonObject) throws DataHandlerException {
        String methodName = "serializeSimpleTypeList(DataObject, Property, JSONObject)";
        if (log.isLoggable(Level.FINER))
            log.entering(CLASSNAME, "serializeSimpleTypeList(DataObject, Property, JSONObject)",
                    new Object[] { dataObject, property, jsonObject });

        String propName = property.getName();
        if (!dataObject.isSet(property)) {
            log.exiting(CLASSNAME, "serializeSimpleTypeList(DataObject, Property, JSONObject)",
                    new Object[] { propName, "unset" });
            return;
        }

        List<Object> valueList = dataObject.getList(property);
        JSONArray array = new JSONArray();
        for (Object val : valueList) {
            // Elements are copied unconverted. Unlike the single-valued case, Date entries are not
            // turned into strings.
            array.add(val);
        }
        propName = getJSONName(dataObject, property);
        jsonObject.put(propName, array);
        log.exiting(CLASSNAME, "serializeSimpleTypeList(DataObject, Property, JSONObject)",
                new Object[] { propName, array });
    }

    /**
     * This method populates a JSONObject element derived from a dataobject attribute which is of
     * simple type. The JSONObject is passed in as a parameter and is updated in the method.
     * 
     * @param dataObject
     *            The business object which contains the attribute with a simple type which is used
     *            to update the jsonobject
     * 
     * @param property
     *            The attribute of the dataObject which needs to be serialized.
     * 
     * @param jsonObject
     *            The JSONObject which is updated with the JSON Object created from the dataObject
     *            parameter.
     * 
     * @throws DataHandlerException
     */
    protected void serializeSimpleType(DataObject dataObject, Property property, JSONObject jsonObject)
            throws DataHandlerException {
        String methodName = "serializeSimpleType(DataObject, Property, String)";
        if (log.isLoggable(Level.FINER))
            log.entering(CLASSNAME, "serializeSimpleType(DataObject, Property, String)",
                    new Object[] { dataObject, property, jsonObject });
        String propName = property.getName();
        boolean isSet = dataObject.isSet(property);
        if (!isSet) {
            log.exiting(CLASSNAME, "serializeSimpleType(DataObject, Property, String)",
                    new Object[] { propName, "unset" });
            return;
        }
        Object value = dataObject.get(propName);

        // Date values are written in their string form
        if (property.getType().getInstanceClass() == Date.class) {
            // getString gives the SDO string form of the date, so the JSON writer receives text
            // rather than a Date object.
            value = dataObject.getString(property);
        }

        propName = getJSONName(dataObject, property);
        // A set property holding null is written as a JSON null.
        jsonObject.put(propName, value);
        log.exiting(CLASSNAME, "serializeSimpleType(DataObject, Property, String)",
                new Object[] { propName, value });
    }

    /**
     * This method is responsible for creating a new DataObject which is the business object
     * equivalent of the JSONDataHandler input `reader'.
     * 
     * @param reader
     *            The reader for the native JSON string which is to be converted to a dataobject
     *            graph.
     * 
     * @param options
     *            Additional options or parameters which may be required while converting the reader
     *            into the dataobject.
     * 
     * @throws DataHandlerException
     * @throws IOException
     * @return DataObject - The dataobject equivalent of the JSON read from the input String.
     */
    protected DataObject readDataObject(Reader reader, Object options) throws DataHandlerException,
            IOException {

        // Both parts of the expected type must have come from setBindingContext before any input
        // is read.
        if ((targetNameSpace != null) && (businessObject != null)) {
            // The object is created before parsing, so an unknown type is reported without
            // consuming the reader.
            DataObject dataObject = boModelHelper.create(targetNameSpace, businessObject);
            if (dataObject == null) {
                String[] params = new String[] { businessObject, targetNameSpace };
                String message = BindingLogUtil.getString("dataObject.not.created", params);
                throw new DataHandlerException(message);
            }

            // The input must be a single JSON object. Its members map directly onto the root
            // object's properties, with no wrapping key for the type.
            JSONObject jsonObject = JSONObject.parse(reader);
            parseAllProperties(dataObject, jsonObject);

            return dataObject;
        } else {
            String params[] = new String[] { businessObject, targetNameSpace };
            String message = BindingLogUtil.getString("bo.qname.null", params);
            throw new DataHandlerException(message);
        }
    }

    /**
     * This method is responsible for converting the dataObject parameter into JSON and then writing
     * it out to the writer stream.
     * 
     * @param dataObject
     *            The dataobject which needs to be converted to JSON
     * 
     * @param writer
     *            The writer that will be used to write the converted JSON string from the
     *            dataobject to the stream
     * 
     * @param options
     *            Additional options or parameters which may be required while converting the
     *            dataobject to the writer stream.
     * 
     * @throws DataHandlerException
     * @throws IOException
     */
    protected void writeDataObject(DataObject dataObject, Writer writer, Object options)
            throws DataHandlerException, IOException {
        // An ordered object is used so the output keys follow the type's property order.
        JSONObject jsonObject = new OrderedJSONObject();
        serializeAllProperties(dataObject, jsonObject);

        jsonObject.serialize(writer);
    }
}
