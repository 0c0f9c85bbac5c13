// Stand-in for the EMF SDO binding: an SDO Type over an EMF classifier.
package org.eclipse.emf.ecore.sdo;

import commonj.sdo.Type;

import org.eclipse.emf.ecore.EClassifier;

public interface EType extends Type {
    EClassifier getEClassifier();
}
