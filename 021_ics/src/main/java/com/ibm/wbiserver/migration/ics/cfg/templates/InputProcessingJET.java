package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.models.Adapter;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This is the JET template that generates the Input_Processing Java component.
 */
public class InputProcessingJET extends Generator {
  
  protected static String nl;
  /**
   * Returns a new instance of this template that uses the given line separator.
   */
  public static synchronized InputProcessingJET create(String lineSeparator) {
      nl = lineSeparator;
      InputProcessingJET result = new InputProcessingJET();
      nl = null;
      return result;
    }

  public final java.lang.String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  protected final String TEXT_1 = "import com.ibm.websphere.bo.BOFactory;" + NL + 
  		"import com.ibm.websphere.sca.Service;" + NL + 
  		"import com.ibm.websphere.sca.ServiceBusinessException;" + NL + 
  		"import com.ibm.websphere.sca.Ticket;" + NL + 
  		"import commonj.sdo.DataObject;" + NL + 
  		"import com.ibm.websphere.sca.ServiceManager;" + NL + 
  		"" + NL + 
  		"public class Input_Processing" + NL + 
  		"{" + NL + 
  		"\t/**" + NL + 
  		"\t * @generated \"Java Implementation (com.ibm.wbit.java)\"" + NL + 
  		"\t */" + NL + 
  		"\tprivate static BOFactory boFactory = null;" + NL + 
  		"" + NL + 
  		"\tstatic" + NL + 
  		"\t{" + NL + 
  		"\t\tInput_Processing.boFactory = (BOFactory)ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOFactory\"); //$NON-NLS-1$" + NL + 
  		"\t}" + NL + 
  		"\t" + NL + 
  		"\t/**" + NL + 
  		"\t * Temporary store of the input DataObject in case a fault needs to be returned" + NL + 
  		"\t */" + NL + 
  		"\tprivate DataObject input = null;" + NL + 
  		"\t" + NL + 
  		"\t/**" + NL + 
  		"\t * Default constructor." + NL + 
  		"\t */" + NL + 
  		"\tpublic Input_Processing()" + NL + 
  		"\t{" + NL + 
  		"\t\tsuper();" + NL + 
  		"\t\tthis.input = null;" + NL + 
  		"\t}" + NL + 
  		"" + NL + 
  		"\t/**" + NL + 
  		"\t * Return a reference to the component service instance for this" + NL + 
  		"\t * implementation class. This method should be used when passing this" + NL + 
  		"\t * service to a partner reference or if you want to invoke this component" + NL + 
  		"\t * service asynchronously." + NL + 
  		"\t * " + NL + 
  		"\t * @generated (com.ibm.wbit.java)" + NL + 
  		"\t */" + NL + 
  		"\tprivate Object getMyService()" + NL + 
  		"\t{" + NL + 
  		"\t\treturn (Object)ServiceManager.INSTANCE.locateService(\"self\");" + NL + 
  		"\t}" + NL + 
  		"" + NL + 
  		"\t/**" + NL + 
  		"\t * This method is used to locate the service for the reference named" + NL + 
  		"\t * \"";
  protected final String TEXT_2 = "_Partner\". This will return an instance of" + NL + 
  		"\t * {@link com.ibm.websphere.sca.Service}. This is the dynamic interface" + NL + 
  		"\t * which is used to invoke operations on the reference service either" + NL + 
  		"\t * synchronously or asynchronously. You will need to pass the operation name" + NL + 
  		"\t * in order to invoke an operation on the service." + NL + 
  		"\t * " + NL + 
  		"\t * @generated (com.ibm.wbit.java)" + NL + 
  		"\t * " + NL + 
  		"\t * @return Service" + NL + 
  		"\t */" + NL + 
  		"\tpublic Service locateService_Native_To_";
  protected final String TEXT_3 = "_Partner()" + NL + 
  		"\t{" + NL + 
  		"\t\treturn (Service)ServiceManager.INSTANCE.locateService(\"Native_To_";
  protected final String TEXT_4 = "_Partner\");" + NL + 
  		"\t}" + NL + 
  		"";
  protected final String TEXT_5 = NL + NL + 
  		"\t/**" + NL + 
  		"\t * Method generated to support implemention of operation" + NL + 
  		"\t * \"";
  protected final String TEXT_6 = "BG_CustomerSyncInst\" defined for WSDL port type named" + NL + 
  		"\t * \"interface.Sync_PortType\"." + NL + 
  		"\t * " + NL + 
  		"\t * This WSDL operation has fault(s) defined. The presence of" + NL + 
  		"\t * commonj.sdo.DataObject as the return type and/or as a parameter type" + NL + 
  		"\t * conveys that its a complex type. Please refer to the WSDL Definition for" + NL + 
  		"\t * more information on the type of input, output and fault(s)." + NL + 
  		"\t */" + NL + 
  		"\tpublic DataObject ";
  protected final String TEXT_7 = "BG_";
  protected final String TEXT_8 = "(DataObject input) throws ServiceBusinessException" + NL + 
  		"\t{" + NL + 
  		"\t\tthis.input = input;" + NL + 
  		"\t\tDataObject response = Input_Processing.boFactory.createByElement(\"";
  protected final String TEXT_9 = "\", \"";
  protected final String TEXT_10 = "BGResponse\");" + NL + 
  		"\t\t" + NL + 
  		"\t\ttry" + NL + 
  		"\t\t{" + NL + 
  		"\t\t\tDataObject output = (DataObject)this.locateService_Native_To_";
  protected final String TEXT_11 = "_Partner().invoke(\"";
  protected final String TEXT_12 = "BG_";
  protected final String TEXT_13 = "\", input);" + NL + 
  		"\t\t\tresponse.setInt(\"Status\", 0);" + NL + 
  		"\t\t\tresponse.setDataObject(\"Response\", output);" + NL + 
  		"\t\t}" + NL + 
  		"\t\tcatch (ServiceBusinessException e)" + NL + 
  		"\t\t{" + NL + 
  		"\t\t\tresponse.setInt(\"Status\", 1);" + NL + 
  		"\t\t\tresponse.setString(\"Description\", e.getLocalizedMessage());" + NL + 
  		"\t\t\tresponse.setDataObject(\"Response\", this.input);" + NL + 
  		"\t\t}" + NL + 
  		"\t\t" + NL + 
  		"\t\treturn response;" + NL + 
  		"\t}" + NL + 
  		"" + NL + 
  		"\t/**" + NL + 
  		"\t * Method generated to support the async implementation using callback for" + NL + 
  		"\t * the operation" + NL + 
  		"\t * \"interface.Sync_PortType#";
  protected final String TEXT_14 = "BG_";
  protected final String TEXT_15 = "(DataObject" + NL + 
  		"\t * a";
  protected final String TEXT_16 = "BG)\" of wsdl interface \"interface.Sync_PortType\"" + NL + 
  		"\t */" + NL + 
  		"\tpublic void on";
  protected final String TEXT_17 = "BG_";
  protected final String TEXT_18 = "Response(Ticket __ticket, DataObject returnValue, Exception exception)" + NL + 
  		"\t{" + NL + 
  		"\t\tthrow new IllegalStateException(\"Async Callback not supported\");" + NL + 
  		"\t}";
  protected final String TEXT_19 = NL + 
  		"    /**" + NL + 
  		"\t * Method generated to support implementation of operation \"";
  protected final String TEXT_20 = "BG\" " + NL + 
  		"\t * defined for WSDL port type named \"Connector_PortType\"." + NL + 
  		"\t * " + NL + 
  		"\t * The presence of commonj.sdo.DataObject as the return type and/or as a parameter " + NL + 
  		"\t * type conveys that it is a complex type. Please refer to the WSDL Definition for more information " + NL + 
  		"\t * on the type of input, output and fault(s)." + NL + 
  		"\t */" + NL + 
  		"\tpublic void ";
  protected final String TEXT_21 = "BG(DataObject input) {" + NL + 
  		"\t\tthis.locateService_Native_To_";
  protected final String TEXT_22 = "_Partner().invoke(\"";
  protected final String TEXT_23 = "BG\", input);" + NL + 
  		"\t}" + NL + 
  		"";
  protected final String TEXT_24 = NL + 
  		"}// end class";

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  
  @Override
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
		// get arguments
		ArrayList args = (ArrayList)argument;
		String connName = (String) args.get(0);
		Mappings syncMappings = (Mappings)args.get(1);
		Mappings asyncMappings = (Mappings)args.get(2);
		HashSet asyncSourceBOs = asyncMappings.getSourceBOs();
		Adapter adapter = (Adapter)args.get(3);
		boolean isBinding = ((Boolean)args.get(4)).booleanValue();
		
