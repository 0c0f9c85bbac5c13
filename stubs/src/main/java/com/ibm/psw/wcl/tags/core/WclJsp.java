// Stand-in for the console UI component library's JSP tag library (WCL): builds a page's components once per
// session and renders them as plain HTML whose links and forms post back to the page's trigger URL.
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.TableCellInfo;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.psw.wcl.core.page.PageManager;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class WclJsp {
    private final HttpServletRequest request;
    private final WJspPage page;
    private final RenderingContext renderingContext;

    /**
     * The page of this id in the session, registered on first use; url is the JSP that shows it and
     * triggerPath the path its triggers go to (the servlet's trigger path).
     */
    public WclJsp(HttpServletRequest request, ServletContext context, String pageId, String url, String triggerPath) {
        this.request = request;
        PageManager pages = PageManager.of(request.getSession());
        WJspPage p = (WJspPage) pages.getPage(pageId);
        if (p == null) {
            p = new WJspPage(pageId, url);
            pages.registerPage(p);
        }
        this.page = p;
        this.renderingContext = new RenderingContext(request, context,
                request.getContextPath() + triggerPath + "?wclPage=" + encode(pageId));
    }

    public WJspPage getPage() {
        return page;
    }

    public TriggerContext getContext() {
        return new TriggerContext(request, renderingContext.getServletContext());
    }

    /** The page's component under this id, made on first use. */
    public <T extends WComponent> T component(String id, Class<T> type) throws ReflectiveOperationException {
        Object c = page.getAttribute(id);
        return c != null ? (T) c : put(id, type.getDeclaredConstructor().newInstance());
    }

    /** Keeps the component (made elsewhere) under this id, unless the page has one already. */
    public <T extends WComponent> T put(String id, T component) {
        Object c = page.getAttribute(id);
        if (c != null) {
            return (T) c;
        }
        component.setID(id);
        page.add(component);
        page.setAttribute(id, component);
        return component;
    }

    /** The form of the page under this id; listener is its validator and command listener. */
    public WForm form(String id, Object listener) throws ReflectiveOperationException {
        WForm form = component(id, WForm.class);
        if (form.getCommandListener() == null) {
            form.setValidator((IValidator) listener);
            form.setCommandListener((ICommandListener) listener);
        }
        return form;
    }

    /** A field of the form under this id, posted as the request parameter name (null: the id). */
    public <T extends AWInputComponent> T field(WForm form, String id, String name, Class<T> type) throws ReflectiveOperationException {
        return field(form, id, name, page.getAttribute(id) != null ? null : type.getDeclaredConstructor().newInstance());
    }

    /** A field (made elsewhere) of the form under this id, posted as the request parameter name (null: its own name, else the id). */
    public <T extends AWInputComponent> T field(WForm form, String id, String name, T made) {
        Object c = page.getAttribute(id);
        if (c != null) {
            return (T) c;
        }
        if (name != null) {
            made.setName(name);
        }
        put(id, made);
        form.add(made);
        return made;
    }

    /** Adds a link (made elsewhere, e.g. kept in the session) to the page, so that it can trigger. */
    public void register(WHyperlink link) {
        if (link.getID() == null) {
            // A component without an id gets one of its own, as the library names unnamed components.
            link.setID("wcl" + Integer.toHexString(System.identityHashCode(link)));
        }
        if (page.findComponentById(link.getID()) == null) {
            page.add(link);
        }
    }

    public String formStart(WForm form) {
        return "<form method=\"post\" id=\"" + escape(form.getID()) + "\" action=\""
                + escape(renderingContext.getTriggerUrl() + "&wclTrigger=" + encode(form.getID())) + "\">";
    }

    public String input(AWInputComponent c, String label) {
        String value = c instanceof WTextEntry ? ((WTextEntry) c).getText()
                : c instanceof WDateChooser ? ((WDateChooser) c).getText()
                : c instanceof WTimeChooser ? ((WTimeChooser) c).getText()
                : ((WComboBox) c).getCurrentValue();
        String name = c.getName() != null ? c.getName() : c.getID();
        StringBuilder sb = new StringBuilder("<label for=\"" + escape(c.getID()) + "\">" + escape(label) + "</label> ");
        sb.append("<input id=\"").append(escape(c.getID())).append("\" name=\"").append(escape(name)).append("\" type=\"")
                .append(name.toLowerCase().contains("password") ? "password" : "text").append("\" value=\"")
                .append(escape(value)).append("\"");
        if (c instanceof WComboBox) {
            sb.append(" list=\"").append(escape(c.getID())).append("_list\">");
            sb.append("<datalist id=\"").append(escape(c.getID())).append("_list\">");
            for (String e : ((WComboBox) c).getElements()) {
                sb.append("<option value=\"").append(escape(e)).append("\">");
            }
            sb.append("</datalist");
        }
        sb.append(">");
        if (c.getStatus() == 2) {
            sb.append(" <span class=\"invalid\">*</span>");
        }
        return sb.toString();
    }

    public String messages(WMessageBox box) {
        StringBuilder sb = new StringBuilder("<ul class=\"messages\" id=\"" + escape(box.getID()) + "\">");
        for (Iterator<MessageInfo> it = box.getMessages(); it.hasNext();) {
            MessageInfo m = it.next();
            sb.append("<li class=\"").append(escape(m.getMsgID())).append("\">").append(escape(m.getMsgText())).append("</li>");
        }
        return sb.append("</ul>").toString();
    }

    /** The table with its column headings and the model rows its filter shows; the cells of the columns given renderers are drawn by them over the cell. */
    public String table(WTable table, AWCell cell, Map<Integer, HTMLTableCellRenderer> renderers) throws Exception {
        StringBuilder sb = new StringBuilder("<table border=\"1\" id=\"" + escape(table.getID()) + "\"><tr>");
        int cols = table.getModel().getColumnCount();
        for (int c = 0; c < cols; c++) {
            sb.append("<th>").append(escape(table.getModel().getColumnName(c))).append("</th>");
        }
        sb.append("</tr>");
        for (int r = 0; r < table.getRowCount(); r++) {
            if (!table.isRowShown(r)) {
                continue;
            }
            sb.append("<tr>");
            for (int c = 0; c < cols; c++) {
                Object value = table.getValueFromModel(r, c);
                HTMLTableCellRenderer renderer = renderers.get(c);
                IOutput out = renderer == null || cell == null ? null
                        : renderer.renderCell(renderingContext, cell, new TableCellInfo(table, r, c, value));
                sb.append("<td>").append(out != null ? out.getText() : escape(value == null ? "" : String.valueOf(value))).append("</td>");
            }
            sb.append("</tr>");
        }
        return sb.append("</table>").toString();
    }

    /** A link of the page being rendered: to its URL, or to the trigger URL with its trigger parameters. */
    public static String link(RenderingContext rc, WHyperlink link) {
        StringBuilder href = new StringBuilder();
        if (link.getURL() != null) {
            href.append(link.getURL());
        } else {
            href.append(rc.getTriggerUrl()).append("&wclTrigger=").append(encode(link.getID()));
            for (Map.Entry<Object, Object> p : link.getTriggerParameters().entrySet()) {
                href.append('&').append(encode(String.valueOf(p.getKey()))).append('=').append(encode(String.valueOf(p.getValue())));
            }
        }
        if (!link.isEnabled()) {
            return escape(link.getText());
        }
        return "<a href=\"" + escape(href.toString()) + "\"" + (link.getTarget() != null ? " target=\"" + escape(link.getTarget()) + "\"" : "")
                + ">" + escape(link.getText()) + "</a>";
    }

    public static String escape(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
