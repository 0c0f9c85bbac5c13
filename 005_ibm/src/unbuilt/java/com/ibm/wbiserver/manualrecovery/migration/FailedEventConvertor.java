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
 * A convertor that moves legacy failed event records, whose message has no entry in FailedEventDetail yet, into the FailedEventDetail table.
 */
public class FailedEventConvertor {

    public static final String     COPYRIGHT                 = "Copyright Example Vendor 2007.";

    /**
     * logger for debugging
     */
    private static final String    className                 = FailedEventConvertor.class.getName();

    /**
     * Message keys such as "WBIRecovery.Converter.Failure" are resolved against this logger's
     * resource bundle.
     */
    private static final Logger    logger                    = Logger.getLogger( "Recovery",
                                                                                 "com.ibm.wbiserver.recovery.RecoveryPIIMessages" );

    /**
     * database connection
     */
    private Connection             conn                      = null;

    /**
     * The ALConfiguration used to lookup the recovery service application configuration
     */
    private ALConfiguration        alconfig                  = ALConfigFactory.create( "Recovery_Client",
                                                                                     "RemoteWebsphereLocator" );

    /**
     * Map key which gets the number of failed event which have been converted successfully into the current database
     */
    public static final String     CONVERTEDKEY              = "convertedNumber";

    /**
     * Map key which gets the total number of failed events in the current database
     */
    public static final String     TOTAlKEY                  = "totalNumber";

    /**
     * Map key which gets the number of failed events which have not been converted into the current database
     */
    public static final String     UNCONVERTEDKEY            = "unConvertedNumber";

    /**
     * Map key which gets the number of failed event which have been failed to convert into the current database
     */
    public static final String     CONVERTEDFAILKEY          = "convertFailNumber";

    /**
     * JNDI name used to lookup data source
     */
    private final String           dsJndiName                = "jdbc/WPSDB";

