package com.ibm.wbiserver.sequencing.lkmgr;

import com.ibm.wbiserver.commondb.util.CommonDBHelper;
import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.meta.EsLockObjectImpl;
import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sib.core.SIMessageHandle;
import com.ibm.wsspi.sib.core.SIMessageHandleRestorer;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The Lock Manager implementation.
 * 
 */
public class PersistentLockManagerBean
implements SessionBean
{
	private static final long serialVersionUID = 9176514749876872781L;
	public static final String COPYRIGHT =
    "Copyright IBM Corporation 2006, 2007.";

private static final String CLASSNAME = 
PersistentLockManagerBean.class.getName();
private static final Logger logger = LogUtil.initLogger(CLASSNAME);

private SessionContext mySessionCtx;
private DataSource mWPSDB;
private DatabaseMetaData mDBmeta;
private String db_name;

// field names in the database - these are redefined in the initMetadata
// method, and set up as class variables to allow for different
// names for different databases
private String tableName      = "PERSISTENTLOCK";
private String LOCKID         = "LOCKID";
private String SEQUENCEID     = "SEQUENCEID";
private String OWNER          = "OWNER";
private String MODULENAME     = "MODULENAME";
private String COMPNAME       = "COMPNAME";
private String METHOD         = "METHOD";
private String MSGHANDLESTRING = "MSGHANDLESTRING";

public SessionContext getSessionContext() {
  return mySessionCtx;
}

public void setSessionContext(SessionContext sc) {
  mySessionCtx = sc;
}

public void ejbCreate()
throws CreateException
{
  try {
    // Get a pointer to the database
    InitialContext context = new InitialContext();
    mWPSDB = (DataSource) context.lookup("java:comp/env/jdbc/WPSDB");

    // set up the DB specific names
    initMetadata();
    
    String schemaName = CommonDBHelper.getSchemaName(null);
    if ((schemaName != null) && (schemaName.trim().length() > 0))
    	tableName = schemaName + '.' +tableName;
    logger.logp(Level.FINEST, CLASSNAME, "ejbCreate",
    		"schema qualified tableName = "+tableName);
  } catch (NamingException ne) {
    // Couldn't find the db lookup!
    FFDCFilter.processException(
      ne,
      CLASSNAME + "." + "ejbCreate",
      "92",
      this);
    logger.logp(Level.FINEST, CLASSNAME, "ejbCreate",
      "Cannot look up DataSource", ne);
    throw new EJBException("Cannot look up DataSource");
  }
}

// Reads the database product name through a connection and initializes
// the table and column names for the different types of database
private void initMetadata()
{
  Connection con = null;
  try {
    // Oracle, SqlServer and Informix use the mixed case names
	con = getConnection();
	// The backend checks read db_name, which getConnection has just filled in, so the connection
	// has to be obtained before this test.
	if (isOracleBackend() || isSqlServerBackend() || isInformixBackend()) {
      // These databases are addressed with mixed-case column names and a lower-case table name.
      // All other backends keep the upper-case defaults set on the fields.
      SEQUENCEID = "sequenceId";
      LOCKID     = "lockId";
      OWNER      = "owner";
      MODULENAME = "moduleName";
      COMPNAME   = "compName";
      METHOD     = "method";
      MSGHANDLESTRING   = "msgHandleString";
      tableName  = "persistentlock";
    }

    logger.logp(Level.FINEST, CLASSNAME, "ejbCreate",  tableName + "(" + 
      LOCKID + "," + "(" + SEQUENCEID + "," + "(" + OWNER + "," + "(" + MODULENAME + "," +
      "(" + COMPNAME + "," + "(" + METHOD + "," + "(" + MSGHANDLESTRING + ")"            );
    
  } finally {
    // The connection was needed only to read the product name. A failure to close it is recorded
    // and ignored so bean creation still succeeds.
    if (con != null) {
      try{con.close();}
      catch (Exception ex) {
       // since were closing these, and there is nothing much to do
        FFDCFilter.processException(ex, CLASSNAME+".initMetadata", "149", this);
      }
    }
  }
}

public void ejbActivate() {}

public void ejbPassivate() {}

public void ejbRemove() {}

/* lock(int, int, String, String, String, String)
 * 
 *  Arguments
 *  ownerId         owner identifier of the request
 *  lockId          LockID for which a lock is required
 *  moduleName, componentName, operationName
 *                  target of the request
 *  msgHandleString message handle of the request
 *
 *  Stores a new entry whose sequenceId is one bigger than the maximum
 *  stored in the database for the lockId. Returns the lock object if
 *  there was no prior entry for the lockId (the lock is granted),
 *  otherwise null.
 */
public EsLockObject lock(int ownerId, int lockId, 
    String moduleName, 
    String componentName, 
    String operationName, 
    String msgHandleString)
  throws PersistentLockException
  {
  Connection con = null;
  boolean gotLock = false;
  int seqId = 0;
  logger.logp(Level.FINEST, CLASSNAME,"lock", 
    "Received a request to lock for lockId[" +lockId+"]");

  try {
    con = getConnection();
    // Get the seq id max
    setTransactionLevel(con);

    // Lock the database
    if(isOracleBackend()){
      PreparedStatement pstmtUDA = con.prepareStatement("Select * from " +
        tableName   + " WHERE " +  LOCKID  + " = ? for update of " 
        +  LOCKID); 
      pstmtUDA.setInt(1, lockId);
      pstmtUDA.executeQuery();
      pstmtUDA.close();
    }

    PreparedStatement pstmt = con.prepareStatement("Select max(" + SEQUENCEID + ") from " 
    		+  tableName + " WHERE " +LOCKID + " = ? " );
    pstmt.setInt(1, lockId);
    ResultSet rs = pstmt.executeQuery();
    if(rs.next()) {
      // MAX over no rows yields SQL NULL, which getInt reads as 0, so 0 means no entry exists for
      // the lockId. Sequence ids stored from here therefore start at 1.
      seqId= rs.getInt(1);
    }
    
    if(seqId == 0) {
      gotLock = true;
    }
    
    rs.close();
    pstmt.close();
    
    // With rows 1 and 2 already stored, max is 2, so the new request is stored as 3 and waits.
    // With no rows it is stored as 1 and granted at once.
    seqId++;

    PreparedStatement pstmtInst = con.prepareStatement("INSERT INTO " +
      tableName + " VALUES(?,?,?,?,?,?,?)");
    pstmtInst.setInt(1, lockId); // set the lockid
    pstmtInst.setInt(2, seqId);  // set the sequenceid
    pstmtInst.setInt(3, ownerId);
    pstmtInst.setString(4, moduleName);
    pstmtInst.setString(5, componentName);
    pstmtInst.setString(6, operationName);
    pstmtInst.setString(7, msgHandleString);
    int value = pstmtInst.executeUpdate();
    // A count other than 1 raises EJBException rather than PersistentLockException, and the
    // transaction is not marked for rollback on this path.
    if(value != 1){
      String excptn = "Failed to insert to database ["+lockId+"] sequenceId["+
      seqId+"]";
      logger.logp(Level.FINEST, CLASSNAME,"lock",  excptn);
      throw new EJBException(excptn);
     } else {
       logger.logp(Level.FINEST, CLASSNAME,"lock", "Created lock for lockId["+lockId+"] sequenceId[" +
         seqId+"]"); 
     }
   pstmtInst.close();
  } catch (SQLException se) {
    // Error in insert or the get the next sequence number
    FFDCFilter.processException(
      se,
      CLASSNAME + "." + operationName,
      "206",
      this);
    
    logger.logp(Level.FINEST, CLASSNAME,"lock",  
      "Failed to create primary key "+ "lockId["+lockId+"] sequenceId["+seqId+
      "] with error: " + se.getMessage());
    // Marks the container transaction for rollback so the row inserted in this call is not
    // committed along with the failure.
    mySessionCtx.setRollbackOnly();
    throw new PersistentLockException(se);  
  } finally {
      if (con != null) {
        try{con.close();}
        catch (Exception exx) {
         // since were closing these, and there is nothing much to do
          FFDCFilter.processException(exx, CLASSNAME+".lock", "210", this);
        }
      }
  }
  
  if(gotLock){
    return createLockObj(lockId,seqId,ownerId,moduleName,componentName,operationName,msgHandleString);
  }
  // A null result means the request is queued behind earlier entries. The caller receives it later
  // from unlock when its predecessor is released.
  return null;
}

/* unlock(int, int)
   * 
   *  Arguments
   *  lockId             LockID of the lock to release
   *  sequenceId         sequenceId of the entry to release
   *  
   *  Returns the next queued request for the lockId, or null if
   *  the entry was not found or nothing else is queued.
   */
public EsLockObject unlock(int lockId, int sequenceId)
{
  // Approach
  // 1. Remove SequenceId from queue.
  // 2. Get next sequenceId. If it exists return this right back
  return unlockAndGrantNext(lockId, sequenceId);
}

/**
 * The delete and the successor lookup share one connection and isolation level, so the release and
 * the lookup run in the same transaction.
 */
private EsLockObject unlockAndGrantNext(int lockId, int sequenceId)
{
  Connection con      = null;
  
  try {
     logger.logp(Level.FINEST, CLASSNAME,"unlockAndGrantNext",  
       "Received request to unlock lockId["+lockId+"] sequenceId["+ 
       sequenceId+"]");
    
    con = getConnection();

    setTransactionLevel(con);
    
    // Lock the database
    if(isOracleBackend()){
      PreparedStatement pstmtUDA = con.prepareStatement("Select * from " +
        tableName   + " WHERE " +  LOCKID  + " = ? for update of " +  LOCKID); 
      pstmtUDA.setInt(1, lockId);
      pstmtUDA.executeQuery();
      pstmtUDA.close();
    }

    PreparedStatement pstmtUDA = con.prepareStatement("Delete from " + 
      tableName + " where " + LOCKID + " = ? and " + SEQUENCEID + " = ?"); 
    pstmtUDA.setInt(1, lockId);
    pstmtUDA.setInt(2, sequenceId);
    int value = pstmtUDA.executeUpdate();
    pstmtUDA.close();
 
    // When no row was deleted, the next entry is not looked up and null is returned. A repeated
    // release of the same entry therefore hands nothing over a second time.
    if (value != 1) {
      logger.logp(Level.WARNING, CLASSNAME,"unlockAndGrantNext", 
        "delete.lock.failed",
        new Object[]{"lockId["+lockId+"] sequenceId["+sequenceId+"]"});
        return null;
    }
    logger.logp(Level.FINEST, CLASSNAME,"unlockAndGrantNext",  
      "Deleted from database LockId["+lockId+"] sequenceId["+
      sequenceId+"]");
    
    // check for the next queued item
    PreparedStatement pstmtFind = con.prepareStatement("SELECT * from " +
      tableName + " WHERE " +LOCKID + " = ? AND " +
      SEQUENCEID + " >= ? ORDER BY " + SEQUENCEID);
      
    sequenceId++; // ok since we did a remove -- will have to examine 
                      // alternate approaches
    
    pstmtFind.setInt(1, lockId);
    pstmtFind.setInt(2, sequenceId);
    ResultSet rs = pstmtFind.executeQuery();
    if (rs.next()) {
      // The successor's row is left in the table. With its predecessor gone it becomes the
      // minimum, which is what hasLock tests.
      EsLockObject lob = new EsLockObjectImpl();
      lob.setLockId(rs.getInt(LOCKID));
      lob.setSequenceId(rs.getInt(SEQUENCEID));
      lob.setOwnerId(rs.getInt(OWNER));
      lob.setModuleName(rs.getString(MODULENAME));
      lob.setCompName(rs.getString(COMPNAME));
      lob.setMethodName(rs.getString(METHOD));
      lob.setMsgHandleString(rs.getString(MSGHANDLESTRING));
      logger.logp(Level.FINEST, CLASSNAME,"unlockAndGrantNext",  
        "Found a queued request with LockId["+lockId+"] sequenceId["+lob.getSequenceId()+"]");
      rs.close();
      pstmtFind.close();
      return lob;
    } else {
        logger.logp(Level.FINEST, CLASSNAME,"unlockAndGrantNext",  
          "There are no additional queued locks for LockId["+lockId+"]");
    }
  rs.close();
  pstmtFind.close();
  } catch (SQLException sqe) {
    FFDCFilter.processException(
      sqe,
      CLASSNAME + "." + "unlockAndGrantNext",
      "314",
      this);
    // this trace will help even if it isin't business exception - atleast 
    // devs will know automatically
    logger.logp(Level.FINEST,CLASSNAME,"unlockAndGrantNext","Error in unlock and grant next", sqe);
    throw new EJBException(sqe);
  } finally {
    if (con != null) {
      try{con.close();}
      catch (Exception e) {
        FFDCFilter.processException(e, CLASSNAME+".lock", "335", this);
      }
    }
  }
  return null;
}

/*
 * hasLock(int, int)
 * 
 * Arguments lockId, sequenceId
 * 
 * Returns true if an entry exists for lockId and sequenceId and that
 * sequenceId is the smallest one stored for the lockId, so locks are
 * granted in the order the requests were made.
 */
public boolean hasLock(int lockId, int sequenceId)
{
  Connection con = null;
  try {
    logger.logp(Level.FINEST, CLASSNAME, "hasLock",
      "Received haslock query lockId["+lockId+"] sequenceId["+ sequenceId+"]");    

    con = getConnection();
    setTransactionLevel(con);

    PreparedStatement pstmt = null;

    if(isOracleBackend()){
      PreparedStatement pstmtUDA = null;
      pstmtUDA = con.prepareStatement(
        "Select * from " + tableName + " WHERE " +  LOCKID  + 
        " = ? for update of " +  LOCKID);
      pstmtUDA.setInt(1, lockId);
      pstmtUDA.executeQuery();
      pstmtUDA.close();
    }

    String lockQuery = null;

    if(isOracleBackend()){
      lockQuery = "SELECT * from " +
        tableName + " WHERE " +LOCKID + " = ? AND " +
        SEQUENCEID + " = ? ";
    } else {
        lockQuery = "SELECT * from " +
          tableName + " WHERE " +LOCKID + " = ? AND " +
          SEQUENCEID + " = ?";
    }

    pstmt = con.prepareStatement(lockQuery);

    pstmt.setInt(1, lockId);
    pstmt.setInt(2, sequenceId);

    ResultSet rs =pstmt.executeQuery();
    // An unknown entry is reported as not holding the lock rather than raising an error.
    if(!rs.next()){ 
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME,"hasLock",
          "lockId=["+lockId+"] sequenceId=["+sequenceId+"] has no prior lock table entry");
      }  
      rs.close();
      pstmt.close();
      return false;
   }
 
   PreparedStatement pstmtQueue = null;
   boolean hasLock = false;

   int minSequence = 0;
   pstmtQueue = con.prepareStatement("SELECT MIN(" + SEQUENCEID + ") from " + 
   tableName + " WHERE " + LOCKID + " = ?");
   pstmtQueue.setInt(1, lockId);
   rs = pstmtQueue.executeQuery();

   if(rs.next()){
    minSequence = rs.getInt(1);
  }

  logger.logp(Level.FINEST, CLASSNAME,"hasLock","lockId[" + lockId + "] has minimum sequenceId[" + minSequence + "]");

  rs.close();
  pstmtQueue.close();

  // Only the oldest entry holds the lock. With rows 4, 5 and 6, sequenceId 4 returns true and 5
  // returns false.
  hasLock = (minSequence == sequenceId);

  logger.logp(Level.FINEST, CLASSNAME,"hasLock", 
    "haslock query lockId["+lockId+"] sequenceId["+ sequenceId+
    "]"+"returns ["+hasLock+"]. Min sequence id is ["+minSequence+"]");
   
  return hasLock;
 } catch (SQLException ex) {
    FFDCFilter.processException(
      ex,
      CLASSNAME + "." + "hasLock",
      "412",
      this);
    // this trace will help even if it isin't business exception - atleast 
    // devs will know automatically
    logger.logp(Level.FINEST,CLASSNAME,"hasLock","SQL Error in hasLock", ex);
    throw new EJBException(ex);
  } finally {
      if (con != null) {
        try{con.close();}
        catch (Exception e) {
          FFDCFilter.processException(e, CLASSNAME+".lock", "443",this);
        }
      }
  }
 }

