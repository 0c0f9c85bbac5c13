package com.ibm.wbiserver.cbebrowser.ui.table;

import com.ibm.psw.wcl.components.table.TableCellInfo;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultHyperlinkCell;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Renderer for the links on the FEM link column
 */
public class CBEBrowserFEMlinkRenderer extends HTMLTableCellRenderer {
    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n5724-L01, 5655-N53, 5724-I82, 5655-R15\n- Copyright Example Corporation 2005,2007. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    /** Our classname, for logging */
    public final static String CLASS_NAME = CBEBrowserFEMlinkRenderer.class
            .getName();

    /** Constructor name, for logging */
    private final static String METHOD_NAME_CTOR = "CBEBrowserFEMlinkRenderer";
    /** Method name, for logging */
    private final static String METHOD_NAME_RENDERCELL = "renderCell";

    /**
     * The message string logged on debug when the link type is invalid.
     */
    private static final String TEXT_ERROR_INVALIDLINK = "The cell type ({0}) is not of type DEFAULT_HYPERLINK_CELL_TYPE.";

    /** -- Trace logger instance. */
    private final static Logger trcLogger = Logger.getLogger(CLASS_NAME);

    /**
     * Renders the cell and returns the output
     * 
     * @param rc
     *            The rendering context
     * @param cell
     *            The cell to render
     * @param cinfo
     *            The cell information
     * @return The rendered output; null if the cell is not a hyperlink cell
     */
    public IOutput renderCell(final RenderingContext rc, final AWCell cell,
            final CellInfo cinfo) throws RendererException {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_RENDERCELL,
                    new Object[] { rc, cell, cinfo });
        }

        // The cast happens before the type check, so this renderer must only be given table cell
        // info, even for cells it does not render.
        final TableCellInfo tcinfo = (TableCellInfo) cinfo;
        IOutput result = null;

        // Non-hyperlink cells render nothing; the method returns null and only traces at FINER.
        if (cell.isOfType(DefaultHyperlinkCell.DEFAULT_HYPERLINK_CELL_TYPE)) {
            // Cast to a hyperlink cell.
            final DefaultHyperlinkCell dhc = (DefaultHyperlinkCell) cell;
            final HTMLDocumentFragmentWrapper doc = rc
                    .getDocumentFactory()
                    .createHTMLDocumentFragmentWrapper();

            // Set the Properties array to pass the event cell number.
            final Properties p = new Properties();
            // The value is the model row, not a column. commandPerformed in
            // CBEBrowserEventTableListener reads it back under this name and looks up that row's
            // event.
            p.put("CBEBrowser.hypereventcell", String.valueOf(tcinfo.getRow()));

            // Update the hyperlink component.
            dhc.getHyperlink().setTriggerParameters(p);
            dhc.getHyperlink().setURL(null);
            dhc.getHyperlink().setTarget("_top");
            // String.valueOf turns a null cell value into the text "null".
            dhc.getHyperlink().setText(String.valueOf(tcinfo.getValue()));

            // Render the link.
            result = doc.createOutput(rc);
            // The hyperlink output is merged into a fresh fragment, so the cell holds only the
            // link.
            result.mergeOutput(dhc.getOutput(rc));
        } else {
            if (trcLogger.isLoggable(Level.FINER)) {
                trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_RENDERCELL,
                        CBEBrowserNlsUtilities.doStringSubs(
                                TEXT_ERROR_INVALIDLINK, new Object[] { cell }));
            }
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_RENDERCELL, result);
        }

        return result;
    }
}
/* EOF */