    /**
     * The only public interface to call to convert failed event data. Limit the number of failed events that will be converted.
     * 
     * @param convertNumberLimit number of failed events that will be converted
     * @return returns a property object containing the converted number, failed number, total number and unconverted number. Refer to
     *         constants in this class for the different map keys.
     * @throws Exception
     */
    public Properties convertLegacyFE( int convertNumberLimit )
                    throws Exception {
        // Converts legacy events one at a time, committing each separately. Earlier conversions
        // therefore stay in the database when the loop stops early or a later step throws. A limit
        // of zero or less means no limit. Otherwise failures count toward the limit as well as
        // successes: with limit 10 and 3 failures, the loop stops after 7 successes.
        String methodName = "convertLegacyFE()";
        logger.entering( className, methodName );
        // convert the failed event whose message does not exist in FAILEDEVENTDETAIL
        int convertedNum = 0;
        int exceptionNumber = 0;
        int totalNumber = 0;
        Properties currentProps = new Properties();
        try {
            // Kept in the field because convertFEDetail and insertFEDetail work on this
            // connection. Each call replaces it.
            conn = getDBConnection();

        } catch ( Exception e ) {
            logger.logp( Level.INFO, className, methodName, "WBIRecovery.Converter.ConnectionFailed", e.getLocalizedMessage() );
            logger.logp( Level.FINER, className, methodName, "WBIRecovery.Converter.ConnectionFailed", e );

            // Rethrown unchanged after logging, so callers see the original lookup or connection
            // error.
            throw e;
        }

        try {
            Statement stmt = conn.createStatement();
            // With auto-commit off, each event's insert is committed or rolled back by
            // convertFEDetail.
            conn.setAutoCommit( false );
            // Only messages without a FailedEventDetail row are selected. Repeated limited runs
            // therefore work through the backlog in batches.
            ResultSet rslt = stmt.executeQuery( "select * from failedeventMessage a where a.msgid not in (select msgid from FailedEventDetail)" );
            ArrayList msgids = new ArrayList();
            // Immediately put the list into an array list; thus not
            // having more than one database query going at duplicate times.
            while ( rslt.next() ) {
                msgids.add( rslt.getString( "MSGID" ) );
            }

            // Counts every candidate, including those beyond the limit that are never attempted.
            totalNumber = msgids.size();

            logger.logp( Level.INFO, className, methodName, "WBIRecovery.Converter.TotalFE", Integer.valueOf( msgids.size() ) );

            rslt.close();// Close the First ResultSet (not needed now that we have the list)
            stmt.close();// Close the first Statement (not needed now that we have the
                            // list)

            for ( int i = 0; i < msgids.size(); i++ ) {
                try {
                    convertFEDetail( ( String ) msgids.get( i ) );
                } catch ( Exception e ) {
                    logger.logp( Level.INFO, className, methodName, "WBIRecovery.Converter.Failure", msgids.get( i ) );
                    logger.logp( Level.FINER, className, methodName, "Could not convert the failed event.", e );

                    // There was an exception for this failed event id,
                    // count the exception.
                    if ( convertNumberLimit > 0 ) {
                        exceptionNumber++;
                        if ( convertedNum + exceptionNumber >= convertNumberLimit ) {
                            break;
                        }
                    } else {
                        exceptionNumber++;
                    }
                    // A failed event is counted and skipped; it does not stop the remaining
                    // conversions.
                    continue;
                }
                if ( convertNumberLimit > 0 ) {
                    convertedNum++;
                    if ( convertedNum + exceptionNumber >= convertNumberLimit ) {
                        break;
                    }

                } else {
                    convertedNum++;
                }
            }
            msgids.clear();// Clear the entire msgids list that was previously being used by
                            // the recovery algorithm.
            conn.setAutoCommit( true );
            conn.close();
            logger.logp( Level.INFO, className, methodName, "WBIRecovery.Converter.ConvertedFE", Integer.valueOf( convertedNum ) );
        }

        catch ( Exception e ) {
            FFDCFilter.processException( e, "com.ibm.wbiserver.manualrecovery.migration.FailedEventConvertor.convertLegacyFE", "143", this );
            try {
                conn.setAutoCommit( true );
            } catch ( SQLException autoCommitExp ) {}
            try {
                // Closing the connection also closes its statement and result set.
                conn.close();
            } catch ( SQLException closeExp ) {}
            // Only the message text survives in the new exception; FFDC records the original
            // first.
            throw new Exception( "TransForm exception with below reason: " + e.getMessage() );

        }

        currentProps.setProperty( CONVERTEDKEY, Integer.toString( convertedNum ) );
        currentProps.setProperty( CONVERTEDFAILKEY, Integer.toString( exceptionNumber ) );
        currentProps.setProperty( TOTAlKEY, Integer.toString( totalNumber ) );
        // Failures count as unconverted. For example, total 20, converted 7 and failed 3 gives
        // unconverted 13.
        currentProps.setProperty( UNCONVERTEDKEY, Integer.toString( totalNumber - convertedNum ) );

        logger.exiting( className, methodName );
        return currentProps;
    }

    /**
     * Get the timestamp for when event expires. 0 means never
     * 
     * @param sibMsg the message to check
     * @return long milliseconds
     * @throws IOException unable to read the property.
     * @throws ClassNotFoundException unable to parse the property.
     */
    private long getExpirationTime( SIBusMessage sibMsg )
                    throws IOException, ClassNotFoundException {
        // Returns 0 when the property is absent. A message that is not an SIBusSdoMessage, or a
        // property that is not a Long, throws ClassCastException.
        logger.entering( className, "getExpirationTime()", sibMsg );
        SIBusSdoMessage message = ( SIBusSdoMessage ) sibMsg;
        long expirationTimeInMilli = 0;
        Long expirationLong = ( ( Long ) message.getUserProperty( "com.ibm.wbiserver.manualrecovery.expirationTimeInMiniSec" ) );

        if ( expirationLong != null ) {
            expirationTimeInMilli = expirationLong.longValue();
        }

        logger.exiting( className, "getExpirationTime", Long.valueOf( expirationTimeInMilli ) );
        return expirationTimeInMilli;
    }

