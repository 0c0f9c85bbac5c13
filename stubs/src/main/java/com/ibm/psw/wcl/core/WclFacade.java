// Stand-in for the console UI component library (WCL): the entry of the library for a servlet: tells trigger (postback) requests apart and hands them to the triggered component.
package com.ibm.psw.wcl.core;

import com.ibm.psw.wcl.core.config.WclFacadeConfig;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.trigger.IResult;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A trigger request is one whose path in the web module (servlet path and path info) starts with
 * the trigger path. Its parameter wclPage names the page and wclTrigger the component: a link
 * fires its listener; a form takes its fields' values from the request parameters named by the
 * fields (their name, else their id), lets its validator check all of them at once and, when they
 * are valid, fires its listener. The command name is parameter wclCommand.
 */
public class WclFacade implements Serializable {
    private final String triggerPath;

    public WclFacade(String triggerPath) {
        this.triggerPath = triggerPath;
    }

    public WclFacade(WclFacadeConfig config) {
        this(config.getTriggerPath());
    }

    public String getTriggerPath() {
        return triggerPath;
    }

    public TriggerContext createTriggerContext(HttpServletRequest request, ServletContext context) {
        return new TriggerContext(request, context);
    }

    public boolean canHandleRequest(TriggerContext tc) {
        HttpServletRequest request = (HttpServletRequest) tc.getRequest();
        String path = request.getServletPath() + (request.getPathInfo() == null ? "" : request.getPathInfo());
        return path.startsWith(triggerPath);
    }

    public IResult handleRequest(HttpServletRequest request, HttpServletResponse response, ServletContext context)
            throws ServletException, IOException {
        TriggerContext tc = createTriggerContext(request, context);
        String pageId = request.getParameter("wclPage");
        AWPage page;
        try {
            page = pageId == null ? null : tc.getPage(pageId);
        } catch (PageException e) {
            throw new ServletException(e);
        }
        if (page == null) {
            return result(null, false);
        }
        String triggerId = request.getParameter("wclTrigger");
        WComponent trigger = triggerId == null ? page : page.findComponentById(triggerId);
        ICommandListener listener = null;
        if (trigger instanceof WHyperlink) {
            listener = ((WHyperlink) trigger).getListener();
        } else if (trigger instanceof WForm) {
            WForm form = (WForm) trigger;
            Map<String, Object> values = new HashMap<String, Object>();
            for (WComponent c : form.getChildren()) {
                String key = c.getName() != null ? c.getName() : c.getID();
                String value = key == null ? null : request.getParameter(key);
                if (value != null) {
                    values.put(c.getID(), value);
                    values.put(key, value);
                    setValue(c, value);
                }
            }
            if (form.getValidator() == null || form.getValidator().validate(tc, form, values)) {
                listener = form.getCommandListener();
            }
        }
        if (listener == null) {
            return result(page, false);
        }
        CommandEvent event = new CommandEvent(trigger, request.getParameter("wclCommand"), tc);
        listener.commandPerformed(event);
        if (event.getForwardPath() == null) {
            return result(page, false);
        }
        if (event.isRedirect()) {
            response.sendRedirect(event.getForwardPath());
        } else {
            request.getRequestDispatcher(event.getForwardPath()).forward(request, response);
        }
        return result(page, true);
    }

    private static void setValue(WComponent c, String value) {
        if (c instanceof WTextEntry) {
            ((WTextEntry) c).setText(value);
        } else if (c instanceof WDateChooser) {
            ((WDateChooser) c).setText(value);
        } else if (c instanceof WTimeChooser) {
            ((WTimeChooser) c).setText(value);
        } else if (c instanceof WComboBox) {
            ((WComboBox) c).setCurrentValue(value);
        }
    }

    private static IResult result(final WComponent component, final boolean handled) {
        return new IResult() {
            public WComponent getComponent() {
                return component;
            }

            public boolean isResponseHandled() {
                return handled;
            }
        };
    }

    /** Pages live in the session's page manager, so there is nothing more to keep. */
    public void saveAllPages(TriggerContext tc) throws PageException {
    }
}
