// Stand-in for the SCA module description model: builds its WSDL port type package; a port type's interface type is the one the running module sets.
package com.ibm.wsspi.sca.scdl.wsdl.impl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.ModelObjects;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class WSDLPackageImpl extends EPackageImpl implements WSDLPackage {
    private static WSDLPackageImpl instance;

    private WSDLPackageImpl() {
        // The factory builds a port type object for whatever class it is asked for, whereas a
        // generated EMF factory throws IllegalArgumentException for a class that is not one of its
        // package's.
        super(eNS_URI, new EFactoryImpl() {
            public EObject create(EClass eClass) {
                return new WSDLPortTypeImpl(eClass);
            }
        });
    }

    public static synchronized WSDLPackage init() {
        if (instance == null) {
            instance = new WSDLPackageImpl();
            instance.setName("wsdl");
            instance.setNsPrefix("wsdl");
            instance.setNsURI(eNS_URI);
            EClass portType = EcoreFactory.eINSTANCE.createEClass();
            portType.setName("WSDLPortType");
            portType.setInstanceClass(WSDLPortType.class);
            portType.getESuperTypes().add(SCDLPackage.eINSTANCE.getInterface());
            EAttribute name = EcoreFactory.eINSTANCE.createEAttribute();
            name.setName("portType");
            name.setEType(XMLTypePackage.Literals.QNAME);
            portType.getEStructuralFeatures().add(name);
            instance.getEClassifiers().add(portType);
            EPackage.Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    static class WSDLPortTypeImpl extends ModelObjects.InterfaceImpl implements WSDLPortType {
        WSDLPortTypeImpl(EClass eClass) {
            super(eClass);
        }

        public Object getPortType() {
            return eGet(eClass().getEStructuralFeature("portType"));
        }
    }
}
