<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.psw.wcl.tags.core.WclJsp,com.ibm.psw.wcl.core.*,com.ibm.psw.wcl.core.cell.DefaultHyperlinkCell,com.ibm.psw.wcl.components.table.WTable,com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer,com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities,com.ibm.wbiserver.cbebrowser.ui.table.*,java.util.*" %><%
  // Events: table cbeb_tb_vservEvs of page cbeb_pg_ViewServEv; its links trigger the page, which then shows /jsp/viewer/CBEBrowserViewServersMain.jsp again.
  WclFacade facade = (WclFacade) session.getAttribute("CBEBrowser.wclFacade");
  WclJsp w = new WclJsp(request, application, "cbeb_pg_ViewServEv", "/jsp/viewer/CBEBrowserViewServersMain.jsp", facade.getTriggerPath());
  AContext ac = w.getContext();
  WTable table = w.component("cbeb_tb_vservEvs", WTable.class);
  if (table.getModel() == null) table.setModel(CBEBrowserWclUtilities.getViewServersModel(ac));
  // The events of the chosen server: column 5 is the server column (COLHDG.SERVER) of the view's column set.
  table.setFilter(5, CBEBrowserWclUtilities.getServerFilter(ac));
  DefaultHyperlinkCell cell = (DefaultHyperlinkCell) session.getAttribute("CBEBrowser.hyperlinkCellServs");
  if (cell != null) w.register(cell.getHyperlink());
  Map<Integer, HTMLTableCellRenderer> renderers = new HashMap<Integer, HTMLTableCellRenderer>();
  renderers.put(0, new CBEBrowserHyperlinkCellRenderer());
%><h4>Events</h4>
<%= w.table(table, cell, renderers) %>
