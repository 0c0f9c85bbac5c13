package com.ibm.wbiserver.migration.ics.cfg.models;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Represents a set of mappings together with lookup structures
 * derived from them.
 */
public class Mappings {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

    ArrayList mappings = null;

    HashSet sourceBOs = null;

    HashSet targetBOs = null;

    HashSet maps = null;

    LinkedHashMap targetBOToTargets = null;

    LinkedHashMap targetToTargetBO = null;
    
    LinkedHashMap sourceBOToTargetCollabs = null;

    /**
     * Zero-argument constructor.
     */
    public Mappings() {
        super();
        this.mappings = new ArrayList();
        this.sourceBOs = new HashSet();
        this.targetBOs = new HashSet();
        this.maps = new HashSet();
        this.targetBOToTargets = new LinkedHashMap();
        this.targetToTargetBO = new LinkedHashMap();
        this.sourceBOToTargetCollabs = new LinkedHashMap();
    }

    /**
     * Reset the state of this instance.
     */
    public void clear() {
        // The existing collections are emptied in place, so any collection already handed out by a
        // getter is emptied too.
        this.mappings.clear();
        this.sourceBOs.clear();
        this.targetBOs.clear();
        this.maps.clear();
        this.targetBOToTargets.clear();
        this.targetToTargetBO.clear();
        this.sourceBOToTargetCollabs.clear();
    }

    /**
     * @return the list of mappings
     */
    public ArrayList getMappings() {
        return this.mappings;
    }

    /**
     * @param mappings
     *            the list of mappings to set
     */
    protected void setMappings(ArrayList mappings) {
        // addMapping writes into whatever collections are set here, so none of them may be null.
        this.mappings = mappings;
    }

    /**
     * @return the source business objects
     */
    public HashSet getSourceBOs() {
        return this.sourceBOs;
    }

    /**
     * @param sourceBOs
     *            the source business objects to set
     */
    protected void setSourceBOs(HashSet sourceBOs) {
        this.sourceBOs = sourceBOs;
    }

    /**
     * @return the target business objects
     */
    public HashSet getTargetBOs() {
        return this.targetBOs;
    }

    /**
     * @param targetBOs
     *            the target business objects to set
     */
    protected void setTargetBOs(HashSet targetBOs) {
        this.targetBOs = targetBOs;
    }

    /**
     * @return the maps
     */
    public HashSet getMaps() {
        return this.maps;
    }

    /**
     * @param maps
     *            the maps to set
     */
    protected void setMaps(HashSet maps) {
        this.maps = maps;
    }

    /**
     * @return the mappings of targetBO to HashSet of targets
     */
    public LinkedHashMap getTargetBOToTargets() {
        return this.targetBOToTargets;
    }

    /**
     * @param targetBOToTargets
     *            the mappings of targetBO to HashSet of targets
     */
    protected void setTargetBOToTargets(LinkedHashMap targetBOToTargets) {
        this.targetBOToTargets = targetBOToTargets;
    }

    /**
     * @return the inverse mapping of target to targetBO.
     */
    public LinkedHashMap getTargetToTargetBO() {
        return this.targetToTargetBO;
    }

    /**
     * @param targetToTargetBO
     *            the inverse mapping of target to targetBO.
     *            Maps Target objects to target BO names.
     */
    protected void setTargetToTargetBO(LinkedHashMap targetToTargetBO) {
        this.targetToTargetBO = targetToTargetBO;
    }

    /**
     * @return the sourceBOToTargetCollabs
     */
    public LinkedHashMap getSourceBOToTargetCollabs() {
        return sourceBOToTargetCollabs;
    }

    /**
     * @param sourceBOToTargetCollabs the sourceBOToTargetCollabs to set
     * Maps source BO names to all target collab names.
     */
    protected void setSourceBOToTargetCollabs(LinkedHashMap sourceBOToTargetCollabs) {
        this.sourceBOToTargetCollabs = sourceBOToTargetCollabs;
    }

    /**
     * Add a mapping. Updates other structures in this object as well.
     * @param mapping
     *            a Mapping object.
     */
    public void addMapping(Mapping mapping) {
        this.mappings.add(mapping);
        // No null check: a mapping without a source or target name adds null to sourceBOs or
        // targetBOs.
        this.sourceBOs.add(mapping.getSourceBO());
        this.targetBOs.add(mapping.getTargetBO());
        if (mapping.getMap() != null) {
            this.maps.add(mapping.getMap());
        }
        if (mapping.getReverseMap() != null) {
            this.maps.add(mapping.getReverseMap());
        }
        // The three lookup maps change only for mappings that have a Target. Mappings without one
        // show up only in mappings, sourceBOs, targetBOs and maps.
        if (mapping.getTarget() != null) {
            HashSet targets = (HashSet) this.targetBOToTargets.get(mapping.getTargetBO());
            if (targets == null) {
                targets = new HashSet();
                this.targetBOToTargets.put(mapping.getTargetBO(), targets);
            }
            // Targets are deduplicated by collab and port name through Target.equals and hashCode.
            // A Target must not be modified after it is added, or its hash no longer matches its
            // bucket.
            targets.add(mapping.getTarget());
            // The first target BO recorded for a Target wins. A later mapping with the same collab
            // and port but another target BO leaves this entry unchanged.
            if (!this.targetToTargetBO.containsKey(mapping.getTarget())) {
                this.targetToTargetBO.put(mapping.getTarget(), mapping.getTargetBO());
            }
            // The variable is reused, but this set holds collab name strings, not Target objects.
            targets = (HashSet) this.sourceBOToTargetCollabs.get(mapping.getSourceBO());
            if (targets == null) {
                targets = new HashSet();
                this.sourceBOToTargetCollabs.put(mapping.getSourceBO(), targets);
            }
            targets.add(mapping.getTarget().getCollabName());
        }
    }

    /**
     * Checks the targets recorded for a target business object.
     * @param boName
     *            a business object name
     * @return true, if and only if no collaboration name occurs more than once
     *         among the targets of the given target business object.
     */
    public boolean singleSyncTarget(String boName) {
        // Precondition: boName must already have a mapping with a Target. Otherwise get returns
        // null and this line throws NullPointerException.
        Iterator targets = ((HashSet) this.targetBOToTargets.get(boName)).iterator();
        HashSet targetCollabs = new HashSet();
        Target target = null;
        while (targets.hasNext()) {
            target = (Target) targets.next();
            // The set has already merged Targets equal in both collab and port, so a repeat here
            // means one collab reached through different ports. {(C1,P1),(C1,P2)} returns false,
            // and {(C1,P1),(C2,P1)} returns true.
            if (!targetCollabs.add(target.getCollabName())) {
                return false;
            }
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Mappings["); //$NON-NLS-1$
        sb.append("mappings=").append(this.mappings).append(", "); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append("sourceBOs=").append(this.sourceBOs).append(", ");
        sb.append("targetBOs=").append(this.targetBOs).append(", ");
        sb.append("maps=").append(this.maps).append(", ");
        sb.append("targetBOToTargets=").append(this.targetBOToTargets).append(", ");
        sb.append("targetToTargetBO=").append(this.targetToTargetBO).append(", ");
        sb.append("sourceBOToTargetCollabs=").append(this.sourceBOToTargetCollabs);
        sb.append("]"); //$NON-NLS-1$
        return sb.toString();
    }
}