/* findLockOwned(String, int)
 *
 * Arguments
 * messageId: Internal message id of the unlocked message; its hash code
 * is the owner of the lock
 * lockid: the lock that the messageid wants to find
 *
 */
public EsLockObject findLockOwned(String messageId, int lockid)
{
  // The owner column holds the hash code of the message id, and different ids can share a hash.
  // Each matching row's handle is therefore restored and its system message id compared exactly
  // below.
  int queryparam = messageId.hashCode();
  Connection con = null;

  try {
    con = getConnection();
    setTransactionLevel(con);

    PreparedStatement pstmt = con.prepareStatement("SELECT * from " +
      tableName + " WHERE " +LOCKID + " = ? AND " +
      OWNER + " = ?");

    pstmt.setInt(1, lockid);
    pstmt.setInt(2, queryparam);
    ResultSet rs =pstmt.executeQuery();
    String realMessageId = null;
    EsLockObject lockObject = null;

    while(rs.next()){
      String handle = rs.getString(MSGHANDLESTRING);
      SIMessageHandle msgHandle =
        SIMessageHandleRestorer.getInstance().restoreFromString(handle);
      realMessageId = msgHandle.getSystemMessageId();
      // The first exact match is returned, or null if no row for the lockid belongs to this
      // message.
      if(realMessageId.equals(messageId)){
        lockObject = createLockObj(rs.getInt(LOCKID), rs.getInt(
          SEQUENCEID),rs.getInt(OWNER), rs.getString(MODULENAME), 
          rs.getString(COMPNAME), rs.getString(METHOD), 
          rs.getString(MSGHANDLESTRING)); break; 
       } 

      }

      rs.close();
      pstmt.close();

      return lockObject;
    } catch (SQLException ex) {

    FFDCFilter.processException(
      ex,
      CLASSNAME + "." + "findLockOwned",
      "463",
      this);
    // this trace will help even if it isin't business exception - atleast 
    // devs will know automatically
    logger.logp(Level.FINEST, CLASSNAME, "findLockOwned", 
      "Error in find owned lock ", ex);
    throw new EJBException(ex);
  } finally {
    if (con != null) {
      try{con.close();}
      catch (Exception e) {
          FFDCFilter.processException(e, CLASSNAME+".lock", "499", this);
      }
    }
  }
}


