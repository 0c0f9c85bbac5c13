package com.ibm.wbiserver.migration.ics.cwt.util;

import com.ibm.wbiserver.migration.ics.cwt.CWTManager;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.cwt.models.Variable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.StringLiteral;

/**
 * Public static utility methods for templates and BO variables.
 */
public class CWTUtil {

    public static final String BUS_OBJ = "BusObj"; 

    /*
     * Returns all user defined out bound BO types for this port across every template 
     * registered under the given original name; the version of the template is not checked. 
     * The returned set contains no duplicates.   
     */
    public static Set<String> getUserDeclaredOutBoundBOType(String templateOrigName, String portName){
        Set<String> allTypeSet = new HashSet<String>();

        // Every version of a template is kept in the list under its original name. Each version
        // that declares the port adds its types, and the HashSet merges types found in more than
        // one version.
        Iterator<Template> templateIter = CWTManager.INSTANCE.getTemplates().get(templateOrigName).iterator();
        while(templateIter.hasNext()) {           
            Template template = templateIter.next();              
            if(template.getPort(portName) != null){  
                Set<String> aTypeSet = template.getUserDeclaredOutBoundBOTypeForPort(portName);
                allTypeSet.addAll(aTypeSet);
            }
        }
        return allTypeSet;
    }
    
    /*
     * Returns all user defined out bound BO types for this port of every template with the 
     * given bpel name, whichever template group it belongs to. 
     */
    public static Set<String> getUserDeclaredOutBoundBOTypeByBpel(String bpelName, String portName){
        Set<String> allTypeSet = new HashSet<String>();

        // Every group is scanned because the bpel name alone does not say which original name
        // holds the template.
        Set<String> templateOrigNames = CWTManager.INSTANCE.getTemplates().keySet();
        for(String templateOrigName: templateOrigNames) {
        	List<Template> templateList = CWTManager.INSTANCE.getTemplates().get(templateOrigName); 
        	for(Template template: templateList){
        		// Templates without the port are skipped, so their types are never asked for.
        		if(template.getName().equals(bpelName) && template.getPort(portName) != null){  
        			Set<String> aTypeSet = template.getUserDeclaredOutBoundBOTypeForPort(portName);
        			allTypeSet.addAll(aTypeSet);
        		}
        	}            
        }
        return allTypeSet;
    }
    
    /*
     * Returns the out bound BO types of every version of the template.  
     */
    public static Set<String> getUserDeclaredOutBoundBOType(String templateOrigName){
        Set<String> allTypeSet = new HashSet<String>();
       
        Iterator<Template> templateIter = CWTManager.INSTANCE.getTemplates().get(templateOrigName).iterator();
        while(templateIter.hasNext()) {           
            Template template = templateIter.next();              
            Set<String> aTypeSet = template.getAllUserDeclaredOutBoundBOType();
            allTypeSet.addAll(aTypeSet);          
        }
        return allTypeSet;
    }
    
    /*
     * Only recognises BO variables initialised by a constructor call whose first 
     * argument is a string literal.  
     */
    public static boolean isStrongTypedBoVar(Variable var){
        boolean result = false;
        if(isBoVar(var) && var.getValue() != null){
            // The value is parsed as a single Java expression with bindings off, so the type names
            // in it need not resolve. For example, new BusObj("Customer") counts, but new
            // BusObj(name) does not.
            ASTParser parser = ASTParser.newParser(AST.JLS3);
            parser.setResolveBindings(false);
            parser.setSource(var.getValue().toCharArray()); 
            parser.setKind(ASTParser.K_EXPRESSION);
            ASTNode expRoot = parser.createAST(null);
            if(expRoot instanceof ClassInstanceCreation && !((ClassInstanceCreation)expRoot).arguments().isEmpty()){ 
                if(((ClassInstanceCreation)expRoot).arguments().get(0) instanceof StringLiteral) {
                    result = true;
                } 
            }  
        }
        return result;     
    }
    
    /**
     * Either the object type or the variable type must be exactly "BusObj". The constant is the
     * receiver, so null types simply give false.
     */
    public static boolean isBoVar(Variable var){
        return BUS_OBJ.equals(var.getObjType()) || BUS_OBJ.equals(var.getVarType());
    }
    
    /**
     * Returns the unescaped value of the constructor's first literal argument, e.g. Customer for
     * new BusObj("Customer"). Returns null when isStrongTypedBoVar is false.
     */
    public static String getBoType(Variable var){
        String result = null;
        if(isStrongTypedBoVar(var)){  
            ASTParser parser = ASTParser.newParser(AST.JLS3);
            parser.setResolveBindings(false);
            parser.setSource(var.getValue().toCharArray()); 
            parser.setKind(ASTParser.K_EXPRESSION);
            ASTNode expRoot = parser.createAST(null);
            // These checks repeat those in isStrongTypedBoVar with the same parser settings. Keep
            // both in step so the cast below stays valid.
            if(expRoot instanceof ClassInstanceCreation && !((ClassInstanceCreation)expRoot).arguments().isEmpty()){ 
                if(((ClassInstanceCreation)expRoot).arguments().get(0) instanceof StringLiteral) {
                    StringLiteral argument = (StringLiteral)((ClassInstanceCreation)expRoot).arguments().get(0);
                    result = argument.getLiteralValue();
                }
            }
        }
        return result;
    }
    
    
    
}
