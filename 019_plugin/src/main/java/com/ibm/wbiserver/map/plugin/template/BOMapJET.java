/*
 * Builds the Java source text of a map class by asking a BOMapCodegenUtil for each piece and
 * joining the pieces with line separators and tab runs. The pieces run from the package name and
 * imports, through the execute, map and helper methods, to the code-gen version method. The order
 * of the appends in generate is the layout of the emitted file. Every separator comes from NL,
 * which each instance fixes when it is constructed.
 */
package com.ibm.wbiserver.map.plugin.template;

public class BOMapJET   
{
  protected static String nl;
  /**
   * The NL field initializer reads the static nl while the constructor runs, so nl is set just
   * before construction and cleared right after. Synchronized keeps a concurrent caller from
   * changing nl in between.
   */
  public static synchronized BOMapJET create(String lineSeparator)
  {
    nl = lineSeparator;
    BOMapJET result = new BOMapJET();
    nl = null;
    return result;
  }

  /**
   * Null here means the instance was built without create, or create was given null, so the
   * platform line separator is used.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "";
  protected final String TEXT_2 = NL;
  protected final String TEXT_3 = NL;
  protected final String TEXT_4 = NL;
  protected final String TEXT_5 = NL;
  protected final String TEXT_6 = NL;
  protected final String TEXT_7 = NL;
  protected final String TEXT_8 = NL;
  protected final String TEXT_9 = NL;
  protected final String TEXT_10 = "		";
  protected final String TEXT_11 = NL;
  protected final String TEXT_12 = NL;
  protected final String TEXT_13 = NL;  
   protected final String TEXT_14 = "			";
  protected final String TEXT_15 = NL;
  protected final String TEXT_16 = NL;
  protected final String TEXT_17 = NL;
  protected final String TEXT_18 = NL;  
   protected final String TEXT_19 = NL + "}" + NL;
  protected final String TEXT_20 = NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
// An argument of any other type throws ClassCastException before anything is appended.
BOMapCodegenUtil codeGenUtil = ( BOMapCodegenUtil )argument;

    stringBuffer.append(TEXT_1);
    stringBuffer.append( codeGenUtil.generatePackageName());
    stringBuffer.append(TEXT_2);
    stringBuffer.append( codeGenUtil.generateClassComment());
    stringBuffer.append(TEXT_3);
    
    stringBuffer.append( codeGenUtil.generateStandardImports() );
    
    stringBuffer.append(TEXT_4);
    
    stringBuffer.append( codeGenUtil.generateUserImports() );
    
    stringBuffer.append(TEXT_5);
    
    stringBuffer.append( codeGenUtil.generateClassDeclaration() );
    
    stringBuffer.append(TEXT_6);
    
    stringBuffer.append( codeGenUtil.generateExecuteMethod() );
    
    stringBuffer.append(TEXT_7);
        
    stringBuffer.append( codeGenUtil.generateInitTempVarMethod() );
        
    stringBuffer.append(TEXT_8);
        
    stringBuffer.append( codeGenUtil.generateMapWrapMethod() );
        
    stringBuffer.append(TEXT_9);
        
    stringBuffer.append( codeGenUtil.generateMapMethod() );
        
    stringBuffer.append(TEXT_10);
    stringBuffer.append(TEXT_11);
    
    stringBuffer.append( codeGenUtil.generateInBOVarDeclarations() );
    
    stringBuffer.append(TEXT_12);
    
    stringBuffer.append( codeGenUtil.generateOutBOVarDeclarations() );
    
    stringBuffer.append(TEXT_13);
    
    stringBuffer.append( codeGenUtil.generateMethodSignatures() );
    
    stringBuffer.append(TEXT_14);
    stringBuffer.append(TEXT_15);
    
    stringBuffer.append( codeGenUtil.generateMethods() );
    
    stringBuffer.append(TEXT_16);
    
    stringBuffer.append( codeGenUtil.generateCustomInnerClasses() );
    
    stringBuffer.append(TEXT_17);
    
    stringBuffer.append( codeGenUtil.generatePropCSMethods() );
    
    stringBuffer.append(TEXT_18);
    
    stringBuffer.append( codeGenUtil.generateGetCodeGenVersion() );
    
    // Closes the generated class body with a brace on its own line.
    stringBuffer.append(TEXT_19);
    stringBuffer.append(TEXT_20);
    return stringBuffer.toString();
  }
}
