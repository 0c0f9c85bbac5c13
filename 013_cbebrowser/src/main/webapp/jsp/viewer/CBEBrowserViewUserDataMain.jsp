<%@ page contentType="text/html; charset=UTF-8" %><html>
<head><title>User data events</title></head>
<body>
<h3>User data events</h3>
<jsp:include page="CBEBrowserViewUserDataEventTable.jsp"/>
<jsp:include page="CBEBrowserViewUserDataEventDataTable.jsp"/>
</body>
</html>
