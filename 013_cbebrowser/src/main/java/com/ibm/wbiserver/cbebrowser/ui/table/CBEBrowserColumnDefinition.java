package com.ibm.wbiserver.cbebrowser.ui.table;

import com.ibm.wbiserver.cbebrowser.ui.eventfield.ICBEBrowserFieldRetriever;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * This class contains the column definition.  This is the key of the
 * text for the column header, and the ICBEBrowserFieldRetriever routine
 * to use to retrieve the value.
 */
public class CBEBrowserColumnDefinition implements Serializable {
  public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM\n"+
    "5724-L01, 5655-N53, 5724-I82, 5655-R15\n"+
    "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
    "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  // Class name, for logging.
  public static final String CLASS_NAME = CBEBrowserColumnDefinition.class.getName();

  private static final String METHOD_NAME_CTOR = "CBEBrowserColumnDefinition";
  private static final String METHOD_NAME_GETVALUE = "getValue";

  // Get the trace logger for this class
  private static final Logger trcLogger = Logger.getLogger( CLASS_NAME );

  // The key to the locale specific column name
  private String bundleKey_ = null;

  // The field retriever to get the value for a given event
  private ICBEBrowserFieldRetriever fieldRetriever_ = null;

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Constructor
   * 
   * @param bundleKey - the key to locale named string
   * @param fieldRetriever - the field retriever to use 
   */
  public CBEBrowserColumnDefinition(String bundleKey, ICBEBrowserFieldRetriever fieldRetriever) {
    // log parms
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR, new Object[] {bundleKey, fieldRetriever});
    }

    // save parms
    setBundleKey(bundleKey);
    setFieldRetriever(fieldRetriever);

    // log return
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
    }
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Set the column bundle key.
   * @param bundleKey - the key to use to fetch a locale specific name of the column
   */
  public void setBundleKey(String bundleKey) {
    bundleKey_ = bundleKey;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get the column bundle key.
   * @return the key to use to fetch a locale specific name of the column
   */
  public String getBundleKey() {
    return bundleKey_;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Set the ICBEBrowserFieldRetriever which handles the task of returning
   * the proper field for this column
   * @param fieldRetriever - the ICBEBrowserFieldRetriever which handles the task of returning
   *                         the proper field for this column
  */
  public void setFieldRetriever(ICBEBrowserFieldRetriever fieldRetriever) {
    fieldRetriever_ = fieldRetriever;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Get the ICBEBrowserFieldRetriever which handles the task of returning
   * the proper field for this column
   * @return the ICBEBrowserFieldRetriever which handles the task of returning
   *         the proper field for this column
   */
  public ICBEBrowserFieldRetriever getFieldRetriever() {
    return fieldRetriever_;
  }

  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  /**
   * Gets the value from the CBE for this column.
   * Passes on the request to the underlying ICBEBrowserFieldRetriever to do
   * the work of retrieving the field.
   *
   * @param cbe - the CommonBaseEvent object to fetch the field from
   * @return Object - the object from the CommonBaseEvent object for the requested field
   *                  (or null if no field retriever is set)
   */
  public Object getValue(CommonBaseEvent cbe) {
    // log parms
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETVALUE, cbe);
    }

    Object retValue = null;

    // has the field retriever object been set yet?
    if (getFieldRetriever() != null) {
      retValue = getFieldRetriever().getValue(cbe);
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
    sb.append(CLASS_NAME).append("[ ");

    // now add all the various variables we have that make up the object
    sb.append("  bundleKey = ").append(getBundleKey());
    sb.append(";  fieldRetriever = ").append(getFieldRetriever() != null ? getFieldRetriever().getClass().getName() : null);

    // end
    sb.append("]").append("\n");

    return sb.toString();
  }
}
