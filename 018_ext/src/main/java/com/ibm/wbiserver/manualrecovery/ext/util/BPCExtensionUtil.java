/*
 * Lists, counts, inspects and acts on failed process instances in one process container, reached
 * through a BusinessFlowManager and named by a JNDI string. Every public list and count method
 * first asks isVersion62 and returns an empty list or zero when it reports false. Otherwise the
 * method builds text for the select, where and order clauses, runs it through bfm.query, and turns
 * each row into a FailedEventImpl in createFailedEventsFromResultSet. Process administrators get
 * separate queries for process state and for activity state 13, whose results are appended or
 * added. Other callers get one combined query with "  [UPIA]  " appended to the select clause. The
 * detail, restart, delete and retry methods act on a single instance or activity id and pass
 * engine exceptions back to the caller.
 */
package com.ibm.wbiserver.manualrecovery.ext.util;

import com.ibm.bpe.api.BusinessFlowManager;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.wbiserver.manualrecovery.BPCEvent;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventImpl;
import com.ibm.wbiserver.manualrecovery.FailedEventParameterImpl;
import com.ibm.wbiserver.manualrecovery.ext.BFMHLDEventManager;
import com.ibm.wbiserver.manualrecovery.impl.BPCActivityImpl;
import com.ibm.wbiserver.manualrecovery.impl.BPCEventImpl;
import com.ibm.wbiserver.manualrecovery.util.BPCTargetLocator;
import com.ibm.wbiserver.manualrecovery.util.EventMerger;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.wlm.ClusterData;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.management.ObjectName;

/**
 * utility class to access BFM APIs on BPCs.
 */
public class BPCExtensionUtil {

