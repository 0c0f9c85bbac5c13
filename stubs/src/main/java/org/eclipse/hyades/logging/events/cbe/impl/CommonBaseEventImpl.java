// Stand-in for the Common Base Event model of the event infrastructure: an event held in memory.
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;

public class CommonBaseEventImpl implements CommonBaseEvent {
    private String globalInstanceId;
    private String localInstanceId;
    private String creationTime;
    private Short priority;
    private Short severity;
    private Short repeatCount;
    private Long sequenceNumber;
    private Long elapsedTime;
    private String extensionName;
    private String msg;
    private String version;
    private ComponentIdentification sourceComponentId;
    private ComponentIdentification reporterComponentId;
    private Situation situation;
    private MsgDataElement msgDataElement;
    private final EList contextDataElements = new BasicEList();
    private final EList extendedDataElements = new BasicEList();
    private final EList associatedEvents = new BasicEList();
    private final EList any = new BasicEList();

    public String getGlobalInstanceId() { return globalInstanceId; }
    public void setGlobalInstanceId(String v) { globalInstanceId = v; }
    public String getLocalInstanceId() { return localInstanceId; }
    public void setLocalInstanceId(String v) { localInstanceId = v; }
    public String getCreationTime() { return creationTime; }
    public void setCreationTime(String v) { creationTime = v; }
    public boolean isSetCreationTime() { return creationTime != null; }
    public short getPriority() { return priority == null ? 0 : priority; }
    public void setPriority(short v) { priority = v; }
    public boolean isSetPriority() { return priority != null; }
    public short getSeverity() { return severity == null ? 0 : severity; }
    public void setSeverity(short v) { severity = v; }
    public boolean isSetSeverity() { return severity != null; }
    public short getRepeatCount() { return repeatCount == null ? 0 : repeatCount; }
    public void setRepeatCount(short v) { repeatCount = v; }
    public boolean isSetRepeatCount() { return repeatCount != null; }
    public long getSequenceNumber() { return sequenceNumber == null ? 0 : sequenceNumber; }
    public void setSequenceNumber(long v) { sequenceNumber = v; }
    public boolean isSetSequenceNumber() { return sequenceNumber != null; }
    public long getElapsedTime() { return elapsedTime == null ? 0 : elapsedTime; }
    public void setElapsedTime(long v) { elapsedTime = v; }
    public boolean isSetElapsedTime() { return elapsedTime != null; }
    public String getExtensionName() { return extensionName; }
    public void setExtensionName(String v) { extensionName = v; }
    public String getMsg() { return msg; }
    public void setMsg(String v) { msg = v; }
    public String getVersion() { return version; }
    public void setVersion(String v) { version = v; }
    public ComponentIdentification getSourceComponentId() { return sourceComponentId; }
    public void setSourceComponentId(ComponentIdentification v) { sourceComponentId = v; }
    public ComponentIdentification getReporterComponentId() { return reporterComponentId; }
    public void setReporterComponentId(ComponentIdentification v) { reporterComponentId = v; }
    public Situation getSituation() { return situation; }
    public void setSituation(Situation v) { situation = v; }
    public MsgDataElement getMsgDataElement() { return msgDataElement; }
    public void setMsgDataElement(MsgDataElement v) { msgDataElement = v; }
    public EList getContextDataElements() { return contextDataElements; }
    public EList getExtendedDataElements() { return extendedDataElements; }
    public EList getAssociatedEvents() { return associatedEvents; }
    public EList getAny() { return any; }

    public EList getContextDataElements(String name) {
        EList named = new BasicEList();
        for (Object o : contextDataElements) {
            if (name.equals(((ContextDataElement) o).getName())) {
                named.add(o);
            }
        }
        return named;
    }

    public EList getExtendedDataElements(String name) {
        EList named = new BasicEList();
        for (Object o : extendedDataElements) {
            if (name.equals(((ExtendedDataElement) o).getName())) {
                named.add(o);
            }
        }
        return named;
    }
}
