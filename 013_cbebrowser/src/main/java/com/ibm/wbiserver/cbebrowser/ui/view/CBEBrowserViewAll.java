package com.ibm.wbiserver.cbebrowser.ui.view;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.CBEBrowserFieldRetriever;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.CBEBrowserFieldTraverser;
import com.ibm.wbiserver.cbebrowser.ui.events.CBEBrowserEventStore;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserColumnDefinition;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserColumnDefinitionSet;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserEventDataTableModel;
import com.ibm.wbiserver.cbebrowser.ui.table.CBEBrowserEventTableModel;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * A CBEBrowser view for pages containing a table of all CommonBaseEvents,
 * together with a table showing the data of the selected event.
 *
 * @see ICBEBrowserViewTables
 */
public class CBEBrowserViewAll implements ICBEBrowserViewTables {

   public final static String COPYRIGHT ="\n\nLicensed Materials - " +
   "Property of Northwind Labs\n" +
   "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" +
   "- Copyright Northwind Labs 2005,2007. All Rights Reserved.\n" +
   "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
   "restricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";

   /**
    * The fully qualified class name serves both as the logger name and as the source class in
    * every trace record.
    */
   public static final String CLASS_NAME = CBEBrowserViewAll.class.getName();

   private static final String METHOD_NAME_CTOR =
      "CBEBrowserViewAll";              //$NON-NLS-1$
   private static final String METHOD_NAME_DESTROY = "destroy";  //$NON-NLS-1$
   private static final String METHOD_NAME_PREPAREPAGE =
      "preparePage";                    //$NON-NLS-1$
   private static final String METHOD_NAME_ENTERPAGE =
      "enterPage";                      //$NON-NLS-1$
   private static final String METHOD_NAME_EXITPAGE =
      "exitPage";                       //$NON-NLS-1$
   private static final String METHOD_NAME_HANDLESELECTREQUEST =
      "handleSelectRequest";            //$NON-NLS-1$
   private static final String METHOD_NAME_HANDLEDESELECTREQUEST =
      "handleDeselectRequest";          //$NON-NLS-1$
   private static final String METHOD_NAME_HANDLEUSERACTIONREQUEST =
      "handleUserActionRequest";        //$NON-NLS-1$
   private static final String METHOD_NAME_GETCOLDEFNSET =
      "getColDefnSet";                  //$NON-NLS-1$
   private static final String METHOD_NAME_POPULATEEVENTS =
      "populateEvents";                 //$NON-NLS-1$
   private static final String METHOD_NAME_DEPOPULATEEVENTS =
      "depopulateEvents";               //$NON-NLS-1$
   private static final String METHOD_NAME_POPULATEEVENTDATA =
      "populateEventData";              //$NON-NLS-1$
   private static final String METHOD_NAME_DEPOPULATEEVENTDATA =
      "depopulateEventData";            //$NON-NLS-1$

   // Trace-only error text.
   private static final String TEXT_ERROR_BADTABLEID =
      "Unexpected table id ({0}); request ignored.";
                                 //$NON-NLS-1$
   private static final String TEXT_ERROR_BADUSERACTION =
      "Unexpected user action ({0}); action ignored.";
                                 //$NON-NLS-1$

   private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

   /**
    * Cache the standard column definitions, to avoid object creation for
    * each event batch.
    */
   private CBEBrowserColumnDefinitionSet colDefnSet_ = null;


   // ************************************************
   // Constructors and access
   // ************************************************


   /**
    * Default constructor.
    */

   public CBEBrowserViewAll() {
      // The level check avoids the entering and exiting calls when FINER is disabled. The same
      // pattern is used in every method.
      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.entering(CLASS_NAME,
                            METHOD_NAME_CTOR );

      // Don't really need to do anything at the moment!

      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.exiting(CLASS_NAME,
                           METHOD_NAME_CTOR );
   }


   // ************************************************
   // ICBEBrowserViewTables implementation
   // ************************************************


   /**
    * Prepare any objects associated with this page; avoids synchronized
    * object creation when running concurrently.
    *
    * @param aContext Generic expression context.
    */

   public void preparePage(AContext aContext) {
      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.entering(CLASS_NAME,
                            METHOD_NAME_PREPAREPAGE,
                            aContext);

      // Force creation of the associated tables.
      CBEBrowserWclUtilities.getViewAllModel(aContext);
      // Both return values are discarded. The calls are made only so the models already exist
      // before concurrent requests arrive.
      CBEBrowserWclUtilities.getViewAllDataModel(aContext);

      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.exiting(CLASS_NAME,
                         METHOD_NAME_PREPAREPAGE );
   }


