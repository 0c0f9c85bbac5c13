/*
 * Command-line client that connects over SOAP to a WebSphere admin connector, finds an MBean of
 * type EsServiceManager and invokes one named operation on it with arguments taken from the
 * command line. main parses the options, the method name and its parameters. The constructor
 * builds the AdminClient and resolves the MBean name once, and invokeMBeanMethod forwards each
 * call through that client. A List result is printed as a table of EsLockObject rows and a String
 * result as one line. The MBean name is fixed at construction, so every later invoke targets the
 * MBean found then.
 */
package com.ibm.wbiserver.sequencing.service.management.client;

import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sib.core.SIMessageHandleRestorer;

import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * This is a client program to access the ES MBean.
 */
public class EsAdmin {

    public static final String COPYRIGHT =
        "Copyright IBM Corporation 2006, 2007.";

	// ES MBean type is "EsServiceManager"
    private final String mbeanType = "EsServiceManager";
    
    // SOAP server's host name and SOAP port
    private String serverHost;
    /**
     * The constructor always overwrites this field, and applies the same 8880 there only when the
     * port argument is null.
     */
    private String serverPort = "8880"; // default SOAP port

    private String userId = null;
    private String password = null;
    
	// AdminClient is used for accessing to the ESServiceManager MBean.
    private AdminClient adminClient = null;
		 
	/**
	 * Set once in the constructor and null when no matching MBean exists; the constructor does not
	 * fail in that case, and invokeMBeanMethod rejects the null instead.
	 */
	private final ObjectName mbean;
    

    /**
     * Constructor. Connects the admin client and looks up the ES MBean.
     * 
     * @param host the host name or host ip that this client program will 
     * connect to
     * @param port the server SOAP port number 
     * @param userId the user name, may be null
     * @param password the password, may be null
     * @throws Exception  
     */
    public EsAdmin(String host, 
    			   String port, 
    			   String userId,
    			   String password) throws Exception {
    	    
    	this.serverHost = host;
      	this.serverPort = port;
      	this.userId =  userId;
      	this.password = password;
      	
      	// if serverHost and serverPort are null, set to default values.
	    if (serverHost == null) 
	    	serverHost = "localhost";
    	if (serverPort == null) 
    		serverPort = "8880";
    	
    	// Credentials go to getAdminClient as given, so a null userId or password leaves that
    	// property unset; a ConnectorException thrown while creating the client propagates out of
    	// the constructor.
    	adminClient = getAdminClient(serverHost, 
    								 serverPort, 
    								 userId, 
    								 password);
    	
    	// Must run after the client exists, because the lookup queries the server through it.
    	mbean = findMBeanByType(adminClient, mbeanType);
    }
    
    
    /**
     * Gets the admin client 
     * @return AdminClient used to invoke ESServiceManage MBean
     * @throws ConnectorException
     */
    public AdminClient getAdminClient(String host,
    							      String port,
    								  String userId,
    								  String password) 
    			throws ConnectorException {

    	// Keys read by AdminClientFactory: connector type SOAP plus host and port, both as
    	// strings, so a non-numeric port is passed along unchecked here.
    	Properties adminClientProps = new Properties();
		adminClientProps.setProperty("type", "SOAP");
		adminClientProps.setProperty("host", host);
		adminClientProps.setProperty("port", port);
		
		// Username and password are added only when given, so omitting them asks the factory to
		// connect without credentials.
		if (userId != null)
			adminClientProps.setProperty("username", userId);
		
		if (password != null)
			adminClientProps.setProperty("password", password);
		
		System.out.println("[esAdmin] AdminClient is connecting to server: " 
						+ host + " at port: " + port);
		
		AdminClient adminClient = AdminClientFactory.createAdminClient(adminClientProps);

		// Clearing empties this Properties object, password included, once the factory call has
		// returned.
		adminClientProps.clear();
		adminClientProps = null;
		
		return adminClient;
    }
    
    
    /**
     * This is a helper method for AdminClient to find 
     * the instace of a specific MBean type on the server.
     * 
     * @param ac
     * @param mbeanType
     * 
     * @return ObjectName
     */
    public ObjectName findMBeanByType(AdminClient ac, 
    								  String mbeanType)
    									throws MalformedObjectNameException,
    									       ConnectorException{				
    	ObjectName scaMBean = null;
    	
    	// The pattern matches every name in the WebSphere domain whose type key equals mbeanType,
    	// whatever other keys it has, e.g. "WebSphere:*,type=EsServiceManager"; the null query
    	// expression adds no further filter.
    	String scaObjectClass = "WebSphere:*,type=" + mbeanType; 
    	Set set = ac.queryNames(new ObjectName(scaObjectClass), null);
    	if(!set.isEmpty()) {
    		// With several matches, the first element the Set iterator yields is taken, and a Set
    		// defines no order. Zero matches returns null after printing a message.
    		scaMBean = (ObjectName) set.iterator().next();
    		System.out.println("[esAdmin] esMBean = " + scaMBean);
    	}
    	else {
    		System.out.println("[esAdmin] MBean " + mbeanType + " was not found.");
    	}
        return scaMBean;
    }
    
    
    /**
     * Invoke method on the MBean
     * 
     * @param methodName
     * @param params
     * @param signatures
     * @return Object
     * @throws Exception
     */
    public Object invokeMBeanMethod(String methodName, Object[] params, String[] signatures) 
    																	throws Exception {

        // These guards turn a missing client, a missing MBean or a null method name into an
        // Exception with a readable message before any remote call is made.
        if (adminClient == null)
        	throw new Exception("[esAdmin] ERROR: Admin Client is not created or connected to server=" 
        			+ serverHost + "at port=" + serverPort);
        
        if (mbean == null)
        	throw new Exception("[esAdmin] ERROR: EsServiceManager MBean is not found.");
        
        if (methodName == null)
        	throw new Exception("[esAdmin] ERROR: method is null.");
        
        // params and signatures are parallel arrays; each signature entry names the type the MBean
        // operation is matched against, so "int" selects an operation taking a primitive int at
        // that position.
        return adminClient.invoke(mbean, methodName, params, signatures);
    }
    

