/*
 * A serializable failed event that keeps its parameter list either as a live list or as compressed
 * bytes in paramBytes, and rebuilds the usable list when it is read. When there are no bytes but
 * the parameters are flagged as converted, getFailedEventParameters builds a locator configuration
 * for the application and restores them in place, retrying once after clearing the RAL cache. When
 * there are bytes but no list, it decompresses the bytes under a RAL context, and on a deployment
 * manager falls back to opening the application archive. The Properties overload first builds a
 * remote connection string in remoteDmgr. writeObject re-encodes the list before default
 * serialization, which also changes the live object's converted flag.
 */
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
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.CommonarchivePackage;

public class FailedEventWithParametersImpl extends FailedEventImpl implements FailedEventWithParameters, SCAEvent {
	
	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
	
	private static final long serialVersionUID = 6618798509843794626L;

	private static String className = FailedEventWithParametersImpl.class.getName();
	
	private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
	
	/**
	 * The live parameter list; it can be set to null through the setter, and when it is null while
	 * paramBytes is set it is decoded from those bytes on the next read.
	 */
	private List<FailedEventParameter> failedEventParameters = new ArrayList<FailedEventParameter>();
	private String ceiTraceControl = null;
	private Date expirationTime = null;
	// legacy serialized form of the parameters
	private byte[] paramBytes;
	/**
	 * Names the application whose schema is loaded while decoding; when null, converted parameters
	 * are returned unrestored and paramBytes is decoded with no loader context.
	 */
	private String applicationName;
	/**
	 * Connection string for a remote deployment manager, built by the Properties overload; being
	 * transient, it is null after deserialization and has to be supplied again.
	 */
	private transient String remoteDmgr; 
	/**
	 * True when the parameters are held in converted form and must be restored before use; cleared
	 * by the setter and after a successful restore.
	 */
	private boolean converted = false;
	
	public List<FailedEventParameter> getFailedEventParameters() {
		logger.entering(className, "getFailedEventParameters");
		logger.logp(WsLevel.FINE, className, "getFailedEventParameters", "legacy paramBytes: {0}", paramBytes);
		logger.logp(WsLevel.FINE, className, "getFailedEventParameters", "failed event parameters: {0}", failedEventParameters);
		logger.logp(WsLevel.FINE, className, "getFailedEventParameters", "converted flag: {0}", new Boolean(converted));
		logger.logp(WsLevel.FINE, className, "getFailedEventParameters", "application name: {0}", applicationName);
		// With no bytes, the list itself is the data; with bytes and no list, the list is decoded
		// from the bytes. When both are set, the list is returned unchanged.
		if (null == paramBytes) {
			if (failedEventParameters == null) {
				logger.exiting(className, "getFailedEventParameters", "null");
				return null;
			}
					
			// The flag on this object can be false while individual parameters report themselves
			// converted; any one such FailedEventParameterImpl marks the whole list.
			if (!converted) {
				for (FailedEventParameter param : failedEventParameters) {
					if (param instanceof FailedEventParameterImpl) {
						if (((FailedEventParameterImpl)param).isConverted()) {
							converted = true;
							break;
						}
					}
				}
			}
			// Without an application name no configuration can be built, so converted parameters
			// are returned as they are.
			if (converted && applicationName != null) {
				logger.logp(WsLevel.FINE, className, "getFailedEventParameters", "BO parameter is of XML format. Application name: {0}", applicationName);
				ALConfiguration config = ALConfigFactory.create("Recovery_Client", "RemoteWebsphereLocator");
				config.set("application_name", applicationName);
				if (remoteDmgr != null) {
					config.set("remote_deployment_manager", remoteDmgr);
				}
				restoreParameters(config);
			}
		} else if (failedEventParameters == null) {
			restoreParametersLegacy();
		}
		logger.exiting(className, "getFailedEventParameters", failedEventParameters);
		return failedEventParameters;
	}
	
