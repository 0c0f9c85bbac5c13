// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): a parameter mediation by a Java class.
package com.ibm.wbit.mediation.model;

public interface JavaSnippet extends ParameterMediation {
    String getJavaclass();
}
