package com.ibm.wbiserver.monitoring.validation;

import com.ibm.wbiserver.monitoring.validation.util.Loader;
import com.ibm.ws.monitoring.core.ElementKind;
import com.ibm.ws.monitoring.model.mes.EventNature;
import com.ibm.ws.monitoring.model.mes.EventNaturesSpecType;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.metadata.Event;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.xml.utils.QName;

/**
 * Caches EventNatures per component type QName and per namespaced spec name; entries are built
 * from the event nature spec that Loader supplies.
 */
public class EventNatures implements MessageConstants {

	public static final String COPYRIGHT = "com.ibm.wsspi.copyright.Copyright.COPYRIGHT_2005_07";

	private static Map eventNaturesName2EventNatures = new HashMap();

	private static Map componentKind2EventNatures = new HashMap();

	/**
	 * Both lookups run once, when the class is initialized; a null Method means that
	 * PMIAgentFactory is absent and no stats group is made through it.
	 */
	private static Method scaCreateGroup = getCreateStatGroupMethod("com.ibm.ws.monitoring.scatracker.PMIAgentFactory");

	private static Method coreCreateGroup = getCreateStatGroupMethod("com.ibm.ws.monitoring.core.pmi.PMIAgentFactory");

	private QName qName;

	private QName componentKind;

	private Set properties;

	private String shortName;

	private Map elementKinds;

	/**
	 * SCA tracker and Monitoring Core provide the PMIAgentFactory in
	 * different packages; only the one that is present can be used.
	 * 
	 * @param pmiAgentFactoryName
	 * @return <code>Method</code> object representing the static createGroup()
	 *         method on PMIAgentFactory in specified package, or null if it
	 *         is not available.
	 */
	private static Method getCreateStatGroupMethod(String pmiAgentFactoryName) {
		// Any failure, whether the class is missing or has no public createGroup(String), yields
		// null instead of an error.
		try{
			Class cl = Class.forName(pmiAgentFactoryName); // Get the
			// PMIAgentFactory
			// class
			// Create the method object(NoSuchMethod)
			
			return cl.getMethod("createGroup", new Class[] { String.class });
			
		}
		
		catch(Exception ex){
			
			
		}
		
		//will be ignored if component not installed
		
		return null;
	
	
	}

	/**
	 * Returns all EventNatures objects cached so far.
	 * 
	 * @return Collection of <code>EventNatures</code> objects
	 */
	public static Collection getEventNatures() {
		
		// Returns the map's live values view, so it reflects entries added later.
		return eventNaturesName2EventNatures.values();
		
	}

	/**
	 * @param qname
	 *            - a <code>QName</code> object
	 * @return the EventNatures object corresponding to a given
	 *         <code>QName</code> object
	 */
	public static EventNatures getEventNatures(QName qname) {
		
		try{
			
			return (EventNatures) eventNaturesName2EventNatures.get(qname.toNamespacedString());
			
		} catch(Exception ex){
			Logger.write("com.ibm.ws.monitoring.core.EventNatures.getEventNatures",ex); //$NON-NLS-1$
			
			return null;
		}
		
		
	}

	/**
	 * @param componentTypeQName
	 *            - a <code>QName</code> object
	 * @return the EventNatures object corresponding to a given
	 *         <code>QName</code> object
	 */
	public static synchronized EventNatures getEventNaturesForComponentType(QName componentTypeQName) {
		// Synchronized so the check-then-populate on both caches runs for one caller at a time; a
		// cache hit returns without loading anything.
		EventNatures eventNatures = (EventNatures) componentKind2EventNatures.get(componentTypeQName);
		if (eventNatures != null)
			return eventNatures;
		try {
			// Load the mes; try not to load the mes if it was already
			// cached; cache parsed results below.
			String kind = componentTypeQName.toString();
			// The spec is loaded through Loader only when Loader has not already cached it under
			// this kind string.
			EventNaturesSpecType eventNaturesSpec = (EventNaturesSpecType) Loader.kind2EventNatureSpec.get(kind);
			if (eventNaturesSpec == null) {
				Loader.setEventNatureSpec(kind);
				eventNaturesSpec = (EventNaturesSpecType) Loader.kind2EventNatureSpec.get(kind);
			}

			// A null result from parseEventNatures makes the next call fail, which lands in the
			// catch block below.
			eventNatures = parseEventNatures(eventNaturesSpec, componentTypeQName);

			// add new entries to maps for caching
			String i = eventNatures.getqName().toNamespacedString();

			eventNaturesName2EventNatures.put(i, eventNatures);

			componentKind2EventNatures.put(componentTypeQName, eventNatures);

			// Create shortName stats group. If the createGroup method is not
			// available, nothing is created.
			String sn = eventNatures.getShortName();
			
			// Runs only on the first lookup of a component type, since later calls return from the
			// cache above.
			createStatsGroup(sn);

			return eventNatures;
		} catch (Exception e) {
			
			e.printStackTrace();
			
			LOGGER.log(LR.severe(EventNatures.class,
					"getEventNaturesForComponentType",
					"eUNEXPECTED_RUNTIME_EXCEPTION", e));
			// The fallback has no qName, short name, properties or element kinds and is not
			// cached, so the next call tries to load again.
			return new EventNatures(null, componentTypeQName, null);
			
		}
	}

