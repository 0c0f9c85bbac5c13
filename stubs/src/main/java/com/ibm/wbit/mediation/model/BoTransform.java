// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): a parameter mediation through a business-object map.
package com.ibm.wbit.mediation.model;

public interface BoTransform extends ParameterMediation {
    /** The QName of the map. */
    Object getMapname();
}
