/*
 * Holds the string names used as single path items for the fields of a common base event, grouped
 * into top level fields, context data, sub-level fields, situation data, message catalog data,
 * process and activity data, extension names and event codes. When such items are added in order
 * to a CBEBrowserFieldPath, its toString joins them with " / ", and both that class and
 * CBEBrowserField base equals and hashCode on this joined text. Constants with the same string
 * value therefore produce the same path and cannot be told apart.
 */
package com.ibm.wbiserver.cbebrowser.ui.eventfield;

/**
 * Path item constants for the fields of a common base event.
 */
public interface ICBEBrowserFieldConstants
{
    /**
     * Only notice text; unlike every other constant here it is not a path item and is never a
     * field name.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01, 5655-N53, 5724-I82, 5655-R15\n- Copyright Example Vendor 2005,2007. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    // Top level fields
    public static final String PATHITEM_VERSION = "version";
    /**
     * Item values are case-sensitive when paths are compared, because CBEBrowserFieldPath.equals
     * uses String.equals on the joined text, so "globalInstanceId" and "globalinstanceid" name
     * different fields.
     */
    public static final String PATHITEM_GLOBALINSTANCEID = "globalInstanceId";
    public static final String PATHITEM_EXTENSIONNAME = "extensionName";
    public static final String PATHITEM_LOCALINSTANCEID = "localInstanceId";
    public static final String PATHITEM_CREATIONTIME = "creationTime";
    public static final String PATHITEM_SEVERITY = "severity";
    public static final String PATHITEM_MSG = "msg";
    public static final String PATHITEM_PRIORITY = "priority";
    public static final String PATHITEM_SEQUENCENUMBER = "sequenceNumber";
    public static final String PATHITEM_REPEATCOUNT = "repeatCount";
    public static final String PATHITEM_ELAPSEDTIME = "elapsedTime";
    /**
     * None of the values in this interface contain the " / " separator, so a path built only from
     * these items joins into text where each item boundary can be found again.
     */
    public static final String PATHITEM_CONTEXTDATAELEMENT = "contextDataElement";
    public static final String PATHITEM_EXTENDEDDATAELEMENT = "extendedDataElement";
    public static final String PATHITEM_ASSOCIATEDEVENT = "associatedEvent";
    public static final String PATHITEM_REPORTERCOMPONENTID = "reporterComponentId";
    public static final String PATHITEM_SOURCECOMPONENTID = "sourceComponentId";
    public static final String PATHITEM_MSGDATAELEMENT = "msgDataElement";
    public static final String PATHITEM_SITUATION = "situation";

    // Data stored in ContextDataElement
    public static final String PATHITEM_ANY = "any";
    /**
     * The colon is part of the item text, so "wbi:event" is compared as one item and is not split
     * at the colon.
     */
    public static final String PATHITEM_WBIEVENT = "wbi:event";
    public static final String PATHITEM_CONTEXTVALUE = "contextValue";
    public static final String PATHITEM_CONTEXTID = "contextId";
    public static final String PATHITEM_ASSOCENGINEINFO = "associationEngineInfo";
    public static final String PATHITEM_ASSOCENGINE = "associationEngine";
    public static final String PATHITEM_RESOLVEDEVENTS = "resolvedEvents";

    // Sub level fields
    public static final String PATHITEM_ID = "id";
    /**
     * These sub-level names are not unique to one parent; for example, the path "sourceComponentId
     * / component" and the path "reporterComponentId / component" differ only in their first item.
     */
    public static final String PATHITEM_TYPE = "type";
    public static final String PATHITEM_NAME = "name";
    public static final String PATHITEM_COMPONENT = "component";
    public static final String PATHITEM_SUBCOMPONENT = "subComponent";
    public static final String PATHITEM_COMPONENTIDTYPE = "componentIdType";
    public static final String PATHITEM_INSTANCEID = "instanceId";
    public static final String PATHITEM_APPLICATION = "application";
    public static final String PATHITEM_EXECUTIONENV = "executionEnvironment";
    public static final String PATHITEM_LOCATION = "location";
    public static final String PATHITEM_LOCATIONTYPE = "locationType";
    public static final String PATHITEM_PROCESSID = "processId";
    public static final String PATHITEM_THREADID = "threadId";
    public static final String PATHITEM_COMPONENTTYPE = "componentType";

