package com.ibm.wbiserver.datahandler.delimited;

import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.TypeHelper;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.logging.Logger;

/**
 * The Delimited reader is used to convert delimited stream data to DataObject.
 */
/*
 * internal implementation class
 */
class DelimitedInput {
    public static final String COPYRIGHT = "\ufffd\ufffd Copyright Sample Vendor Ltd. 2009."; //$NON-NLS-1$

    private static Logger log = DelimitedDataHandler.log;

    // The helper to interface with DataObject and EMF
    private BOModelHelper boModelHelper;
    // The helper to convert between java type and sdo type
    private TypeHelper typeHelper = new TypeHelper();
    private DelimitedReader reader;

    private String valueOfNull = null;

    DelimitedInput(Reader reader,
                   BOModelHelper helper,
                   DelimitedDataHandlerProperties properties) {
        this.reader = DelimitedDataHandler.createDelimitedReader(reader, properties);
        boModelHelper = helper;
        valueOfNull = properties.getValueOfNull();
    }

    /**
     * This method is used to read data from stream representation and populate the data to the DataObject.
     */
    private void read(DataObject dataObject) throws IOException, DataHandlerException {
        Type type = dataObject.getType();
        List<Property> propertyList = type.getProperties();
        for (Property property : propertyList) {
            if (property.isMany()) {
                readList(dataObject, property);
            }
            else{
                if (property.isContainment()) {
                    // single containment
                    DataObject childBO = dataObject.createDataObject(property);
                    read(childBO);
                    if(TypeHelper.isEmpty(childBO)){
                        childBO.delete();
                    }
                } else {// simple property
                    readSimpleValue(dataObject, property);
                }
            }
        }
    }


    /**
     * Read in the data for the fields and throw an exception if there is extra data on the line.
     */
    public void readRecord(DataObject dataObject) throws IOException, DataHandlerException {
        read(dataObject);
        checkRemaining();
    }

    /**
     * readRemaining puts the delimiter before every leftover field. With ",", one trailing empty
     * field gives "," and passes, while ",x" or ",," throws.
     */
    private void checkRemaining() throws IOException, DataHandlerException {
        String strRemaining = readRemaining();
        if (strRemaining.length() > reader.getDelimiter().length()) {
            throw new DataHandlerException("Unexpected data found at the end of record: " + strRemaining);
        }
    }

    /**
     * The element count comes from the helper's object count, falling back to max occurs. If both
     * are negative the read fails, and exactly the counted number of elements is read.
     */
    private void readList(DataObject dataObject, Property property) throws DataHandlerException, IOException {
        int objectCount = boModelHelper.getObjectCount(dataObject, property);
        if(objectCount < 0){
        	objectCount = boModelHelper.getMaxOccurs(property);
        }
        if(objectCount < 0){
        	String message = "The count for multiple cardinality datObject "+property.getName()+ " is not provided as an annotation in the schema";
            throw new DataHandlerException(message);
        }
        if (objectCount == 0) {
            // nothing to do
            return;
        }
        if (property.isContainment()) {
            // containment many
            Type parentType = dataObject.getType();
            for (int objectIndex=0; objectIndex < objectCount; objectIndex++) {
                DataObject child = dataObject.createDataObject(property);
                read(child);
                // if empty and sequenced but not open, delete
                if (parentType.isSequenced() && !parentType.isOpen() && TypeHelper.isEmpty(child)) {
                    child.delete();
                    // need to set dummy elements
                    dataObject.getSequence().add(property, null);
                }
            }
        }
        else{
            // non-containment many
            Type propType = property.getType();
            List outputList = dataObject.getList(property);
            for (int j = 0; j < objectCount; j++) {
                String field = nextField();
                // A field equal to valueOfNull and an empty field both become a null element, so
                // the list always gets objectCount entries.
                if (field.equals(valueOfNull)) {
                    outputList.add(j, null);
                }
                else if(field.equals("")){
                    // primitive to null
                    outputList.add(j, null);
                }
                else {
                    // Non-empty text is converted according to the name of the property's instance
                    // class.
                    Object obj = typeHelper.createFromString(propType.getInstanceClass().getName(), field);
                    outputList.add(j, obj);
                }
            }        
        }
    }

    /**
     * The record's first field names the type to create in nsURI. A name the helper cannot create
     * throws.
     */
    private DataObject read(String nsURI) throws IOException, DataHandlerException {
        String name = reader.nextField();
        DataObject dataObject = boModelHelper.create(nsURI, name);
        if (dataObject != null) {
            read(dataObject);
        }
        else {
            String[] params = { name, nsURI };
            String message = BindingLogUtil.getString("dataObject.not.created", params); //$NON-NLS-1$
            throw new DataHandlerException(message);
        }
        return dataObject;
    }
    
    /**
     * Reads a record whose first field names the business object to create.
     */
    public DataObject readRecord(String nsURI) throws IOException, DataHandlerException {
        DataObject result = read(nsURI);
        checkRemaining();
        return result;
    }

    public String readRemaining() throws IOException {
        StringBuilder builder = new StringBuilder();
        String nextField;
        // Stops when the reader returns null at the end of the current record.
        while ((nextField = reader.nextField())!= null){
            builder.append(reader.getDelimiter());
            builder.append(nextField);
        }
        return builder.toString();
    }

    /**
     * This method is used to read the delimited data header row.
     * @throws IOException
     * @throws DataHandlerException
     */
    public void readHeader() throws IOException, DataHandlerException {
        // Read the header line and ignore literally. This method may need some customization.
        while (reader.nextField() != null){
        }
    }
    

    public boolean nextRecord() throws DataHandlerException{
        try {
            return reader.nextRecord();
        }
        catch (IOException e) {
            throw new DataHandlerException(e);
        }
    }

    /**
     * The null marker sets null explicitly, non-empty text is set as a string, and empty text
     * unsets the property so it reads back as not set rather than null.
     */
    private void readSimpleValue(DataObject dataObject, Property property) throws DataHandlerException, IOException{
        String field = nextField();
        if (field.equals(valueOfNull)) {
            dataObject.set(property, null);
        }
        else if (field.length() > 0){
            dataObject.setString(property, field);
        }
        else{
            dataObject.unset(property);
        }
    }

    /**
     * A missing field is logged and read as empty, so a short record leaves later simple
     * properties unset instead of failing.
     */
    private String nextField() throws IOException {
        String field = reader.nextField();
        if (field == null) {
            String formattedMsg = BindingLogUtil.getString("record.data.insufficient", null);
            log.warning(formattedMsg);
            field = "";
        }
        return field;
    }
}
