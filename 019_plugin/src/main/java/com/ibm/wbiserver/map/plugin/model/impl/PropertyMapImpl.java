/*
 * Holds one property mapping of a map model as an EMF object with fourteen single-valued
 * containment references for different kinds of mapping, an open feature map of extra content, an
 * execution order and free-text notes. A public reference setter detaches the old child, attaches
 * the new one and passes one NotificationChain to its basicSet method, which stores the value,
 * writes a kind code into mapType and queues a SET notification; the chain is then dispatched in
 * one go. The reflective eGet, eSet, eUnset and eIsSet methods route integer feature IDs 0 to 16
 * to those accessors. eInverseRemove lets EMF clear a reference when its child is removed from
 * this container. mapType sits outside this reflective scheme and changes only as a side effect of
 * the basicSet methods or through setMapType.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Move;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbiserver.map.plugin.model.Set;
import com.ibm.wbiserver.map.plugin.model.Split;
import com.ibm.wbiserver.map.plugin.model.StaticLookup;
import com.ibm.wbiserver.map.plugin.model.Submap;

import java.math.BigInteger;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Containment references here do not exclude each other: setting one leaves the other thirteen
 * untouched, so several can be non-null at once. mapType reflects only the most recent basicSet
 * call, unless setMapType was called after it.
 */
public class PropertyMapImpl extends EObjectImpl implements PropertyMap {
    public static final String COPYRIGHT = "Â© Copyright IBM Corporation 2005, 2007.";

    /**
     * Kind codes stored in mapType; they are not the EMF feature IDs used in the switches below
     * (Move is feature 0 but code 1). Code 0 is the initial value of mapType, and no basicSet
     * method writes it, so once any reference has been changed the field returns to 0 only through
     * an explicit setMapType(0).
     */
    public static final int MAP_TYPE_EMPTY = 0;
    public static final int MAP_TYPE_MOVE = 1;
    public static final int MAP_TYPE_JOIN = 2;
    public static final int MAP_TYPE_SPLIT = 3;
    public static final int MAP_TYPE_SET = 4;
    public static final int MAP_TYPE_CUSTOM = 5;
    /**
     * Written by basicSetCustomAssignment, whose feature ID is 5, so codes cannot be derived from
     * feature IDs by adding one past the custom reference.
     */
    public static final int MAP_TYPE_CUSTOM_ASSIGNMENT = 12;
    /**
     * Written by basicSetCustomCallOut, feature ID 6; declared here next to the other custom kinds
     * although its value follows 12.
     */
    public static final int MAP_TYPE_CUSTOM_CALLOUT = 13;
    /**
     * Written by basicSetSubmap, feature ID 7; codes 6 and 7 follow the custom kinds in value but
     * not in declaration order.
     */
    public static final int MAP_TYPE_SUBMAP = 6;
    public static final int MAP_TYPE_RELATIONSHIP = 7;
    /**
     * Written by basicSetBusinessObjectSetChangeSummary (feature ID 10); codes 8 to 11 pair with
     * feature IDs 10 to 13 in the same order, so each is two below its feature ID.
     */
    public static final int MAP_TYPE_BG_CS_SET = 8;
    public static final int MAP_TYPE_BG_ES_SET = 9;
    public static final int MAP_TYPE_BG_CS_MOVE = 10;
    public static final int MAP_TYPE_BG_ES_MOVE = 11;
    /**
     * Written by basicSetStaticLookup, feature ID 9. Code 14 is unrelated to feature ID 14, which
     * belongs to the any feature map.
     */
    public static final int MAP_TYPE_STATIC_LOOKUP = 14;

    /**
     * Not an EMF feature: eGet, eSet, eUnset and eIsSet do not handle it, setMapType sends no
     * notification, and toString omits it. Clearing a reference through setMove(null) or
     * eInverseRemove still writes that reference's code, so mapType equal to MAP_TYPE_MOVE does
     * not by itself mean getMove() is non-null.
     */
    protected int mapType = MAP_TYPE_EMPTY;

    /**
     * The cached value of the '{@link #getJoin() <em>Join</em>}' containment reference.
     * @see #getJoin()
     */
    protected Join join = null;

    /**
     * The cached value of the '{@link #getMove() <em>Move</em>}' containment reference.
     * @see #getMove()
     */
    protected Move move = null;

