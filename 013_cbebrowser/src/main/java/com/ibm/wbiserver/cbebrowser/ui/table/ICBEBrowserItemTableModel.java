package com.ibm.wbiserver.cbebrowser.ui.table;

import com.ibm.psw.wcl.core.AContext;

/**
 * Table model of the CBEBrowser items table.
 * 
 *
 */
public interface ICBEBrowserItemTableModel {
	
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
	 * Get the number of items.
	 */
	public int getItemCount();
	
	
	/**
	 * Get an item indicated by its respective row number.
	 */
	public Object getItem(int row);


	/**
	 * Set the specified table row as the selected item.
	 */
	public void setSelectedItemRow(int row, AContext acontext);
	
	/**
	 * Get the selected row.
	 */
	public int getSelectedItemRow();


	/**
	 * Clear the selected table row.
	 */
	public void clearSelectedItemRow(AContext acontext);
	
}
