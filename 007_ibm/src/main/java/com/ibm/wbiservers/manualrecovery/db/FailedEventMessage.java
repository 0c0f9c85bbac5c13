package com.ibm.wbiservers.manualrecovery.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.ejb.FinderException;

/**
 * This is a EJB like class which maps to a unique failed event record in the
 * FailedEventMessage table of the FailedEventStoreDB.
 * 
 * This class functions like a FailedEventMessage EJB.
 *
 */
public class FailedEventMessage {

	public static final String COPYRIGHT = "Copyright Acme Software 2004, 2007.";

	String msgId;
	byte[] jServiceMessage;

	/**
	 * Must stay declared above RETRIEVE_BY_ID and DELETE: static initializers run in textual
	 * order, so a later "= null" would erase the name cached while building them.
	 */
	static String tableName = null;

    FailedEventDataSource ds = FailedEventDataSourceImpl.getInstance();	
	
    /**
     * Built when the class loads, so the schema lookup runs then; FailedEventMessageDB2zOS.init
     * later reassigns both.
     */
    static String RETRIEVE_BY_ID = "SELECT * FROM " + getTableName() + " WHERE MsgId = ?";
    static String DELETE = "DELETE FROM " + getTableName() + " WHERE MsgId = ?";

	private final static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
	
	private final static String className = FailedEventMessage.class.getName();
	
	/**
	 * Create a new, empty instance of a FailedEventMessage.
	 */
	protected FailedEventMessage() {
		
	}
	
    public byte[] getJServiceMessage() {
 		return jServiceMessage;
 	}
	
	public FailedEventMessage(String msgId, byte[] jServiceMessage)
	{		
		this.msgId = msgId;
		this.jServiceMessage = jServiceMessage;
	}
	
	/**
	 * Retrieve a specific Failed Event Message by msgId.
	 * 
	 * @param msgId message id of the failed event message
	 * @return instance of FailedEventMessage
	 * @exception FinderException if could not find a message by the specified
	 * msgId.
	 */
	public FailedEventMessage findById(String msgId) 
		throws Exception, FinderException {
        final String methodName = "findById(String)";
        logger.entering(className, methodName);

        // Obtained outside the try, so if it fails there is nothing to close.
        Connection conn = ds.getConnection();
		PreparedStatement pstmt = null;
		
		try {
        	pstmt = conn.prepareStatement(RETRIEVE_BY_ID);
        	pstmt.setString(1, msgId);
        	
        	ResultSet rs = pstmt.executeQuery();
            if ( !rs.next()) {
            	// The finally block closes it again; JDBC treats close on a closed statement as a
            	// no-op.
            	pstmt.close();
            	// FinderException is not an SQLException, so it reaches the caller unwrapped;
            	// finally still releases the connection.
            	throw new FinderException("Failed event message for " + msgId + " does not exist.");
            } 	
            
            // The result is always a base FailedEventMessage, whichever subclass ran the query.
            FailedEventMessage feMessage = new FailedEventMessage();
            
            // Columns are read by position, so under SELECT * the table must list MsgId first and
            // the message bytes second.
            feMessage.msgId = rs.getString(1);
            feMessage.jServiceMessage = rs.getBytes(2);
            
            
        	pstmt.close();
            
            logger.exiting(className, methodName);
            return feMessage;
            
            
		} catch (SQLException st) {
			throw new Exception(st);
			
		} finally {
			closeConnection(pstmt, conn);
		}
	}

	/**
	 * This method remove the record from failed event repository based on the given
	 * message id.
	 * 
	 * @param msgid - message id set in the failed event.
	 * @exception Exception - exception encountered when removing from the database.
	 */
	public void remove(String msgId) throws Exception {

		final String methodName = "remove(String)";
		logger.entering(className, methodName, msgId);

		Connection conn = ds.getConnection();
		PreparedStatement pstmt = null;
		
		try {
			pstmt = conn.prepareStatement(DELETE);
			pstmt.setString(1, msgId);
			// Zero when no row has the id; a missing id is not an error.
			int deletedRecords = pstmt.executeUpdate();
			logger.exiting(className, methodName, deletedRecords);
		} catch (SQLException rt) {
			throw new Exception(rt);
		} finally {
			closeConnection(pstmt, conn);
		}
	
	}

	/**
	 * Close database connection and PreparedStatement.
	 * 
	 * @param pstmt
	 * @param conn
	 * @throws Exception
	 */
	void closeConnection(PreparedStatement pstmt, Connection conn) throws Exception {
		
		try {
			if (pstmt != null ) {
				pstmt.close();
			}
		} finally {
			ds.closeConnection(conn);
		}
	}

	/**
	 * This method returns the table name, prefixed with the schema when the
	 * table exists in that schema.
	 *  
	 * @return String tableName
	 */
	public static String getTableName() {
		// The first result is kept for the life of the class. Schema "WBI" gives
		// "WBI.FailedEventMessage" only if isTableInSchema finds it.
		if (tableName != null) return tableName;
		
		tableName = "FailedEventMessage";

		String schema = FailedEventDBHelper.getSchemaName();
		if ((schema == null) || (schema.trim().length() == 0)) {
			return tableName;
		}

		String tmpName = schema.trim() + "." + tableName;
		boolean tableExists = FailedEventDBHelper.isTableInSchema(tmpName);
		if (tableExists) {
			tableName = tmpName;
		}
		return tableName;
	}
}