   /**
    * Associates the current eventStore with the page's
    * CBEBrowserEventTableModel, thereby causing a table refresh.
    *
    * @param aContext Generic expression context.
    */

   public void enterPage(AContext aContext) {
      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.entering(CLASS_NAME,
                            METHOD_NAME_ENTERPAGE,
                            aContext);

      // The main table is reloaded from the current event store each time the page is entered. The
      // data table is then emptied, because no row is selected yet.
      populateEvents(aContext);
      depopulateEventData(aContext);
      // This must stay after populateEvents and depopulateEventData, which both call
      // setReloadFrame. Clearing last means entering the page leaves no reload request pending;
      // moving it earlier would leave one set.
      CBEBrowserWclUtilities.clearReloadFrame(aContext);

      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.exiting(CLASS_NAME,
                           METHOD_NAME_ENTERPAGE );
   }


   /**
    * Clears the page's CBEBrowserEventTableModel, thereby serving to free
    * up memory holding stale event data.
    *
    * @param aContext Generic expression context.
    */

   public void exitPage(AContext aContext) {
      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.entering(CLASS_NAME,
                            METHOD_NAME_EXITPAGE,
                            aContext);

      // Both tables are emptied on exit, so the page holds no event data while it is not shown.
      depopulateEvents(aContext);
      depopulateEventData(aContext);
      // As in enterPage, this comes after depopulateEvents and depopulateEventData, which each set
      // the reload frame, so the page is left with no reload request pending.
      CBEBrowserWclUtilities.clearReloadFrame(aContext);

      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.exiting(CLASS_NAME,
                           METHOD_NAME_EXITPAGE );
   }


   /**
    * @see ICBEBrowserViewTables#handleSelectRequest
    *
    * @param aContext  Generic expression context.
    * @param aPageId   Unique identifier of the originating page.
    * @param aTableId  Unique identifier of the originating table.
    * @param aSelectionInfo Table-specific selection information.
    */