    /**
     * insert FailedEvent detail information to FailedEventDetail
     * 
     * @param detail the failed event detail
     * @throws SQLException trying to push information into the database
     */
    private void insertFEDetail( FailedEventDetail detail )
                    throws SQLException {
        // Expiration time, message, parameters and exception detail must all be non-null, because
        // their time or length is read. Nothing is committed here; the caller commits or rolls
        // back.
        logger.entering( className, "insertFEDetail()", detail );
        long expirationTime = detail.getExpirationTime().getTime();
        Statement stmt = null;
        String sql = "insert into FailedEventDetail (MsgId,Message,Parameters,ExceptionDetail,ApplicationName,CEITraceControl,ExpirationTime,WrapperType,UserIdentity) values (?,?,?,?,?,?,?,?,?)";
        // Keeps the insert inside the caller's transaction even when auto-commit was switched back
        // on.
        conn.setAutoCommit( false );
        PreparedStatement psmt = conn.prepareStatement( sql );
        try {
            psmt.setString( 1, detail.getMsgId() );
            psmt.setBinaryStream( 2, new ByteArrayInputStream( detail.getMessage() ), detail.getMessage().length );
            psmt.setBinaryStream( 3, new ByteArrayInputStream( detail.getParameters() ), detail.getParameters().length );
            psmt.setBinaryStream( 4, new ByteArrayInputStream( detail.getExceptionDetail() ), detail.getExceptionDetail().length );
            psmt.setString( 5, detail.getApplicationName() );
            psmt.setString( 6, detail.getCEITraceControl() );
            // An expiration of 0 (never) is stored as the epoch timestamp, not as NULL.
            psmt.setTimestamp( 7, new Timestamp( expirationTime ) );
            psmt.setBoolean( 8, detail.isWrapperType() );
            psmt.setString( 9, detail.getUserIdentity() );
            psmt.execute();
        } finally {
            psmt.close();
        }
        logger.exiting( className, "insertFEDetail()" );

    }

    /**
     * Retrieve the CEI trace control information
     * 
     * @param message the input message to be checked
     * @return the CEI trace control information
     * @throws Exception thrown when there is a problem processing the SCA message
     */
    private String getCEITraceControl( SIBusMessage message )
                    throws Exception {
        // Returns null when the message has no session context or no monitoring spec.
        logger.entering( className, "getCEITraceControl()" );
        String ceiTraceControl = null;
        Message scaMessage = null;
        scaMessage = FailedEventMessageUtil.getSCAMessage( message, "SCA_HEADERS_ONLY" );
        ActivityData activityData = SessionContextUtil.INSTANCE.getSessionContext( scaMessage );
        if ( activityData != null ) {
            MonitoringSpec monitoringSpec = ( MonitoringSpec ) activityData.getData( MonitoringSpec.KEY );
            if ( monitoringSpec != null ) {
                ceiTraceControl = monitoringSpec.getSpec();
            }
        }
        logger.exiting( className, "getCEITraceControl()", ceiTraceControl );
        return ceiTraceControl;
    }

    /**
     * Deserialize the recovery data. This method is called with JServiceMessage column and returns RecoveryDataContainer object.
     * 
     * @param appName application name
     * @param serializedObj byte array pass from FailedEvents table
     * @return .RecoveryDataContainer object
     * @throws FailedEventDataException A failure caused by non-perfect data in the database
     * @throws FailedEventReadException A failure deserializing the data from the database
     */
    private RecoveryDataContainer getRecoveryDataContainer( String appName, byte[] serializedObj )
                    throws FailedEventDataException, FailedEventReadException {
        // Throws FailedEventDataException when appName does not resolve, before any
        // deserialization is tried.
        logger.entering( className, "getRecoveryDataContainer()", new Object[] { appName, serializedObj } );
        String realAppName = FailedEventMessageUtil.getApplicationName( appName );
        if ( null == realAppName ) {
            throw new FailedEventDataException( "The failed event detail cannot be displayed correctly. Possible reason is that the original SCA module "
                            + appName + " has been uninstalled." );
        }

        try {
            // alconfig is a shared field, so each call overwrites the application name used by the
            // next setContext.
            alconfig.set( "application_name", realAppName );

            logger.logp( Level.FINER, className, "getRecoveryDataContainer()", "ALContext.setContext" );
            ALContext.setContext( alconfig );
            return ( RecoveryDataContainer ) FailedEventMessageUtil.deserializeObjectCompress( serializedObj );

        } catch ( Exception e ) {
            // The context is unset before the cache is cleaned. The deserialization is then
            // retried once, and a second failure becomes FailedEventReadException.
            ALContext.unset();

            // Clear the application cache and retry once
            cleanRALCache();

            try {
                ALContext.setContext( alconfig );
                return ( RecoveryDataContainer ) FailedEventMessageUtil.deserializeObjectCompress( serializedObj );
            } catch ( Exception ex2 ) {
                logger.logp( Level.FINER, className, "getRecoveryDataContainer()", "Can not deserialize recovery data.", ex2 );
                throw new FailedEventReadException( ex2 );
            }

        } finally {
            logger.logp( Level.FINER, className, "getRecoveryDataContainer()", "ALContext.unset" );
            // Runs on every path, including after the successful return, so the context never
            // outlives this call.
            ALContext.unset();
        }

    }

