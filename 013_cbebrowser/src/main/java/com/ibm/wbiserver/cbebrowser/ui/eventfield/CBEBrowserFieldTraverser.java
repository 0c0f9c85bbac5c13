package com.ibm.wbiserver.cbebrowser.ui.eventfield;

import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserXMLHandler;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserXMLUtilities;
import com.ibm.wbiserver.cbebrowser.utils.Version;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.hyades.logging.events.cbe.AssociatedEvent;
import org.eclipse.hyades.logging.events.cbe.AssociationEngine;
import org.eclipse.hyades.logging.events.cbe.AvailableSituation;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ConfigureSituation;
import org.eclipse.hyades.logging.events.cbe.ConnectSituation;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.CreateSituation;
import org.eclipse.hyades.logging.events.cbe.DependencySituation;
import org.eclipse.hyades.logging.events.cbe.DestroySituation;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.FeatureSituation;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.OtherSituation;
import org.eclipse.hyades.logging.events.cbe.ReportSituation;
import org.eclipse.hyades.logging.events.cbe.RequestSituation;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.SituationType;
import org.eclipse.hyades.logging.events.cbe.StartSituation;
import org.eclipse.hyades.logging.events.cbe.StopSituation;
import org.xml.sax.InputSource;

/**
 * Utility class that walks the CommonBaseEvent VO hierarchy and builds a list of CBEBrowserFields.
 */
public class CBEBrowserFieldTraverser implements ICBEBrowserFieldConstants {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2005,2008.";

    // Class name
    public static final String CLASS_NAME = CBEBrowserFieldTraverser.class.getName();

    // Method names
    private static final String METHOD_NAME_BUILDEVENTFIELDLIST = "buildEventFieldList";
    private static final String METHOD_NAME_ADDEVENTFIELDS = "addEventFields";
    private static final String METHOD_NAME_ADDCONTEXTDATAELEMENTFIELDS = "addContextDataElementFields";
    private static final String METHOD_NAME_ADDEXTENDEDDATAELEMENTFIELDS = "addExtendedDataElementFields";
    private static final String METHOD_NAME_ADDASSOCIATEDEVENTFIELDS = "addAssociatedEventFields";
    private static final String METHOD_NAME_ADDASSOCIATIONENGINEFIELDS = "addAssociatedEngineFields";
    private static final String METHOD_NAME_ADDCOMPONENTIDFIELDS = "addComponentIdFields";
    private static final String METHOD_NAME_ADDSITUATIONFIELDS = "addSituationFields";
    private static final String METHOD_NAME_ADDSITUATIONTYPEFIELDS = "addSituationTypeFields";
    private static final String METHOD_NAME_ADDMSGDATAELEMENTFIELDS = "addMsgDataElementFields";
    
    // Logging
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

    /**
     * Counted in characters of the String, not bytes. Applied only to the 'any' entries shown from
     * events of version 6.1 or later.
     */
    public static final int LARGE_BO_THRESHOLD = 500000;
    
    /**
     * Protected constructor to prevent instantiation.
     */
    protected CBEBrowserFieldTraverser() {
        // Do nothing
    }

