<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.psw.wcl.tags.core.WclJsp" %><html>
<head><title>Banner</title></head>
<body>
<b>Common Base Event Browser</b>
<span id="cbeb_tx_banUser"><%= WclJsp.escape(request.getRemoteUser()) %></span>
</body>
</html>
