// Stand-in for the business-object runtime: the change summary of the business graph holding an object.
package com.ibm.websphere.bo;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;

public interface BOChangeSummary {
    DataObject getOldContainer(DataObject dataObject);
    ChangeSummary.Setting getOldValue(DataObject dataObject, String propertyName);
    boolean isUpdated(DataObject dataObject);
    Property getOldContainmentProperty(DataObject dataObject);
    void markCreated(DataObject dataObject);
    void markUpdated(DataObject dataObject);
    void markDeleted(DataObject dataObject);
    void addOldValue(DataObject dataObject, String propertyName, Object oldValue, boolean isSet);
    void markSimpleTypeCreated(Object value, DataObject dataObject, String propertyName);
    void markSimpleTypeDeleted(Object value, DataObject dataObject, String propertyName);
    void removeChanges(DataObject dataObject);
}