    /**
     * The cached value of the '{@link #getSplit() <em>Split</em>}' containment reference.
     * @see #getSplit()
     */
    protected Split split = null;

    /**
     * The cached value of the '{@link #getSet() <em>Set</em>}' containment reference.
     * @see #getSet()
     */
    protected Set set = null;

     /**
     * The cached value of the '{@link #getCustom <em>Custom</em>}' containment reference.
     * 
     * @see #getCustom
     */
    protected Custom custom = null;

    /**
     * The cached value of the '{@link #getCustomAssignment() <em>Custom Assignment</em>}' containment reference.
     * @see #getCustomAssignment()
     */
    protected CustomAssignment customAssignment = null;

    /**
     * The cached value of the '{@link #getCustomCallOut() <em>Custom Call Out</em>}' containment reference.
     * @see #getCustomCallOut()
     */
    protected CustomCallout customCallOut = null;

    /**
     * The cached value of the '{@link #getSubmap() <em>Submap</em>}' containment reference.
     * @see #getSubmap()
     */
    protected Submap submap = null;

    /**
     * The cached value of the '{@link #getRelationship() <em>Relationship</em>}' containment reference.
     * @see #getRelationship()
     */
    protected Relationship relationship = null;

    /**
     * The cached value of the '{@link #getStaticLookup() <em>Static Lookup</em>}' containment reference.
     * 
     * @see #getStaticLookup()
     */
    protected StaticLookup staticLookup = null;
    
    /**
     * The cached value of the '{@link #getBusinessObjectSetChangeSummary() <em>BusinessObjectSet Change Summary</em>}' containment reference.
     * @see #getBusinessObjectSetChangeSummary()
     */
    protected BusinessObjectSetChangeSummary businessObjectSetChangeSummary = null;

    /**
     * The cached value of the '{@link #getBusinessObjectSetEventSummary() <em>BusinessObjectSet Event Summary</em>}' containment reference.
     * @see #getBusinessObjectSetEventSummary()
     */
    protected BusinessObjectSetEventSummary businessObjectSetEventSummary = null;
    /**
     * The cached value of the '{@link #getBusinessObjectMoveChangeSummary() <em>BusinessObjectMove Change Summary</em>}' containment reference.
     * @see #getBusinessObjectMoveChangeSummary()
     */
    protected BusinessObjectMoveChangeSummary businessObjectMoveChangeSummary = null;

    /**
     * The cached value of the '{@link #getBusinessObjectMoveEventSummary() <em>BusinessObjectMove Event Summary</em>}' containment reference.
     * @see #getBusinessObjectMoveEventSummary()
     */
    protected BusinessObjectMoveEventSummary businessObjectMoveEventSummary = null;

    /**
     * The cached value of the '{@link #getAny() <em>Any</em>}' attribute list.
     * @see #getAny()
     */
    protected FeatureMap any = null;

