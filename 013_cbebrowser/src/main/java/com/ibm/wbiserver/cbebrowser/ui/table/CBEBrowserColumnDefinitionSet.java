package com.ibm.wbiserver.cbebrowser.ui.table;

import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * This is a set of columns that make up the columns for a given table model.
 * Each column in the set is a CBEBrowserColumnDefinition, which holds the
 * bundle key for the column header and the field retriever used to get the
 * value from the CommonBaseEvent object.
 */
public class CBEBrowserColumnDefinitionSet implements Serializable {
  public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM\n"+
    "5724-L01, 5655-N53, 5724-I82, 5655-R15\n"+
    "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
    "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  // Class name, for logging.
  public static final String CLASS_NAME = CBEBrowserColumnDefinitionSet.class.getName();

  private static final String METHOD_NAME_CTOR = "CBEBrowserColumnDefinitionSet";
  private static final String METHOD_NAME_DESTROY = "destroy";
  private static final String METHOD_NAME_ADDCOLDEFN = "addColDefn";
  private static final String METHOD_NAME_GETVALUE = "getValue";

  // Get the trace logger for this class
  private static final Logger trcLogger = Logger.getLogger( CLASS_NAME );

  // The bundle name for the column headers
  private String bundleName_ = null;

  // The list of each column's definition
  private List<CBEBrowserColumnDefinition> defnList_ = null;

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Constructor
   * 
   * @param bundleName - the bundle to use for each col header
   */
  public CBEBrowserColumnDefinitionSet(String bundleName) {
    // log parms
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR, bundleName);
    }

    // save the parms
    setBundleName(bundleName);

    // create needed objects
    defnList_ = new Vector<CBEBrowserColumnDefinition>(20);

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

    // clean out the defn list
    defnList_.clear();
    defnList_ = null;

    // log return
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_DESTROY);
    }
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Set the bundle name for this column definition set.
   * 
   * @param bundleName - the NLS bundlename to use for this data
   */
  public void setBundleName(String bundleName) {
    bundleName_ = bundleName;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get the bundle name for this column definition set.
   * 
   * @return the NLS bundlename to use for this data
   */
  public String getBundleName() {
    return bundleName_;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Add a new column definition to the set
   *
   * @param colDefn - the CBEBrowserColumnDefinition object  
   */
  public void addColDefn(CBEBrowserColumnDefinition colDefn) {
    // log parms
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_ADDCOLDEFN, colDefn);
    }

    if (defnList_ != null) {
      defnList_.add(colDefn);
    }

    // log return
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_ADDCOLDEFN);
    }
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get the number of column definitions
   * @return the number of col defn added
   */
  public int getColDefnCount() {
    int retColDefnCount = 0;
    if (defnList_ != null) {
      retColDefnCount = defnList_.size();
    }
    return retColDefnCount;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get the specific CBEBrowserColumnDefinition object
   * @param column - zero based index
   * @return the CBEBrowserColumnDefinition object for that column, or null if the set has been destroyed
   */
  public CBEBrowserColumnDefinition getColDefn(int column) {
    CBEBrowserColumnDefinition retColDefn = null;
    if (defnList_ != null) {
      retColDefn = defnList_.get(column);
    }
    return retColDefn;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get the name of the column.
   * @param col - which column
   * @param locale - which locale
   * @return the name of the column
   */
  public String getColumnName(int col, Locale locale) {
    String retColumnName = "";

    CBEBrowserColumnDefinition colDefn = getColDefn(col);
    if (colDefn != null) {
      retColumnName = CBEBrowserNlsUtilities.getString(getBundleName(), locale, colDefn.getBundleKey());
    }

    return retColumnName;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get the value from the cbe, based on the column.
   * @param cbe - which CBE object to retrieve the info from
   * @param col - which column definition (to know which field to get)
   * @return the value for the column, or null if there is no definition
   */
  public Object getValue(CommonBaseEvent cbe, int col) {
    // log parms
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVALUE, new Object[] {cbe, new Integer(col)});
    }

    Object retValue = null;

    // Get the column definition.  Then use that to get the
    // value.
    CBEBrowserColumnDefinition colDefn = getColDefn(col);
    if (colDefn != null) {
      retValue = colDefn.getValue(cbe);
    }

    // log return value
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETVALUE, retValue);
    }

    return retValue;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Dump the contents of this object to a string
   * @return the string with it all represented in it 
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();

    // begin
    sb.append(CLASS_NAME).append("[ ").append("\n");

    // now add all the column definitions that make up the object
    for (int i=0; i<getColDefnCount(); i++) {
      sb.append(getColDefn(i));
    }

    // end
    sb.append("]").append("\n");

    return sb.toString();
  }
}