    /** Constant for copyright statement */
    public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";
    /**
     * Passed as the source class to every entering, exiting and logp call, so all trace records
     * from these methods carry the same class name.
     */
    private static final String className = BPCExtensionUtil.class.getName();
    /**
     * The logger is bound to a resource bundle, so the WARNING and FATAL messages such as
     * "WBIRecovery.BPC.GetFailed" are keys looked up in that bundle, with the exception and JNDI
     * name filling its placeholders.
     */
    private static Logger logger = Logger.getLogger("Recovery",
            "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    
    /**
     * createFailedEventsFromResultSet reads rows by position in this order: 1 PIID, 2 COMPLETED, 3
     * STATE, 4 TEMPLATE_NAME, 5 STARTER, 6 APPLICATION_NAME, 7 STARTED. Reordering or inserting a
     * column shifts every getter there. DISTINCT gives one row for an instance that is joined to
     * several matching activities.
     */
    public static final String SELECT_ALL = "DISTINCT PROCESS_INSTANCE.PIID, PROCESS_INSTANCE.COMPLETED, PROCESS_INSTANCE.STATE, PROCESS_INSTANCE.TEMPLATE_NAME"+
                                            ",PROCESS_INSTANCE.STARTER,PROCESS_TEMPLATE.APPLICATION_NAME,PROCESS_INSTANCE.STARTED";
    /**
     * Combined filter for the single non-administrator query: process state 5 or 6, or any
     * activity of the instance in state 13. WHERE_ALL_PI and WHERE_ALL_AI are its two halves,
     * which administrators run as separate queries, so the three constants have to change
     * together.
     */
    public static final String WHERE_ALL = "PROCESS_INSTANCE.STATE IN (5,6) OR ACTIVITY.STATE IN (13)" ;
    
    public static final String WHERE_ALL_PI = "PROCESS_INSTANCE.STATE IN (5,6)" ;
    
    public static final String WHERE_ALL_AI = "ACTIVITY.STATE IN (13)" ;
    
    /**
     * Newest completion first, so when a page size caps the rows, the most recently completed
     * matches are the ones kept.
     */
    public static final String ORDER_ALL = "PROCESS_INSTANCE.COMPLETED DESC" ;
    
    /**
     * Counts distinct instance ids, so within one query an instance with several matching
     * activities counts once. Administrator totals add a process-state count and an activity-state
     * count, so an instance that matches both is counted in each.
     */
    public static final String SELECT_FOR_COUNT = " COUNT(DISTINCT PROCESS_INSTANCE.PIID)";
    
    /**
     * Read by isVersion62, which splits it into node, server or cluster names, and by
     * BPCTargetLocator to set the deployment target on every event built here.
     */
    private String bpcJNDIName;
    /**
     * All queries and actions go through this engine handle. Only the constructor sets it.
     */
    private BusinessFlowManager bfm = null;

    /**
     * Both values are stored as given, with no null check. A null bfm shows up only when a method
     * first uses it; the list and count methods catch that inside their try block and log it as a
     * failed query.
     */
    public BPCExtensionUtil(String _bpcJNDIName, BusinessFlowManager _bfm) {
        this.bpcJNDIName = _bpcJNDIName;
        this.bfm = _bfm;
    }

    /**
     * getting a count of failed BPC instances for a given target.
     * 
     * @return total failed count of BPC events in a given target.
     */
    public long getFailedEventCountInTarget() {
        final String methodName = "getFailedEventCountInTarget()";
        logger.entering(className, methodName);
        // Starts at 0, which is also the result for an unsupported container or a query that
        // throws before any count is read.
        int number = 0;
        try {
            // isVersion62 queries admin MBeans on each call. When it reports false the method
            // returns 0 without touching bfm.
            if (!isVersion62(bpcJNDIName)) {
                logger.exiting(className, methodName, Integer.valueOf(number));
                return (long) number;
            }
            
            String selectClause = SELECT_FOR_COUNT;
            QueryResultSet rs = null;
            QueryResultSet rs1 = null;
            // Administrators get two plain count queries whose totals are added. For example, 3
            // instances in state 5 or 6 plus 2 instances with an activity in state 13 gives 5,
            // even if one instance is in both sets.
            if (this.bfm.isBusinessProcessAdministrator()) {
                rs =this.bfm.query(selectClause,WHERE_ALL_PI,null,null,null,null);
                rs1 =this.bfm.query(selectClause,WHERE_ALL_AI,null,null,null,null);
                // A count query yields one row holding the count in column 1. The if only guards
                // an empty result, which leaves the sum as it was.
                if (rs.next()) {
                    number = rs.getInteger(1);
                }
                if (rs1.next()) {
                    number += rs1.getInteger(1);
                }
                logger.logp(Level.FINEST, className, methodName,
                        "The count is : {0}",
                        Long.valueOf(number));
            }else{
                // Other callers run one count over the OR filter with "  [UPIA]  " appended to the
                // select clause. Because DISTINCT applies across the whole OR, an instance that
                // matches both halves counts once here, unlike the administrator sum.
                rs =this.bfm.query(selectClause+"  [UPIA]  ",WHERE_ALL,null,null,null,null);
                if (rs.next()) {
                    number = rs.getInteger(1);
                    logger.logp(Level.FINEST, className, methodName,
                            "The count is : {0}",
                            Long.valueOf(number));
                }
            }
        } catch (Exception e) {
            // A failure is logged with the exception and JNDI name and is not rethrown, so callers
            // cannot tell an error from zero. If the second result fails while being read, the
            // count already taken from the first query is returned.
            logger.logp(Level.WARNING, className, methodName,
                    "WBIRecovery.BPC.CountFailed", new Object[] { e,
                            this.bpcJNDIName });
        }
        logger.exiting(className, methodName, Long.valueOf(number));
        // The int count is widened to long only here.
        return (long) number;
    }

    /**
     * getting details of all failed BPC instances for a given target.
     * 
     * @param pagesize
     *            page size
     * @return a List of FailedEvent objects including the detail info of each
     *         failed BPC instance.
     */
    public List getALLBPCEventsInTarget(final int pagesize) {
        logger.entering(className, "getALLBPCEventsInTarget", Integer.valueOf(pagesize));
        // A new list is returned on every path, including version mismatch and query failure, so
        // callers get an empty list rather than null.
        List list = new ArrayList();
        try {

            if (!isVersion62(bpcJNDIName)) {
                logger.exiting(className, "getALLBPCEventsInTarget()", list);
                return list;
            }
            
            String selectClause = SELECT_ALL;

            String orderClause = ORDER_ALL;
            Integer threshHold = null;
            // A page size of 0 means no limit, and null is passed as the threshold. Any other
            // value, including a negative one, is passed through as the threshold unchanged.
            if (pagesize != 0) {
                threshHold = Integer.valueOf(pagesize);
            }
            logger.logp(Level.FINEST, className, "getALLBPCEventsInTarget",
                    "The selectClause is : {0}", selectClause);
            logger.logp(Level.FINEST, className, "getALLBPCEventsInTarget",
                    "The orderClause is : {0}", orderClause);
            logger.logp(Level.FINEST, className, "getALLBPCEventsInTarget",
                    "The threshHold is : {0}", threshHold);
            QueryResultSet rs = null;
            QueryResultSet rs1 = null;
            if (this.bfm.isBusinessProcessAdministrator()) {
                // The threshold applies to each of the two queries, so a page size of 10 can yield
                // up to 20 events. Process-state rows are added first, then activity-state rows,
                // each in ORDER_ALL order. Nothing removes an instance that appears in both
                // results.
                rs = this.bfm.query(selectClause,WHERE_ALL_PI , orderClause, null, threshHold, TimeZone
                        .getDefault());
                createFailedEventsFromResultSet(rs, list);
                rs1 = this.bfm.query(selectClause,WHERE_ALL_AI , orderClause, null, threshHold, TimeZone
                        .getDefault());
                createFailedEventsFromResultSet(rs1, list);
            }else{
                // Non-administrator path: one query over WHERE_ALL, so the threshold caps the
                // combined rows and each instance appears at most once.
                rs = this.bfm.query(selectClause+"  [UPIA]  ", WHERE_ALL, orderClause, null, threshHold, TimeZone
                        .getDefault());
                createFailedEventsFromResultSet(rs, list);
            }
        } catch (Exception e) {
            // An exception stops at the failing query but keeps the events already added, so a
            // partial list can be returned with only a warning logged.
            logger.logp(Level.WARNING, className, "getALLBPCEventsInTarget",
                    "WBIRecovery.BPC.GetFailed", new Object[] { e,
                            this.bpcJNDIName });
        }
        logger.exiting(className, "getALLBPCEventsInTarget()", list);
        return list;
    }

    /**
     * Appends one FailedEventImpl per row to list and reads columns by the positions set in
     * SELECT_ALL. rs must be non-null; callers pass bfm.query results straight in. Process state 5
     * becomes FAILED and 6 becomes TERMINATED, both stamped with COMPLETED. State 2 becomes
     * STOPPED, stamped with STARTED. A row in any other state, which the activity-state filters
     * can return, is still added but has no status or failure time.
     */
    void createFailedEventsFromResultSet(QueryResultSet rs, List list) {

            while (rs.next()) {
                // The instance OID as a string is the event's message id.
                // getEventDetailForBPCInTarget, restart and delete later take this same string as
                // piid.
                String processPIID = rs.getOID(1).toString();
                int status = rs.getInteger(3);
                String processTemplateName = rs.getString(4);
                String starter = rs.getString(5);
             String applicationName = rs.getString(6);
                FailedEventImpl fe = new FailedEventImpl();
                fe.setMsgId(processPIID);
                fe.setType("BPC");
                // Derived from the JNDI name, so every row gets the same target. It is recomputed
                // for each row.
                fe.setDeploymentTarget(BPCTargetLocator
                .getDeployMentTarget(this.bpcJNDIName));
                fe.setDestinationComponentName(processTemplateName);
                // Maps the template's application name to a module name through EventMerger, the
                // same mapping the detail view uses.
                String moduleName = getModuleName(applicationName);
                fe.setDestinationModuleName(moduleName);
                fe.setOwner(starter);
                // States 5 and 6 take their failure time from column 2, COMPLETED.
                if (status == 5) {
                    Calendar starteCalendar = rs.getTimestamp(2);
                    Date starteDate = starteCalendar.getTime();
                    fe.setFailureDateTime(starteDate);
                    fe.setStatus(FailedEvent.STATUS_FAILED);
                } else if (status == 6) {
                    Calendar starteCalendar = rs.getTimestamp(2);
                    Date starteDate = starteCalendar.getTime();
                    fe.setFailureDateTime(starteDate);
                    fe.setStatus(FailedEvent.STATUS_TERMINATED);
                } else if(status == 2){
                    // State 2 takes its time from column 7, STARTED, instead of COMPLETED.
                    fe.setStatus(FailedEvent.STATUS_STOPPED);
                    Calendar starteCalendar = rs.getTimestamp(7);
                    Date starteDate = starteCalendar.getTime();
                    fe.setFailureDateTime(starteDate);
                }
                // Added whatever the state, so the list length equals the row count.
                list.add(fe);
            }

    }

    /**
     * getting details of failed BPC instances for a given target and a period
     * of time.
     * 
     * @param begin
     *            begin time index
     * @param end
     *            end time index
     * @param pagesize
     *            page size
     * @return a List of FailedEvent objects including the detail info of each
     *         failed BPC instance.
     */
    public List getFailedEventsForTimePeriodInTarget(final long begin,
            final long end, final int pagesize) {
        logger.entering(className, "getFailedEventsForTimePeriodInTarget",
                new Object[] { Long.valueOf(begin), Long.valueOf(end),
                        Integer.valueOf(pagesize) });
        // Both bounds are formatted in the JVM default zone, the same zone passed to bfm.query, so
        // the TS literals and the query agree on zone.
        String beginTime = convertTime(begin);
        String endTime = convertTime(end);

        List list = new ArrayList();
        try {

            if (!isVersion62(bpcJNDIName)) {
                logger.exiting(className,
                        "getFailedEventsForTimePeriodInTarget()", list);
                return list;
            }

            String selectClause =SELECT_ALL ;
            // Failed and terminated instances are filtered on COMPLETED with strict comparisons,
            // so an instance completing exactly at begin or end is left out.
            String whereClause4Failed = "(PROCESS_INSTANCE.STATE IN (5,6) AND "
                    + " PROCESS_INSTANCE.COMPLETED>TS('" + beginTime + "')"
                    + "AND PROCESS_INSTANCE.COMPLETED < TS('" + endTime + "'))";

            // The activity-state half is filtered on STARTED, not COMPLETED, so these instances
            // are chosen by when they began.
            String whereClause4Stopped = "(ACTIVITY.STATE IN (13) AND "
                    + "PROCESS_INSTANCE.STARTED>TS('" + beginTime + "')"
                    + "AND PROCESS_INSTANCE.STARTED < TS('" + endTime + "'))";

            // Each half carries its own parentheses, so the OR joins two complete conditions and
            // neither time range leaks into the other.
            String whereClause = whereClause4Failed + " OR " + whereClause4Stopped;

            String orderClause = ORDER_ALL;
            Integer threshHold = null;
            if (pagesize != 0) {
                threshHold = Integer.valueOf(pagesize);
            }
            logger.logp(Level.FINEST, className,
                    "getFailedEventsForTimePeriodInTarget",
                    "The selectClause is : {0}", selectClause);
            logger.logp(Level.FINEST, className,
                    "getFailedEventsForTimePeriodInTarget",
                    "The whereClause is : {0}", whereClause);
            logger.logp(Level.FINEST, className,
                    "getFailedEventsForTimePeriodInTarget",
                    "The orderClause is : {0}", orderClause);
            logger.logp(Level.FINEST, className,
                    "getFailedEventsForTimePeriodInTarget",
                    "The threshHold is : {0}", threshHold);
            QueryResultSet rs = null;
            QueryResultSet rs1 = null;
            if (this.bfm.isBusinessProcessAdministrator()) {
                // Administrators run each half on its own with its own threshold, and the two
                // results are appended in that order.
                rs = this.bfm.query(selectClause, whereClause4Failed,
                        orderClause, null, threshHold, TimeZone.getDefault());
                createFailedEventsFromResultSet(rs, list);
                rs1 = this.bfm.query(selectClause, whereClause4Stopped,
                        orderClause, null, threshHold, TimeZone.getDefault());
                createFailedEventsFromResultSet(rs1, list);
            }else{
                // Other callers run the OR of both halves as one query with "  [UPIA]  " appended
                // to the select clause.
                rs = this.bfm.query(selectClause+"  [UPIA]  ", whereClause,
                        orderClause, null, threshHold, TimeZone.getDefault());
                createFailedEventsFromResultSet(rs, list);
            }
        } catch (Exception e) {
            logger.logp(Level.WARNING, className,
                    "getFailedEventsForTimePeriodInTarget",
                    "WBIRecovery.BPC.GetFailed", new Object[] { e,
                            this.bpcJNDIName });
        }
        logger.exiting(className, "getFailedEventsForTimePeriodInTarget()",
                list);
        return list;
    }

    /**
     * getting details of failed BPC instances for a given destination.
     * 
     * @param destModuleName
     *            destination module name
     * @param destComponentName
     *            destination component name
     * @param destMethodName
     *            destination method name
     * @param pagesize
     *            page size
     * @return a List of FailedEvent objects including the detail info of each
     *         failed BPC instance.
     */
    public List getFailedEventsForDestination(final String destModuleName,
            final String destComponentName, final String destMethodName,
            final int pagesize) {

        logger.entering(className, "getFailedEventsForDestination",
                new Object[] { destModuleName, destComponentName,
                        destMethodName, Integer.valueOf(pagesize) });
        List list = new ArrayList();
        // This check sits outside the try, which is fine because isVersion62 catches its own
        // exceptions.
        if (!isVersion62(bpcJNDIName)) {
            logger.exiting(className, "getFailedEventsForDestination()", list);
            return list;
        }
        // toWildcard turns null or "" into "%" and each '*' into '%', so "Order*" becomes "Order%"
        // for use with LIKE.
        String destModuleName1 = toWildcard(destModuleName);
        // Quotes are doubled so the name stays inside the SQL literal.
        String destComponentName1 = toWildcard(destComponentName).replace("'", "''");
        // Goes through the same wildcard mapping, and the result must be exactly "%" below.
        String destMethodName1 = toWildcard(destMethodName);
        logger.logp(Level.FINEST, className, "getFailedEventsForDestination",
                "the destModuleName is: {0}", destModuleName1);
        logger.logp(Level.FINEST, className, "getFailedEventsForDestination",
                "the destComponentName is: {0}", destComponentName1);
        logger.logp(Level.FINEST, className, "getFailedEventsForDestination",
                "the destMethodName is: {0}", destMethodName1);
        // Only an unrestricted method name gets past here: null, "", "*" and "%" all become "%". A
        // name such as "submit" stays "submit" and returns the empty list.
        if (!destMethodName1.equals(new String(new char[] { '%' }))) {
            logger.exiting(className, "getFailedEventsForDestination()", list);
            return list;
        }

        // Looked up only when the module is restricted. The names it returns feed the
        // PROCESS_TEMPLATE.APPLICATION_NAME equality test built by getWhereClause.
        List appNameList = new ArrayList();
        if (destModuleName1.length() != 0
                && !destModuleName1.equals(new String(new char[] { '%' }))) {
            appNameList = FailedEventMessageUtil
                    .getApplicationNameList(destModuleName1);
        }

        try {
            String selectClause = SELECT_ALL ;
            String whereClause = "";
            // Four cases: module and component both restricted, component only, module only, or
            // neither, which leaves whereClause "". A restricted module whose lookup finds no
            // application names returns the empty list, because no template could match.
            if (!destModuleName1.equals("%") && !destComponentName1.equals("%")) {
                if(appNameList.size()==0){
                    logger.exiting(className, "getFailedEventsForDestination()",list);
                    return list;
                }else
                    whereClause = "AND PROCESS_INSTANCE.TEMPLATE_NAME like '" + destComponentName1 + "'" + getWhereClause(appNameList);
            } else if (destModuleName1.equals("%") && !destComponentName1.equals("%")) {
                // Module is "%", so only the template name is filtered. For example, component
                // "Order*" adds "AND PROCESS_INSTANCE.TEMPLATE_NAME like 'Order%'".
                whereClause = "AND PROCESS_INSTANCE.TEMPLATE_NAME like '" + destComponentName1 + "'";
            } else if (!destModuleName1.equals("%") && destComponentName1.equals("%")){
                if(appNameList.size()==0){
                    logger.exiting(className, "getFailedEventsForDestination()",list);
                    return list;
                }else
                    whereClause = getWhereClause(appNameList);
            }

            // The page size rule here matches the other list methods: 0 means no threshold.
            String orderClause =ORDER_ALL;
            Integer threshHold = null;
            if (pagesize != 0) {
                threshHold = Integer.valueOf(pagesize);
            }
            logger.logp(Level.FINEST, className,
                    "getFailedEventsForDestination",
                    "The selectClause is : {0}", selectClause);
            logger.logp(Level.FINEST, className,
                    "getFailedEventsForDestination",
                    "The whereClause is : {0}", whereClause);
            logger.logp(Level.FINEST, className,
                    "getFailedEventsForDestination",
                    "The orderClause is : {0}", orderClause);
            logger.logp(Level.FINEST, className,
                    "getFailedEventsForDestination",
                    "The threshHold is : {0}", threshHold);
            
            QueryResultSet rs = null;
            QueryResultSet rs1 = null;
            if (this.bfm.isBusinessProcessAdministrator()) {
                // Each fragment starts with "AND" or " AND (" or is empty, so adding it after the
                // state condition gives valid text, such as "PROCESS_INSTANCE.STATE IN (5,6) AND
                // PROCESS_INSTANCE.TEMPLATE_NAME like 'Order%'".
                String whereClausePI = "PROCESS_INSTANCE.STATE IN (5,6) "+whereClause;
                rs = this.bfm.query(selectClause,whereClausePI , orderClause, null, threshHold, TimeZone
                        .getDefault());
                createFailedEventsFromResultSet(rs, list);
                // The activity-state query gets the same template and application filter, so both
                // halves use the same destination.
                String whereClauseAI="ACTIVITY.STATE IN (13) "+ whereClause;
                rs1 = this.bfm.query(selectClause,whereClauseAI , orderClause, null, threshHold, TimeZone
                        .getDefault());
                createFailedEventsFromResultSet(rs1, list);
            }else{
                // The OR has to be in parentheses because AND binds more tightly than OR. Without
                // them, the template and application filter would apply only to the activity half.
                whereClause =  "(PROCESS_INSTANCE.STATE IN (5,6) OR ACTIVITY.STATE IN (13)) " + whereClause;
                rs = this.bfm.query(selectClause+"  [UPIA]  ", whereClause, orderClause, null, threshHold, TimeZone
                        .getDefault());
                createFailedEventsFromResultSet(rs, list);
            }

        } catch (Exception e) {
            logger.logp(Level.WARNING, className,
                    "getFailedEventsForDestination",
                    "WBIRecovery.BPC.GetFailed", new Object[] { e,
                            this.bpcJNDIName });
        }
        logger.exiting(className, "getFailedEventsForDestination()", list);
        return list;
    }

    /**
     * Joins the values with commas and no spaces, so [5, 13] becomes "5,13". An empty array gives
     * "". The result is placed inside an IN list.
     */
    private String toOperation(Integer[] object) {
        logger.entering(className, "toOperation()", object);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < object.length; i++) {
            sb.append(object[i]);
            if (i != object.length - 1) {
                sb.append(",");
            }
        }
        logger.exiting(className, "toOperation()", sb.toString());
        return sb.toString();
    }

