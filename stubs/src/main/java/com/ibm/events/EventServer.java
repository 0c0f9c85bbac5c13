// Stand-in for the event infrastructure's server: the event bus and event access beans over events kept in memory.
package com.ibm.events;

import com.ibm.events.access.EventAccess;
import com.ibm.events.access.EventAccessHome;
import com.ibm.events.access.EventAccessLocal;
import com.ibm.events.access.EventAccessLocalHome;
import com.ibm.events.bus.EventBus;
import com.ibm.events.bus.EventBusHome;
import com.ibm.events.bus.EventBusLocal;
import com.ibm.events.bus.EventBusLocalHome;
import com.ibm.events.configuration.spi.EventGroupProfile;
import com.ibm.events.configuration.spi.EventGroupProfileList;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.hyades.logging.events.cbe.AssociatedEvent;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.impl.CommonBaseEventImpl;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * One event server per JVM. Its beans are bound by {@link #bind(Context)} under the global names
 * eventsbus, eventsbuslocal, eventsaccess and eventsaccesslocal (java:comp/env/... in the
 * callers) and under ejb/com/ibm/events/{bus/EventBus,access/EventAccess} (local:ejb/... for the
 * local homes). The event group "All events" holds every event. Selectors are XPath expressions over
 * the event's XML form (as EventFormatter writes it), e.g.
 * CommonBaseEvent[@priority>=10 and sourceComponentId[@instanceId="server1"]]; relational
 * comparisons are numeric when both sides are numbers and by text otherwise (so ISO times compare).
 */
public class EventServer {
    public static final String ALL_EVENTS = "All events";

    private static final List<CommonBaseEvent> EVENTS = new ArrayList<CommonBaseEvent>();
    private static final List<EventGroupProfile> GROUPS = Arrays.asList(new EventGroupProfile(ALL_EVENTS, "CommonBaseEvent"));
    private static final Bean BEAN = new Bean();

    /** Binds the homes of the event bus and event access beans in the server's name space. */
    public static void bind(Context ctx) throws NamingException {
        ctx.rebind("eventsbus", (EventBusHome) () -> BEAN);
        ctx.rebind("eventsbuslocal", (EventBusLocalHome) () -> BEAN);
        ctx.rebind("eventsaccess", (EventAccessHome) () -> BEAN);
        ctx.rebind("eventsaccesslocal", (EventAccessLocalHome) () -> BEAN);
        // The same homes under the beans' own names, which the component names above refer to.
        ctx.rebind("ejb/com/ibm/events/bus/EventBus", (EventBusHome) () -> BEAN);
        ctx.rebind("ejb/com/ibm/events/access/EventAccess", (EventAccessHome) () -> BEAN);
        ctx.rebind("local:ejb/ejb/com/ibm/events/bus/EventBus", (EventBusLocalHome) () -> BEAN);
        ctx.rebind("local:ejb/ejb/com/ibm/events/access/EventAccess", (EventAccessLocalHome) () -> BEAN);
    }

    private static class Bean implements EventBus, EventBusLocal, EventAccess, EventAccessLocal {
        public void createEvents(CommonBaseEvent[] events) throws EventsException {
            synchronized (EVENTS) {
                for (CommonBaseEvent e : events) {
                    // The bus stores a copy, with a global instance id when the event has none.
                    CommonBaseEventImpl copy = (CommonBaseEventImpl) EventFormatter.eventFromCanonicalXML(EventFormatter.toCanonicalXMLString(e, false));
                    if (copy.getGlobalInstanceId() == null) {
                        copy.setGlobalInstanceId("CE" + UUID.randomUUID().toString().replace("-", "").toUpperCase());
                    }
                    EVENTS.add(copy);
                }
            }
        }

        public EventGroupProfileList getEventGroupProfileList() {
            return new EventGroupProfileList(new ArrayList<EventGroupProfile>(GROUPS));
        }

        public CommonBaseEvent queryEventByGlobalInstanceId(String globalInstanceId) {
            synchronized (EVENTS) {
                for (CommonBaseEvent e : EVENTS) {
                    if (globalInstanceId.equals(e.getGlobalInstanceId())) {
                        return e;
                    }
                }
            }
            return null;
        }

        public CommonBaseEvent[] queryEventsByAssociation(String associationType, String globalInstanceId) {
            List<CommonBaseEvent> found = new ArrayList<CommonBaseEvent>();
            CommonBaseEvent event = queryEventByGlobalInstanceId(globalInstanceId);
            if (event != null) {
                for (Object o : event.getAssociatedEvents()) {
                    AssociatedEvent a = (AssociatedEvent) o;
                    if (a.getAssociationEngineInfo() != null && associationType.equals(a.getAssociationEngineInfo().getType())
                            && a.getResolvedEventsAsArray() != null) {
                        for (String id : a.getResolvedEventsAsArray()) {
                            CommonBaseEvent r = queryEventByGlobalInstanceId(id);
                            if (r != null) {
                                found.add(r);
                            }
                        }
                    }
                }
            }
            return found.toArray(new CommonBaseEvent[0]);
        }

        public CommonBaseEvent[] queryEventsByEventGroup(String eventGroup, String eventSelector, boolean ascendingOrder) throws EventsException {
            return queryEventsByEventGroup(eventGroup, eventSelector, ascendingOrder, 0);
        }

        public CommonBaseEvent[] queryEventsByEventGroup(String eventGroup, String eventSelector, boolean ascendingOrder, int maxEvents) throws EventsException {
            List<CommonBaseEvent> found = select(eventGroup, eventSelector);
            Comparator<CommonBaseEvent> byTime = Comparator.comparing(CommonBaseEvent::getCreationTime, Comparator.nullsFirst(Comparator.naturalOrder()));
            Collections.sort(found, ascendingOrder ? byTime : byTime.reversed());
            if (maxEvents > 0 && found.size() > maxEvents) {
                found = found.subList(0, maxEvents);
            }
            return found.toArray(new CommonBaseEvent[0]);
        }

        /**
         * In this stub transactionSize is ignored and all matching events are removed in one step,
         * unlike the event infrastructure's EventAccess, which deletes the matching events in
         * transactions of that many events.
         */
        public int purgeEvents(String eventGroup, String eventSelector, int transactionSize) throws EventsException {
            List<CommonBaseEvent> found = select(eventGroup, eventSelector);
            synchronized (EVENTS) {
                EVENTS.removeAll(found);
            }
            return found.size();
        }
    }

    private static List<CommonBaseEvent> select(String eventGroup, String eventSelector) throws EventsException {
        EventGroupProfile group = null;
        for (EventGroupProfile g : GROUPS) {
            if (g.getEventGroupName().equals(eventGroup)) {
                group = g;
            }
        }
        if (group == null) {
            throw new EventGroupNotDefinedException("The event group " + eventGroup + " is not defined.");
        }
        Selector groupSelector = new Selector(group.getEventSelector());
        Selector selector = eventSelector == null || eventSelector.trim().isEmpty() ? null : new Selector(eventSelector);
        List<CommonBaseEvent> found = new ArrayList<CommonBaseEvent>();
        synchronized (EVENTS) {
            for (CommonBaseEvent e : EVENTS) {
                Document doc = toDocument(e);
                if (groupSelector.matches(doc) && (selector == null || selector.matches(doc))) {
                    found.add(e);
                }
            }
        }
        return found;
    }

    private static Document toDocument(CommonBaseEvent e) throws EventsException {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(EventFormatter.toCanonicalXMLString(e, false))));
        } catch (Exception ex) {
            throw new EventsException("Cannot read event " + e.getGlobalInstanceId() + ": " + ex);
        }
    }

    /** The XPath subset of event selectors: steps with predicates, @attributes, literals, numbers, concat(), not(), comparisons, and, or. */
    private static class Selector {
        private final String text;
        private int pos;
        private final Expr expr;

        interface Expr {
            Object eval(Node context);
        }

        Selector(String text) throws EventsException {
            this.text = text;
            this.expr = or();
            skip();
            if (pos < text.length()) {
                throw error();
            }
        }

        boolean matches(Document doc) {
            return bool(expr.eval(doc));
        }

        private EventsException error() {
            return new EventsException("Invalid event selector at position " + pos + ": " + text);
        }

        private void skip() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        }

        private boolean word(String w) {
            skip();
            int end = pos + w.length();
            if (text.startsWith(w, pos) && (end >= text.length() || !isNameChar(text.charAt(end)))) {
                pos = end;
                return true;
            }
            return false;
        }

        private boolean sym(String s) {
            skip();
            if (text.startsWith(s, pos)) {
                pos += s.length();
                return true;
            }
            return false;
        }

        private static boolean isNameChar(char c) {
            return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' || c == ':';
        }

        private Expr or() throws EventsException {
            Expr left = and();
            while (word("or")) {
                Expr l = left, r = and();
                left = n -> bool(l.eval(n)) || bool(r.eval(n));
            }
            return left;
        }

        private Expr and() throws EventsException {
            Expr left = comparison();
            while (word("and")) {
                Expr l = left, r = comparison();
                left = n -> bool(l.eval(n)) && bool(r.eval(n));
            }
            return left;
        }

        private Expr comparison() throws EventsException {
            Expr left = primary();
            for (String op : new String[] {"!=", "<=", ">=", "=", "<", ">"}) {
                if (sym(op)) {
                    Expr l = left, r = primary();
                    return n -> compare(l.eval(n), op, r.eval(n));
                }
            }
            return left;
        }

        private Expr primary() throws EventsException {
            skip();
            if (pos >= text.length()) {
                throw error();
            }
            char c = text.charAt(pos);
            if (c == '(') {
                pos++;
                Expr e = or();
                if (!sym(")")) throw error();
                return e;
            }
            if (c == '\'' || c == '"') {
                int end = text.indexOf(c, pos + 1);
                if (end < 0) throw error();
                String s = text.substring(pos + 1, end);
                pos = end + 1;
                return n -> s;
            }
            if (Character.isDigit(c) || c == '-') {
                int start = pos++;
                while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) pos++;
                Double d = Double.valueOf(text.substring(start, pos));
                return n -> d;
            }
            if (word("concat") || word("not")) {
                boolean not = text.startsWith("not", pos - 3);
                if (!sym("(")) throw error();
                List<Expr> args = new ArrayList<Expr>();
                do {
                    args.add(or());
                } while (sym(","));
                if (!sym(")")) throw error();
                if (not) {
                    return n -> !bool(args.get(0).eval(n));
                }
                return n -> {
                    StringBuilder sb = new StringBuilder();
                    for (Expr a : args) sb.append(string(a.eval(n)));
                    return sb.toString();
                };
            }
            return path();
        }

        private Expr path() throws EventsException {
            Expr step = step();
            while (sym("/")) {
                Expr first = step, next = step();
                step = n -> {
                    List<Node> out = new ArrayList<Node>();
                    for (Node m : (List<Node>) first.eval(n)) out.addAll((List<Node>) next.eval(m));
                    return out;
                };
            }
            return step;
        }

        private Expr step() throws EventsException {
            skip();
            sym("@");
            int start = pos;
            while (pos < text.length() && isNameChar(text.charAt(pos))) pos++;
            String name = text.substring(start, pos);
            if (name.isEmpty()) throw error();
            String local = name.substring(name.indexOf(':') + 1);
            List<Expr> predicates = new ArrayList<Expr>();
            while (sym("[")) {
                predicates.add(or());
                if (!sym("]")) throw error();
            }
            return n -> {
                // The event model has features, not attributes and elements, so a name
                // matches either: the attribute when there is one, else the child elements.
                List<Node> out = new ArrayList<Node>();
                Node a = n instanceof Element ? ((Element) n).getAttributeNode(local) : null;
                if (a != null) {
                    out.add(a);
                    return out;
                }
                for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
                    String cn = c.getNodeName();
                    if (c instanceof Element && cn.substring(cn.indexOf(':') + 1).equals(local)) {
                        boolean ok = true;
                        for (Expr p : predicates) ok = ok && bool(p.eval(c));
                        if (ok) out.add(c);
                    }
                }
                return out;
            };
        }

        private static boolean bool(Object v) {
            if (v instanceof Boolean) return (Boolean) v;
            if (v instanceof List) return !((List<?>) v).isEmpty();
            if (v instanceof Double) return (Double) v != 0;
            return !string(v).isEmpty();
        }

        private static String string(Object v) {
            if (v instanceof List) return ((List<Node>) v).isEmpty() ? "" : ((List<Node>) v).get(0).getTextContent();
            if (v instanceof Double) {
                double d = (Double) v;
                return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
            }
            return String.valueOf(v);
        }

        private static boolean compare(Object left, String op, Object right) {
            List<String> ls = values(left), rs = values(right);
            for (String l : ls) {
                for (String r : rs) {
                    if (compareValues(l, op, r)) return true;
                }
            }
            return false;
        }

        private static List<String> values(Object v) {
            List<String> out = new ArrayList<String>();
            if (v instanceof List) {
                for (Node n : (List<Node>) v) out.add(n.getTextContent());
            } else {
                out.add(string(v));
            }
            return out;
        }

        private static boolean compareValues(String l, String op, String r) {
            int c;
            try {
                c = Double.compare(Double.parseDouble(l.trim()), Double.parseDouble(r.trim()));
            } catch (NumberFormatException e) {
                c = l.compareTo(r);
            }
            switch (op) {
                case "=": return c == 0;
                case "!=": return c != 0;
                case "<": return c < 0;
                case "<=": return c <= 0;
                case ">": return c > 0;
                default: return c >= 0;
            }
        }
    }
}
