/*
 * Resolves a fixed operation name for an SCA export that exposes exactly one operation, so every
 * call returns the same name for a given binding configuration. setBindingContext must run first:
 * it stores the export name and binding type from the context map into the two instance fields.
 * generateEISFunctionName then looks the export up in the current module through getExport and
 * dispatches on the binding type to one of three helpers. Each helper casts the export's binding
 * to its type-specific class and reads the native method name of its single method binding. Any
 * missing export, unknown type or binding count other than one ends in a RuntimeException carrying
 * a localized message that is also logged at SEVERE.
 */
package com.ibm.wbiserver.functionselector;

import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.eis.EISExportBinding;
import com.ibm.wsspi.sca.scdl.eis.JMSExportBinding;
import com.ibm.wsspi.sca.scdl.eisbase.BaseExportMethodBinding;
import com.ibm.wsspi.sca.scdl.genjms.GENJMSExportBinding;
import com.ibm.wsspi.sca.scdl.http.HTTPExportBinding;
import com.ibm.wsspi.sca.scdl.http.HTTPExportMethodBinding;
import com.ibm.wsspi.sca.scdl.mq.MQExportBinding;
import com.ibm.wsspi.sca.scdl.mq.MQExportMethodBinding;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSExportBinding;

import commonj.connector.runtime.BindingContext;
import commonj.connector.runtime.FunctionSelector;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Acts both as the selector and as the receiver of its own binding configuration, so exportName
 * and exportType carry state from setBindingContext to generateEISFunctionName.
 */
public class ConstantFunctionSelector implements FunctionSelector, BindingContext {
	
	private static final long serialVersionUID = 1L;
	private static final String CLASSNAME = ConstantFunctionSelector.class.getName();
	/**
	 * One static logger shared by all instances; its getString also resolves the message keys used
	 * on the error paths, such as export.not.valid and morethan.one.operation.
	 */
	private static DataHandlerLogUtil log = new DataHandlerLogUtil("FunctionSelector.OneOperation");
	/**
	 * Set by setBindingContext; getExport uses it as the lookup key, and the MQ and HTTP helpers
	 * use it as the argument of their error message.
	 */
	String exportName = null;
	/**
	 * Compared case-insensitively, so "jms" and "JMS" both take the JMS path; a value outside the
	 * six listed makes generateEISFunctionName throw.
	 */
	String exportType = null;//Supported values are JMS, GENERIC_JMS, MQ_JMS, EIS, MQ, HTTP
	
	/**
	 * The input array only reaches the entry log, so the result depends solely on the configured
	 * export. For example, BindingType "mq_jms" matches the first branch, and the name comes from
	 * the MQJMSExportBinding's only method binding.
	 */
	public String generateEISFunctionName(Object[] input) {
		final String methodName = "generateEISFunctionName(Object[])";
		log.logEntry(CLASSNAME, methodName, input);
		
		// The export is resolved before the type is checked, so an unknown export name fails here
		// even when the type would also be rejected.
		Export export = getExport();
		
		//If the binding type is JMS, the operation name is the name of the native method associated with the export
		if(exportType.equalsIgnoreCase("JMS") || exportType.equalsIgnoreCase("GENERIC_JMS") || exportType.equalsIgnoreCase("MQ_JMS") || exportType.equalsIgnoreCase("EIS")){
			String operationName = getNativeOperationNameForJMS(export);
			log.logExit(CLASSNAME, methodName, operationName);
			return operationName;
		}
		//If the binding type is MQ, the operation name is the name of the native method associated with the export
		else if(exportType.equalsIgnoreCase("MQ")){
			String operationName = getNativeOperationNameForMQ(export);
			log.logExit(CLASSNAME, methodName, operationName);
			return operationName;
		}
		//If the binding type is HTTP, the operation name is the name of the native method associated with the export binding method
		else if (exportType.equalsIgnoreCase("HTTP")){
			String operationName = getNativeOperationNameForHTTP(export);
			log.logExit(CLASSNAME, methodName, operationName);
			return operationName;
		}
		else{//we don't expect any other type of export bindings
			throw new RuntimeException("The export type " + exportType + " is not valid");
		}
	}
	
	/**
	 * Never returns null: a missing export is logged at SEVERE and turned into a RuntimeException
	 * carrying the localized export.not.valid text with the export name.
	 */
	protected Export getExport(){
		final String methodName = "getExport()";
		log.logEntry(CLASSNAME, methodName); 

		Module module = Container.INSTANCE.getModule();
		Export export = module.getExport(exportName);
		//Fail if the module has no export with the configured name
		if(export == null)
		{
			String[] properties = {exportName};
			String msgName = "export.not.valid";
			String msg = log.getString(msgName,properties);
			log.logp(Level.SEVERE,CLASSNAME,methodName,msg);
			throw new RuntimeException(msg);
		}
		log.logExit(CLASSNAME, methodName, exportName);
		return export;
	}
	