    /**
     * Main method
     * 
     *  Usage: esAdmin [-h hostname] [-p soapPortNumber] [-username username] [-password password] method parameters
     *                      
     * @param args
     */
    public static void main(String[] args) {
    	
    	EsAdmin esAdmin = null;
    	Object result = null;
    	
    	String serverHost = null;
    	String serverPort = null;
    	String userId  = null;
    	String password = null;
    	String methodName = null;
    	Object[] params = null;
    	String[] signatures = null;   
    	String userMethod = null;

    	// Options are recognised only before the method name. The first token that is not an
    	// option becomes the method, every later token becomes a parameter, and the break ends
    	// parsing, so "-h x" after the method is passed as two parameters. -help before the method
    	// prints usage and exits.
    	for (int i=0; i <args.length; i++) {
    		if (args[i].equals("-help")) {
    	    	printHelp();
    	    	return;
    		}
    		else if (i + 1 >= args.length && (args[i].equals("-h") || args[i].equals("-p")
    				|| args[i].equals("-username") || args[i].equals("-password"))) {
    			System.out.println("Error: option " + args[i] + " requires a value.");
    			printHelp();
    			return;
    		}
    		else if (args[i].equals("-h")) 
        		serverHost = args[++i].trim();
        	else if (args[i].equals("-p")) 
        		serverPort = args[++i].trim();
        	else if (args[i].equals("-username")) 
        		userId = args[++i].trim();
        	else if (args[i].equals("-password")) 
        		password = args[++i].trim();
        	else {
        		methodName = args[i].trim();
        		userMethod = methodName;
        		// Worked example: for "-p 8881 listLocks modA 7", i is 2 at listLocks and becomes
        		// 3, num is 5-3 = 2, and the loop yields params {"modA", 7} with signatures
        		// {"java.lang.String", "int"}. With no parameters num is 0 and both arrays are
        		// empty.
        		i++;
        		int num = args.length-i;
        		params = new Object[num];
        		signatures = new String[num];
        		int k=0;
        		for(int j=i; j< args.length; j++) {
        			try {
        				// Any token Integer.valueOf accepts after trimming, such as "-5" or "007",
        				// is sent as an int; a numeric string can never be passed as a String.
        				params[k]= Integer.valueOf(args[j].trim());
        				signatures[k]= "int";
        			} catch (NumberFormatException nfe) {
        				FFDCFilter.processException(nfe, 
                                "com.ibm.wbiserver.sequencing.service.management.client.EsAdmin.main", 
                                "178");
        				params[k]= args[j].trim();
        				// For a String value this is always "java.lang.String".
        				signatures[k]= params[k].getClass().getName();
        			}
        			// The echoed call uses the untrimmed arguments, while params hold the trimmed
        			// values.
        			userMethod = userMethod+ " "+ args[j];
        			k++;
        		}
        		break;
        	}
    	}
    	
    	if (methodName == null) {
    		System.out.println("Error: method name is not given.");
    		printHelp(); 
    		return;
    	}
    	    	
		try {
			// A null host or port, left by an omitted option, is replaced with localhost and 8880
			// by the constructor.
			esAdmin = new EsAdmin(serverHost, 
								  serverPort,
								  userId,
								  password);
		} catch (Exception e) {       
            FFDCFilter.processException(e, 
                    "com.ibm.wbiserver.sequencing.service.management.client.EsAdmin.main", 
                    "202");
			
			System.out.println("[esAdmin] ERROR: failed to connect to the server. Reason: " 
					+ e.getMessage());
			e.printStackTrace();
			// Returning here means invoke is never attempted without a constructed client.
			return;
		}
			
        try {
			result = esAdmin.invokeMBeanMethod(methodName, params, signatures);
		} catch (Exception e) {        
            FFDCFilter.processException(e, 
                    "com.ibm.wbiserver.sequencing.service.management.client.EsAdmin.main", 
                    "213");
			
			System.out.println("[esAdmin] ERROR: failed to invoke method: " + userMethod
							   + "\nReason: " + e.getMessage());
			return;
		}

        System.out.println("\n[esAdmin] invoked method: " + userMethod);
        
        // A List result is cast to a collection of EsLockObject without checking element types.
        // Each row's message ID comes from restoring the message handle from its stored string
        // form. Results of any other type, including null, print only the invoked-method line.
        if (result instanceof List) {
	        System.out.println("-------------------------------------results---------------------------------------");
	        System.out.println("LockId --- SequenceId --- OwnerId --- Module --- Component --- Method --- MessageID");
	        System.out.println("-----------------------------------------------------------------------------------");
	        for (EsLockObject lock : (Collection<EsLockObject>) result) {
	        	String msgString = lock.getMsgHandleString();
	        	// get msgHandle through msgHandleString
	        	String msgID = SIMessageHandleRestorer.getInstance().restoreFromString(msgString)
	        			.getSystemMessageId(); 
	        	System.out.println(lock.getLockId()+"  "
	        					   + lock.getSequenceId()+"  "
	        					   + lock.getOwnerId()+"  "
	        					   + lock.getModuleName()+"  "
	        					   + lock.getCompName()+"  "
	        					   + lock.getMethodName()+"  "
	        					   + msgID);
	        }
        }
        else if (result instanceof String) {
	        System.out.println("[esAdmin] " + result);
        }
    } // main
    
    /**
     * Prints out the help info
     */
    private static void printHelp() {
    	System.out.println("Usage: esAdmin [-h hostname] [-p soapPortNumber] [-username username] [-password password] method parameters");
    	System.out.println("where hostname='localhost' and  soapPortNumber=8880 by default.");
    	System.out.println("Available methods are :");
    	System.out.println("\tlistAll");
    	System.out.println("\tlistLocks moduleName");
    	System.out.println("\tlistLocks moduleName componentName");
    	System.out.println("\tlistLocks moduleName componentName methodName");
    	System.out.println("\tdeleteLocks moduleName");
    	System.out.println("\tunlock lockId");
    }	
} // EsAdmin
