<%@ page contentType="text/html; charset=UTF-8" %><html>
<head><title>All events</title></head>
<body>
<h3>All events</h3>
<jsp:include page="CBEBrowserViewAllEventTable.jsp"/>
<jsp:include page="CBEBrowserViewAllEventDataTable.jsp"/>
</body>
</html>
