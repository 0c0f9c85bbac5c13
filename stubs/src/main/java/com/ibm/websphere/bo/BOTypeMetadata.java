// Stand-in for the business-object runtime: schema annotations of business-object types as data objects.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;

import java.io.IOException;

public interface BOTypeMetadata {
    DataObject transformAnnotationToDataObject(String annotation) throws IOException;
}
