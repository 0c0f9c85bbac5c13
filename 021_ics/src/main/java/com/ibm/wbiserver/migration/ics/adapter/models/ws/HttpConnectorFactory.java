/*
 * Turns a connector's nested PropertiesCollection tree into an HttpConnector. createConnector
 * makes an empty connector and calls fill, which subclasses reuse on their own connector types.
 * fill reads the data handler name, builds one listener and one handler per child of the listener
 * and handler sections, choosing the model class by each child's Protocol value, and copies the
 * proxy settings. value and children return null or an empty list for missing nodes, so absent
 * sections simply add nothing.
 */
package com.ibm.wbiserver.migration.ics.adapter.models.ws;

import com.ibm.wbiserver.migration.ics.adapter.PropertiesCollection;
import com.ibm.wbiserver.migration.ics.adapter.models.HttpConnector;

import java.util.Iterator;
import java.util.List;

/**
 * Builds the HTTP connector model from the connector's hierarchical properties:
 * ProtocolListenerFramework/ProtocolListeners/&lt;listener&gt; (Protocol, URLsConfiguration/&lt;url&gt;
 * with ContextPath, Enable and TransformationRules), ProtocolHandlerFramework/ProtocolHandlers/&lt;handler&gt;
 * (Protocol, ReplyToQueue), ProxyServer and DataHandlerMetaObjectName.
 */
public class HttpConnectorFactory {
	public HttpConnector createConnector(PropertiesCollection props) {
		HttpConnector conn = new HttpConnector();
		fill(conn, props);
		return conn;
	}

	protected void fill(HttpConnector conn, PropertiesCollection props) {
		conn.setDataHandlerMOName(value(props, HttpConnector.DATAHANDLER_MO_NAME));
		// Each child's property name becomes its listener's name, kept in child order.
		for (Iterator it = children(props, HttpConnector.PROTOCOL_LISTENER, "ProtocolListeners").iterator(); it.hasNext();) {
			PropertiesCollection pl = (PropertiesCollection) it.next();
			String protocol = value(pl, "Protocol");
			ProtocolListener listener;
			// Protocol is matched ignoring case: "jms" gets queues, "https" an
			// HttpsProtocolListener, and anything else, including a missing Protocol
			// (equalsIgnoreCase(null) is false), a plain HttpProtocolListener.
			if ("jms".equalsIgnoreCase(protocol)) {
				JmsProtocolListener jms = new JmsProtocolListener();
				jms.setInputQueue(value(pl, "InputQueue"));
				jms.setReplyToQueue(value(pl, "ReplyToQueue"));
				listener = jms;
			} else {
				HttpProtocolListener http = "https".equalsIgnoreCase(protocol) ? new HttpsProtocolListener() : new HttpProtocolListener();
				for (Iterator urls = children(pl, "URLsConfiguration", null).iterator(); urls.hasNext();) {
					PropertiesCollection url = (PropertiesCollection) urls.next();
					String enable = value(url, "Enable");
					// A missing Enable means enabled; otherwise only "true" in any case enables,
					// so "yes" or "1" disable the URL.
					UrlConfiguration uc = new UrlConfiguration(value(url, "ContextPath"), enable == null || Boolean.valueOf(enable).booleanValue());
					for (Iterator rules = children(url, "TransformationRules", null).iterator(); rules.hasNext();) {
						PropertiesCollection rule = (PropertiesCollection) rules.next();
						// Each rule child's name and value become one transformation, in child
						// order.
						uc.addTransformation(rule.getPropertyName(), rule.getPropertyValue());
					}
					http.getUrlsConfiguration().add(uc);
				}
				listener = http;
			}
			// The name and protocol are set on the common supertype after the branch; the protocol
			// is stored as written, not lowercased.
			listener.setListenerName(pl.getPropertyName());
			listener.setProtocol(protocol);
			conn.getProtocolListener().add(listener);
		}
		for (Iterator it = children(props, HttpConnector.PROTOCOL_HANDLER, "ProtocolHandlers").iterator(); it.hasNext();) {
			PropertiesCollection ph = (PropertiesCollection) it.next();
			String protocol = value(ph, "Protocol");
			ProtocolHandler handler;
			// Same case-insensitive check as for listeners; every protocol other than jms, and
			// null, gets HttpHttpsProtocolHandler.
			if ("jms".equalsIgnoreCase(protocol)) {
				JmsProtocolHandler jms = new JmsProtocolHandler();
				jms.setReplyToQueue(value(ph, "ReplyToQueue"));
				handler = jms;
			} else {
				handler = new HttpHttpsProtocolHandler();
			}
			handler.setHandlerName(ph.getPropertyName());
			handler.setProtocol(protocol);
			conn.getProtocolHandler().add(handler);
		}
		PropertiesCollection proxy = props.get(HttpConnector.PROXY_SERVER);
		// A proxy node without children is ignored and the connector's proxy stays unset; a
		// repeated setting name keeps the last value.
		if (proxy != null && proxy.getNestedProperties() != null) {
			ProxyServer ps = new ProxyServer();
			for (Iterator it = proxy.getNestedProperties().iterator(); it.hasNext();) {
				PropertiesCollection p = (PropertiesCollection) it.next();
				ps.setSetting(p.getPropertyName(), p.getPropertyValue());
			}
			conn.setProxyServer(ps);
		}
	}

	/** The value of a direct child property, or null. */
	protected static String value(PropertiesCollection props, String name) {
		PropertiesCollection p = props.get(name);
		return p == null ? null : p.getPropertyValue();
	}

	/** The children of props/first[/second], or an empty list. */
	protected static List children(PropertiesCollection props, String first, String second) {
		// With second null only one level is followed, e.g. children(url, "TransformationRules",
		// null) gives url/TransformationRules's children.
		PropertiesCollection p = props.get(first);
		if (p != null && second != null) {
			p = p.get(second);
		}
		// A missing node or missing children both yield a new empty list, so callers can iterate
		// without null checks.
		return (p == null || p.getNestedProperties() == null) ? new java.util.ArrayList() : p.getNestedProperties();
	}
}
