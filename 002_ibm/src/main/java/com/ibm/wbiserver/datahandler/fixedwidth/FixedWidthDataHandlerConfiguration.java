/*
 * Lets a tool edit the fixed-width handler's settings by mapping a FixedWidthDataHandlerProperties
 * bean to and from a FixedWidthDataHandlerPropertyGroup. createProperties supplies an empty group,
 * synchronizeFromBeanToPropertyGroup fills that group from a bean, and
 * synchronizeFromPropertyGroupToBean writes the edited values back. Both directions find the same
 * properties by the same names, with pad characters and alignments nested one level down in their
 * own sub-groups. The bean stores the end-of-record type as an int and the group stores it as a
 * display string, so each direction translates it. getEditableType returns this object, so one
 * instance acts as both the editable type and the binding configuration edit.
 */
package com.ibm.wbiserver.datahandler.fixedwidth;

import com.ibm.wbiservers.datahandler.EndOfRecordProperty;
import com.ibm.wbiservers.datahandler.HasHeaderProperty;
import com.ibm.wbiservers.datahandler.ValueOfNullProperty;
import com.ibm.wbiservers.datahandler.fixedwidth.AlignmentForNonNumericProperty;
import com.ibm.wbiservers.datahandler.fixedwidth.AlignmentForNumericProperty;
import com.ibm.wbiservers.datahandler.fixedwidth.AlignmentPropertyGroup;
import com.ibm.wbiservers.datahandler.fixedwidth.EndOfRecordTypeProperty;
import com.ibm.wbiservers.datahandler.fixedwidth.FieldWidthProperty;
import com.ibm.wbiservers.datahandler.fixedwidth.FixedWidthDataHandlerPropertyGroup;
import com.ibm.wbiservers.datahandler.fixedwidth.PadCharacterForNonNumericProperty;
import com.ibm.wbiservers.datahandler.fixedwidth.PadCharacterForNumericProperty;
import com.ibm.wbiservers.datahandler.fixedwidth.PadCharacterPropertyGroup;
import com.ibm.wbiservers.datahandler.fixedwidth.TruncationProperty;
import com.ibm.wbiservers.datahandler.xml.EncodingProperty;

import commonj.connector.metadata.BindingConfigurationEdit;
import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.EditableType;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

import java.net.URI;

import javax.xml.namespace.QName;

/**
 * Editable configuration for the Fixed Width Data Handler.
 */