    /**
     * Maps each status by its toString value: "1" to 5, "4" to 6 and "5" to 13. Integer 1 and the
     * string "1" therefore map the same way. Any other value leaves its slot null. For example,
     * {"1","5"} becomes [5, 13].
     */
    private Integer[] mapStatus(Object[] object) {
        logger.entering(className, "mapStatus()", object);
        // Map status value between BPC and FailedEvent.
        Integer[] mapstatus = new Integer[object.length];
        for (int i = 0; i < object.length; i++) {
            if (object[i].toString()
                    .equals("1")) {
                mapstatus[i] = Integer.valueOf(5);
            } else if (object[i]
                    .toString()
                    .equals("4")) {
                mapstatus[i] = Integer
                        .valueOf(6);
            } else if (object[i]
                    .toString()
                    .equals("5")) {
                mapstatus[i] = Integer
                        .valueOf(13);
            }

        }
        logger.entering(className, "mapStatus()", object.toString());
        return mapstatus;
    }

    /**
     * Builds the single combined where clause for non-administrators. It returns null to mean "run
     * nothing" in three cases: the method filter is not "%", a restricted module has no
     * application names, or an exception occurs. Every branch filters on STARTED with strict
     * bounds, including failed instances, unlike getFailedEventsForTimePeriodInTarget, which uses
     * COMPLETED for them.
     */
    String getWhereClauseSQL(final Object destModuleName,
            final Object destComponentName, final Object destMethodName,
            final Object[] event_status, final long begin, final long end,
            final int pagesize) {

        logger.entering(className, "getWhereClauseSQL", new Object[] {
                destModuleName, destComponentName, destMethodName, event_status,
                Integer.valueOf(pagesize) });
        String beginTime = convertTime(begin);
        String endTime = convertTime(end);
        // Unlike toWildcard, this keeps an empty string as "". An empty module or component is
        // therefore handled as a specific name and not as "%".
        String destModuleName4QueryFilter = toWildcard4QueryFilters(destModuleName);
        // Quotes are doubled so the name stays inside the SQL literal.
        String destComponentName4QueryFilter = toWildcard4QueryFilters(destComponentName).replace("'", "''");
        String destMethodName4QueryFilter = toWildcard4QueryFilters(destMethodName);
        logger.logp(Level.FINEST, className, "getWhereClauseSQL",
                "the destModuelName is: {0}", destModuleName4QueryFilter);
        logger.logp(Level.FINEST, className, "getWhereClauseSQL",
                "the destComponentName is: {0}", destComponentName4QueryFilter);
        logger.logp(Level.FINEST, className, "getWhereClauseSQL",
                "the destMethodName is: {0}", destMethodName4QueryFilter);
        logger.logp(Level.FINEST, className, "getWhereClauseSQL",
                "the event_status is: {0}", event_status);
        // Only "%" passes, so null, "*" or "%" is accepted, while "" and any real method name give
        // null.
        if (!destMethodName4QueryFilter.equals(new String(new char[] { '%' }))) {
            logger.exiting(className, "getWhereClauseSQL()", null);
            return null;
        }

        List appNameList = new ArrayList();
        // An empty module string skips the lookup. It then takes the restricted-module branches
        // with an empty list and returns null.
        if (destModuleName4QueryFilter.length() != 0 
                && !destModuleName4QueryFilter.equals(new String(new char[] { '%' }))) {
            appNameList = FailedEventMessageUtil
                    .getApplicationNameList(destModuleName4QueryFilter);
        }
        String whereClause = null;
        // Starts with " AND", so every branch appends it right after its last condition. Both
        // bounds are exclusive.
        String SQL4Time = " AND PROCESS_INSTANCE.STARTED >TS('" + beginTime + "')"
                          + " AND PROCESS_INSTANCE.STARTED < TS('" + endTime+ "')";        
        
        try {

            // No status filter means all three conditions: process state 5 or 6, or activity state
            // 13.
            if (event_status == null) {
                if (!destModuleName4QueryFilter.equals("%")
                        && !destComponentName4QueryFilter.equals("%")) {
                    if(appNameList.size()==0){
                        logger.exiting(className, "getWhereClauseSQL()",null);
                        return null;
                    }else
                        whereClause = "(PROCESS_INSTANCE.STATE IN (5,6) OR ACTIVITY.STATE IN (13)) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                 + destComponentName4QueryFilter + "'"
                                 + getWhereClause(appNameList)
                                 + SQL4Time;
                } else if (destModuleName4QueryFilter.equals("%")
                        && !destComponentName4QueryFilter.equals("%")) {
                    whereClause = "(PROCESS_INSTANCE.STATE IN (5,6) OR ACTIVITY.STATE IN (13)) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                            + destComponentName4QueryFilter + "'"
                            + SQL4Time;
                } else if (!destModuleName4QueryFilter.equals("%")
                        && destComponentName4QueryFilter.equals("%")){
                    if(appNameList.size()==0){
                        logger.exiting(className, "getWhereClauseSQL()",null);
                        return null;
                    }else
                        whereClause = "(PROCESS_INSTANCE.STATE IN (5,6) OR ACTIVITY.STATE IN (13))"
                                + getWhereClause(appNameList)
                                + SQL4Time;
                }else{
                           // Neither module nor component is restricted, so only the states and
                           // the time range apply.
                           whereClause =  "(PROCESS_INSTANCE.STATE IN (5,6) OR ACTIVITY.STATE IN (13))"+SQL4Time;
                       }
            } else {

                // For example, event_status {"1","5"} maps to [5, 13] and joins to "5,13", which
                // takes the mixed branch below.
                String allStatus = toOperation(mapStatus(event_status));
                // STOPPED means only stopped
                if (allStatus.equals("13")) {
                    // When the only mapped status is 13, only the activity-state condition is
                    // used, with the same destination and time filters.
                    if (!destModuleName4QueryFilter.equals("%")
                            && !destComponentName4QueryFilter.equals("%")) {
                        if(appNameList.size()==0){
                            logger.exiting(className, "getWhereClauseSQL()",null);
                            return null;
                        }else
                            whereClause = "ACTIVITY.STATE IN (13) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                    + destComponentName4QueryFilter + "'"
                                    + getWhereClause(appNameList)
                                    + SQL4Time;
                    } else if (destModuleName4QueryFilter.equals("%")
                            && !destComponentName4QueryFilter.equals("%")) {
                        whereClause = "ACTIVITY.STATE IN (13) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                + destComponentName4QueryFilter + "'"
                                + SQL4Time;
                    } else if (!destModuleName4QueryFilter.equals("%")
                            && destComponentName4QueryFilter.equals("%")){
                        if(appNameList.size()==0){
                            logger.exiting(className, "getWhereClauseSQL()",null);
                            return null;
                        }else
                            whereClause = "ACTIVITY.STATE IN (13) " +
                                    getWhereClause(appNameList)
                                    + SQL4Time;
                    }else{
                        whereClause = "ACTIVITY.STATE IN (13)"+SQL4Time; 
                    }
                } else if (allStatus.indexOf("13") >= 0
                        && !allStatus.equals("13")) {
                    // Mixed case, such as "5,13": the other states are tested against the process,
                    // "NOT IN (13)" keeps 13 from matching a process state, and the activity test
                    // is ORed in. The outer parentheses group the OR before the AND filters. The
                    // check for "13" is a substring test, and among 5, 6 and 13 only 13 contains
                    // it.
                    if (!destModuleName4QueryFilter.equals("%")
                            && !destComponentName4QueryFilter.equals("%")) {
                        if(appNameList.size()==0){
                            logger.exiting(className, "getWhereClauseSQL()",null);
                            return null;
                        }else
                            whereClause = "(( PROCESS_INSTANCE.STATE IN  ("
                                    + allStatus
                                    + ")  AND PROCESS_INSTANCE.STATE NOT IN (13)) OR ACTIVITY.STATE IN (13)) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                    + destComponentName4QueryFilter + "'"
                                    + getWhereClause(appNameList)
                                    + SQL4Time;
                    } else if (destModuleName4QueryFilter.equals("%")
                            && !destComponentName4QueryFilter.equals("%")) {
                        whereClause = " ((PROCESS_INSTANCE.STATE IN  ("
                                + allStatus
                                + ")  AND PROCESS_INSTANCE.STATE NOT IN (13)) OR ACTIVITY.STATE IN (13)) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                + destComponentName4QueryFilter + "'"
                                + SQL4Time;
                    } else if (!destModuleName4QueryFilter.equals("%")
                            && destComponentName4QueryFilter.equals("%")){
                        if(appNameList.size()==0){
                            logger.exiting(className, "getWhereClauseSQL()",null);
                            return null;
                        }else
                            whereClause = " ((PROCESS_INSTANCE.STATE IN  ("
                                + allStatus
                                + ")  AND PROCESS_INSTANCE.STATE NOT IN (13)) OR ACTIVITY.STATE IN (13)) "
                                + getWhereClause(appNameList) 
                                + SQL4Time;
                    }else {
                           whereClause = "(( PROCESS_INSTANCE.STATE IN  ("
                                    + allStatus
                                    + ")  AND PROCESS_INSTANCE.STATE NOT IN (13)) OR ACTIVITY.STATE IN (13)) "
                                    + SQL4Time;
                    }
                } else if (!destModuleName4QueryFilter.equals("%")
                        && !destComponentName4QueryFilter.equals("%")) {
                    // No 13 in the list, so only process states are tested, such as "5,6" for
                    // {"1","4"}, with no activity condition.
                    if(appNameList.size()==0){
                        logger.exiting(className, "getWhereClauseSQL()",null);
                        return null;
                    }else
                        whereClause = " PROCESS_INSTANCE.STATE IN  ("
                                + allStatus
                                + ") AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                + destComponentName4QueryFilter + "'" 
                                + getWhereClause(appNameList)
                                + SQL4Time;
                } else if (destModuleName4QueryFilter.equals("%")
                        && !destComponentName4QueryFilter.equals("%")) {
                    whereClause = " PROCESS_INSTANCE.STATE IN  ("
                            + allStatus
                            + ") AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                            + destComponentName4QueryFilter + "'"
                            + SQL4Time;
                } else if (!destModuleName4QueryFilter.equals("%")
                        && destComponentName4QueryFilter.equals("%")){
                    if(appNameList.size()==0){
                        logger.exiting(className, "getWhereClauseSQL()",null);
                        return null;
                    }else
                         whereClause = " PROCESS_INSTANCE.STATE IN  ("
                                + allStatus
                                + ") "
                                + getWhereClause(appNameList)
                                + SQL4Time;
                } else {
                            // With neither module nor component restricted, the filter is just the
                            // mapped process states and the time range.
                            whereClause = " PROCESS_INSTANCE.STATE IN  ("  + allStatus + ") "+SQL4Time;

                 }
            }            

            logger.exiting(className, "getWhereClauseSQL()", whereClause);
            return whereClause;
        } catch (Exception e) {
            // An exception is logged without rethrowing and gives null, the same as "query
            // nothing".
            logger.logp(Level.WARNING, className, "getWhereClauseSQL",
                    "WBIRecovery.BPC.WhereClauseFailure", new Object[] { e });
        }
        return null;
    }
    
    
    /**
     * Process-only clause for administrators; its partner getWhereClauseSQLForActivityInstance
     * supplies the activity half. It has the same inputs, null rules and time filter as
     * getWhereClauseSQL. A status list of only 13 gives null, so no process query runs. A mixed
     * list keeps only its process-state part.
     */
    String getWhereClauseSQLForProcessInstance(
            final Object destModuleName, final Object destComponentName,
            final Object destMethodName, final Object[] event_status,
            final long begin, final long end, final int pagesize) {

        logger.entering(className, "getWhereClauseSQL", new Object[] {
                destModuleName, destComponentName, destMethodName, event_status,
                Integer.valueOf(pagesize) });
        String beginTime = convertTime(begin);
        String endTime = convertTime(end);
        String destModuleName4QueryFilter = toWildcard4QueryFilters(destModuleName);
        // Quotes are doubled so the name stays inside the SQL literal.
        String destComponentName4QueryFilter = toWildcard4QueryFilters(destComponentName).replace("'", "''");
        String destMethodName4QueryFilter = toWildcard4QueryFilters(destMethodName);
        logger.logp(Level.FINEST, className, "getWhereClauseSQL",
                "the destModuelName is: {0}", destModuleName4QueryFilter);
        logger.logp(Level.FINEST, className, "getWhereClauseSQL",
                "the destComponentName is: {0}", destComponentName4QueryFilter);
        logger.logp(Level.FINEST, className, "getWhereClauseSQL",
                "the destMethodName is: {0}", destMethodName4QueryFilter);
        logger.logp(Level.FINEST, className, "getWhereClauseSQL",
                "the event_status is: {0}", event_status);
        if (!destMethodName4QueryFilter.equals(new String(new char[] { '%' }))) {
            logger.exiting(className, "getWhereClauseSQL()", null);
            return null;
        }

        List appNameList = new ArrayList();
        if (destModuleName4QueryFilter.length() != 0 
                && !destModuleName4QueryFilter.equals(new String(new char[] { '%' }))) {
            appNameList = FailedEventMessageUtil
                    .getApplicationNameList(destModuleName4QueryFilter);
        }
        String whereClause = null;
        String SQL4Time = " AND PROCESS_INSTANCE.STARTED >TS('" + beginTime + "')"
                          + " AND PROCESS_INSTANCE.STARTED < TS('" + endTime+ "')";        
        
        try {

            // With no status filter it uses process states 5 and 6. A restricted module with no
            // application names gives null, as in getWhereClauseSQL.
            if (event_status == null) {
                if (!destModuleName4QueryFilter.equals("%")
                        && !destComponentName4QueryFilter.equals("%")) {
                    if(appNameList.size()==0){
                        logger.exiting(className, "getWhereClauseSQL()",null);
                        return null;
                    }else
                        whereClause = "PROCESS_INSTANCE.STATE IN (5,6) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                 + destComponentName4QueryFilter + "'"
                                 + getWhereClause(appNameList)
                                 + SQL4Time;
                } else if (destModuleName4QueryFilter.equals("%")
                        && !destComponentName4QueryFilter.equals("%")) {
                    whereClause = "PROCESS_INSTANCE.STATE IN (5,6) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                            + destComponentName4QueryFilter + "'"
                            + SQL4Time;
                } else if (!destModuleName4QueryFilter.equals("%")
                        && destComponentName4QueryFilter.equals("%")){
                    if(appNameList.size()==0){
                        logger.exiting(className, "getWhereClauseSQL()",null);
                        return null;
                    }else
                        whereClause = "PROCESS_INSTANCE.STATE IN (5,6)"
                                + getWhereClause(appNameList)
                                + SQL4Time;
                }else{
                           // With no restriction, this is WHERE_ALL_PI plus the time range.
                           whereClause =  WHERE_ALL_PI+SQL4Time;
                       }
            } else {

                String allStatus = toOperation(mapStatus(event_status));
                // STOPPED means only stopped
                if (allStatus.equals("13")) {
                    // Only 13 was asked for, and it is an activity state, so this half returns
                    // null and the caller skips the process query. This return skips the exiting
                    // trace.
                    return null;

                } else if (allStatus.indexOf("13") >= 0
                        && !allStatus.equals("13")) {
                    // Mixed list, such as "5,13": it keeps "( PROCESS_INSTANCE.STATE IN (5,13) AND
                    // PROCESS_INSTANCE.STATE NOT IN (13))". The activity half is left to the
                    // activity method.
                    if (!destModuleName4QueryFilter.equals("%")
                            && !destComponentName4QueryFilter.equals("%")) {
                        if(appNameList.size()==0){
                            logger.exiting(className, "getWhereClauseSQL()",null);
                            return null;
                        }else
                            whereClause = "( PROCESS_INSTANCE.STATE IN  ("
                                    + allStatus
                                    + ")  AND PROCESS_INSTANCE.STATE NOT IN (13)) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                    + destComponentName4QueryFilter + "'"
                                    + getWhereClause(appNameList)
                                    + SQL4Time;
                    } else if (destModuleName4QueryFilter.equals("%")
                            && !destComponentName4QueryFilter.equals("%")) {
                        whereClause = " (PROCESS_INSTANCE.STATE IN  ("
                                + allStatus
                                + ")  AND PROCESS_INSTANCE.STATE NOT IN (13)) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                + destComponentName4QueryFilter + "'"
                                + SQL4Time;
                    } else if (!destModuleName4QueryFilter.equals("%")
                            && destComponentName4QueryFilter.equals("%")){
                        if(appNameList.size()==0){
                            logger.exiting(className, "getWhereClauseSQL()",null);
                            return null;
                        }else
                            whereClause = " (PROCESS_INSTANCE.STATE IN  ("
                                + allStatus
                                + ")  AND PROCESS_INSTANCE.STATE NOT IN (13)) "
                                + getWhereClause(appNameList) 
                                + SQL4Time;
                    }else {
                           whereClause = "( PROCESS_INSTANCE.STATE IN  ("
                                    + allStatus
                                    + ")  AND PROCESS_INSTANCE.STATE NOT IN (13)) "
                                    + SQL4Time;
                    }
                } else if (!destModuleName4QueryFilter.equals("%")
                        && !destComponentName4QueryFilter.equals("%")) {
                    // A list without 13 is used whole as process states with the destination
                    // filters.
                    if(appNameList.size()==0){
                        logger.exiting(className, "getWhereClauseSQL()",null);
                        return null;
                    }else
                        whereClause = " PROCESS_INSTANCE.STATE IN  ("
                                + allStatus
                                + ") AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                + destComponentName4QueryFilter + "'" 
                                + getWhereClause(appNameList)
                                + SQL4Time;
                } else if (destModuleName4QueryFilter.equals("%")
                        && !destComponentName4QueryFilter.equals("%")) {
                    whereClause = " PROCESS_INSTANCE.STATE IN  ("
                            + allStatus
                            + ") AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                            + destComponentName4QueryFilter + "'"
                            + SQL4Time;
                } else if (!destModuleName4QueryFilter.equals("%")
                        && destComponentName4QueryFilter.equals("%")){
                    if(appNameList.size()==0){
                        logger.exiting(className, "getWhereClauseSQL()",null);
                        return null;
                    }else
                         whereClause = " PROCESS_INSTANCE.STATE IN  ("
                                + allStatus
                                + ") "
                                + getWhereClause(appNameList)
                                + SQL4Time;
                } else {
                            whereClause = " PROCESS_INSTANCE.STATE IN  ("  + allStatus + ") "+SQL4Time;

                 }
            }            

            // The caller passes a non-null result to bfm.query without the "  [UPIA]  " suffix.
            logger.exiting(className, "getWhereClauseSQL()", whereClause);
            return whereClause;
        } catch (Exception e) {
            logger.logp(Level.WARNING, className, "getWhereClauseSQL",
                    "WBIRecovery.BPC.WhereClauseFailure", new Object[] { e });
        }
        return null;
    }
    

