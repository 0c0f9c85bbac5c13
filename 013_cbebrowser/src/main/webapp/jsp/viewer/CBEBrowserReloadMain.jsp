<%@ page contentType="text/html; charset=UTF-8" %><html>
<head><title>Common Base Event Browser</title>
<script type="text/javascript">top.location.href = "<%= request.getContextPath() %>/main";</script></head>
<body><a href="<%= request.getContextPath() %>/main" target="_top">Common Base Event Browser</a></body>
</html>
