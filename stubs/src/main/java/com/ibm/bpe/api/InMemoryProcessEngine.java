// Stand-in for the process engine of one process container: templates, process instances, activities and hold-queue messages kept in a Derby database (in memory, or a folder of derby.system.home that outlives the server), queried with the engine's query strings.
package com.ibm.bpe.api;

import com.ibm.bpe.spi.HoldQueueMessageData;

import java.lang.management.ManagementFactory;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.ObjectName;
import javax.naming.InitialContext;

import org.apache.derby.jdbc.EmbeddedDataSource;

/**
 * Process states: 2 running, 3 finished, 5 failed, 6 terminated; activity state 13 is stopped.
 * {@link #deploy} binds the engine's home under the server's name and registers its ProcessContainer
 * MBeans, public and internal (the hold queue); {@link #TARGETS} lists the servers that run a process container.
 */
public class InMemoryProcessEngine implements BusinessFlowManagerHome, BusinessFlowManager, DynamicMBean {

    /** Configuration ids (cells/C/nodes/N/servers/S|server.xml) of the servers with a deployed engine. */
    public static final List<String> TARGETS = new CopyOnWriteArrayList<String>();

    private final EmbeddedDataSource ds = new EmbeddedDataSource();

    /** The engine on a Derby database of that name ("memory:..." for one in memory); a new one gets the engine's tables. */
    public InMemoryProcessEngine(String database) throws SQLException {
        ds.setDatabaseName(database);
        ds.setCreateDatabase("create");
        try (Connection c = ds.getConnection()) {
            if (c.getWarnings() != null && "01J01".equals(c.getWarnings().getSQLState())) {
                return;
            }
        }
        update("CREATE TABLE PROCESS_TEMPLATE (PTID VARCHAR(64) PRIMARY KEY, NAME VARCHAR(254), APPLICATION_NAME VARCHAR(254))");
        update("CREATE TABLE PROCESS_INSTANCE (PIID VARCHAR(64) PRIMARY KEY, NAME VARCHAR(254), PTID VARCHAR(64), TEMPLATE_NAME VARCHAR(254), STATE INT,"
                + " STARTER VARCHAR(254), STARTED TIMESTAMP, COMPLETED TIMESTAMP)");
        update("CREATE TABLE ACTIVITY (AIID VARCHAR(64) PRIMARY KEY, PIID VARCHAR(64), NAME VARCHAR(254), KIND INT, STATE INT)");
        update("CREATE TABLE HOLD_QUEUE (MSGID VARCHAR(64) PRIMARY KEY, AIID VARCHAR(64), PIID VARCHAR(64), CREATED TIMESTAMP)");
    }