    /**
     * The default value of the '{@link #getExecutionOrder() <em>Execution Order</em>}' attribute.
     * @see #getExecutionOrder()
     */
    protected static final BigInteger EXECUTION_ORDER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExecutionOrder() <em>Execution Order</em>}' attribute.
     * @see #getExecutionOrder()
     */
    protected BigInteger executionOrder = EXECUTION_ORDER_EDEFAULT;

    /**
     * The default value of the '{@link #getNotes() <em>Notes</em>}' attribute.
     * @see #getNotes()
     */
    protected static final String NOTES_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getNotes() <em>Notes</em>}' attribute.
     * @see #getNotes()
     */
    protected String notes = NOTES_EDEFAULT;

    /**
     * Protected, so code outside the package and its subclasses cannot construct it directly;
     * every field starts at its declared default, with all references null and mapType at
     * MAP_TYPE_EMPTY.
     */
    protected PropertyMapImpl() {
        super();
    }

    /**
     * Reflective metadata comes from the PROPERTY_MAP literal of MapPackage; the feature IDs 0 to
     * 16 hard-coded in this class must stay in step with the features of that metaclass.
     */
    protected EClass eStaticClass() {
        return MapPackage.Literals.PROPERTY_MAP;
    }

    /**
     * Returns the field as stored, with no proxy resolution; it is null until a child is set and
     * again after eInverseRemove case 0 clears it.
     */
    @Override
    public Move getMove() {
        return move;
    }

    /**
     * Low-level store used by setMove and eInverseRemove: it does not update the child's
     * container, writes MAP_TYPE_MOVE into mapType before storing even when newMove is null, and,
     * when listeners are attached, adds a SET notification for feature 0 with old and new values
     * to msgs. The caller must dispatch the returned chain.
     */
    public NotificationChain basicSetMove(Move newMove, NotificationChain msgs) {
    	setMapType(MAP_TYPE_MOVE);
        Move oldMove = move;
        move = newMove;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMove, newMove);
            // The first notification becomes the chain itself, so a caller passing null gets back
            // null when no listener is attached, or a chain holding just this SET.
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Keeps containment consistent in a fixed order: the old child is detached, the new child is
     * attached to this container, then the field is stored, and every queued notification goes out
     * in a single dispatch. Passing the value already held skips all of that, leaves mapType
     * unchanged and only emits a touch notification whose old and new values are the same object.
     */
    @Override
    public void setMove(Move newMove) {
        if (newMove != move) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE - 0 gives the child a negative container feature ID that
            // encodes feature 0; when the child is later removed from this container, EMF turns it
            // back into 0 and calls eInverseRemove here, which nulls move.
            if (move != null)
                msgs = ((InternalEObject)move).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newMove != null)
                msgs = ((InternalEObject)newMove).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetMove(newMove, msgs);
            // Dispatch happens after basicSetMove, so listeners receiving the detach, attach and
            // SET notifications already see move holding the new value.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newMove, newMove));
    }

    @Override
    public Join getJoin() {
        return join;
    }

    /**
     * Same pattern as basicSetMove with feature ID 1 and kind code MAP_TYPE_JOIN (2); clearing
     * join through eInverseRemove case 1 also runs here and sets mapType to 2.
     */
    public NotificationChain basicSetJoin(Join newJoin, NotificationChain msgs) {
    	setMapType(MAP_TYPE_JOIN);
        Join oldJoin = join;
        join = newJoin;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldJoin, newJoin);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setJoin(Join newJoin) {
        // The comparison is by identity, so a distinct Join object that happens to be equal still
        // goes through the full detach and attach path.
        if (newJoin != join) {
            NotificationChain msgs = null;
            // The offset 1 must match case 1 of eInverseRemove; if they differ, removing the child
            // from this container would clear a different reference.
            if (join != null)
                msgs = ((InternalEObject)join).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newJoin != null)
                msgs = ((InternalEObject)newJoin).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetJoin(newJoin, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newJoin, newJoin));
    }

    @Override
    public Split getSplit() {
        return split;
    }

    /**
     * Feature 2, kind code 3. For example, basicSetSplit(s, null) with a listener attached returns
     * a one-element chain holding SET(2, oldSplit, s) and leaves mapType at 3.
     */
    public NotificationChain basicSetSplit(Split newSplit, NotificationChain msgs) {
    	setMapType(MAP_TYPE_SPLIT);
        Split oldSplit = split;
        split = newSplit;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldSplit, newSplit);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setSplit(Split newSplit) {
        // setSplit(null) while split is non-null detaches the old child and still writes mapType =
        // 3, because basicSetSplit runs with null.
        if (newSplit != split) {
            NotificationChain msgs = null;
            if (split != null)
                msgs = ((InternalEObject)split).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newSplit != null)
                msgs = ((InternalEObject)newSplit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetSplit(newSplit, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newSplit, newSplit));
    }

    /**
     * Returns the contained Set child, a model type from this package, not java.util.Set.
     */
    @Override
    public Set getSet() {
        return set;
    }

    /**
     * Feature 3, kind code MAP_TYPE_SET (4); the field and the type share the name Set, so the
     * package import shadows java.util.Set in this class.
     */
    public NotificationChain basicSetSet(Set newSet, NotificationChain msgs) {
    	setMapType(MAP_TYPE_SET);
        Set oldSet = set;
        set = newSet;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldSet, newSet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setSet(Set newSet) {
        // Identity check again: when newSet is the current child, the detach and attach calls are
        // skipped, which also avoids removing the child from this container and re-adding it.
        if (newSet != set) {
            NotificationChain msgs = null;
            if (set != null)
                msgs = ((InternalEObject)set).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newSet != null)
                msgs = ((InternalEObject)newSet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetSet(newSet, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newSet, newSet));
    }

    @Override
    public Custom getCustom() {
        return custom;
    }

    /**
     * Feature 4, kind code 5; for the first five references (Move to Custom) the kind code is one
     * above the feature ID.
     */
    public NotificationChain basicSetCustom(Custom newCustom, NotificationChain msgs) {
    	setMapType(MAP_TYPE_CUSTOM);
        Custom oldCustom = custom;
        custom = newCustom;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldCustom, newCustom);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCustom(Custom newCustom) {
        // When both the old and the new child are non-null, the chain collects the detach result
        // first and the attach result second before basicSetCustom appends the SET.
        if (newCustom != custom) {
            NotificationChain msgs = null;
            if (custom != null)
                msgs = ((InternalEObject)custom).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newCustom != null)
                msgs = ((InternalEObject)newCustom).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetCustom(newCustom, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newCustom, newCustom));
    }

    @Override
    public CustomAssignment getCustomAssignment() {
        return customAssignment;
    }

    /**
     * Feature 5 but kind code 12 (MAP_TYPE_CUSTOM_ASSIGNMENT), which ends the one-above pattern of
     * the earlier references.
     */
    public NotificationChain basicSetCustomAssignment(CustomAssignment newCustomAssignment, NotificationChain msgs) {
    	setMapType(MAP_TYPE_CUSTOM_ASSIGNMENT);
        CustomAssignment oldCustomAssignment = customAssignment;
        customAssignment = newCustomAssignment;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldCustomAssignment, newCustomAssignment);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCustomAssignment(CustomAssignment newCustomAssignment) {
        // A new child that still belongs to another container is taken from it by eInverseAdd, so
        // after this call it is held here only.
        if (newCustomAssignment != customAssignment) {
            NotificationChain msgs = null;
            if (customAssignment != null)
                msgs = ((InternalEObject)customAssignment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newCustomAssignment != null)
                msgs = ((InternalEObject)newCustomAssignment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetCustomAssignment(newCustomAssignment, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newCustomAssignment, newCustomAssignment));
    }

    @Override
    public CustomCallout getCustomCallOut() {
        return customCallOut;
    }

    /**
     * Feature 6, kind code 13 (MAP_TYPE_CUSTOM_CALLOUT); eSet and eUnset cast their argument to
     * CustomCallout before calling the public setter.
     */
    public NotificationChain basicSetCustomCallOut(CustomCallout newCustomCallOut, NotificationChain msgs) {
    	setMapType(MAP_TYPE_CUSTOM_CALLOUT);
        CustomCallout oldCustomCallOut = customCallOut;
        customCallOut = newCustomCallOut;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldCustomCallOut, newCustomCallOut);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCustomCallOut(CustomCallout newCustomCallOut) {
        // Same three-step sequence with offset 6; a value unchanged by identity produces only the
        // touch notification and leaves mapType as it was.
        if (newCustomCallOut != customCallOut) {
            NotificationChain msgs = null;
            if (customCallOut != null)
                msgs = ((InternalEObject)customCallOut).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            if (newCustomCallOut != null)
                msgs = ((InternalEObject)newCustomCallOut).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            msgs = basicSetCustomCallOut(newCustomCallOut, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newCustomCallOut, newCustomCallOut));
    }

    @Override
    public Submap getSubmap() {
        return submap;
    }

    /**
     * Feature 7, kind code 6 (MAP_TYPE_SUBMAP); from here the kind code is below the feature ID.
     */
    public NotificationChain basicSetSubmap(Submap newSubmap, NotificationChain msgs) {
    	setMapType(MAP_TYPE_SUBMAP);
        Submap oldSubmap = submap;
        submap = newSubmap;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldSubmap, newSubmap);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setSubmap(Submap newSubmap) {
        // msgs starts null; each of the up to three steps may extend it, and it remains null when
        // no listener is attached anywhere along the way, in which case nothing is dispatched.
        if (newSubmap != submap) {
            NotificationChain msgs = null;
            if (submap != null)
                msgs = ((InternalEObject)submap).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            if (newSubmap != null)
                msgs = ((InternalEObject)newSubmap).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            msgs = basicSetSubmap(newSubmap, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newSubmap, newSubmap));
    }

    @Override
    public Relationship getRelationship() {
        return relationship;
    }

    /**
     * Feature 8, kind code 7 (MAP_TYPE_RELATIONSHIP); eInverseRemove case 8 comes here with null
     * and so also writes 7.
     */
    public NotificationChain basicSetRelationship(Relationship newRelationship, NotificationChain msgs) {
    	setMapType(MAP_TYPE_RELATIONSHIP);
        Relationship oldRelationship = relationship;
        relationship = newRelationship;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldRelationship, newRelationship);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setRelationship(Relationship newRelationship) {
        // Detach precedes attach so that the old child's container pointer is cleared before the
        // new child's is set, and both happen before the field changes.
        if (newRelationship != relationship) {
            NotificationChain msgs = null;
            if (relationship != null)
                msgs = ((InternalEObject)relationship).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            if (newRelationship != null)
                msgs = ((InternalEObject)newRelationship).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            msgs = basicSetRelationship(newRelationship, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newRelationship, newRelationship));
    }

    @Override
    public StaticLookup getStaticLookup() {
        return staticLookup;
    }

    /**
     * Feature 9, kind code 14 (MAP_TYPE_STATIC_LOOKUP), the highest code, though static lookup is
     * in the middle of the feature IDs.
     */
    public NotificationChain basicSetStaticLookup(StaticLookup newStaticLookup, NotificationChain msgs) {
    	setMapType(MAP_TYPE_STATIC_LOOKUP);
        StaticLookup oldStaticLookup = staticLookup;
        staticLookup = newStaticLookup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldStaticLookup, newStaticLookup);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setStaticLookup(StaticLookup newStaticLookup) {
        // Offset 9 here pairs with case 9 of eInverseRemove and of the reflective switches.
        if (newStaticLookup != staticLookup) {
            NotificationChain msgs = null;
            if (staticLookup != null)
                msgs = ((InternalEObject)staticLookup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            if (newStaticLookup != null)
                msgs = ((InternalEObject)newStaticLookup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            msgs = basicSetStaticLookup(newStaticLookup, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, newStaticLookup, newStaticLookup));
    }

    @Override
    public BusinessObjectSetChangeSummary getBusinessObjectSetChangeSummary() {
        return businessObjectSetChangeSummary;
    }

    /**
     * Feature 10, kind code 8 (MAP_TYPE_BG_CS_SET); the four business-object summary references
     * occupy feature IDs 10 to 13 and codes 8 to 11 in the same order.
     */
    public NotificationChain basicSetBusinessObjectSetChangeSummary(BusinessObjectSetChangeSummary newBusinessObjectSetChangeSummary, NotificationChain msgs) {
    	setMapType(MAP_TYPE_BG_CS_SET);
        BusinessObjectSetChangeSummary oldBusinessObjectSetChangeSummary = businessObjectSetChangeSummary;
        businessObjectSetChangeSummary = newBusinessObjectSetChangeSummary;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldBusinessObjectSetChangeSummary, newBusinessObjectSetChangeSummary);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setBusinessObjectSetChangeSummary(BusinessObjectSetChangeSummary newBusinessObjectSetChangeSummary) {
        // A null argument while a child is held takes the detach branch only, then
        // basicSetBusinessObjectSetChangeSummary(null) empties the field and writes code 8.
        if (newBusinessObjectSetChangeSummary != businessObjectSetChangeSummary) {
            NotificationChain msgs = null;
            if (businessObjectSetChangeSummary != null)
                msgs = ((InternalEObject)businessObjectSetChangeSummary).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
            if (newBusinessObjectSetChangeSummary != null)
                msgs = ((InternalEObject)newBusinessObjectSetChangeSummary).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
            msgs = basicSetBusinessObjectSetChangeSummary(newBusinessObjectSetChangeSummary, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, newBusinessObjectSetChangeSummary, newBusinessObjectSetChangeSummary));
    }

    @Override
    public BusinessObjectSetEventSummary getBusinessObjectSetEventSummary() {
        return businessObjectSetEventSummary;
    }

    /**
     * Feature 11, kind code 9 (MAP_TYPE_BG_ES_SET).
     */
    public NotificationChain basicSetBusinessObjectSetEventSummary(BusinessObjectSetEventSummary newBusinessObjectSetEventSummary, NotificationChain msgs) {
    	setMapType(MAP_TYPE_BG_ES_SET);
        BusinessObjectSetEventSummary oldBusinessObjectSetEventSummary = businessObjectSetEventSummary;
        businessObjectSetEventSummary = newBusinessObjectSetEventSummary;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldBusinessObjectSetEventSummary, newBusinessObjectSetEventSummary);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setBusinessObjectSetEventSummary(BusinessObjectSetEventSummary newBusinessObjectSetEventSummary) {
        // Offset 11 encodes this reference in the child's container feature ID; changing it
        // without changing case 11 of eInverseRemove would break removal of the child.
        if (newBusinessObjectSetEventSummary != businessObjectSetEventSummary) {
            NotificationChain msgs = null;
            if (businessObjectSetEventSummary != null)
                msgs = ((InternalEObject)businessObjectSetEventSummary).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
            if (newBusinessObjectSetEventSummary != null)
                msgs = ((InternalEObject)newBusinessObjectSetEventSummary).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
            msgs = basicSetBusinessObjectSetEventSummary(newBusinessObjectSetEventSummary, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, newBusinessObjectSetEventSummary, newBusinessObjectSetEventSummary));
    }
        
    /**
     * Returns the stored move change summary without resolving proxies.
     */
    @Override
    public BusinessObjectMoveChangeSummary getBusinessObjectMoveChangeSummary() {
        return businessObjectMoveChangeSummary;
    }

    /**
     * Feature 12, kind code 10 (MAP_TYPE_BG_CS_MOVE).
     */
    public NotificationChain basicSetBusinessObjectMoveChangeSummary(BusinessObjectMoveChangeSummary newBusinessObjectMoveChangeSummary, NotificationChain msgs) {
    	setMapType(MAP_TYPE_BG_CS_MOVE);
        BusinessObjectMoveChangeSummary oldBusinessObjectMoveChangeSummary = businessObjectMoveChangeSummary;
        businessObjectMoveChangeSummary = newBusinessObjectMoveChangeSummary;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldBusinessObjectMoveChangeSummary, newBusinessObjectMoveChangeSummary);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setBusinessObjectMoveChangeSummary(BusinessObjectMoveChangeSummary newBusinessObjectMoveChangeSummary) {
        // Identity comparison with the current move change summary; equal objects that are
        // distinct instances still replace it.
        if (newBusinessObjectMoveChangeSummary != businessObjectMoveChangeSummary) {
            NotificationChain msgs = null;
            if (businessObjectMoveChangeSummary != null)
                msgs = ((InternalEObject)businessObjectMoveChangeSummary).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
            if (newBusinessObjectMoveChangeSummary != null)
                msgs = ((InternalEObject)newBusinessObjectMoveChangeSummary).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
            msgs = basicSetBusinessObjectMoveChangeSummary(newBusinessObjectMoveChangeSummary, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, newBusinessObjectMoveChangeSummary, newBusinessObjectMoveChangeSummary));
    }

    @Override
    public BusinessObjectMoveEventSummary getBusinessObjectMoveEventSummary() {
        return businessObjectMoveEventSummary;
    }

    /**
     * Feature 13, kind code 11 (MAP_TYPE_BG_ES_MOVE), the last containment reference before the
     * any feature map at feature 14.
     */
    public NotificationChain basicSetBusinessObjectMoveEventSummary(BusinessObjectMoveEventSummary newBusinessObjectMoveEventSummary, NotificationChain msgs) {
    	setMapType(MAP_TYPE_BG_ES_MOVE);
        BusinessObjectMoveEventSummary oldBusinessObjectMoveEventSummary = businessObjectMoveEventSummary;
        businessObjectMoveEventSummary = newBusinessObjectMoveEventSummary;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldBusinessObjectMoveEventSummary, newBusinessObjectMoveEventSummary);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setBusinessObjectMoveEventSummary(BusinessObjectMoveEventSummary newBusinessObjectMoveEventSummary) {
        // Follows the same detach, attach, store and single dispatch order as the other thirteen
        // reference setters.
        if (newBusinessObjectMoveEventSummary != businessObjectMoveEventSummary) {
            NotificationChain msgs = null;
            if (businessObjectMoveEventSummary != null)
                msgs = ((InternalEObject)businessObjectMoveEventSummary).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
            if (newBusinessObjectMoveEventSummary != null)
                msgs = ((InternalEObject)newBusinessObjectMoveEventSummary).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
            msgs = basicSetBusinessObjectMoveEventSummary(newBusinessObjectMoveEventSummary, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, newBusinessObjectMoveEventSummary, newBusinessObjectMoveEventSummary));
    }
    
    /**
     * Created lazily with feature ID 14 on first call, so eGet, eSet, eUnset and eInverseRemove
     * allocate it even when only reading or clearing; eIsSet and toString read the field directly
     * and see null until then.
     */
    @Override
    public FeatureMap getAny() {
        if (any == null) {
            any = new BasicFeatureMap(this, 14);
        }
        return any;
    }

    @Override
    public BigInteger getExecutionOrder() {
        return executionOrder;
    }

    /**
     * Unlike the containment setters this has no identity check: it stores the value every time
     * and, when listeners are attached, sends SET for feature 15 even if the value is unchanged.
     * Null is accepted and is the default.
     */
    @Override
    public void setExecutionOrder(BigInteger newExecutionOrder) {
        BigInteger oldExecutionOrder = executionOrder;
        executionOrder = newExecutionOrder;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldExecutionOrder, executionOrder));
    }

    /**
     * Returns null until setNotes or eSet stores text, and again after eUnset.
     */
    @Override
    public String getNotes() {
        return notes;
    }

    /**
     * Stores without comparison and, with listeners attached, notifies feature 16 with the old and
     * the stored value; null matches NOTES_EDEFAULT.
     */
    @Override
    public void setNotes(String newNotes) {
        String oldNotes = notes;
        notes = newNotes;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 16, oldNotes, notes));
    }

    /**
     * Runs when the child at the other end of a reference is removed from this object, for example
     * when it is added to another container. Cases 0 to 13 null the matching field through its
     * basicSet method, which also overwrites mapType with that reference's code; IDs outside 0 to
     * 14 go to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetMove(null, msgs);
            case 1:
                return basicSetJoin(null, msgs);
            case 2:
                return basicSetSplit(null, msgs);
            case 3:
                return basicSetSet(null, msgs);
            case 4:
                return basicSetCustom(null, msgs);
            case 5:
                return basicSetCustomAssignment(null, msgs);
            case 6:
                return basicSetCustomCallOut(null, msgs);
            case 7:
                return basicSetSubmap(null, msgs);
            case 8:
                return basicSetRelationship(null, msgs);
            case 9:
                return basicSetStaticLookup(null, msgs);
            case 10:
                return basicSetBusinessObjectSetChangeSummary(null, msgs);
            case 11:
                return basicSetBusinessObjectSetEventSummary(null, msgs);
            case 12:
                return basicSetBusinessObjectMoveChangeSummary(null, msgs);
            case 13:
                return basicSetBusinessObjectMoveEventSummary(null, msgs);
            case 14:
                // Feature map entries can also hold contained objects, so here the child is
                // removed from the any map as a list element rather than by nulling a field.
                return ((InternalEList)getAny()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read by feature ID; cases 0 to 16 ignore resolve because the references are
     * containments held directly in fields, and IDs outside that range go to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getMove();
            case 1:
                return getJoin();
            case 2:
                return getSplit();
            case 3:
                return getSet();
            case 4:
                return getCustom();
            case 5:
                return getCustomAssignment();
            case 6:
                return getCustomCallOut();
            case 7:
                return getSubmap();
            case 8:
                return getRelationship();
            case 9:
                return getStaticLookup();
            case 10:
                return getBusinessObjectSetChangeSummary();
            case 11:
                return getBusinessObjectSetEventSummary();
            case 12:
                return getBusinessObjectMoveChangeSummary();
            case 13:
                return getBusinessObjectMoveEventSummary();
            case 14:
                // coreType callers get the FeatureMap itself; other callers get the wrapper view
                // supplied by FeatureMap.Internal.
                if (coreType) return getAny();
                return ((FeatureMap.Internal)getAny()).getWrapper();
            case 15:
                return getExecutionOrder();
            case 16:
                return getNotes();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Routes to the public setters, so reflective writes get the same containment handling,
     * mapType update and notifications as direct calls; a value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setMove((Move)newValue);
                return;
            case 1:
                setJoin((Join)newValue);
                return;
            case 2:
                setSplit((Split)newValue);
                return;
            case 3:
                setSet((Set)newValue);
                return;
            case 4:
                setCustom((Custom)newValue);
                return;
            case 5:
                setCustomAssignment((CustomAssignment)newValue);
                return;
            case 6:
                setCustomCallOut((CustomCallout)newValue);
                return;
            case 7:
                setSubmap((Submap)newValue);
                return;
            case 8:
                setRelationship((Relationship)newValue);
                return;
            case 9:
                setStaticLookup((StaticLookup)newValue);
                return;
            case 10:
                setBusinessObjectSetChangeSummary((BusinessObjectSetChangeSummary)newValue);
                return;
            case 11:
                setBusinessObjectSetEventSummary((BusinessObjectSetEventSummary)newValue);
                return;
            case 12:
                setBusinessObjectMoveChangeSummary((BusinessObjectMoveChangeSummary)newValue);
                return;
            case 13:
                setBusinessObjectMoveEventSummary((BusinessObjectMoveEventSummary)newValue);
                return;
            // Replaces the content of the any map with newValue, creating the map first if it does
            // not yet exist.
            case 14:
                ((FeatureMap.Internal)getAny()).set(newValue);
                return;
            case 15:
                setExecutionOrder((BigInteger)newValue);
                return;
            case 16:
                setNotes((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets a feature to its default: references go through their setters with null, so unsetting
     * a held reference writes its kind code into mapType, while unsetting one already null changes
     * nothing; the any map is emptied but kept, and executionOrder and notes go back to null.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setMove((Move)null);
                return;
            case 1:
                setJoin((Join)null);
                return;
            case 2:
                setSplit((Split)null);
                return;
            case 3:
                setSet((Set)null);
                return;
            case 4:
                setCustom((Custom)null);
                return;
            case 5:
                setCustomAssignment((CustomAssignment)null);
                return;
            case 6:
                setCustomCallOut((CustomCallout)null);
                return;
            case 7:
                setSubmap((Submap)null);
                return;
            case 8:
                setRelationship((Relationship)null);
                return;
            case 9:
                setStaticLookup((StaticLookup)null);
                return;
            case 10:
                setBusinessObjectSetChangeSummary((BusinessObjectSetChangeSummary)null);
                return;
            case 11:
                setBusinessObjectSetEventSummary((BusinessObjectSetEventSummary)null);
                return;
            case 12:
                setBusinessObjectMoveChangeSummary((BusinessObjectMoveChangeSummary)null);
                return;
            case 13:
                setBusinessObjectMoveEventSummary((BusinessObjectMoveEventSummary)null);
                return;
            case 14:
                getAny().clear();
                return;
            case 15:
                setExecutionOrder(EXECUTION_ORDER_EDEFAULT);
                return;
            case 16:
                setNotes(NOTES_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * References count as set when non-null. The any map counts only when it exists and has
     * entries, so an empty map created by getAny is reported unset; mapType is not consulted.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return move != null;
            case 1:
                return join != null;
            case 2:
                return split != null;
            case 3:
                return set != null;
            case 4:
                return custom != null;
            case 5:
                return customAssignment != null;
            case 6:
                return customCallOut != null;
            case 7:
                return submap != null;
            case 8:
                return relationship != null;
            case 9:
                return staticLookup != null;
            case 10:
                return businessObjectSetChangeSummary != null;
            case 11:
                return businessObjectSetEventSummary != null;
            case 12:
                return businessObjectMoveChangeSummary != null;
            case 13:
                return businessObjectMoveEventSummary != null;
            case 14:
                return any != null && !any.isEmpty();
            case 15:
                // With a null default this reduces to executionOrder != null; the equals branch
                // would matter only for a non-null default.
                return EXECUTION_ORDER_EDEFAULT == null ? executionOrder != null : !EXECUTION_ORDER_EDEFAULT.equals(executionOrder);
            case 16:
                return NOTES_EDEFAULT == null ? notes != null : !NOTES_EDEFAULT.equals(notes);
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy prints only the superclass form. Otherwise the three non-reference features are
     * appended, e.g. "(any: null, executionOrder: 3, notes: null)" for an object whose any map was
     * never requested, with execution order 3 and no notes; references and mapType are not
     * printed.
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (any: ");
        result.append(any);
        result.append(", executionOrder: ");
        result.append(executionOrder);
        result.append(", notes: ");
        result.append(notes);
        result.append(')');
        return result.toString();
    }
    
    /**
     * Writes the code with no range check and no notification; every basicSet method calls it
     * before storing, so a value set here lasts only until the next reference change.
     */
    public void setMapType( int type) {
    	this.mapType = type;
    }

    /**
     * Returns the last code written, or MAP_TYPE_EMPTY (0) if no basicSet method has run and
     * setMapType has not been called.
     */
    public int getMapType() {
    	return this.mapType;
    }

} // PropertyMapImpl
