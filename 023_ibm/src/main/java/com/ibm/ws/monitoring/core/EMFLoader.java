/*
 * Builds a StaticMonitor from a monitor model file read through EMF. The two-argument loadMonitor
 * asks ModelLocator for candidate files of type mon and returns the first one that loads. The
 * three-argument form loads one resource and reads the root object's features by name. The private
 * assemble helpers then build the observer attributes, event sources and their monitored event
 * natures. The EventNatures model passed in maps each event source qualifier to an ElementKind,
 * whose event natures replace an event named all. The EMF resource is unloaded before returning,
 * whether assembly succeeds or throws.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.ws.monitoring.utils.Loader;
import com.ibm.ws.monitoring.utils.ModelLocator;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.metadata.MonitoringSpec;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.apache.xml.utils.QName;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Loads an instance model given a qualified name and a namespace.
 *
 * <p>A File is found that corresponds to the requested model and then the
 * contents are loaded into a model instance and then converted into objects
 * in the monitor model.
 */
class EMFLoader implements MessageConstants {

    //--------------------------------------------------------------------------
    // Statics
    //--------------------------------------------------------------------------

    public static final String COPYRIGHT = "Copyright Example Vendor 2005, 2006."; //$NON-NLS-1$

    //--------------------------------------------------------------------------
    // API
    //--------------------------------------------------------------------------

    /**
     * Loads a model.
     *
     * @param model a {@link EventNatures} to support Monitor model class conversion.
     * @param monitorName a Monitor to be returned.
     * @return new {@link StaticMonitor} or <code>null</code>.
     */
    public static Monitor loadMonitor(
        EventNatures model, QName monitorName) {

        // Get the physical model locations.
        URI[] locations = ModelLocator.locate(monitorName, "mon");

        // Locations are tried in the order ModelLocator gives them; the first non-null monitor
        // wins and later files are not read, and an empty array yields null.
        for (int i = 0; i < locations.length; i ++) {
            Monitor monitor = loadMonitor(model, monitorName, locations[i]);
            if (monitor != null) {
                return monitor;
            }
        }

        // A valid monitor was not found.
        return null;
    }

    /**
     * Loads a model.
     *
     * @param model a {@link EventNatures} to support Monitor model class conversion.
     * @param monitorName a Monitor to be returned.
     * @param modelURI the location of the physical model.
     * @return new {@link StaticMonitor} or <code>null</code>.
     */
    public static Monitor loadMonitor(
        EventNatures model, QName monitorName, URI modelURI) {

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(EMFLoader.class.getName(), "loadMonitor", // NON-NLS-1
                monitorName.toNamespacedString());        
        }