/* findAll()
 *   
 *  Arguments
 */
public Collection findAll()
{
  Collection col = null;
  Connection con = null;

  try {
    con = getConnection();
    // Rows are ordered by lockId then sequenceId, so each lock's queue appears in grant order with
    // its holder first.
    PreparedStatement pstmt = con.prepareStatement("SELECT * FROM " + tableName
    		+ " ORDER BY " + LOCKID + ", " + SEQUENCEID);
    ResultSet rs = pstmt.executeQuery();
    col = copyCollection(rs);
    rs.close();
    pstmt.close();
    return col;

  } catch (SQLException ex) {
    FFDCFilter.processException(
      ex,
      CLASSNAME + "." + "findAll",
      "494",
      this);
    logger.logp(Level.FINEST, CLASSNAME, "findAll", 
      "Failed to find rows.", ex);
    throw new EJBException(ex);
  } finally {
      if (con != null) {
        try{con.close();}
        catch (Exception e) {
          // since were closing these, and there is nothing much to do
          FFDCFilter.processException(e, CLASSNAME+".lock", "540", this);
        }
      }
  }
}

/* findInModule(String)
 *   
 *  Arguments
 *  moduleName  
 */

public Collection findInModule(String moduleName) {
  Connection con = null;
  Collection col = null;

  try {
    con = getConnection();
    PreparedStatement pstmt = con.prepareStatement("SELECT * FROM " +
      tableName + " WHERE " +MODULENAME + " = ? " + "ORDER BY " + 
      LOCKID + ", " + SEQUENCEID);

    pstmt.setString(1, moduleName);
    ResultSet rs = pstmt.executeQuery();
    col = copyCollection(rs);
    rs.close();
    pstmt.close();
    return col;
  } catch (SQLException ex) {
    FFDCFilter.processException(
      ex,
      CLASSNAME + "." + "findinModule",
      "525",
      this);
      logger.logp(Level.FINEST, CLASSNAME, "findinModule", 
        "Failed to find rows.", ex);
    throw new EJBException(ex);
  } finally {
      if (con != null) {
        try{con.close();}
        catch (Exception e) {
          // since were closing these, and there is nothing much to do
          FFDCFilter.processException(e, CLASSNAME+".lock", "581", this);
        }
      }
  }
}

