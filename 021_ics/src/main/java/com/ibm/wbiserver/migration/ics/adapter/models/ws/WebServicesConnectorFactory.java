/*
 * Extends the HTTP factory for the web services connector. createConnector fills the shared HTTP
 * parts through the inherited fill, then adds the JNDI name/value pairs and the served
 * collaborations.
 */
package com.ibm.wbiserver.migration.ics.adapter.models.ws;

import com.ibm.wbiserver.migration.ics.adapter.PropertiesCollection;
import com.ibm.wbiserver.migration.ics.adapter.models.WebServicesConnector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the web services connector model: the HTTP connector's properties plus JNDI (its
 * children as name/value pairs) and WSCollaborations (collaboration names separated by ';' or
 * ',', or one child per collaboration).
 */
public class WebServicesConnectorFactory extends HttpConnectorFactory {
	public WebServicesConnector createConnector(PropertiesCollection props) {
		WebServicesConnector conn = new WebServicesConnector();
		fill(conn, props);
		// JndiProperties is set only when the node exists; a node without children gives an empty
		// JndiProperties.
		PropertiesCollection jndi = props.get(WebServicesConnector.JNDI);
		if (jndi != null) {
			JndiProperties jp = new JndiProperties();
			for (Iterator it = children(props, WebServicesConnector.JNDI, null).iterator(); it.hasNext();) {
				PropertiesCollection p = (PropertiesCollection) it.next();
				jp.setProperty(p.getPropertyName(), p.getPropertyValue());
			}
			conn.setJndi(jp);
		}
		List collabs = new ArrayList();
		PropertiesCollection wsc = props.get(WebServicesConnector.WS_COLLABS);
		if (wsc != null) {
			if (wsc.getPropertyValue() != null) {
				// Example: "A; B,,C" splits into "A", " B", "", "C"; trimming and skipping blanks
				// gives A, B and C.
				String[] names = wsc.getPropertyValue().split("[;,]");
				for (int i = 0; i < names.length; i++) {
					if (names[i].trim().length() > 0) {
						collabs.add(new WSCollaboration(names[i].trim()));
					}
				}
			}
			// Child names come after the names from the value, and duplicates are kept.
			for (Iterator it = children(props, WebServicesConnector.WS_COLLABS, null).iterator(); it.hasNext();) {
				collabs.add(new WSCollaboration(((PropertiesCollection) it.next()).getPropertyName()));
			}
		}
		// Always set, to an empty list when there is no collaborations node.
		conn.setWSCollaborations(collabs);
		return conn;
	}
}
