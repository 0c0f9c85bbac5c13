// Stand-in for the Common Base Event model of the event infrastructure: the message data of an event.
package org.eclipse.hyades.logging.events.cbe;

public class MsgDataElement {
    private String msgCatalog;
    private String msgCatalogId;
    private String msgCatalogType;
    private String msgId;
    private String msgIdType;
    private String msgLocale;
    private java.util.List msgCatalogTokens;

    public String getMsgCatalog() {
        return msgCatalog;
    }

    public void setMsgCatalog(String msgCatalog) {
        this.msgCatalog = msgCatalog;
    }

    public String getMsgCatalogId() {
        return msgCatalogId;
    }

    public void setMsgCatalogId(String msgCatalogId) {
        this.msgCatalogId = msgCatalogId;
    }

    public String getMsgCatalogType() {
        return msgCatalogType;
    }

    public void setMsgCatalogType(String msgCatalogType) {
        this.msgCatalogType = msgCatalogType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgIdType() {
        return msgIdType;
    }

    public void setMsgIdType(String msgIdType) {
        this.msgIdType = msgIdType;
    }

    public String getMsgLocale() {
        return msgLocale;
    }

    public void setMsgLocale(String msgLocale) {
        this.msgLocale = msgLocale;
    }

    /**
     * In this stub the list is null until setMsgCatalogTokens gives one, unlike an EMF-generated
     * getter of a many-valued feature, which creates an empty list on first call and never returns
     * null.
     */
    public java.util.List getMsgCatalogTokens() {
        return msgCatalogTokens;
    }

    public void setMsgCatalogTokens(java.util.List msgCatalogTokens) {
        this.msgCatalogTokens = msgCatalogTokens;
    }

}
