// Stand-in for the Common Base Event model of the event infrastructure: an emitted event.
package org.eclipse.hyades.logging.events.cbe;

public interface CommonBaseEvent {
    String getGlobalInstanceId();

    String getLocalInstanceId();

    String getCreationTime();

    boolean isSetCreationTime();

    short getPriority();

    boolean isSetPriority();

    short getSeverity();

    boolean isSetSeverity();

    short getRepeatCount();

    boolean isSetRepeatCount();

    long getSequenceNumber();

    boolean isSetSequenceNumber();

    long getElapsedTime();

    boolean isSetElapsedTime();

    String getExtensionName();

    String getMsg();

    String getVersion();

    ComponentIdentification getSourceComponentId();

    ComponentIdentification getReporterComponentId();

    Situation getSituation();

    MsgDataElement getMsgDataElement();

    org.eclipse.emf.common.util.EList getContextDataElements();

    /** The context data elements with this name. */
    org.eclipse.emf.common.util.EList getContextDataElements(String name);

    org.eclipse.emf.common.util.EList getExtendedDataElements();

    /** The extended data elements with this name. */
    org.eclipse.emf.common.util.EList getExtendedDataElements(String name);

    org.eclipse.emf.common.util.EList getAssociatedEvents();

    /** The event's 'any' content, as strings. */
    org.eclipse.emf.common.util.EList getAny();
}
