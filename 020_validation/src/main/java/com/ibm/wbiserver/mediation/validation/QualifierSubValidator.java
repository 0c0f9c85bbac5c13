/*
 * Checks that the qualifiers of a mediation component agree with those of the components it is
 * wired to, reporting each mismatch to an EMF diagnostic chain. The constructor reads the
 * component from the given resource once. It keeps its single interface and single reference, and
 * finds the interface its reference is wired to and the first reference in the module wired into
 * it. Each side is wrapped in an inner InterfaceQualifierSet or ReferenceQualifierSet, and the
 * implementation's transaction qualifier is noted. The public validate methods and queries then
 * only read these fields, comparing the mediation side with its counterpart and adding warnings or
 * info diagnostics. They return true whenever a side could not be resolved.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAtAttribute;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.ImplementationQualifier;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceQualifier;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Reliability;
import com.ibm.wsspi.sca.scdl.ReliabilityAttribute;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;
import com.ibm.wsspi.sca.scdl.Wire;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Validates the qualifiers of a mediation component against those of the
 * components it is wired to.
 */
public class QualifierSubValidator {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2005."; //$NON-NLS-1$

    /**
     * Taken from the document root of the resource. When it is null, every other field keeps its
     * default. The validate methods then return true without adding diagnostics,
     * mediationMultiplicity0toN returns false and isDeliverAsyncCommit returns true.
     */
    private Component mediationComponent;
    private InterfaceSet mediationInterfaceSet;
    private Interface mediationInterface;
    private ReferenceSet mediationReferenceSet;
    private Reference mediationReference;
    /**
     * Built only when the component's interface set holds exactly one interface. The target set
     * can still be null if the wiring cannot be followed to a matching interface.
     */
    private InterfaceQualifierSet medIntfQualifiers;
    private InterfaceQualifierSet tarIntfQualifiers;
    /**
     * Built only when the component's reference set holds exactly one reference. The source set is
     * null when no other component or default component has a wire targeting this component.
     */
    private ReferenceQualifierSet medRefQualifiers;
    private ReferenceQualifierSet srcRefQualifiers;

    /**
     * Stays LOCAL unless the constructor finds a Transaction implementation qualifier, so
     * isGlobalTransaction is false by default.
     */
    private TransactionAttribute medTransactionQualifier = TransactionAttribute.LOCAL_LITERAL;

