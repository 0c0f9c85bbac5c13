<%@ page contentType="text/html; charset=UTF-8" %><%
  String main = request.getContextPath() + "/main";
  String view = main + "?view=getevents";
%><html>
<head><title>Common Base Event Browser</title></head>
<frameset rows="60,*">
  <frame name="cbeb_fr_ban" src="<%= request.getContextPath() %>/jsp/viewer/CBEBrowserBanner.jsp">
  <frameset cols="200,*">
    <frame name="cbeb_fr_nav" src="<%= request.getContextPath() %>/jsp/viewer/CBEBrowserNavigator.jsp">
    <frame name="cbeb_fr_view" src="<%= view %>">
  </frameset>
</frameset>
</html>
