// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): the objects of its classes, holding their features dynamically.
package com.ibm.wbit.mediation.model.impl;

import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.PassThru;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.model.TLocationType;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * Each object is a DynamicEObjectImpl, and its getters look the feature up by name on every call.
 * Generated EMF model classes instead keep each feature in a field of their own.
 */
class ModelObjects {
    static EObject create(EClass eClass) {
        String name = eClass.getName();
        if ("BoTransform".equals(name)) return new BoTransformImpl(eClass);
        if ("DocumentRoot".equals(name)) return new DocumentRootImpl(eClass);
        if ("FromLocation".equals(name)) return new FromLocationImpl(eClass);
        if ("InterfaceMediation".equals(name)) return new InterfaceMediationImpl(eClass);
        if ("JavaSnippet".equals(name)) return new JavaSnippetImpl(eClass);
        if ("OperationBinding".equals(name)) return new OperationBindingImpl(eClass);
        if ("ParameterBinding".equals(name)) return new ParameterBindingImpl(eClass);
        if ("PassThru".equals(name)) return new PassThruImpl(eClass);
        if ("SetValue".equals(name)) return new SetValueImpl(eClass);
        if ("ToLocation".equals(name)) return new ToLocationImpl(eClass);
        // Any class name not listed above yields a plain dynamic object, and so does the abstract
        // ParameterMediation. A generated EMF factory throws IllegalArgumentException for a class
        // it cannot create.
        return new Base(eClass);
    }

    static class Base extends DynamicEObjectImpl {
        Base(EClass eClass) {
            super(eClass);
        }

        Object get(String feature) {
            return eGet(eClass().getEStructuralFeature(feature));
        }
    }

    static class DocumentRootImpl extends Base implements DocumentRoot {
        DocumentRootImpl(EClass c) { super(c); }
        public InterfaceMediation getInterfaceMediation() { return (InterfaceMediation) get("interfaceMediation"); }
    }

    static class InterfaceMediationImpl extends Base implements InterfaceMediation {
        InterfaceMediationImpl(EClass c) { super(c); }
        public String getName() { return (String) get("name"); }
        public InterfaceSet getInterfaces() { return (InterfaceSet) get("interfaces"); }
        public ReferenceSet getReferences() { return (ReferenceSet) get("references"); }
        public EList getOperationBinding() { return (EList) get("operationBinding"); }
    }

    static class OperationBindingImpl extends Base implements OperationBinding {
        OperationBindingImpl(EClass c) { super(c); }
        public String getSource() { return (String) get("source"); }
        public String getTarget() { return (String) get("target"); }
        public EList getParameterMediation() { return (EList) get("parameterMediation"); }
    }

    static class ParameterMediationImpl extends Base {
        ParameterMediationImpl(EClass c) { super(c); }
        public EList getParameterBinding() { return (EList) get("parameterBinding"); }
        public Object getSrcFaultType() { return get("srcFaultType"); }
        public Object getTgtFaultType() { return get("tgtFaultType"); }
    }

    static class BoTransformImpl extends ParameterMediationImpl implements BoTransform {
        BoTransformImpl(EClass c) { super(c); }
        public Object getMapname() { return get("mapname"); }
    }

    static class PassThruImpl extends ParameterMediationImpl implements PassThru {
        PassThruImpl(EClass c) { super(c); }
    }

    static class SetValueImpl extends ParameterMediationImpl implements SetValue {
        SetValueImpl(EClass c) { super(c); }
    }

    static class JavaSnippetImpl extends ParameterMediationImpl implements JavaSnippet {
        JavaSnippetImpl(EClass c) { super(c); }
        public String getJavaclass() { return (String) get("javaclass"); }
    }

    static class ParameterBindingImpl extends Base implements ParameterBinding {
        ParameterBindingImpl(EClass c) { super(c); }
        public FromLocation getFrom() { return (FromLocation) get("from"); }
        public EList getTo() { return (EList) get("to"); }
    }

    static class LocationImpl extends Base {
        LocationImpl(EClass c) { super(c); }
        public TLocationType getLocation() { return (TLocationType) get("location"); }
        public TParamType getParamType() { return (TParamType) get("paramType"); }
        public String getParam() { return (String) get("param"); }
    }

    static class FromLocationImpl extends LocationImpl implements FromLocation {
        FromLocationImpl(EClass c) { super(c); }
        public String getValue() { return (String) get("value"); }
    }

    static class ToLocationImpl extends LocationImpl implements ToLocation {
        ToLocationImpl(EClass c) { super(c); }
    }
}
