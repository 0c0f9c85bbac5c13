package com.ibm.wbiserver.calendar.lifecycle;

import com.webify.wsf.support.uri.CUri;

/**
 * Constants of the business calendar repository lifecycle.
 */
public interface LifecycleConstants {
    /** Namespace of the ids of the calendar things stored in the repository. */
    CUri INSTANCE_NS_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/wbiserver/businesscalendar/instances#");
}
