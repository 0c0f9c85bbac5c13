package com.ibm.ws.monitoring.model.mon;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A monitor of one artifact (targetNamespace, targetName, of the component kind) and its event sources.
 */
public interface MonitorType extends EObject {

    String getName();

    String getTargetNamespace();

    String getTargetName();

    String getKind();

    String getPerspective();

    boolean isEnableDefaultEvents();

    MapType getAttributes();

    MapType getConfiguration();

    EList getEventSource();
}
