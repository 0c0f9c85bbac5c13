package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.models.Adapter;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * @generated
 * 
 * This class is used to generate content for a mediation flow.
 */
public class MediationMFCJET extends Generator{

	protected static String nl;
  public static synchronized MediationMFCJET create(String lineSeparator)
  {
    nl = lineSeparator;
    MediationMFCJET result = new MediationMFCJET();
    nl = null;
    return result;
  }
  
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<mfc:interfaceMediationFlow " + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " + NL + "xmlns:async=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/native/async\" ";
  protected final String TEXT_3 = NL + "xmlns:";
  protected final String TEXT_4 = "=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_5 = "/";
  protected final String TEXT_6 = "BG/interface/\" ";
  protected final String TEXT_7 = NL + "xmlns:";
  protected final String TEXT_8 = "=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_9 = "/";
  protected final String TEXT_10 = "BG/interface/\" ";
  protected final String TEXT_11 = NL + "xmlns:mfc=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/mfc/6.0.0\" " + NL + "xmlns:output=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_12 = "/interface/native/output\" " + NL + "xmlns:sync=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_13 = "/interface/connector/sync_mfc\" " + NL + "xmlns:connector=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_14 = "/interface/connector/sync_async_mfc\" " + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" " + NL + "name=\"";
  protected final String TEXT_15 = "\" targetNamespace=\"http://";
  protected final String TEXT_16 = "/";
  protected final String TEXT_17 = "\">" + NL + "  <interfaces>";
  protected final String TEXT_18 = NL + "     <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"connector:Connector_PortType_MFC\"/>";
  protected final String TEXT_19 = "   " + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"async:Async_PortType\"/>";
  protected final String TEXT_20 = "   " + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"sync:Sync_PortType_MFC\"/>";
  protected final String TEXT_21 = "    ";
  protected final String TEXT_22 = NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_23 = ":";
  protected final String TEXT_24 = "BG_PortType\"/>";
  protected final String TEXT_25 = NL + "  </interfaces>" + NL + "  <references>";
  protected final String TEXT_26 = "  " + NL + "    <reference name=\"Output_PortTypePartner\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"output:Output_PortType\"/>" + NL + "    </reference>";
  protected final String TEXT_27 = "    ";
  protected final String TEXT_28 = NL + "    <reference name=\"";
  protected final String TEXT_29 = "\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_30 = ":";
  protected final String TEXT_31 = "BG_PortType\"/>" + NL + "    </reference>";
  protected final String TEXT_32 = NL + "  </references>";
  protected final String TEXT_33 = NL + "  <extendedOperationBinding source=\"Async_";
  protected final String TEXT_34 = "BG\" target=\"";
  protected final String TEXT_35 = "BG_Async\" sourcePortType=\"";
  protected final String TEXT_36 = ":";
  protected final String TEXT_37 = "BG_PortType\" targetReference=\"Output_PortTypePartner\"/>" + NL + "  <extendedOperationBinding source=\"Sync_";
  protected final String TEXT_38 = "BG\" target=\"";
  protected final String TEXT_39 = "BG_Sync\" sourcePortType=\"";
  protected final String TEXT_40 = ":";
  protected final String TEXT_41 = "BG_PortType\" targetReference=\"Output_PortTypePartner\"/>";
  protected final String TEXT_42 = NL + "  <extendedOperationBinding source=\"";
  protected final String TEXT_43 = "BG\" target=\"Async_";
  protected final String TEXT_44 = "BG\" sourcePortType=\"async:Async_PortType\" targetReference=\"";
  protected final String TEXT_45 = "\"/>";
  protected final String TEXT_46 = NL + "  <extendedOperationBinding source=\"";
  protected final String TEXT_47 = "BG\" target=\"Async_";
  protected final String TEXT_48 = "BG\" sourcePortType=\"connector:Connector_PortType_MFC\" targetReference=\"";
  protected final String TEXT_49 = "\"/>";
  protected final String TEXT_50 = NL + "  <extendedOperationBinding source=\"";
  protected final String TEXT_51 = "BG_";
  protected final String TEXT_52 = "\" target=\"Sync_";
  protected final String TEXT_53 = "BG\" sourcePortType=\"sync:Sync_PortType_MFC\" targetReference=\"";
  protected final String TEXT_54 = "\"/>";
  protected final String TEXT_55 = NL + "  <extendedOperationBinding source=\"";
  protected final String TEXT_56 = "BG_";
  protected final String TEXT_57 = "\" target=\"Sync_";
  protected final String TEXT_58 = "BG\" sourcePortType=\"connector:Connector_PortType_MFC\" targetReference=\"";
  protected final String TEXT_59 = "\"/>";
  protected final String TEXT_60 = NL + "  <operationFlow medflow=\"";
  protected final String TEXT_61 = ".medflow\"/>" + NL + "</mfc:interfaceMediationFlow>";

