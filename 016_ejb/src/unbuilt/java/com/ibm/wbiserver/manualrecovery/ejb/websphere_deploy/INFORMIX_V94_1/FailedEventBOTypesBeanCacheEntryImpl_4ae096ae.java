/*
 * Holds one cached row of the table: message id, type name and argument position. The message id
 * field also serves as the foreign key to the FailedEvents side. So the plain, setDataFor and
 * inverse msgId setters, and the key setter, all write the same MSGID_Data field.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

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

  public void setMsgId(String data)
  {
    this.MSGID_Data = data;
  }

  public void setDataForMSGID(String data)
  {
    this.MSGID_Data = data;
  }

  public String getBoType()
  {
    return this.BOTYPE_Data;
  }

  public void setBoType(String data)
  {
    this.BOTYPE_Data = data;
  }

  public void setDataForBOTYPE(String data)
  {
    this.BOTYPE_Data = data;
  }

  public int getArgument_position()
  {
    return this.ARGUMENT_POSITION_Data;
  }

  public void setArgument_position(int data)
  {
    this.ARGUMENT_POSITION_Data = data;
  }

  public void setDataForARGUMENT_POSITION(int data)
  {
    this.ARGUMENT_POSITION_Data = data;
  }

  /**
   * Reads the same MSGID field as getMsgId, so changing either one changes both.
   */
  public String getFailedeventbotypesFailedEventsInverse_msgId()
  {
    return this.MSGID_Data;
  }

  public void setFailedeventbotypesFailedEventsInverse_msgId(String data)
  {
    this.MSGID_Data = data;
  }

  /**
   * Always 0, because the entry keeps no OCC column value.
   */
  public long getOCCColumn()
  {
    return 0L;
  }

  /**
   * A null message id yields a null key rather than a key holding null.
   */
  public FailedEventsKey getFailedeventbotypesFailedEventsInverseKey()
  {
    if (this.MSGID_Data == null) {
      return null;
    }

    FailedEventsKey keyData = new FailedEventsKey();
    keyData.msgId = this.MSGID_Data;
    return keyData;
  }

  /**
   * Passing null clears MSGID, which also clears the plain msgId.
   */
  public void setFailedeventbotypesFailedEventsInverseKey(FailedEventsKey key)
  {
    if (key == null) {
      this.MSGID_Data = null;
    }
    else
      this.MSGID_Data = key.msgId;
  }

  /**
   * Only failedeventbotypesFailedEventsInverse is recognised; any other name yields null, and a
   * null name throws NullPointerException.
   */
  public Object getForeignKey(String fieldName)
  {
    if (fieldName.equals("failedeventbotypesFailedEventsInverse")) {
      return getFailedeventbotypesFailedEventsInverseKey();
    }
    return null;
  }
}
