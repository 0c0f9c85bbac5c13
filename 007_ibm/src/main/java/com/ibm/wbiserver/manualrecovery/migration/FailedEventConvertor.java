package com.ibm.wbiserver.manualrecovery.migration;

import com.ibm.wbiserver.manualrecovery.RecoveryDataContainer;
import com.ibm.wbiserver.manualrecovery.exceptions.FailedEventDataException;
import com.ibm.wbiserver.manualrecovery.exceptions.FailedEventReadException;
import com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail;
import com.ibm.wbiserver.manualrecovery.security.WBISecurityService;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.al.ALConfigFactory;
import com.ibm.wsspi.al.ALConfiguration;
import com.ibm.wsspi.al.ALContext;
import com.ibm.wsspi.monitoring.session.MonitoringSpec;
import com.ibm.wsspi.sca.headers.security.SecurityContext;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.session.ActivityData;
import com.ibm.wsspi.session.SessionContextUtil;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * This class will get the legacy failed event messages and convert them into failed event details.
 * 
 *
 */
public class FailedEventConvertor {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT
            = "Copyright IBM Corporation 2007.";

    /** Class Name. */
   private static final String className = FailedEventConvertor.class.getName();
   
   /** Logger instance. */
    private static final Logger logger =
        Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages"); 
    /** DB connection. */
    private Connection conn = null;
    
    /** ALConfiguration for the module. */
    private ALConfiguration alconfig;
    
    /** Key for converted number of FE. */
    public static final String CONVERTEDKEY = "convertedNumber";
    
    /** Key for total number of FE. */
    public static final String TOTAlKEY = "totalNumber";
    
    /** Key for un-converted number of FE. */
    public static final String UNCONVERTEDKEY = "unConvertedNumber";
    
    /** Key for un-converted result. */
    public static final String CONVERTEDFAILKEY = "convertFailNumber"; 
    
    /** Datasource name. */
    private final String dsJndiName = "jdbc/WPSDB";
    
    /**
     * Constructor.
     * 
     */
    public FailedEventConvertor (){
        // The configuration is created once per convertor and reused for every message it
        // converts.
        this.alconfig = ALConfigFactory.create("Recovery_Client",
            "RemoteWebsphereLocator");
    }
    
