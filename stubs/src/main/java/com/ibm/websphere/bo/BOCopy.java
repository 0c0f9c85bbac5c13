// Stand-in for the business-object runtime: deep copy of a business object.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;

public interface BOCopy {
    DataObject copy(DataObject dataObject);
}