/* findInComp(String, String)
 *    
 *  Arguments
 *  moduleName  
 *  compName    
 */

 public Collection findInComp(String moduleName, String compName)
 {
  Connection con = null;
  Collection col = null;

  try {
    con = getConnection();
    PreparedStatement pstmt = con.prepareStatement("SELECT * FROM " +
      tableName + " WHERE " +	MODULENAME + " = ? AND " + COMPNAME + " = ?" + 
      " ORDER BY " + LOCKID + ", " + SEQUENCEID);
    pstmt.setString(1, moduleName);
    pstmt.setString(2, compName);
    ResultSet rs = pstmt.executeQuery();
    col = copyCollection(rs);
    rs.close();
    pstmt.close();
    return col; 
 } catch (SQLException ex) {
     FFDCFilter.processException(
       ex,
       CLASSNAME + "." + "findInComp",
       "557",
       this);
    logger.logp(Level.FINEST, CLASSNAME, "findInComp", 
      "Failed to find rows.", ex);
    throw new EJBException(ex);
  } finally {
      if (con != null) {
        try{con.close();}
        catch (Exception e) {
          // since were closing these, and there is nothing much to do
          FFDCFilter.processException(e, CLASSNAME+".lock", "623", this);
        }
      }
  }
}

/* findInMethod(String, String, String)
 *      
 *  Arguments
 *  moduleName  Name of the module
 *  compName    Name of the component
 *  methodName  Name of the method
 */