    // Situation info
    public static final String PATHITEM_SITUATIONTYPE = "situationType";
    public static final String PATHITEM_REASONINGSCOPE = "reasoningScope";
    public static final String PATHITEM_CATEGORYNAME = "categoryName";
    /**
     * Situation type items begin with an upper-case letter, unlike the lower-case field items, and
     * must match that case exactly to give an equal path.
     */
    public static final String PATHITEM_STARTSITUATION = "StartSituation";
    public static final String PATHITEM_STOPSITUATION = "StopSituation";
    public static final String PATHITEM_CONNECTSITUATION = "ConnectSituation";
    public static final String PATHITEM_REQUESTSITUATION = "RequestSituation";
    public static final String PATHITEM_CONFIGURESITUATION = "ConfigureSituation";
    public static final String PATHITEM_AVAILABLESITUATION = "AvailableSituation";
    public static final String PATHITEM_REPORTSITUATION = "ReportSituation";
    public static final String PATHITEM_CREATESITUATION = "CreateSituation";
    public static final String PATHITEM_DESTROYSITUATION = "DestroySituation";
    public static final String PATHITEM_FEATURESITUATION = "FeatureSituation";
    public static final String PATHITEM_DEPENDENCYSITUATION = "DependencySituation";
    public static final String PATHITEM_OTHERSITUATION = "OtherSituation";

    // MsgCatalog info
    public static final String PATHITEM_MSGCATALOGTOKENS = "msgCatalogTokens";
    /**
     * Catalog items sit beside the top level "msg" item; "msg" and "msgId" are different strings
     * and so give different paths.
     */
    public static final String PATHITEM_MSGID = "msgId";
    public static final String PATHITEM_MSGIDTYPE = "msgIdType";
    public static final String PATHITEM_MSGCATALOGID = "msgCatalogId";
    public static final String PATHITEM_MSGCATALOGTYPE = "msgCatalogType";
    public static final String PATHITEM_MSGCATALOG = "msgCatalog";
    public static final String PATHITEM_MSGLOCALE = "msgLocale";

    // Situation specific fields
    public static final String PATHITEM_SUCCESSDISPOSITION = "successDisposition";
    /**
     * Disposition, qualifier and category items hold the situation-specific fields that follow a
     * situation type item in a path.
     */
    public static final String PATHITEM_SITUATIONQUALIFIER = "situationQualifier";
    public static final String PATHITEM_SITUATIONDISPOSITION = "situationDisposition";
    public static final String PATHITEM_OPERATIONDISPOSITION = "operationDisposition";
    public static final String PATHITEM_AVAILABILITYDISPOSITION = "availabilityDisposition";
    public static final String PATHITEM_PROCESSINGDISPOSITION = "processingDisposition";
    public static final String PATHITEM_REPORTCATEGORY = "reportCategory";
    public static final String PATHITEM_FEATUREDISPOSITION = "featureDisposition";
    public static final String PATHITEM_DEPENDENCYDISPOSITION = "dependencyDisposition";
    /**
     * Has the same value as PATHITEM_ANY, so a path built with either constant is equal to one
     * built with the other and gives the same hash code.
     */
    public static final String PATHITEM_SITANY = "any";
    
    // WPC specific values
    public static final String PATHITEM_WPCEVENTCODE = "WPCEventCode";
    
    // BPC specific values
    public static final String PATHITEM_BPCEVENTCODE = "BPCEventCode";
    
    // Process Instance Level
    public static final String PATHITEM_PROCTEMPLATENAME = "processTemplateName";
    public static final String PATHITEM_PROCTEMPLATEID = "processTemplateId";
    public static final String PATHITEM_PROCINSTANCEID = "processInstanceId";
    public static final String PATHITEM_PROCEXECSTATE = "processInstanceExecutionState";
    /**
     * Differs from PATHITEM_PROCUSERNAME_LOWER only by case; because comparison is case-sensitive,
     * "Username" and "username" give two distinct paths, each with its own hash code.
     */
    public static final String PATHITEM_PROCUSERNAME = "Username";
    public static final String PATHITEM_PROCUSERNAME_LOWER = "username";

    public static final String PATHITEM_ACTTEMPLATENAME = "activityTemplateName";
    public static final String PATHITEM_ACTKIND = "activityKind";
    /**
     * Holds the plain text "state", so a path ending in this item equals any other path that ends
     * in "state" under the same parent items.
     */
    public static final String PATHITEM_ACTSTATE = "state";
    
    // Sub Process value for Activity
    public static final String PATHITEM_ELEMENTNAME = "elementName";

    // Extension names and context ids
    public static final String PATHITEM_EXTLINK = "WPC:LinkEvent";
    /**
     * Extension names carry a prefix and a colon as one string, as in "WPC:VariableEvent", and are
     * compared whole.
     */
    public static final String PATHITEM_EXTVARIABLE = "WPC:VariableEvent";
    public static final String PATHITEM_EXTUSERDATA = "ECS:UserDataEvent";
    /**
     * Context id values are mixed-case strings compared exactly; "ECSCurrentID" and "ECSParentID"
     * differ only in their middle word.
     */
    public static final String PATHITEM_CTXCURRENT = "ECSCurrentID";
    public static final String PATHITEM_CTXPARENT = "ECSParentID";
    
    // WPC Activity Specific
    public static final String EVENTCODE_ACT = "21007";
    /**
     * Both codes are held as strings, not numbers, so any comparison against them is textual: "21"
     * does not equal "021" or "21 ".
     */
    public static final String ACTKIND_PROC = "21";

}