	public List<FailedEventParameter> getFailedEventParameters(Properties props) {
		logger.entering(className, "getFailedEventParameters");
		// With null props, remoteDmgr keeps its current value and only the plain getter runs.
		if (props != null) {
			StringBuffer buff = new StringBuffer();
			
			String type = props.getProperty("type");
			// The type must be SOAP, RMI or JMS, ignoring case; any other value, including a
			// missing one, throws before remoteDmgr is touched.
			if("SOAP".equalsIgnoreCase(type) || "RMI".equalsIgnoreCase(type) || "JMS".equalsIgnoreCase(type)) {
				buff.append("type=" + type);
			} else {
				logger.logp(WsLevel.SEVERE, className, "getFailedEventParameters", "WBIRecovery.MBean.GotFEParamConnTypeInvalid");
				throw new FailedEventRuntimeException("The connection type " + type + " that is specified in the administrative client properties is not supported.");
			}
			
			// Host and port are both required. For example, type=SOAP, host=h and port=8879 give
			// "type=SOAP,host=h,port=8879" at this point.
			String host = props.getProperty("host");
			if(host != null) {
				buff.append(",host="+props.getProperty("host"));
			} else {
				logger.logp(WsLevel.SEVERE, className, "getFailedEventParameters", "WBIRecovery.MBean.GotFEParamConnHostMissing");
				throw new FailedEventRuntimeException("The connector host name is not specified in the administrative client properties.");
			}
			
			String port = props.getProperty("port");
			if(port != null) {
				buff.append(",port="+props.getProperty("port"));
			} else {
				logger.logp(WsLevel.SEVERE, className, "getFailedEventParameters", "WBIRecovery.MBean.GotFEParamConnPortMissing");
				throw new FailedEventRuntimeException("The connector port number is not specified in the administrative client properties.");
			}	
			logger.logp(WsLevel.FINER, className, "getFailedEventParameters", "AdminClient properties: {0}", buff.toString());
			String secEnable = props.getProperty("securityEnabled");				
			// Credentials are added only when securityEnabled equals "true" ignoring case;
			// username and password are each optional.
			if(secEnable != null && "true".equalsIgnoreCase(secEnable)) {
				buff.append(",securityEnabled=true");
				logger.logp(WsLevel.FINER, className, "getFailedEventParameters", "SecurityEnabled {0}", "true");	
				String username = props.getProperty("username");				
				if(username != null) {
					buff.append(",username="+username);
					logger.logp(WsLevel.FINER, className, "getFailedEventParameters", "USERNAME {0}", username);
				}
				
				String password = props.getProperty("password");	
				if(password != null) {
					buff.append(",password="+password);
				}		
				
				// SSL store settings are appended only for SOAP connections, and each one only
				// when present.
				if("SOAP".equalsIgnoreCase(type)) {
					String truststore = props.getProperty("javax.net.ssl.trustStore");
					if(truststore != null) {
						buff.append(",javax.net.ssl.trustStore="+truststore);
						logger.logp(WsLevel.FINER, className, "getFailedEventParameters", "javax.net.ssl.trustStore {0}", truststore);
					}
					
					String keystore = props.getProperty("javax.net.ssl.keyStore");
					if(keystore != null) {
						buff.append(",javax.net.ssl.keyStore="+keystore);
						logger.logp(WsLevel.FINER, className, "getFailedEventParameters", "javax.net.ssl.keyStore {0}", keystore);
					}
					
					String trustpass = props.getProperty("javax.net.ssl.trustStorePassword");
					if(trustpass != null) {
						buff.append(",javax.net.ssl.trustStorePassword="+trustpass);
					}
					
					String keypass = props.getProperty("javax.net.ssl.keyStorePassword");
					if(keypass != null) {
						buff.append(",javax.net.ssl.keyStorePassword="+keypass);
					}			
				} 
			}
			// Replaces any previous value; the plain getter passes it to the locator configuration
			// as remote_deployment_manager.
			remoteDmgr = buff.toString();
		}
		
		// This local variable shadows the field; it receives whatever the plain getter produced.
		List<FailedEventParameter> failedEventParameters = getFailedEventParameters();
		logger.exiting(className, "getFailedEventParameters", failedEventParameters);
		return failedEventParameters;
	}
	
	/**
	 * Resets converted so the new list is treated as unconverted; paramBytes is left untouched, so
	 * a non-null list takes precedence over those bytes on the next read.
	 */
	public void setFailedEventParameters(List failedEventParameters) {
		logger.entering(className, "setFailedEventParameters", failedEventParameters);
		this.failedEventParameters = failedEventParameters;
		this.converted = false;
		logger.exiting(className, "setFailedEventParameters");
	}
	
	public String getCEITraceControl() {
		return ceiTraceControl;
	}
	
	public void setCEITraceControl(String ceiTraceControl) {
		this.ceiTraceControl = ceiTraceControl;
	}
	
	public Date getExpirationTime() {
		return expirationTime;
	}
	
	public void setExpirationTime(Date expirationTime) {
		this.expirationTime = expirationTime;
	}
	
	public byte[] getParamBytes() {
		return paramBytes;
	}

