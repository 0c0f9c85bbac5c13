/*
 * Holds one FAILEDEVENTS row as cached data, with one private field per column. Each column has a
 * getter and two writers: a bean-style setter such as setMsgId, and a setDataForXXX method that
 * FailedEventsBeanExtractor calls while copying a result row into a fresh entry. Both writers
 * store the value unchanged. STATUS and ESQUALIFIED are primitives, so they read as 0 before being
 * set, while the string and Timestamp columns read as null. getOCCColumn returns 0 whatever the
 * entry holds.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

public class FailedEventsBeanCacheEntryImpl_27e43f40 extends DataCacheEntry
    implements FailedEventsBeanCacheEntry_27e43f40 {


    /**
     * Fixed serialization id; Java serialization rejects previously serialized entries whose
     * stored id differs, so changing it breaks reading them back.
     */
    static final long serialVersionUID = 61L;

    /**
     * Primary-key column; the extractor also reads the same column separately into a
     * FailedEventsKey, so the two values come from one source.
     */
    private java.lang.String MSGID_Data;
    private java.lang.String DEST_MODULE_NAME_Data;
    private java.lang.String DEST_COMP_NAME_Data;
    private java.lang.String DEST_METHOD_NAME_Data;
    private java.lang.String SOURCE_MODULE_NAME_Data;
    private java.lang.String SOURCE_COMP_NAME_Data;
    private java.lang.String RESUBDESTINATION_Data;
    private java.lang.String INTERACTIONTYPE_Data;
    private java.lang.String EXCEPTIONDETAILS_Data;
    private java.lang.String SESSIONID_Data;
    private java.lang.String CORRELATIONID_Data;
    private java.lang.String DEPLOYMENTTARGET_Data;
    /**
     * Stored by reference, so a caller that mutates the Timestamp it passed in or received changes
     * the cached value too.
     */
    private Timestamp FAILURETIME_Data;
    /**
     * A primitive int, so an entry that never had its status set reports 0 rather than null.
     */
    private int STATUS_Data;
    /**
     * A short, matching the rbd.getShort read in the extractor and the Short boxing in the
     * injector.
     */
    private short ESQUALIFIED_Data;
    private java.lang.String EVENTTYPE_Data;

    /**
     * Returns whatever the last setMsgId or setDataForMSGID call stored, with no conversion.
     */
    public java.lang.String getMsgId() {
        return this.MSGID_Data;
    }

    public void setMsgId(final java.lang.String x) {
        this.MSGID_Data = x;
    }

    /**
     * Same effect as setMsgId; this name is the one the extractor uses while filling a new entry
     * from a row.
     */
    public void setDataForMSGID(final java.lang.String v) {
        this.MSGID_Data = v;
    }

    public java.lang.String getDestination_module_name() {
        return this.DEST_MODULE_NAME_Data;
    }

    public void setDestination_module_name(final java.lang.String x) {
        this.DEST_MODULE_NAME_Data = x;
    }

    public void setDataForDEST_MODULE_NAME(final java.lang.String v) {
        this.DEST_MODULE_NAME_Data = v;
    }

    public java.lang.String getDestination_component_name() {
        return this.DEST_COMP_NAME_Data;
    }

    public void setDestination_component_name(final java.lang.String x) {
        this.DEST_COMP_NAME_Data = x;
    }

    public void setDataForDEST_COMP_NAME(final java.lang.String v) {
        this.DEST_COMP_NAME_Data = v;
    }

    public java.lang.String getDestination_method_name() {
        return this.DEST_METHOD_NAME_Data;
    }

    public void setDestination_method_name(final java.lang.String x) {
        this.DEST_METHOD_NAME_Data = x;
    }

    public void setDataForDEST_METHOD_NAME(final java.lang.String v) {
        this.DEST_METHOD_NAME_Data = v;
    }

    public java.lang.String getSource_module_name() {
        return this.SOURCE_MODULE_NAME_Data;
    }

    public void setSource_module_name(final java.lang.String x) {
        this.SOURCE_MODULE_NAME_Data = x;
    }

    public void setDataForSOURCE_MODULE_NAME(final java.lang.String v) {
        this.SOURCE_MODULE_NAME_Data = v;
    }

    public java.lang.String getSource_component_name() {
        return this.SOURCE_COMP_NAME_Data;
    }

    public void setSource_component_name(final java.lang.String x) {
        this.SOURCE_COMP_NAME_Data = x;
    }

    public void setDataForSOURCE_COMP_NAME(final java.lang.String v) {
        this.SOURCE_COMP_NAME_Data = v;
    }

    /**
     * Exposes the RESUBDESTINATION column under the name resubmitDestination, which the injector
     * reads into slot 6.
     */
    public java.lang.String getResubmitDestination() {
        return this.RESUBDESTINATION_Data;
    }

    public void setResubmitDestination(final java.lang.String x) {
        this.RESUBDESTINATION_Data = x;
    }

    public void setDataForRESUBDESTINATION(final java.lang.String v) {
        this.RESUBDESTINATION_Data = v;
    }

    public java.lang.String getInteractionType() {
        return this.INTERACTIONTYPE_Data;
    }

    public void setInteractionType(final java.lang.String x) {
        this.INTERACTIONTYPE_Data = x;
    }

    public void setDataForINTERACTIONTYPE(final java.lang.String v) {
        this.INTERACTIONTYPE_Data = v;
    }

    public java.lang.String getExceptionDetails() {
        return this.EXCEPTIONDETAILS_Data;
    }

    public void setExceptionDetails(final java.lang.String x) {
        this.EXCEPTIONDETAILS_Data = x;
    }

    public void setDataForEXCEPTIONDETAILS(final java.lang.String v) {
        this.EXCEPTIONDETAILS_Data = v;
    }

    public java.lang.String getSessionId() {
        return this.SESSIONID_Data;
    }

    public void setSessionId(final java.lang.String x) {
        this.SESSIONID_Data = x;
    }

    public void setDataForSESSIONID(final java.lang.String v) {
        this.SESSIONID_Data = v;
    }

    public java.lang.String getCorrelationId() {
        return this.CORRELATIONID_Data;
    }

    public void setCorrelationId(final java.lang.String x) {
        this.CORRELATIONID_Data = x;
    }

    public void setDataForCORRELATIONID(final java.lang.String v) {
        this.CORRELATIONID_Data = v;
    }

    public java.lang.String getDeploymentTarget() {
        return this.DEPLOYMENTTARGET_Data;
    }

    public void setDeploymentTarget(final java.lang.String x) {
        this.DEPLOYMENTTARGET_Data = x;
    }

    public void setDataForDEPLOYMENTTARGET(final java.lang.String v) {
        this.DEPLOYMENTTARGET_Data = v;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes to the returned object show up
     * in the cache entry.
     */
    public Timestamp getFailureTime() {
        return this.FAILURETIME_Data;
    }

    /**
     * Both branches store x as given, so null clears the cached time and any other Timestamp is
     * kept by reference.
     */
    public void setFailureTime(final Timestamp x) {
        
        if (x == null) {
          this.FAILURETIME_Data = null;
        } else {
          this.FAILURETIME_Data = x;
        }
    }

    /**
     * Plain assignment like setFailureTime; a null from the row leaves the time null.
     */
    public void setDataForFAILURETIME(final Timestamp v) {
        this.FAILURETIME_Data = v;
    }

    public int getStatus() {
        return this.STATUS_Data;
    }

    public void setStatus(final int x) {
        this.STATUS_Data = x;
    }

    /**
     * Receives whatever rbd.getInt returned for the STATUS column during extraction.
     */
    public void setDataForSTATUS(final int v) {
        this.STATUS_Data = v;
    }

    /**
     * Returns the short as stored; 0 if never set.
     */
    public short getEsQualified() {
        return this.ESQUALIFIED_Data;
    }

    public void setEsQualified(final short x) {
        this.ESQUALIFIED_Data = x;
    }

    public void setDataForESQUALIFIED(final short v) {
        this.ESQUALIFIED_Data = v;
    }

    public java.lang.String getEventType() {
        return this.EVENTTYPE_Data;
    }

    public void setEventType(final java.lang.String x) {
        this.EVENTTYPE_Data = x;
    }

    public void setDataForEVENTTYPE(final java.lang.String v) {
        this.EVENTTYPE_Data = v;
    }

    /**
     * Always returns 0L; no field of this entry backs it.
     */
    public long getOCCColumn() {
        return 0L;
    }

}
