// Stand-in for the SCA module description model: the objects of its classes, holding their features dynamically.
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAtAttribute;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.ModuleAndLibraryAttributes;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.Reliability;
import com.ibm.wsspi.sca.scdl.ReliabilityAttribute;
import com.ibm.wsspi.sca.scdl.ReferenceQualifier;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xml.type.AnyType;

public class ModelObjects {

    static class Base extends EObjectImpl {
        Base(EClass eClass) {
            eSetClass(eClass);
        }

        Object get(String name) {
            return eGet(eClass().getEStructuralFeature(name));
        }

        void set(String name, Object value) {
            eSet(eClass().getEStructuralFeature(name), value);
        }

        /** The value of the enumeration whose literal the feature holds; its first value when unset, null when unknown. */
        <E extends Enumerator> E literal(String name, E[] values) {
            if (get(name) == null) {
                return values[0];
            }
            for (E e : values) {
                if (e.getLiteral().equals(get(name))) {
                    return e;
                }
            }
            return null;
        }

        @SuppressWarnings("unchecked")
        <T> EList<T> list(String name) {
            return (EList<T>) eGet(eClass().getEStructuralFeature(name));
        }
    }

    public static class PortImpl extends Base implements Port {
        public PortImpl(EClass eClass) {
            super(eClass);
        }

        public String getName() {
            return (String) get("name");
        }

        public Part getPart() {
            return (Part) get("part");
        }

        public EList<InterfaceQualifier> getInterfaceQualifiers() {
            return list("interfaceQualifiers");
        }
    }

    public static class InterfaceImpl extends Base implements Interface {
        private InterfaceType interfaceType;

        public InterfaceImpl(EClass eClass) {
            super(eClass);
        }

        public EList<Operation> getOperations() {
            return list("operations");
        }

        public EList<InterfaceQualifier> getInterfaceQualifiers() {
            return list("interfaceQualifiers");
        }

        public InterfaceType getInterfaceType() {
            return interfaceType;
        }

        public void setInterfaceType(InterfaceType interfaceType) {
            this.interfaceType = interfaceType;
        }

        public InteractionStyle getPreferredInteractionStyle() {
            String style = (String) get("preferredInteractionStyle");
            for (InteractionStyle s : InteractionStyle.values()) {
                if (s.getLiteral().equals(style)) {
                    return s;
                }
            }
            return null;
        }
    }

    public static class ReferenceImpl extends Base implements Reference {
        public ReferenceImpl(EClass eClass) {
            super(eClass);
        }

        public String getName() {
            return (String) get("name");
        }

        public String getMultiplicity() {
            return (String) get("multiplicity");
        }

        public EList<Interface> getInterfaces() {
            return list("interfaces");
        }

        public EList<Wire> getWires() {
            return list("wires");
        }

        public EList<ReferenceQualifier> getReferenceQualifiers() {
            return list("referenceQualifiers");
        }
    }

    public static class ReferenceSetImpl extends Base implements ReferenceSet {
        public ReferenceSetImpl(EClass eClass) {
            super(eClass);
        }

        public EList<Reference> getReferences() {
            return list("references");
        }

        public EList<ReferenceQualifier> getReferenceQualifiers() {
            return list("referenceQualifiers");
        }
    }

    public static class InterfaceSetImpl extends Base implements InterfaceSet {
        public InterfaceSetImpl(EClass eClass) {
            super(eClass);
        }

        public EList<Interface> getInterfaces() {
            return list("interfaces");
        }

        public EList<InterfaceQualifier> getInterfaceQualifiers() {
            return list("interfaceQualifiers");
        }

        /** The part whose interface set this is. */
        public Part getPart() {
            return eContainer() instanceof Part ? (Part) eContainer() : null;
        }

        public String getName() {
            return getPart() == null ? null : getPart().getName();
        }
    }

    public static class PartImpl extends Base implements Part {
        private Aggregate aggregate;

        PartImpl(EClass eClass) {
            super(eClass);
        }

        public String getName() {
            return (String) get("name");
        }

        public void setName(String name) {
            set("name", name);
        }

        public String getDisplayName() {
            return (String) get("displayName");
        }

        public void setDisplayName(String displayName) {
            set("displayName", displayName);
        }

        public InterfaceSet getInterfaceSet() {
            return (InterfaceSet) get("interfaceSet");
        }

        public void setInterfaceSet(InterfaceSet interfaceSet) {
            set("interfaceSet", interfaceSet);
        }

        public Aggregate getAggregate() {
            return aggregate;
        }