    /**
     * Activity-only clause for administrators. With no status filter, or any list that maps to
     * include 13, it gives "ACTIVITY.STATE IN (13)" with the destination and time filters. A list
     * without 13 gives null, so no activity query runs. The method-name and application-name rules
     * match getWhereClauseSQL.
     */
    String getWhereClauseSQLForActivityInstance(
            final Object destModuleName, final Object destComponentName,
            final Object destMethodName, final Object[] event_status,
            final long begin, final long end, final int pagesize) {

        logger.entering(className, "getWhereClauseSQL", new Object[] {
                destModuleName, destComponentName, destMethodName, event_status,
                Integer.valueOf(pagesize) });
        String beginTime = convertTime(begin);
        String endTime = convertTime(end);
        String destModuleName4QueryFilter = toWildcard4QueryFilters(destModuleName);
        // Quotes are doubled so the name stays inside the SQL literal.
        String destComponentName4QueryFilter = toWildcard4QueryFilters(destComponentName).replace("'", "''");
        String destMethodName4QueryFilter = toWildcard4QueryFilters(destMethodName);
        logger.logp(Level.FINEST, className, "getWhereClauseSQL",
                "the destModuelName is: {0}", destModuleName4QueryFilter);
        logger.logp(Level.FINEST, className, "getWhereClauseSQL",
                "the destComponentName is: {0}", destComponentName4QueryFilter);
        logger.logp(Level.FINEST, className, "getWhereClauseSQL",
                "the destMethodName is: {0}", destMethodName4QueryFilter);
        logger.logp(Level.FINEST, className, "getWhereClauseSQL",
                "the event_status is: {0}", event_status);
        if (!destMethodName4QueryFilter.equals(new String(new char[] { '%' }))) {
            logger.exiting(className, "getWhereClauseSQL()", null);
            return null;
        }

        List appNameList = new ArrayList();
        if (destModuleName4QueryFilter.length() != 0 
                && !destModuleName4QueryFilter.equals(new String(new char[] { '%' }))) {
            appNameList = FailedEventMessageUtil
                    .getApplicationNameList(destModuleName4QueryFilter);
        }
        String whereClause = null;
        String SQL4Time = " AND PROCESS_INSTANCE.STARTED >TS('" + beginTime + "')"
                          + " AND PROCESS_INSTANCE.STARTED < TS('" + endTime+ "')";        
        
        try {

            // With no status filter the activity half is always included, next to process states 5
            // and 6 from the process method.
            if (event_status == null) {
                if (!destModuleName4QueryFilter.equals("%")
                        && !destComponentName4QueryFilter.equals("%")) {
                    if(appNameList.size()==0){
                        logger.exiting(className, "getWhereClauseSQL()",null);
                        return null;
                    }else
                        whereClause = "ACTIVITY.STATE IN (13) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                 + destComponentName4QueryFilter + "'"
                                 + getWhereClause(appNameList)
                                 + SQL4Time;
                } else if (destModuleName4QueryFilter.equals("%")
                        && !destComponentName4QueryFilter.equals("%")) {
                    whereClause = "ACTIVITY.STATE IN (13) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                            + destComponentName4QueryFilter + "'"
                            + SQL4Time;
                } else if (!destModuleName4QueryFilter.equals("%")
                        && destComponentName4QueryFilter.equals("%")){
                    if(appNameList.size()==0){
                        logger.exiting(className, "getWhereClauseSQL()",null);
                        return null;
                    }else
                        whereClause = "ACTIVITY.STATE IN (13)"
                                + getWhereClause(appNameList)
                                + SQL4Time;
                }else{
                           // With no restriction, this is WHERE_ALL_AI plus the time range.
                           whereClause =  WHERE_ALL_AI+SQL4Time;
                       }
            } else {

                // Only the presence of 13 matters here. Other mapped states are handled by the
                // process method.
                String allStatus = toOperation(mapStatus(event_status));
                // STOPPED means only stopped
                if (allStatus.equals("13")) {
                    if (!destModuleName4QueryFilter.equals("%")
                            && !destComponentName4QueryFilter.equals("%")) {
                        if(appNameList.size()==0){
                            logger.exiting(className, "getWhereClauseSQL()",null);
                            return null;
                        }else
                            whereClause = "ACTIVITY.STATE IN (13) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                    + destComponentName4QueryFilter + "'"
                                    + getWhereClause(appNameList)
                                    + SQL4Time;
                    } else if (destModuleName4QueryFilter.equals("%")
                            && !destComponentName4QueryFilter.equals("%")) {
                        whereClause = "ACTIVITY.STATE IN (13) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                + destComponentName4QueryFilter + "'"
                                + SQL4Time;
                    } else if (!destModuleName4QueryFilter.equals("%")
                            && destComponentName4QueryFilter.equals("%")){
                        if(appNameList.size()==0){
                            logger.exiting(className, "getWhereClauseSQL()",null);
                            return null;
                        }else
                            whereClause = "ACTIVITY.STATE IN (13) "
                                    + getWhereClause(appNameList) 
                                    + SQL4Time;
                    }else {
                           whereClause = "ACTIVITY.STATE IN (13)"+SQL4Time;
                    }
                } else if (allStatus.indexOf("13") >= 0
                        && !allStatus.equals("13")) {
                    // Mixed list: the clause is the same as for 13 alone, because only activity
                    // state 13 belongs to this half.
                    if (!destModuleName4QueryFilter.equals("%")
                            && !destComponentName4QueryFilter.equals("%")) {
                        if(appNameList.size()==0){
                            logger.exiting(className, "getWhereClauseSQL()",null);
                            return null;
                        }else
                            whereClause = "ACTIVITY.STATE IN (13) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                                    + destComponentName4QueryFilter + "'"
                                    + getWhereClause(appNameList)
                                    + SQL4Time;
                    } else if (destModuleName4QueryFilter.equals("%")
                            && !destComponentName4QueryFilter.equals("%")) {
                        whereClause = "ACTIVITY.STATE IN (13) AND PROCESS_INSTANCE.TEMPLATE_NAME like '"
                            + destComponentName4QueryFilter + "'"
                            + SQL4Time;
                    } else if (!destModuleName4QueryFilter.equals("%")
                            && destComponentName4QueryFilter.equals("%")){
                        if(appNameList.size()==0){
                            logger.exiting(className, "getWhereClauseSQL()",null);
                            return null;
                        }else
                            whereClause = "ACTIVITY.STATE IN (13) "
                                + getWhereClause(appNameList) 
                                + SQL4Time;
                    }else {
                           whereClause = "ACTIVITY.STATE IN (13) "
                                    + SQL4Time;
                    }
                } else {
                    // No 13 requested, so there is no activity query. This return also skips the
                    // exiting trace.
                    return null;
                }
            }     

            logger.exiting(className, "getWhereClauseSQL()", whereClause);
            return whereClause;
        } catch (Exception e) {
            logger.logp(Level.WARNING, className, "getWhereClauseSQL",
                    "WBIRecovery.BPC.WhereClauseFailure", new Object[] { e });
        }
        return null;
    }

    
    
    
    /**
     * getting a list of instances from BPC 6.2 by query filters.
     * 
     * @param destModuleName
     *            destination module name
     * @param destComponentName
     *            destination component name
     * @param destMethodName
     *            destination method name
     * @param event_status
     *            event status
     * @param begin
     *            begin time index
     * @param end
     *            end time index
     * @param pagesize
     *            page size
     * @return List of failed events from BPC 6.2
     */
    public List getFailedEventsForQueryFilters(final Object destModuleName,
            final Object destComponentName, final Object destMethodName,
            final Object[] event_status, final long begin, final long end,
            final int pagesize) {
        logger.entering(className, "getFailedEventsForQueryFilters",
                new Object[] { destModuleName, destComponentName,
                        destMethodName, event_status, Integer.valueOf(pagesize) });
        // The list is typed to FailedEventImpl, and createFailedEventsFromResultSet fills it
        // through its raw List parameter.
        List<FailedEventImpl> list = new ArrayList<FailedEventImpl>();
        try {
            if (!isVersion62(bpcJNDIName)) {
                logger.exiting(className, "getFailedEventsForQueryFilters()",
                        list);
                return list;
            }

            String orderClause = ORDER_ALL;
            Integer threshHold = null;
            if (pagesize != 0) {
                threshHold = Integer.valueOf(pagesize);
            }
            logger.logp(Level.FINEST, className,
                    "getFailedEventsForQueryFilters",
                    "The selectClause is : {0}", SELECT_ALL);
            logger.logp(Level.FINEST, className,
                    "getFailedEventsForQueryFilters", "The orderClause is : {0}",
                    orderClause);
            logger.logp(Level.FINEST, className, 
                    "getFailedEventsForQueryFilters", "The threshHold is : {0}",
                    threshHold);
            QueryResultSet rs = null;
            QueryResultSet rs1 = null;
            // Administrators run up to two queries, one per non-null half, each with its own
            // threshold, and the rows are appended process-first. If both halves are null, the
            // list stays empty.
            if (this.bfm.isBusinessProcessAdministrator()) {
                // Computed even when the activity half is the only one that will run; a null
                // result just skips this query.
                String whereClausePI = getWhereClauseSQLForProcessInstance(destModuleName, destComponentName,
                        destMethodName, event_status, begin, end, pagesize);
                if(whereClausePI!=null){
                    rs = this.bfm.query(SELECT_ALL, whereClausePI,
                            orderClause, null, threshHold, TimeZone
                            .getDefault());
                    createFailedEventsFromResultSet(rs, list);
                }
                // Built from the same arguments, so both halves use the same destination, status
                // and time range.
                String whereClauseAI = getWhereClauseSQLForActivityInstance(destModuleName, destComponentName,
                        destMethodName, event_status, begin, end, pagesize);
                if(whereClauseAI!=null){
                    rs1 = this.bfm.query(SELECT_ALL, whereClauseAI,
                                                orderClause, null, threshHold, TimeZone
                                                .getDefault());
                    createFailedEventsFromResultSet(rs1, list);
                 }
            } else {
                // Here the combined clause from getWhereClauseSQL is used, and a null clause
                // skips the query.
                String whereClause = getWhereClauseSQL(destModuleName, destComponentName,
                        destMethodName, event_status, begin, end, pagesize);
                if (whereClause != null) {
                    rs = this.bfm.query(SELECT_ALL+"  [UPIA]  ", whereClause, orderClause,
                            null, threshHold, TimeZone.getDefault());
                    createFailedEventsFromResultSet(rs, list);
                }
            }
        } catch (Exception e) {
            logger.logp(Level.WARNING, className,
                    "getFailedEventsForQueryFilters", "WBIRecovery.BPC.GetFailed",
                    new Object[] { e, this.bpcJNDIName });
        }
        logger.exiting(className, "getFailedEventsForQueryFilters()", list);
        return list;
    }

