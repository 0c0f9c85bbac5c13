// Stand-in for the business-object runtime: business graph, change summary and event summary of a business object.
package com.ibm.websphere.bo;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;

public interface BODataObject {
    DataObject getBusinessGraph(DataObject dataObject);
    ChangeSummary getChangeSummary(DataObject dataObject);
    BOEventSummary getEventSummary(DataObject dataObject);
    DataObject getRootBusinessObject(DataObject dataObject);
}