        /** Places the part in the module it runs in. */
        public void setAggregate(Aggregate aggregate) {
            this.aggregate = aggregate;
        }
    }

    public static class ComponentImpl extends PartImpl implements Component {
        public ComponentImpl(EClass eClass) {
            super(eClass);
        }

        public Implementation getImplementation() {
            Object implementation = get("implementation");
            return implementation instanceof Implementation ? (Implementation) implementation : null;
        }

        public ReferenceSet getReferenceSet() {
            return (ReferenceSet) get("referenceSet");
        }
    }

    public static class ImportImpl extends PartImpl implements Import {
        public ImportImpl(EClass eClass) {
            super(eClass);
        }

        public Object getBinding() {
            return get("binding");
        }
    }

    public static class ExportImpl extends PartImpl implements Export {
        public ExportImpl(EClass eClass) {
            super(eClass);
        }

        public String getTargetName() {
            return (String) get("targetName");
        }

        /** Null for an SCA export; a binding of a kind this model does not hold is one all the same. */
        public ExportBinding getBinding() {
            Object binding = get("binding");
            if (binding == null && eResource() instanceof XMLResource) {
                AnyType unknown = ((XMLResource) eResource()).getEObjectToExtensionMap().get(this);
                for (FeatureMap.Entry e : unknown == null ? ECollections.<FeatureMap.Entry>emptyEList() : unknown.getMixed()) {
                    if ("esbBinding".equals(e.getEStructuralFeature().getName())) {
                        return new ExportBinding() {
                        };
                    }
                }
            }
            return binding instanceof ExportBinding ? (ExportBinding) binding : null;
        }
    }

    public static class TransactionImpl extends Base implements Transaction {
        public TransactionImpl(EClass eClass) {
            super(eClass);
        }

        public TransactionAttribute getValue() {
            return literal("value", TransactionAttribute.values());
        }
    }

    public static class ReliabilityImpl extends Base implements Reliability {
        public ReliabilityImpl(EClass eClass) {
            super(eClass);
        }

        public ReliabilityAttribute getValue() {
            return literal("value", ReliabilityAttribute.values());
        }
    }

    public static class DeliverAsyncAtImpl extends Base implements DeliverAsyncAt {
        public DeliverAsyncAtImpl(EClass eClass) {
            super(eClass);
        }

        public DeliverAsyncAtAttribute getValue() {
            return literal("value", DeliverAsyncAtAttribute.values());
        }
    }

    public static class SCAImportBindingImpl extends Base implements SCAImportBinding {
        public SCAImportBindingImpl(EClass eClass) {
            super(eClass);
        }

        public String getModuleName() {
            return (String) get("module");
        }

        public String getExportName() {
            return (String) get("export");
        }
    }

    public static class WireImpl extends Base implements Wire {
        public WireImpl(EClass eClass) {
            super(eClass);
        }

        public String getTargetName() {
            return (String) get("targetName");
        }
    }

    /** A module: its name from sca.module, its parts and class loader from the application it runs for; the implementation of its component on the bus. */
    public static class ModuleImpl extends Base implements Module, Implementation {
        private final List<Component> components = new ArrayList<Component>();
        private final List<Import> imports = new ArrayList<Import>();
        private final List<Export> exports = new ArrayList<Export>();
        private ClassLoader classLoader;

        public ModuleImpl(EClass eClass) {
            super(eClass);
        }

        public String getName() {
            return (String) get("name");
        }

        public void setName(String name) {
            set("name", name);
        }

        public String getShortName() {
            return getName();
        }

        public ClassLoader getClassLoader() {
            return classLoader;
        }

        public void setClassLoader(ClassLoader classLoader) {
            this.classLoader = classLoader;
        }

        /**
         * Always null in this stub, whereas the SCA runtime gives the module's attributes.
         */
        public ModuleAndLibraryAttributes getModuleAttributes() {
            return null;
        }

        public List<Component> getComponents() {
            return components;
        }

        public List<Import> getImports() {
            return imports;
        }

        public List<Export> getExports() {
            return exports;
        }

        public Export getExport(String name) {
            for (Export e : exports) {
                if (name.equals(e.getName())) {
                    return e;
                }
            }
            return null;
        }

        public Component getComponent() {
            return null;
        }

        public List getImplementationQualifiers() {
            return ECollections.emptyEList();
        }

        /** A resource the module refers to, looked up in naming. */
        public Object lookupResource(String name) {
            try {
                return new javax.naming.InitialContext().lookup(name);
            } catch (javax.naming.NamingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
