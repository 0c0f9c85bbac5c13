package com.ibm.wbiserver.manualrecovery;

import com.ibm.wbiserver.manualrecovery.exceptions.FailedEventRuntimeException;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.wsspi.al.ALConfigFactory;
import com.ibm.wsspi.al.ALConfiguration;
import com.ibm.wsspi.al.ALContext;
import com.ibm.wsspi.al.ALFactory;
import com.ibm.wsspi.al.InvalidConfigException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.CommonarchiveFactory;
import org.eclipse.jst.j2ee.commonarchivecore.internal.CommonarchivePackage;

/**
 * Implements the com.ibm.wbiserver.manualrecovery.FailedEventWithParameters interface. Holds
 * the parameters of the failed event.
 */
public class FailedEventWithParametersImpl extends FailedEventImpl implements
        FailedEventWithParameters, SCAEvent {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
    /**
     * Changing this value makes previously serialized events fail to deserialize.
     */
    private static final long serialVersionUID = 6618798509843794626L;
    private static String className = FailedEventWithParametersImpl.class.getName();
    /**
     * Message keys such as WBIRecovery.MBean.GotFEParam passed to this logger are looked up in the
     * named resource bundle.
     */
    private static Logger logger = Logger.getLogger(
    		"Recovery",
    		"com.ibm.wbiserver.recovery.RecoveryPIIMessages"
	);    
    
    /**
     * Parameters are held in one of two forms. This list is one; the compressed serialized
     * paramBytes is the legacy one. A non-null paramBytes selects the legacy path in
     * getFailedEventParameters().
     */
    private List<FailedEventParameter> failedEventParameters = new ArrayList<FailedEventParameter>();    
    private String ceiTraceControl = null;
    private Date expirationTime = null;
    private byte[] paramBytes;
    private String applicationName; // application name for the failed event. Used for getting the BO classes.
    /**
     * Transient, so it is null after deserialization. It must be supplied again through
     * getFailedEventParameters(Properties) or setRemoteDmgr before a remote deployment manager is
     * used.
     */
    private transient String remoteDmgr; // admin client connection settings for the remote deployment manager.
    
    /** flag to indicate whether the BO's in failedEventParameters have been converted to XML format */
    private boolean converted = false; 

    /**
     * Gets a list of the parameters from the failed event. 
     * @return the failed event parameters as a List.
     */
    public List<FailedEventParameter> getFailedEventParameters() {
    	String methodName="getFailedEventParameters";
    	logger.entering(className, methodName);
    	logger.logp(
    			WsLevel.FINE,
    			className,
    			methodName,
    			"legacy paramBytes: {0}",
    			paramBytes);
    	logger.logp(
    			WsLevel.FINE,
    			className,
    			methodName,
    			"failed event parameters: {0}",
    			failedEventParameters
    	);	
    	logger.logp(
    			WsLevel.FINE,
    			className,
    			methodName,
    			"converted flag: {0}",
    			converted);
    	logger.logp(WsLevel.FINE, className, methodName, "application name: {0}", applicationName);
    	
        // The list starts as an empty ArrayList, so setParamBytes alone never triggers a legacy
        // reload. The reload runs only when the list is null.
        if (null == paramBytes) {
            if(failedEventParameters == null) {
            	logger.exiting(className, methodName, "null");
                return null;
            }
            
            // In some cases the 'converted' flag is not persisted with the event,
            // thus need to update its value based upon the state of the parameters.
            if(!this.converted) {
                // Only FailedEventParameterImpl instances are checked. A single converted
                // parameter marks the whole list as converted.
                for (FailedEventParameter fep : this.failedEventParameters) {
                    if(fep instanceof FailedEventParameterImpl &&
                            ((FailedEventParameterImpl)fep).isConverted()) {
                        this.converted = true;
                        break;
                    }
                }
            }
            
            // BO parameters are in XML format; restore them using the application's BO schemas.
            if(converted && applicationName != null) {
            	logger.logp(
            			WsLevel.FINE,
            			className,
            			methodName,
            			"BO parameter is of XML format. Application name: {0}",
            			applicationName
            	);
    
            	ALConfiguration alconfig = ALConfigFactory.create(
        			"Recovery_Client", 
        			"RemoteWebsphereLocator"
    		    );
                alconfig.set("application_name", applicationName);
                // Without connection settings the configuration carries only the application name.
                if(remoteDmgr != null){
                    alconfig.set("remote_deployment_manager", remoteDmgr);
                }

                // Restores the list in place. On success converted becomes false, so later calls
                // skip the restore.
                restoreParameters(alconfig);
            }            
        } else { // did we load the failed event parameters?
            // A list that is already loaded is returned as is. The bytes are not deserialized
            // again.
            if(failedEventParameters == null) {
                // we have to load the parameters                  
                restoreParametersLegacy();
            }
        }
                
        logger.exiting(className, methodName, failedEventParameters);
        return failedEventParameters;
    }

    /**
     * Returns the arguments for this event as a List, using the given
     * administrative client properties to reach the deployment manager.
     *
     * @param adminClientProperties
     */
    public List<FailedEventParameter> getFailedEventParameters(Properties adminClientProperties) {
        final String methodName = "getFailedEventParameters";

    	logger.entering(
    			className, 
    			methodName);

        // Keep the connection settings on this object so that the parameterless
        // getFailedEventParameters() can use them to load the BO classes.
        if(adminClientProperties!=null) {
            // Collects the settings as comma-separated key=value pairs, for example
            // "type=SOAP,host=myhost,port=8879".
            StringBuffer buffer = new StringBuffer();
                        
            // Connection type. SOAP | RMI | JMS
            String type = adminClientProperties.getProperty("type");
            // Matching ignores case, but the type is appended exactly as given. A null or any
            // other type throws before remoteDmgr changes.
            if("SOAP".equalsIgnoreCase(type) ||
               "RMI".equalsIgnoreCase(type) ||
               "JMS".equalsIgnoreCase(type)) {
                buffer.append("type=" + type);
            } else {
            	logger.logp(
            			WsLevel.SEVERE,
            			className,
            			methodName,
            			"WBIRecovery.MBean.GotFEParamConnTypeInvalid"
    			);

            	throw new FailedEventRuntimeException(
                        "The connection type " + type +
                        " that is specified in the administrative client properties is not supported.");
            }
            
            // Connection host
            if(adminClientProperties.getProperty("host")==null) {
            	logger.logp(
            			WsLevel.SEVERE,
            			className,
            			methodName,
            			"WBIRecovery.MBean.GotFEParamConnHostMissing"
    			);

            	throw new FailedEventRuntimeException(
                "The connector host name is not specified in the administrative client properties.");                
            } else {
                buffer.append(",host=" + 
                            adminClientProperties.getProperty("host"));
            }

            // Connection port
            if(adminClientProperties.getProperty("port")==null) {
            	logger.logp(
            			WsLevel.SEVERE,
            			className,
            			methodName,
            			"WBIRecovery.MBean.GotFEParamConnPortMissing"
    			);

                throw new FailedEventRuntimeException(
                "The connector port number is not specified in the administrative client properties.");
            } else {
                buffer.append(",port=" + 
                    adminClientProperties.getProperty("port"));
            }
            
            // Logged before the security settings are appended, so the trace shows only type, host
            // and port.
            logger.logp(
            		WsLevel.FINER, 
            		className, 
            		methodName, 
            		"AdminClient properties: {0}", 
            		buffer.toString());
            
            // Security enabled
            String securityEnabled = adminClientProperties.getProperty("securityEnabled");
            // Security is added only when securityEnabled equals "true", ignoring case. Otherwise,
            // including when it is null, username, password and the SSL settings are all left out.
            if("true".equalsIgnoreCase(securityEnabled)) {
                buffer.append(",securityEnabled=true");

                logger.logp(
                		WsLevel.FINER, 
                		className, 
                		methodName, 
                		"SecurityEnabled {0}",
                		"true");
                
                // Security username
                if(adminClientProperties.getProperty("username")!=null) {
                    buffer.append(",username=" + 
                        adminClientProperties.getProperty("username"));
                    logger.logp(
                    		WsLevel.FINER, 
                    		className, 
                    		methodName, 
                    		"USERNAME {0}", 
                    		adminClientProperties.getProperty("username"));
                }
                
                // Security password
                if(adminClientProperties.getProperty("password")!=null) {
                    // Unlike the username, the password is appended but not logged.
                    buffer.append(",password=" + 
                        adminClientProperties.getProperty("password"));
                }
            
                // In the case of SOAP based connection
                if("SOAP".equalsIgnoreCase(type)) {
                    // Security for SOAP over HTTPS case
                    // Trust store for SOAP HTTPS connections
                    if(adminClientProperties.getProperty("javax.net.ssl.trustStore")!=null) {
                        buffer.append(",javax.net.ssl.trustStore=" + 
                                adminClientProperties.getProperty("javax.net.ssl.trustStore"));
                        logger.logp(
                        		WsLevel.FINER, 
                        		className, 
                        		methodName, 
                        		"javax.net.ssl.trustStore {0}", 
                        		adminClientProperties.getProperty("javax.net.ssl.trustStore"));                        
                    }
                    // Key store for SOAP HTTPS connections
                    if(adminClientProperties.getProperty("javax.net.ssl.keyStore")!=null) {
                        buffer.append(",javax.net.ssl.keyStore=" + 
                                adminClientProperties.getProperty("javax.net.ssl.keyStore"));

                        logger.logp(
                        		WsLevel.FINER, 
                        		className, 
                        		methodName, 
                        		"javax.net.ssl.keyStore {0}", 
                        		adminClientProperties.getProperty("javax.net.ssl.keyStore"));                        
                    }
                    // Password for truststore for SOAP HTTPS connections
                    if(adminClientProperties.getProperty("javax.net.ssl.trustStorePassword")!=null) {
                        buffer.append(",javax.net.ssl.trustStorePassword=" + 
                                adminClientProperties.getProperty("javax.net.ssl.trustStorePassword"));
                    }
                    // Password for key store for SOAP HTTPS connections
                    if(adminClientProperties.getProperty("javax.net.ssl.keyStorePassword")!=null) {
                        buffer.append(",javax.net.ssl.keyStorePassword=" + 
                                adminClientProperties.getProperty("javax.net.ssl.keyStorePassword"));
                    }
                }
            }
                        
            // need it for later use when set up the RAL's configuration.
            remoteDmgr = buffer.toString();
        }

        // With null properties, any remoteDmgr set earlier on this object is still used here.
        List<FailedEventParameter> ret = this.getFailedEventParameters();
        logger.exiting(className, methodName, ret);
        return ret;
    }

    /**
     * Set the failed event parameters.
     * @param failedEventParameters: List of parameters.
     */
    public void setFailedEventParameters(List failedEventParameters) {
    	String methodName = "setFailedEventParameters";
        logger.entering(className, methodName, failedEventParameters);
        // Keeps the caller's list itself. The flag resets because a newly set list is taken as
        // unconverted, though the getter re-derives the flag from the parameters.
        this.failedEventParameters = failedEventParameters;
        this.converted = false;
        logger.exiting(className, methodName);
    }

    /**
     * Get the CEI trace control token.
     * @return ceiTraceControl
     */
    public String getCEITraceControl() {
        return ceiTraceControl;
    }

    /**
     * Set the CEI trace control.
     * @param _ceiTraceControl
     */
    public void setCEITraceControl(String _ceiTraceControl) {
        this.ceiTraceControl = _ceiTraceControl;
    }

    /**
     * The expiration time of the failed event.
     * @return the expiration time.
     */
    public Date getExpirationTime() {
        return expirationTime;
    }

    /*
     * Set the expiration time.
     */
    public void setExpirationTime(Date _expirationTime) {
        this.expirationTime = _expirationTime;
    }

    /**
     * Returns the serialized parameters.
     * @return the serialized parameters.
     */
    public byte[] getParamBytes() {
        return paramBytes;
    }

    /**
     * Set the serialized parameters.
     * @param paramBytes
     */
    public void setParamBytes(byte[] paramBytes) {
        // A non-null value switches getFailedEventParameters() to the legacy path.
        this.paramBytes = paramBytes;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getRemoteDmgr() {
        return this.remoteDmgr;
    }

    public void setRemoteDmgr(String remoteDmgr) {
        this.remoteDmgr = remoteDmgr;
    }

  
    private void cleanRALCache(ALConfiguration alconfig) {
    	String methodName = "cleanRALCache";
    	logger.entering(className, methodName, alconfig);
    	
        try {
        	// A failure here is only traced. The retry that follows runs whether or not the cache
        	// was cleaned.
        	ALContext.cleanRALCache(alconfig);
        } catch (InvalidConfigException e) {
        	// we'll just ignore it. It's not fatal.
        	logger.logp(
        			WsLevel.FINER,
        			className,
        			methodName,
        			"Error happened when cleaning RAL cache.",
        			e
				);
        }
        logger.exiting(className, methodName);
    }
    
    private void restoreParameters(ALConfiguration alconfig) {
    	String methodName = "restoreParameters";
    	logger.entering(className, methodName, alconfig);

        // At most two attempts. The first reports failure by returning false; the second, after
        // the RAL cache is cleaned, throws FailedEventRuntimeException.
        if(!restoreParameters(alconfig, false)) {
            cleanRALCache(alconfig);
            // do it again.
            restoreParameters(alconfig, true);
        }

    	logger.exiting(className, methodName);
    }
    
    private boolean restoreParameters(ALConfiguration alconfig, boolean throwException) {
    	String methodName = "restoreParameters";
    	logger.entering(className, methodName, new Object[]{alconfig, throwException});
    	boolean success = false;
        try {
        	// The context is set on every attempt and always unset in finally, even when the
        	// restore throws.
        	ALContext.setContext(alconfig);
            FailedEventMessageUtil.restoreParameters(failedEventParameters);
            converted = false; // reloaded, not converted.
            success = true;
        } catch(Exception e) {
            // The first attempt fails silently and only returns false.
            if(throwException) {
                logger.logp(
                		WsLevel.FINER, 
                		className, 
                		methodName, 
                		"Fail to deserialize BO XML to DataObject in the parameter list.",
                		e);
                logger.logp(
                		WsLevel.SEVERE,
                		className,
                		methodName,
                		"WBIRecovery.MBean.GotFEParam",
                		getMsgId()
				);
                throw new FailedEventRuntimeException(e);
            }
        } finally {
        	ALContext.unset();
        }
        logger.exiting(className, methodName, success);
        return success;
    }
    
    /*
     * Deserializes the legacy parameter bytes with the BO schemas loaded through RAL.
     * Stores any error in except[0] and returns whether it succeeded.
     */
    private boolean restoreParametersLegacy(ALConfiguration alconfig, Exception[] except) {
    	String methodName = "restoreParametersLegacy";
    	// The caller allocates a one-element array, and the error from this attempt comes back in
    	// except[0].
    	logger.entering(className, methodName, new Object[]{alconfig, except[0]});
    	
        boolean success = false;
        try {
        	ALContext.setContext(alconfig);
            // The list is replaced only if deserialization succeeds. Otherwise it keeps its
            // previous value, which is null when called from the getter.
            failedEventParameters = (List) FailedEventMessageUtil.deserializeObjectCompress(paramBytes);
            success = true;
        } catch(Exception e) {
        	logger.logp(
        			WsLevel.FINER,
        			className,
        			methodName,
        			"Encounter errors when trying to load BO schema with RAL."
    			);
            // The retry overwrites the first attempt's error, so except[0] holds the latest
            // failure.
            except[0] = e;
        } finally {
        	logger.logp(WsLevel.FINE, className, methodName, "ALContext unset.");
        	ALContext.unset();
        }
    	logger.exiting(className, methodName, success);
        return success;
    }
    
    /*
     * Loads the parameter bytes and de-serializes them. It could load
     * the actual classes if it deems necessary, but will not do any
     * conversions.
     */
    private void restoreParametersLegacy() {
    	String methodName = "restoreParametersLegacy";
    	logger.entering(className, methodName);
    	
    	// get the app name if we weren't given it prior.
    	if(null == applicationName && AdminServiceFactory.getAdminService()!=null ) {
            // Looked up from the destination module name, and only when an AdminService exists,
            // meaning on the server side.
            applicationName = FailedEventMessageUtil.getApplicationName(getDestinationModuleName());
        }
    	
        // With an application name, RAL is tried twice, then AL in a deployment manager. Without
        // one, the bytes are deserialized directly.
        if (applicationName != null) {    
            Exception[] except = new Exception[1];

            logger.logp(WsLevel.FINER, className, methodName, "Try to load BO schema with RAL.");
            ALConfiguration alconfig = ALConfigFactory.create(
        			"Recovery_Client", 
        			"RemoteWebsphereLocator"
    		);
            
            alconfig.set("application_name", applicationName);
            if(remoteDmgr != null){
                alconfig.set("remote_deployment_manager", remoteDmgr);
            }
            
            // The retry's result is not checked here. Success is detected by the null test on the
            // list below.
            if(!restoreParametersLegacy(alconfig, except)) {
                // we ran into problems the first time we tried, try to clean RAL cache then
                // try again one more.
                cleanRALCache(alconfig);
                restoreParametersLegacy(alconfig, except);
            }

            if(null==failedEventParameters){                
                logger.logp(WsLevel.FINER, className, methodName, "Try to load BO schema with AL.");
                // try AdminService. 
                AdminService adminService = AdminServiceFactory.getAdminService(); 
                if (adminService != null)  {
                	logger.logp(
                			WsLevel.FINE, 
                			className, 
                			methodName, 
                			"It's running at server side.");

                	String processType = adminService.getProcessType();
                	logger.logp(
                			WsLevel.FINE,
                			className,
                			methodName,
                			"Process type: {0}",
                			processType
            		);

                    // The AL fallback runs only in a process of type DeploymentManager. Any other
                    // server process rethrows the RAL error.
                    if ("DeploymentManager".equals(adminService.getProcessType())) {
                    	logger.logp(WsLevel.FINE, className, methodName, "It's running at deployment manager process.");
                        Archive ear = null;
                        try {
                            String cellName = adminService.getCellName();
                            String userRoot = System.getProperty("user.install.root");
                            String basePath = userRoot + "/config/cells/" + cellName + "/applications/" 
                                    + applicationName + ".ear";

                            // For application MyApp in cell c1 this gives
                            // <user.install.root>/config/cells/c1/applications/MyApp.ear/MyApp.ear.
                            String earFile = basePath + "/" + applicationName + ".ear";


                            CommonarchiveFactory factory = CommonarchivePackage.eINSTANCE.getCommonarchiveFactory();
                            ear = factory.openArchive(earFile);

                            // Deserialization runs between ALFactory.create and ALFactory.remove.
                            // Once opened, the archive is always removed in finally.
                            ALFactory.create(ear);
                            failedEventParameters = (List) FailedEventMessageUtil.deserializeObjectCompress(paramBytes);
                        } catch(Exception ex) {
                        	logger.logp(
                        			WsLevel.FINER,
                        			className,
                        			methodName,
                        			"Encounter errors when trying to load BO schema with AL."
                    		);
                            // An AL failure is thrown on its own, and the RAL error in except[0]
                            // is dropped.
                            throw new FailedEventRuntimeException(ex);
                        } finally {
                            if(ear != null) {
                                ALFactory.remove(ear);
                            }
                        }
                    }//deployment manager
                    else {
                    	// AL can't be tried outside the deployment manager, so throw
                    	// the exception from the RAL attempt.
                    	throw new FailedEventRuntimeException(except[0]);
                    }
                }//admin service
                else {
                	logger.logp(WsLevel.FINE, className, methodName, "It's not running at server side.");
                	
                	// same as above.
                	throw new FailedEventRuntimeException(except[0]);
                }                            
            }//failedEventParam == null.
        } //application != null
        else {  // it may run at Client side.
            // Used when no application name is known. Failure is logged as SEVERE and wrapped.
            try {
                 failedEventParameters = (List) FailedEventMessageUtil.deserializeObjectCompress(paramBytes);
            } catch (Exception e) {
                logger.logp(
                		WsLevel.SEVERE, 
                		className, 
                		methodName, 
                		"WBIRecovery.Deserialize.Failed",
                		e.getMessage()
        		);
                throw new FailedEventRuntimeException(e) ;
            }
        }
       logger.exiting(className, methodName);
    }

    /*
     *  before we serialize the object, we need to make sure
     *  the BO's are persisted in XML format.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
    	String methodName = "writeObject";
    	logger.entering(className, methodName, out);

        // Legacy bytes are refreshed from the loaded list before the list is converted, so
        // paramBytes holds the unconverted form.
        if(paramBytes != null && !converted && failedEventParameters != null) {
            paramBytes = FailedEventMessageUtil.serializeObjectCompress((ArrayList) failedEventParameters);
        }
        
        if(!converted) {
            // Serializing leaves this object converted to XML in memory. The next
            // getFailedEventParameters() call restores the list.
            converted = FailedEventMessageUtil.convertParameters(failedEventParameters);
        }
        
        // Writes every non-transient field, including paramBytes, the list and the converted flag.
        // remoteDmgr is not written.
        out.defaultWriteObject();
        logger.exiting(className, methodName);
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Covers only this class's own fields apart from paramBytes and remoteDmgr. Inherited
		// fields are not included.
		StringBuilder sb = new StringBuilder();
		
		sb.append("(");
		
		sb.append("applicationName = " + this.applicationName);
		sb.append(", ceiTraceControl = " + this.ceiTraceControl); 
		sb.append(", converted = " + this.converted);
		sb.append(", expirationTime = " + expirationTime);
		sb.append(", failedEventParameters = " + this.failedEventParameters);
	
		sb.append(")");
		
		return sb.toString();
	}	
}
