/*
 * Generates Java source text that copies HTTP protocol data between a service message object's
 * headers and a business object's HTTP configuration child object, in both directions. Each public
 * emit method wraps a protected builder that appends generated statements to a StringBuffer. The
 * builder locates the request, response or fault attribute of the top-level business object
 * through application-specific info, then reads the cw_mo_http entry to find the config child. It
 * then walks that child's attributes from BOManager, emitting one copy statement per attribute
 * with an entry in the translation map. When a required attribute or config entry is absent, the
 * builder abandons the snippet and returns early.
 */
package com.ibm.wbiserver.migration.ics.mapper.emitter;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.bo.BOManager;
import com.ibm.wbiserver.migration.ics.bo.models.Attribute;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Relies on the parent emitter for the business object type name and the variable names of the SMO
 * headers, SMO context and business object reference, all of which are spliced into the generated
 * code.
 */
class HttpHeaderEmitter extends JavaSnippetEmitter {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * Platform line separator, so the generated snippet uses the host's line endings.
     */
    private static final String NEWLINE = System.getProperty("line.separator");
    private static final String DBL_NEWLINE = NEWLINE + NEWLINE;

    /**
     * Application-specific info key whose value names the attribute, inside a request, response or
     * fault business object, that holds the HTTP config object.
     */
    private static final String CW_MO_HTTP = "cw_mo_http";
    /**
     * Application-specific info key on top-level attributes; its value is one of the three
     * constants below and marks the attribute's role.
     */
    private static final String WS_BOTYPE = "ws_botype";
    private static final String WS_BOTYPE_REQUEST = "request";
    private static final String WS_BOTYPE_RESPONSE = "response";
    private static final String WS_BOTYPE_FAULT = "fault";

    /**
     * Namespace prefix for business object types; a type URI is this prefix plus the type name.
     */
    private static final String BO_TNS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";

