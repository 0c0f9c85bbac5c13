// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): a parameter mediation copying its parameters unchanged.
package com.ibm.wbit.mediation.model;

public interface PassThru extends ParameterMediation {
}
