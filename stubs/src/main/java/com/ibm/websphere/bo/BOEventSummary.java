// Stand-in for the business-object runtime: the event summary of a business graph (object event ids and events).
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;

public interface BOEventSummary {
    String getEvent(DataObject dataObject);
    void setEvent(DataObject dataObject, String event);
    String getObjectEventID(DataObject dataObject);
    void setObjectEventID(DataObject dataObject, String objectEventID);
}
