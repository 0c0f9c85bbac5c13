/*
 * Holds one failed-event row as sixteen private fields. The setDataForX methods fill it from a
 * result row, and the bean reads or changes it through the matching getX and setX methods. For
 * each column, both setters assign the same field, so whichever is called last decides the value
 * kept. Values are stored as given, with no checks or conversion.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

public class FailedEventsBeanCacheEntryImpl_27e43f40 extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry
	implements com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40
{
    /**
     * A fixed serialization id; changing it makes entries serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    static final long serialVersionUID = 61;

    public FailedEventsBeanCacheEntryImpl_27e43f40()
    {
    }

	/**
	 * Returns the row key, the same value the extractor also places in the separate key object.
	 */
	public String getMsgId()
    {
        return MSGID_Data;
    }

    /**
     * This bean-side setter and setDataForMSGID below write the same field, and every other column
     * follows the same pairing.
     */
    public void setMsgId(String val)
    {
        MSGID_Data = val;
    }
    public void setDataForMSGID(String val)
    {
        MSGID_Data = val;
    }


	public String getDestination_module_name()
    {
        return DEST_MODULE_NAME_Data;
    }

    public void setDestination_module_name(String val)
    {
        DEST_MODULE_NAME_Data = val;
    }
    public void setDataForDEST_MODULE_NAME(String val)
    {
        DEST_MODULE_NAME_Data = val;
    }


	public String getDestination_component_name()
    {
        return DEST_COMP_NAME_Data;
    }

    public void setDestination_component_name(String val)
    {
        DEST_COMP_NAME_Data = val;
    }
    public void setDataForDEST_COMP_NAME(String val)
    {
        DEST_COMP_NAME_Data = val;
    }


	public String getDestination_method_name()
    {
        return DEST_METHOD_NAME_Data;
    }

    public void setDestination_method_name(String val)
    {
        DEST_METHOD_NAME_Data = val;
    }
    public void setDataForDEST_METHOD_NAME(String val)
    {
        DEST_METHOD_NAME_Data = val;
    }


	public String getSource_module_name()
    {
        return SOURCE_MODULE_NAME_Data;
    }

    public void setSource_module_name(String val)
    {
        SOURCE_MODULE_NAME_Data = val;
    }
    public void setDataForSOURCE_MODULE_NAME(String val)
    {
        SOURCE_MODULE_NAME_Data = val;
    }


	public String getSource_component_name()
    {
        return SOURCE_COMP_NAME_Data;
    }

    public void setSource_component_name(String val)
    {
        SOURCE_COMP_NAME_Data = val;
    }
    public void setDataForSOURCE_COMP_NAME(String val)
    {
        SOURCE_COMP_NAME_Data = val;
    }


	public String getResubmitDestination()
    {
        return RESUBDESTINATION_Data;
    }

    public void setResubmitDestination(String val)
    {
        RESUBDESTINATION_Data = val;
    }
    public void setDataForRESUBDESTINATION(String val)
    {
        RESUBDESTINATION_Data = val;
    }


	public String getInteractionType()
    {
        return INTERACTIONTYPE_Data;
    }

    public void setInteractionType(String val)
    {
        INTERACTIONTYPE_Data = val;
    }
    public void setDataForINTERACTIONTYPE(String val)
    {
        INTERACTIONTYPE_Data = val;
    }


	public String getExceptionDetails()
    {
        return EXCEPTIONDETAILS_Data;
    }

    public void setExceptionDetails(String val)
    {
        EXCEPTIONDETAILS_Data = val;
    }
    public void setDataForEXCEPTIONDETAILS(String val)
    {
        EXCEPTIONDETAILS_Data = val;
    }


	public String getSessionId()
    {
        return SESSIONID_Data;
    }

    public void setSessionId(String val)
    {
        SESSIONID_Data = val;
    }
    public void setDataForSESSIONID(String val)
    {
        SESSIONID_Data = val;
    }


	public String getCorrelationId()
    {
        return CORRELATIONID_Data;
    }

    public void setCorrelationId(String val)
    {
        CORRELATIONID_Data = val;
    }
    public void setDataForCORRELATIONID(String val)
    {
        CORRELATIONID_Data = val;
    }


	public String getDeploymentTarget()
    {
        return DEPLOYMENTTARGET_Data;
    }

    public void setDeploymentTarget(String val)
    {
        DEPLOYMENTTARGET_Data = val;
    }
    public void setDataForDEPLOYMENTTARGET(String val)
    {
        DEPLOYMENTTARGET_Data = val;
    }


	public java.sql.Timestamp getFailureTime()
    {
        return FAILURETIME_Data;
    }

    /**
     * Both branches leave the field equal to val, so this acts the same as setDataForFAILURETIME.
     * The entry keeps the caller's Timestamp object itself, so later changes to that object show
     * up here.
     */
    public void setFailureTime(java.sql.Timestamp val)
    {
        if (val == null)
        	FAILURETIME_Data=null;
        else
        	FAILURETIME_Data = (java.sql.Timestamp)val;
    }
    public void setDataForFAILURETIME(java.sql.Timestamp val)
    {
        FAILURETIME_Data = val;
    }


	public int getStatus()
    {
        return STATUS_Data;
    }

    public void setStatus(int val)
    {
        STATUS_Data = val;
    }
    public void setDataForSTATUS(int val)
    {
        STATUS_Data = val;
    }


	public short getEsQualified()
    {
        return ESQUALIFIED_Data;
    }

    public void setEsQualified(short val)
    {
        ESQUALIFIED_Data = val;
    }
    public void setDataForESQUALIFIED(short val)
    {
        ESQUALIFIED_Data = val;
    }


	/**
	 * The event type accessors work on the TYPE column, which the extractor fills last, from data
	 * column 16.
	 */
	public String getEventType()
    {
        return TYPE_Data;
    }

    public void setEventType(String val)
    {
        TYPE_Data = val;
    }
    public void setDataForTYPE(String val)
    {
        TYPE_Data = val;
    }

	/**
	 * Always returns 0 whatever the row holds, since no field in this entry keeps a version value.
	 */
	public long getOCCColumn()
	{
		return 0;
	}


	/**
	 * Field order follows the extractor's column order, from MSGID at column 1 to TYPE at column
	 * 16. String and Timestamp fields stay null until set.
	 */
	private String MSGID_Data;
	private String DEST_MODULE_NAME_Data;
	private String DEST_COMP_NAME_Data;
	private String DEST_METHOD_NAME_Data;
	private String SOURCE_MODULE_NAME_Data;
	private String SOURCE_COMP_NAME_Data;
	private String RESUBDESTINATION_Data;
	private String INTERACTIONTYPE_Data;
	private String EXCEPTIONDETAILS_Data;
	private String SESSIONID_Data;
	private String CORRELATIONID_Data;
	private String DEPLOYMENTTARGET_Data;
	private java.sql.Timestamp FAILURETIME_Data;
	/**
	 * Primitive fields start at 0 rather than null, so a fresh entry reports status 0 and
	 * esQualified 0 even before any row is loaded.
	 */
	private int STATUS_Data;
	private short ESQUALIFIED_Data;
	private String TYPE_Data;

}
