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
 * This class renders hyperlink cells as links that trigger the BPC link request.
 */
public class CBEBrowserBPClinkRenderer extends HTMLTableCellRenderer {
  public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM\n"+
    "5724-L01, 5655-N53, 5724-I82, 5655-R15\n"+
    "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
    "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  // Class name, for logging.
  public static final String CLASS_NAME = CBEBrowserBPClinkRenderer.class.getName();

  private static final String METHOD_NAME_CTOR = "CBEBrowserBPClinkRenderer";
  private static final String METHOD_NAME_RENDERCELL = "renderCell";

  private static final String TEXT_ERROR_INVALIDLINK = "The cell type ({0}) is not of type DEFAULT_BPCLINK_TYPE.";

  // Get the trace logger for this class
  private static final Logger trcLogger = Logger.getLogger( CLASS_NAME );

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Renders the content for a hyperlink cell.
   * @param  rc   the rendering context
   * @param  cell the cell to render
   * @param  cinfo the cell's information
   * @return an output containing the rendering of the cell, or null if the
   *         cell is not a hyperlink cell
   * @throws RendererException
   */
  public IOutput renderCell( RenderingContext rc, AWCell cell, CellInfo cinfo )
    throws RendererException {

    // log parms
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_RENDERCELL, new Object[] { rc, cell, cinfo });
    }

    // cast up the cell just once.
    TableCellInfo tcinfo = (TableCellInfo)cinfo;

    IOutput          ioResult     = null;

    // check that the cell is of default hyperlink type(s)
    if (cell.isOfType(DefaultHyperlinkCell.DEFAULT_HYPERLINK_CELL_TYPE)) {
      DefaultHyperlinkCell dhc = (DefaultHyperlinkCell)cell;
      HTMLDocumentFragmentWrapper  doc = (HTMLDocumentFragmentWrapper)rc.getDocumentFactory().createHTMLDocumentFragmentWrapper();

      // Specify the link's URL.
      dhc.getHyperlink().setURL(null);

      // add the parameters we will need
      Properties p = new Properties();
      p.put("CBEBrowser.hyperbpclink", String.valueOf(tcinfo.getRow()));
      dhc.getHyperlink().setTriggerParameters(p);

      // Open link in the top-level frame
      dhc.getHyperlink().setTarget("_top");

      // Specify the link's content.
      dhc.getHyperlink().setText(String.valueOf(tcinfo.getValue()));

      // Render link into output
      ioResult = doc.createOutput(rc);
      ioResult.mergeOutput(dhc.getOutput(rc));
    }
    else {
      // log this - dev issue, should never happen
      if (trcLogger.isLoggable(Level.FINER)) {
        trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_RENDERCELL,
          CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_INVALIDLINK, new Object[] {cell}));
      }
    }

    // log return value
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_RENDERCELL, ioResult);
    }

    return ioResult;
  }
}