    /**
     * Clean RAL cache.
     */
    private void cleanRALCache() {
        logger.entering( className, "cleanRALCache()", alconfig );
        // clean application cache
        try {
            // A cleaning failure is only logged; the caller still makes its single retry.
            ALContext.cleanRALCache( alconfig );
        } catch ( Exception e2 ) {
            logger.logp( Level.FINER, className, "cleanRALCache()", "Error happened when cleaning RAL cache.", e2 );
        }
        logger.exiting( className, "cleanRALCache()", alconfig );
    }

    /**
     * Get failed event user identity from SCA header context. If the security is not enabled, or no SCA security header is available, null is
     * returned.
     * 
     * @param bm the input bus message
     * @return the current user identity for the security context
     * @throws Exception
     */
    private String getUserIdentity( SIBusMessage bm )
                    throws Exception {
        logger.entering( className, "getUserIdentity()", bm );
        // The headers are parsed before the security check, so a parse failure throws even when
        // security is disabled.
        Message message = FailedEventMessageUtil.getSCAMessage( bm, "SCA_HEADERS_ONLY" );
        String userID = null;

        if ( WBISecurityService.isSecurityEnabled() ) {
            SecurityContext sc = ( ( SecurityContext ) message.getHeader( SecurityContext.HEADER_NAME ) );

            if ( sc != null ) {
                userID = sc.getUserIdentity();
            }

        }
        logger.exiting( className, "getUserIdentity()", userID );
        return userID;
    }

    /**
     * Set the user identity and CEI trace control of the failed event detail, read from the SIBus message within the context of the
     * detail's application.
     * 
     * @param msg SIBus message
     * @param fedetail userIdentity and ceiTrace information will be set in, applicationName must already be set
     * @throws FailedEventDataException A failure caused by non-perfect data in the database
     * @throws FailedEventReadException A failure deserializing the data from the database
     */
    private void setDetailInfo( SIBusMessage msg, FailedEventDetail fedetail )
                    throws FailedEventDataException, FailedEventReadException {
        logger.entering( className, "setFedetailInfo()", new Object[] { msg, fedetail } );
        // The application name must already be set; convertFEDetail sets it before calling this.
        if ( null == fedetail.getApplicationName() ) {
            throw new FailedEventDataException(
                            "The failed event detail cannot be displayed correctly. Possible reason is that the original application "
                                            + " has been uninstalled." );
        }

        try {
            alconfig.set( "application_name", fedetail.getApplicationName() );

            logger.logp( Level.FINER, className, "setDetailInfo()", "ALContext.setContext" );
            ALContext.setContext( alconfig );
            // get the userIdentity
            fedetail.setUserIdentity( getUserIdentity( msg ) );
            // get the ceiTrace
            fedetail.setCEITraceControl( getCEITraceControl( msg ) );

        } catch ( Exception e ) {

            // Same unset, clean and retry-once sequence as getRecoveryDataContainer. Both values
            // are read again on the retry, replacing anything set by the failed first attempt.
            ALContext.unset();

            // Clear the application cache and retry once
            cleanRALCache();

            try {
                ALContext.setContext( alconfig );
                fedetail.setUserIdentity( getUserIdentity( msg ) );
                fedetail.setCEITraceControl( getCEITraceControl( msg ) );
            } catch ( Exception ex2 ) {
                logger.logp( Level.FINER, className, "setDetailInfo()", "Can not deserialize recovery data.", ex2 );
                throw new FailedEventReadException( ex2 );

            }

        } finally {
            logger.logp( Level.FINER, className, "setDetailInfo()", "ALContext.unset" );
            ALContext.unset();
            // Placed in finally, so the exit is logged even when FailedEventReadException is
            // thrown.
            logger.exiting( className, "setDetailInfo()" );
        }

    }