    /**
     * Walks the specified CommonBaseEvent VO traversing the VO hierarchy and building a List of
     * CBEBrowserFields representing the named fields and their values within the event.
     * 
     * @param event the CommonBaseEvent to traverse (<code>null</code> is valid)
     * @return List of CBEBrowserFields representing all the fields within the CommonBaseEvent
     */
    public static List buildEventFieldList(CommonBaseEvent event) {
        // Trace entering
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME,
                    METHOD_NAME_BUILDEVENTFIELDLIST, event);
        }

        // Initialize the List to return
        List eventFieldList = new Vector();

        // Walk the eventFieldList adding the event level fields and all subfields to the  list
        addEventFields(new CBEBrowserFieldPath(), event, eventFieldList);
        
        // Trace exiting
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME,
                    METHOD_NAME_BUILDEVENTFIELDLIST, eventFieldList);
        }

        // Return the eventFieldList
        return eventFieldList;
    }

    /**
     * Walks the specified CommonBaseEvent VO traversing the VO hierarchy and building a List of
     * CBEBrowserFields representing the named fields and their values within the event.
     *
     * @param fieldPath CBEBrowserFieldPath that is to contain the field path to the event
     * @param event the CommonBaseEvent to traverse (<code>null</code> is valid)
     * @param fieldList List that is to contain all the fields within the event.
     */
    private static void addEventFields(CBEBrowserFieldPath fieldPath,
            CommonBaseEvent event, List fieldList) {
        // Trace entering
        if (trcLogger.isLoggable(Level.FINER)) {
            // The level check keeps the argument array for the trace call from being built when
            // FINER tracing is off.
            trcLogger.entering(CLASS_NAME, METHOD_NAME_ADDEVENTFIELDS,
                    new Object[] { fieldPath, event, fieldList });
        }

        // Walk the event add the event level fields and all subfields to the eventFieldList
        if ((fieldPath != null) && (event != null) && (fieldList != null)) {
            // Initializing the value
            Object value = null;

            // CommonBaseEvent 'version' property
            fieldPath.addPathItem("version");
            value = CBEBrowserFieldUtilities.getPropVersion(event);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            // Every addPathItem is matched by removeLastPathItem before the next property, so each
            // sibling's path starts from the same prefix. A missed pop would nest every later
            // field under the wrong parent.
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'globalInstanceId' property
            fieldPath.addPathItem("globalInstanceId");
            value = CBEBrowserFieldUtilities.getPropGlobalInstanceId(event);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'extensionName' property
            fieldPath.addPathItem("extensionName");
            value = CBEBrowserFieldUtilities.getPropExtensionName(event);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'localInstanceId' property
            fieldPath.addPathItem("localInstanceId");
            value = CBEBrowserFieldUtilities.getPropLocalInstanceId(event);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'creationTime' property
            fieldPath.addPathItem("creationTime");
            value = CBEBrowserFieldUtilities.getPropCreationTime(event);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'severity' property
            fieldPath.addPathItem("severity");
            value = CBEBrowserFieldUtilities.getPropSeverity(event);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'msg' property
            fieldPath.addPathItem("msg");
            value = CBEBrowserFieldUtilities.getPropMsg(event);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'priority' property
            fieldPath.addPathItem("priority");
            value = CBEBrowserFieldUtilities.getPropPriority(event);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'sequenceNumber' property
            fieldPath.addPathItem("sequenceNumber");
            value = CBEBrowserFieldUtilities.getPropSequenceNumber(event);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'repeatCount' property
            fieldPath.addPathItem("repeatCount");
            value = CBEBrowserFieldUtilities.getPropRepeatCount(event);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'elapsedTime' property
            fieldPath.addPathItem("elapsedTime");
            value = CBEBrowserFieldUtilities.getPropElapsedTime(event);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'contextDataElements' List
            fieldPath.addPathItem("contextDataElement");
            // One "contextDataElement" item covers the whole list, and each element adds its own
            // name beneath it. A null or empty list adds no field for it, unlike the single
            // sub-objects below, which always add at least one field.
            List cdeList = CBEBrowserFieldUtilities
                    .getContextDataElements(event);
            if (cdeList != null) {
                Iterator it = cdeList.iterator();
                while (it.hasNext()) {
                    addContextDataElementFields(fieldPath,
                            (ContextDataElement) it.next(), fieldList);
                }
            }
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'extendedDataElements' List
            fieldPath.addPathItem("extendedDataElement");
            // Same layout as the context data elements: one "extendedDataElement" item for the
            // list, and nothing listed when the list is null or empty.
            List edeList = CBEBrowserFieldUtilities
                    .getExtendedDataElements(event);
            if (edeList != null) {
                Iterator it = edeList.iterator();
                while (it.hasNext()) {
                    addExtendedDataElementFields(fieldPath,
                            (ExtendedDataElement) it.next(), fieldList);
                }
            }
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'associatedEvents' List
            fieldPath.addPathItem("associatedEvent");
            // Each associated event lists its fields under the same "associatedEvent" item, so
            // several associated events produce repeated paths in list order.
            List aeList = CBEBrowserFieldUtilities
                    .getAssociatedEvents(event);
            if (aeList != null) {
                Iterator it = aeList.iterator();
                while (it.hasNext()) {
                    addAssociatedEventFields(fieldPath,
                            (AssociatedEvent) it.next(), fieldList);
                }
            }
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'reporterComponentId' property
            fieldPath.addPathItem("reporterComponentId");
            ComponentIdentification rcid = CBEBrowserFieldUtilities
                    .getReporterComponentId(event);
            // A missing reporter component still yields one field at "reporterComponentId" with a
            // null value, so the path is always present. The source component, msgDataElement and
            // situation below follow the same rule.
            if (rcid != null) {
                addComponentIdFields(fieldPath, rcid, fieldList);
            } else {
                fieldList.add(new CBEBrowserField(fieldPath, null));
            }
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'sourceComponentId' property
            fieldPath.addPathItem("sourceComponentId");
            ComponentIdentification scid = CBEBrowserFieldUtilities
                    .getSourceComponentId(event);
            if (scid != null) {
                addComponentIdFields(fieldPath, scid, fieldList);
            } else {
                fieldList.add(new CBEBrowserField(fieldPath, null));
            }
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'msgDataElement' property
            fieldPath.addPathItem("msgDataElement");
            MsgDataElement mde = CBEBrowserFieldUtilities
                    .getMsgDataElement(event);
            if (mde != null) {
                addMsgDataElementFields(fieldPath, mde, fieldList);
            } else {
                fieldList.add(new CBEBrowserField(fieldPath, null));
            }
            fieldPath.removeLastPathItem();

            // CommonBaseEvent 'situation' property
            fieldPath.addPathItem("situation");
            Situation s = CBEBrowserFieldUtilities.getSituation(event);
            if (s != null) {
                addSituationFields(fieldPath, s, fieldList);
            } else {
                fieldList.add(new CBEBrowserField(fieldPath, null));
            }
            fieldPath.removeLastPathItem();

            // this ArrayList keep the index value of entry for 'any' which include the non XML format
            // string. Such as <any>Tables</any>
            ArrayList nonXMLIndex = new ArrayList();
            
            // CommonBaseEvent 'any' List which may include the format string and XML format string. 
            boolean oldVersion = true;

			//get version info
			EList elist = event.getContextDataElements("WBIEventVersion");
			// The event's version is read from the first context data element named
			// "WBIEventVersion". When no such element exists, oldVersion stays true and every
			// 'any' entry is listed unparsed under "any" further down.
			if ( null != elist && elist.size() > 0 )
			{
				String sVersion = ((ContextDataElement)elist.get(0)).getContextValue();
				// A version element with no context value is read as "0.0". That is below 6.1, so
				// such events also take the unparsed path.
				if ( null == sVersion )
					sVersion = "0.0";
	            Version version = new Version(sVersion);

	            // if event is version 6.1 or newer, use the new logic
		        if (version.compareTo(new Version("6.1")) >= 0) {
		        	// From version 6.1 on, each 'any' entry is tried as XML. XML entries are
		        	// emitted as soon as they are met. Non-XML entries only have their index
		        	// recorded and are emitted after this loop, so all XML entries end up ahead of
		        	// all plain-text ones. Entries [text, xml, text] therefore come out as xml,
		        	// text, text.
		        	oldVersion = false;
		        	List list = CBEBrowserFieldUtilities.getAny(event);
		        	for (int n=0; n<list.size(); n++) {
		        		// On this path every 'any' entry is cast to String, so each entry must be
		        		// a String.
		        		String eventContent = (String)list.get(n);
		        		InputSource inputSource = null;
		        		try {
		        			// The string is turned back into UTF-8 bytes for the parser. If the
		        			// platform cannot encode UTF-8, the platform default encoding is used
		        			// instead and the same string is still parsed.
		        			inputSource = new InputSource(new ByteArrayInputStream(eventContent.getBytes("UTF-8")));
		        		} catch (UnsupportedEncodingException e) {
        					// local platform do not support UTF-8, so will use native language
		                    trcLogger.logp(Level.FINE,CLASS_NAME,"addEventFields","Local platform do not support UTF-8, so will use native language");
	            			inputSource = new InputSource(new ByteArrayInputStream(eventContent.getBytes()));
		        		}
		        		
		                // A new handler is made for each entry. isXML is given this handler, and
		                // isWbiEvent and getRootNodeName are then read from it for this entry
		                // alone.
		                CBEBrowserXMLHandler xmlHandler = new CBEBrowserXMLHandler();
		                if ((null != inputSource) && (CBEBrowserXMLUtilities.isXML(inputSource, xmlHandler))) {
		                	if (xmlHandler.isWbiEvent()) {
		            			// An entry the handler reports as a WBI event is listed under
		            			// "wbi:event", beside the other event-level fields rather than
		            			// under "any".
		            			fieldPath.addPathItem("wbi:event");
		            			// Long content is cut to LARGE_BO_THRESHOLD characters and marked
		            			// with "...". A 600000-character entry becomes its first 500000
		            			// characters plus "...", 500003 in all. An entry of exactly 500000
		            			// characters is kept whole.
		            			if (eventContent.length() > LARGE_BO_THRESHOLD) {
		            				eventContent = eventContent.substring(0, LARGE_BO_THRESHOLD);
		            				eventContent += "...";
		            			}
		            			fieldList.add(new CBEBrowserField(fieldPath, eventContent));
		            			fieldPath.removeLastPathItem();
		                	} else {
		                		// Other XML entries go under "any", followed by the handler's root
		                		// node name when there is one. A root node name of "order" gives
		                		// the path any/order.
		                		fieldPath.addPathItem("any");
		                		if (null != xmlHandler.getRootNodeName()) {
		                			fieldPath.addPathItem(xmlHandler.getRootNodeName());
		                		}
		            			// Same cut as for WBI events, applied to the content before it is
		            			// stored as the field value.
		            			if (eventContent.length() > LARGE_BO_THRESHOLD) {
		            				eventContent = eventContent.substring(0, LARGE_BO_THRESHOLD);
		            				eventContent += "...";
		            			}
		            			fieldList.add(new CBEBrowserField(fieldPath, eventContent));
		            			fieldPath.removeLastPathItem();
		            			// The two pops undo "any" and the root node name pushed above.
		            			fieldPath.removeLastPathItem();
		                	}
		                } else {
		                // Only the index is kept here. The entry itself is listed under "any"
		                // after the loop, behind every XML entry.
		                nonXMLIndex.add(new Integer(n));
		                }
		        	}
		        }
			}
			
			// Events without a version element, or older than 6.1, list every 'any' entry as it is
			// under "any". This happens whether or not the entry holds XML, and nothing is
			// truncated.
			if ( oldVersion )
			{
	            fieldPath.addPathItem("any");
				// A null 'any' list adds nothing at all, not even a null-valued field.
				List anyList = CBEBrowserFieldUtilities.getAny(event);
	            if (anyList != null) {
	                for (int n=0; n<anyList.size(); n++) {
	                    fieldList.add(new CBEBrowserField(fieldPath, anyList.get(n)));
	                }
	            }
	            fieldPath.removeLastPathItem();
			} else {
				// add the "any" field
	            fieldPath.addPathItem("any");
				List anyList = CBEBrowserFieldUtilities.getAny(event);
	            if (anyList != null) {
	                // The indices came from the list returned by the earlier getAny call. Both
	                // calls must return the entries in the same order, or the wrong entries are
	                // listed here.
	                for (int n=0; n<nonXMLIndex.size(); n++) {
	                	int index = ((Integer)nonXMLIndex.get(n)).intValue();
	                    fieldList.add(new CBEBrowserField(fieldPath, anyList.get(index)));
	                }
	            }
	            fieldPath.removeLastPathItem();
			}
        }

        // Trace exiting
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_ADDEVENTFIELDS);
        }
    }

    /**
     * Creates the CBEBrowserFields from the ContextDataElement property and adds the fields to the event
     * field list.
     * 
     * @param fieldPath CBEBrowserFieldPath that contains the field path to the ContextDataElement 
     * @param cde the ContextDataElement to add
     * @param fieldList List to contain the CBEBrowserField
     */
    private static void addContextDataElementFields(
            CBEBrowserFieldPath fieldPath, ContextDataElement cde, List fieldList) {
        // Trace entering
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME,
                    METHOD_NAME_ADDCONTEXTDATAELEMENTFIELDS, new Object[] { fieldPath,
                            cde, fieldList });
        }

        // Add 'cde' properties to the event field List
        if ((fieldPath != null) && (cde != null) && (fieldList != null)) {
            // Initializing the value
            Object value = null;

            // ContextDataElement 'name' property
            fieldPath.addPathItem((String) CBEBrowserFieldUtilities
                    .getCdeName(cde));

            // ContextDataElement 'contextValue' or 'contextId' property
            value = CBEBrowserFieldUtilities.getCdeContextValue(cde);
            // contextValue wins whenever it is non-null, and contextId is read only when it is
            // null. The last path item records which of the two the value came from, e.g.
            // contextDataElement/<name>/contextId.
            if (value != null) {
                // Use the 'contextValue' when it is set
                fieldPath.addPathItem("contextValue");
            } else {
                // Otherwise use the 'contextId'
                value = CBEBrowserFieldUtilities.getCdeContextId(cde);
                fieldPath.addPathItem("contextId");
            }
            // One field per context data element, whichever of the two values was chosen. A null
            // element instead adds a null-valued field at "contextDataElement" itself.
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // Pops the element name pushed at the start, leaving the path as the caller passed it.
            fieldPath.removeLastPathItem();
        } else {
            // Add the CDE field with null value since it is null
            fieldList.add(new CBEBrowserField(fieldPath, null));
        }

        // Trace exiting
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME,
                    METHOD_NAME_ADDCONTEXTDATAELEMENTFIELDS);
        }
    }

    /**
     * Creates the CBEBrowserFields from the ExtendedDataElement and adds the fields to the event
     * field List.
     * 
     * @param fieldPath CBEBrowserFieldPath that contains the field path to the ExtendedDataElement
     * @param ede the ExtendedDataElement to add
     * @param fieldList List to contain the CBEBrowserField
     */
    private static void addExtendedDataElementFields(
            CBEBrowserFieldPath fieldPath, ExtendedDataElement ede, List fieldList) {
        // Trace entering
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME,
                    METHOD_NAME_ADDEXTENDEDDATAELEMENTFIELDS, new Object[] {
                            fieldPath, ede, fieldList });
        }

        // Add 'ede' properties to the event field List
        if ((fieldPath != null) && (ede != null) && (fieldList != null)) {
            // Initializing the value
            Object value = null;

            // ExtendedDataElement 'name' property
            fieldPath.addPathItem((String) CBEBrowserFieldUtilities
                    .getEdeName(ede));

            // ExtendedDataElement 'value' property
            value = CBEBrowserFieldUtilities.getEdeValue(ede);
            // The element's own value is listed before its children, even when that value is null.
            fieldList.add(new CBEBrowserField(fieldPath, value));

            // ExtendedDataElement 'children' property
            List edeList = CBEBrowserFieldUtilities.getEdeChildren(ede);
            if (edeList != null) {
                Iterator it = edeList.iterator();
                while (it.hasNext()) {
                    // Children recurse with the parent's name still on the path. A child "b" of
                    // element "a" is listed at extendedDataElement/a/b, right after the field for
                    // "a" itself, so the walk is depth-first with the parent first. A null child
                    // adds one null-valued field at the parent's path.
                    addExtendedDataElementFields(fieldPath,
                            (ExtendedDataElement) it.next(), fieldList);
                }
            }
            // Pops the element name, so the next sibling element starts again from
            // "extendedDataElement".
            fieldPath.removeLastPathItem();
        } else {
            // Add the EDE field with null value since it is null
            fieldList.add(new CBEBrowserField(fieldPath, null));
        }

        // Trace exiting
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME,
                    METHOD_NAME_ADDEXTENDEDDATAELEMENTFIELDS);
        }
    }

    /**
     * Creates the CBEBrowserFields from the AssociatedEvent and adds the fields to the event
     * field List.
     * 
     * @param fieldPath CBEBrowserFieldPath that contains the field path to the AssociatedEvent
     * @param ae the AssociatedEvent to add
     * @param fieldList List to contain the CBEBrowserField
     */
    private static void addAssociatedEventFields(
            CBEBrowserFieldPath fieldPath, AssociatedEvent ae, List fieldList) {

        // Trace entering
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME,
                    METHOD_NAME_ADDASSOCIATEDEVENTFIELDS, new Object[] {
                            fieldPath, ae, fieldList });
        }

        // Add 'ae' properties to the event field List
        if ((fieldPath != null) && (ae != null) && (fieldList != null)) {
            // Initializing the value
            Object value = null;

            // AssociatedEvent 'associationEngineInfo' property
            fieldPath.addPathItem("associationEngineInfo");
            AssociationEngine aei = CBEBrowserFieldUtilities
                    .getAeAssociationEngineInfo(ae);
            // Unlike the other sub-objects, a null associationEngineInfo adds no field at all. The
            // path item is pushed and popped with nothing listed in between.
            if (aei != null) {
                addAssociationEngineFields(fieldPath, aei, fieldList);
            }
            fieldPath.removeLastPathItem();

            // AssociatedEvent 'associationEngine' property
            fieldPath.addPathItem("associationEngine");
            value = CBEBrowserFieldUtilities.getAeAssociationEngine(ae);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // AssociatedEvent 'resolvedEvents` property
            fieldPath.addPathItem("resolvedEvents");
            // Note: Add attribute Object to CBE Browser event field
            value = CBEBrowserFieldUtilities.getAeResolvedEvents(ae);
            // The resolved events are stored as a single field value, not expanded into one field
            // per event.
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();
        } else {
            // Add the AE field with null value since it is null
            fieldList.add(new CBEBrowserField(fieldPath, null));
        }

        // Trace exiting
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_ADDASSOCIATEDEVENTFIELDS);
        }
    }

    /**
     * Creates the CBEBrowserFields from the AssociationEngine and adds the fields to the event
     * field List.
     * 
     * @param fieldPath CBEBrowserFieldPath that contains the field path to the AssociationEngine
     * @param aei the AssociationEngine to add
     * @param fieldList List to contain the CBEBrowserField
     */
    private static void addAssociationEngineFields(
            CBEBrowserFieldPath fieldPath, AssociationEngine aei, List fieldList) {
        // Trace entering
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME,
                    METHOD_NAME_ADDASSOCIATIONENGINEFIELDS, new Object[] {
                            fieldPath, aei, fieldList });
        }

        // Add 'aei' properties to the event field List
        if ((fieldPath != null) && (aei != null) && (fieldList != null)) {
            // Initializing the value
            Object value = null;

            // AssociationEngine 'id' property
            fieldPath.addPathItem("id");
            value = CBEBrowserFieldUtilities.getAeiId(aei);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // AssociationEngine 'type' property
            fieldPath.addPathItem("type");
            value = CBEBrowserFieldUtilities.getAeiType(aei);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // AssociationEngine 'name' property
            fieldPath.addPathItem("name");
            value = CBEBrowserFieldUtilities.getAeiName(aei);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();
        } else {
            // Add the AsscoiationEngine field with null value since it is null
            fieldList.add(new CBEBrowserField(fieldPath, null));
        }

        // Trace exiting
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_ADDASSOCIATIONENGINEFIELDS);
        }
    }

    /**
     * Creates the CBEBrowserFields from the ComponentIdentification and adds the fields to the event
     * field List.
     * 
     * @param fieldPath CBEBrowserFieldPath that contains the field path to the ComponentIdentification
     * @param ci the ComponentIdentification to add
     * @param fieldList List to contain the CBEBrowserField
     */
    private static void addComponentIdFields(CBEBrowserFieldPath fieldPath,
            ComponentIdentification ci, List fieldList) {
        // Trace entering
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME,
                    METHOD_NAME_ADDCOMPONENTIDFIELDS, new Object[] { fieldPath,
                            ci, fieldList });
        }

        // Add 'ci' properties to the event field List
        if ((fieldPath != null) && (ci != null) && (fieldList != null)) {
            // Initializing the value
            Object value = null;

            // ComponentIdentification 'Component' property
            fieldPath.addPathItem("component");
            value = CBEBrowserFieldUtilities.getCidComponent(ci);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // ComponentIdentification 'subComponent' property
            fieldPath.addPathItem("subComponent");
            value = CBEBrowserFieldUtilities.getCidSubComponent(ci);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // ComponentIdentification 'componentIdType' property
            fieldPath.addPathItem("componentIdType");
            value = CBEBrowserFieldUtilities.getCidComponentIdType(ci);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // ComponentIdentification 'instanceId' property
            fieldPath.addPathItem("instanceId");
            value = CBEBrowserFieldUtilities.getCidInstanceId(ci);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // ComponentIdentification 'application' property
            fieldPath.addPathItem("application");
            value = CBEBrowserFieldUtilities.getCidApplication(ci);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // ComponentIdentification 'executionEnvironment' property
            fieldPath.addPathItem("executionEnvironment");
            value = CBEBrowserFieldUtilities.getCidExecutionEnvironment(ci);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // ComponentIdentification 'location' property
            fieldPath.addPathItem("location");
            value = CBEBrowserFieldUtilities.getCidLocation(ci);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // ComponentIdentification 'locationType' property
            fieldPath.addPathItem("locationType");
            value = CBEBrowserFieldUtilities.getCidLocationType(ci);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // ComponentIdentification 'processId' property
            fieldPath.addPathItem("processId");
            value = CBEBrowserFieldUtilities.getCidProcessId(ci);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // ComponentIdentification 'threadId' property
            fieldPath.addPathItem("threadId");
            value = CBEBrowserFieldUtilities.getCidThreadId(ci);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // ComponentIdentification 'componentType' property
            fieldPath.addPathItem("componentType");
            value = CBEBrowserFieldUtilities.getCidComponentType(ci);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();
        } else {
            // Add the CI field with null value since it is null
            fieldList.add(new CBEBrowserField(fieldPath, null));
        }

        // Trace exiting
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_ADDCOMPONENTIDFIELDS);
        }
    }

    /**
     * Creates the CBEBrowserFields from the Situation and adds the fields to the event
     * field List.
     * 
     * @param fieldPath CBEBrowserFieldPath that contains the field path to the Situation
     * @param s the Situation to add
     * @param fieldList List to contain the CBEBrowserField
     */
    private static void addSituationFields(CBEBrowserFieldPath fieldPath, Situation s, List fieldList) {
        // Trace entering
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_ADDSITUATIONFIELDS,
                    new Object[] { fieldPath, s, fieldList });
        }

        // Add 'Situation' properties to the event field List
        if ((fieldPath != null) && (s != null) && (fieldList != null)) {
            // Initialize the SituationType
            SituationType st = CBEBrowserFieldUtilities.getSituationType(s);

            // Initializing the value
            Object value = null;

            // Situation 'categoryName' property
            fieldPath.addPathItem("categoryName");
            value = CBEBrowserFieldUtilities.getSCategoryName(s);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // Situation 'situationType' 'reasoningScope' property
            fieldPath.addPathItem("situationType");
            fieldPath.addPathItem("reasoningScope");
            // The reasoningScope field is always emitted, with a null value when the situation has
            // no type. Every non-null situation therefore carries the situationType/reasoningScope
            // path.
            value = (st != null) ? st.getReasoningScope() : null;
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();
            fieldPath.removeLastPathItem();

            // SituationType attributes
            if (st != null) {
                // The SituationType fields hang directly under "situation", not under
                // "situationType", because that item was popped above. A StartSituation gives
                // situation/StartSituation/successDisposition. The instanceof checks run in a
                // fixed order and the first match wins. A type that matches none of them adds one
                // null-valued field at the "situation" path.
                addSituationTypeFields(fieldPath, st, fieldList);
            }
        } else {
            // Add the S field with null value since it is null
            fieldList.add(new CBEBrowserField(fieldPath, null));
        }

        // Trace exiting
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_ADDSITUATIONFIELDS);
        }
    }

    /**
     * Creates the CBEBrowserFields from the SituationType and adds the fields to the event
     * field List.
     * 
     * @param fieldPath CBEBrowserFieldPath that contains the field path to the SituationType
     * @param st the SituationType to add
     * @param fieldList List to contain the CBEBrowserField
     */
    private static void addSituationTypeFields(CBEBrowserFieldPath fieldPath, SituationType st, List fieldList) {
        // Trace entering
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME,
                    METHOD_NAME_ADDSITUATIONTYPEFIELDS, new Object[] { fieldPath,
                            st, fieldList });
        }

        // Add SituationType properties to the event field List
        if ((fieldPath != null) && (st != null) && (fieldList != null)) {
            // Initializing the value
            Object value = null;

            // Addition logic to display the proper field label depending on the SituationType implementation

            // Check for StartSituation
            if (st instanceof StartSituation) {
                // StartSituation
                fieldPath.addPathItem("StartSituation");
                // StartSituation 'successDisposition' property
                fieldPath.addPathItem("successDisposition");
                value = ((StartSituation) st).getSuccessDisposition();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                // StartSituation 'situationQualifier' property
                fieldPath.addPathItem("situationQualifier");
                value = ((StartSituation) st).getSituationQualifier();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                // The second pop removes the situation type name, returning the path to
                // "situation" for the caller.
                fieldPath.removeLastPathItem();
            }
            // Check for StopSituation
            else if (st instanceof StopSituation) {
                // StopSituation
                fieldPath.addPathItem("StopSituation");
                // StopSituation 'successDisposition' property
                fieldPath.addPathItem("successDisposition");
                value = ((StopSituation) st).getSuccessDisposition();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                // StopSituation 'situationQualifier' property
                fieldPath.addPathItem("situationQualifier");
                value = ((StopSituation) st).getSituationQualifier();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                fieldPath.removeLastPathItem();
            }
            // Check for ConnectSituation
            else if (st instanceof ConnectSituation) {
                // ConnectSituation
                fieldPath.addPathItem("ConnectSituation");
                // ConnectSituation 'successDisposition' property
                fieldPath.addPathItem("successDisposition");
                value = ((ConnectSituation) st).getSuccessDisposition();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                // ConnectSituation 'situationDisposition' property
                fieldPath.addPathItem("situationDisposition");
                value = ((ConnectSituation) st).getSituationDisposition();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                fieldPath.removeLastPathItem();
            }
            // Check for RequestSituation
            else if (st instanceof RequestSituation) {
                // RequestSituation
                fieldPath.addPathItem("RequestSituation");
                // RequestSituation 'successDisposition' property
                fieldPath.addPathItem("successDisposition");
                value = ((RequestSituation) st).getSuccessDisposition();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                // RequestSituation 'situationQualifier' property
                fieldPath.addPathItem("situationQualifier");
                value = ((RequestSituation) st).getSituationQualifier();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                fieldPath.removeLastPathItem();
            }
            // Check for ConfigureSituation
            else if (st instanceof ConfigureSituation) {
                // ConfigureSituation
                fieldPath.addPathItem("ConfigureSituation");
                // ConfigureSituation 'successDisposition' property
                fieldPath.addPathItem("successDisposition");
                value = ((ConfigureSituation) st).getSuccessDisposition();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                fieldPath.removeLastPathItem();
            }
            // Check for AvailableSituation
            else if (st instanceof AvailableSituation) {
                // AvailableSituation
                fieldPath.addPathItem("AvailableSituation");
                // AvailableSituation 'operationDisposition' property
                fieldPath.addPathItem("operationDisposition");
                value = ((AvailableSituation) st).getOperationDisposition();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                // AvailableSituation 'availabilityDisposition' property
                fieldPath.addPathItem("availabilityDisposition");
                value = ((AvailableSituation) st).getAvailabilityDisposition();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                // AvailableSituation 'processingDisposition' property
                fieldPath.addPathItem("processingDisposition");
                value = ((AvailableSituation) st).getProcessingDisposition();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                fieldPath.removeLastPathItem();
            }
            // Check for ReportSituation
            else if (st instanceof ReportSituation) {
                // ReportSituation
                fieldPath.addPathItem("ReportSituation");
                // ReportSituation 'reportCategory' property
                fieldPath.addPathItem("reportCategory");
                value = ((ReportSituation) st).getReportCategory();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                fieldPath.removeLastPathItem();
            }
            // Check for CreateSituation
            else if (st instanceof CreateSituation) {
                // CreateSituation
                fieldPath.addPathItem("CreateSituation");
                // CreateSituation 'successDisposition' property
                fieldPath.addPathItem("successDisposition");
                value = ((CreateSituation) st).getSuccessDisposition();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                fieldPath.removeLastPathItem();
            }
            // Check for DestroySituation
            else if (st instanceof DestroySituation) {
                // DestroySituation
                fieldPath.addPathItem("DestroySituation");
                // DestroySituation 'successDisposition' property
                fieldPath.addPathItem("successDisposition");
                value = ((DestroySituation) st).getSuccessDisposition();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                fieldPath.removeLastPathItem();
            }
            // Check for FeatureSituation
            else if (st instanceof FeatureSituation) {
                // FeatureSituation
                fieldPath.addPathItem("FeatureSituation");
                // FeatureSituation 'featureDisposition' property
                fieldPath.addPathItem("featureDisposition");
                value = ((FeatureSituation) st).getFeatureDisposition();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                fieldPath.removeLastPathItem();
            }
            // Check for DependencySituation
            else if (st instanceof DependencySituation) {
                // DependencySituation
                fieldPath.addPathItem("DependencySituation");
                // DependencySituation 'dependencyDisposition' property
                fieldPath.addPathItem("dependencyDisposition");
                value = ((DependencySituation) st).getDependencyDisposition();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                fieldPath.removeLastPathItem();
            }
            // Check for OtherSituation
            else if (st instanceof OtherSituation) {
                // OtherSituation
                fieldPath.addPathItem("OtherSituation");
                // OtherSituation 'any' string
                fieldPath.addPathItem("any");
                value = ((OtherSituation) st).getAny();
                fieldList.add(new CBEBrowserField(fieldPath, value));
                fieldPath.removeLastPathItem();
                fieldPath.removeLastPathItem();
            } else {
                // Unknown SituationType implementation, add the field with null value
                fieldList.add(new CBEBrowserField(fieldPath, null));
            }
        } else {
            // Add the ST field with null value since it is null
            fieldList.add(new CBEBrowserField(fieldPath, null));
        }

        // Trace exiting
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_ADDSITUATIONTYPEFIELDS);
        }
    }

    /**
     * Creates the CBEBrowserFields from the MsgDataElement and adds the fields to the event
     * field List.
     * 
     * @param fieldPath CBEBrowserFieldPath that contains the field path to the MsgDataElement
     * @param mde the MsgDataElement to add
     * @param fieldList List to contain the CBEBrowserField
     */
    private static void addMsgDataElementFields(
            CBEBrowserFieldPath fieldPath, MsgDataElement mde, List fieldList) {
        // Trace entering
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME,
                    METHOD_NAME_ADDMSGDATAELEMENTFIELDS, new Object[] {
                            fieldPath, mde, fieldList });
        }

        // Add 'mde' properties to the event field List
        if ((fieldPath != null) && (mde != null) && (fieldList != null)) {
            // Initializing the value
            Object value = null;

            // MsgDataElement 'msgCatalogTokens' List property
            fieldPath.addPathItem("msgCatalogTokens");
            // Note: Add attribute Object to CBE Browser event field
            value = CBEBrowserFieldUtilities.getMdeMsgCatalogTokens(mde);
            // The token list is stored as a single field value, not expanded into one field per
            // token.
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // MsgDataElement 'msgId' property
            fieldPath.addPathItem("msgId");
            value = CBEBrowserFieldUtilities.getMdeMsgId(mde);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // MsgDataElement 'msgIdType' property
            fieldPath.addPathItem("msgIdType");
            value = CBEBrowserFieldUtilities.getMdeMsgIdType(mde);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // MsgDataElement 'msgCatalogId' property
            fieldPath.addPathItem("msgCatalogId");
            value = CBEBrowserFieldUtilities.getMdeMsgCatalogId(mde);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // MsgDataElement 'msgCatalogType' property
            fieldPath.addPathItem("msgCatalogType");
            value = CBEBrowserFieldUtilities.getMdeMsgCatalogType(mde);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // MsgDataElement 'msgCatalog' property
            fieldPath.addPathItem("msgCatalog");
            value = CBEBrowserFieldUtilities.getMdeMsgCatalog(mde);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();

            // MsgDataElement 'msgLocale' property
            fieldPath.addPathItem("msgLocale");
            value = CBEBrowserFieldUtilities.getMdeMsgLocale(mde);
            fieldList.add(new CBEBrowserField(fieldPath, value));
            fieldPath.removeLastPathItem();
        } else {
            // Add the MDE field with null value since it is null
            fieldList.add(new CBEBrowserField(fieldPath, null));
        }

        // Trace exiting
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_ADDMSGDATAELEMENTFIELDS);
        }
    }
}
