// Stand-in for the EMF SDO binding: an SDO change summary kept as an EMF change description.
package org.eclipse.emf.ecore.sdo;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;

import org.eclipse.emf.ecore.change.ChangeDescription;

public interface EChangeSummary extends ChangeSummary, ChangeDescription {
    boolean isChanged(DataObject dataObject);
}
