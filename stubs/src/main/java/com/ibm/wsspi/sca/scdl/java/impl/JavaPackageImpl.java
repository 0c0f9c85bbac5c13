// Stand-in for the SCA module description model: builds its Java package (Java interfaces and implementations); a Java interface's type is read
// from the project's Java model when the component lies in a workspace project, else from the class (operations with their parameters as input either way).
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
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.Signature;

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

        /**
         * The type read from the Java interface: from the source of the project that holds the
         * component, else from the class; null when neither has it.
         */
        public InterfaceType getInterfaceType() {
            if (super.getInterfaceType() == null && getInterface() != null) {
                URI uri = eResource() == null ? null : eResource().getURI();
                IProject project = uri != null && uri.isPlatformResource() && ResourcesPlugin.getPlugin() != null
                        ? ResourcesPlugin.getWorkspace().getRoot().getProject(uri.segment(1)) : null;
                try {
                    if (project != null && project.exists()) {
                        IType type = JavaCore.create(project).findType(getInterface());
                        if (type == null) {
                            return null;
                        }
                        setInterfaceType(new JavaInterfaceType(type));
                    } else {
                        setInterfaceType(new JavaInterfaceType(Class.forName(getInterface(), false, Thread.currentThread().getContextClassLoader())));
                    }
                } catch (ClassNotFoundException | JavaModelException e) {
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
                    List<String> names = new ArrayList<String>();
                    List<String> types = new ArrayList<String>();
                    for (Parameter p : m.getParameters()) {
                        names.add(p.getName());
                        types.add(p.getType().getSimpleName());
                    }
                    operations.add(new JavaOperationType(m.getName(), names, types));
                }
            }
        }

        JavaInterfaceType(IType type) throws JavaModelException {
            name = type.getElementName();
            uri = "java:/" + type.getPackageFragment().getElementName();
            for (IMethod m : type.getMethods()) {
                List<String> types = new ArrayList<String>();
                for (String t : m.getParameterTypes()) {
                    types.add(Signature.getSimpleName(Signature.toString(Signature.getTypeErasure(t))));
                }
                operations.add(new JavaOperationType(m.getElementName(), List.of(m.getParameterNames()), types));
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

        /** The XML type of a Java type of that simple name; a class of its own for any other type. */
        static EClassifier classifier(String javaType) {
            for (EClassifier c : XMLTypePackage.eINSTANCE.getEClassifiers()) {
                if (c instanceof EDataType && c.getInstanceClass() != null && !c.getInstanceClass().isArray()
                        && javaType.equals(c.getInstanceClass().getSimpleName())) {
                    return c;
                }
            }
            EClass type = EcoreFactory.eINSTANCE.createEClass();
            type.setName(javaType);
            return type;
        }

        class JavaOperationType implements OperationType, Serializable {
            private final String name;
            private final List<String> parameterNames;
            private final List<String> parameterTypes;
            private transient Type inputType;

            JavaOperationType(String name, List<String> parameterNames, List<String> parameterTypes) {
                this.name = name;
                this.parameterNames = parameterNames;
                this.parameterTypes = parameterTypes;
            }

            public String getName() {
                return name;
            }

            /**
             * A wrapper with one property for each parameter, named as the method's source or class file
             * declares them; built again where the operation arrives with a message's headers.
             */
            public synchronized Type getInputType() {
                if (inputType != null) {
                    return inputType;
                }
                EClass wrapper = EcoreFactory.eINSTANCE.createEClass();
                wrapper.setName(name);
                for (int i = 0; i < parameterNames.size(); i++) {
                    EClassifier type = classifier(parameterTypes.get(i));
                    EStructuralFeature f = type instanceof EClass ? EcoreFactory.eINSTANCE.createEReference() : EcoreFactory.eINSTANCE.createEAttribute();
                    f.setName(parameterNames.get(i));
                    f.setEType(type);
                    wrapper.getEStructuralFeatures().add(f);
                }
                inputType = SDOUtil.adaptType(wrapper);
                return inputType;
            }

            public Type getOutputType() {
                return null;
            }

            public boolean isWrapperType(Type t) {
                return t == getInputType();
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
