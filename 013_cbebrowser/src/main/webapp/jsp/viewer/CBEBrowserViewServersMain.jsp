<%@ page contentType="text/html; charset=UTF-8" %><html>
<head><title>Server events</title></head>
<body>
<h3>Server events</h3>
<jsp:include page="CBEBrowserViewServersServersTable.jsp"/>
<jsp:include page="CBEBrowserViewServersEventTable.jsp"/>
<jsp:include page="CBEBrowserViewServersEventDataTable.jsp"/>
</body>
</html>
