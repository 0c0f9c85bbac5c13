// Stand-in for the integration tooling's mediation component model (not served by any registry): its package of mediation implementations.
package com.ibm.wbit.sca.scdl.mediation;

import org.eclipse.emf.ecore.EPackage;

public interface MediationPackage extends EPackage {
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbit/scdl/mediation/6.0.0";

    MediationPackage eINSTANCE = com.ibm.wbit.sca.scdl.mediation.impl.MediationPackageImpl.init();
}
