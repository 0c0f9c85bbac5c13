/*
 * Holds one cached FailedEventBOTypes row as three fields, each with a getter, a setter and a
 * setDataFor method. The msgId column doubles as the foreign key to the owning failed event: the
 * inverse msgId accessors and the FailedEventsKey methods all read or write the same MSGID field,
 * so changing one changes the other.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanCacheEntry_4ae096ae;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventBOTypesBeanCacheEntryImpl_4ae096ae extends DataCacheEntry
  implements FailedEventBOTypesBeanCacheEntry_4ae096ae
{
  static final long serialVersionUID = 61L;
  private String MSGID_Data;
  private String BOTYPE_Data;
  private int ARGUMENT_POSITION_Data;

  public String getMsgId()
  {
    return this.MSGID_Data;
  }

  public void setMsgId(String theValue)
  {
    this.MSGID_Data = theValue;
  }

  public void setDataForMSGID(String dataValue)
  {
    this.MSGID_Data = dataValue;
  }

  public String getBoType()
  {
    return this.BOTYPE_Data;
  }

  public void setBoType(String theValue)
  {
    this.BOTYPE_Data = theValue;
  }

  public void setDataForBOTYPE(String dataValue)
  {
    this.BOTYPE_Data = dataValue;
  }

  public int getArgument_position()
  {
    return this.ARGUMENT_POSITION_Data;
  }

  public void setArgument_position(int theValue)
  {
    this.ARGUMENT_POSITION_Data = theValue;
  }

  public void setDataForARGUMENT_POSITION(int dataValue)
  {
    this.ARGUMENT_POSITION_Data = dataValue;
  }

  public String getFailedeventbotypesFailedEventsInverse_msgId()
  {
    return this.MSGID_Data;
  }

  public void setFailedeventbotypesFailedEventsInverse_msgId(String theValue)
  {
    this.MSGID_Data = theValue;
  }

  /**
   * No optimistic-concurrency column is mapped for this row, so this returns 0 on every call.
   */
  public long getOCCColumn()
  {
    return 0L;
  }

  public FailedEventsKey getFailedeventbotypesFailedEventsInverseKey()
  {
    // A null msgId means there is no owner, so no key object is built; otherwise a new key is
    // created on each call.
    if (this.MSGID_Data == null) {
      return null;
    }
    FailedEventsKey rc = new FailedEventsKey();
    rc.msgId = this.MSGID_Data;

    return rc;
  }

  public void setFailedeventbotypesFailedEventsInverseKey(FailedEventsKey foreignKeyObject)
  {
    if (foreignKeyObject == null) {
      this.MSGID_Data = null;
    }
    else {
      this.MSGID_Data = foreignKeyObject.msgId;
    }
  }

  public Object getForeignKey(String key)
  {
    // Only the association name used by the inverse finder is recognised and other names give
    // null, while a null name throws NullPointerException.
    if (key.equals("failedeventbotypesFailedEventsInverse")) {
      return getFailedeventbotypesFailedEventsInverseKey();
    }
    return null;
  }
}
