<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.psw.wcl.tags.core.WclJsp,com.ibm.psw.wcl.core.*,com.ibm.psw.wcl.core.cell.DefaultHyperlinkCell,com.ibm.psw.wcl.components.table.WTable,com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer,com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities,com.ibm.wbiserver.cbebrowser.ui.table.*,java.util.*" %><%
  // Events: table cbeb_tb_vudataEvs of page cbeb_pg_ViewUdataEv; its links trigger the page, which then shows /jsp/viewer/CBEBrowserViewUserDataMain.jsp again.
  WclFacade facade = (WclFacade) session.getAttribute("CBEBrowser.wclFacade");
  WclJsp w = new WclJsp(request, application, "cbeb_pg_ViewUdataEv", "/jsp/viewer/CBEBrowserViewUserDataMain.jsp", facade.getTriggerPath());
  AContext ac = w.getContext();
  WTable table = w.component("cbeb_tb_vudataEvs", WTable.class);
  if (table.getModel() == null) table.setModel(CBEBrowserWclUtilities.getViewUserDataModel(ac));
  // User data events only: column 1 is the event type column (COLHDG.EXTENSIONNAME) of the view's column set.
  table.setFilter(1, CBEBrowserWclUtilities.getUserDataFilter(ac));
  DefaultHyperlinkCell cell = (DefaultHyperlinkCell) session.getAttribute("CBEBrowser.hyperlinkCellUData");
  if (cell != null) w.register(cell.getHyperlink());
  Map<Integer, HTMLTableCellRenderer> renderers = new HashMap<Integer, HTMLTableCellRenderer>();
  renderers.put(0, new CBEBrowserHyperlinkCellRenderer());
%><h4>Events</h4>
<%= w.table(table, cell, renderers) %>