	public void setParamBytes(byte[] paramBytes) {
		this.paramBytes = paramBytes;
	}
	
	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
	
	public String getRemoteDmgr() {
		return remoteDmgr;
	}

	public void setRemoteDmgr(String remoteDmgr) {
		this.remoteDmgr = remoteDmgr;
	}
	
	/**
	 * A failure to clear the cache is only logged, so the retry that follows still runs.
	 */
	private void cleanRALCache(ALConfiguration config) {
		logger.entering(className, "cleanRALCache", config);
		try {
			ALContext.cleanRALCache(config);
		} catch (InvalidConfigException e1) {
			logger.logp(WsLevel.FINER, className, "cleanRALCache", "Error happened when cleaning RAL cache.", e1);
		}
		logger.exiting(className, "cleanRALCache");
	}
	
	/**
	 * On the first attempt a failure is swallowed, the cache is cleared, and a second attempt runs
	 * that throws FailedEventRuntimeException if it fails again.
	 */
	private void restoreParameters(ALConfiguration config) {
		logger.entering(className, "restoreParameters", config);
		if (!restoreParameters(config, false)) {
			cleanRALCache(config);
			restoreParameters(config, true);
		}
		logger.exiting(className, "restoreParameters");
	}
	
	private boolean restoreParameters(ALConfiguration config, boolean finalTry) {
		logger.entering(className, "restoreParameters", new Object[]{config, finalTry});
		boolean success = false;
		try {
			// The context is set only for the restore and is removed in the finally block, whether
			// or not the restore succeeds.
			ALContext.setContext(config);
			// Restores the existing list in place; converted is cleared only when this call
			// returns normally.
			FailedEventMessageUtil.restoreParameters(failedEventParameters);
			converted = false;
			success = true;
		} catch (Exception e) {
			if (finalTry) {
				logger.logp(WsLevel.FINER, className, "restoreParameters",
					"Fail to deserialize BO XML to DataObject in the parameter list.", e);
				logger.logp(WsLevel.SEVERE, className, "restoreParameters", "WBIRecovery.MBean.GotFEParam", getMsgId());
				throw new FailedEventRuntimeException(e);
			}
		} finally {
			ALContext.unset();
		}
		logger.exiting(className, "restoreParameters", Boolean.valueOf(success));
		return success;
	}
	
	/**
	 * Never throws. Returns false, leaves failedEventParameters unchanged and keeps the error in
	 * e[0] when decoding fails.
	 */
	private boolean restoreParametersLegacy(ALConfiguration config, Exception[] e) {
		logger.entering(className, "restoreParametersLegacy", new Object[]{config, e[0]});
		boolean success = false;
		try {
			ALContext.setContext(config);
			failedEventParameters = (List<FailedEventParameter>)FailedEventMessageUtil.deserializeObjectCompress(paramBytes);
			success = true;
		} catch (Exception e2) {
			logger.logp(WsLevel.FINER, className, "restoreParametersLegacy", "Encounter errors when trying to load BO schema with RAL.", e2);
			e[0] = e2;
		} finally {
			logger.logp(WsLevel.FINE, className, "restoreParametersLegacy", "ALContext unset.");
			ALContext.unset();
		}
		logger.exiting(className, "restoreParametersLegacy", Boolean.valueOf(success));
		return success;
	}
	
