package com.ibm.wbiserver.cbebrowser.ui.table;

import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.wbiserver.cbebrowser.ui.events.CBEBrowserEventStore;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * The browser table model.
 */
public class CBEBrowserEventTableModel extends DefaultExtendedTableModel
        implements ICBEBrowserItemTableModel {
    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n5724-L01, 5655-N53, 5724-I82, 5655-R15\n- Copyright Example Corporation 2005,2007. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    /** Our classname, for logging */
    public final static String CLASS_NAME = CBEBrowserEventTableModel.class
            .getName();

    /** Constructor name, for logging */
    private final static String METHOD_NAME_CTOR = "CBEBrowserEventTableModel";
    /** Method name, for logging */
    private final static String METHOD_NAME_DESTROY = "destroy";
    /** Method name, for logging */
    private final static String METHOD_NAME_SETCOLDEFNSET = "setColDefnSet";
    /** Method name, for logging */
    private final static String METHOD_NAME_GETCOLDEFNSET = "getColDefnSet";
    /** Method name, for logging */
    private final static String METHOD_NAME_SETEVENTSTORE = "setEventStore";
    /** Method name, for logging */
    private final static String METHOD_NAME_SETSELECTEDITEMROW = "setSelectedItemRow";
    /** Method name, for logging */
    private final static String METHOD_NAME_CLEARSELECTEDITEMROW = "clearSelectedItemRow";

    /** -- Trace logger instance. */
    private final static Logger trcLogger = Logger.getLogger(CLASS_NAME);

    /** Contains the users locale */
    private Locale locale_ = null;

    /** Contains the column definition set */
    private CBEBrowserColumnDefinitionSet colDefnSet_ = null;

    /** Contains the event store from which our data is retrieved */
    private CBEBrowserEventStore eventStore_ = null;

    /** Contains the last modified time of the event store */
    private long lastEventStoreTime_ = 0L;

    /**
     * The constructor.
     * 
     * @param locale
     *            The user locale
     */
    public CBEBrowserEventTableModel(final Locale locale) {
        // Both setters run here so the model never holds a null event store. setEventStore(null,
        // null) installs an empty CBEBrowserEventStore, which getItemCount, getItem and getValueAt
        // rely on.
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR, locale);
        }

        // Save the arguments.
        this.locale_ = locale;

        // Initialize the column definition set to the default.
        setColDefnSet(null);

        // Initialize the event store to an empty one.
        setEventStore(null, null);

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
        }

        return;
    }

    /**
     * Cleans up this object.
     */
    public void destroy() {
        // The store is swapped for an empty one and the selection is cleared, so calls made after
        // destroy see zero rows. With the column definitions gone, getColumnCount returns 1.
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_DESTROY);
        }

        // Clean up this object.
        this.locale_ = null;

        // Clean up the column definition set.
        setColDefnSet(null);

        // Clean up the event store.
        setEventStore(null, null);

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_DESTROY);
        }

        return;
    }

    /**
     * Sets the column definition set.
     * 
     * @param colDefnSet
     *            The user column definition set
     */
    public void setColDefnSet(
            final CBEBrowserColumnDefinitionSet colDefnSet) {
        // Update the column definition set.
        this.colDefnSet_ = colDefnSet;

        return;
    }

    /**
     * Gets the column definition set.
     * 
     * @return The column definition set
     */
    public CBEBrowserColumnDefinitionSet getColDefnSet() {
        return this.colDefnSet_;
    }

    /**
     * Sets the event store.
     * <p>
     * Irrespective of whether a new event store is set or not, clears current
     * row selections.
     * 
     * @param eventStore
     *            The event store
     * @param ac
     *            The context
     */
    public void setEventStore(final CBEBrowserEventStore eventStore,
            final AContext ac) {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_SETEVENTSTORE,
                    new Object[] { eventStore, ac });
        }

        // Clear the previous selection.
        clearSelection(ac);

        // The selection is cleared before the store check, so it is lost even when the given store
        // is not taken.
        if (eventStore == null) {
            // No new event store provided.
            // Use an empty event store.
            this.eventStore_ = new CBEBrowserEventStore();
            // With the time reset to 0, the next non-null store is checked for changes against
            // time 0.
            this.lastEventStoreTime_ = 0L;
            fireTableDataChanged();
        } else if (eventStore.hasChanged(this.lastEventStoreTime_)) {
            // Update the event store & notify any listeners.
            this.eventStore_ = eventStore;
            // A store reporting no change since lastEventStoreTime_ is not taken and fires no data
            // change; the current store stays.
            fireTableDataChanged();
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_SETEVENTSTORE);
        }

        return;
    }

    /**
     * @return The # of items in this table model. i.e. # of rows in the model.
     */
    public int getItemCount() {
        // eventStore_ is never null once the constructor has run, so no check is made here.
        return this.eventStore_.getEventCount();
    }

    /**
     * @param row
     *            The row number (0-based) from the top of the table
     * @return The object in the specified row
     */
    public Object getItem(final int row) {
        return this.eventStore_.getEvent(row);
    }

    /**
     * Sets an item in this model as being selected.
     * 
     * @param row
     *            The row number (0-based) from top of table; rows out of
     *            range are ignored
     * @param context
     *            The request AContext
     */
    public void setSelectedItemRow(final int row, final AContext context) {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_SETSELECTEDITEMROW,
                    new Object[] { new Integer(row), context });
        }

        // Perform the operation.
        if ((row >= 0) && (row < getItemCount())) {
            // Out-of-range rows, -1 included, are dropped without notice. Otherwise exactly this
            // one row is selected.
            setSelectionInterval(row, row, context);
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_SETSELECTEDITEMROW);
        }

        return;
    }

    /**
     * Gets the selected item row number.
     * 
     * @return The row number (0-based) from top of table; -1 if none
     */
    public int getSelectedItemRow() {
        // Only the first selected model row is reported. With a null or empty selection the result
        // is -1.
        int retSelRow = -1;

        // Get the currently selected rows.
        final int[] selRows = getSelectedModelRows();

        if ((selRows != null) && (selRows.length > 0)) {
            retSelRow = selRows[0];
        }

        return retSelRow;
    }

    /**
     * Clears currently selected row of this model.
     * 
     * @param context
     *            The request AContext
     */
    public void clearSelectedItemRow(final AContext context) {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_CLEARSELECTEDITEMROW,
                    context);
        }

        // Perform the operation.
        clearSelection(context);

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_CLEARSELECTEDITEMROW);
        }

        return;
    }

    /**
     * Clears selected event(s), if any.
     */
    public void clearSelectedEvents() {
        // Perform the operation.
        clearSelection(null);

        return;
    }

    /**
     * Gets the column name of the column definition specified.
     * 
     * @param col
     *            The column number (0-based)
     * @return The column name
     */
    public String getColumnName(final int col) {
        String retColName = "";

        // The last column holds the event itself and gets an empty name. For example, with 5
        // definitions there are 6 columns, and column 5 is unnamed.
        if (col < (getColumnCount() - 1)) {
            // Pass-thru to the column definition set.
            retColName =
                    (this.colDefnSet_ != null) ? this.colDefnSet_.getColumnName(
                            col, this.locale_) : "";
        }

        return retColName;
    }

    /**
     * Gets the count of rows in the table.
     * 
     * @return rowsCount The rows count in the table
     */
    public int getRowCount() {
        // Unlike getItemCount, this tolerates a null store and reports 0 rows.
        return (this.eventStore_ != null) ? this.eventStore_.getEventCount()
                : 0;
    }

    /**
     * Gets the column count of columns in the table.
     * 
     * @return colCount the column count for the table
     */
    public int getColumnCount() {
        // It's one more than the column definitions; final column of each row
        // has underlying event-data.
        return (this.colDefnSet_ != null)
                ? this.colDefnSet_.getColDefnCount() + 1
                : 1;
    }

    /**
     * Gets the object in the table at the specified cell.
     * 
     * @param row
     *            The row number (0-based) from the top of the table
     * @param col
     *            The column number (0-based) from the left of the table
     * @return The object at the specified table cell
     */
    public Object getValueAt(final int row, final int col) {
        Object retObject = null;
        // The event is fetched before the column check because the last column returns it
        // directly.
        final CommonBaseEvent event = this.eventStore_.getEvent(row);

        // Columns 0 to count - 2 come from the column definition set. For example, with 3
        // definitions, columns 0 to 2 hold values and column 3 holds the CommonBaseEvent.
        if (col < (getColumnCount() - 1)) {
            // Pass-thru to the column definition set to extract the value
            // requested.
            final Object tempObject = (this.colDefnSet_ != null)
                    ? this.colDefnSet_.getValue(event, col)
                    : null;

            // If the tempObject is a Number, then stuff it as is. Otherwise,
            // if
            // not null then set it as a string, else set it as an empty string.
            if (tempObject instanceof Number) {
                // Numbers keep their type for the cell. Other values become strings, and null
                // becomes an empty string.
                retObject = tempObject;
            } else {
                retObject = (tempObject != null) ? tempObject.toString() : "";
            }
        } else {
            // Return a handle to the event-data contained in this table
            // model.
            retObject = event;
        }

        return retObject;
    }
}
/* EOF */
