// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): its metamodel, built in code and registered under its namespace.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.ecore.EPackage;

public interface InterfaceMediationPackage extends EPackage {
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0";

    InterfaceMediationPackage eINSTANCE = com.ibm.wbit.mediation.model.impl.InterfaceMediationPackageImpl.init();
}
