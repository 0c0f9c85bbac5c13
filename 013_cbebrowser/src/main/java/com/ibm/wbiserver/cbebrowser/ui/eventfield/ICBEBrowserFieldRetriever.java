package com.ibm.wbiserver.cbebrowser.ui.eventfield;

import java.io.Serializable;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Interface for retrieving the value of a field in a common base event.
 */
public interface ICBEBrowserFieldRetriever extends Serializable
{
    /**
     * Implementations are Serializable through this interface. CBEBrowserFieldPath still holds its
     * retriever as transient, so the retriever is not serialized with the path.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01, 5655-N53, 5724-I82, 5655-R15\n- Copyright Example Vendor 2005,2007. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    /**
     * Retrieves the value of a field in the common base event.
     * @param cbe - The common base event.
     * @return The value of the field.
     */
    public Object getValue(CommonBaseEvent cbe);
}