    /**
     * getting detail of a given BPC instance.
     * 
     * @param piid
     *            BPC instance id
     * @return detailed info of a given failed BPC instance.
     * @throws Exception
     *             if any error
     */
    public BPCEvent getEventDetailForBPCInTarget(final String piid) throws Exception {
        // Builds a BPCEvent for one instance from the engine's instance and template data, adding
        // stopped activities and input parameters. Any failure is logged at FATAL and rethrown, so
        // callers get either a complete event or an exception.
        logger.entering(className, "getEventDetailForBPCInTarget", piid);
        BPCEventImpl bpcEvent = new BPCEventImpl();
        List inputList = new ArrayList();
        try {
            // Throws if piid is unknown or not accessible, which ends the method through the catch
            // below.
            ProcessInstanceData processData = this.bfm.getProcessInstance(piid);
            bpcEvent.setMsgId(piid);
            bpcEvent.setDestinationComponentName(processData.getProcessTemplateName());
            // The template is fetched here for the module name and fetched again below for the
            // application name. Both calls use the same template id.
            String moduleName = getModuleName(this.bfm.getProcessTemplate(
                                                processData.getProcessTemplateID()).getApplicationName());
            bpcEvent.setDestinationModuleName(moduleName);

            // States 5 and 6 take the failure time from the last state change and clear the
            // stopped activity list.
            if (processData.getExecutionState() == 5) {
                bpcEvent.setFailureDateTime(processData.getLastStateChangeTime().getTime());
                bpcEvent.setStatus(FailedEvent.STATUS_FAILED);
                bpcEvent.setStoppedActivityList(null);
            } else if (processData.getExecutionState() == 6) {
                bpcEvent.setFailureDateTime(processData.getLastStateChangeTime().getTime());
                bpcEvent.setStatus(FailedEvent.STATUS_TERMINATED);
                bpcEvent.setStoppedActivityList(null);
            } else if (processData.getExecutionState() == 2) {
                // State 2 takes its time from the start time, like the list query's use of
                // STARTED, and loads the stopped activities. An error there aborts the whole
                // detail. Other states leave status and time unset.
                bpcEvent.setStatus(FailedEvent.STATUS_STOPPED);
                bpcEvent.setFailureDateTime(processData.getStartTime().getTime());
                List activities = getStoppedActivities(piid);
                bpcEvent.setStoppedActivityList(activities);
            }
            bpcEvent.setType("BPC");
            bpcEvent.setName(processData.getDisplayName());
            bpcEvent.setOwner(processData.getStarter());

            // Holds the top-level instance id as a string. The equality check on the next step
            // compares piid with this same id.
            bpcEvent.setTopLevelProcessInstanceID(processData
                    .getTopLevelProcessInstanceID().toString());
            bpcEvent.setIsTopLeverProcess(isTopLeverProcess(processData, piid));

            bpcEvent.setApplicationName(this.bfm.getProcessTemplate(
                    processData.getProcessTemplateID()).getApplicationName());
            bpcEvent.setDeploymentTarget(BPCTargetLocator.getDeployMentTarget(this.bpcJNDIName));
            // The input message wrapper is turned into parameters. A null wrapper gives an empty
            // list.
            ClientObjectWrapper objWrapper = this.bfm.getInputMessage(piid);
            inputList = wrapperToParameters(objWrapper);

        } catch (Exception e) {
            // Logged at FATAL with only the exception message, then rethrown unchanged to the
            // caller.
            logger.logp(WsLevel.FATAL, className, "getEventDetailForBPCInTarget",
                    "WBIRecovery.BPC.GetDetailFailed", e.getMessage());
            throw e;
        }
        // The input list is set only after the try succeeds. On failure the method has already
        // thrown.
        bpcEvent.setInputMessage(inputList);
        logger.exiting(className, "getEventDetailForBPCInTarget", bpcEvent);
        return bpcEvent;
    }