	/**
	 * Invokes the method on the PMIAgentFactory to create a stats group. This
	 * is done via reflection because the class is in one of two comps. If there
	 * is an error trying to create the stats group, nothing will happen.
	 * 
	 * @param statGroupName
	 */
	private static void createStatsGroup(String statGroupName) {

		Object args[] = { statGroupName };
		
		try {
			
			// Only the short name "sca", in any case, goes to the SCA tracker factory; every other
			// name goes to the core factory.
			if ("sca".equalsIgnoreCase(statGroupName)) {
				
				// Create pmi stat group
				if (scaCreateGroup == null) {
					return;
				}
				
				// createGroup is static, so the target object is null.
				scaCreateGroup.invoke(null, args); // invoke static method
				// createGroup

			} else {
				if (coreCreateGroup != null) {
					coreCreateGroup.invoke(null, args);
				}
			}
			
		} catch (Exception e) {
			
			// do nothing, a stats group was not be created
				
		}
		
	}

	/**
	 * Constructs a fully initialized EventNatures object. Only referenced
	 * internally.
	 * 
	 */
	private EventNatures(QName qName, QName componentKind, String shortName) {
		this(qName, componentKind, shortName, null, null);
	}

	private EventNatures(QName qName, QName componentKind, String shortName,
			Set properties, Map elementKinds) {

		this.qName = qName;
		this.componentKind = componentKind;
		this.shortName = shortName;
		// Null arguments become immutable empty collections, so hasProperty, getElementKind and
		// hasFireAllEventNatures never see null.
		this.properties = properties == null ? Collections.EMPTY_SET
				: properties;
		this.elementKinds = elementKinds == null ? Collections.EMPTY_MAP
				: elementKinds;
	}

	/**
	 * @return <code>QName</code>
	 */
	private QName getqName() {
		
		return qName;
		
	}

	public QName getComponentKind() {
		
		return componentKind;
		
	}

	public String getShortName() {
		
		return shortName;
		
	}

	public Set getProperties() {
		
		return properties;
		
	}

	public boolean hasProperty(String propertyName) {
		
		return properties.contains(propertyName);
		
	}

	public ElementKind getElementKind(String name) {
		
		ElementKind ek = (ElementKind) elementKinds.get(name);
		
		// An unknown name gets a new non-default kind with no event natures; it is not stored in
		// elementKinds.
		if (ek == null) {
			// Just return a default ElementKind instance
			ek = new ElementKind(name, false, Collections.EMPTY_MAP);
		}
		
		return ek;
		
	}

	public boolean isDigestPayloadSupported() {
		
		return false;
		
	}


	private Collection getElementKinds() {
		
		return elementKinds.values();
		
	}

	public boolean hasFireAllEventNatures() {
		Iterator iElementKind = getElementKinds().iterator();
		while (iElementKind.hasNext()) {
			ElementKind elementKind = (ElementKind) iElementKind.next();
			if (elementKind.isFireAllEventNatures())
				return true;
		}
		return false;
	}

	private static EventNatures parseEventNatures(
			EventNaturesSpecType eventNaturesSpec, QName componentType) {
		try {
			String name = eventNaturesSpec.getName().toString();

			String targetNamespace = eventNaturesSpec.getTargetNamespace();

			// "UNKNOWN" survives only when getShortName throws NullPointerException; if it returns
			// null, shortName becomes null.
			String shortName = "UNKNOWN";

			try {

				shortName = eventNaturesSpec.getShortName();

			} catch (NullPointerException e) {
				
				e.printStackTrace();
				
				// the field wasn't set

			}

			Map elementKinds = new HashMap();

			// Add ElementKinds from ECore object
			Iterator i = eventNaturesSpec.getElementKind().iterator();
			while (i.hasNext()) {
				com.ibm.ws.monitoring.model.mes.ElementKind elementkind = (com.ibm.ws.monitoring.model.mes.ElementKind) i
						.next();
				String ekName = elementkind.getName().toString();

				Boolean isDefault = new Boolean(elementkind.isDefault());

				Map map = new HashMap();

				// Add event natures from ecore object
				Iterator j = elementkind.getEventNature().iterator();
				while (j.hasNext()) {
					EventNature eventnature = (EventNature) j.next();
					String enName = eventnature.getName().toString();

					// Only the event nature names are kept from the spec; each maps to an Event
					// created with all-null arguments.
					map.put(enName, Event.Factory.create(null, null, null));

				}
				ElementKind ek = new ElementKind(ekName, isDefault, map);
				// A later element kind with the same name replaces an earlier one.
				elementKinds.put(ekName, ek);
			}

			QName qname = new QName(targetNamespace, name);
			return new EventNatures(qname, componentType, shortName, null,
					elementKinds);
		} catch (Exception e) {

			e.printStackTrace();

			Logger.write("parseEventNatures failed " + componentType, e);

			// Null tells getEventNaturesForComponentType that parsing failed.
			return null;
		}
	}
}