   public void handleSelectRequest(AContext aContext,
                                   String aPageId,
                                   String aTableId,
                                   Object aSelectionInfo) {
      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.entering(CLASS_NAME,
                            METHOD_NAME_HANDLESELECTREQUEST,
                            new Object[] {aContext,
                                          aPageId,
                                          aTableId,
                                          aSelectionInfo} );

      // Only the all-events table drives the data table. Other ids are traced and otherwise
      // ignored.
      if ("cbeb_tb_vallEvs".equals(aTableId)) {
         // Selection info that is not a CommonBaseEvent, including null, becomes null here. The
         // data table is still filled from whatever list buildEventFieldList returns for null, and
         // the sub-title is still shown.
         CommonBaseEvent ce = (aSelectionInfo instanceof CommonBaseEvent) ?
                              (CommonBaseEvent) aSelectionInfo : null;
         populateEventData(aContext, ce);
      } else {
         // The guard skips building the argument array and the message substitution when FINER
         // tracing is off.
         if (trcLogger.isLoggable(Level.FINER))
            trcLogger.logp(Level.FINER,
                           CLASS_NAME,
                           METHOD_NAME_HANDLESELECTREQUEST,
                           CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADTABLEID,
                                                         new Object[] {aTableId} ));
      }

      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.exiting(CLASS_NAME,
                           METHOD_NAME_HANDLESELECTREQUEST);
   }


   /**
    * Clears the event data table when the event table is deselected.
    *
    * @param aContext  Generic expression context.
    * @param aPageId   Unique identifier of the originating page.
    * @param aTableId  Unique identifier of the originating table.
    */

   public void handleDeselectRequest(AContext aContext,
                                     String aPageId,
                                     String aTableId) {
      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.entering(CLASS_NAME,
                            METHOD_NAME_HANDLEDESELECTREQUEST,
                            new Object[] {aContext,
                                          aPageId,
                                          aTableId } );

      // Only deselection in the all-events table clears the data table. Any other id leaves both
      // tables unchanged.
      if ("cbeb_tb_vallEvs".equals(aTableId)) {
         depopulateEventData(aContext);
      } else {
         if (trcLogger.isLoggable(Level.FINER))
            trcLogger.logp(Level.FINER,
                           CLASS_NAME,
                           METHOD_NAME_HANDLEDESELECTREQUEST,
                           CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADTABLEID,
                                                         new Object[] {aTableId} ));
      }

      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.exiting(CLASS_NAME,
                           METHOD_NAME_HANDLEDESELECTREQUEST);
   }


   /**
    * Performs the selected action on the specified table for the current
    * row selection, {@link #handleSelectRequest}.
    *
    * @param aContext    Generic expression context.
    * @param aPageId       Unique identifier of the originating page.
    * @param aTableId      Unique identifier of the originating table.
    * @param aUserAction   Unique identifier of the action link clicked.
    * @param aSelectionInfo  Table-specific selection information.
    */

   public void handleUserActionRequest(AContext aContext,
                                       String aPageId,
                                       String aTableId,
                                       String aUserAction,
                                       Object aSelectionInfo) {
      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.entering(CLASS_NAME,
                            METHOD_NAME_HANDLEUSERACTIONREQUEST,
                            new Object[] {aContext,
                                          aPageId,
                                          aTableId,
                                          aUserAction,
                                          aSelectionInfo } );

      // Only the user action is checked here, not the table ID.

      if ("CBEBrowser.useractEventData".equals(aUserAction)) {
         // As in handleSelectRequest, a selection that is not a CommonBaseEvent is passed on as
         // null rather than rejected.
         CommonBaseEvent ce = (aSelectionInfo instanceof CommonBaseEvent) ?
                              (CommonBaseEvent) aSelectionInfo : null;
         populateEventData(aContext, ce);
      } else {
         if (trcLogger.isLoggable(Level.FINER))
            trcLogger.logp(Level.FINER,
                           CLASS_NAME,
                           METHOD_NAME_HANDLEUSERACTIONREQUEST,
                           CBEBrowserNlsUtilities.doStringSubs(TEXT_ERROR_BADUSERACTION,
                                                         new Object[] {aUserAction} ));
      }

      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.exiting(CLASS_NAME,
                           METHOD_NAME_HANDLEUSERACTIONREQUEST);
   }


   // ************************************************
   // Methods local to the class
   // ************************************************


   /**
    * Creates and fills in a column definition set if required, otherwise
    * returns the existing set.
    *
    * @param aContext   Current process expression context.
    * @return The standard column definition set.
    */

   private CBEBrowserColumnDefinitionSet getColDefnSet(AContext aContext) {

      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.entering(CLASS_NAME,
                            METHOD_NAME_GETCOLDEFNSET);

      // The set is built once per instance and reused. After the first call it holds eleven
      // columns, and later calls add none.
      if (null == colDefnSet_) {
         // A new set starts empty. Each addColDefn below pairs a COLHDG key with the retriever
         // that extracts that column's value from an event.
         colDefnSet_ = new CBEBrowserColumnDefinitionSet("com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages");
         CBEBrowserFieldRetriever fr = new CBEBrowserFieldRetriever();

         colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                                  "COLHDG.CREATIONTIME",
                                  fr.new CreationTime()));
         colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                                  "COLHDG.EXTENSIONNAME",
                                  fr.new ExtensionName()));
         colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                                  "COLHDG.MSG",
                                  fr.new Msg()));
         colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                                  "COLHDG.PRIORITY",
                                  fr.new Priority()));
         colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                                  "COLHDG.SEVERITY",
                                  fr.new Severity()));
         // Failed and BusinessProcess keep the context from the first call to getColDefnSet. Later
         // calls pass a new context, but these columns still use the first one because the set is
         // not rebuilt.
         colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                                  "COLHDG.FAILED",
                                  fr.new Failed(aContext)));
         colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                                  "COLHDG.BUSPROC",
                                  fr.new BusinessProcess(aContext)));
         colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                                  "COLHDG.SERVER",
                                  fr.new SourceInstanceId()));
         colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                                  "COLHDG.SUBCOMP",
                                  fr.new SourceSubComponent()));
         colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                                  "COLHDG.CATEGORYNAME",
                                  fr.new SitCategoryName()));
         colDefnSet_.addColDefn(new CBEBrowserColumnDefinition(
                                  "COLHDG.APPL",
                                  fr.new SourceApplication()));
      }

      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.exiting(CLASS_NAME,
                           METHOD_NAME_GETCOLDEFNSET,
                           colDefnSet_);

      return colDefnSet_;
   }


   /**
    * Populates the main event table.
    *
    * @param aContext Current process expression context.
    */

   private void populateEvents(AContext aContext)
   {
      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.entering(CLASS_NAME,
                            METHOD_NAME_POPULATEEVENTS,
                            aContext);

      // The store is read fresh on each call, so the table reflects the store current in this
      // context rather than a cached one.
      CBEBrowserEventStore eventStore =
         CBEBrowserWclUtilities.getEventStore(aContext);

      CBEBrowserEventTableModel eventTableModel =
         CBEBrowserWclUtilities.getViewAllModel(aContext);
      // The column set goes in before the event store because, per enterPage, setting the store
      // refreshes the table, and the refresh needs the columns.
      eventTableModel.setColDefnSet(getColDefnSet(aContext));
      eventTableModel.setEventStore(eventStore, aContext);

      // This requests a redraw of the frame. enterPage and exitPage clear the request again after
      // all of their steps have run.
      CBEBrowserWclUtilities.setReloadFrame(aContext);

      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.exiting(CLASS_NAME,
                            METHOD_NAME_POPULATEEVENTS );
   }


   /**
    * Depopulates the main event table.
    *
    * @param aContext Current process expression context.
    */

   private void depopulateEvents(AContext aContext)
   {
      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.entering(CLASS_NAME,
                            METHOD_NAME_DEPOPULATEEVENTS,
                            aContext);

      CBEBrowserEventTableModel eventTableModel =
         CBEBrowserWclUtilities.getViewAllModel(aContext);
      // The column set is assigned even when clearing. This means the model has columns even if
      // exitPage runs before any enterPage.
      eventTableModel.setColDefnSet(getColDefnSet(aContext));
      // A null store is what empties the table and drops the references to the old events.
      eventTableModel.setEventStore(null, aContext);

      CBEBrowserWclUtilities.setReloadFrame(aContext);

      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.exiting(CLASS_NAME,
                            METHOD_NAME_DEPOPULATEEVENTS );
   }


   /**
    * Populates the event data table.
    *
    * @param aContext Current process expression context.
    * @param aCE      The event to show, or null.
    */

   private void populateEventData(AContext aContext,
                                  CommonBaseEvent aCE)
   {
      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.entering(CLASS_NAME,
                            METHOD_NAME_POPULATEEVENTDATA,
                            new Object[] {aContext, aCE } );

      // Build the field list for the event.
      List eventdataList = CBEBrowserFieldTraverser.buildEventFieldList( aCE );

      // Populate the table.
      CBEBrowserEventDataTableModel eventDataTableModel =
         CBEBrowserWclUtilities.getViewAllDataModel(aContext);
      // The sub-title is shown after the data is set, so it appears together with a filled table.
      eventDataTableModel.setEventData(eventdataList);

      // Make sure that the sub-title is visible.
      WComponent dataComp = (WComponent) CBEBrowserWclUtilities.getJspWclComponent(aContext,
                                                                 "cbeb_pg_ViewAllEvData",
                                                                 "cbeb_lo_vallDatSubTit");

      // The sub-title component may not be found, for example before the JSP has built it. In that
      // case only the visibility change is skipped, and the table model is still updated.
      if (dataComp != null)
         dataComp.setVisible(true);

      // Selection and user-action requests leave this reload request set, because only enterPage
      // and exitPage clear it.
      CBEBrowserWclUtilities.setReloadFrame(aContext);

      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.exiting(CLASS_NAME,
                           METHOD_NAME_POPULATEEVENTDATA);
   }


   /**
    * Depopulates the event data table.
    *
    * @param aContext Current process expression context.
    */

   private void depopulateEventData(AContext aContext)
   {
      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.entering(CLASS_NAME,
                            METHOD_NAME_DEPOPULATEEVENTDATA,
                            aContext);

      CBEBrowserEventDataTableModel eventDataTableModel =
         CBEBrowserWclUtilities.getViewAllDataModel(aContext);
      // A null list empties the event data table. The sub-title is then hidden to match.
      eventDataTableModel.setEventData(null);

      // Hide the event data sub-title.
      WComponent dataComp = (WComponent) CBEBrowserWclUtilities.getJspWclComponent(aContext,
                                                                 "cbeb_pg_ViewAllEvData",
                                                                 "cbeb_lo_vallDatSubTit");

      // If the sub-title is not found, the data is still cleared and only the hide step is
      // skipped.
      if (dataComp != null)
         dataComp.setVisible(false);

      CBEBrowserWclUtilities.setReloadFrame(aContext);

      if (trcLogger.isLoggable(Level.FINER))
         trcLogger.exiting(CLASS_NAME,
                           METHOD_NAME_DEPOPULATEEVENTDATA );
   }

}
