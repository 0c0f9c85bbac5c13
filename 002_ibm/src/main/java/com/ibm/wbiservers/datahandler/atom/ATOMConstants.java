/*
 * Holds the Atom namespace URI and the qualified names used from the Atom threading extension
 * namespace as shared constants.
 */
package com.ibm.wbiservers.datahandler.atom;

import javax.xml.namespace.QName;

public interface ATOMConstants {

    public static final String ATOM_NAMESPACE = "http://www.w3.org/2005/Atom";

    public static final String THR_EXT_NAMESPACE = "http://purl.org/syndication/thread/1.0";

    /**
     * Each QName pairs the threading extension namespace with a local name, so a match needs both
     * parts to agree.
     */
    public static final QName THR_TOTAL = new QName(THR_EXT_NAMESPACE, "total");

    public static final QName THR_IN_REPLY_TO = new QName(THR_EXT_NAMESPACE,
            "in-reply-to");

    public static final QName THR_COUNT = new QName(THR_EXT_NAMESPACE, "count");

    public static final QName THR_UPDATED = new QName(THR_EXT_NAMESPACE, "updated");
}