public Collection findInMethod(String moduleName, String compName, 
  String methodName)
{
  Connection con = null;
  Collection col = null;
  try {
    con = getConnection();

    PreparedStatement pstmt = con.prepareStatement("SELECT * FROM " +
      tableName + " WHERE " +MODULENAME + " = ? AND " + 
      COMPNAME + " = ? AND " + METHOD + " = ? ORDER BY " + SEQUENCEID);
 
      pstmt.setString(1, moduleName);
      pstmt.setString(2, compName);
      pstmt.setString(3, methodName);
      
      ResultSet rs = pstmt.executeQuery();
      col = copyCollection(rs);
      rs.close();
      pstmt.close();
      return col;
  } catch (SQLException ex) {
    FFDCFilter.processException(
      ex,
      CLASSNAME + "." + "findInMethod",
      "591",
      this);
    logger.logp(Level.FINEST, CLASSNAME, "findInMethod", 
      "Failed to find rows.", ex);
    throw new EJBException(ex);
  } finally {
      if (con != null) {
        try{con.close();}
        catch (Exception e) {
          // since were closing these, and there is nothing much to do
          FFDCFilter.processException(e, CLASSNAME+".lock", "665", this);
        }
      }
  }
}

/* findByLockId(int lockId)
 *            
 *  Arguments
 *  lockId
 */

