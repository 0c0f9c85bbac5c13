package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class PolymorphicJavaImplJET extends Generator{
  protected static String nl;
  public static synchronized PolymorphicJavaImplJET create(String lineSeparator)
  {
    nl = lineSeparator;
    PolymorphicJavaImplJET result = new PolymorphicJavaImplJET();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "import java.util.LinkedHashMap;" + NL + "import Collaboration.BusObj;" + NL + "import Collaboration.BusObjArray;" + NL + "import Collaboration.CollaborationException;" + NL + "import CxCommon.CxExecutionContext;" + NL + "import CxCommon.Dtp.DtpMapService;" + NL + "import CxCommon.Exceptions.CxMissingIDException;" + NL + "import CxCommon.Exceptions.MapFailureException;" + NL + "import CxCommon.Exceptions.MapNotFoundException;" + NL + "import CxCommon.Exceptions.NoNeedToCleanUpXrefOnConsumeFailException;" + NL + "" + NL + "import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;" + NL + "import com.ibm.websphere.bo.BOFactory;" + NL + "import com.ibm.websphere.sca.Service;" + NL + "import com.ibm.websphere.sca.ServiceBusinessException;" + NL + "import com.ibm.websphere.sca.ServiceManager;" + NL + "import com.ibm.websphere.sca.Ticket;" + NL + "import commonj.sdo.DataObject;" + NL + "" + NL + "public class Run_map_";
  protected final String TEXT_2 = "Impl " + NL + "{" + NL + "" + NL + "\tprivate static BOFactory boFactory = null;" + NL + "\tprivate static String mapName = \"";
  protected final String TEXT_3 = "\";" + NL + "\tprivate static LinkedHashMap reverseMaps = new LinkedHashMap();" + NL + "\tstatic {" + NL + "\t\tboFactory = (BOFactory)ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOFactory\");";
  protected final String TEXT_4 = NL + "\t\treverseMaps.put(\"";
  protected final String TEXT_5 = "BG\",\"";
  protected final String TEXT_6 = "\");";
  protected final String TEXT_7 = NL + "\t}" + NL + "" + NL + "\t/**" + NL + "\t * Temporary store of the input DataObject in case a fault needs to be returned" + NL + "\t */" + NL + "\tprivate DataObject input = null;" + NL + "\t" + NL + "\t/**" + NL + "\t * Default constructor." + NL + "\t */" + NL + "\tpublic Run_map_";
  protected final String TEXT_8 = "Impl() " + NL + "\t{" + NL + "\t\tsuper();" + NL + "\t}" + NL + "" + NL + "\t/**" + NL + "\t * Return a reference to the component service instance for this implementation" + NL + "\t * class.  This method should be used when passing this service to a partner reference" + NL + "\t * or if you want to invoke this component service asynchronously.    " + NL + "\t *" + NL + "\t * @generated (com.ibm.wbit.java)" + NL + "\t */" + NL + "\tprivate Object getMyService() " + NL + "\t{" + NL + "\t\treturn (Object) ServiceManager.INSTANCE.locateService(\"self\");" + NL + "\t}" + NL + "" + NL + "\t/**" + NL + "\t * This method is used to locate the service for the reference" + NL + "\t * named \"Output_PortTypePartner\".  This will return an instance of " + NL + "\t * {@link com.ibm.websphere.sca.Service}.  This is the dynamic" + NL + "\t * interface which is used to invoke operations on the reference service" + NL + "\t * either synchronously or asynchronously.  You will need to pass the operation" + NL + "\t * name in order to invoke an operation on the service." + NL + "\t *" + NL + "\t * @generated (com.ibm.wbit.java)" + NL + "\t *" + NL + "\t * @return Service" + NL + "\t */" + NL + "\tpublic Service locateService_Output_PortTypePartner() " + NL + "\t{" + NL + "\t\treturn (Service) ServiceManager.INSTANCE.locateService(\"Output_PortTypePartner\");" + NL + "\t}" + NL + "" + NL + "\t/**" + NL + "\t * Method generated to support implemention of operation \"Async\" " + NL + "\t * " + NL + "\t * The presence of commonj.sdo.DataObject as the return type and/or as a parameter " + NL + "\t * type conveys that its a complex type. Please refer to the WSDL Definition for more information " + NL + "\t * on the type of input, output and fault(s)." + NL + "\t */" + NL + "\tpublic void Async_";
  protected final String TEXT_9 = "BG(DataObject input) " + NL + "\t{" + NL + "\t" + NL + "\t\ttry" + NL + "\t\t{" + NL + "\t\t\t//Call the map" + NL + "\t\t\tBusObj[] polyMapResults = RunMap(this.mapName, input);" + NL + "" + NL + "\t\t\tfor (int i = 0; i < polyMapResults.length; i++)" + NL + "\t\t\t{" + NL + "\t\t\t\tString resultType = polyMapResults[i].getType();" + NL + "\t\t\t\t// Only continue with those BOs that were mapped (i.e. are different than a default of the BO type)" + NL + "\t\t\t\tBusObj defBO = new BusObj(resultType);" + NL + "\t\t\t\tdefBO.setDefaultAttrValues();" + NL + "\t\t\t\tif (!polyMapResults[i].getContent().equals(defBO.getContent(),true,false))" + NL + "\t\t\t\t{" + NL + "\t\t\t\t\tthis.locateService_Output_PortTypePartner().invoke(resultType + \"BG_Async\", polyMapResults[i].getBusinessGraph());\t\t\t\t\t" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tcatch (Exception e)" + NL + "\t\t{" + NL + "\t\t\tthrow new ServiceBusinessException(this.createWICSFault(null, e.getMessage()));" + NL + "\t\t}" + NL + "" + NL + "\t}" + NL + "" + NL + "\t/**" + NL + "\t * Method generated to support implemention of operation \"Sync\" " + NL + "\t * " + NL + "\t * This WSDL operation has fault(s) defined. The presence of commonj.sdo.DataObject as the return type and/or as a parameter " + NL + "\t * type conveys that its a complex type. Please refer to the WSDL Definition for more information " + NL + "\t * on the type of input, output and fault(s)." + NL + "\t * @throws NoNeedToCleanUpXrefOnConsumeFailException" + NL + "\t * @throws CxMissingIDException" + NL + "\t * @throws MapNotFoundException" + NL + "\t * @throws MapFailureException" + NL + "\t */" + NL + "\tpublic DataObject Sync_";
  protected final String TEXT_10 = "BG(DataObject input)" + NL + "\t{" + NL + "\t\tDataObject response = input;" + NL + "\t\tDataObject output = null;" + NL + "" + NL + "\t\ttry" + NL + "\t\t{" + NL + "\t\t\t//Call the map" + NL + "\t\t\tBusObj[] polyMapResults = RunMap(this.mapName, input);" + NL + "" + NL + "\t\t\tfor (int i = 0; i < polyMapResults.length; i++)" + NL + "\t\t\t{" + NL + "\t\t\t\tString resultType = polyMapResults[i].getType();" + NL + "\t\t\t\t// Only continue with those BOs that were mapped (i.e. are different than a default of the BO type)" + NL + "\t\t\t\tBusObj defBO = new BusObj(resultType);" + NL + "\t\t\t\tdefBO.setDefaultAttrValues();" + NL + "\t\t\t\tif (!polyMapResults[i].getContent().equals(defBO.getContent(),true,false))" + NL + "\t\t\t\t{" + NL + "\t\t\t\t\toutput = (DataObject)this.locateService_Output_PortTypePartner().invoke(resultType + \"BG_Sync\", polyMapResults[i].getBusinessGraph());" + NL + "\t\t\t\t\tString reverseMap = (String) reverseMaps.get(output.getType().getName());" + NL + "\t\t\t\t\tif (reverseMap!=null) " + NL + "\t\t\t\t\t{" + NL + "\t\t\t\t\t\tBusObj[] mapResults = RunMap(reverseMap, output);" + NL + "\t\t\t\t\t\tresponse = mapResults[0].getBusinessGraph();" + NL + "\t\t\t\t\t}else{" + NL + "\t\t\t\t\t    response = output;" + NL + "\t\t\t\t\t}" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tcatch (Exception e)" + NL + "\t\t{" + NL + "\t\t\tthrow new ServiceBusinessException(this.createWICSFault(null, e.getMessage()));" + NL + "\t\t}" + NL + "" + NL + "\t\treturn response;" + NL + "\t}" + NL + "" + NL + "\t/**" + NL + "\t * Creates a WICSFault object to return the status" + NL + "\t * " + NL + "\t * @param subType" + NL + "\t * @param description" + NL + "\t * @return" + NL + "\t */" + NL + "\tprivate DataObject createWICSFault(String subType, String description)" + NL + "\t{" + NL + "\t\tDataObject fault = Run_map_";
  protected final String TEXT_11 = "Impl.boFactory.create(\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\", \"WICSFault\");" + NL + "\t\t" + NL + "\t\tif (subType == null)" + NL + "\t\t{" + NL + "\t\t\tsubType = \"AppUnknown\";" + NL + "\t\t}" + NL + "\t\t" + NL + "\t\tfault.set(\"type\", \"ServiceCallException\");" + NL + "\t\tfault.set(\"subtype\", subType);" + NL + "\t\t" + NL + "\t\tif (description != null)" + NL + "\t\t{" + NL + "\t\t\tfault.set(\"description\", description);" + NL + "\t\t}" + NL + "\t\t" + NL + "\t\treturn fault;" + NL + "\t}" + NL + "" + NL + "\t/**" + NL + "\t *Run the specified polymorphic map" + NL + "\t */" + NL + "\tpublic BusObj[] RunMap(String mapName, DataObject srcBG) throws ServiceBusinessException, MapFailureException, MapNotFoundException, CxMissingIDException, NoNeedToCleanUpXrefOnConsumeFailException, CollaborationException " + NL + "\t{" + NL + "" + NL + "\t\tString mapType = DtpMapService.NONETYPE;" + NL + "\t\tCxExecutionContext ctx = new CxExecutionContext();" + NL + "\t\tExecutionContext ec = new ExecutionContext();" + NL + "\t\tec.setCallingContext(ExecutionContext.SERVICE_CALL_REQUEST);" + NL + "\t\tctx.setExecutionContext(ec);" + NL + "\t\t" + NL + "\t\t" + NL + "\t" + NL + "\t\t// Convert srcBG to a BusObj and put in an array" + NL + "\t\tBusObj bo = new BusObj(srcBG);" + NL + "\t\tBusObjArray srcBOs = new BusObjArray(bo.getType());" + NL + "\t\tsrcBOs.addElement(bo);" + NL + "\t\t" + NL + "\t\t//Call the map " + NL + "\t\tBusObj[] polyMapResults = DtpMapService.runMap(mapName, mapType, srcBOs.getElements(), ctx); " + NL + "" + NL + "\t\treturn polyMapResults;" + NL + "\t}" + NL;
  protected final String TEXT_12 = NL + "\t/**" + NL + "\t * Method generated to support the async implementation using callback" + NL + "\t */" + NL + "\tpublic void on";
  protected final String TEXT_13 = "BG_SyncResponse(Ticket __ticket, DataObject returnValue, Exception exception) " + NL + "\t{" + NL + "\t\tthrow new IllegalStateException(\"Async Callback not supported\");" + NL + "\t}";
  protected final String TEXT_14 = NL + NL + "}";

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String connName = (String) args.get(0);
    String mapName = (String) args.get(1);
    Object[] targetBOs = (Object[]) args.get(2);
    LinkedHashMap reverseMaps = (LinkedHashMap) args.get(3);
    String sourceBO = (String) args.get(4);
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_3);
    String boType = null;
    for (int i=0; i<targetBOs.length; i++)
    {
    	boType = targetBOs[i].toString();
        stringBuffer.append(TEXT_4);
        stringBuffer.append(boType);
        stringBuffer.append( TEXT_5);
        stringBuffer.append((String)reverseMaps.get(boType));
        stringBuffer.append( TEXT_6);
    }
    stringBuffer.append(TEXT_7);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_11);
    String boName = null;
    for (int i=0; i<targetBOs.length; i++)
    {
    	boName = targetBOs[i].toString();
        stringBuffer.append(TEXT_12);
        stringBuffer.append(boName);
        stringBuffer.append(TEXT_13);
    }
    stringBuffer.append(TEXT_14);
    return stringBuffer.toString();
  }
}
