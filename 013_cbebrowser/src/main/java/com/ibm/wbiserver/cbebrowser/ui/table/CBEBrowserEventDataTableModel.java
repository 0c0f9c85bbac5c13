package com.ibm.wbiserver.cbebrowser.ui.table;

import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.CBEBrowserField;

import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Table model for the event data; each row holds the path and the value of one event field.
 */
public class CBEBrowserEventDataTableModel extends DefaultExtendedTableModel {

    /**
     * The copyright.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corporation\n5724-L01, 5655-N53, 5724-I82, 5655-R15\n- Copyright Example Corporation 2005,2007. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corporation.\n\n";

    /**
     * The logging class name.
     */
    public static final String CLASS_NAME = CBEBrowserEventDataTableModel.class.getName();

    /**
     * The method names.
     */
    private static final String METHOD_NAME_CTOR = "CBEBrowserEventDataTableModel";
    private static final String METHOD_NAME_DESTROY = "destroy";
    private static final String METHOD_NAME_SETEVENTDATA = "setEventData";

    /**
     * The trace logger.
     */
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);


    /**
     * The locale.
     */
    private Locale locale_ = null;
    /**
     * The event data as a list of CBEBrowserField objects.
     */
    private List eventData_ = null;
    /**
     * Keys to access the column headings.
     */
    String[] columnBundleKeys_ = {
        "COLHDG.EVENTDATANAME",
        "COLHDG.EVENTDATAVALUE"};

    /**
     * The constructor with the locale.
     * @param locale (Locale) The locale.
     */
    public CBEBrowserEventDataTableModel(Locale locale) {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR, locale);
        }
        locale_ = locale;
        // Guarantees eventData_ is never null once constructed.
        setEventData(null);
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
        }
    }

    /***************************************************************************
     * Customer methods.
     **************************************************************************/

    /**
     * destroy.
     * Releases the locale and the event data.
     */
    public void destroy() {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_DESTROY);
        }
        // The model stays usable afterwards and reports zero rows.
        locale_ = null;
        setEventData(null);
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_DESTROY);
        }
    }

    /**
     * setEventData
     * @param eventData (List) A list of CBEBrowserField entries.
     * If null, an empty list is used.
     */
    public void setEventData(List eventData) {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_SETEVENTDATA, eventData);
        }
        if (eventData == null) {
            // An empty list stands in for null, which getValueAt relies on because it calls size()
            // without a null check.
            eventData_ = new Vector(0);
        } else {
            // The list is kept by reference. Later changes by the caller show up in the table
            // without another fireTableDataChanged.
            eventData_ = eventData;
        }
        // Listeners are notified even when the data is cleared.
        fireTableDataChanged();
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_SETEVENTDATA);
        }
    }

    /**********************************************************************
     *  DefaultExtendedTableModel methods.
     **********************************************************************/

    /**
     * getColumnName
     * Returns the name of the given column number.
     * @param col (int) The zero-based column number.
     * @return (String) The name associated with this column or blank if there is no name.
     */
    public String getColumnName(int col) {
        // Columns 2 and above get "". A negative column throws ArrayIndexOutOfBoundsException.
        if (col < columnBundleKeys_.length) {
            return CBEBrowserNlsUtilities.
                getNonMessageString(locale_, columnBundleKeys_[col]);
        }
        return ( "");
    }

    /**
     * getRowCount
     * @return (int) The row count.
     */
    public int getRowCount() {
        return (eventData_ != null) ? eventData_.size() : 0;
    }

    /**
     * getColumnCount
     * @return (int) The column count.
     */
    public int getColumnCount() {
        return (columnBundleKeys_.length);
    }

    /**
     * getValueAt
     * @param row (int) The zero-based row number.
     * @param col (int) The zero-based column number.
     * @return (Object) The cell value.
     */
    public Object getValueAt( int row, int col) {
        // Initialize the return object.
        Object retObject = null;
        // Return the appropriate column data.
        if (row < eventData_.size()) {
            CBEBrowserField eventData =
                (CBEBrowserField) eventData_.get(row);
            if (col == 0) {
                retObject = eventData.getPath();
            } else if (col == 1) {
                retObject = eventData.getValue();
            }
        }
        // Always a String, with "" for missing values, so callers can cast the result to String
        // and call equals on it.
        return (retObject != null) ? retObject.toString() : "";
    }
}