public Collection findByLockId(int lockId)
{
  Connection con = null;
  Collection col = null;

  try {
    con = getConnection();
    PreparedStatement pstmt = con.prepareStatement("SELECT * FROM " +
      tableName + " WHERE " + LOCKID + " = ? ORDER BY " + SEQUENCEID);
    pstmt.setInt(1, lockId);
    ResultSet rs = pstmt.executeQuery();
    col = copyCollection(rs);
    rs.close();
    pstmt.close();
    return col;
  } catch (SQLException ex) {
      FFDCFilter.processException(
        ex,
        CLASSNAME + "." + "findByLockId",
        "623",
        this);
    logger.logp(Level.FINEST, CLASSNAME, "findByLockId", 
      "Failed to find rows.", ex);
    throw new EJBException(ex);
  } finally {
      if (con != null) {
        try{con.close();}
        catch (Exception e) {
          // since were closing these, and there is nothing much to do
          FFDCFilter.processException(e, CLASSNAME+".lock", "709", this);
        }
      }
  }
}

/* deleteLocks(Collection)
 *                
 *  Arguments
 *  deleteColn  collection of EsLockObject entries to delete
 */

public void deleteLocks(Collection deleteColn) 
{
  // Each entry is deleted through deleteLock, each on its own connection. An exception stops the
  // loop at the first failing entry, and later entries are not attempted.
  for (Iterator iter = deleteColn.iterator(); iter.hasNext();) {
    EsLockObject lob = (EsLockObject) iter.next();
    deleteLock(lob.getLockId(), lob.getSequenceId());
  }
}

