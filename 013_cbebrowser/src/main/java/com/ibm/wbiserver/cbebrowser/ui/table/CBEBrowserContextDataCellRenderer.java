/*
 * Renders the hyperlink cells of the event data table, whose model rows hold a field path in
 * column 0 and its value in column 1. renderCell reads both columns of the cell's row and decides
 * whether the cell's link is enabled. ECSCurrentID, ECSParentID and WBISESSION_ID rows may get a
 * link that carries the row number and value and targets _top. Raw data and XML rows get truncated
 * display text, their full content is stored in the session's XMLContentContainer under the row
 * key, and their link carries a show-XML flag and that key. CBEBrowserEventDataTableListener reads
 * these same parameter names back when a link is clicked.
 */
package com.ibm.wbiserver.cbebrowser.ui.table;

import com.ibm.psw.wcl.components.table.TableCellInfo;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultHyperlinkCell;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities;
import com.ibm.wbiserver.cbebrowser.utils.XMLContent;
import com.ibm.wbiserver.cbebrowser.utils.XMLContentContainer;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 *
 * This class is the cell renderer implementation for the event context data table.
 *
 */
public class CBEBrowserContextDataCellRenderer extends HTMLTableCellRenderer{

    /**
     * The copyright.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corporation\n5724-L01, 5655-N53, 5724-I82, 5655-R15\n- Copyright Example Corporation 2005,2007. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corporation.\n\n";

    /**
     * The logging class name.
     */
    public static final String CLASS_NAME = CBEBrowserContextDataCellRenderer.class.getName();

    /**
     * The method names.
     */
    private static final String METHOD_NAME_CTOR = "CBEBrowserContextDataCellRenderer";
    private static final String METHOD_NAME_RENDERCELL = "renderCell";
    private static final String METHOD_NAME_GETPIID = "getPIID";
    /**
     * The error messages.
     */
    private static final String   TEXT_ERROR_INVALIDLINK = "The cell type ({0}) is not of type DEFAULT_HYPERLINK_CELL_TYPE.";
    private static final String   TEXT_ERROR_LOOKUPDATASOURCE = "An error occurred in looking up DataSource \"java:comp/env/ceiaccess\"";
    private static final String   TEXT_ERROR_SQLQUERY = "An error occurred in SQL query PIID in CEI_T_CONTEXT00";