    /**
     * Decodes paramBytes into failedEventParameters, first under a RAL context, then through the
     * application archive on a deployment manager; every path that does not decode the list throws
     * FailedEventRuntimeException.
     */
    private void restoreParametersLegacy() {
		logger.entering(className, "restoreParametersLegacy");
		/*
		 * 	If applicationName is null and we run at server side,
		 *  infer it from the destination module name.
		 */
		if (null == applicationName && AdminServiceFactory.getAdminService() != null) {
			this.applicationName = FailedEventMessageUtil.getApplicationName(getDestinationModuleName());
		}
		
		// With a name, a RAL context is used; without one, the bytes are decoded directly in the
		// else branch.
		if (applicationName != null) {
	    	Exception[] ex = new Exception[1];
	    
	    	logger.logp(WsLevel.FINER, className, "restoreParametersLegacy", "Try to load BO schema with RAL.");
	    	ALConfiguration config = ALConfigFactory.create("Recovery_Client", "RemoteWebsphereLocator");
	    	config.set("application_name", applicationName);
	    	if (remoteDmgr != null) {
	    		config.set("remote_deployment_manager", remoteDmgr);
	    	}
	    	// The result of the retry is not checked; failure shows up as the list still being
	    	// null, because a failed attempt leaves the field unchanged.
	    	boolean success = restoreParametersLegacy(config, ex);
	    	if (!success) {
	    		cleanRALCache(config);
	    		restoreParametersLegacy(config, ex); 
	    	}
			
			if(null == failedEventParameters) {
				// If RAL fails, for those messages being processed at server side, try AL.
				logger.logp(WsLevel.FINER, className, "restoreParametersLegacy", "Try to load BO schema with AL.");
				Archive archive = null;
				AdminService admSer = AdminServiceFactory.getAdminService();
				if(admSer != null ) {
					logger.logp(WsLevel.FINE, className, "restoreParametersLegacy", "It's running at server side.");
					String ptype = admSer.getProcessType();
					logger.logp(WsLevel.FINE, className, "restoreParametersLegacy", "Process type: {0}", ptype);
					// The archive fallback runs only in a deployment manager process; other server
					// processes rethrow the stored RAL error.
					if( "DeploymentManager".equals(admSer.getProcessType()) ) {
						logger.logp(WsLevel.FINE, className, "restoreParametersLegacy", "It's running at deployment manager process.");
						try {
							String cellName = admSer.getCellName();
							String wasInstallHome = System.getProperty("user.install.root");
							// Builds the archive location from the user.install.root system
							// property, the cell name and the application name.
							String appPath = wasInstallHome+"/config/cells/"+cellName+"/applications/"+applicationName+".ear";
							String archivePath = appPath+"/"+applicationName+".ear";
							archive = CommonarchivePackage.eINSTANCE.getCommonarchiveFactory().openArchive(archivePath);
							// Registers the archive with ALFactory before decoding; the finally
							// block removes it again once the archive has been opened, whether or
							// not decoding succeeds.
							ALFactory.create(archive);
							failedEventParameters = (List<FailedEventParameter>)FailedEventMessageUtil.deserializeObjectCompress(paramBytes);
						} catch (Exception e2) {
							logger.logp(WsLevel.FINER, className, "restoreParametersLegacy", "Encounter errors when trying to load BO schema with AL.");
							throw new FailedEventRuntimeException(e2);
						} finally {						
							if (archive != null) {
								ALFactory.remove(archive);
							}
						}
					} else {
						// ex[0] holds the error from the most recent failed RAL attempt, since the
						// retry overwrites the first one.
						throw new FailedEventRuntimeException(ex[0]);
					}
				} else {
					logger.logp(WsLevel.FINE, className, "restoreParametersLegacy", "It's not running at server side.");
					throw new FailedEventRuntimeException(ex[0]);
				}
			}
		} else {
			try {
				// No loader context is set here, so decoding depends on the classes available to
				// the caller.
				failedEventParameters = (List<FailedEventParameter>)FailedEventMessageUtil.deserializeObjectCompress(paramBytes);
			} catch (Exception e2) {
				logger.logp(WsLevel.SEVERE, className, "restoreParametersLegacy", "WBIRecovery.Deserialize.Failed", e2.getMessage());
				throw new FailedEventRuntimeException(e2);
			}
		}
		logger.exiting(className, "restoreParametersLegacy");
    }
    
	/*
	 * Before default serialization, re-serializes the parameters into
	 * paramBytes when the legacy form is in use, and converts the failed
	 * event parameters unless they are already converted.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		logger.entering(className, "writeObject", out);
		// The bytes are refreshed only when they are the storage form, the list is live and not
		// converted, so edits made to the list are carried into paramBytes. The cast requires the
		// list to be an ArrayList.
		if (this.paramBytes != null && !this.converted && this.failedEventParameters != null) {
			this.paramBytes = FailedEventMessageUtil.serializeObjectCompress(
					(ArrayList<FailedEventParameter>)this.failedEventParameters);
		} 
		if (!this.converted) {
			// The return value becomes the flag, so a false result leaves the list marked
			// unconverted. Because this changes the live object, a later read of the parameters on
			// this instance can restore them again.
			this.converted  = FailedEventMessageUtil.convertParameters(this.failedEventParameters);
		}
		
		out.defaultWriteObject();
		logger.exiting(className, "writeObject");
	}
	
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("(");
		result.append("applicationName = " + applicationName);
		result.append(", ceiTraceControl = " + ceiTraceControl);
		result.append(", converted = " + converted);
		result.append(", expirationTime = " + expirationTime);
		result.append(", failedEventParameters = " + failedEventParameters);
		result.append(")");
		return result.toString();
	}
}
