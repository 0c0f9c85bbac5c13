/*
 * Implements the exception specification as an EMF object with four attributes, each read and
 * written through typed accessors that send change notifications when listeners need them. Name,
 * chain and hierarchy pair a value with a flag that records an explicit set, so a value equal to
 * its default can still count as set. Unset restores the default and clears the flag. Message has
 * no flag and counts as set only when it differs from its null default. The reflective methods
 * switch on the package's feature IDs and delegate to these accessors.
 */
package com.ibm.wbiserver.storeandforward.model.impl;

import com.ibm.wbiserver.storeandforward.model.ExceptionSpecification;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ExceptionSpecificationImpl extends EObjectImpl implements ExceptionSpecification {
    /**
     * Default name returned before any set and restored by unsetExceptionName.
     */
    protected static final String EXCEPTION_NAME_EDEFAULT = "com.ibm.websphere.sca.ServiceUnavailableException";

    protected String exceptionName = EXCEPTION_NAME_EDEFAULT;

    /**
     * Becomes true once setExceptionName runs, even with the default value or null. Only
     * unsetExceptionName clears it.
     */
    protected boolean exceptionNameESet = false;

    /**
     * The message default is null, and the message has no set flag.
     */
    protected static final String EXCEPTION_MESSAGE_EDEFAULT = null;

    protected String exceptionMessage = EXCEPTION_MESSAGE_EDEFAULT;

    /**
     * Default chain value, restored by unsetExceptionChain.
     */
    protected static final String EXCEPTION_CHAIN_EDEFAULT = "startFromTop";

    protected String exceptionChain = EXCEPTION_CHAIN_EDEFAULT;

    protected boolean exceptionChainESet = false;

    protected static final boolean EXCEPTION_HIERARCHY_EDEFAULT = false;

    protected boolean exceptionHierarchy = EXCEPTION_HIERARCHY_EDEFAULT;

    /**
     * Tracks explicit sets of the hierarchy flag, because false on its own cannot tell an explicit
     * false from the default.
     */
    protected boolean exceptionHierarchyESet = false;

    protected ExceptionSpecificationImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return StoreAndForwardPackage.Literals.EXCEPTION_SPECIFICATION;
    }

    public String getExceptionName() {
        return exceptionName;
    }

    /**
     * Records the old value and old flag before changing them. The notification's last argument is
     * true only when this call moves the attribute from unset to set. Example: on a fresh object,
     * setExceptionName(null) stores null and sets the flag, and it notifies with the default as
     * the old value, null as the new value, and that argument true.
     */
    public void setExceptionName(String newExceptionName) {
        String oldExceptionName = exceptionName;
        exceptionName = newExceptionName;
        boolean oldExceptionNameESet = exceptionNameESet;
        exceptionNameESet = true;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_NAME, oldExceptionName, exceptionName, !oldExceptionNameESet));
    }

    /**
     * Restores the default and clears the flag. The notification passes the old flag, so it
     * reports a set-state change only if the name had been set.
     */
    public void unsetExceptionName() {
        String oldExceptionName = exceptionName;
        boolean oldExceptionNameESet = exceptionNameESet;
        exceptionName = EXCEPTION_NAME_EDEFAULT;
        exceptionNameESet = false;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_NAME, oldExceptionName, EXCEPTION_NAME_EDEFAULT, oldExceptionNameESet));
    }

    public boolean isSetExceptionName() {
        return exceptionNameESet;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    /**
     * There is no set flag here, so the notification uses the constructor without a set-state
     * argument.
     */
    public void setExceptionMessage(String newExceptionMessage) {
        String oldExceptionMessage = exceptionMessage;
        exceptionMessage = newExceptionMessage;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_MESSAGE, oldExceptionMessage, exceptionMessage));
    }

    public String getExceptionChain() {
        return exceptionChain;
    }

    /**
     * Follows the same pattern as setExceptionName, so setting the chain to its default still
     * makes isSetExceptionChain true.
     */
    public void setExceptionChain(String newExceptionChain) {
        String oldExceptionChain = exceptionChain;
        exceptionChain = newExceptionChain;
        boolean oldExceptionChainESet = exceptionChainESet;
        exceptionChainESet = true;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_CHAIN, oldExceptionChain, exceptionChain, !oldExceptionChainESet));
    }

    public void unsetExceptionChain() {
        String oldExceptionChain = exceptionChain;
        boolean oldExceptionChainESet = exceptionChainESet;
        exceptionChain = EXCEPTION_CHAIN_EDEFAULT;
        exceptionChainESet = false;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_CHAIN, oldExceptionChain, EXCEPTION_CHAIN_EDEFAULT, oldExceptionChainESet));
    }

    public boolean isSetExceptionChain() {
        return exceptionChainESet;
    }

    public boolean isExceptionHierarchy() {
        return exceptionHierarchy;
    }

    /**
     * Primitive old and new values go to the boolean notification constructor. The last argument
     * again marks the first explicit set.
     */
    public void setExceptionHierarchy(boolean newExceptionHierarchy) {
        boolean oldExceptionHierarchy = exceptionHierarchy;
        exceptionHierarchy = newExceptionHierarchy;
        boolean oldExceptionHierarchyESet = exceptionHierarchyESet;
        exceptionHierarchyESet = true;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_HIERARCHY, oldExceptionHierarchy, exceptionHierarchy, !oldExceptionHierarchyESet));
    }

    /**
     * Resets to false and clears the flag. When listeners are present, a call on an already unset
     * attribute still notifies, with a set-state change of false.
     */
    public void unsetExceptionHierarchy() {
        boolean oldExceptionHierarchy = exceptionHierarchy;
        boolean oldExceptionHierarchyESet = exceptionHierarchyESet;
        exceptionHierarchy = EXCEPTION_HIERARCHY_EDEFAULT;
        exceptionHierarchyESet = false;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_HIERARCHY, oldExceptionHierarchy, EXCEPTION_HIERARCHY_EDEFAULT, oldExceptionHierarchyESet));
    }

    public boolean isSetExceptionHierarchy() {
        return exceptionHierarchyESet;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_NAME:
                return getExceptionName();
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_MESSAGE:
                return getExceptionMessage();
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_CHAIN:
                return getExceptionChain();
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_HIERARCHY:
                // Boxes the primitive flag for the reflective Object return.
                return isExceptionHierarchy() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_NAME:
                setExceptionName((String) newValue);
                return;
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_MESSAGE:
                setExceptionMessage((String) newValue);
                return;
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_CHAIN:
                setExceptionChain((String) newValue);
                return;
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_HIERARCHY:
                // Unboxes newValue, so it must be a non-null Boolean: null throws
                // NullPointerException, and another type throws ClassCastException.
                setExceptionHierarchy(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_NAME:
                unsetExceptionName();
                return;
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_MESSAGE:
                // Message has no unset method, so unsetting assigns the null default through the
                // setter, which sends a SET notification rather than an UNSET.
                setExceptionMessage(EXCEPTION_MESSAGE_EDEFAULT);
                return;
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_CHAIN:
                unsetExceptionChain();
                return;
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_HIERARCHY:
                unsetExceptionHierarchy();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_NAME:
                return isSetExceptionName();
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_MESSAGE:
                // With a null default this reduces to exceptionMessage != null. The equals branch
                // covers a non-null default.
                return EXCEPTION_MESSAGE_EDEFAULT == null ? exceptionMessage != null : !EXCEPTION_MESSAGE_EDEFAULT.equals(exceptionMessage);
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_CHAIN:
                return isSetExceptionChain();
            case StoreAndForwardPackage.EXCEPTION_SPECIFICATION__EXCEPTION_HIERARCHY:
                return isSetExceptionHierarchy();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (exceptionName: ");
        // Unset attributes print as <unset> even though their getters return the default. For
        // example, a fresh object shows exceptionChain: <unset> while getExceptionChain returns
        // startFromTop.
        if (exceptionNameESet) result.append(exceptionName);
        else result.append("<unset>");
        result.append(", exceptionMessage: ");
        // The message is printed as it is, so a null message appears as null.
        result.append(exceptionMessage);
        result.append(", exceptionChain: ");
        if (exceptionChainESet) result.append(exceptionChain);
        else result.append("<unset>");
        result.append(", exceptionHierarchy: ");
        if (exceptionHierarchyESet) result.append(exceptionHierarchy);
        else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // ExceptionSpecificationImpl