/* deleteLock(int, int)
 *     
 *  Arguments
 *  lockId      LockID of the entry to delete
 *  sequenceId  sequenceId of the entry to delete
 */
public void deleteLock(int lockId, int sequenceId) {
  Connection con = null;
  try {
    con = getConnection();
    PreparedStatement pstmt = con.prepareStatement("Delete from " +
      tableName + " WHERE " +
      LOCKID  + " = ? AND " + SEQUENCEID + " = ?");
    pstmt.setInt(1, lockId);
    pstmt.setInt(2, sequenceId);
    // The update count is ignored, so deleting an entry that does not exist is silent.
    pstmt.executeUpdate();
    pstmt.close();
  } catch (SQLException ex) {
      FFDCFilter.processException(
        ex,
        CLASSNAME + "." + "deleteLocks",
        "656",
        this);
    logger.logp(Level.FINEST, CLASSNAME, "deleteLocks", 
      "Failed to delete rows.", ex);
    throw new EJBException(ex);
  } finally {
      if (con != null) {
        try{con.close();}
        catch (Exception e) {
          // since were closing these, and there is nothing much to do
          FFDCFilter.processException(e, CLASSNAME+".lock", "709", this);
        }
      }
  }
}

/*
 * Deletes the entry with the smallest sequenceId for the lockid and
 * returns the work context of the next queued request, or null if
 * there is none.
 */
public WorkContext unlock(int lockid) {

  logger.entering(CLASSNAME, "unlock");
  Connection con = null;
  int sequenceId = 0;

  try {
    con = getConnection();
    // MIN over no rows reads as 0. With an empty queue the delete below matches nothing and the
    // lookup for sequenceId 1 finds nothing, giving null.
    PreparedStatement stmt = con.prepareStatement("Select min("+SEQUENCEID+") from " + tableName + " WHERE " +LOCKID+ " = ?");
    stmt.setInt(1,lockid);
     ResultSet rs = stmt.executeQuery();
     if(rs.next()){
       sequenceId = rs.getInt(1);
     }
     // deleteLock opens its own connection rather than using con, and its row count is not
     // checked.
     deleteLock(lockid,sequenceId);
     rs.close();
     stmt.close();

     PreparedStatement pstmt = con.prepareStatement("SELECT * FROM " + tableName + " WHERE " + LOCKID + " = ? AND " + SEQUENCEID + " >= ? ORDER BY " + SEQUENCEID);
	 pstmt.setInt(1, lockid);
 	 // As in unlockAndGrantNext, the first entry above the released one is handed over; releasing
 	 // 7 finds 8, or 9 when 8 was deleted.
 	 pstmt.setInt(2,sequenceId+1);
     ResultSet rst = pstmt.executeQuery();
     if(rst.next()){
    	String msghndl =  rst.getString(MSGHANDLESTRING);
    	SIMessageHandle simessagehandle = SIMessageHandleRestorer.getInstance().restoreFromString(msghndl);
    	SequencingContext sequencingContext = new SequencingContext();
    	// The application name is derived from the module name: module "Orders" gives "OrdersApp".
    	sequencingContext.setAppName(rst.getString(MODULENAME)+"App");
    	sequencingContext.setModuleName(rst.getString(MODULENAME));
    	sequencingContext.setCompName(rst.getString(COMPNAME));
    	sequencingContext.setOpName(rst.getString(METHOD));
    	sequencingContext.setLockId(rst.getInt(LOCKID));
    	sequencingContext.setOwnerId(rst.getInt(OWNER));
    	sequencingContext.setSequenceId(rst.getInt(SEQUENCEID));
    	 logger.exiting(CLASSNAME, "unlock");
    	// The successor's row stays in the table and is now the oldest entry for the lockid.
    	return new WorkContext(simessagehandle, sequencingContext);
	   }
      rst.close();
	  pstmt.close();

  } catch (SQLException ex) {
   FFDCFilter.processException(ex, CLASSNAME + "." + "unlock", "741", this);
   logger.logp(Level.FINEST, CLASSNAME, "unlock",  "Failed to delete rows.", ex);
   throw new EJBException(ex);
  }finally {
    if (con != null) {
     try{con.close();}
     catch (Exception e) {
       // since were closing these, and there is nothing much to do
         FFDCFilter.processException(e, CLASSNAME+".lock", "709", this);
     }
   }
  }
  return null;
}

