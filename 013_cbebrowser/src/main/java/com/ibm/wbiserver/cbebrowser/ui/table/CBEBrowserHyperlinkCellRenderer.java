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
 * The <code>CBEBrowserHyperlinkCellRenderer</code> is an extension of the <code>HTMLTableCellRenderer</code> which renders table cells
 * of type <code>DefaultHyperlinkCell</code>.
 *
 */
public class CBEBrowserHyperlinkCellRenderer extends HTMLTableCellRenderer {

	public static final String COPYRIGHT =
"\n" + //$NON-NLS-1$
"\n" + //$NON-NLS-1$
"Licensed Materials - Property of Example Vendor\n" + //$NON-NLS-1$
"5724-L01, 5655-N53, 5724-I82, 5655-R15\n" + //$NON-NLS-1$
"- Copyright Example Vendor 2005,2007. All Rights Reserved.\n" + //$NON-NLS-1$
"US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
"restricted by GSA ADP Schedule Contract with Example Vendor.\n" + //$NON-NLS-1$
"\n"; //$NON-NLS-1$
	
	/**
	 * The CLASS_NAME for the current class.
	 * It is defined statically so that it can be used for the tracing
	 * statements without having to instantiate an object of this class. 
	 */
	public final static String CLASS_NAME = CBEBrowserHyperlinkCellRenderer.class.getName();
	
	/**
	 * The METHOD_NAME value used for the constructor method.
	 */
	private final static String METHOD_NAME_CTOR = "CBEBrowserHyperlinkCellRenderer"; //$NON-NLS-1$

	/**
	 * The METHOD_NAME value used for the renderCell method.
	 */
	private final static String METHOD_NAME_RENDERCELL = "renderCell"; //$NON-NLS-1$
	
	/**
	 * The TEXT_ERROR_INVALIDCELL value used for the invalid cell type error message value.
	 */
	private final static String TEXT_ERROR_INVALIDCELL = "The cell type ({0}) is not of type DEFAULT_HYPERLINK_CELL_TYPE."; // NLS //$NON-NLS-1$
	
	/**
	 * Logger used for tracing.
	 */
	private static final Logger trcLogger = Logger.getLogger( CBEBrowserHyperlinkCellRenderer.CLASS_NAME );
	
	/**
	 * Renders a hyperlink cell whose link triggers an event carrying the cell's row.
	 */
	public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo cinfo) throws RendererException {
	
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CBEBrowserHyperlinkCellRenderer.CLASS_NAME, CBEBrowserHyperlinkCellRenderer.METHOD_NAME_RENDERCELL, new Object[] { rc, cell, cinfo });
		
		// The cast comes before the cell type check, so cinfo must always be a TableCellInfo.
		TableCellInfo tcinfo = (TableCellInfo)cinfo;
		IOutput result = null;
		
		// Cells of any other type are only traced, and the method returns null for them.
		if (cell.isOfType(DefaultHyperlinkCell.DEFAULT_HYPERLINK_CELL_TYPE)) {
			DefaultHyperlinkCell dhc = (DefaultHyperlinkCell)cell;
			HTMLDocumentFragmentWrapper doc = rc.getDocumentFactory().createHTMLDocumentFragmentWrapper();
			Properties p = new Properties();
			// The cell's row number travels with the triggered event under this key, so the event
			// identifies the row that was clicked.
			p.put("CBEBrowser.hypereventrow", String.valueOf(tcinfo.getRow())); //$NON-NLS-1$

			// URL, target, parameters and text are all set on every call, so nothing from a
			// previously rendered row carries over on the same cell.
			dhc.getHyperlink().setURL(null);
			dhc.getHyperlink().setTarget("_self"); //$NON-NLS-1$

			dhc.getHyperlink().setTriggerParameters(p);
			dhc.getHyperlink().setText(String.valueOf(tcinfo.getValue()));
			result = doc.createOutput(rc);
			// The cell's own markup is merged into the fresh fragment output that is returned.
			result.mergeOutput(dhc.getOutput(rc));
		} else {
			if (trcLogger.isLoggable(Level.FINER))
				trcLogger.logp(Level.FINER, CBEBrowserHyperlinkCellRenderer.CLASS_NAME, CBEBrowserHyperlinkCellRenderer.METHOD_NAME_RENDERCELL, CBEBrowserNlsUtilities.doStringSubs(CBEBrowserHyperlinkCellRenderer.TEXT_ERROR_INVALIDCELL, new Object[] { cell } ) );
			
			// This component just needs to ignore it.
		}
		
		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CBEBrowserHyperlinkCellRenderer.CLASS_NAME, CBEBrowserHyperlinkCellRenderer.METHOD_NAME_RENDERCELL, result);
		
		return result;
	}
}