	/**
	 * Serves the four binding types whose method bindings share BaseExportMethodBinding. Each cast
	 * assumes BindingType matches the export's real binding class; otherwise a ClassCastException
	 * is thrown. An empty list and a list of two or more both produce the same
	 * morethan.one.operation error.
	 */
	@SuppressWarnings("unchecked")
	protected String getNativeOperationNameForJMS(Export export){
		final String methodName = "getNativeOperationNameForJMS(Export)";
		// This local shadows the field and holds the name read from the export itself, which is
		// what the error message below reports.
		String exportName = export.getName();
		log.logEntry(CLASSNAME,methodName, exportName);
		ExportBinding exportBinding = export.getBinding();
	
		// Stays null if exportType matched none of the four names, and the check below turns that
		// into the same error as a wrong count.
		List<BaseExportMethodBinding> list = null;
		if(exportType.equalsIgnoreCase("JMS")){
			list = ((JMSExportBinding)exportBinding).getMethodBinding();
		}	
		else if(exportType.equalsIgnoreCase("GENERIC_JMS")){
			list = ((GENJMSExportBinding)exportBinding).getMethodBinding();
		}else if(exportType.equalsIgnoreCase("MQ_JMS")){
			list = ((MQJMSExportBinding)exportBinding).getMethodBinding();
	    }	
		else if(exportType.equalsIgnoreCase("EIS")){
			list = ((EISExportBinding)exportBinding).getMethodBinding();
		}
		if(list == null || list.size() != 1){
			String[] properties= {exportName};
			String msgName = "morethan.one.operation";
			String msg = log.getString(msgName,properties);
			log.logp(Level.SEVERE,CLASSNAME, methodName, msg);
			
			throw new RuntimeException(msg);
		}
		// After the size check the list holds one binding, whose native method name becomes the
		// operation name.
		Iterator<BaseExportMethodBinding> iter = list.iterator();
		if (iter.hasNext()){
			BaseExportMethodBinding each = iter.next();
			String nativeMethodName = each.getNativeMethod();
			log.logExit(CLASSNAME,methodName, nativeMethodName);
			return nativeMethodName;
		}
		log.logExit(CLASSNAME,methodName);
		return null;
	}
	
	/**
	 * Applies the same single-binding rule to an MQExportBinding, whose method bindings are
	 * MQExportMethodBinding.
	 */
	@SuppressWarnings("unchecked")
	protected String getNativeOperationNameForMQ(Export export){
		final String methodName = "getOperationNameForMQ(Export)";
		log.logEntry(CLASSNAME,methodName, export.getName());
		ExportBinding exportBinding = export.getBinding();
		
		//Exactly one method binding is supported for the MQ binding
		List<MQExportMethodBinding> list = ((MQExportBinding)exportBinding).getMethodBinding();
		
		if(list.size() != 1){
			String[] properties= {exportName};
			String msgName = "morethan.one.operation";
			String msg = log.getString(msgName,properties);
			log.logp(Level.SEVERE,CLASSNAME, methodName, msg);
			throw new RuntimeException(msg);
		}
		Iterator<MQExportMethodBinding> iter = list.iterator();
		if (iter.hasNext()){
			MQExportMethodBinding each = iter.next();
			String nativeMethodName = each.getNativeMethod();
			log.logExit(CLASSNAME,methodName, nativeMethodName);
			return nativeMethodName;
		}
		log.logExit(CLASSNAME,methodName);
		return null;
	}
	
	/**
	 * HTTP is checked at two levels. There must be exactly one method binding, and its
	 * getNativeMethod returns a list that must itself hold exactly one name. A binding that lists
	 * two native methods fails with morethan.one.operation.
	 */
	@SuppressWarnings("unchecked")
	protected String getNativeOperationNameForHTTP(Export export){
		final String methodName = "getOperationNameForHTTP(Export)";
		log.logEntry(CLASSNAME,methodName,export.getName());
		ExportBinding exportBinding = export.getBinding();
		
		//Exactly one method binding with exactly one native method is supported for the HTTP binding
		List<HTTPExportMethodBinding> list = ((HTTPExportBinding)exportBinding).getMethodBinding();
		if((list == null)||(list.size() != 1)){
			String[] properties= {exportName};
			String msgName = "morethan.one.operation";
			String msg = log.getString(msgName,properties);
			log.logp(Level.SEVERE,CLASSNAME, methodName, msg);
			
			throw new RuntimeException(msg);
		}
		Iterator<HTTPExportMethodBinding> iter = list.iterator();
		if (iter.hasNext()){
			HTTPExportMethodBinding each = iter.next();
			List<String> nativeMethodList = each.getNativeMethod();
			if((nativeMethodList == null)||(nativeMethodList.size() != 1)){
				String[] properties= {exportName};
				String msgName = "morethan.one.operation";
				String msg = log.getString(msgName,properties);
				log.logp(Level.SEVERE,CLASSNAME, methodName, msg);
				
				throw new RuntimeException(msg);				
			}
			// The one entry of the native method list is the operation name.
			String nativeMethodName  = nativeMethodList.get(0);
			log.logExit(CLASSNAME,methodName, nativeMethodName);
			return nativeMethodName;
		}
		log.logExit(CLASSNAME,methodName);
		return null;
	}
	
	/**
	 * Must be called before generateEISFunctionName. Both values are cast to String, so a
	 * non-String value raises ClassCastException. The name is stored before the type is checked,
	 * so a map that lacks only BindingType leaves exportName set and exportType null when the
	 * exception is thrown.
	 */
	@SuppressWarnings({ "unchecked" })
	public void setBindingContext(Map context) { 
		final String methodName = "setBindingContext(Map)";
		log.logEntry(CLASSNAME, methodName, context); 

	    exportName = (String)context.get("BindingName");
	    if(exportName == null){
	    	// This message takes no arguments, hence the null property array; the BindingType
	    	// check below follows the same pattern.
	    	String msgName = "binding.name.null";
	    	String msg = log.getString(msgName, null);
	    	log.logp(Level.SEVERE,CLASSNAME,methodName,msg);
			throw new RuntimeException(msg);
	    }
	    
	    exportType = (String)context.get("BindingType");
	    if(exportType == null){
	    	String msgName = "binding.type.null";
	    	String msg = log.getString(msgName, null);
	    	log.logp(Level.SEVERE,CLASSNAME,methodName,msg);
			throw new RuntimeException(msg);
	    }
	    log.logExit(CLASSNAME, methodName, exportName+ " "+exportType);
	}

}