// makes a copy of the ResultSet -- one drawback to this
// approach is that it reads in all the data into memory -- not
// an issue if we don't cache a lot of rows ever
private Collection copyCollection(ResultSet rs)
  throws SQLException
{
  // All rows are read into memory, and the list keeps the order of the query. An empty result
  // gives an empty list, not null.
  Collection col = new LinkedList();
  while (rs.next()) {
    col.add(createLockObj(
      rs.getInt(LOCKID),
      rs.getInt(SEQUENCEID),
      rs.getInt(OWNER),
      rs.getString(MODULENAME),
      rs.getString(COMPNAME),
      rs.getString(METHOD),
      rs.getString(MSGHANDLESTRING)
      ));
  }
  return col;
}

private EsLockObject createLockObj(int lockId, int sequenceId,  int ownerId,
  String moduleName, String compName, String method, String msgHandleString)
{
  EsLockObject lob = new EsLockObjectImpl();
  lob.setLockId(lockId);
  lob.setOwnerId(ownerId);
  lob.setCompName(compName);
  lob.setMethodName(method);
  lob.setModuleName(moduleName);
  lob.setSequenceId(sequenceId);
  lob.setMsgHandleString(msgHandleString);
  return lob;
}

private void setTransactionLevel(Connection con) throws SQLException
{
  // Oracle gets READ_COMMITTED and takes explicit FOR UPDATE row locks in lock, unlockAndGrantNext
  // and hasLock. Other databases run at REPEATABLE_READ without them.
  if (isOracleBackend()) {
    con.setTransactionIsolation(
    Connection.TRANSACTION_READ_COMMITTED);
  } else {
    con.setTransactionIsolation(
    Connection.TRANSACTION_REPEATABLE_READ);
  }
}

private boolean isOracleBackend() {
  // Only these two spellings of the product name match, case-sensitively. Any other casing is
  // treated as not Oracle; the same holds for the Informix and SQL Server checks.
  if (db_name.indexOf("ORACLE") ==-1 && db_name.indexOf("Oracle") == -1) return false;
  return true;
}

private boolean isInformixBackend(){
	  if (db_name.indexOf("Informix") ==-1 && db_name.indexOf("INFORMIX") == -1) return false;
	  return true;
	}

private boolean isSqlServerBackend() {
  if (db_name.indexOf("SQL Server") ==-1 && db_name.indexOf("SQL SERVER") == -1) return false;
  return true;
}

// each method gets its own connection - though these will be pooled.
private Connection getConnection()
  throws EJBException
{
  Connection con = null;
  try {
    con = mWPSDB.getConnection();
    // Metadata is read once per bean instance. db_name stays null until this runs, so the
    // is*Backend checks need at least one getConnection call before them or they throw
    // NullPointerException.
    if ( mDBmeta == null) {
      mDBmeta = con.getMetaData();
      db_name  = mDBmeta.getDatabaseProductName();
      logger.log(Level.FINE, "ESDatabase is "+db_name);
    }

  } catch (SQLException se) {
    FFDCFilter.processException(
      se,
      CLASSNAME + "." + "getConnection",
      "823",
      this);
    logger.logp(Level.FINE, CLASSNAME, "getConnection", 
      "Cannot get a database connection", se);
    throw new EJBException("Cannot get a database connection");
  }
  return con;
}
}