public class FixedWidthDataHandlerConfiguration implements EditableType, 
BindingConfigurationEdit {
    
    /** Copyright. */
    public static final String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2007, 2009.";
    
    /**
     * Constructor for FixedWidthDataHandlerConfiguration
     */
    public FixedWidthDataHandlerConfiguration() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see commonj.connector.metadata.discovery.EditableType#createProperties()
     */
    public PropertyGroup createProperties() {
        // Each call builds a new group, and the two synchronize methods cast to exactly this group
        // type, so a group from anywhere else is rejected.
        return new FixedWidthDataHandlerPropertyGroup();
    }

    /**
     * Copies every setting from the bean into the matching property of the group, turning the
     * numeric end-of-record code into its display string on the way.
     */
    @Override
    public void synchronizeFromBeanToPropertyGroup(Object bean, PropertyGroup pg)
            throws MetadataException {
        
        // Both arguments are checked before the casts below, so a caller that passes the wrong
        // objects gets a MetadataException rather than a ClassCastException.
        if (!(bean instanceof FixedWidthDataHandlerProperties)) {
            throw new MetadataException("Object is not of type FixedWidthDataHandlerProperties");
        }
        if (!(pg instanceof FixedWidthDataHandlerPropertyGroup)) {
            throw new MetadataException("Property Group is not of type FixedWidthDataHandlerPropertyGroup");
        }
        FixedWidthDataHandlerProperties handlerProps = (FixedWidthDataHandlerProperties) bean;
        FixedWidthDataHandlerPropertyGroup fixedWidthDHPG = (FixedWidthDataHandlerPropertyGroup)pg;
        
        // The name strings must match the names the property group registers; a misspelled name
        // would leave a null here and fail at the setValue calls further down.
        PadCharacterPropertyGroup padCharacterTopPG = (PadCharacterPropertyGroup)fixedWidthDHPG.getProperty("PadCharacter");
        PadCharacterForNumericProperty padCharacterPropertyNum = (PadCharacterForNumericProperty) padCharacterTopPG.getProperty("PadCharacterNumeric");
        PadCharacterForNonNumericProperty padCharacterPropertyNonNum = (PadCharacterForNonNumericProperty) padCharacterTopPG.getProperty("PadCharacterNonNumeric");
        AlignmentPropertyGroup alignmentTopPG = (AlignmentPropertyGroup)fixedWidthDHPG.getProperty("Alignment"); 
        AlignmentForNumericProperty alignmentPropertyNum = (AlignmentForNumericProperty) alignmentTopPG.getProperty("AlignmentNumeric");
        AlignmentForNonNumericProperty alignmentPropertyNonNum = (AlignmentForNonNumericProperty)alignmentTopPG.getProperty("AlignmentNonNumeric");
        FieldWidthProperty fieldWidthProperty = (FieldWidthProperty)fixedWidthDHPG.getProperty("FieldWidth");
        TruncationProperty truncationProperty = (TruncationProperty)fixedWidthDHPG.getProperty("Truncation"); 
        EncodingProperty encodingProperty = (EncodingProperty)fixedWidthDHPG.getProperty("Encoding");
        HasHeaderProperty headerPresentProperty = (HasHeaderProperty)fixedWidthDHPG.getProperty("HeaderPresent");
        EndOfRecordTypeProperty endOfRecordTypeProperty = (EndOfRecordTypeProperty)fixedWidthDHPG.getProperty("EndOfRecordType");
        EndOfRecordProperty endOfRecordDelimiterProperty = (EndOfRecordProperty)fixedWidthDHPG.getProperty("EndOfRecordDelimiter");
        ValueOfNullProperty valueOfNullProperty = (ValueOfNullProperty)fixedWidthDHPG.getProperty("ValueOfNull");
               
        padCharacterPropertyNum.setValue(handlerProps.getPadCharacterForNumeric());
        padCharacterPropertyNonNum.setValue(handlerProps.getPadCharacterForNonNumeric());
        alignmentPropertyNum.setValue(handlerProps.getAlignmentForNumeric());
        alignmentPropertyNonNum.setValue(handlerProps.getAlignmentForNonNumeric());
        
        // A null width array leaves the field width property as it is; otherwise the widths are
        // handed to addValue in array order, and that order matters because
        // FixedWidthBase.nextFieldWidth uses them by a running index, one per simple field.
        Integer[] fieldWidth = handlerProps.getFieldWidth();
        if (fieldWidth != null) {
            for (int i = 0; i < fieldWidth.length; i++) {
                fieldWidthProperty.addValue(fieldWidth[i]);
            }
        }

        truncationProperty.setValue(handlerProps.getTruncation());
        encodingProperty.setValue(handlerProps.getEncoding());
        headerPresentProperty.setValue(handlerProps.getIsHeader());
        // The bean uses 0 for records ended by a delimiter, the same code
        // FixedWidthBase.isEndOfRecordByDelimiter tests, so 0 becomes "By delimiter" and any other
        // value, for example 1, becomes "By size".
        if (handlerProps.getEndOfRecordType() == 0) {
        	endOfRecordTypeProperty.setValue("By delimiter");
        } else {
        	endOfRecordTypeProperty.setValue("By size");
        }
        // The delimiter is copied whatever the end-of-record type is, so it keeps its value if the
        // type is later switched back to by delimiter.
        endOfRecordDelimiterProperty.setValue(handlerProps.getEndOfRecord());
        valueOfNullProperty.setValue(handlerProps.getValueOfNull());

    }
    
    /**
     * Reverse of synchronizeFromBeanToPropertyGroup: reads each property of the group and sets the
     * matching field of the bean, turning the end-of-record display string back into the numeric
     * code.
     */
    @Override
    public void synchronizeFromPropertyGroupToBean(PropertyGroup pg, Object bean)
            throws MetadataException {
        
        // The same type checks as the other direction, done before any cast.
        if (!(bean instanceof FixedWidthDataHandlerProperties)) {
            throw new MetadataException("Object is not of type FixedWidthDataHandlerProperties");
        }
        if (!(pg instanceof FixedWidthDataHandlerPropertyGroup)) {
            throw new MetadataException("Property Group is not of type FixedWidthDataHandlerPropertyGroup");
        }
        
        FixedWidthDataHandlerProperties handlerProps = (FixedWidthDataHandlerProperties) bean;
        FixedWidthDataHandlerPropertyGroup fixedWidthDHPG = (FixedWidthDataHandlerPropertyGroup)pg;
        
        PadCharacterPropertyGroup padCharacterTopPG = (PadCharacterPropertyGroup) fixedWidthDHPG.getProperty("PadCharacter");
        PadCharacterForNumericProperty padCharacterPropertyNum = (PadCharacterForNumericProperty) padCharacterTopPG.getProperty("PadCharacterNumeric");
        PadCharacterForNonNumericProperty padCharacterPropertyNonNum = (PadCharacterForNonNumericProperty) padCharacterTopPG.getProperty("PadCharacterNonNumeric");
        AlignmentPropertyGroup alignmentTopPG = (AlignmentPropertyGroup)fixedWidthDHPG.getProperty("Alignment"); 
        AlignmentForNumericProperty alignmentPropertyNum = (AlignmentForNumericProperty) alignmentTopPG.getProperty("AlignmentNumeric");
        AlignmentForNonNumericProperty alignmentPropertyNonNum = (AlignmentForNonNumericProperty) alignmentTopPG.getProperty("AlignmentNonNumeric");
        FieldWidthProperty fieldWidthProperty = (FieldWidthProperty)fixedWidthDHPG.getProperty("FieldWidth");
        TruncationProperty truncationProperty = (TruncationProperty)fixedWidthDHPG.getProperty("Truncation"); 
        EncodingProperty encodingProperty = (EncodingProperty)fixedWidthDHPG.getProperty("Encoding");
        HasHeaderProperty headerPresentProperty = (HasHeaderProperty)fixedWidthDHPG.getProperty("HeaderPresent");
        EndOfRecordTypeProperty endOfRecordTypeProperty = (EndOfRecordTypeProperty)fixedWidthDHPG.getProperty("EndOfRecordType");
        EndOfRecordProperty endOfRecordDelimiterProperty = (EndOfRecordProperty)fixedWidthDHPG.getProperty("EndOfRecordDelimiter");
        ValueOfNullProperty valueOfNullProperty = (ValueOfNullProperty)fixedWidthDHPG.getProperty("ValueOfNull");
        
    
        // set the configuration from fixedWidthDataHandlerPropertyGroup to handlerProps
        handlerProps.setFieldWidth(fieldWidthProperty.getValues());
        // The casts expect the group to hold pad characters as Character and the truncation and
        // header flags as Boolean; a flag with no value would throw a NullPointerException at
        // booleanValue.
        handlerProps.setPadCharacterForNumeric((Character)padCharacterPropertyNum.getValue());
        handlerProps.setPadCharacterForNonNumeric((Character)padCharacterPropertyNonNum.getValue());
        // Alignments are passed on as plain strings; FixedWidthBase.getAlignment later reads
        // "LEFT" and "BOTH" ignoring case and treats every other value as right alignment.
        handlerProps.setAlignmentForNumeric(alignmentPropertyNum.getValueAsString());
        handlerProps.setAlignmentForNonNumeric(alignmentPropertyNonNum.getValueAsString());
        handlerProps.setTruncation(((Boolean)truncationProperty.getValue()).booleanValue()); 
        handlerProps.setIsHeader(((Boolean)headerPresentProperty.getValue()).booleanValue());
        handlerProps.setValueOfNull(valueOfNullProperty.getValueAsString());
        handlerProps.setEncoding(encodingProperty.getValueAsString());
        // Only a value equal to "By delimiter" gives code 0; every other value, "By size"
        // included, gives 1, which the handler reads as records ended by size. The value must be
        // non-null because equals is called on it.
        Object endOfRecordType = endOfRecordTypeProperty.getValue();
        if (endOfRecordType.equals("By delimiter")) {
            handlerProps.setEndOfRecordType(0);
        } else {
            handlerProps.setEndOfRecordType(1);
        }
        // As in the other direction, the delimiter is stored even when records end by size.
        handlerProps.setEndOfRecord(endOfRecordDelimiterProperty.getValueAsString());
        
    }

    /**
     * @see commonj.connector.metadata.BindingConfigurationEdit#getEditableType()
     */
    public EditableType getEditableType() {
        // The class is its own EditableType, so the binding configuration edit hands back this
        // same instance.
        return this;
    }

    /**
     * @see commonj.connector.metadata.discovery.EditableType#isOptional()
     */
    public boolean isOptional() {
        // Marks this configuration as required rather than optional.
        return false;
    }

    /**
     * @see commonj.connector.metadata.BindingConfigurationEdit#setType(java.net.URI, javax.xml.namespace.QName)
     */
    public void setType(URI arg0, QName arg1) throws MetadataException {      
    }

}
