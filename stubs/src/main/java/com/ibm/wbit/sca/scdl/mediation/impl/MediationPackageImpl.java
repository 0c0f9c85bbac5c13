// Stand-in for the integration tooling's mediation component model (not served by any registry): builds its package.
package com.ibm.wbit.sca.scdl.mediation.impl;

import com.ibm.wbit.sca.scdl.mediation.MediationImplementation;
import com.ibm.wbit.sca.scdl.mediation.MediationPackage;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class MediationPackageImpl extends EPackageImpl implements MediationPackage {
    private static MediationPackageImpl instance;

    private MediationPackageImpl() {
        super(eNS_URI, new EFactoryImpl() {
            public EObject create(EClass eClass) {
                return new MediationImplementationImpl(eClass);
            }
        });
    }

    public static synchronized MediationPackage init() {
        if (instance == null) {
            instance = new MediationPackageImpl();
            instance.setName("mediation");
            instance.setNsPrefix("mediation");
            instance.setNsURI(eNS_URI);
            EClass implementation = EcoreFactory.eINSTANCE.createEClass();
            implementation.setName("MediationImplementation");
            implementation.setInstanceClass(MediationImplementation.class);
            implementation.getESuperTypes().add(SCDLPackage.eINSTANCE.getImplementation());
            EAttribute ifmFile = EcoreFactory.eINSTANCE.createEAttribute();
            ifmFile.setName("ifmFile");
            ifmFile.setEType(EcorePackage.Literals.ESTRING);
            implementation.getEStructuralFeatures().add(ifmFile);
            instance.getEClassifiers().add(implementation);
            EPackage.Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    static class MediationImplementationImpl extends DynamicEObjectImpl implements MediationImplementation {
        MediationImplementationImpl(EClass eClass) {
            super(eClass);
        }

        public String getIfmFile() {
            return (String) eGet(eClass().getEStructuralFeature("ifmFile"));
        }

        public Component getComponent() {
            return eContainer() instanceof Component ? (Component) eContainer() : null;
        }

        public List getImplementationQualifiers() {
            return (List) eGet(eClass().getEStructuralFeature("implementationQualifiers"));
        }
    }
}