    /**
     * Ctor for sub validator
     */
    public QualifierSubValidator(IFile moduleFile, Resource resource) {

        // A null resource leaves all fields at their defaults, so later calls behave as if nothing
        // could be checked.
        if (resource != null) {
            // Only the first content object is read and it is cast to DocumentRoot. An empty
            // contents list would make get(0) throw.
            DocumentRoot root = (DocumentRoot) resource.getContents().get(0);
            mediationComponent = root.getComponent();
            if (mediationComponent != null) {
                mediationInterfaceSet = mediationComponent.getInterfaceSet();
                if (mediationInterfaceSet != null) {
                    List intfs = mediationInterfaceSet.getInterfaces();
                    // Zero interfaces or two or more leave both interface qualifier sets null, so
                    // validateInterface will accept anything silently.
                    if (intfs != null && intfs.size() == 1) {
                        mediationInterface = (Interface) intfs.get(0);
                        medIntfQualifiers =
                            new InterfaceQualifierSet(
                                mediationComponent.getName(),
                                mediationInterfaceSet,
                                mediationInterface);
                        // The target is found by following the component's own reference wire, not
                        // by looking at its interface.
                        tarIntfQualifiers = getTargetInterfaceQualifiers(mediationComponent);
                    }
                }

                mediationReferenceSet = mediationComponent.getReferenceSet();
                if (mediationReferenceSet != null) {
                    List refs = mediationReferenceSet.getReferences();
                    // As with interfaces, only a single reference is supported. Otherwise the
                    // reference qualifier sets stay null and the reference checks pass.
                    if (refs != null && refs.size() == 1) {
                        mediationReference = (Reference) refs.get(0);
                        this.medRefQualifiers =
                            new ReferenceQualifierSet(
                                mediationComponent.getName(),
                                mediationReferenceSet,
                                mediationReference);
                        // The source is found by scanning the module for wires whose target name
                        // equals this component's name.
                        srcRefQualifiers = getSourceReferenceQualifiers(mediationComponent);
                    }
                }

                Implementation impl = mediationComponent.getImplementation();
                if (impl != null) {
                    // Only the first Transaction qualifier counts, because the loop breaks as soon
                    // as one is found.
                    List implQuals = impl.getImplementationQualifiers();
                    Iterator iter = implQuals.iterator();
                    while (iter.hasNext()) {
                        ImplementationQualifier implQual =
                            (ImplementationQualifier) iter.next();
                        // 22 is the classifier ID of Transaction
                        if (implQual.eClass().getClassifierID()
                            == 22) {
                            medTransactionQualifier =
                                ((Transaction) implQual).getValue();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * <p>
     * Validates the interface qualifiers of the mediation component against
     * those of the target component.
     * </p>
     * <p>
     * Unless the target accepts any interaction style, both should have the
     * same interaction style.
     * </p>
     * 
     * @return true if the interface is valid
     */
    public boolean validateInterface(
        Interface intf,
        DiagnosticChain diagnostic,
        Map context) {

        boolean isValid = true;
        // Identity comparison: only the exact interface object captured by the constructor is
        // checked, and any other interface is reported valid.
        if (intf == mediationInterface) {
            // A mediation interface with no resolvable target cannot be compared. It gets a
            // warning but still counts as valid.
            if (medIntfQualifiers != null && tarIntfQualifiers == null) {
                String msg =
                    ValidationPlugin.getResourceString(
                        "qual_target_intf_qualifier_not_verified");
                MediationValidationDiagnostic d =
                    new MediationValidationDiagnostic(
                        msg,
                        Diagnostic.WARNING, intf);
                diagnostic.add(d);
            } else if (medIntfQualifiers != null && tarIntfQualifiers != null) {
                // Both sides are known, so the interaction style comparison decides the result.
                isValid =
                    medIntfQualifiers.validateInterface(
                        tarIntfQualifiers,
                        intf,
                        diagnostic,
                        context);
            }
        }

        return isValid;
    }

    /**
     * <p>
     * Validates the reference qualifiers of the mediation component against
     * those of the source component.
     * </p>
     * <p>
     * Both should have the same reliability settings.
     * </p>
     * 
     * @return true if the reference is valid
     */
    public boolean validateReference(
        Reference ref,
        DiagnosticChain diagnostic,
        Map context) {

        boolean isValid = true;
        // The mediation reference exists but nothing in the module is wired into it. An export
        // that targets this component may still stand in as its source.
        if (medRefQualifiers != null && srcRefQualifiers == null) {
            // no source reference: an export targeting this component with a
            // matching interface needs no warning
            Module module = (Module) mediationComponent.getAggregate();
            if (module != null) {
                List exports = module.getExports();
                Iterator iter = exports.iterator();
                while (iter.hasNext()) {
                    Export ex = (Export) iter.next();
                    // Exports are matched to the component by name only.
                    if (ex.getTargetName().equals(mediationComponent.getName())) {
                        List intfTypes = mediationComponent.getInterfaceTypes();
                        // The interface comparison needs exactly one component interface type. If
                        // there is not exactly one, the break ends the export scan and the warning
                        // below is issued.
                        if (intfTypes != null && intfTypes.size() == 1) {
                            InterfaceType type =
                                (InterfaceType) intfTypes.get(0);

                            // compare interface types of component with that of this export
                            ListIterator its =
                                ex.getInterfaceSet().getInterfaces().listIterator();
                            // Any interface on the export with the same URI and name as the
                            // component's interface type ends validation with true and no warning.
                            // For example, if export E1 targets the component with non-matching
                            // interfaces and E2 matches, the scan continues past E1 and returns at
                            // E2.
                            while (its.hasNext()) {
                                Interface srcIntf = (Interface) its.next();
                                if (isSameInterface(
                                    type,
                                    srcIntf.getInterfaceType()))
                                    return true;
                            }
                            // This export targets the component but none of its interfaces match,
                            // so the scan moves on to the next export instead of giving up.
                            continue;
                        }
                        break;
                    }
                }
            }
            // The message argument is the fixed word "reference", unlike validateReliability,
            // which passes the reliability value name.
            String msg =
                MessageFormat.format(
                    ValidationPlugin.getResourceString(
                        "qual_source_ref_qualifier_not_verified"),
                    new Object[] { "reference" });
            MediationValidationDiagnostic d =
                new MediationValidationDiagnostic(
                    msg,
                    Diagnostic.WARNING, ref);
            diagnostic.add(d);
            // An unverifiable source is only a warning, so the reference still counts as valid.
            isValid = true;
        } else if (medRefQualifiers != null && srcRefQualifiers != null) {
            // Both sides are resolved, so the result depends on whether the reliability defaults
            // line up.
            isValid =
                medRefQualifiers.validateReference(
                    srcRefQualifiers,
                    ref,
                    diagnostic,
                    context);
        }

        return isValid;
    }
    /**
     * <p>
     * Validates the reliability qualifiers of the mediation component against
     * those of the source component.
     * </p>
     * <p>
     * Both should have the same values.
     * </p>
     * 
     * @return true if the reliability is valid
     */
    public boolean validateReliability(
        Reliability r,
        DiagnosticChain diagnostic,
        Map context) {

        boolean isValid = true;
        // Same export fallback as validateReference. The difference is that the warning names the
        // reliability value and is attached to the Reliability qualifier.
        if (medRefQualifiers != null && srcRefQualifiers == null) {
            // no source reference: an export targeting this component with a
            // matching interface needs no warning
            Module module = (Module) mediationComponent.getAggregate();
            if (module != null) {
                List exports = module.getExports();
                Iterator iter = exports.iterator();
                while (iter.hasNext()) {
                    Export ex = (Export) iter.next();
                    // Exports are matched by target name. A match with more or fewer than one
                    // component interface type stops the scan at the break below.
                    if (ex.getTargetName().equals(mediationComponent.getName())) {
                        List intfTypes = mediationComponent.getInterfaceTypes();
                        if (intfTypes != null && intfTypes.size() == 1) {
                            InterfaceType type =
                                (InterfaceType) intfTypes.get(0);

                            // compare interface types of component with that of this export
                            ListIterator its =
                                ex.getInterfaceSet().getInterfaces().listIterator();
                            while (its.hasNext()) {
                                Interface srcIntf = (Interface) its.next();
                                // A matching export interface means the source is the export, and
                                // no warning is needed.
                                if (isSameInterface(
                                    type,
                                    srcIntf.getInterfaceType()))
                                    return true;
                            }
                            continue;
                        }
                        break;
                    }
                }
            }
            // The value name of the checked qualifier is placed in the message.
            String msg =
                MessageFormat.format(
                    ValidationPlugin.getResourceString(
                        "qual_source_ref_qualifier_not_verified"),
                    new Object[] { r.getValue().getName()});
            MediationValidationDiagnostic d =
                new MediationValidationDiagnostic(
                    msg,
                    Diagnostic.WARNING, r);
            diagnostic.add(d);
            // Unverified reliability is reported but does not fail validation.
            isValid = true;
        } else if (medRefQualifiers != null && srcRefQualifiers != null) {
            // Delegates to the inner set, which only compares when this qualifier carries the
            // mediation reference's own reliability.
            isValid =
                medRefQualifiers.validateReliability(
                    srcRefQualifiers,
                    r,
                    diagnostic,
                    context);
        }

        return isValid;
    }

    /**
     * Finds the interface qualifiers of the component or import that the
     * single reference of the given component is wired to.
     * 
     * @return the qualifiers of the target, or null if none can be found
     */
    private InterfaceQualifierSet getTargetInterfaceQualifiers(Component comp) {

        // No reference set, or not exactly one reference, yields null, so the caller treats the
        // target as unknown.
        ReferenceSet refs = comp.getReferenceSet();
        if (refs != null) {
            List rList = refs.getReferences();
            if (rList == null || rList.size() != 1) {
                return null;
            }

            Reference ref = (Reference) rList.get(0);
            // check whether there are interface types associated with this reference
            List iT = null;
            try {
                // Any exception while reading interface types is treated the same as having none.
                iT = ref.getInterfaceTypes();
            } catch (Exception ex) {
            }
            if (iT == null || iT.isEmpty())
                return null;
            // Only the first interface type of the reference is used to pick the target interface.
            InterfaceType type = (InterfaceType) ref.getInterfaceTypes().get(0);
            if (type == null)
                return null;
            // get the wires and process this to get the component
            List wList = ref.getWires();
            // Only the first wire is followed, even if the reference has several.
            if (wList == null || wList.isEmpty()) {
                return null;
            }
            String trg = ((Wire) wList.get(0)).getTargetName();
            // look up the target as a component, then as an import
            Module module = (Module) comp.getAggregate();
            if (module == null)
                return null;
            Import imp = null;
            Component trgComp = null;
            // The target name is tried as a component first. The import lookup only happens when
            // no component has that name.
            if ((trgComp = module.getComponent(trg)) != null) {
                InterfaceSet intfs = trgComp.getInterfaceSet();
                Interface tI = null;
                // Picks the first interface of the target whose type matches by URI and name. If
                // none match, the result is null rather than a partial set.
                ListIterator li = intfs.getInterfaces().listIterator();
                while (li.hasNext()) {
                    Interface curInTf = (Interface) li.next();
                    if (isSameInterface(type, curInTf.getInterfaceType())) {
                        tI = curInTf;
                        break;
                    }
                }
                if (tI != null) {
                    return new InterfaceQualifierSet(
                        trgComp.getName(),
                        trgComp.getInterfaceSet(),
                        tI);
                } else {
                    return null;
                }
            } else if ((imp = module.getImport(trg)) != null) {
                InterfaceSet intfs = imp.getInterfaceSet();
                Interface tI = null;
                // Same matching for an import target, using the import's name as the name shown in
                // messages.
                ListIterator li = intfs.getInterfaces().listIterator();
                while (li.hasNext()) {
                    Interface curInTf = (Interface) li.next();
                    if (isSameInterface(type, curInTf.getInterfaceType())) {
                        tI = curInTf;
                        break;
                    }
                }
                if (tI != null) {
                    return new InterfaceQualifierSet(
                        imp.getName(),
                        imp.getInterfaceSet(),
                        tI);
                } else {
                    return null;
                }

            }
        }
        // Reached when there is no reference set or the wire target names neither a component nor
        // an import.
        return null;
    }

    /**
     * Two interface types match when their URIs and names are both equal by equals, so distinct
     * model objects describing the same interface compare as the same.
     */
    private boolean isSameInterface(
        InterfaceType type1,
        InterfaceType type2) {
        if (!type1.getURI().equals(type2.getURI())
            || !type1.getName().equals(type2.getName()))
            return false;
        return true;
    }

    /**
     * Finds the reference qualifiers of the first reference wired to the
     * given component, looking at the other components of the module first
     * and then at the default component.
     * 
     * @return the qualifiers of the source, or null if none can be found
     */
    private ReferenceQualifierSet getSourceReferenceQualifiers(Component comp) {
        // Without an enclosing module there is nothing to scan, so no source is found.
        Module module = (Module) comp.getAggregate();
        if (module == null)
            return null;
        List cList = module.getComponents();
        Iterator iter = cList.iterator();
        while (iter.hasNext()) {
            Component cmp = (Component) iter.next();
            // The component itself is skipped by name so that its own outgoing wires never count
            // as its source.
            if (cmp.getName().equals(comp.getName()))
                continue;
            ReferenceSet refs = cmp.getReferenceSet();
            if (refs != null) {
                List rList = refs.getReferences();
                Iterator riter = rList.iterator();
                // The first wire found, in module component order, then reference order, then wire
                // order, decides the source. Later wires into the same component are never
                // examined.
                while (riter.hasNext()) {
                    Reference ref = (Reference) riter.next();
                    Iterator wIter = ref.getWires().iterator();
                    while (wIter.hasNext()) {
                        Wire wc = (Wire) wIter.next();
                        if (wc.getTargetName().equals(comp.getName())) {
                            ref.getReferenceQualifiers();
                            // The source set wraps the whole reference set of the wiring
                            // component, so qualifiers inherited from that set are included.
                            return new ReferenceQualifierSet(
                                cmp.getName(),
                                refs,
                                ref);
                        }
                    }
                }
            }
        }
        // Only when no ordinary component wires to this one is the module's default component
        // checked.
        Component defC = module.getDefaultComponent();
        Reference ref = null;
        if (defC != null) {
            ReferenceSet refs = null;
            // An exception while reading the default component's references is treated as no
            // source.
            try {
                refs = defC.getReferenceSet();
            } catch (Exception ex) {
                return null;
            }
            if (refs != null) {
                List rList = refs.getReferences();
                Iterator riter = rList.iterator();
                while (riter.hasNext()) {
                    ref = (Reference) riter.next();
                    Iterator wIter = ref.getWires().iterator();
                    while (wIter.hasNext()) {
                        Wire wc = (Wire) wIter.next();
                        if (wc.getTargetName().equals(comp.getName())) {
                            ref.getReferenceQualifiers();
                            // The default component's source is labelled with the fixed name
                            // "sca.references" in any messages.
                            return new ReferenceQualifierSet(
                                "sca.references",
                                refs,
                                ref);
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns true if the mediation reference has multiplicity 0..n
     */
    public boolean mediationMultiplicity0toN() {
        // Compares the multiplicity string with "0..n". It is false when the component had no
        // single reference.
        if (medRefQualifiers != null) {
            return medRefQualifiers.getMultiplicity().equals("0..n");
        }
        return false;
    }

    /**
     * Returns true if the mediation component has a global transaction
     */
    public boolean isGlobalTransaction() {
        // True only when the constructor found a Transaction qualifier whose value is GLOBAL.
        return medTransactionQualifier.equals(TransactionAttribute.GLOBAL_LITERAL);
    }
    /**
     * Returns true if the mediation reference delivers async at commit,
     * or if there is no mediation reference
     */
    public boolean isDeliverAsyncCommit() {
        // Returns true when there is no mediation reference set. Otherwise it compares with COMMIT
        // the value resolved by the ReferenceQualifierSet constructor, which defaults to CALL.
        if (medRefQualifiers != null) {
            return medRefQualifiers.getDeliverAsyncAt().equals(
                DeliverAsyncAtAttribute.COMMIT_LITERAL);
        }
        return true;
    }

    /**
     * Holds one side of an interface comparison: the owner's name for messages, the interface set
     * and the matched interface. It also holds that interface's preferred interaction style,
     * captured when the set is created.
     */
    class InterfaceQualifierSet {
        String componentName;
        InterfaceSet matchingInterfaceSet;
        Interface matchingInterface;
        InteractionStyle is;

        InterfaceQualifierSet(
            String componentName,
            InterfaceSet matchingInterfaceSet,
            Interface matchingInterface) {
            this.componentName = componentName;
            this.matchingInterfaceSet = matchingInterfaceSet;
            this.matchingInterface = matchingInterface;
            // The style is read once here. Later calls to setMatchingInterface do not update it,
            // so setInteractionStyle must be used for that.
            this.is = matchingInterface.getPreferredInteractionStyle();

        }

        /**
         * <p>
         * Unless the other set accepts any interaction style, both should
         * have the same interaction style.
         * </p>
         * 
         * @return true if the interface is valid
         */
        boolean validateInterface(
            InterfaceQualifierSet final_,
            Interface typeMedInt,
            DiagnosticChain diagnostic,
            Map context) {

            boolean isValid = true;

            // Only a counterpart whose style is not ANY and differs from this set's style fails.
            // For example, when both sides share a style or the counterpart accepts ANY, the
            // result is true with no diagnostic.
            if ((final_.getInteractionStyle()
                != InteractionStyle.ANY_LITERAL)
                && (final_.getInteractionStyle() != this.is)) {
                String msg =
                    MessageFormat.format(
                        ValidationPlugin.getResourceString(
                            "qual_interactionstyle_mismatch"),
                        new Object[] {
                            this.is.getName(),
                            final_.getInteractionStyle().getName(),
                            final_.getComponentName()});
                // The mismatch is reported at INFO severity even though the method returns false.
                MediationValidationDiagnostic d =
                    new MediationValidationDiagnostic(
                        msg,
                        Diagnostic.INFO,
                        typeMedInt);
                diagnostic.add(d);
                isValid = false;

            }
            return isValid;
        }
        String getComponentName() {
            return componentName;
        }

        void setComponentName(String componentName) {
            this.componentName = componentName;
        }
        Interface getMatchingInterface() {
            return matchingInterface;
        }

        void setMatchingInterface(Interface matchingInterface) {
            this.matchingInterface = matchingInterface;
        }

        InterfaceSet getMatchingInterfaceSet() {
            return matchingInterfaceSet;
        }

        void setMatchingInterfaceSet(InterfaceSet matchingInterfaceSet) {
            this.matchingInterfaceSet = matchingInterfaceSet;
        }

        InteractionStyle getInteractionStyle() {
            return is;
        }

        void setInteractionStyle(InteractionStyle interactionStyle) {
            this.is = interactionStyle;
        }

    }

    /**
     * Holds one side of a reference comparison. It resolves reliability and deliver-async-at once
     * at construction, letting qualifiers on the reference override those on its reference set.
     */
    class ReferenceQualifierSet {
        String componentName;
        ReferenceSet matchingReferenceSet;
        Reference matchingReference;
        /**
         * Name of the best-effort reliability, used when a side has no reliability qualifier of
         * its own.
         */
        private final String defReliability =
            ReliabilityAttribute.BEST_EFFORT_LITERAL.getName();

        /**
         * Used when neither the reference nor its set carries a DeliverAsyncAt qualifier.
         */
        private DeliverAsyncAtAttribute deliverAsyncAt = DeliverAsyncAtAttribute.CALL_LITERAL;

        /**
         * Stays null when no Reliability qualifier is found at either level. The validate methods
         * treat null as the default.
         */
        private String reliability;
        private String multiplicity;

        ReferenceQualifierSet(
            String componentName,
            ReferenceSet matchingReferenceSet,
            Reference matchingReference) {
            this.componentName = componentName;
            this.matchingReferenceSet = matchingReferenceSet;
            this.matchingReference = matchingReference;
            this.multiplicity = matchingReference.getMultiplicity();
            // check the reliability; qualifiers on the reference win over
            // those on the reference set
            String realiabilityVal = null;
            DeliverAsyncAtAttribute deliverAsync = null;
            // First pass over the reference's own qualifiers. It does not stop early, so if a kind
            // appears twice the later qualifier overwrites the earlier one.
            List quals = matchingReference.getReferenceQualifiers();
            Iterator iter = quals.iterator();
            while (iter.hasNext()) {
                ReferenceQualifier qual = (ReferenceQualifier) iter.next();
                int classifierID = qual.eClass().getClassifierID();
                // 29 is the classifier ID of Reliability, 47 of DeliverAsyncAt
                if (classifierID == 29) {
                    realiabilityVal = ((Reliability) qual).getValue().getName();
                    this.reliability = realiabilityVal;
                } else if (classifierID == 47) {
                    deliverAsync = ((DeliverAsyncAt) qual).getValue();
                    this.deliverAsyncAt = deliverAsync;
                }
            }
            // Second pass over the reference set fills only values still missing and stops once
            // both are known. For example, a reference with reliability R and a set with
            // reliability S and DeliverAsyncAt COMMIT gives reliability R and COMMIT.
            quals = matchingReferenceSet.getReferenceQualifiers();
            iter = quals.iterator();
            while (((realiabilityVal == null) || (deliverAsync == null))
                && iter.hasNext()) {
                ReferenceQualifier qual = (ReferenceQualifier) iter.next();
                int classifierID = qual.eClass().getClassifierID();
                if (classifierID == 29
                    && realiabilityVal == null) {
                    realiabilityVal = ((Reliability) qual).getValue().getName();
                    this.reliability = realiabilityVal;
                } else if (
                    classifierID == 47
                    && (deliverAsync == null)) {
                    deliverAsync = ((DeliverAsyncAt) qual).getValue();
                    this.deliverAsyncAt = deliverAsync;
                }

            }
        }

        /**
         * <p>
         * If this set has no reliability, the other set's reliability should
         * be the default one.
         * </p>
         * 
         * @return true if the reference is valid
         */
        boolean validateReference(
            ReferenceQualifierSet final_,
            Reference typeMedInt,
            DiagnosticChain diagnostic,
            Map context) {

            boolean isValid = true;

            // Fails only when this side has no reliability and the other side has one that is not
            // the best-effort name. For example, no mediation reliability against a source with
            // some other value gives a warning and false, while a missing or best-effort source
            // passes.
            if (this.reliability == null
                && final_.getReliability() != null
                && (!final_.getReliability().equals(this.defReliability))) {
                String msg =
                    MessageFormat.format(
                        ValidationPlugin.getResourceString(
                            "qual_reliability_mismatch"),
                        new Object[] {
                            this.defReliability,
                            final_.getReliability(),
                            final_.getComponentName()});
                MediationValidationDiagnostic d =
                    new MediationValidationDiagnostic(
                        msg,
                        Diagnostic.WARNING,
                        typeMedInt);
                diagnostic.add(d);
                isValid = false;
            }
            return isValid;
        }
        /**
         * <p>
         * If the given reliability is this set's reliability, the other set's
         * reliability (or the default one) should be the same.
         * </p>
         * 
         * @return true if the reliability is valid
         */
        boolean validateReliability(
            ReferenceQualifierSet final_,
            Reliability typeMedRel,
            DiagnosticChain diagnostic,
            Map context) {

            // Only checks a Reliability qualifier whose value equals this set's resolved
            // reliability. When this set's reliability is null the equals test is false, so the
            // method returns true before reaching the comparison below.
            if (!typeMedRel.getValue().getName().equals(this.reliability))
                return true;
            boolean isValid = true;
            String fSrcr_rel = final_.getReliability();
            // A source with no reliability is compared as if it had the best-effort value.
            if (fSrcr_rel == null)
                fSrcr_rel = this.defReliability;
            // For example, mediation reliability X against a source with none gives X compared
            // with best-effort, which produces a warning unless X is the best-effort name.
            if (!this.reliability.equals(fSrcr_rel)) {
                String msg =
                    MessageFormat.format(
                        ValidationPlugin.getResourceString(
                            "qual_reliability_mismatch"),
                        new Object[] {
                            this.reliability,
                            fSrcr_rel,
                            final_.getComponentName()});
                MediationValidationDiagnostic d =
                    new MediationValidationDiagnostic(
                        msg,
                        Diagnostic.WARNING,
                        typeMedRel);
                diagnostic.add(d);
                isValid = false;
            }
            return isValid;
        }
        String getMultiplicity() {
            return multiplicity;
        }

        void setMultiplicity(String multiplicity) {
            this.multiplicity = multiplicity;
        }
        String getReliability() {
            return reliability;
        }

        void setReliability(String reliability) {
            this.reliability = reliability;
        }
        String getComponentName() {
            return componentName;
        }

        void setComponentName(String componentName) {
            this.componentName = componentName;
        }
        Reference getMatchingReference() {
            return matchingReference;
        }

        void setMatchingReference(Reference matchingReference) {
            this.matchingReference = matchingReference;
        }

        ReferenceSet getMatchingReferenceSet() {
            return matchingReferenceSet;
        }

        void setMatchingReferenceSet(ReferenceSet matchingReferenceSet) {
            this.matchingReferenceSet = matchingReferenceSet;
        }

        /**
         * Returns the value resolved in the constructor, or CALL when neither the reference nor
         * its set carried one.
         */
        public DeliverAsyncAtAttribute getDeliverAsyncAt() {
            return this.deliverAsyncAt;
        }

    }
    /**
     * The mediation component's reference set as read by the constructor. It is null when there
     * was no resource, component or reference set.
     */
    public ReferenceSet getMediationReferenceSet() {
        return mediationReferenceSet;
    }

}
