/*
 * Turns a connector configuration XML document into a Connector model, first letting
 * AdapterTranslator handle the adapter-specific parts of the same document. translate reads the
 * connector name from the header and creates the Connector held in conn. It then fills that object
 * in a fixed order: queue names from the standard properties, native or generic business objects
 * from the supported-BO list, and BO-to-map pairs from the associated maps. The load methods read
 * and write conn, so they only work after translate has created it.
 */
package com.ibm.wbiserver.migration.ics.cfg;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.adapter.AdapterTranslator;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.logging.Level;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CFGTranslator extends Translator {

    public static final String COPYRIGHT = "(C) " + 
    "Copyright IBM Corporation 2004, 2006.";    

    // connector properties namespace
    
    private static final String CW_NS =
       "http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas";
    /**
     * Property names and values inside std_properties are looked up in this second namespace,
     * while the section elements themselves use CW_NS.
     */
    private static final String TNS_NS = 
        "http://www.ibm.com/websphere/crossworlds/2002/HierarchicalProperties";

    // tag names
    private static final String ASSOCIATED_MAPS_TAG_NAME = "associatedMaps";
    private static final String BO_DETAILS_TAG_NAME = "boDetails";
    private static final String DESCRIPTION_TAG_NAME = "description";
    private static final String HEADER_TAG_NAME = "header";
    private static final String IS_MAPPING_REQUIRED_TAG_NAME = "isMappingRequired";
    private static final String MAP_DESCRIPTION_TAG_NAME = "mapDescription";
    private static final String NAME_TAG_NAME = "name";
    private static final String PROPERTY_TAG_NAME = "property";
    private static final String STD_PROPERTIES_TAG_NAME = "std_properties";
    private static final String SUPPORTED_BUSINESS_OBJECTS_TAG_NAME = "supportedBusinessObjects";
    private static final String VALUE_TAG_NAME = "value";

    // standard property names
    private static final String APPLICATION_NAME = "ApplicationName";
    private static final String ADMIN_IN_QUEUE = "AdminInQueue";
    private static final String ADMIN_OUT_QUEUE = "AdminOutQueue";
    private static final String DELIVERY_QUEUE = "DeliveryQueue";
    private static final String FAULT_QUEUE = "FaultQueue";
    private static final String REQUEST_QUEUE = "RequestQueue";
    private static final String RESPONSE_QUEUE = "ResponseQueue";
    private static final String SYNCHRONOUS_REQUEST_QUEUE = "SynchronousRequestQueue";
    private static final String SYNCHRONOUS_RESPONSE_QUEUE = "SynchronousResponseQueue";

    /**
     * The nine standard property names that loadProperties keeps; any other property in the
     * section is ignored.
     */
    private static final HashSet validProperties;

    static {
        validProperties = new HashSet();
        validProperties.add(APPLICATION_NAME);
        validProperties.add(ADMIN_IN_QUEUE);
        validProperties.add(ADMIN_OUT_QUEUE);
        validProperties.add(DELIVERY_QUEUE);
        validProperties.add(FAULT_QUEUE);
        validProperties.add(REQUEST_QUEUE);
        validProperties.add(RESPONSE_QUEUE);
        validProperties.add(SYNCHRONOUS_REQUEST_QUEUE);
        validProperties.add(SYNCHRONOUS_RESPONSE_QUEUE);
    }

    /**
     * Stays null until translate creates it from the header name; the load methods dereference it
     * without checking.
     */
    private Connector conn = null;

    public CFGTranslator() {
    }

    protected Connector getConn() {
        return this.conn;
    }

    protected void setConn(Connector conn) {
        this.conn = conn;
    }

    /**
     * Parses the cfg and extracts the connector details
     *
     * @throws IllegalArgumentException No standard properties found
     */
    public Object translate() throws MigrationException {

        // The translation is done two steps.
        // First, AdapterTranslator is performed on adapter specific parts of 
        // the cfg file.
        AdapterTranslator trans = new AdapterTranslator();
        // Runs the adapter pass on the same inherited document before any connector details are
        // read.
        trans.translate(doc);

        Element header = XMLUtil.getFirst(doc.getDocumentElement(),
            CW_NS, HEADER_TAG_NAME);
        String connName = XMLUtil.getText(
            XMLUtil.getFirst(header, CW_NS, NAME_TAG_NAME));
        // The Connector must exist before loadProperties runs, because that method reads its name
        // to build default queue names.
        conn = new Connector(connName);
        NodeList nodes = null;
        
        // STD Properties
        Element stdProps = XMLUtil.getFirst(doc.getDocumentElement(),
            CW_NS, STD_PROPERTIES_TAG_NAME);
        // Collects every namespaced property element anywhere under std_properties, not only
        // direct children.
        nodes = stdProps.getElementsByTagNameNS(TNS_NS, PROPERTY_TAG_NAME);
        // kick off the parse of the standard properties section
        this.loadProperties(nodes);

        // Supported BOs
        Element supportedBusinessObjects = XMLUtil.getFirst(doc.getDocumentElement(),
            CW_NS, SUPPORTED_BUSINESS_OBJECTS_TAG_NAME);
        nodes = supportedBusinessObjects.getElementsByTagNameNS(CW_NS, BO_DETAILS_TAG_NAME);
        // kick off the parse of the supported BOs section
        this.loadSupportedBOs(nodes);

        // Map details
        nodes = doc.getDocumentElement().getElementsByTagNameNS(CW_NS,
            ASSOCIATED_MAPS_TAG_NAME);

        // Maps are loaded only when exactly one associatedMaps element exists; with none or
        // several, the connector is returned without maps.
        if (nodes.getLength() == 1) {
            Element associatedMaps = (Element) nodes.item(0);
            nodes = associatedMaps.getElementsByTagNameNS(CW_NS,
                MAP_DESCRIPTION_TAG_NAME);
            this.loadAssociatedMaps(nodes);
        }

        // Returns the same Connector that stays in conn for getConn.
        return conn;

    }

    /**
     * Throws IllegalArgumentException when the list is empty, then either copies the configured
     * queue names onto conn or builds default names from the connector name.
     */
    protected void loadProperties(NodeList properties) {
        int length = properties.getLength();
        Element property = null;

        if (length < 1) {
            throw new IllegalArgumentException("No standard properties found for Connector");
        }
        // Keyed by property name, so a repeated property overwrites the earlier value and counts
        // only once toward the size check below.
        LinkedHashMap props = new LinkedHashMap();
        String name = null;
        String value = null;
        for (int i = 0; i < length; i++) {
            property = (Element) properties.item(i);
            name = XMLUtil.getText(
                XMLUtil.getFirst(property, TNS_NS, NAME_TAG_NAME));
            // Only names in validProperties are stored; ApplicationName counts toward completeness
            // but is never assigned to the connector.
            if (validProperties.contains(name)) {
                value = XMLUtil.getText(
                        XMLUtil.getFirst(property, TNS_NS, VALUE_TAG_NAME));
                props.put(name, value);
            }
        }
        // the configured queues are used only when all standard properties are present
        if (props.size() == validProperties.size()) {
            conn.setAdminInQueue(props.get(ADMIN_IN_QUEUE).toString());
            conn.setAdminOutQueue(props.get(ADMIN_OUT_QUEUE).toString());
            conn.setDeliveryQueue(props.get(DELIVERY_QUEUE).toString());
            conn.setFaultQueue(props.get(FAULT_QUEUE).toString());
            conn.setRequestQueue(props.get(REQUEST_QUEUE).toString());
            conn.setResponseQueue(props.get(RESPONSE_QUEUE).toString());
            conn.setSynchronousRequestQueue(props.get(SYNCHRONOUS_REQUEST_QUEUE).toString());
            conn.setSynchronousResponseQueue(props.get(SYNCHRONOUS_RESPONSE_QUEUE).toString());
        } else {
            // Each default is the upper-cased connector name plus a fixed suffix; for a connector
            // named Sap the admin in queue becomes SAP/ADMININQUEUE.
            String connName = conn.getName().toUpperCase();
            // do not take the queue names from the CFG - use template...
            StringBuffer sb = new StringBuffer();
            sb.append(connName).append("/ADMININQUEUE");
            conn.setAdminInQueue(sb.toString());
            // The buffer is emptied after each setter so the next name does not carry the previous
            // suffix.
            sb.setLength(0);
            // ADMINOUTQUEUE
            sb.append(connName).append("/ADMINOUTQUEUE");
            conn.setAdminOutQueue(sb.toString());
            sb.setLength(0);
            // DELIVERYQUEUE 
            sb.append(connName).append("/DELIVERYQUEUE");
            conn.setDeliveryQueue(sb.toString());
            sb.setLength(0);
            // FAULTQUEUE
            sb.append(connName).append("/FAULTQUEUE");
            conn.setFaultQueue(sb.toString());
            sb.setLength(0);
            // REQUESTQUEUE
            sb.append(connName).append("/REQUESTQUEUE");
            conn.setRequestQueue(sb.toString());
            sb.setLength(0);
            // RESPONSEQUEUE
            sb.append(connName).append("/RESPONSEQUEUE");
            conn.setResponseQueue(sb.toString());
            sb.setLength(0);
            // SYNCHRONOUSREQUESTQUEUE
            sb.append(connName).append("/SYNCHRONOUSREQUESTQUEUE");
            conn.setSynchronousRequestQueue(sb.toString());
            sb.setLength(0);
            // SYNCHRONOUSRESPONSEQUEUE
            sb.append(connName).append("/SYNCHRONOUSRESPONSEQUEUE");
            conn.setSynchronousResponseQueue(sb.toString());
            sb.setLength(0);
        }
    }

    /**
     * Sorts each BO into conn's generic or native list by its isMappingRequired flag and warns
     * about native BOs that Migrator.checkBO does not find.
     */
    protected void loadSupportedBOs(NodeList boDetails) {

        int length = boDetails.getLength();
        Element boDetail = null;
        NodeList nodes = null;
        String name = null;
        // treated as a native BO unless mapping is required
        boolean generic = false;

        for (int i = 0; i < length; i++) {
            boDetail = (Element) boDetails.item(i);
            name = XMLUtil.getText(
                XMLUtil.getFirst(boDetail, CW_NS, NAME_TAG_NAME));

            // default is native
            generic = false;

            nodes = boDetail.getElementsByTagNameNS(CW_NS,
                IS_MAPPING_REQUIRED_TAG_NAME);

            // Only a single isMappingRequired element is read; Boolean.valueOf yields true only
            // for the text true in any letter case, so values like yes or 1 leave the BO native.
            if (nodes.getLength() == 1) {
                generic = (Boolean.valueOf(
                    XMLUtil.getText((Element) nodes.item(0)))).booleanValue();
            }
            if (generic) {
                conn.addGenericBO(name);
            } else {
                conn.addNativeBO(name);
                // warn the user if the BO is not found
                if (!Migrator.checkBO(name)) {
                    // note there was an ASBO missing from the repository
                    Logger.INSTANCE.logp(Level.WARNING, 
                        CFGTranslator.class.getName(),
                        "migrate", 
                        "reposMigrator.cfg_asbo_not_found", 
                        new Object[] {name, conn.getName()});
                }
            }
        }
    }

    /**
     * Pairs each map's name attribute with the BO type taken from its description child text and
     * records the pair on conn.
     */
    protected void loadAssociatedMaps(NodeList mapDescriptions) {

        int length = mapDescriptions.getLength();
        Element mapDescription = null;
        String boType = null;
        String mapName = null;

        for (int i = 0; i < length; i++) {
            mapDescription = (Element) mapDescriptions.item(i);
            // The map name comes from an attribute of mapDescription, not from a child element as
            // the BO type does.
            mapName = XMLUtil.getAttribute(mapDescription, NAME_TAG_NAME);
            boType = XMLUtil.getText(
                XMLUtil.getFirst(mapDescription, CW_NS, DESCRIPTION_TAG_NAME));
            conn.addMap(boType, mapName);
        }
    }
}