        // Load physical model into EMF.
        Resource resource = Loader.load(modelURI);
        // A null resource is not an error: returning null lets the caller go on to the next
        // location.
        if (resource == null) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(EMFLoader.class.getName(), "loadMonitor", null); // NON-NLS-1
            }
            return null;
        }
        try {

            // Now assemble Monitor.

            EObject ObjectModelRoot = resource.getEObject("/");  //$NON-NLS-1$

            // Features are looked up by name on each object's EClass, so the model must define
            // name, targetNamespace, Perspective, EnableDefaultEvents, Attributes, Configuration
            // and EventSource with these exact spellings, case included.
            EStructuralFeature attr = ObjectModelRoot.eClass().getEStructuralFeature("name");
            String nameModel = (String) ObjectModelRoot.eGet(attr);

            attr = ObjectModelRoot.eClass().getEStructuralFeature("targetNamespace");
            String namespaceModel = (String) ObjectModelRoot.eGet(attr);

            // This QName is built from the file's own name and targetNamespace and is passed along
            // with the requested monitorName; nothing here checks that the two match.
            QName monitorQName = new QName(namespaceModel, nameModel);

            // Monitor attributes ...
            attr = ObjectModelRoot.eClass().getEStructuralFeature("Perspective");
            String perspective = (String) ObjectModelRoot.eGet(attr);

            attr = ObjectModelRoot.eClass().getEStructuralFeature("EnableDefaultEvents");
            boolean defaultOn = (Boolean) ObjectModelRoot.eGet(attr);

            // Observer specific attributes ...
            Map observerAttributes = assembleAttributes(ObjectModelRoot);

            // Framework specific configuration ...
            assembleConfiguration(ObjectModelRoot);

            // The monitor is created before its event sources so that
            // assembleMonitoredEventSources can add them through addEventSource.
            Monitor monitor = new StaticMonitor(
                monitorQName, monitorName, model, perspective, defaultOn, observerAttributes, null, null);

            assembleMonitoredEventSources(monitor, ObjectModelRoot, model);

            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(EMFLoader.class.getName(), "loadMonitor", monitor.getName());
            }

            return monitor;

        } finally {
            // Runs on both the return and the exception path, releasing the loaded EMF contents;
            // anything the monitor keeps was read out before this point.
            resource.unload();
        }
    }

    private static void assembleMonitoredEventSources(Monitor monitor, EObject ObjectModelRoot, EventNatures model) {

        // Each EventSource child becomes one event source on the monitor, in list order.
        EList eventSourcesRoot = (EList) ObjectModelRoot.eGet(
               ObjectModelRoot.eClass().getEStructuralFeature("EventSource"));

        for (Iterator i = eventSourcesRoot.iterator(); i.hasNext();) {

            EObject eventSource = (EObject) i.next();

            EStructuralFeature attr = eventSource.eClass().getEStructuralFeature("Name");
            String name = (String) eventSource.eGet(attr);

            Set properties = assembleProperties(eventSource);
            
            // The name splits at its first colon: for a:b:c the qualifier is a and the source name
            // is b:c. With no colon, indexOf gives -1, so substring(0) keeps the whole name and
            // the qualifier is empty.
            int position = name.indexOf(':');
            String eventSourceName = name.substring(position + 1);

            // Get the monitored events for this EventSource.
            attr = eventSource.eClass().getEStructuralFeature("Event");
            EList monitoredEvents = (EList) eventSource.eGet(attr);

            // Find the element kind from the qualifer.
            String qualifier = position != -1 ? name.substring(0, position) : "";
            // The qualifier, which may be empty, picks the element kind whose event natures the
            // all keyword expands to.
            ElementKind elementKind = model.getElementKind(qualifier);

            EventSource eventSourceInstance = monitor.addEventSource(elementKind, eventSourceName, properties);

            assembleMonitoredEventNatures(eventSourceInstance, monitoredEvents, elementKind);
        }
    }

    private static void assembleMonitoredEventNatures(EventSource eventSourceInstance, EList monitoredEvents,
            com.ibm.wsspi.monitoring.metadata.ElementKind elementKind) {

        for (Iterator i = monitoredEvents.iterator(); i.hasNext();) {

            EObject monitoredEvent = (EObject) i.next();
            EClass modelType = monitoredEvent.eClass();

            // Get event attributes.
            EStructuralFeature attr = modelType.getEStructuralFeature("name");
            String eventName = (String) monitoredEvent.eGet(attr);

            attr = modelType.getEStructuralFeature("label");
            String label = (String) monitoredEvent.eGet(attr);

            attr = modelType.getEStructuralFeature("active");
            boolean active = (Boolean) (monitoredEvent.eGet(attr));

            attr = modelType.getEStructuralFeature("payload");
            String payloadString = (String) (monitoredEvent.eGet(attr));

            attr = modelType.getEStructuralFeature("tx");
            // tx is turned into text with toString, whatever its type in the model.
            String txString = monitoredEvent.eGet(attr).toString();

            // By default add a single event (this could be a qualified name).
            Collection eventNames = Collections.singletonList(eventName);

            // Deal with all qualifier in event name.
            if ("all".equalsIgnoreCase(eventName)) {
                // Use every event nature of the element kind.
                eventNames = elementKind.getEventNatures();
            }

            // Every name in the collection gets the same active flag, payload level, tx and label,
            // so an all entry yields one monitored nature per event nature of the element kind,
            // while any other name is added once as given.
            Iterator iter = eventNames.iterator();
            while (iter.hasNext()) {
                String eventNatureName = (String) iter.next();

                // PayloadLevel.forLevel turns the payload text into a level, once for each nature
                // added.
                eventSourceInstance.addMonitoredEventNature(
                    eventNatureName,
                    active,
                    PayloadLevel.forLevel(payloadString),
                    txString,
                    label);
            }
        }
    }

    //--------------------------------------------------------------------------
    // Monitor attibutes
    //--------------------------------------------------------------------------

    private static Map assembleAttributes(EObject ObjectModelRoot) {
        // Starts as the shared immutable empty map and is replaced by a HashMap only when an entry
        // exists, so a model without entries returns the empty map, which callers must not modify.
        Map observerAttributes = Collections.EMPTY_MAP;

        EStructuralFeature attr = ObjectModelRoot.eClass().getEStructuralFeature("Attributes");
        EObject attributes = (EObject) ObjectModelRoot.eGet(attr);

        // A missing Attributes element or a null Entry list leaves the empty map in place.
        if (attributes != null) {

            // Get the entry nodes.
            attr = attributes.eClass().getEStructuralFeature("Entry");
            EList entryNodes = (EList) attributes.eGet(attr);

            if (entryNodes != null) {
                for (Iterator i = entryNodes.iterator(); i.hasNext();) {
                    EObject entry = (EObject) i.next();

                    // Lazy create the configurations entries.
                    if (observerAttributes.equals(Collections.EMPTY_MAP)) {
                        // equals is true for any empty map, so the HashMap is created only for the
                        // first entry; after the first put the map is non-empty and is kept.
                        observerAttributes = new HashMap();
                    }
                    attr = entry.eClass().getEStructuralFeature("key");
                    Object key = entry.eGet(attr);

                    attr = entry.eClass().getEStructuralFeature("value");
                    Object value = entry.eGet(attr);

                    // A repeated key keeps the last value read, since HashMap.put replaces the
                    // earlier one.
                    observerAttributes.put(key, value);
                }
            }
        }

        return observerAttributes;
    }

    //--------------------------------------------------------------------------
    // Monitor configuration
    //--------------------------------------------------------------------------

    private static MonitoringSpec.Configuration assembleConfiguration(EObject ObjectModelRoot) {
        // Uses the same lazy-map scheme as assembleAttributes, over the Configuration element
        // instead of Attributes.
        Map cfg = Collections.EMPTY_MAP;

        EStructuralFeature attr = ObjectModelRoot.eClass().getEStructuralFeature("Configuration");
        EObject configuration = (EObject) ObjectModelRoot.eGet(attr);

        if (configuration != null) {

            // Get the entry nodes.
            attr = configuration.eClass().getEStructuralFeature("Entry");
            EList entryNodes = (EList) configuration.eGet(attr);

            if (entryNodes != null) {
                for (Iterator i = entryNodes.iterator(); i.hasNext();) {
                    EObject entry = (EObject) i.next();

                    // Lazy create the configurations entries.
                    if (cfg.equals(Collections.EMPTY_MAP)) {
                        cfg = new HashMap();
                    }
                    attr = entry.eClass().getEStructuralFeature("key");
                    Object key = entry.eGet(attr);

                    attr = entry.eClass().getEStructuralFeature("value");
                    Object value = entry.eGet(attr);

                    cfg.put(key, value);
                }
            }
        }

        // The map, empty or filled, is handed to MonitorConfiguration.makeConfiguration to build
        // the MonitoringSpec.Configuration.
        return MonitorConfiguration.makeConfiguration(cfg);
    }

    //--------------------------------------------------------------------------
    // Model attibutes
    //--------------------------------------------------------------------------

    private static Set assembleProperties(EObject eventSource) {

        // Unlike the attribute maps, this is always a new mutable HashSet, empty when the source
        // has no Property list.
        Set properties = new HashSet();

        // Get the entry nodes.
        EStructuralFeature attr = eventSource.eClass().getEStructuralFeature("Property");
        EList propertyNodes = (EList) eventSource.eGet(attr);

        if (propertyNodes != null) {

            for (Iterator i = propertyNodes.iterator(); i.hasNext();) {
            	EObject property = (EObject) i.next();

                // Each property is stored as its toString text, not as the EObject, so equal
                // strings collapse into one entry.
                properties.add(property.toString());
            }
        }

        return properties;
    }
}