 /**
   * @generated
   * 
   * @param argument ArrayList of { 
   *                String CONNECTOR_NAME,
   *                Mappings AMAPPINGS,
   *                Mappings SMAPPINGS,
   *                Mappings OMAPPINGS,
   *                Adapter ADAPTER,
   *                String BINDING
   *              }  
   *        
   * @return - The content that has been generated by this class.
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
        ArrayList args = (ArrayList)argument;
        String CONNECTOR_NAME = (String)args.get(0);
        Mappings AMAPPINGS    = (Mappings)args.get(1);
        Mappings SMAPPINGS    = (Mappings)args.get(2);
        Mappings OMAPPINGS    = (Mappings)args.get(3);
        Adapter  ADAPTER      = (Adapter)args.get(4);	
        String  BINDING      = (String)args.get(5);	
        
        // The keys in this HashMap will be business object names
        // The values will be the interface identifiers
        Map boNameToInterfaceId = new HashMap();
    
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(CONNECTOR_NAME);
    stringBuffer.append(TEXT_2);
    
            /*
            * For each source business object of the output mappings, and then each target business object
            * of the sync and async mappings, declare a namespace in the form:
            *     xmlns:interfaceN="..."
            * If the same business object is used in two or more different mappings, it should only have one namespace declared
            */ 
            Iterator iter;
            iter = OMAPPINGS.getMappings().iterator();
            ArrayList outputBOs = new ArrayList();
            int i = 1;
            while(iter.hasNext())
            {
              Mapping m = (Mapping)iter.next();
              String boName = m.getSourceBO();
              if (!outputBOs.contains(boName))
              {
                outputBOs.add(boName);
                boNameToInterfaceId.put(boName, "interface" + i++);
                 
    stringBuffer.append(TEXT_3);
    stringBuffer.append(boNameToInterfaceId.get(boName));
    stringBuffer.append(TEXT_4);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_6);
    
              }
            }
            ArrayList mappings = new ArrayList();
            mappings.addAll(SMAPPINGS.getMappings());
            mappings.addAll(AMAPPINGS.getMappings());
            iter = mappings.iterator();
			ArrayList inputBOs = new ArrayList();
			while(iter.hasNext())
			{
			  Mapping m = (Mapping)iter.next();
			  String boName = m.getTargetBO();
			  if (!inputBOs.contains(boName))
			  { 
				inputBOs.add(boName);
				boNameToInterfaceId.put(boName, "interface" + i++);
				 
    stringBuffer.append(TEXT_7);
    stringBuffer.append(boNameToInterfaceId.get(boName));
    stringBuffer.append(TEXT_8);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_10);
    
			  }
 			}
      
    stringBuffer.append(TEXT_11);
    stringBuffer.append(CONNECTOR_NAME);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(CONNECTOR_NAME);
    stringBuffer.append(TEXT_13);
    stringBuffer.append(CONNECTOR_NAME);
    stringBuffer.append(TEXT_14);
    stringBuffer.append(CONNECTOR_NAME);
    stringBuffer.append(TEXT_15);
    stringBuffer.append(CONNECTOR_NAME);
    stringBuffer.append(TEXT_16);
    stringBuffer.append(CONNECTOR_NAME);
    stringBuffer.append(TEXT_17);
    
			if ((BINDING == null) || (AMAPPINGS.getMappings().isEmpty() && SMAPPINGS.getMappings().isEmpty())) {
				if (!AMAPPINGS.getMappings().isEmpty())
			{
				 
    stringBuffer.append(TEXT_19);
    
			}
			if (!SMAPPINGS.getMappings().isEmpty())
			{
				 
    stringBuffer.append(TEXT_20);
    
			}
			} else {
			 
    stringBuffer.append(TEXT_18);
    
			}
			
    stringBuffer.append(TEXT_21);
    
   	    	 	iter = OMAPPINGS.getMappings().iterator();
 				outputBOs = new ArrayList();
				while(iter.hasNext())
				{
 					Mapping m = (Mapping)iter.next();
 					String boName = m.getSourceBO();
 					if (!outputBOs.contains(boName))
 					{
    					outputBOs.add(boName);
 						 
    stringBuffer.append(TEXT_22);
    stringBuffer.append(boNameToInterfaceId.get(boName));
    stringBuffer.append(TEXT_23);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_24);
    
					} 				
				}
    stringBuffer.append(TEXT_25);
    if (!OMAPPINGS.getMappings().isEmpty()){
    stringBuffer.append(TEXT_26);
    }
    stringBuffer.append(TEXT_27);
    if (!SMAPPINGS.getMappings().isEmpty() || !AMAPPINGS.getMappings().isEmpty())
   	{
		if (ADAPTER.supportsSync() || ADAPTER.supportsAsync())
		{
				mappings = new ArrayList();
				mappings.addAll(SMAPPINGS.getMappings());
				mappings.addAll(AMAPPINGS.getMappings());
				iter = mappings.iterator();
				ArrayList targetBOs = new ArrayList();
				while(iter.hasNext())
				{
  					Mapping m = (Mapping)iter.next();
					String boName = m.getTargetBO();
					String collabName = m.getTarget().getCollabName() + "_" + m.getTarget().getPortName();
					if (!targetBOs.contains(boName + "_" + collabName))
   					{
   					targetBOs.add(boName + "_" + collabName);
					String partnerName = m.getTargetBO() + "BG" + "_" + m.getTarget().getCollabName() + "_" + m.getTarget().getPortName() + "_PortTypePartner";
			
    stringBuffer.append(TEXT_28);
    stringBuffer.append(partnerName);
    stringBuffer.append(TEXT_29);
    stringBuffer.append(boNameToInterfaceId.get(boName));
    stringBuffer.append(TEXT_30);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_31);
    					}
				
		}
		}

	}
    stringBuffer.append(TEXT_32);
    
 				iter = OMAPPINGS.getMappings().iterator();
 				ArrayList bos = new ArrayList();
				while(iter.hasNext())
				{
 					Mapping m = (Mapping)iter.next();
 					String targetBO = m.getTargetBO();
 					String sourceBO = m.getSourceBO();
 					if (!bos.contains(sourceBO + "_" + targetBO))
 					{
    					bos.add(sourceBO + "_" + targetBO);
 						 
    stringBuffer.append(TEXT_33);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_34);
    stringBuffer.append(targetBO);
    stringBuffer.append(TEXT_35);
    stringBuffer.append(boNameToInterfaceId.get(sourceBO));
    stringBuffer.append(TEXT_36);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_37);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_38);
    stringBuffer.append(targetBO);
    stringBuffer.append(TEXT_39);
    stringBuffer.append(boNameToInterfaceId.get(sourceBO));
    stringBuffer.append(TEXT_40);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_41);
    
 					}
 			}	
				iter = AMAPPINGS.getMappings().iterator();	
 				
				while(iter.hasNext() && (!AMAPPINGS.getMappings().isEmpty() && ADAPTER.supportsAsync()))
				{
					Mapping m = (Mapping)iter.next();
 
						String targetBO = m.getTargetBO();
 						String sourceBO = m.getSourceBO();
						String targetReferenceName = m.getTargetBO() + "BG" + "_" + m.getTarget().getCollabName() + "_" + m.getTarget().getPortName() + "_PortTypePartner";
 				if(BINDING == null){
    stringBuffer.append(TEXT_42);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_43);
    stringBuffer.append(targetBO);
    stringBuffer.append(TEXT_44);
    stringBuffer.append(targetReferenceName);
    stringBuffer.append(TEXT_45);
    
 					} else {
    stringBuffer.append(TEXT_46);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_47);
    stringBuffer.append(targetBO);
    stringBuffer.append(TEXT_48);
    stringBuffer.append(targetReferenceName);
    stringBuffer.append(TEXT_49);
    
 					}
	   			}
	   			
				iter = SMAPPINGS.getMappings().iterator();	
  				
				while(iter.hasNext() && (!SMAPPINGS.getMappings().isEmpty() && ADAPTER.supportsSync()))
				{
				Mapping m = (Mapping)iter.next();
 
 				String targetBO = m.getTargetBO();
 				String sourceBO = m.getSourceBO();
				String targetReferenceName = m.getTargetBO() + "BG" + "_" + m.getTarget().getCollabName() + "_" + m.getTarget().getPortName() + "_PortTypePartner"; 
 				if(BINDING == null){
    stringBuffer.append(TEXT_50);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_51);
    stringBuffer.append(m.getTarget().getCollabName());
    stringBuffer.append(TEXT_52);
    stringBuffer.append(targetBO);
    stringBuffer.append(TEXT_53);
    stringBuffer.append(targetReferenceName);
    stringBuffer.append(TEXT_54);
    
 					} else {
    stringBuffer.append(TEXT_55);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_56);
    stringBuffer.append(m.getTarget().getCollabName());
    stringBuffer.append(TEXT_57);
    stringBuffer.append(targetBO);
    stringBuffer.append(TEXT_58);
    stringBuffer.append(targetReferenceName);
    stringBuffer.append(TEXT_59);
    
 					}
	   			}
				
    stringBuffer.append(TEXT_60);
    stringBuffer.append(CONNECTOR_NAME);
    stringBuffer.append(TEXT_61);

		  return stringBuffer.toString();
  }
  
  public static final String
    COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}