    /**
     * True when piid equals the string form of the instance's top-level id, meaning the instance
     * is its own top level. The comparison is exact and case-sensitive.
     */
    private boolean isTopLeverProcess(ProcessInstanceData processData,
            String piid) {
        logger.entering(className, "isTopLeverProcess", new Object[] {
                processData, piid });
        if (piid.equals(processData.getTopLevelProcessInstanceID().toString())) {
            logger.exiting(className, "isTopLeverProcess", Boolean.valueOf(true));
            return true;
        }
        logger.exiting(className, "isTopLeverProcess", Boolean.valueOf(false));
        return false;
    }

    /**
     * getting a list of stopped activities for a given BPC instance.
     * 
     * @param piid
     *            BPC instance id
     * @return a list of stopped activities inside a given BPC instance
     * @throws Exception
     *             if any error.
     */
    public List getStoppedActivities(final String piid) throws Exception {
        // Lists the activities of one instance that are in state 13 as BPCActivityImpl objects,
        // each with name, target, application, failure time and, where it can be read, input
        // parameters. Errors from the query or from the activity lookups propagate. Errors while
        // reading an input message are swallowed.
        logger.entering(className, "getStoppedActivities", piid);
        List activityList = new ArrayList();
        try {
            String selectClause = " DISTINCT ACTIVITY.AIID,ACTIVITY.STATE,ACTIVITY.PIID";
            // Quotes are doubled so the id stays inside the SQL literal.
            String whereClause = "ACTIVITY.PIID = ID('" + String.valueOf(piid).replace("'", "''") + "')" + " AND ACTIVITY.STATE IN (13)";
                                          
            String orderClause = null;
            Integer threshHold = null;
            logger.logp(Level.FINEST, className, "getStoppedActivities",
                    "The selectClause is : {0}", selectClause);
            logger.logp(Level.FINEST, className, "getStoppedActivities",
                    "The whereClause is : {0}", whereClause);
            logger.logp(Level.FINEST, className, "getStoppedActivities",
                    "The orderClause is : {0}", orderClause);
            logger.logp(Level.FINEST, className, "getStoppedActivities",
                    "The threshHold is : {0}", threshHold);
            QueryResultSet rs = this.bfm.query(selectClause, whereClause,
                    orderClause, null, threshHold, TimeZone.getDefault());
            // A null result gives an empty list and skips the exiting trace.
            if (rs == null)
                return activityList;
            while (rs.next()) {
                String aiid = rs.getOID(1).toString();
                BPCActivityImpl activityImpl = new BPCActivityImpl();
                activityImpl.setID(aiid);
                // Each attribute makes its own getActivityInstance call, so every activity costs
                // several engine round trips.
                activityImpl.setName(this.bfm.getActivityInstance(aiid).getDisplayName());
                activityImpl.setTarget(this.bpcJNDIName);
                activityImpl.setApplicationName(this.bfm
                        .getActivityInstance(aiid).getApplicationName());
                activityImpl.setFailureDataTime(this.bfm
                        .getActivityInstance(aiid).getLastStateChangeTime()
                        .getTime());
                // Added before its input message is set. The list holds the same object, so the
                // setInputMessage call below still shows in the returned list.
                activityList.add(activityImpl);

                ClientObjectWrapper wrapper = null;
                List inputList = new ArrayList();
                try {
                    // Activities of kind 42 are not asked for an input message, and their input
                    // stays null.
                    if (this.bfm.getActivityInstance(aiid).getKind() != 42) {
                        wrapper = this.bfm.getInputMessage(aiid);
                    } else {
                        wrapper = null;
                    }
                } catch (Exception e) {
                    // Any failure while reading the input is ignored, and the activity is kept
                    // with a null input message.
                    wrapper = null;
                }
                // A null input here means "not available", unlike wrapperToParameters, which
                // returns an empty list for a null wrapper.
                if (wrapper != null) {
                    inputList = wrapperToParameters(wrapper);
                    activityImpl.setInputMessage(inputList);
                } else {
                    activityImpl.setInputMessage(null);
                }
            }
        } catch (Exception e) {
            throw e;
        }
        logger.exiting(className, "getStoppedActivities", activityList);
        return activityList;
    }