    /**
     * The trace logger.
     */
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);


    /**
     * maximum length of xml content to be printed in xml tree table, length longer than this will be truncated
     */
    private static final int MAX_XML_TITLE_LENGTH = 100;

    /**
     * renderCell.
     * Render a table cell.
     * @param rc (RenderingContext) the rendering context.
     * @param cell (AWCell) the cell to be rendered.
     * @param cinfo (CellInfo) the cell information.
     * @return (IOutput) the output.
     * @exception (RendererException) thrown if there was an error in rendering the row data.
     *
     */

    public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo cinfo) throws RendererException {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_RENDERCELL, new Object[]{rc, cell, cinfo});
        }
        // The cast assumes the framework passes table cell info; any other CellInfo throws
        // ClassCastException.
        TableCellInfo tcinfo = (TableCellInfo) cinfo;
        IOutput result = null;
        // Only hyperlink cells are rendered; any other cell type leaves result null.
        if(cell.isOfType(DefaultHyperlinkCell.DEFAULT_HYPERLINK_CELL_TYPE)) {
                // Get the row.
                int row = tcinfo.getRow();
                // Get the cell and set the hyperlink properties.
                DefaultHyperlinkCell dhc = (DefaultHyperlinkCell) cell;
                // The link is disabled first, so every row that matches neither branch at the
                // bottom renders as plain text.
                dhc.getHyperlink().setEnabled(false);


                // Get the output builder.
                HTMLDocumentFragmentWrapper doc = (HTMLDocumentFragmentWrapper)
                rc.getDocumentFactory().createHTMLDocumentFragmentWrapper();

                WTable tTable = (WTable) tcinfo.getOwnerComponent();
                String sCellKey = (String) tTable.getValueFromModel(row, 0);
                String sCellValue = (String) tTable.getValueFromModel(row, 1);
                String sessionId = "";
                boolean availabelLink = false;
                boolean showXMLContent = false;
                String xmlContentKey = null;
                // An ECS id row is linked when its value equals the table's session id or starts
                // with "_PI" or "_AI".
                if(sCellKey.equals("contextDataElement / ECSCurrentID / contextValue") ||
                   sCellKey.equals("contextDataElement / ECSParentID / contextValue")) {
                    // This is a linear scan for the WBISESSION_ID row, taking the first match. If
                    // no such row exists, sessionId stays "", so only an empty value matches it.
                    for(int i=0; i<tTable.getRowCount(); i++)
                    {
                        String columnName = (String) tTable.getValueFromModel(i, 0);
                        if(columnName.equals("contextDataElement / WBISESSION_ID / contextValue")) {
                            sessionId = (String.valueOf(tTable.getValueFromModel(i, 1)));
                            break;
                        }

                    }

                    // For example, with a session row valued "S1", an ECSParentID of "S1" is
                    // linked, and so is "_PI:90" through the prefix test.
                    if(sCellValue.equals(sessionId)) {
                        availabelLink = true;
                    } else if(sCellValue.startsWith("_PI") ||  sCellValue.startsWith("_AI")) {
                        availabelLink = true;
                    }

                } else if(sCellKey.equals("contextDataElement / WBISESSION_ID / contextValue")) {

                    // The session row itself is linked unless its value is "UNKNOWN" or the exact
                    // implicit correlation string.
                    if((!sCellValue.equals("UNKNOWN")) && (!sCellValue.equals("com.ibm.websphere.CorreltationSphere.implicit"))
                        ) {
                        availabelLink = true;
                    }
                }
                else if(sCellKey.startsWith("extendedDataElement")
                		&& sCellKey.endsWith("Raw Data"))
                {
                    // The full content is captured before the cell value is replaced by its
                    // truncated form, so the container gets the untruncated text.
                    String xmlContent= String.valueOf(tcinfo.getValue());
                    Object request = rc.getRequest();
                    // For a non-HTTP request nothing is stored or truncated and showXMLContent
                    // stays false, so the link stays disabled.
                    if(request instanceof HttpServletRequest) {
                        HttpServletRequest httpRequest = (HttpServletRequest) request;
                        String linkName = getShrinkedXMLContent((String)(tcinfo.getValue()));
                        // Overwriting the cell value makes the shortened text what appears as link
                        // text.
                        tcinfo.setValue(linkName);

	                    HttpSession session = httpRequest.getSession();
	                    XMLContentContainer xmlContainer = (XMLContentContainer) session.getAttribute("CBEBrowser.XMLContentContainer");
	                    xmlContentKey=sCellKey;
	                    // Without the session container the link is still enabled, but no content
	                    // is stored under the key.
	                    if(null != xmlContainer)
	                    {
	                        xmlContainer.addElement(xmlContentKey, new XMLContent(xmlContentKey,xmlContent));
	                    }
	                    CBEBrowserWclUtilities.removeJspWclComponent(rc,"cbeb_pg_ViewXMLContentData","cbeb_lo_xmlContentSubTit");
	                    showXMLContent=true;
	                }
                }
                else if(sCellKey.equalsIgnoreCase("wbi:event") ||
                		sCellKey.startsWith("any") && sCellKey.length()>"any".length())
                {
                	String xmlContent= String.valueOf(tcinfo.getValue());
                    Object request = rc.getRequest();
                    if(request instanceof HttpServletRequest) {
                        HttpServletRequest httpRequest = (HttpServletRequest) request;
                        String linkName = getShrinkedXMLContent((String)(tcinfo.getValue()));
                        tcinfo.setValue(linkName);

	                    HttpSession session = httpRequest.getSession();
	                    XMLContentContainer xmlContainer = (XMLContentContainer) session.getAttribute("CBEBrowser.XMLContentContainer");
	                    // The row key doubles as the container key and as the node name sent with
	                    // the link.
	                    xmlContentKey=sCellKey;
	                    if(null != xmlContainer)
	                    {
	                        xmlContainer.addElement(xmlContentKey, new XMLContent(xmlContentKey,xmlContent));
	                    }
	                    CBEBrowserWclUtilities.removeJspWclComponent(rc,"cbeb_pg_ViewXMLContentData","cbeb_lo_xmlContentSubTit");
	                    showXMLContent=true;
	                }
                }



                // The two flags come from mutually exclusive branches, so at most one of these
                // parameter sets is attached.
                if(availabelLink) {
                    // Get the cell properties, i.e., the URL and trigger info.
                    Properties p = new Properties();
                    // The listener parses this row back with Integer.parseInt and compares the
                    // value with the session id. Depending on the row's key, it then sets the
                    // SESSIONID or PIID request attribute.
                    p.put("CBEBrowser.hyperdatacellrow", String.valueOf(row));
                    p.put("CBEBrowser.hyperdatacellvalue", String.valueOf(tcinfo.getValue()));
                    dhc.getHyperlink().setTriggerParameters(p);
                    dhc.getHyperlink().setURL(null);
                    dhc.getHyperlink().setTarget("_top");
                    dhc.getHyperlink().setEnabled(true);
                }
                else if(showXMLContent)
                {
                    Properties p = new Properties();
                    // The listener copies both parameters into request attributes, and the node
                    // name is the key under which the content was stored.
                    p.put("CBEBrowser.hypershowxmlraw", String.valueOf(showXMLContent));
                    p.put("CBEBrowser.hyperxmlnodename", xmlContentKey);
                    dhc.getHyperlink().setTriggerParameters(p);
                    dhc.getHyperlink().setURL(null);
                    dhc.getHyperlink().setTarget("_self");
                    dhc.getHyperlink().setEnabled(true);
                }

                // Linked or not, the visible text is the current cell value, which may be
                // truncated.
                dhc.getHyperlink().setText(String.valueOf(tcinfo.getValue()));
                // Generate the default HTML output.
                result = doc.createOutput(rc);
                // The hyperlink cell's own output is merged into an otherwise empty fragment
                // created from the rendering context.
                result.mergeOutput(dhc.getOutput(rc));
            } else {
                // Non-hyperlink cells only produce this trace message, and the method returns null
                // for them.
                if(trcLogger.isLoggable(Level.FINER)) {
                    trcLogger.logp(Level.FINER,
                        CLASS_NAME,
                        METHOD_NAME_RENDERCELL,
                        CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_INVALIDLINK, new Object[]{cell}));
                }
            }
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_RENDERCELL, result);
        }
        return result;


    }
	/**
	 * Truncates the xml content to MAX_XML_TITLE_LENGTH characters, appending "..." when cut.
	 * @param xmlContent (String) the xml content.
	 * @return (String) the possibly truncated content.
	 */
	private String getShrinkedXMLContent(String xmlContent) {
		    // Expects a non-null string; the cast at the callers passes any non-string value
		    // through as-is.
		    int length=xmlContent.length();
            // Content of exactly 100 characters is returned unchanged.
            if(length <=MAX_XML_TITLE_LENGTH){
                return xmlContent;
            }
            // A 250-character input yields its first 100 characters plus "...", 103 characters in
            // all.
            String shrinkedString = xmlContent.substring(0, MAX_XML_TITLE_LENGTH);
            shrinkedString +="...";

		return shrinkedString;
	}


}
