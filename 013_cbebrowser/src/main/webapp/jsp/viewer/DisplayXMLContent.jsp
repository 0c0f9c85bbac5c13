<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.psw.wcl.tags.core.WclJsp" %><html>
<head><title><%= WclJsp.escape((String) session.getAttribute("CBEBrowser.transformedXMLContentTitle")) %></title></head>
<body>
<h3><%= WclJsp.escape((String) session.getAttribute("CBEBrowser.transformedXMLContentTitle")) %></h3>
<div id="cbeb_xmlContent"><%= session.getAttribute("CBEBrowser.transformedXMLContent") %></div>
</body>
</html>
