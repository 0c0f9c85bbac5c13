// Stand-in for the member manager's SDO helper: adds entity and control objects to a request root.
package com.ibm.websphere.wim.util;

import com.ibm.websphere.wim.client.LocalServiceProvider;

import commonj.sdo.DataObject;

public class SDOHelper {
    public static DataObject createEntityDataObject(DataObject root, String nsURI, String entityType) {
        return root.createDataObject("entities", nsURI == null ? LocalServiceProvider.WIM_NS : nsURI, entityType);
    }

    public static DataObject createControlDataObject(DataObject root, String nsURI, String controlType) {
        return root.createDataObject("controls", nsURI == null ? LocalServiceProvider.WIM_NS : nsURI, controlType);
    }
}