    private int update(String sql, Object... values) throws SQLException {
        try (Connection c = ds.getConnection(); PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                s.setObject(i + 1, values[i] instanceof Date ? new Timestamp(((Date) values[i]).getTime()) : values[i]);
            }
            return s.executeUpdate();
        }
    }

    private List<Object[]> rows(String sql, Object... values) throws SQLException {
        List<Object[]> rows = new ArrayList<Object[]>();
        try (Connection c = ds.getConnection(); PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                s.setObject(i + 1, values[i]);
            }
            try (ResultSet rs = s.executeQuery()) {
                int columns = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    Object[] row = new Object[columns];
                    for (int i = 0; i < columns; i++) {
                        row[i] = rs.getObject(i + 1);
                    }
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    public void addProcessTemplate(String ptid, String name, String applicationName) throws SQLException {
        update("INSERT INTO PROCESS_TEMPLATE VALUES (?, ?, ?)", ptid, name, applicationName);
    }

    public void addProcessInstance(String piid, String ptid, String name, int state, String starter, Date started, Date completed) throws SQLException {
        update("INSERT INTO PROCESS_INSTANCE SELECT ?, ?, PTID, NAME, ?, ?, ?, ? FROM PROCESS_TEMPLATE WHERE PTID = ?", piid, name, state, starter, started,
                completed, ptid);
    }

    public void addActivity(String aiid, String piid, String name, int kind, int state) throws SQLException {
        update("INSERT INTO ACTIVITY VALUES (?, ?, ?, ?, ?)", aiid, piid, name, kind, state);
    }

    public void addHoldQueueMessage(String msgId, String aiid, String piid, Date created) throws SQLException {
        update("INSERT INTO HOLD_QUEUE VALUES (?, ?, ?, ?)", msgId, aiid, piid, created);
    }

    /** Binds the home under the server's name and registers the server's ProcessContainer MBean. */
    public void deploy(String cell, String node, String server) throws Exception {
        new InitialContext().rebind("cell/nodes/" + node + "/servers/" + server + "/com/ibm/bpe/api/BusinessFlowManagerHome", this);
        for (String type : new String[] { "ProcessContainer", "InternalProcessContainer" }) {
            ManagementFactory.getPlatformMBeanServer().registerMBean(this,
                    new ObjectName("WebSphere:type=" + type + ",node=" + node + ",process=" + server + ",version=6.2.0.0"));
        }
        TARGETS.add("cells/" + cell + "/nodes/" + node + "/servers/" + server + "|server.xml");
    }

    // The home

    public BusinessFlowManager create() {
        // Hands back this one shared engine, where an EJB home's create gives a bean reference.
        return this;
    }

    public EJBMetaData getEJBMetaData() {
        // Throws here, where EJBHome.getEJBMetaData returns the bean's metadata.
        throw new UnsupportedOperationException();
    }

    public HomeHandle getHomeHandle() {
        // Throws here, where EJBHome.getHomeHandle returns a handle to the home.
        throw new UnsupportedOperationException();
    }

    /**
     * Removes nothing, where EJBHome.remove removes the EJB object the handle names.
     */
    public void remove(Handle handle) {
    }

    public void remove(Object primaryKey) {
    }

    // The business flow manager

    /** This host runs with security off: every caller administers the processes. */
    public boolean isBusinessProcessAdministrator() {
        return true;
    }

    /**
     * Runs the query on the joined process tables; TS('yyyy-mm-ddThh:mm:ss') is a timestamp, ID('...') an id, and the
     * [UPIA] marker (the caller's own instances) selects all of them.
     */
    public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer skipTuples, Integer threshold,
            TimeZone timeZone) throws ProcessException {
        // timeZone is ignored and TS constants reach Derby unconverted, whereas the process engine
        // reads timestamp constants in the given zone.
        StringBuilder sql = new StringBuilder("SELECT ").append(selectClause.replace("[UPIA]", ""))
                .append(" FROM PROCESS_INSTANCE JOIN PROCESS_TEMPLATE ON PROCESS_TEMPLATE.PTID = PROCESS_INSTANCE.PTID")
                .append(" LEFT JOIN ACTIVITY ON ACTIVITY.PIID = PROCESS_INSTANCE.PIID");
        if (whereClause != null) {
            sql.append(" WHERE ").append(whereClause.replaceAll("TS\\('([^'T]*)T([^']*)'\\)", "TIMESTAMP('$1 $2')").replaceAll("\\bID\\(('(?:[^']|'')*')\\)", "$1"));
        }
        if (orderByClause != null) {
            sql.append(" ORDER BY ").append(orderByClause);
        }
        if (skipTuples != null) {
            sql.append(" OFFSET ").append(skipTuples).append(" ROWS");
        }
        if (threshold != null) {
            sql.append(" FETCH FIRST ").append(threshold).append(" ROWS ONLY");
        }
        try {
            final List<Object[]> rows = rows(sql.toString());
            return new QueryResultSet() {
                private int row = -1;

                public boolean next() {
                    return ++row < rows.size();
                }

                public Object getOID(int column) {
                    return rows.get(row)[column - 1];
                }

                public String getString(int column) {
                    Object value = rows.get(row)[column - 1];
                    return value == null ? null : value.toString();
                }

                public Integer getInteger(int column) {
                    Object value = rows.get(row)[column - 1];
                    return value == null ? null : Integer.valueOf(((Number) value).intValue());
                }

                public Calendar getTimestamp(int column) {
                    Object value = rows.get(row)[column - 1];
                    if (value == null) {
                        return null;
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime((Date) value);
                    return calendar;
                }
            };
        } catch (SQLException e) {
            throw new ProcessException("Query failed: " + sql, e);
        }
    }

    private Object[] processInstance(String piid) throws ObjectDoesNotExistException, UnexpectedFailureException {
        try {
            List<Object[]> rows = rows("SELECT PROCESS_INSTANCE.PTID, TEMPLATE_NAME, STARTER, STARTED, COMPLETED, STATE, NAME FROM PROCESS_INSTANCE WHERE PIID = ?", piid);
            if (rows.isEmpty()) {
                throw new ObjectDoesNotExistException(piid);
            }
            return rows.get(0);
        } catch (SQLException e) {
            throw new UnexpectedFailureException(e);
        }
    }

    private static Calendar calendar(Object time) {
        if (time == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime((Date) time);
        return calendar;
    }

    public ProcessInstanceData getProcessInstance(final String piid) throws ObjectDoesNotExistException, UnexpectedFailureException {
        final Object[] row = processInstance(piid);
        return new ProcessInstanceData() {
            public String getDisplayName() {
                return (String) row[6];
            }

            public Object getProcessTemplateID() {
                return row[0];
            }

            public String getProcessTemplateName() {
                return (String) row[1];
            }

            public String getStarter() {
                return (String) row[2];
            }

            public Calendar getLastStateChangeTime() {
                return calendar(row[4] != null ? row[4] : row[3]);
            }

            public Calendar getStartTime() {
                return calendar(row[3]);
            }

            public Object getTopLevelProcessInstanceID() {
                return piid;
            }

            public int getExecutionState() {
                return ((Number) row[5]).intValue();
            }
        };
    }

    public ActivityInstanceData getActivityInstance(String aiid) throws ObjectDoesNotExistException, UnexpectedFailureException {
        try {
            List<Object[]> rows = rows("SELECT ACTIVITY.NAME, KIND, APPLICATION_NAME, STARTED FROM ACTIVITY JOIN PROCESS_INSTANCE"
                    + " ON PROCESS_INSTANCE.PIID = ACTIVITY.PIID JOIN PROCESS_TEMPLATE ON PROCESS_TEMPLATE.PTID = PROCESS_INSTANCE.PTID WHERE AIID = ?", aiid);
            if (rows.isEmpty()) {
                throw new ObjectDoesNotExistException(aiid);
            }
            final Object[] row = rows.get(0);
            return new ActivityInstanceData() {
                public String getDisplayName() {
                    return (String) row[0];
                }

                public String getApplicationName() {
                    return (String) row[2];
                }

                public Calendar getLastStateChangeTime() {
                    return calendar(row[3]);
                }

                public int getKind() {
                    return ((Number) row[1]).intValue();
                }

                public String getInputMessageTypeName() {
                    // This is always null here, whereas the process engine gives the type name of
                    // the activity's input message.
                    return null;
                }
            };
        } catch (SQLException e) {
            throw new UnexpectedFailureException(e);
        }
    }

    public ProcessTemplateData getProcessTemplate(Object ptid) throws ProcessException {
        try {
            List<Object[]> rows = rows("SELECT NAME, APPLICATION_NAME FROM PROCESS_TEMPLATE WHERE PTID = ?", ptid);
            if (rows.isEmpty()) {
                throw new ObjectDoesNotExistException(String.valueOf(ptid));
            }
            final Object[] row = rows.get(0);
            return new ProcessTemplateData() {
                public String getName() {
                    return (String) row[0];
                }

                public String getApplicationName() {
                    return (String) row[1];
                }
            };
        } catch (SQLException e) {
            throw new UnexpectedFailureException(e);
        }
    }

    /** Message contents are not kept by this stand-in. */
    public ClientObjectWrapper getInputMessage(String id) {
        return new ClientObjectWrapper(null);
    }

    /**
     * This is an empty wrapper whatever the type name, whereas the process engine creates a
     * message of that type for the activity.
     */
    public ClientObjectWrapper createMessage(String aiid, String messageTypeName) {
        return new ClientObjectWrapper(null);
    }

    private void change(String sql, String id) throws ProcessException {
        try {
            if (update(sql, id) == 0) {
                throw new ObjectDoesNotExistException(id);
            }
        } catch (SQLException e) {
            throw new UnexpectedFailureException(e);
        }
    }

    public void delete(String piid) throws ProcessException {
        // This deletes in any state and removes only the PROCESS_INSTANCE row, leaving ACTIVITY
        // and HOLD_QUEUE rows with that PIID. The process engine deletes an instance together with
        // its activities.
        change("DELETE FROM PROCESS_INSTANCE WHERE PIID = ?", piid);
    }

    public void forceTerminate(String piid) throws ProcessException {
        change("UPDATE PROCESS_INSTANCE SET STATE = 6, COMPLETED = CURRENT_TIMESTAMP WHERE PIID = ?", piid);
    }

    public void restart(String piid) throws ProcessException {
        // Only the row's state and completion time change, whereas the process engine runs the
        // instance again from its start.
        change("UPDATE PROCESS_INSTANCE SET STATE = 2, COMPLETED = NULL WHERE PIID = ?", piid);
    }

    public void forceRetry(String aiid, boolean continueOnError) throws ProcessException {
        // continueOnError is ignored and only the activity's STATE column changes, whereas the
        // process engine executes the activity again.
        change("UPDATE ACTIVITY SET STATE = 2 WHERE AIID = ?", aiid);
    }

    public void forceRetry(String aiid, ClientObjectWrapper input, boolean continueOnError) throws ProcessException {
        // The new input message is dropped, whereas the process engine retries the activity with
        // it.
        forceRetry(aiid, continueOnError);
    }

    // The ProcessContainer MBean: the hold queue

    private HoldQueueMessageData[] holdQueueMessages() throws SQLException {
        List<HoldQueueMessageData> messages = new ArrayList<HoldQueueMessageData>();
        for (final Object[] row : rows("SELECT MSGID, AIID, PIID, CREATED FROM HOLD_QUEUE ORDER BY CREATED")) {
            messages.add(new HoldQueueMessageData() {
                public String getMessageID() {
                    return (String) row[0];
                }

                public String getActivityInstanceID() {
                    return (String) row[1];
                }

                public String getProcessInstanceID() {
                    return (String) row[2];
                }

                public Calendar getMessageCreationTime() {
                    return calendar(row[3]);
                }
            });
        }
        return messages.toArray(new HoldQueueMessageData[messages.size()]);
    }

    public Object invoke(String actionName, Object[] params, String[] signature) throws javax.management.MBeanException {
        try {
            if ("getNumberOfMessagesInHoldQueue".equals(actionName)) {
                return Integer.valueOf(holdQueueMessages().length);
            }
            if ("getHoldQueueMessages".equals(actionName)) {
                return holdQueueMessages();
            }
            if ("replayHoldQueueMessages".equals(actionName)) {
                for (String id : (String[]) params[0]) {
                    // Messages are only deleted, whereas the process engine's replay sends each
                    // held message again.
                    update("DELETE FROM HOLD_QUEUE WHERE MSGID = ?", id);
                }
                return null;
            }
        } catch (SQLException e) {
            throw new javax.management.MBeanException(e);
        }
        throw new UnsupportedOperationException(actionName);
    }

    public MBeanInfo getMBeanInfo() {
        return new MBeanInfo(getClass().getName(), "ProcessContainer", null, null, new MBeanOperationInfo[] {
                new MBeanOperationInfo("getNumberOfMessagesInHoldQueue", null, null, "java.lang.Integer", MBeanOperationInfo.INFO),
                new MBeanOperationInfo("getHoldQueueMessages", null, null, "[Lcom.ibm.bpe.spi.HoldQueueMessageData;", MBeanOperationInfo.INFO),
                new MBeanOperationInfo("replayHoldQueueMessages", null,
                        new MBeanParameterInfo[] { new MBeanParameterInfo("messageIds", "[Ljava.lang.String;", null) }, "void", MBeanOperationInfo.ACTION) },
                null);
    }

    public Object getAttribute(String attribute) throws javax.management.AttributeNotFoundException {
        throw new javax.management.AttributeNotFoundException(attribute);
    }

    public void setAttribute(Attribute attribute) throws javax.management.AttributeNotFoundException {
        throw new javax.management.AttributeNotFoundException(attribute.getName());
    }

    public AttributeList getAttributes(String[] attributes) {
        return new AttributeList();
    }

    public AttributeList setAttributes(AttributeList attributes) {
        return new AttributeList();
    }
}
