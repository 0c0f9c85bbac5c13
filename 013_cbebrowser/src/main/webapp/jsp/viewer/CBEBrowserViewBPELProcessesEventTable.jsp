<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.psw.wcl.tags.core.WclJsp,com.ibm.psw.wcl.core.*,com.ibm.psw.wcl.core.cell.DefaultHyperlinkCell,com.ibm.psw.wcl.components.table.WTable,com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer,com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities,com.ibm.wbiserver.cbebrowser.ui.table.*,java.util.*" %><%
  // Events: table cbeb_tb_vbprocEvs of page cbeb_pg_ViewBprocEv; its links trigger the page, which then shows /jsp/viewer/CBEBrowserViewBPELProcessesMain.jsp again.
  WclFacade facade = (WclFacade) session.getAttribute("CBEBrowser.wclFacade");
  WclJsp w = new WclJsp(request, application, "cbeb_pg_ViewBprocEv", "/jsp/viewer/CBEBrowserViewBPELProcessesMain.jsp", facade.getTriggerPath());
  AContext ac = w.getContext();
  WTable table = w.component("cbeb_tb_vbprocEvs", WTable.class);
  if (table.getModel() == null) table.setModel(CBEBrowserWclUtilities.getViewBPELProcessesModel(ac));
  // The events of the chosen process instance: the filter looks at the event itself, in the model's last column.
  table.setFilter(table.getModel().getColumnCount() - 1, CBEBrowserWclUtilities.getProcessFilter(ac));
  DefaultHyperlinkCell cell = (DefaultHyperlinkCell) session.getAttribute("CBEBrowser.hyperlinkCellProcs");
  if (cell != null) w.register(cell.getHyperlink());
  Map<Integer, HTMLTableCellRenderer> renderers = new HashMap<Integer, HTMLTableCellRenderer>();
  renderers.put(0, new CBEBrowserHyperlinkCellRenderer());
%><h4>Events</h4>
<%= w.table(table, cell, renderers) %>