    private String getModuleName(final String applicationName) {
        String moduleName = EventMerger.getModuleName(applicationName);
        return moduleName;
    }

    /**
     * Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.f…" in the JVM default zone, and the first
     * space becomes 'T', giving "yyyy-mm-ddThh:mm:ss.f…" for the TS(...) literals. Fractional
     * digits are kept as Timestamp prints them.
     */
    String convertTime(long time) {
        logger.entering(className, "convertTime", new Long(time));
        Timestamp ts = new Timestamp(time);
        String timeString = ts.toString();
        String timeStringWithT = timeString.replaceFirst(" ", "T");
        logger.exiting(className, "convertTime()", timeStringWithT);
        return timeStringWithT;
    }

    /**
     * Turns an input wrapper into FailedEventParameterImpl entries. A DataObject gives one entry
     * per property of its type, named and positioned by property order. Any other value gives one
     * entry named "arg0" at position 0.
     */
    List wrapperToParameters(final ClientObjectWrapper objWrapper)
            throws ProcessException {
        logger.entering(className, "wrapperToParameters", objWrapper);
        List parameters = new ArrayList();
        // A null wrapper gives an empty list, not null.
        if (objWrapper == null) {
            logger.exiting(className, "wrapperToParameters()", parameters);
            return parameters;
        }

        Object obj = objWrapper.getObject();

        if (obj instanceof DataObject) {
            DataObject dataObj = (DataObject) obj;
            List pro = dataObj.getType().getProperties();
            int size = pro.size();
            if (size > 0) {
                // The position is the property's index in the type, so a type with properties a
                // and b gives a at 0 and b at 1, even when a value is null.
                for (int i = 0; i < size; i++) {
                    Property property = (Property) pro.get(i);
                    Object subBO = dataObj.get(property);
                    addParameter(parameters, subBO, property.getName(), i);
                }
            }
        } else {
            // A value that is not a DataObject, including null, becomes one parameter named "arg0"
            // at position 0.
            addParameter(parameters, obj, "arg0", 0);
        }
        logger.exiting(className, "wrapperToParameters()", parameters);
        return parameters;
    }

    /**
     * Appends one parameter to parameters. Its type is the SDO type name for a DataObject,
     * "Unknown" for null, and the Java class name otherwise.
     */
    private void addParameter(final List parameters, final Object obj,
            final String name, final int position) {
        logger.entering(className, "addParameter()", new Object[] { parameters,
                obj, name, Integer.valueOf(position) });
        FailedEventParameterImpl parameter = new FailedEventParameterImpl();
        parameter.setPosition(position);
        parameter.setName(name);

        String boTypeName;
        if (obj instanceof DataObject) {
            boTypeName = ((DataObject) obj).getType().getName();
            // DataObjects are stored as a copy made by the BO copy service, so later edits to the
            // parameter value do not touch the engine's object.
            DataObject dobj = FailedEventMessageUtil.getBOCopyService().copy(
                    (DataObject) obj);
            parameter.setValue(dobj);
        } else if (null == obj) {
            // A null value keeps the parameter in place but marks its type as "Unknown".
            boTypeName = "Unknown";
            parameter.setValue(null);
        } else {
            boTypeName = obj.getClass().getName();
            // A value that is not a DataObject is stored as the same reference.
            parameter.setValue(obj);
        }
        logger.logp(Level.FINER, className, "addParameter", "bo type name: {0}",
                boTypeName);
        parameter.setType(boTypeName);
        parameters.add(parameter);
        logger.exiting(className, "addParameter()");
    }

    /**
     * Force-terminates the instance only when its state is 2. Any other state is left alone so the
     * delete can follow. Exceptions other than EngineWrongStateException reach the caller, and the
     * exiting trace is then skipped.
     */
    private void terminateProcess(String piid) throws Exception {
        logger.entering(className, "terminateProcess()", piid);
        try {
            // Reads the current state on each call, so the check reflects the engine at the time
            // of the call.
            if (bfm.getProcessInstance(piid).getExecutionState() == 2) {
                this.bfm.forceTerminate(piid);
            }
        } catch (EngineWrongStateException e) {
            // Ignored: the process is no longer in a state to be terminated.
        } catch (Exception e) {
            throw e;
        }
        logger.exiting(className, "terminateProcess");
    }

    /**
     * resumes a given failed BPC instance.
     * 
     * @param piid
     *            BPC instance id
     * @throws Exception
     *             if any error
     */
    public void restart(String piid) throws Exception {
        // Passes the instance straight to the engine's restart. Exceptions are rethrown unchanged,
        // so the exiting trace appears only on success.
        logger.entering(className, "restart()", piid);
        try {
            this.bfm.restart(piid);
        } catch (Exception e) {
            throw e;
        }
        logger.exiting(className, "restart");
    }

    /**
     * delete a given failed BPC instance.
     * 
     * @param piid
     *            BPC instance id
     * @throws Exception
     *             if any error
     */
    public void delete(String piid) throws Exception {
        logger.entering(className, "delete()", piid);
        try {
            // Terminate runs first so that an instance in state 2 is ended before it is deleted.
            // If terminate throws, the delete is not attempted.
            terminateProcess(piid);
            this.bfm.delete(piid);
        } catch (Exception e) {
            throw e;
        }
        logger.exiting(className, "delete");
    }

    /**
     * forceRetry a stopped activity instance in BPC using a given event_id.
     * 
     * @param aiid
     *            stopped activity instance id
     * @throws Exception
     *             if any error
     */
    public void forceRetry(String aiid) throws Exception {
        logger.entering(className, "forceRetry()", aiid);
        try {
            // Retries the activity without an input override, passing false as the engine's second
            // argument. Failures reach the caller.
            this.bfm.forceRetry(aiid, false);
        } catch (Exception e) {
            throw e;
        }
        logger.exiting(className, "forceRetry");
    }

    /**
     * forceRetry a stopped activity instance in BPC using a given event_id and
     * input parameters.
     * 
     * @param aiid
     *            stopped activity instance id
     * @param wrapper
     *            input parameters
     * @throws Exception
     *             if any error
     */
    public void forceRetry(String aiid, ClientObjectWrapper wrapper)
            throws Exception {
        logger.entering(className, "forceRetry()", new Object[] { aiid, wrapper });
        try {
            // Like forceRetry(aiid), but hands the given wrapper to the engine as the activity
            // input, with false as the last argument.
            this.bfm.forceRetry(aiid, wrapper, false);
        } catch (Exception e) {
            throw e;
        }
        logger.exiting(className, "forceRetry");
    }

    /**
     * True if the engine returns the instance. The listed engine, remote and EJB exceptions give
     * false, and three of them also print a stack trace. Any other runtime exception is not
     * caught.
     */
    public boolean isExistOnTarget(String piid) {
        try {
            this.bfm.getProcessInstance(piid);
            return true;
        } catch (EngineNotAuthorizedException e) {
            return false;
        } catch (EngineParameterNullException e) {
            return false;
        } catch (IdWrongTypeException e) {
            e.printStackTrace();
            return false;
        } catch (InvalidLengthException e) {
            e.printStackTrace();
            return false;
        } catch (ObjectDoesNotExistException e) {
            return false;
        } catch (UnexpectedFailureException e) {
            return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        } catch (EJBException e) {
            return false;
        }
    }

    /**
     * Same pattern for activities. The exceptions in the throws clause are not caught here and
     * reach the caller instead of giving false.
     */
    public boolean isActivityExistOnTarget(String aiid)
            throws EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException {
        try {
            this.bfm.getActivityInstance(aiid);
            return true;
        } catch (EngineNotAuthorizedException e) {
            return false;
        } catch (IdWrongTypeException e) {
            return false;
        } catch (InvalidLengthException e) {
            return false;
        } catch (ObjectDoesNotExistException e) {
            return false;
        } catch (UnexpectedFailureException e) {
            return false;
        } catch (RemoteException e) {
            return false;
        } catch (EJBException e) {
            return false;
        }
    }

    /**
     * Returns the engine state, or 0 when the lookup fails for any reason, so 0 means both
     * "unknown" and "lookup failed".
     */
    public int getProcessInstanceStatus(final String piid) {
        int status = 0;
        try {
            status = this.bfm.getProcessInstance(piid).getExecutionState();
        } catch (Exception e) {
            // Do nothing.
        }
        return status;
    }

    /**
     * Used by getFailedEventsForDestination. null and "" become "%", and otherwise every '*'
     * becomes '%', so "*Order*" becomes "%Order%".
     */
    private String toWildcard(String name) {
        logger.entering(className, "toWildcard()", name);
        if (name == null || "".equals(name)) {
            name = new String(new char[] { '%' });
        } else {
            name = name.replace('*', '%');
        }
        logger.exiting(className, "toWildcard()", name);
        return name;
    }

