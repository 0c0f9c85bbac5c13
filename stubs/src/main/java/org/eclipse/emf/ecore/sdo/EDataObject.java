// Stand-in for the EMF SDO binding: a DataObject that is also an EMF EObject.
package org.eclipse.emf.ecore.sdo;

import commonj.sdo.DataObject;

import org.eclipse.emf.ecore.EObject;

public interface EDataObject extends EObject, DataObject {
}