    /**
     * This method will do the conversion of the legacy data into failed event details.
     * If the number is not positive, we will convert all the legacy messages, otherwise,
     * we will stop once the number of processed legacy messages reaches the given number.
     * 
     * Return an properties with key CONVERTEDFAILKEY, CONVERTEDKEY, UNCONVERTEDKEY, TOTAlKEY 
     * for the final result. 
     * 
     * @param number int
     * @return Properties result
     * @throws Exception .
     */
    public Properties convertLegacyFE(int number) throws Exception {
        String methodName = "convertLegacyFE()";
        
        logger.entering(className, methodName);
        
        int count = 0;
        int totalNumber = 0;
        int unConvertedNum = 0;
        
        Properties resultPro = new Properties();
        
        try {
            conn = getDBConnection();
        } catch (Exception e) {
            logger.logp(Level.INFO, className, methodName, "WBIRecovery.Converter.ConnectionFailed", e
                .getLocalizedMessage());
            logger.logp(Level.FINER, className, methodName, "WBIRecovery.Converter.ConnectionFailed", e);
            // A connection failure is rethrown unchanged, not wrapped like the failures below.
            throw e;
        }
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            


            // With auto-commit off, each convertFEDetail call commits or rolls back its own
            // insert. A failing message therefore leaves earlier conversions in place.
            conn.setAutoCommit(false);
            
            /**
             * 0 Find all the message ids without being converted.
             */

            ResultSet rsMsg = stmt.executeQuery("select * from failedeventMessage a where a.msgid not in (select msgid from FailedEventDetail)");
            
            // All ids are read into a list, and the result set is closed, before any row is
            // inserted. This fixes the selection, because the query's subquery reads
            // FailedEventDetail, which the loop writes to.
            ArrayList msgIDList = new ArrayList();
            String msgId = null;
            while (rsMsg.next()) {
                msgId = rsMsg.getString("MSGID");
    
                msgIDList.add(msgId);
            }
            
            totalNumber = msgIDList.size();
            logger.logp(Level.INFO, className, methodName, "WBIRecovery.Converter.TotalFE", new Integer(msgIDList
                .size()));
            rsMsg.close();
            stmt.close();
            /**
             * Change the failed events into failedEventDetails
             */
            for (int i = 0; i < msgIDList.size(); i++) {
                // A failure for one message is logged and counted but does not stop the loop
                // unless the limit is reached.
                try {
                    convertFEDetail((String) msgIDList.get(i));
                } catch (Exception e) {
                    logger.logp(Level.INFO, className, methodName, "WBIRecovery.Converter.Failure", msgIDList
                        .get(i));
                    logger.logp(Level.FINER, className, methodName,
                        "Could not convert the failed event.", e);
                    // A number of zero or less means no limit, so every selected message is tried.
                    if (number > 0) {
                        unConvertedNum = unConvertedNum + 1;
                        // The limit counts failed and converted messages together. For example,
                        // with number 5, three conversions and two failures stop the loop.
                        if ((count + unConvertedNum) >= number) {
                            break;
                        }
                    } else {
                        unConvertedNum = unConvertedNum + 1;
                    }
    
                    continue;
                }
                if (number > 0) {
                    count = count + 1;
                    // Same combined limit as in the failure branch. With number 5, five successes
                    // and no failures stop the loop after the fifth message.
                    if ((count + unConvertedNum) >= number) {
                        break;
                    }
                } else {
                    count = count + 1;
                }
            }
            msgIDList.clear();


            // Auto-commit is turned back on before the connection is closed.
            conn.setAutoCommit(true);
            conn.close();

            logger.logp(Level.INFO, className, methodName,
                "WBIRecovery.Converter.ConvertedFE", new Integer(count));

        } catch (Exception e) {
            FFDCFilter.processException(e, 
                "com.ibm.wbiserver.manualrecovery.migration.FailedEventConvertor.convertLegacyFE", 
                "143", this);
            try {
                conn.setAutoCommit(true);
            } catch (SQLException autoCommitExp) {}
            try {
                // Closing the connection also closes its statement and result set.
                conn.close();
            } catch (SQLException closeExp) {}
            // Only errors outside the per-message conversion reach here. The caller gets a plain
            // Exception carrying the original message.
            throw new Exception("TransForm exception with below reason: " + e.getMessage());
        } 
        resultPro.setProperty(CONVERTEDKEY, Integer.toString(count));
        resultPro.setProperty(CONVERTEDFAILKEY, Integer.toString(unConvertedNum));
        resultPro.setProperty(TOTAlKEY, Integer.toString(totalNumber));
        // This counts every message not converted: both failures and messages never reached
        // because of the limit. For example, total 10, count 3 and two failures give 7 here and 2
        // under CONVERTEDFAILKEY.
        resultPro.setProperty(UNCONVERTEDKEY, Integer.toString(totalNumber
            - count));
        
        logger.exiting(className, methodName);

