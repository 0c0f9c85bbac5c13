<%@ page contentType="text/html; charset=UTF-8" %><% String main = request.getContextPath() + "/main"; %><html>
<head><title>Navigator</title></head>
<body>
<ul id="cbeb_lo_nav">
<li><a target="cbeb_fr_view" href="<%= main %>?view=getevents">Get events</a></li>
<li><a target="cbeb_fr_view" href="<%= main %>?view=viewall">All events</a></li>
<li><a target="cbeb_fr_view" href="<%= main %>?view=viewbpelprocesses">BPEL process events</a></li>
<li><a target="cbeb_fr_view" href="<%= main %>?view=viewuserdata">User data events</a></li>
<li><a target="cbeb_fr_view" href="<%= main %>?view=viewservers">Server events</a></li>
</ul>
</body>
</html>