    /**
     * Used by the filter methods. Only null becomes "%". Other values go through toString with '*'
     * replaced, and "" stays "". The trace records use the name "toWildcard()".
     */
    private String toWildcard4QueryFilters(Object name) {
        logger.entering(className, "toWildcard()", name);
        if (name == null) {
            name = new String(new char[] { '%' });
        } else {
            name = name.toString().replace('*', '%');
        }
        logger.exiting(className, "toWildcard()", name);
        return (String) name;
    }

    /**
     * Builds " AND (PROCESS_TEMPLATE.APPLICATION_NAME = 'a' OR … )" from the non-null names, or ""
     * when there are none. For example, ["App1"] becomes " AND (PROCESS_TEMPLATE.APPLICATION_NAME
     * = 'App1' )".
     */
    String getWhereClause(List appNameList) {
        String clause = " AND (";
        for(int i=0;i<appNameList.size();i++){
            String appName = (String) appNameList.get(i);
            if(appName!=null)
                clause= clause + "PROCESS_TEMPLATE.APPLICATION_NAME = '" + appName+"'"+" OR ";
        }
        if(!clause.equals(" AND (")){
            // Dropping the last 3 characters removes "OR " from the trailing " OR " and leaves one
            // space before the closing parenthesis.
            clause = clause.substring(0,clause.length()-3)+")";
        }else{
            clause="";
        }
        return clause;
    }
    
    /**
     * getting count of a failed BPC instances by query filters.
     * 
     * @param destModuleName destination module name
     * @param destComponentName destination component name
     * @param destMethodName destination method name
     * @param event_status event status
     * @param begin begin time index
     * @param end end time index
     * @return number of failed BPC instances by query filters.
     */
    public int getFailedEventsCountForFilters(Object destModuleName,
            Object destComponentName, Object destMethodName,
            Object[] event_status, long begin, long end) {
        // Counts with the same rules as getFailedEventsForQueryFilters, with no page size. Errors
        // are logged and give the count reached so far, which may be 0.
        logger.entering(className, "getFailedEventsCountForFilters", new Object[] {
                destModuleName, destComponentName, destMethodName, event_status });
        String selectClause = SELECT_FOR_COUNT;
        int number = 0;
        try {
            
            if (!isVersion62(bpcJNDIName)) {
                logger.exiting(className, "getFailedEventsCountForFilters()", Integer.valueOf(number));
                return number;
            }
        
            logger.logp(Level.FINEST, className, "getFailedEventsCountForFilters",
                    "The selectClause is : {0}", selectClause);
            String whereClause = null;
            // Page size 0 is passed, but it only appears in trace output in the clause builders.
            whereClause = getWhereClauseSQLForProcessInstance(destModuleName, destComponentName,
                                                        destMethodName, event_status, begin, end,
                                                        0);
            
            String whereClause1 = null;
            whereClause1 = getWhereClauseSQLForActivityInstance(destModuleName, destComponentName,
                    destMethodName, event_status, begin, end,
                    0);
            // When both clauses are null there is nothing to count and 0 is returned.
            if(whereClause==null && whereClause1==null){
                return 0;
            }
            logger.logp(Level.FINEST, className, "getFailedEventsCountForFilters",
                        "The whereClause is : {0}", whereClause);
        
            QueryResultSet rs = null;
            // Non-administrators get the " [UPIA] " form of the combined count query, and
            // administrators the plain form of the process and activity counts added together.
            if (this.bfm.isBusinessProcessAdministrator()) {
                // Administrator totals add the process-half count and the activity-half count,
                // skipping any null half. For example, 4 plus 1 gives 5.
                if (whereClause != null) {
                    rs = this.bfm.query(selectClause, whereClause, null, null, null, TimeZone.getDefault());
                    if (rs.next()) {
                        number = rs.getInteger(1);
                    }
                }
                if (whereClause1 != null) {
                    rs = this.bfm.query(selectClause, whereClause1, null, null, null, TimeZone.getDefault());
                    if (rs.next()) {
                        number += rs.getInteger(1);
                    }
                }
            }else{
                // Non-administrators rebuild the combined clause. A null result leaves the count
                // at 0.
                whereClause = getWhereClauseSQL(destModuleName, destComponentName,
                        destMethodName, event_status, begin, end, 0);
                if (whereClause != null) {
                    rs = this.bfm.query(selectClause+"  [UPIA]  ", whereClause,null, null, null, TimeZone.getDefault());
                    if (rs.next()) {
                        number = rs.getInteger(1);
                    }
                }
            }
            logger.logp(Level.FINEST, className, "getFailedEventsCountForFilters",
                        "The count is : {0}", Long.valueOf(number));
        } catch (Exception e) {
            // The failure is logged with the JNDI name and not rethrown, so a partial count is
            // returned as if it succeeded.
            logger.logp(Level.WARNING, className,
                    "getFailedEventsCountForFilters", "WBIRecovery.BPC.GetFailed",
                    new Object[] { e, this.bpcJNDIName });
        }
        logger.exiting(className, "getFailedEventsCountForFilters",
                Integer.valueOf(number));
        return number;
    }
    
    /**
     * Decides whether the target container supports the queries above. A deployment manager or
     * unmanaged process is always treated as supported. Otherwise the method reads the "version"
     * key of the first ProcessContainer MBean for the target node or server and passes it to
     * BFMHLDEventManager.isVersionfor62. Any exception gives false.
     */
    private boolean isVersion62(String jndi) {
        logger.entering(className, "isVersion62", jndi);
        boolean isVersion62 = false;
        AdminService adminService = AdminServiceFactory.getAdminService();
        String processType = adminService.getProcessType();
        String clusterName = null;
        String nodeName = null;
        String serverName = null;
        Set names = null;
        Set mbeansForVerion = null;
        try {
            // These two process types skip the JNDI parsing and the MBean query.
            if ("DeploymentManager".equals(processType)
                    || "UnManagedProcess".equals(processType)) {
                logger.logp(Level.FINER, className, "isVersion62", "It is a standalone server");
                isVersion62 = true;
            } else {
                // Target is either a node/server or cluster
                if (jndi.indexOf("clusters/") < 0) {
                    // Path segments 2 and 4 are taken as node and server, so a name shaped
                    // "a/b/N1/c/S1" gives node N1 and server S1. A shorter name throws and ends
                    // with false.
                    String[] targetList = jndi.split("/");
                    nodeName = targetList[2];
                    serverName = targetList[4];
                } else {
                    // For a name containing "clusters/", segment 2 is the cluster name.
                    clusterName = jndi.split("/")[2];
                }

                AdminClient adminClient = adminService
                        .getDeploymentManagerAdminClient();
                if (clusterName != null) {
                    // Finds the cluster manager MBean in the deployment manager and asks it for
                    // the cluster data with retrieveCluster.
                    ObjectName queryName = new ObjectName(
                            "WebSphere:*,type=ClusterMgr,process=dmgr");
                    names = adminClient.queryNames(queryName, null);
                    if (!names.isEmpty()) {
                        ObjectName clusterMgr = (ObjectName) names.iterator()
                                .next();
                        String opName = "retrieveCluster";
                        Object[] params = { clusterName };
                        String[] signature = { "java.lang.String" };
                        Object clusterObj = adminClient.invoke(clusterMgr,
                                opName, params, signature);
                        // Uses the node of the first cluster member. serverName stays null, so the
                        // later query matches any process container on that node.
                        nodeName = ((ClusterData) clusterObj).clusterMembers[0].nodeName;
                        logger.logp(Level.FINER, className, "isVersion62",
                                "The nodeName: {0} in the cluster: " + clusterName, nodeName);
                        serverName = null;
                    }
                }
                ObjectName queryNameForVerion = null;
                // The server is known only for a node/server target, so the query pattern narrows
                // by both process and node. A cluster target narrows by node only.
                if (serverName != null) {
                    logger.logp(Level.FINEST, className, "isVersion62",
                            "The node name: " + nodeName + " The server name is: " + serverName);
                    queryNameForVerion = new ObjectName("WebSphere:type=ProcessContainer,process=" + serverName + ",node=" + nodeName + ",*");
                } else {
                    logger.logp(Level.FINEST, className, "isVersion62",
                            "The node name: " + nodeName);
                    queryNameForVerion = new ObjectName("WebSphere:type=ProcessContainer,node=" + nodeName + ",*");
                }
                logger.logp(Level.FINER, className, "isVersion62",
                        "The queryNameForVersion is: {0}", queryNameForVerion);
                logger.logp(Level.FINER, className, "isVersion62",
                        "the AdminClient is: {0}", adminClient);
                mbeansForVerion = adminClient.queryNames(
                        queryNameForVerion, null);
                logger.logp(Level.FINER, className, "isVersion62",
                        "The mbeanForVersion infor: {0} : ",
                        new Object[] { mbeansForVerion });
                // An empty result leaves the flag false. When several MBeans match, only the first
                // one's version is checked.
                if (!mbeansForVerion.isEmpty()) {
                    ObjectName mbean = (ObjectName) mbeansForVerion.iterator()
                            .next();
                    logger.logp(Level.FINER, className, "isVersion62",
                            "The mbean infor: {0} : ",
                            new Object[] { mbean });
                    String version = mbean
                            .getKeyProperty("version");
                    // The version check belongs to BFMHLDEventManager. A missing "version" key
                    // gives that method null.
                    isVersion62 = BFMHLDEventManager.isVersionfor62(version);
                }
            }
        } catch (Exception e) {
            logger
                    .logp(
                            Level.FINER,
                            className,
                            "isVersion62",
                            "Encounter errors while trying to obtain deployment target",
                            e);
            // Any failure counts as unsupported, so callers return empty lists or zero rather than
            // an error.
            isVersion62 = false;
        }

        logger.exiting(className, "isVersion62", Boolean.valueOf(isVersion62));
        return isVersion62;
    }
    
}