        return resultPro;
    }

    /**
     * Get absolute expiration time.
     * 
     * @param sibusMsg SIBusMessage
     * @return expiration time
     * @throws IOException .
     * @throws ClassNotFoundException .
     */
    private long getExpirationTime(SIBusMessage sibusMsg) throws IOException,
        ClassNotFoundException {
        logger.entering(className, "getExpirationTime()", sibusMsg);
        SIBusSdoMessage siBusMessage = (SIBusSdoMessage) sibusMsg;
        long absoluetExTime = 0;
        // A missing property yields 0. A value that is not a Long fails with ClassCastException.
        Long aExTime = (Long) siBusMessage.getUserProperty("com.ibm.wbiserver.manualrecovery.expirationTimeInMiniSec");
        if (aExTime != null) {
            absoluetExTime = aExTime.longValue();
        }

        logger.exiting(className, "getExpirationTime", new Long(absoluetExTime));

        return absoluetExTime;
    }

    /**
     * Insert the failed event detail converted from legacy data into database.
     * 
     * @param fed FailedEventDetail
     * @throws SQLException .
     */
    private void insertFEDetail(FailedEventDetail fed) throws SQLException {
        logger.entering(className, "insertFEDetail()", fed);
        // The expiration time must be set, as convertFEDetail always does before calling this.
        long absoluetExTime = fed.getExpirationTime().getTime();
        PreparedStatement pstmt = null;

        String upsq = "insert into FailedEventDetail "
                + "(MsgId,Message,Parameters,ExceptionDetail,ApplicationName,"
                + "CEITraceControl,ExpirationTime,WrapperType,"
                + "UserIdentity) values (?,?,?,?,?,?,?,?,?)";
        // No commit happens here; the caller commits or rolls back.
        conn.setAutoCommit(false);

        pstmt = conn.prepareStatement(upsq);
        try {
            pstmt.setString(1, fed.getMsgId());
            // Message, parameters and exception detail must all be non-null arrays, since their
            // lengths are read.
            pstmt.setBinaryStream(2, new ByteArrayInputStream(fed.getMessage()), 
                fed.getMessage().length);
            pstmt.setBinaryStream(3, new ByteArrayInputStream(fed.getParameters()), 
                fed.getParameters().length);
            pstmt.setBinaryStream(4, new ByteArrayInputStream(fed.getExceptionDetail()), 
                fed.getExceptionDetail().length);
            pstmt.setString(5, fed.getApplicationName());
            pstmt.setString(6, fed.getCEITraceControl());
            pstmt.setTimestamp(7, new Timestamp(absoluetExTime));
            pstmt.setBoolean(8, fed.isWrapperType());

            pstmt.setString(9, fed.getUserIdentity());

            pstmt.execute();
        } finally {
            pstmt.close();
        }
        logger.exiting(className, "insertFEDetail()");
    }

    /**
     * Get CEI trace control.
     * 
     * @param sibusMsg SIBusMessage
     * @return CEI trace control
     * @throws Exception
     */
    private String getCEITraceControl(SIBusMessage sibusMsg) throws Exception {
        logger.entering(className, "getCEITraceControl()");
        String traceLevel = null;

        Message scaMsg = FailedEventMessageUtil.getSCAMessage(sibusMsg, 
            "SCA_HEADERS_ONLY");

        ActivityData sessionData = SessionContextUtil.INSTANCE.getSessionContext(scaMsg);

        // The result is null when there is no session data or no monitoring spec.
        if (sessionData != null) {
            MonitoringSpec monitorSpec = (MonitoringSpec) 
                sessionData.getData(MonitoringSpec.KEY);

            if (monitorSpec != null) {
                traceLevel = monitorSpec.getSpec();
            }
        }

        logger.exiting(className, "getCEITraceControl()", traceLevel);
        return traceLevel;
    }

    /**
     * Get RecoveryDataContainer instance from recovery data.
     * 
     * @param destModuleName destination module name.
     * @param recoveryDataBytes recovery data in binary format.
     * @return RecoveryDataContainer instance.
     * @throws FailedEventDataException
     * @throws FailedEventReadException 
     */
    private RecoveryDataContainer getRecoveryDataContainer(String destModuleName, byte[] recoveryDataBytes) 
        throws FailedEventDataException, FailedEventReadException {
        logger.entering(className, "getRecoveryDataContainer()", new Object[]{destModuleName, recoveryDataBytes});
        String appName = FailedEventMessageUtil.getApplicationName(destModuleName);
        // This check runs before any context is set, so no unset is needed on this path.
        if (null == appName) {
            throw new FailedEventDataException("The failed event detail cannot be displayed correctly. " 
                    + "Possible reason is that the original SCA module " + destModuleName
                    + " has been uninstalled.");
        }
        
        try {
            //set the application name in ALConfiguration.
            alconfig.set("application_name", appName);
            logger.logp(Level.FINER, className, "getRecoveryDataContainer()", "ALContext.setContext");
            ALContext.setContext(alconfig);
            RecoveryDataContainer recoveryData =
                (RecoveryDataContainer) FailedEventMessageUtil.deserializeObjectCompress(recoveryDataBytes);
            return recoveryData;
        } catch (Exception e) {
            //If the exception happens, retry one time.
            ALContext.unset();
            // The one retry runs after the RAL cache is cleared, so it does not reuse what the
            // failed attempt left there.
            cleanRALCache(); //The cache has to be removed.
            
            try {
                // The retry uses the same configuration and bytes. A second failure is wrapped in
                // FailedEventReadException.
                ALContext.setContext(alconfig);
                RecoveryDataContainer recoveryData =
                    (RecoveryDataContainer) FailedEventMessageUtil.deserializeObjectCompress(recoveryDataBytes);
                return recoveryData;
            } catch (Exception e1) { //If retry fails, then throw it out.
                logger.logp(Level.FINER, className, "getRecoveryDataContainer()", 
                    "Can not deserialize recovery data.", e1);
                throw new FailedEventReadException(e1);
            }
        } finally {
            logger.logp(Level.FINER, className, "getRecoveryDataContainer()", "ALContext.unset");
            // The context is unset on every path, including success. After a failed first attempt
            // this is the second unset.
            ALContext.unset();
        }
    }
    
    /**
     * Clean RAL cache.
     */
    private void cleanRALCache() {
        logger.entering(className, "cleanRALCache()", alconfig);
        try {
            // Cleanup errors are only logged, so the retry in the caller still runs.
            ALContext.cleanRALCache(alconfig);
        } catch (Exception e) {
            logger.logp(Level.FINER, className, "cleanRALCache()", 
                "Error happened when cleaning RAL cache.", e);
        }
        logger.exiting(className, "cleanRALCache()", alconfig);
    }
    
    /**
     * get UserIdentity.
     * 
     * @param sibusMsg SIBusMessage
     * @return UserIdentity
     * @throws Exception
     */
    private String getUserIdentity(SIBusMessage sibusMsg) throws Exception {
        logger.entering(className, "getUserIdentity()", sibusMsg);
        Message scaMsg = FailedEventMessageUtil.getSCAMessage(sibusMsg,
            "SCA_HEADERS_ONLY");

        // Get userIdentity from SecurityContext header
        String userIdentity = null;
        // The user identity stays null when security is off or the message carries no
        // SecurityContext header.
        if (WBISecurityService.isSecurityEnabled()) {
            SecurityContext securityContext = (SecurityContext) scaMsg.getHeader(SecurityContext.HEADER_NAME);
            if (securityContext != null) {
                userIdentity = securityContext.getUserIdentity();
            }
        }
        logger.exiting(className, "getUserIdentity()", userIdentity);
        return userIdentity;
    }


    /**
     * Set detailed information into FailedEventDetail.
     * 
     * @param sibusMsg SIBusMessage.
     * @param fed FailedEventDetail.
     * @throws FailedEventDataException .
     * @throws FailedEventReadException .
     */
    private void setDetailInfo(SIBusMessage sibusMsg, FailedEventDetail fed) throws FailedEventDataException, 
        FailedEventReadException {
        
        logger.entering(className, "setFedetailInfo()", new Object[] {sibusMsg, fed});
        // This check runs before the context is set, so the finally block's unset is its only
        // cleanup.
        if (null == fed.getApplicationName()) {
            throw new FailedEventDataException(
            "The failed event detail cannot be displayed correctly. " 
                    + "Possible reason is that the original application " 
                    + " has been uninstalled.");
        }
        
        try {
            //set the application name in ALConfiguration.
            alconfig.set("application_name", fed.getApplicationName());
            logger.logp(Level.FINER, className, "setDetailInfo()", "ALContext.setContext");
            ALContext.setContext(alconfig);
            fed.setUserIdentity(getUserIdentity(sibusMsg));
            fed.setCEITraceControl(getCEITraceControl(sibusMsg));
            return;
        } catch (Exception e) {
            //If the exception happens, retry one time.
            ALContext.unset();
            // The same single retry as in getRecoveryDataContainer. Both the user identity and the
            // trace control are read again.
            cleanRALCache(); //The cache has to be removed.
            
            try {
                ALContext.setContext(alconfig);
                fed.setUserIdentity(getUserIdentity(sibusMsg));
                fed.setCEITraceControl(getCEITraceControl(sibusMsg));
            } catch (Exception e1) { //If retry fails, then throw it out.
                logger.logp(Level.FINER, className, "setDetailInfo()", 
                    "Can not deserialize recovery data.", e1);
                throw new FailedEventReadException(e1);
            }
        } finally {
            logger.logp(Level.FINER, className, "setDetailInfo()", "ALContext.unset");
            ALContext.unset();
            logger.exiting(className, "setDetailInfo()");
        }
    }
    
    /**
     * For a single failed event, do the following:
     * 1 Get the recovery data and read the parameters, exception details 
     * and SIBusMessage from it. 
     * 2 Get the ApplicationName from Module name and set into failed event detail.
     * 3 Create failed event detail based the above information.
     * 4 Insert the failed event detail into database. 
     * 
     * @param msgId String
     * @throws Exception .
     */
    private void convertFEDetail(String msgId) throws Exception {
        logger.entering(className, "convertFEDetai()", msgId);
        byte[] exceptionDetailsBytes = null;
        String exceptionDetails = null;

        String destModuleName = null;
        String applicationName = null;
        byte[] recoverDataBytes = null;
        FailedEventDetail feDetail = new FailedEventDetail();
        
        PreparedStatement stmtFEM = conn.prepareStatement("select a.JSERVICEMESSAGE,b.Destination_Module_Name from failedeventMessage a,failedevents b " 
            + "where a.msgid=b.msgid AND a.msgid=?");
        try {
            stmtFEM.setString(1, msgId);
            ResultSet rsFEM = stmtFEM.executeQuery();
            // If several rows match, the last one wins. If none match, both values stay null and
            // are passed on as null.
            while (rsFEM.next()) {
                recoverDataBytes = rsFEM.getBytes("JSERVICEMESSAGE");
                destModuleName = rsFEM.getString("Destination_Module_Name");
            }

            rsFEM.close();
        } finally {
            // Closing the statement also closes its result set.
            stmtFEM.close();
        }

        //In the RecoveryDataContainer in the failedeventMessage record,
        //exception details is contained if exists.
        RecoveryDataContainer recoveryData = getRecoveryDataContainer(destModuleName, recoverDataBytes);
        logger.logp(Level.FINER, className, "convertFEDetai()", 
            "RecoveryDataContainer is : {0}", recoveryData);
        
        boolean isWrapperType = false;

        exceptionDetails = recoveryData.getExceptionDetails();
        List parameters = recoveryData.getParamters();
        SIBusMessage sibusMsg = recoveryData.getSibMsg();
        isWrapperType = recoveryData.isWrapperType();
        byte[] sibMsgByte = FailedEventMessageUtil.serializeObject(sibusMsg);
        
        //Convert the parameters before serializing them.
        FailedEventMessageUtil.convertParameters(parameters);
        
        byte[] parametersBytes = FailedEventMessageUtil.serializeObject((ArrayList) parameters);
        applicationName = FailedEventMessageUtil.getApplicationName(destModuleName);
        feDetail.setApplicationName(applicationName);
        
        //If exceptionDetails is not set, then we need to check whether it is stored
        //in database or not
        if (exceptionDetails == null) {
            // 2 Get the exception detail into byte[].
            PreparedStatement stmtFE = conn.prepareStatement("select * from failedevents a where a.msgid=?");
            stmtFE.setString(1, msgId);
            ResultSet rsFE = stmtFE.executeQuery();
            if (rsFE.next()) {
                exceptionDetails = rsFE.getString("EXCEPTIONDETAILS");
            }
    
            rsFE.close();
            stmtFE.close();
        }
        
        exceptionDetailsBytes = FailedEventMessageUtil.serializeObject(exceptionDetails);
  
        // 3 Set the other detail information into FailedEventDetail.
        long absoluetExTime = getExpirationTime(sibusMsg);
        // This must follow setApplicationName above, because setDetailInfo throws when the
        // application name is null.
        setDetailInfo(sibusMsg, feDetail);
        
        // 4 Set the information into FailedEventDetail.
        feDetail.setMsgId(msgId);
        feDetail.setMessage(sibMsgByte);
        feDetail.setParameters(parametersBytes);
        feDetail.setExceptionDetail(exceptionDetailsBytes);
        // If the message had no expiration property, this is Date(0).
        feDetail.setExpirationTime(new Date(absoluetExTime));
        feDetail.setWrapperType(isWrapperType);
        

        // 5 Start to do the insert now.
        try {
            insertFEDetail(feDetail);
            // Each message is committed on its own, so a later failure cannot undo it.
            conn.commit();
        } catch (SQLException se) {
            try {
               // A rollback failure is ignored so that the original SQLException is what
               // propagates.
               conn.rollback(); 
            } catch (Exception e) {
                
            }
            throw se;
        }
       
        logger.exiting(className, "convertFEDetail()");
    }

    /**
     * Get the DB connection.
     * 
     * @return Connection
     * @throws Exception .
     */
       private Connection getDBConnection() throws Exception {
        logger.entering(className, "getDBConnection()");
        InitialContext ic = new InitialContext();
        DataSource ds =
            (DataSource) ic.lookup(dsJndiName);
        Connection conn = ds.getConnection();
        logger.exiting(className, "getDBConnection()", conn);
        return conn;
    }
}
