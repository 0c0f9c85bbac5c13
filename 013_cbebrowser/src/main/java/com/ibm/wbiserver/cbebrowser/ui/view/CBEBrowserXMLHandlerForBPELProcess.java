package com.ibm.wbiserver.cbebrowser.ui.view;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that collects the root node name, the process template name and id,
 * and the value of a requested field.
 */
public class CBEBrowserXMLHandlerForBPELProcess extends DefaultHandler {

    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT
    = "\n" + "\n" + "Licensed Materials - Property of Acme" + "\n" + "5724-L01, 5655-N53, 5724-I82, 5655-R15" + "\n" + "- Copyright Acme Corporation 2005,2007. All Rights Reserved." + "\n" + "US Government Users Restricted Rights - Use, duplication or disclosure"
    + "\n" + "restricted by GSA ADP Schedule Contract with Acme Corp.\n"
    + "\n";

    /**
     * name of class
     */
    public static final String CLASS_NAME
    = CBEBrowserXMLHandlerForBPELProcess.class.getName();

    /**
     * trace/logging support and strings
     */
    private static final Logger trcLogger
    = Logger.getLogger(CLASS_NAME);

    /**
     * Flag/value pairs: a flag is set when its start tag is seen and cleared by its end tag.
     * The characters callbacks in between collect that text as the value.
     */
    private String processName = null;

    private final StringBuilder text = new StringBuilder();
    private boolean isProcess = false;

    private boolean isField = false;

    private String processTemplateId = null;
    private boolean isProcessTemplateId = false;

    private static final String WBI_EVENT_ELEMENT_NAME = "wbi:event";

    private static final String WBI_EVENT_NLS = "http://www.acme.example/xmlns/prod/websphere/monitoring/6.1";

    private String rootNodeName = null;

    private String fieldName = null;
    /**
     * Starts as an empty string, not null, so getField returns "" when the requested field never
     * appears.
     */
    private String field = "";

    /**
     * default c-tor
     */
    public CBEBrowserXMLHandlerForBPELProcess() {
        // Only the process flags and values are reset here. fieldName, field and rootNodeName keep
        // their initial values.
        processName = null;
        isProcess = false;
        processTemplateId = null;
        isProcessTemplateId = false;
    }

    /**
     * startElement
     *
     * @param uri
     * @param localName
     * @param qName
     * @param attr
     * @see org.xml.sax.helpers.DefaultHandler#startElement
     */
    @Override
    public void startElement(final String uri, final String localName, final String qName, final Attributes attr) throws SAXException {
        // # of params (4)
        // 1 - uri
        // 2 - localName
        // 3 - qName
        // 4 - attributes

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "startElement", new Object[] { uri, localName, qName, attr });
        }

        // super
        super.startElement(uri, localName, qName, attr);
        text.setLength(0);

        // root node
        if (null == rootNodeName) {
            // Set once, from the first element the parser reports. localName is empty when the
            // parser is not namespace aware, and then none of the name checks below match either.
            rootNodeName = localName;
        }

        // "processTemplateName"
        if (localName.equalsIgnoreCase("processTemplateName")) {
            // A request for processTemplateName is served in this branch, because it stops the
            // later fieldName check from running.
            isProcess = true;
            if (null != fieldName && fieldName.equalsIgnoreCase("processTemplateName")) {
                isField = true;
            }
        } else if (localName.equalsIgnoreCase("processTemplateId")) {
            isProcessTemplateId = true;
            if (null != fieldName && fieldName.equalsIgnoreCase("processTemplateId")) {
                isField = true;
            }
        } else if (fieldName != null && localName.equalsIgnoreCase(fieldName)) {
            // The field name is compared case-insensitively. The first matching element wins,
            // because fieldName is cleared at its end tag.
            isField = true;
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "startElement");
        }
    }

    /**
     * getRootNodeName
     *
     * @return String
     */
    public String getRootNodeName() {
        return rootNodeName;
    }

    /**
     * getProcessName
     *
     * @return String
     */
    public String getProcessName() {
        return processName;
    }

    /**
     * setProcessName
     *
     * @param processName
     */
    public void setProcessName(final String processName) {
        this.processName = processName;
    }

    /**
     * characters
     *
     * @param ch
     * @param start
     * @param length
     * @see org.xml.sax.helpers.DefaultHandler#characters
     */
    @Override
    public void characters(final char[] ch, final int start, final int length) throws SAXException {

        super.characters(ch, start, length);
        // SAX may split one text node across several calls, so every chunk up to the end tag
        // is collected.
        if (isProcess) {
            text.append(ch, start, length);
            setProcessName(text.toString());

            if (null != fieldName && fieldName.equalsIgnoreCase("processTemplateName")) {
                setField(text.toString());
            }
        } else if (isProcessTemplateId) {
            text.append(ch, start, length);
            setProcessTemplateId(text.toString());
            if (isField) {
                setField(text.toString());
            }
        } else if (isField) {
            text.append(ch, start, length);
            setField(text.toString());
        }
    }

    /**
     * endElement
     *
     * @param uri
     * @param localName
     * @param qName
     * @see org.xml.sax.helpers.DefaultHandler#endElement
     */
    @Override
    public void endElement(final String uri, final String localName, final String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        isProcess = false;
        isProcessTemplateId = false;
        if (isField) {
            isField = false;
            // Clearing fieldName stops later elements with the same name from replacing the
            // first value found.
            setFieldName(null);
        }
        text.setLength(0);
    }

    /**
     * getProcessTemplateId
     *
     * @return String
     */
    public String getProcessTemplateId() {
        return processTemplateId;
    }

    /**
     * setProcessTemplateId
     *
     * @param processTemplateId
     */
    public void setProcessTemplateId(final String processTemplateId) {
        this.processTemplateId = processTemplateId;
    }

    /**
     * getFieldName
     *
     * @return String
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * setFieldName
     *
     * @param fieldName
     */
    public void setFieldName(final String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * getField
     *
     * @return String
     */
    public String getField() {
        return field;
    }

    /**
     * setField
     *
     * @param field
     */
    public void setField(final String field) {
        this.field = field;
    }

}
