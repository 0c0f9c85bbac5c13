// Stand-in for the SCA module description model: builds its Java package (Java interfaces and implementations); a Java interface's type is read from the class by reflection.
package com.ibm.wsspi.sca.scdl.java.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.ModelObjects;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;

import commonj.sdo.Type;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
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

public class JavaPackageImpl extends EPackageImpl implements JavaPackage {
    private static JavaPackageImpl instance;

    private JavaPackageImpl() {
        super(eNS_URI, new EFactoryImpl() {
            public EObject create(EClass eClass) {
                return eClass.getName().equals("JavaImplementation") ? new JavaImplementationImpl(eClass) : new JavaInterfaceImpl(eClass);
            }
        });
    }

    public static synchronized JavaPackage init() {
        if (instance == null) {
            instance = new JavaPackageImpl();
            instance.setName("java");
            instance.setNsPrefix("java");
            instance.setNsURI(eNS_URI);
            EClass javaInterface = EcoreFactory.eINSTANCE.createEClass();
            javaInterface.setName("JavaInterface");
            javaInterface.setInstanceClass(JavaInterface.class);
            javaInterface.getESuperTypes().add(SCDLPackage.eINSTANCE.getInterface());
            EAttribute name = EcoreFactory.eINSTANCE.createEAttribute();
            name.setName("interface");
            name.setEType(EcorePackage.Literals.ESTRING);
            javaInterface.getEStructuralFeatures().add(name);
            instance.getEClassifiers().add(javaInterface);
            EClass javaImplementation = EcoreFactory.eINSTANCE.createEClass();
            javaImplementation.setName("JavaImplementation");
            javaImplementation.setInstanceClass(JavaImplementation.class);
            javaImplementation.getESuperTypes().add(SCDLPackage.eINSTANCE.getImplementation());
            EAttribute className = EcoreFactory.eINSTANCE.createEAttribute();
            className.setName("class");
            className.setEType(EcorePackage.Literals.ESTRING);
            javaImplementation.getEStructuralFeatures().add(className);
            instance.getEClassifiers().add(javaImplementation);
            EPackage.Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    static class JavaInterfaceImpl extends ModelObjects.InterfaceImpl implements JavaInterface {
        JavaInterfaceImpl(EClass eClass) {
            super(eClass);
        }

        public String getInterface() {
            return (String) eGet(eClass().getEStructuralFeature("interface"));
        }

        /** The type read from the Java interface class; null when the class cannot be loaded. */
        public InterfaceType getInterfaceType() {
            if (super.getInterfaceType() == null && getInterface() != null) {
                try {
                    setInterfaceType(new JavaInterfaceType(Class.forName(getInterface(), false, Thread.currentThread().getContextClassLoader())));
                } catch (ClassNotFoundException e) {
                    return null;
                }
            }
            return super.getInterfaceType();
        }
    }

    static class JavaImplementationImpl extends DynamicEObjectImpl implements JavaImplementation {
        JavaImplementationImpl(EClass eClass) {
            super(eClass);
        }

        public String getClass_() {
            return (String) eGet(eClass().getEStructuralFeature("class"));
        }

        public Component getComponent() {
            return eContainer() instanceof Component ? (Component) eContainer() : null;
        }

        public List getImplementationQualifiers() {
            return (List) eGet(eClass().getEStructuralFeature("implementationQualifiers"));
        }
    }

    /** A Java interface's type: one operation for each public method; it travels in the headers of messages. */
    static class JavaInterfaceType implements InterfaceType, Serializable {
        private final String name;
        private final String uri;
        private final List operations = new ArrayList();

        JavaInterfaceType(Class<?> type) {
            name = type.getSimpleName();
            uri = "java:/" + type.getPackage().getName();
            for (Method m : type.getMethods()) {
                if (!Modifier.isStatic(m.getModifiers())) {
                    operations.add(new JavaOperationType(m.getName()));
                }
            }
        }

        public String getName() {
            return name;
        }

        public String getURI() {
            return uri;
        }

        public List getOperationTypes() {
            return operations;
        }

        class JavaOperationType implements OperationType, Serializable {
            private final String name;

            JavaOperationType(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            /** Java parameters have no SDO type here. */
            public Type getInputType() {
                return null;
            }

            public Type getOutputType() {
                return null;
            }

            public boolean isWrapperType(Type t) {
                return false;
            }

            public InterfaceType getInterfaceType() {
                return JavaInterfaceType.this;
            }

            public List getExceptionTypes() {
                return Collections.EMPTY_LIST;
            }
        }
    }
}
