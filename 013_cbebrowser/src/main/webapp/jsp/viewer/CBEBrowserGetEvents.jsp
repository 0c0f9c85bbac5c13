<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.psw.wcl.tags.core.WclJsp,com.ibm.psw.wcl.core.*,com.ibm.psw.wcl.core.form.*,com.ibm.psw.wcl.components.message.WMessageBox,com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities,com.ibm.wbiserver.cbebrowser.ui.view.*" %><%
  // Get Events form: data store, event group, limit and the filter; the form listener of the
  // Get Events page validates the fields and retrieves the events.
  WclFacade facade = (WclFacade) session.getAttribute("CBEBrowser.wclFacade");
  WclJsp w = new WclJsp(request, application, "cbeb_pg_getev", "/jsp/viewer/CBEBrowserGetEvents.jsp", facade.getTriggerPath());
  AContext ac = w.getContext();
  CBEBrowserDataStorePropsBean ds = CBEBrowserWclUtilities.getDataStoreProps(ac);
  CBEBrowserFilterPropsBean fp = CBEBrowserWclUtilities.getFilterProps(ac);
  WMessageBox box = w.component("cbeb_mb_errors", WMessageBox.class);
  boolean isNew = w.getPage().getAttribute("cbeb_fm_getev") == null;
  WForm form = w.form("cbeb_fm_getev", session.getAttribute("CBEBrowser.getEventsFormListener"));
  WComboBox store = w.field(form, "cbeb_te_getevdStore", null, (WComboBox) session.getAttribute("cbeb_te_getevdStore"));
  WTextEntry group = w.field(form, "cbeb_te_geteveGroup", null, WTextEntry.class);
  WTextEntry max = w.field(form, "cbeb_te_getevmEvs", null, WTextEntry.class);
  WDateChooser fDate = w.field(form, "cbeb_te_getevfDate", null, WDateChooser.class);
  WTimeChooser fTime = w.field(form, "cbeb_te_getevfTime", null, WTimeChooser.class);
  WDateChooser tDate = w.field(form, "cbeb_te_getevtDate", null, WDateChooser.class);
  WTimeChooser tTime = w.field(form, "cbeb_te_getevtTime", null, WTimeChooser.class);
  WTextEntry server = w.field(form, "cbeb_te_getevServer", null, WTextEntry.class);
  WTextEntry comp = w.field(form, "cbeb_te_getevsComp", null, WTextEntry.class);
  WTextEntry sessionId = w.field(form, "cbeb_te_getevsSessionId", null, WTextEntry.class);
  WTextEntry fPrio = w.field(form, "cbeb_te_getevfPrio", null, WTextEntry.class);
  WTextEntry tPrio = w.field(form, "cbeb_te_getevtPrio", null, WTextEntry.class);
  WTextEntry fSev = w.field(form, "cbeb_te_getevfSev", null, WTextEntry.class);
  WTextEntry tSev = w.field(form, "cbeb_te_getevtSev", null, WTextEntry.class);
  if (isNew) {
    if (ds.getDataStore() != null) store.setDefaultValue(ds.getDataStore());
    group.setText(ds.getEventGroup());
    max.setText(ds.getMaxEvents());
    fDate.setText(fp.getFromDate()); fTime.setText(fp.getFromTime());
    tDate.setText(fp.getToDate()); tTime.setText(fp.getToTime());
    server.setText(fp.getServer()); comp.setText(fp.getSubComp()); sessionId.setText(fp.getSessionId());
    fPrio.setText(fp.getFromPrio()); tPrio.setText(fp.getToPrio()); fSev.setText(fp.getFromSev()); tSev.setText(fp.getToSev());
  }
  Integer count = (Integer) session.getAttribute("CBEBrowser.numberEvents");
%><html>
<head><title>Get events</title></head>
<body>
<h3>Get events</h3>
<%= w.messages(box) %>
<% if (request.getAttribute("dataSource") != null) { %><p class="error"><%= WclJsp.escape((String) request.getAttribute("dataSource")) %></p><% } %>
<%= w.formStart(form) %>
<fieldset><legend>Event data store</legend>
<p><%= w.input(store, store.getLabel()) %></p>
<p><%= w.input(group, "Event group") %></p>
<p><%= w.input(max, "Maximum number of events") %></p>
</fieldset>
<fieldset><legend>Filter</legend>
<p><%= w.input(fDate, "From date (yyyy-MM-dd)") %> <%= w.input(fTime, "time (HH:mm:ss)") %></p>
<p><%= w.input(tDate, "To date (yyyy-MM-dd)") %> <%= w.input(tTime, "time (HH:mm:ss)") %></p>
<p><%= w.input(server, "Server") %> <%= w.input(comp, "Subcomponent") %></p>
<p><%= w.input(sessionId, "Session ID") %></p>
<p><%= w.input(fPrio, "Priority from") %> <%= w.input(tPrio, "to") %></p>
<p><%= w.input(fSev, "Severity from") %> <%= w.input(tSev, "to") %></p>
</fieldset>
<p><input type="submit" value="Get events"></p>
</form>
<p id="cbeb_numberEvents"><%= count != null ? count + " events retrieved." : "" %></p>
</body>
</html>
