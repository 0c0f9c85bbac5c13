// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): a parameter mediation setting a constant value.
package com.ibm.wbit.mediation.model;

public interface SetValue extends ParameterMediation {
}
