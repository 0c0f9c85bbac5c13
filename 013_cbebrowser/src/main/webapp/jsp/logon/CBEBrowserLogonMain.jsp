<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.psw.wcl.tags.core.WclJsp,com.ibm.psw.wcl.core.form.*,com.ibm.psw.wcl.components.message.WMessageBox" %><%
  // Logon page: the form posts j_username and j_password to the logon servlet's trigger path; its
  // listener (kept in the session by the logon servlet) validates them and forwards to j_security_check.
  WclJsp w = new WclJsp(request, application, "cbeblog_pg_lform", "/jsp/logon/CBEBrowserLogonMain.jsp", "/logon/action/");
  WMessageBox box = w.component("cbeblog_mb_lform", WMessageBox.class);
  WForm form = w.form("cbeblog_fm_lform", session.getAttribute("CBEBrowser.logon.formlistener"));
  WTextEntry uid = w.field(form, "cbeblog_te_lformUid", "j_username", WTextEntry.class);
  WTextEntry pw = w.field(form, "cbeblog_te_lformPw", "j_password", WTextEntry.class);
%><html>
<head><title>Common Base Event Browser - Log on</title></head>
<body>
<h2>Common Base Event Browser</h2>
<%= w.messages(box) %>
<%= w.formStart(form) %>
<p><%= w.input(uid, "User ID") %></p>
<p><%= w.input(pw, "Password") %></p>
<p><input type="submit" id="cbeblog_bt_lformLog" value="Log on"></p>
</form>
</body>
</html>
