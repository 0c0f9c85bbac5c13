package com.ibm.wbiserver.datahandler.fixedwidth;

import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.TypeHelper;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Shared state for reading and writing fixed-width messages. One flat array of field widths is
 * used in order, through the single cursor fieldWidthIndex, as the data object tree is walked
 * depth-first. Every simple field must move the cursor exactly once, even a field absent from the
 * message, or every later field takes the wrong width.
 */
class FixedWidthBase {
    
    /** Copyright. */
    public static final String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2009.";

    /** Class name for logging. */
    private static final String CLASSNAME = FixedWidthBase.class.getName();

    /** The alignment type: left */
    protected static final int ALIGN_LEFT = 0;

    /** The alignment type: right */
    protected static final int ALIGN_RIGHT = 1;

    /** The alignment type: both (identify by string "BOTH") */
    protected static final int ALIGN_BOTH = 2;

    /** The util to write logs */
    protected static Logger log = FixedWidthDataHandler.log;

    /** The data handler configuration */
    protected FixedWidthDataHandlerProperties properties = null;

    /** The current fieldWidth index */
    protected int fieldWidthIndex = 0;  

    /** The BOModelHelper instance to manipulate the BO model */
    protected BOModelHelper boModelHelper;

    /** The TypeHelper, create and return the java object with given type */
    protected TypeHelper typeHelper = new TypeHelper();

    /** The alignment for the text. */
    protected int textAlign;

    /** The alignment for the number. */
    protected int numAlign;

    /**
     * FixedWidthBase constructor.
     * 
     * @param boModelHelper
     *            The instance of BOModelHelper to manipulate the BO model.
     * @param properties
     *            The Fixed Width Data Handler Configuration.
     */
    public FixedWidthBase(BOModelHelper boModelHelper, FixedWidthDataHandlerProperties properties){
        this.boModelHelper = boModelHelper;
        this.properties = properties;
        // Alignment strings are resolved once here. Any value other than LEFT or BOTH
        // (case-insensitive), including null, becomes right alignment.
        this.textAlign = getAlignment(properties.getAlignmentForNonNumeric());
        this.numAlign = getAlignment(properties.getAlignmentForNumeric());
    }

    
    /**
     * Skip the empty list.
     *
     * @param dataObject The parent data object.
	 * @param child      The child property is a list.
	 *
	 * @throws DataHandlerException
     */
	protected void skipEmptyList(DataObject dataObject, Property child) throws DataHandlerException{
        // An empty list still uses up the widths its elements would have taken, so the property
        // after it gets the right width. A containment list uses the widths of one instance of its
        // type; a simple list uses one width.
        String methodName = "skipProperty(Property)";
        if (child.isContainment()) {
            final DataObject children = boModelHelper.create(child);
            skipExtraFieldWidths(children);
            if (log.isLoggable(Level.FINER)) {
                log.logp(Level.FINER, CLASSNAME, methodName, 
                             "The count for multiple cardinality datObject " 
                                             + child.getName() + " is 0");
            }
        } else { 
        	// Simple Type.
            skipSimpleTypeExtraFieldWidth();
            if (log.isLoggable(Level.FINER)) {
                log.logp(Level.FINER, CLASSNAME, methodName, 
                             "The simple type list " + child.getName() 
                             + " in data object " + dataObject.getType().getName() 
                             + " has 0 elements");
            }
        }
	}

	/**
	 * Skip the extra field widths for simple type.
	 *
	 * @throws DataHandlerException
	 */
    private void skipSimpleTypeExtraFieldWidth() throws DataHandlerException{
        // One simple value takes exactly one entry of the field width array.
        fieldWidthIndex ++;
	}

	/**
	 * Get the exception message when the maxOccurs is unbounded and
	 *          no count is available.
	 *
	 * @param propertyName The property name.
	 *
	 * @return The error message.
	 */
	protected String getUnbounedAndNoAnnotationExceptionMessage(String propertyName){
		return BindingLogUtil.getString("manyvalues.count.invalid", 
				       new String[] { propertyName });
	}

	/**
	 * Skip the extra field widths.
	 * 
	 * @param awaitingSkippedDO the data object whose field widths are skipped
	 * 
	 * @throws DataHandlerException
	 */
    private void skipExtraFieldWidths(DataObject awaitingSkippedDO) throws DataHandlerException {
        // Properties are visited in type order, which must match the order of the configured
        // widths.
        List properties = awaitingSkippedDO.getType().getProperties();
        for (Iterator iterator = properties.iterator(); iterator.hasNext();) {
            Property property = (Property)iterator.next();
            boolean isContainment = property.isContainment();
            String propName = property.getName();

            /*
             * DO Property.
             */
            if (isContainment) {
                int count = boModelHelper.getObjectCount(
                		awaitingSkippedDO, property);

                // -1 means no count is known, so maxOccurs repetitions are skipped instead. For
                // example, maxOccurs 3 over a type with 2 simple properties uses 6 widths. A
                // negative maxOccurs gives no repetition count, so the message cannot be laid out
                // and fails.
                if (count == -1) {
                    // The count is unknown, so fall back to maxOccurs;
                    // otherwise the exception should be thrown.
                    count = boModelHelper.getMaxOccurs(property);
                    if (count < 0) {
						// Throw the exception, the property should contain the count.
                    	String message = getUnbounedAndNoAnnotationExceptionMessage(propName);
						throw new DataHandlerException(message);
                    } 

                    // One child instance serves every repetition, since only its type's properties
                    // are walked.
                    DataObject children = awaitingSkippedDO.createDataObject(propName);
                    for (int i = 0; i < count; i++) {
                    	skipExtraFieldWidths(children);
                    }
                    continue;
                }

                //DATA OBJECT
                DataObject children = awaitingSkippedDO.createDataObject(propName);
                skipExtraFieldWidths(children);
                continue;
            } 

            // Simple type.
            skipSimpleTypeExtraFieldWidth();
        }
    }

    /** Get the field width by the fieldWidthIndex.
     * 
     * @return the field Width by index.
     */
	protected int nextFieldWidth() throws DataHandlerException{

        // Running past the end means the data objects hold more simple fields than there are
        // configured widths. A width of 0 is accepted; a negative width is rejected.
        if (fieldWidthIndex >= properties.getFieldWidth().length) {
			throw new DataHandlerException("Index of bound exception: the fieldWidthIndex >= fieldWidth.length().");
        }
        int length = properties.getFieldWidth()[fieldWidthIndex++];

        if (length < 0) {
			throw new DataHandlerException("The field width should not be less than 0.");
        }
        return length;
	}

    /**
     * Get the Alignment.
     *
     * @param value the String value of alignment. LEFT=0, BOTH=2, default=1
     * 
     * @return 0=left 1=right 2=both
     */
    private int getAlignment(String value) {
        if ("LEFT".equalsIgnoreCase(value))
            return ALIGN_LEFT;

        if ("BOTH".equalsIgnoreCase(value))
            return ALIGN_BOTH;

        return ALIGN_RIGHT;
    }

    /**
     * Whether the record end type is "BY Delimiter".
     *
     * @return true - end by delimiter, false - end by size.
     */
	protected boolean isEndOfRecordByDelimiter() {
		// Type 0 means records end at a delimiter; any other value means records end by size. The
		// configuration stores "By delimiter" as 0 and everything else as 1.
		return properties.getEndOfRecordType() == 0 ? true : false;
	}
}
