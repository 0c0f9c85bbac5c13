package com.ibm.wbiserver.cbebrowser.ui.table;

import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;

import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This table model is used in the chooser, to show a list of items that
 * currently exist.
 * This table takes a generic array of objects, which is cast to the correct
 * type (and validated) by the server code prior to the object getting to
 * this model.
 * Each object in the array is expected to have the same format. That is,
 * there is no way to set up the table model to have table columns show the Xth
 * index of each. The assumption is that every object is the same, and every
 * column has the same data (ie, col 1 always shows the same data, and values
 * will vary on a per row basis).
 */
public class CBEBrowserChooserTableModel extends DefaultExtendedTableModel implements ICBEBrowserItemTableModel {
  public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM\n"+
    "5724-L01, 5655-N53, 5724-I82, 5655-R15\n"+
    "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
    "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  // Class name, for logging.
  public static final String CLASS_NAME = CBEBrowserChooserTableModel.class.getName();

  private static final String METHOD_NAME_CTOR = "CBEBrowserChooserTableModel";
  private static final String METHOD_NAME_DESTROY = "destroy";
  private static final String METHOD_NAME_SETCOLDEFN = "setColDefn";
  private static final String METHOD_NAME_SETDATALIST = "setDataList";
  private static final String METHOD_NAME_SETSELECTEDITEMROW = "setSelectedItemRow";
  private static final String METHOD_NAME_CLEARSELECTEDITEMROW = "clearSelectedItemRow";

  // Get the trace logger for this class
  private static final Logger trcLogger = Logger.getLogger( CLASS_NAME );

  // The locale associated with the user
  private Locale locale_ = null;

  // The column bundle name
  private String colBundleName_ = null;

  // The column bundle keys
  private List<String> colBundleKey_List = new Vector<String>();

  // The data list.  Each item is shown as a String in the first column.
  private Object[] dataList_ = null;

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Constructor
   * Set up the parms for this class.
   * 
   * @param locale - the locale of the user
   */
  public CBEBrowserChooserTableModel(Locale locale) {
    // log parms
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR, locale);
    }

    // save parms
    locale_ = locale;

    // erase everything this model knows  
    setColDefn((String)null, (String)null);
    setDataList((Object[])null, (AContext)null);

    // log return
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
    }
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Destructor
   */
  public void destroy() {
    // log parms
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_DESTROY);
    }

    // null this out
    locale_ = null;

    // reset all the data
    setColDefn((String)null, (String)null);
    setDataList((Object[])null, (AContext)null);

    // log return
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_DESTROY);
    }
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Set the column's definition.  A null key clears all the column keys,
   * otherwise the key is added as the next column.
   * 
   * @param colBundleName - the bundle to use for each col header
   * @param colBundleKey  - the key for the next column header
   */
  public void setColDefn(String colBundleName, String colBundleKey) {
    // log parms
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_SETCOLDEFN, new Object[] {colBundleName, colBundleKey});
    }

    colBundleName_ = colBundleName;
    if (colBundleKey == null) {
      colBundleKey_List = new Vector<String>();
    }
    else {
      colBundleKey_List.add(colBundleKey);
    }

    // log return
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_SETCOLDEFN);
    }
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Sets the data list that contains all the objects shown in the table.
   * A null list is stored as an empty list.
   * 
   * @param dataList - data to add to the table
   * @param ac - optional parameter to pass valid AContext to halt editing sessions
   */
  public void setDataList(Object[] dataList, AContext ac) {
    // log parms
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_SETDATALIST, new Object[] {dataList, ac});
    }

    // clear out the selected values.
    clearSelection(ac);

    // just save the data directly
    if (dataList == null) {
      dataList_ = new Object[0];
    }
    else {
      dataList_ = dataList;
    }

    // tell the table model that the data changed, and all data
    // can be new.
    fireTableDataChanged();

    // log return
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_SETDATALIST);
    }
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get the count of the items in the table model.  This is different than
   * the count of rows or columns.
   * 
   * @return int - 0 if the data list is empty, else the size.
   */
  public int getItemCount() {
    return dataList_.length;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get an item (the underlying object in the data array).  It assumes a
   * one to one mapping between the indexes in the data array and the
   * indexes in the rows of the table.
   * 
   * @param row - 0 based for which row item to return
   * @return Object - the Java object for the item in the given row
   *                  (or null if the row is invalid)
   */
  public Object getItem(int row) {
    return (row < 0 || row >= dataList_.length) ? null : dataList_[row];
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Set the user selected row.
   * Basically this asserts that the table has this row, and marks the table
   * as having this item as having a selected item.
   * @param row - 0 based index of the item to set as the selected item
   * @param ac - optional parameter to pass a valid AContext to halt editing sessions
   */
  public void setSelectedItemRow(int row, AContext ac) {
    // log parms
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_SETSELECTEDITEMROW, new Object[] {new Integer(row), ac});
    }

    // validate the range
    if (row >= 0 && row < dataList_.length) {
      // Assert that the row is selected.
      setSelectionInterval(row, row, ac);
    }

    // log return
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_SETSELECTEDITEMROW);
    }
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get the user selected row.
   * Query the underlying table model to get the list of rows that are currently
   * selected, and return the first of them.
   * @return the user's first selected row value (-1 if none are selected)
   */
  public int getSelectedItemRow() {
    int retSelRow = -1;

    // query the underlying table model to get the selected
    // rows.  There may be none or many.
    int[] selRows = getSelectedModelRows();

    // if there is one, return it.
    if (selRows != null && selRows.length > 0) {
      retSelRow = selRows[0];
    }

    return retSelRow;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Clear the selected item row.
   * @param ac - optional parameter to pass a valid AContext to halt editing sessions
   */
  public void clearSelectedItemRow(AContext ac) {
    // log parms
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_CLEARSELECTEDITEMROW, ac);
    }

    // Clear the selection
    clearSelection(ac);

    // log return
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_CLEARSELECTEDITEMROW);
    }
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get the name of the specified column
   * @param col - the index of the zero based column
   * @return the name, as found in the bundle resource file
   */
  public String getColumnName(int col) {
    // default to empty string
    String returnName = "";

    // only if the column bundle name and bundle key is set up
    // should we even try to go get it.
    if (colBundleName_ != null && colBundleKey_List.size() > 0) {
      String key = colBundleKey_List.get(col);
      if (key.compareTo("") != 0) {
        returnName = CBEBrowserNlsUtilities.getString(colBundleName_, locale_, key);
      }
    }

    // all done
    return returnName;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get the row count for this table model.
   *
   * @return int - number of rows in the data list
   */
  public int getRowCount() {
    return (dataList_ != null) ? dataList_.length : 0;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get the column count for this table model.
   *
   * @return int - the number of column keys set
   */
  public int getColumnCount() {
    return colBundleKey_List.size();
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get the value at a given row/col.  This method is called from the
   * WCL table rendering code, and it assumes it can handle the DEFAULT
   * cell type.  It further assumes that the column of interest is one
   * of type String.
   *
   * @param row - the table row index
   * @param col - the table column index
   * @return value - the value
   */
  public Object getValueAt(int row, int col) {
    Object retObject = null;

    // if the col is the first column, then return the object for this
    // row as a string
    if (col == 0) {
      retObject = getItem(row);
    }

    // Return the user friendly text for the explore link.
    else if (col == 1) {
      retObject = CBEBrowserNlsUtilities.getString(colBundleName_, locale_, "TEXT.EXPLORE");
    }

    return (retObject != null) ? (String)retObject : "";
  }
}
