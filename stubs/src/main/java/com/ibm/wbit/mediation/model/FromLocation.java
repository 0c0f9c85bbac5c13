// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): where a parameter binding reads its value.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.ecore.EObject;

public interface FromLocation extends EObject {
    TLocationType getLocation();

    TParamType getParamType();

    String getParam();

    /** The constant of a set-value binding. */
    String getValue();
}
