package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbiserver.map.plugin.model.impl.RelationshipImpl;
import com.ibm.wbiserver.map.plugin.model.impl.StaticLookupImpl;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Builds Java source text for map transforms, one generated method per property map, and keeps a
 * running line count for each generated method.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts
{
    private BOMapDebugCodegen smapGenerator;
    /**
     * Maps a method id (Integer) to the source text of its generated method. A second body stored
     * under the same id replaces the first.
     */
    private HashMap methods = new HashMap();
    private static String className = BOMapCodegenUtil.class.getName();
    private Logger logger = BOMapLoggingUtils.getLogger();
    
    private String generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) 
    	    {
    	logger.entering(className, "generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
 
    	StringBuffer out = new StringBuffer();
        // Counts the lines of the generated method body. Every increment must match the lines
        // actually appended, because the total goes into mLines.setTotal at the end.
        int n = 0;
        
          RelationshipImpl rel = (RelationshipImpl)propertyMap.getRelationship();
          Object relationshipDef = rel.getRelationshipDef();
          Object roleName = rel.getRoleName();
          List inputList = rel.getInput();
          List outputList = rel.getOutput();
          int indentLevel = 2;
          
          // The comment and the declaration both use the name rel_call_ followed by the method id,
          // so id 7 gives rel_call_7.
          StringBuffer buf = new StringBuffer();
          buf.append("rel_call_");
          buf.append(mLines.getMethodId());
          out.append(appendComment(buf.toString(), mLines.getMethodId()));
          
          buf = new StringBuffer();
          buf.append("rel_call_");
          buf.append(mLines.getMethodId());
          out.append(appendMethodDeclaration(buf.toString(), null));
          
          /* Set transform comment */          
          out.append(appendLine("// Do a relationship call", 1, indentLevel, false));
          n++;          
        
          // Both arrays follow the order of the input list. A null property becomes "" here, so
          // the wrap helpers never receive a null attribute name.
          String[] inBONames = new String[inputList.size()];
          String[] inAttrNameList = new String[inputList.size()];          
    	  for (int i = 0; i < inputList.size(); i++) 
    	  {
    	    BusinessObjectOptionalPropertyReference bopRef = (BusinessObjectOptionalPropertyReference)inputList.get(i);
    	    String property = bopRef.getProperty();    	    
    	    if (property != null)
    	    {
    	      inBONames[i] = bopRef.getBusinessObjectVariableRef();
    	      inAttrNameList[i] = bopRef.getProperty();
    	    }
    	    else 
    	    {
    	      inBONames[i] = bopRef.getBusinessObjectVariableRef();
    	      inAttrNameList[i] = "";    	      
    	    }
    	  }
    	  
          String[] outBONames = new String[outputList.size()];
          String[] outAttrNameList = new String[outputList.size()];
    	  for (int i = 0; i < outputList.size(); i++) 
    	  {
    	    BusinessObjectOptionalPropertyReference bopRef = (BusinessObjectOptionalPropertyReference)outputList.get(i);
    	    String property = bopRef.getProperty();    	    
    	    if (property != null)
    	    {
    	      outBONames[i] = bopRef.getBusinessObjectVariableRef();
    	      outAttrNameList[i] = bopRef.getProperty();
    	    }
    	    else 
    	    {
    	      outBONames[i] = bopRef.getBusinessObjectVariableRef();
    	      outAttrNameList[i] = "";    	      
    	    }
    	  }
    	  
    	  logger.logp(Level.FINE, className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inBONames", inBONames);
    	  logger.logp(Level.FINE, className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inAttrNameList", inAttrNameList);   	  

          /* Add the method beginning */
          int methodId = mLines.getMethodId();
          // The wrap top is counted as 6 lines. This must stay in step with what
          // generateTransformWrapBodyTop emits.
          out.append(appendLine(generateTransformWrapBodyTop(inBONames, inAttrNameList, methodId, indentLevel), 0, indentLevel, false));
          n = n + 6;
          
    	  // Everything after the wrap top is nested one level deeper.
    	  indentLevel = 3;
    	  
    	  for (int i = 0; i < inputList.size(); i++) 
    	  {
    	    BusinessObjectOptionalPropertyReference bopRef = (BusinessObjectOptionalPropertyReference)inputList.get(i);
    	    String varName = bopRef.getBusinessObjectVariableRef();    	    
    	    String property = bopRef.getProperty();
    	    	    	    
    	    // Only inputs with a non-empty property get an early-return guard. The guard returns
    	    // when that property has no children. The if line and the on-return block are counted
    	    // as 8 lines together.
    	    if (property != null && !property.equals("")) 
    	    {
    	      out.append(appendLine("if (getChildrenForRelInvocation(" + varName + ", \"" + property + "\").isEmpty())", 1, indentLevel, false));
    	      out.append(appendLine(generateTransformWrapBodyOnReturn(methodId, indentLevel), 0, indentLevel, false));
    	      n = n + 8;
    	    }
    	  }
    	      	  
          // These arrays are sized when the code is generated, from the list sizes. They are
          // assigned without a type, so the generated code relies on variables declared outside
          // this method.
          out.append(appendLine("relInBOs = new DataObject[" + inputList.size() + "];", 1, indentLevel, false));
          out.append(appendLine("relInAttrNames = new String[" + inputList.size() + "];", 1, indentLevel, false));

          out.append(appendLine("relOutBOs = new DataObject[" + outputList.size() + "];", 1, indentLevel, false));
          out.append(appendLine("relOutAttrNames = new String[" + outputList.size() + "];", 1, indentLevel, false));
          n = n + 4;

              
    	  for (int i = 0; i < inputList.size(); i++) 
    	  {
    	    BusinessObjectOptionalPropertyReference bopRef = (BusinessObjectOptionalPropertyReference)inputList.get(i);
    	    String varName = bopRef.getBusinessObjectVariableRef();    	    
    	    String property = bopRef.getProperty();
    	    
    	    // Only a null property, not an empty one, emits the relInBOVarName line. If several
    	    // inputs have a null property, the last one's assignment wins in the generated code.
    	    if (property == null)
    	    {
    	      property = "";
    	      out.append(appendLine("relInBOVarName = \"" + varName + "\";", 1, indentLevel, false));
    	      n++;
    	    }
    	    out.append(appendLine("relInBOs[" + i + "] = " + varName + ";", 1, indentLevel, false));
    	    out.append(appendLine("relInAttrNames[" + i + "] = \"" + property + "\";", 1, indentLevel, false));          
    	    // Two lines were emitted for this entry.
    	    n++;n++;
    	  }
    	  
    	  // Uses the same null rule as the inputs, writing relOutBOVarName instead.
    	  for (int i = 0; i < outputList.size(); i++) 
    	  {
    	    BusinessObjectOptionalPropertyReference bopRef = (BusinessObjectOptionalPropertyReference)outputList.get(i);
    	    String varName = bopRef.getBusinessObjectVariableRef();    	        	    
    	    String property = bopRef.getProperty();
    	    
    	    if (property == null)
    	    {
    	      property = "";
    	      out.append(appendLine("relOutBOVarName = \"" + varName + "\";", 1, indentLevel, false));
    	      n++;
    	    }
    	    out.append(appendLine("relOutBOs[" + i + "] = " + varName + ";", 1, indentLevel, false));
    	    out.append(appendLine("relOutAttrNames[" + i + "] = \"" + property + "\";", 1, indentLevel, false));          
    	    n++;n++;
    	  }

    	  String relName = null;
    	  
          // A QName becomes namespace + "/" + local part, with no extra slash if the namespace
          // already ends in one. Namespace "a/b" or "a/b/" with local part "R" both give "a/b/R".
          if(relationshipDef != null)
          {
            String ns = XMLTypeUtil.getQNameNamespaceURI(relationshipDef);
            if(ns.endsWith("/"))
              relName = ns + XMLTypeUtil.getQNameLocalPart(relationshipDef);
            else
              relName = ns + "/" + XMLTypeUtil.getQNameLocalPart(relationshipDef);
  	        logger.logp(Level.FINER, 
  	        	className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","RelationShip Name",relName);
          }
          
          // Same joining rule as relName.
          String reversedrelationshipRoleName = null;
          if (roleName != null)
          {
            String ns = XMLTypeUtil.getQNameNamespaceURI(roleName);
            
            if(ns.endsWith("/"))
            {
              reversedrelationshipRoleName = ns + XMLTypeUtil.getQNameLocalPart(roleName);
            }
            else
              reversedrelationshipRoleName = ns + "/" + XMLTypeUtil.getQNameLocalPart(roleName);
	        logger.logp(Level.FINER, 
	        	className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","Role Name",reversedrelationshipRoleName);
          }
          
          
          // If the relationship definition or role is null, the concatenation puts the text "null"
          // inside the quotes of the generated call.
          out.append(appendLine("invokeRelationship(\"" + relName + "\", \"" + reversedrelationshipRoleName + "\", " + " execContext);", 1, indentLevel, false));    	  
    	  n++;             
          
          /* Set // end comment and // end line */
          String[] trArgs = {"Relationship", String.valueOf(methodId)};
          out.append(appendLine(generateTransformWrapBodyBottom(inBONames, outBONames, inAttrNameList, outAttrNameList, methodId, indentLevel, trArgs), 1, indentLevel, false));    	    
          // The wrap bottom is counted as 23 lines. This must stay in step with what
          // generateTransformWrapBodyBottom emits.
          n = n + 23;

          /* Append end of method */
          out.append(appendMethodEnd());
          // The method end is counted as 1 line.
          n++;

        mLines.setTotal(n);
        
        logger.exiting(className, "generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        return out.toString();
    }

    // end of generateRelCallMethodBody

    private String generateStaticLookup(PropertyMapImpl propertyMap, MethodLines mLines)
    	    {
    	logger.entering(className, "generateStaticLookup(PropertyMapImpl propertyMap, MethodLines mLines)");
    	StringBuffer out = new StringBuffer();
    	/*
    	 * Call the static lookup
    	 */
    	int methodId = mLines.getMethodId();
    	// Emits the call to static_lookup_<id> where the map is used. The method itself is
    	// generated separately and stored in methods.
    	out.append(generateMethodCall("static_lookup_" + methodId, null));
    	// Records the current line right after the call text is appended, so the invocation is
    	// tied to the line of the call.
    	mLines.setInvocation(smapGenerator.getCurrentLineNumber());
    	out.append(appendNewLine(1));
    	
    	/*
    	 * Generate the method to do the static lookup including comments
    	 */	
    	methods.put(new Integer(methodId), generateStaticLookupMethodBody(propertyMap, mLines));
    	
        logger.exiting(className, "generateRelationship(PropertyMapImpl propertyMap, MethodLines mLines)");
    	return out.toString();
    }
    
    private String generateStaticLookupMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) 
    	    {
    	logger.entering(className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
 
    	StringBuffer out = new StringBuffer();
        int n = 0;        
        
          // Unlike the relationship call, the static lookup references are required properties.
          // Nothing here maps a null property to "".
          StaticLookupImpl staticLookup = (StaticLookupImpl)propertyMap.getStaticLookup();
          Object relationshipDef = staticLookup.getRelationshipDef();
          Object inputRoleName = staticLookup.getInputRoleName();
          Object outputRoleName = staticLookup.getOutputRoleName();
          List inputList = staticLookup.getInput();
          List outputList = staticLookup.getOutput();
          int indentLevel = 2;
          
          StringBuffer buf = new StringBuffer();
          buf.append("static_lookup_");
          buf.append(mLines.getMethodId());
          out.append(appendComment(buf.toString(), mLines.getMethodId()));
          
          buf = new StringBuffer();
          buf.append("static_lookup_");
          buf.append(mLines.getMethodId());
          out.append(appendMethodDeclaration(buf.toString(), null));
          
          /* Set transform comment */          
          out.append(appendLine("// Do a static lookup", 1, indentLevel, false));
          n++;          
        
        String[] inBONames = new String[inputList.size()];
        String[] inAttrNameList = new String[inputList.size()];          
  	  for (int i = 0; i < inputList.size(); i++) 
  	  {
  	    BusinessObjectRequiredPropertyReference bopRef = (BusinessObjectRequiredPropertyReference)inputList.get(i);
  	      inBONames[i] = bopRef.getBusinessObjectVariableRef();
  	      inAttrNameList[i] = bopRef.getProperty();
  	    }
  	  
        // output business object names are left unset; only the attribute names are passed on
        String[] outBONames = new String[outputList.size()];
        String[] outAttrNameList = new String[outputList.size()];
  	  for (int i = 0; i < outputList.size(); i++) 
  	  {
  	    BusinessObjectRequiredPropertyReference bopRef = (BusinessObjectRequiredPropertyReference)outputList.get(i);
  	      outAttrNameList[i] = bopRef.getProperty();
    	  }
  	  
  	  logger.logp(Level.FINE, className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inBONames", inBONames);
  	  logger.logp(Level.FINE, className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inAttrNameList", inAttrNameList);   	  

        /* Add the method beginning */
        int methodId = mLines.getMethodId();
        out.append(appendLine(generateTransformWrapBodyTop(inBONames, inAttrNameList, methodId, indentLevel), 0, indentLevel, false));
        // Uses the same 6-line count for the wrap top as the relationship call.
        n = n + 6;
        
  	  indentLevel = 3;
          // These arrays are declared as locals inside the generated method, not as outside
          // variables.
          out.append(appendLine("DataObject[] inSLBOs = new DataObject[" + inputList.size() + "];", 1, indentLevel, false));
          out.append(appendLine("String[] inSLAttrs = new String[" + inputList.size() + "];", 1, indentLevel, false));
          out.append(appendLine("DataObject[] outSLBOs = new DataObject[" + outputList.size() + "];", 1, indentLevel, false));
          out.append(appendLine("String[] outSLAttrs = new String[" + outputList.size() + "];", 1, indentLevel, false));
          n = n + 4;

              
          // Array index i follows the input list order. Each entry adds two lines.
          for (int i = 0; i < inputList.size(); i++) 
          {
              BusinessObjectRequiredPropertyReference bopRef = (BusinessObjectRequiredPropertyReference)inputList.get(i);
              String varName = bopRef.getBusinessObjectVariableRef();                    
              String property = bopRef.getProperty();
              out.append(appendLine("inSLBOs[" + i + "] = " + varName + ";", 1, indentLevel, false));          
              out.append(appendLine("inSLAttrs[" + i + "] = \"" + property + "\";", 1, indentLevel, false));          
              n++;n++;
          }
    	  
            for (int i = 0; i < outputList.size(); i++) 
            {
              BusinessObjectRequiredPropertyReference bopRef = (BusinessObjectRequiredPropertyReference)outputList.get(i);
              String varName = bopRef.getBusinessObjectVariableRef();                    
              String property = bopRef.getProperty();
              out.append(appendLine("outSLBOs[" + i + "] = " + varName + ";", 1, indentLevel, false));          
              out.append(appendLine("outSLAttrs[" + i + "] = \"" + property + "\";", 1, indentLevel, false));          
              n++;n++;
          }

        String relName = null;
  	  
          if(relationshipDef != null)
          {
              String ns = XMLTypeUtil.getQNameNamespaceURI(relationshipDef);
              if(ns.endsWith("/"))
                relName = ns + XMLTypeUtil.getQNameLocalPart(relationshipDef);
              else
                relName = ns + "/" + XMLTypeUtil.getQNameLocalPart(relationshipDef);
              logger.logp(Level.FINER, 
	        	className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","RelationShip Name",relName);
          }
          
        String inputRelationshipRoleName = null;
        if (inputRoleName != null)
          {
              String ns = XMLTypeUtil.getQNameNamespaceURI(inputRoleName);
              if(ns.endsWith("/"))
              {
                inputRelationshipRoleName = ns + XMLTypeUtil.getQNameLocalPart(inputRoleName);
              }
              else
                inputRelationshipRoleName = ns + "/" + XMLTypeUtil.getQNameLocalPart(inputRoleName);
              logger.logp(Level.FINER, 
	        	className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","Role Name",inputRelationshipRoleName);
          }
          
        String outputRelationshipRoleName = null;
        if (outputRoleName != null)
          {
              String ns = XMLTypeUtil.getQNameNamespaceURI(outputRoleName);
              if(ns.endsWith("/"))
              {
                outputRelationshipRoleName = ns + XMLTypeUtil.getQNameLocalPart(outputRoleName);
              }
              else
            	  outputRelationshipRoleName = ns + "/" + XMLTypeUtil.getQNameLocalPart(outputRoleName);
              logger.logp(Level.FINER, 
  	        	className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","Role Name",outputRelationshipRoleName);
          }        
  	  
          // Only the first business object of each array is passed, while the full attribute-name
          // arrays are passed.
          out.append(appendLine("invokeStaticLookup(\"" + relName + "\", \"" + inputRelationshipRoleName + "\", " 
    	      + "inSLBOs[0], inSLAttrs, \"" + outputRelationshipRoleName + "\", " + "outSLBOs[0], outSLAttrs);", 1, indentLevel, false));    	  
    	  n++;
          
          /* Set // end comment and // end line */
          String[] trArgs = {"Static Lookup", String.valueOf(methodId)};
          out.append(appendLine(generateTransformWrapBodyBottom(inBONames, outBONames, inAttrNameList, outAttrNameList, mLines.getMethodId(), indentLevel, trArgs), 1, indentLevel, false));    	  
          // Uses the same 23-line count for the wrap bottom as the relationship call.
          n = n + 23;

          /* Append end of method */
          out.append(appendMethodEnd());
          n++;

        mLines.setTotal(n);
        
        logger.exiting(className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
    	return out.toString();
    }
    
    private String generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)
    	    {
    	logger.entering(className, "generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)");
    	StringBuffer out = new StringBuffer();
    	/*
    	 * Call the submap
    	 */
    	int methodId = mLines.getMethodId();
    	// Emits the call to submap_call_<id>. The generated submap method body is stored in
    	// methods under the same id.
    	out.append(generateMethodCall("submap_call_" + methodId, null));
    	// Records the line of the call just emitted, before the trailing newline is appended.
    	mLines.setInvocation(smapGenerator.getCurrentLineNumber());
    	out.append(appendNewLine(1));
    	
    	/*
    	 * Generate the method to call the submap including comments
    	 */	
    	methods.put(new Integer(methodId), generateSubmapCallMethodBody(propertyMap, mLines));
    	
    	logger.exiting(className, "generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)");
    	return out.toString();
    }
    
}
