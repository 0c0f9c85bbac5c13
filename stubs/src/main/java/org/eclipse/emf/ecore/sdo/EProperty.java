// Stand-in for the EMF SDO binding: an SDO Property over an EMF structural feature.
package org.eclipse.emf.ecore.sdo;

import commonj.sdo.Property;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface EProperty extends Property {
    EStructuralFeature getEStructuralFeature();
}
