package com.ibm.wbiserver.datahandler;

import com.ibm.wbiservers.datahandler.atom.ATOMConfigPropertyGroup;

import commonj.connector.metadata.BindingConfigurationEdit;
import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.EditableType;
import commonj.connector.metadata.discovery.properties.PropertyGroup;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;
import commonj.connector.metadata.discovery.properties.TableProperty;
import commonj.connector.metadata.discovery.properties.extensions.BindingTypeBeanProperty;

import java.net.URI;

import javax.xml.namespace.QName;

/**
 * Synchronization methods to read and write the metadata to the ATOMDataHandler
 * bean object.
 */

public class ATOMDataHandlerConfiguration implements EditableType,
        BindingConfigurationEdit {

    /**
     * Create properties
     * 
     * @see commonj.connector.metadata.discovery.EditableType#createProperties()
     */
    public PropertyGroup createProperties() {
        // The sync methods below look up "Encoding" and "Mime Type Handler Table" by name, so the
        // group returned here must define both. A new group is returned on every call.
        return new ATOMConfigPropertyGroup();
    }

    /**
     * Utility method to make sure casting of arguments in the following methods
     * will succeed. Will not change the state of the arguments passed in.
     * 
     * @param bean
     *            Object to check for type.
     * @param group
     *            Object to check for type.
     * @throws MetadataException
     *             if the the arguments are not of a specific type.
     */
    private void validateArguments(Object bean, PropertyGroup group)
            throws MetadataException {

        // Both sync methods cast without further checks. The types are verified here first so a
        // mismatch surfaces as MetadataException rather than ClassCastException.
        if (!(bean instanceof ATOMDataHandlerProperties)) {
            throw new MetadataException(
                    "Bean is not of type ATOMDataHandlerProperties");
        }
        if (!(group instanceof ATOMConfigPropertyGroup)) {
            throw new MetadataException(
                    "Property group is not of type ATOMConfigPropertyGroup");
        }
    }

    /**
     * Set the property group based on the bean object.
     * 
     * @param bean
     *            The ATOMDataHandlerProperties object that is used in the
     *            established binding.
     * @param group
     *            The properties for the ATOMDataHandler.
     * @throws MetadataException
     *             when the arguments are of the wrong type.
     */
    public void synchronizeFromBeanToPropertyGroup(Object bean,
            PropertyGroup group) throws MetadataException {

        // Check arguments for case
        validateArguments(bean, group);

        // Cast objects to appropriate type
        ATOMDataHandlerProperties cfg = (ATOMDataHandlerProperties) bean;

        ATOMMimeTypeHandler[] mth = cfg.getMimeTypeHandlers();
        // With no handlers the table is left as it was. Otherwise it is cleared first, so the rows
        // are replaced and not appended.
        if (mth != null) {
            TableProperty table = (TableProperty) group
                    .getProperty("Mime Type Handler Table");
            table.unSet();

            // Add one table row per mime type handler.
            for (ATOMMimeTypeHandler handle : mth) {
                String mimeType = handle.getMimeType();
                BindingTypeBeanProperty bind = handle.getDataHandler();
                // Column 0 holds the MIME type and column 1 the data handler QName.
                // synchronizeFromPropertyGroupToBean reads the same positions, so the two must
                // stay in step. A handler without a data handler leaves column 1 unset, which
                // ATOMDataHandler reads as no handler.
                SingleValuedProperty[] row = table.createNewRow();
                row[0].setValue(mimeType);
                QName name = bind == null ? null : bind.getValue();
                if (name != null) {
                    row[1].setValue(name);
                }
            }
        }

        // Copy the encoding into the property group.
        SingleValuedProperty svp = (SingleValuedProperty) group
                .getProperty("Encoding");
        // A null encoding is copied as is.
        svp.setValue(cfg.getEncoding());

    }

    /**
     * Get the property values from the property group instance and set them
     * onto the bean instance.
     * 
     * @throws MetadataException
     *             when an arguement is determined to be the wrong type.
     */
    public void synchronizeFromPropertyGroupToBean(PropertyGroup group,
            Object bean) throws MetadataException {

        // Check arguments for case
        validateArguments(bean, group);

        // Cast objects to appropriate type
        ATOMDataHandlerProperties cfg = (ATOMDataHandlerProperties) bean;

        // Walk through the properties and pull out the values.
        SingleValuedProperty svp = (SingleValuedProperty) group
                .getProperty("Encoding");
        // A null value passes through, and setBindingContext then keeps its UTF-8 default.
        cfg.setEncoding((String) svp.getValue());

        // Walk through the properties and pull out the values.
        TableProperty table = (TableProperty) group
                .getProperty("Mime Type Handler Table");
        // An empty table gives a zero-length array, not null, so setBindingContext builds an empty
        // handler map.
        int rowCount = table.rowCount();
        ATOMMimeTypeHandler[] mth = new ATOMMimeTypeHandler[rowCount];
        for (int i = 0; i < rowCount; ++i) {
            SingleValuedProperty[] row = table.getRowProperties(i);
            String mimeType = (String) row[0].getValue();
            QName qName = (QName) row[1].getValue();
            // Each row gets its own binding property, limited to data handler bindings, holding
            // that row's QName.
            BindingTypeBeanProperty bindingType = new BindingTypeBeanProperty(
                    new String[] { "BindingKind_DataHandler" });
            bindingType.setValue(qName);
            mth[i] = new ATOMMimeTypeHandler();
            mth[i].setMimeType(mimeType);
            mth[i].setDataHandler(bindingType);
        }

        // Set it onto the ATOMDataHandlerProperties
        cfg.setMimeTypeHandlers(mth);

    }

    /**
     * Get a reference to this EditableTypePlugIn instance.
     * 
     * @return The fact that this is an EditableType.
     */
    public EditableType getEditableType() {
        return this;
    }

    /**
     * This method does nothing.
     * 
     * @see commonj.connector.metadata.discovery.EditableType#setType(URI,
     *      QName)
     */
    public void setType(URI filename, QName name) throws MetadataException {
        // Do nothing.

    }

    /**
     * @return false.
     * @see commonj.connector.metadata.discovery.EditableType#isOptional()
     */
    public boolean isOptional() {
        return false;
    }

}