		// generate unique names for the schema 
		// they contain the connName to make them "unique"
		// important if there are multiple connectors installed
		String ResponseBOSchema = "";
		String ReferenceName = "";
		
		if(isBinding){
		    ResponseBOSchema = 
		        "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/" + connName + "/interface/connector/sync_async";
			ReferenceName = "Connector_PortType_MFC";
		}
	    else{
	        ResponseBOSchema = 
		        "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/" + connName + "/interface/connector/sync";
	        ReferenceName = "Connector_Sync_MFC";
	    }
	    
		syncMappings.getSourceBOs();
		
    stringBuffer.append(TEXT_1);
    stringBuffer.append(ReferenceName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(ReferenceName);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(ReferenceName);
    stringBuffer.append(TEXT_4);
    
	// generate operations for each biz object in synch Mappings
	Mapping mapping = null;
	for (Iterator iter = syncMappings.getMappings().iterator(); iter.hasNext() && adapter.supportsSync(); ) {
		mapping = (Mapping)iter.next();

	
    stringBuffer.append(TEXT_5);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_7);
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append(TEXT_8);
    stringBuffer.append(ResponseBOSchema);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_10);
    stringBuffer.append(ReferenceName);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_12);
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append(TEXT_13);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_14);
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append(TEXT_15);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_16);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_17);
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append(TEXT_18);
	}
	// generate operation stubs for each src biz object in async mappings
	if(isBinding){
			for (Iterator iter = asyncSourceBOs.iterator(); iter.hasNext() && adapter.supportsAsync(); ) {
				String sourceBO = (String)iter.next();
		
    stringBuffer.append(TEXT_19);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_20);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_21);
    stringBuffer.append(ReferenceName);
    stringBuffer.append(TEXT_22);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_23);
			}
	    }
    stringBuffer.append(TEXT_24);
    return stringBuffer.toString();
  }
}
