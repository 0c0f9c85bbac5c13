<%@ page contentType="text/html; charset=UTF-8" %><html>
<head><title>BPEL process events</title></head>
<body>
<h3>BPEL process events</h3>
<jsp:include page="CBEBrowserViewBPELProcessesProcessesTable.jsp"/>
<jsp:include page="CBEBrowserViewBPELProcessesProcessInstancesTable.jsp"/>
<jsp:include page="CBEBrowserViewBPELProcessesEventTable.jsp"/>
<jsp:include page="CBEBrowserViewBPELProcessesEventDataTable.jsp"/>
</body>
</html>