    @Override
    public String emitSmoToBoMapping(boolean isEvent) throws Exception {
        final String METHOD_NAME = "emitSmoToBoMapping";

        try {
            StringBuffer sb = _emitSmoToBoMapping(isEvent);
            return sb.toString();
        } catch (Exception e) {
            // In debug mode the stack trace is returned inside a Java block comment, so the
            // failure appears in the generated text instead of aborting generation; otherwise the
            // exception propagates unchanged.
            if (Parameters.INSTANCE.isDebug()) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                return "/* DEBUG: " + METHOD_NAME + ": boTypeName="
                        + this.getBoTypeName() + " e="
                        + sw.getBuffer().toString() + " */";
            } else {
                throw e;
            }
        }
    }

    /**
     * Builds code that creates the output business graph and business object from the incoming
     * SMO, records the media type, and fills the HTTP config object from HTTP headers.
     */
    protected StringBuffer _emitSmoToBoMapping(boolean isEvent)
            throws Exception {

        StringBuffer sb = new StringBuffer();
        if (Parameters.INSTANCE.isDebug()) {
            sb.append("// DEBUG: _emitSmoToBoMapping(isEvent=" + isEvent + ")");
            sb.append(DBL_NEWLINE);
        }

        sb.append("DataObject headers = (DataObject)"
                + this.getSmoHeaderRefName() + ";");
        sb.append(NEWLINE);
        sb.append("DataObject context = (DataObject)"
                + this.getSmoContextRefName() + ";");
        sb.append(DBL_NEWLINE);
        sb.append("BOFactory boFactory = (BOFactory)ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOFactory\");");
        sb.append(NEWLINE);
        // For a type named Foo the generated call is create("<BO_TNS>Foo/FooBG", "FooBG"), so the
        // graph type lives under a path named after the business object.
        sb.append("DataObject outputBG = boFactory.create(\"" + BO_TNS
                + this.getBoTypeName() + "/" + this.getBoTypeName()
                + "BG\",\"" + this.getBoTypeName() + "BG\");");
        sb.append(NEWLINE);
        sb.append("DataObject outputBO = outputBG.createDataObject(\""
                + this.getBoTypeName() + "\");");
        sb.append(NEWLINE);
        sb.append(this.getBoRefName() + " = outputBO;");
        sb.append(DBL_NEWLINE);

        sb.append("// Lookup the needed services");
        sb.append(NEWLINE);
        sb.append("ServiceManager svcManager = new ServiceManager();");
        sb.append(NEWLINE);
        sb
                .append("BOType boType = (BOType) svcManager.locateService(\"com/ibm/websphere/bo/BOType\");");
        // The media type is saved in the context's correlation slot so the reverse mapping can
        // restore it on the reply; emitBoToSmoMapping reads the same slot.
        sb.append("// Store incoming content type in context");
        sb.append(NEWLINE);
        sb
                .append("String contentType = headers.getString(\"HTTPHeader/control/MediaType\");");
        sb.append(NEWLINE);
        sb
                .append("Type stringType = boType.getType(\"http://www.w3.org/2001/XMLSchema\", \"string\");");
        sb.append(NEWLINE);
        sb
                .append("DataObject contentTypeBO = boFactory.createDataTypeWrapper(stringType, contentType);");
        sb.append(NEWLINE);
        sb.append("context.set(\"correlation\", contentTypeBO);");

        sb.append(DBL_NEWLINE);

        // A business object with no attribute tagged ws_botype=request is not treated as a
        // top-level object, so no header copying is generated for it.
        Attribute requestAttrName = AsiUtil.findAttributeByAsiHeader(
                this.getBoTypeName(), WS_BOTYPE, WS_BOTYPE_REQUEST);

        if (requestAttrName == null) {
            sb.delete(0, sb.length() - 1);
            if (Parameters.INSTANCE.isDebug()) {
                sb
                        .append("// DEBUG: No request attribute...probably non-TLO");
            }
            return sb;
        }

        Attribute responseAttrName = AsiUtil.findAttributeByAsiHeader(this
                .getBoTypeName(), WS_BOTYPE, WS_BOTYPE_RESPONSE);

        // Events copy into the request attribute; for non-events the incoming data belongs in the
        // response, which one-way objects lack.
        Attribute incomingTypeAttrName = (isEvent ? requestAttrName
                : responseAttrName);

        if (incomingTypeAttrName == null) {
            sb.delete(0, sb.length() - 1);
            if (Parameters.INSTANCE.isDebug()) {
                sb.append("// DEBUG: No copying necessary for a one-way TLO");
            }
            return sb;
        }

        // The cw_mo_http entry is read from the child type's business-object-level info, not from
        // the attribute itself.
        String httpMoAttrName = AsiUtil.getAsi(AsiUtil
                .getBOLevelASIHeader(incomingTypeAttrName.getType()),
                CW_MO_HTTP);

        if (httpMoAttrName == null) {
            sb.delete(0, sb.length() - 1);
            if (Parameters.INSTANCE.isDebug()) {
                sb.append("// DEBUG: Request BO does not have an HTTP Config MO");
            }
            return sb;
        }

        Attribute attrType = AsiUtil.findAttributeByName(incomingTypeAttrName
                .getType(), httpMoAttrName);

        String typeName = attrType.getType();
        // If the incoming attribute is Req and cw_mo_http names HttpCfg, the xpath becomes
        // "Req/HttpCfg", and every copied field is written to "Req/HttpCfg/<field>".
        String baseProtocolMoXpath = incomingTypeAttrName.getName() + "/"
                + httpMoAttrName;
        sb.append("// Create the protocol config MO");
        sb.append(NEWLINE);
        sb.append("String xpath = \"" + baseProtocolMoXpath + "\";");
        sb.append(NEWLINE);
        sb
                .append("DataObject protocolCfgMo = boFactory.create(\""
                        + BO_TNS + typeName + "\", \"" + typeName + "\");");
        sb.append(NEWLINE);
        sb.append("outputBO.set(\"" + baseProtocolMoXpath
                + "\", protocolCfgMo);");
        sb.append(DBL_NEWLINE);

        sb.append("String tmp = null;");
        sb.append(NEWLINE);

        // BOManager's map is keyed by type name, and each value maps attribute keys to Attribute
        // objects; here it provides the config object's fields.
        Map boAttrs = BOManager.INSTANCE.getBoAttrs();
        Map boAttributes = (Map) boAttrs.get(typeName);
        // Always requests the event translation, so in this direction Destination is read from
        // HTTPHeader/control/URL whatever isEvent is.
        Map translation = getTranslation(true);

        for (Iterator attrsIt = boAttributes.entrySet().iterator(); attrsIt
                .hasNext();) {
            Entry entry = (Entry) attrsIt.next();
            Attribute attr = (Attribute) entry.getValue();
            String name = attr.getName();
            // Fields with no translation entry are skipped, so only Content-Type, Method,
            // Destination and the two Authorization fields are copied.
            if (translation.containsKey(name)) {
                sb.append("tmp = ");
                sb.append("headers.getString(\"" + translation.get(name)
                        + "\");");
                sb.append(NEWLINE);
                sb.append("outputBO.setString(xpath + \"/" + name
                        + "\", tmp);");
                sb.append(NEWLINE);
            }
            // A blank line is emitted for every attribute, including those skipped.
            sb.append(NEWLINE);
        }
        return sb;
    }

    @Override
    public String emitBoToSmoMapping(boolean isEvent) throws Exception {
        final String METHOD_NAME = "emitSmoToBoMapping";

        try {
            StringBuffer sb = _emitBoToSmoMapping(isEvent);
            return sb.toString();
        } catch (Exception e) {
            // Same debug handling as emitSmoToBoMapping: the stack trace is returned as a comment
            // rather than rethrown.
            if (Parameters.INSTANCE.isDebug()) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                return "/* DEBUG: " + METHOD_NAME + ": boTypeName="
                        + this.getBoTypeName() + " e="
                        + sw.getBuffer().toString() + " */";
            } else {
                throw e;
            }
        }
    }

    /**
     * Builds code that fills the outgoing SMO headers from the business object's HTTP config
     * object, choosing the response or fault object for events and the request object otherwise.
     */
    protected StringBuffer _emitBoToSmoMapping(boolean isEvent)
            throws Exception {

        StringBuffer sb = new StringBuffer();

        if (Parameters.INSTANCE.isDebug()) {
            sb.append("// DEBUG: _emitBoToSmoMapping(isEvent=" + isEvent + ")");
            sb.append(DBL_NEWLINE);
        }

        sb.append("DataObject headers = (DataObject)"
                + this.getSmoHeaderRefName() + ";");
        sb.append(NEWLINE);
        sb.append("DataObject context = (DataObject)"
                + this.getSmoContextRefName() + ";");
        sb.append(NEWLINE);
        // The business object is reached inside the output SMO body as body/<ref>BG/<ref>,
        // mirroring the graph and object nesting created in the other direction.
        sb.append("DataObject smoDataObject = (DataObject)"
                + "ServiceMessageObject_output;");
        sb.append(NEWLINE);
        String boRefName = this.getBoRefName();
        sb.append("DataObject body = smoDataObject.getDataObject("
                + "\"body/" + boRefName + "BG/" + boRefName + "\");");
        sb.append(DBL_NEWLINE);
        sb.append("DataObject smoHeader = headers.createDataObject(\"SMOHeader\");");
        sb.append(NEWLINE);
        sb.append("DataObject target = smoHeader.createDataObject(\"Target\");"); 
        sb.append(NEWLINE);  
        sb.append("DataObject httpHeader = headers.createDataObject(\"HTTPHeader\");"); 
        sb.append(NEWLINE); 
        sb.append("DataObject control = httpHeader.createDataObject(\"control\");"); 
        sb.append(DBL_NEWLINE);
        // Defaults to text/xml unless the incoming mapping stored a media type in the correlation
        // slot.
        sb.append("String contentType = \"text/xml\";");
        sb.append(NEWLINE);
        sb.append("if (context.isSet(\"correlation\")) {");
        sb.append(NEWLINE);
        sb.append("	contentType = context.getString(\"correlation\");");
        sb.append(NEWLINE);
        sb.append("}");
        sb.append(NEWLINE);
        sb.append("headers.set(\"HTTPHeader/control/MediaType\", contentType);");
        sb.append(DBL_NEWLINE);

        Attribute requestAttr = AsiUtil.findAttributeByAsiHeader(this
                .getBoTypeName(), WS_BOTYPE, WS_BOTYPE_REQUEST);

        if (requestAttr == null) {
            sb.delete(0, sb.length() - 1);
            if (Parameters.INSTANCE.isDebug()) {
                sb
                        .append("// DEBUG: No request attribute...probably non-TLO");
            }
            return sb;
        }

        String requestBoAsi = AsiUtil.getBOLevelASIHeader(requestAttr
                .getType());
        String httpMoAttrNameReq = AsiUtil.getAsi(requestBoAsi, CW_MO_HTTP);

        Attribute responseAttr = AsiUtil.findAttributeByAsiHeader(this
                .getBoTypeName(), WS_BOTYPE, WS_BOTYPE_RESPONSE);

        Attribute outgoingAttribute = null;
        String outgoingMoAttrName = null;
        Attribute outgoingBo = null;

        Attribute faultAttr = null;
        String httpMoAttrNameFault = null;
        String httpMoAttrNameResp = null;

        // For events the reply is outgoing, so a missing response attribute means a one-way object
        // and nothing more is generated.
        if (isEvent) {
            if (responseAttr == null) {
                sb.delete(0, sb.length() - 1);
                if (Parameters.INSTANCE.isDebug()) {
                    sb.append("// DEBUG: This is a one-way TLO");
                }
                return sb;
            }

            String responseBoAsi = AsiUtil.getBOLevelASIHeader(responseAttr
                    .getType());
            httpMoAttrNameResp = AsiUtil.getAsi(responseBoAsi, CW_MO_HTTP);

            faultAttr = AsiUtil.findAttributeByAsiHeader(this.getBoTypeName(),
                    WS_BOTYPE, WS_BOTYPE_FAULT);

            // A fault attribute is optional; its config entry is looked up only when the attribute
            // exists.
            if (faultAttr != null) {
                String faultBoAsi = AsiUtil.getBOLevelASIHeader(faultAttr
                        .getType());
                httpMoAttrNameFault = AsiUtil.getAsi(faultBoAsi, CW_MO_HTTP);
            }

            // Generation continues only if at least one of the response or fault types names an
            // HTTP config object.
            if ((httpMoAttrNameResp == null) && (httpMoAttrNameFault == null)) {
                sb.delete(0, sb.length() - 1);
                if (Parameters.INSTANCE.isDebug()) {
                    sb
                            .append("// DEBUG: Response/Fault BO does not have an HTTP Config MO");
                }
                return sb;
            }

            outgoingAttribute = responseAttr;
            outgoingMoAttrName = httpMoAttrNameResp;
            outgoingBo = responseAttr;

        } else {
            // Non-event output goes out as a request, so fault handling is disabled and the
            // request's config entry is used.
            faultAttr = null;
            outgoingAttribute = requestAttr;
            outgoingMoAttrName = httpMoAttrNameReq;
            outgoingBo = requestAttr;
        }

        // Unlike the other early returns, this marker comment is emitted even outside debug mode.
        if (outgoingMoAttrName == null) {
            sb.delete(0, sb.length() - 1);
            sb.append("// " + outgoingBo.getType() + " does not define HTTPCfgMo");
            return sb;
        }
        
        Attribute attrType = AsiUtil.findAttributeByName(outgoingBo.getType(),
                outgoingMoAttrName);

        // With a fault attribute the generated code picks the xpath at run time: if the fault is
        // set in the body, its config object is used and status 500 is set, otherwise the
        // response's config object is used.
        if (faultAttr != null) {
            sb.append("String xpath;");
            sb.append(NEWLINE);
            sb.append("if (body.isSet(\"" +  faultAttr.getName()
                    + "\")) {");
            sb.append(NEWLINE);
            sb.append("    xpath = \"" + faultAttr.getName() + "/"
                    + httpMoAttrNameFault + "\";");
            sb.append(NEWLINE);
            sb.append("    headers.setInt(\"HTTPHeader/control/StatusCode\", 500);");
            sb.append(NEWLINE);
            sb.append("} else {");
            sb.append(NEWLINE);
            sb.append("    xpath = \"" + outgoingAttribute.getName() + "/"
                    + httpMoAttrNameResp + "\";");
            sb.append(NEWLINE);
            sb.append("}");
            sb.append(NEWLINE);
        } else {
            sb.append("String xpath = \"" + outgoingAttribute.getName() + "/"
                    + outgoingMoAttrName + "\";");
            sb.append(NEWLINE);
        }
        sb.append(NEWLINE);
        // The generated method exits without setting further headers when no config object exists
        // at the chosen xpath.
        sb.append("if (!body.isSet(xpath)) {");
        sb.append(NEWLINE);
        sb.append("    return;");
        sb.append(NEWLINE);
        sb.append("}");
        sb.append(DBL_NEWLINE);
        sb.append("String tmp = null;");
        sb.append(DBL_NEWLINE);

        Map boAttrs = BOManager.INSTANCE.getBoAttrs();
        Map boAttributes = (Map) boAttrs.get(attrType.getType());

        // The field list comes from the type of the outgoing config attribute; in the fault case
        // that type is resolved from the response or request side only.
        if (boAttributes != null) {
            sb
                    .append("// Set the HTTP Headers in the SMO dynamically based on values in HTTPCfgMo");
            sb.append(NEWLINE);

            Map translation = getTranslation(isEvent);
            for (Iterator attrsIt = boAttributes.entrySet().iterator(); attrsIt
                    .hasNext();) {
                Entry entry = (Entry) attrsIt.next();
                Attribute attr = (Attribute) entry.getValue();
                String name = attr.getName();
                // Each translated field becomes a guarded copy, so a null field in the config
                // object leaves the matching header untouched.
                if (translation.containsKey(name)) {
                    sb.append("tmp = ");
                    sb.append("body.getString(xpath + \"/" + name + "\");");
                    sb.append(NEWLINE);
                    sb.append("if (tmp != null) {");
                    sb.append(NEWLINE);
                    sb.append("	 headers.set(\"" + translation.get(name)
                            + "\", tmp);");
                    // For non-events Destination maps to SMOHeader/Target/address, and the binding
                    // type is set to HTTP together with it.
                    if (name.equals("Destination") && !isEvent) {
                        sb.append(NEWLINE);
                        sb.append("	 headers.set(\"SMOHeader/Target/bindingType\", BindingTypeType.get(\"HTTP\"));");
                    }
                    sb.append(NEWLINE);
                    sb.append("}");
                    sb.append(NEWLINE);
                }
                sb.append(NEWLINE);
            }
        } else {
            // In debug mode the missing key and the whole BOManager map are dumped to help explain
            // why no fields were emitted.
            if (Parameters.INSTANCE.isDebug()) {
                sb.append("// DEBUG: boAttributes is null : ");
                sb.append("key=" + attrType.getType() + ":: values="
                        + toString(boAttrs));
                sb.append(NEWLINE);
            }
        }

        // Emitted whenever the config object was found, whether or not any fields were copied.
        sb.append("headers.set(\"SMOHeader/Target/import\", \"Output\");");
        sb.append(NEWLINE);
        return sb;
    }

    /**
     * Formats a map as {key=value, key=value, } for debug output; each entry is followed by a
     * comma and space, including the last.
     */
    private String toString(Map map) {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
            Entry entry = (Entry) it.next();
            sb.append(entry.getKey() + "=" + entry.getValue());
            sb.append(", ");
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Maps config object field names to SMO header paths; a fresh map is built on every call.
     */
    private Map getTranslation(boolean isEvent) {
        Map translation = new HashMap();
        translation.put("Content-Type", "HTTPHeader/control/MediaType");
        translation.put("Method", "HTTPHeader/control/Method");
        // Destination is the only direction-dependent entry: events use the HTTP control URL,
        // non-events the SMO target address.
        if (isEvent) {
            translation.put("Destination", "HTTPHeader/control/URL");
        } else {
            translation.put("Destination", "SMOHeader/Target/address");
        }
        translation.put("Authorization_UserId",
                "HTTPHeader/control/Authentication/credentials/userId");
        translation.put("Authorization_Password",
                "HTTPHeader/control/Authentication/credentials/password");
        return translation;
    }
}