    /**
     * Convert the failed event data for a single failed event ID
     * 
     * @param msgid failed event ID used to create the detail
     * @throws Exception is thrown if there is error converting
     */
    private void convertFEDetail( String msgid )
                    throws Exception {
        // Reads the stored message, builds a FailedEventDetail from the deserialized recovery data
        // and inserts it in a transaction of its own.
        logger.entering( className, "convertFEDetai()", msgid );
        ResultSet rslt = null;
        FailedEventDetail fedetail = null;
        byte[] jservicemsg = null;
        String destination = null;

        // SIBus Message
        SIBusMessage sibMsg = null;
        byte[] message = null;
        fedetail = new FailedEventDetail();
        PreparedStatement stmt = conn
                        .prepareStatement( "select a.JSERVICEMESSAGE,b.Destination_Module_Name from failedeventMessage a,failedevents b where a.msgid=b.msgid AND a.msgid=?" );
        try {
            stmt.setString( 1, msgid );
            rslt = stmt.executeQuery();
            // If several rows match, the last one wins. If none match, jservicemsg and destination
            // stay null.
            while ( rslt.next() ) {
                jservicemsg = rslt.getBytes( "JSERVICEMESSAGE" );
                destination = rslt.getString( "Destination_Module_Name" );
            }
            rslt.close();
        } finally {
            // Closing the statement also closes its result set.
            stmt.close();
        }
        RecoveryDataContainer rdc = getRecoveryDataContainer( destination, jservicemsg );
        logger.logp( Level.FINER, className, "convertFEDetai()", "RecoveryDataContainer is : {0}", rdc );

        int compNum = 0;
        String tmpExceptionDetails = rdc.getExceptionDetails();

        List parameterList = rdc.getParamters();
        sibMsg = rdc.getSibMsg();

        boolean isWrapper = rdc.isWrapperType();
        message = FailedEventMessageUtil.serializeObject( sibMsg );
        // Its return value is not used; parameterList is serialized only after this call.
        FailedEventMessageUtil.convertParameters( parameterList );
        // A parameter list that is not an ArrayList throws ClassCastException here.
        byte[] parameterArr = FailedEventMessageUtil.serializeObject( ( ArrayList ) parameterList );

        // Must come before setDetailInfo, which rejects a detail without an application name.
        fedetail.setApplicationName( FailedEventMessageUtil.getApplicationName( destination ) );

        // The detail stored in failedevents is used only when the recovery data carries none.
        if ( tmpExceptionDetails == null ) {
            // fall back to the exception detail stored in the failedevents table
            PreparedStatement stmt1 = conn.prepareStatement( "select * from failedevents a where a.msgid=?" );
            stmt1.setString( 1, msgid );
            ResultSet rs1 = stmt1.executeQuery();
            if ( rs1.next() ) {
                tmpExceptionDetails = rs1.getString( "EXCEPTIONDETAILS" );
            }
            rs1.close();
            stmt1.close();
        }
        byte[] exceptionDetails = FailedEventMessageUtil.serializeObject( ( String ) tmpExceptionDetails );

        long expirationTime = getExpirationTime( sibMsg );

        // Runs under the application's context, so identity and trace control are read as that
        // application.
        setDetailInfo( sibMsg, fedetail );
        fedetail.setMsgId( msgid );
        fedetail.setMessage( message );
        fedetail.setParameters( parameterArr ); // parameter should alwayse come from rdc, not db
        fedetail.setExceptionDetail( exceptionDetails );
        fedetail.setExpirationTime( new Date( expirationTime ) );
        fedetail.setWrapperType( isWrapper );
        try {
            insertFEDetail( fedetail );
            conn.commit();

        } catch ( SQLException sqlExp ) {
            try {
                // A rollback failure is ignored, so the original SQLException is the one that
                // propagates.
                conn.rollback();
            } catch ( Exception exp2 ) {}
            throw sqlExp;
        }
        logger.exiting( className, "convertFEDetail()" );
    }

    /**
     * Looks up the data source and opens a new connection on every call.
     */
    private Connection getDBConnection()
                    throws Exception {
        logger.entering( className, "getDBConnection()" );
        InitialContext ic = new InitialContext();
        DataSource ds = ( DataSource ) ic.lookup( dsJndiName );
        Connection conn = ds.getConnection();
        logger.exiting( className, "getDBConnection()", conn );
        return conn;
    }

}
