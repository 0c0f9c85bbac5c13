/*
 * Turns a Map model's ordered steps into XML text, one map:propertyMap element per step, numbered
 * by execution order starting at 1. generate casts its argument to Map, walks getMapSteps, and
 * picks the inner element by step type: submap, move, join, split, set, relationship or custom. It
 * fills that element with references from the Map and parameters from the step. The fixed markup
 * pieces sit in TEXT_ fields built on NL, the line separator fixed when an instance is
 * constructed, which is why create sets the shared nl before calling the constructor. An unknown
 * step type, or a custom step with neither sources nor targets, ends generation with an exception.
 */
package com.ibm.wbiserver.migration.ics.map.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.map.models.Map;
import com.ibm.wbiserver.migration.ics.map.models.MapStep;
import com.ibm.wbiserver.migration.ics.map.models.MapTarget;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Overrides Generator.generate, so callers pass the Map as a plain Object and get back all of the
 * markup as one String.
 */
public class MapStepJET extends Generator 
{
  
  /**
   * Holds a caller's line separator only while create is constructing an instance; the NL
   * initializer reads it during construction, and it is null the rest of the time.
   */
  protected static String nl;
  /**
   * Sets nl, constructs, then clears nl. It is synchronized so that two concurrent calls with
   * different separators cannot pick up each other's value during construction.
   */
  public static synchronized MapStepJET create(String lineSeparator)
  {
    nl = lineSeparator;
    MapStepJET result = new MapStepJET();
    nl = null;
    return result;
  }
  
  /**
   * Field initializers run in declaration order, so NL is fixed before every TEXT_ field that
   * embeds it. An instance built with the implicit constructor, outside create, finds nl null and
   * uses the line.separator system property.
   */
  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  /**
   * The TEXT_ pieces are joined with values in generate, and each one ends where a value goes in.
   * For example, TEXT_1 + 3 + TEXT_2 gives NL followed by two spaces and <map:propertyMap
   * executionOrder="3">.
   */
  protected final String TEXT_1 = NL + "  <map:propertyMap executionOrder=\"";
  protected final String TEXT_2 = "\">";
  protected final String TEXT_3 = NL + "    <map:submap submapName=\"";
  protected final String TEXT_4 = ":";
  protected final String TEXT_5 = "\">";
  /**
   * Starts a submap input that has no property attribute; TEXT_9 starts the form that carries one.
   * The whitespace before NL differs between the two.
   */
  protected final String TEXT_6 = "      " + NL + "      <map:input businessObjectVariableRef=\"";
  protected final String TEXT_7 = "\" variableName=\"";
  protected final String TEXT_8 = "Input0\" />";
  protected final String TEXT_9 = "      \t\t\t\t" + NL + "      <map:input businessObjectVariableRef=\"";
  protected final String TEXT_10 = "\" property=\"";
  protected final String TEXT_11 = "\" variableName=\"";
  protected final String TEXT_12 = "Input0\" />";
  protected final String TEXT_13 = "      ";
  protected final String TEXT_14 = "      " + NL + "      <map:output businessObjectVariableRef=\"";
  protected final String TEXT_15 = "\" variableName=\"";
  protected final String TEXT_16 = "Output0\" />";
  protected final String TEXT_17 = "      \t\t\t\t" + NL + "      <map:output businessObjectVariableRef=\"";
  protected final String TEXT_18 = "\" property=\"";
  protected final String TEXT_19 = "\" variableName=\"";
  protected final String TEXT_20 = "Output0\" />";
  protected final String TEXT_21 = "      " + NL + "    </map:submap>";
  /**
   * A move wraps one input and one output, each filled with the attribute text returned by
   * Map.getReference.
   */
  protected final String TEXT_22 = NL + "    <map:move>" + NL + "      <map:input ";
  protected final String TEXT_23 = " />" + NL + "      <map:output ";
  protected final String TEXT_24 = " />" + NL + "    </map:move>";
  /**
   * Opens a join without a prefix attribute; TEXT_27 is the form used when a prefix value is
   * present.
   */
  protected final String TEXT_25 = NL + "    <map:join delimiter=\"\" ";
  protected final String TEXT_26 = ">";
  protected final String TEXT_27 = NL + "    <map:join delimiter=\"\" prefix=\"";
  protected final String TEXT_28 = "\" ";
  protected final String TEXT_29 = ">";
  protected final String TEXT_30 = NL + "      <map:input ";
  protected final String TEXT_31 = " />";
  protected final String TEXT_32 = NL + "      <map:input ";
  protected final String TEXT_33 = " outputDelimiterOverride=\"";
  protected final String TEXT_34 = "\" />";
  protected final String TEXT_35 = NL + "      <map:input ";
  protected final String TEXT_36 = " />";
  protected final String TEXT_37 = NL + "      <map:output ";
  protected final String TEXT_38 = " />" + NL + "    </map:join>";
  protected final String TEXT_39 = NL + "    <map:split delimiter=\"";
  protected final String TEXT_40 = "\" position=\"";
  protected final String TEXT_41 = "\" >" + NL + "      <map:input ";
  protected final String TEXT_42 = " />" + NL + "      <map:output ";
  protected final String TEXT_43 = " />" + NL + "    </map:split>";
  protected final String TEXT_44 = NL + "    <map:set value=\"";
  protected final String TEXT_45 = "\" >" + NL + "      <map:output ";
  protected final String TEXT_46 = " />" + NL + "    </map:set>";
  /**
   * The relationship name appears three times: as relationshipDef name_rel:name and again as the
   * start of roleName name_rel:participant.
   */
  protected final String TEXT_47 = NL + "    <map:relationship relationshipDef=\"";
  protected final String TEXT_48 = "_rel:";
  protected final String TEXT_49 = "\" roleName=\"";
  protected final String TEXT_50 = "_rel:";
  protected final String TEXT_51 = "\" >" + NL + "      <map:input ";
  protected final String TEXT_52 = " />" + NL + "      <map:output ";
  protected final String TEXT_53 = " />" + NL + "    </map:relationship>";
  /**
   * Opens the custom element with a tag name chosen at run time; TEXT_70 and TEXT_71 close the
   * CDATA, the javaCode and that same tag.
   */
  protected final String TEXT_54 = NL + "    <map:";
  protected final String TEXT_55 = ">";
  protected final String TEXT_56 = NL + "      <map:input ";
  protected final String TEXT_57 = " />";
  protected final String TEXT_58 = NL + "      <map:output ";
  protected final String TEXT_59 = " />";
  protected final String TEXT_60 = NL + "      <map:javaCode><![CDATA[";
  protected final String TEXT_61 = NL;
  protected final String TEXT_62 = NL + "                    ";
  /**
   * Declares the loader once, ahead of all the performBOtoDOCopy calls appended for the same step.
   */
  protected final String TEXT_63 = NL + "                    BODOLoader bodo = new BODOLoader();";
  protected final String TEXT_64 = NL + "                    bodo.performBOtoDOCopy(";
  protected final String TEXT_65 = ",";
  protected final String TEXT_66 = ", null);";
  protected final String TEXT_67 = NL;
  protected final String TEXT_68 = NL + "                    ";
  protected final String TEXT_69 = "\t" + NL + "\t";
  protected final String TEXT_70 = "\t\t" + NL + "      ]]>" + NL + "      </map:javaCode>" + NL + "    </map:";
  protected final String TEXT_71 = ">";
  protected final String TEXT_72 = NL + "  </map:propertyMap>";
  
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  @Override
  public String generate(Object argument)
  {
    // Collects every step into one buffer. The cast that follows throws ClassCastException for any
    // argument that is not a Map.
    final StringBuffer stringBuffer = new StringBuffer();
    
  //retrieve the Map Calculation
    Map map = (Map)argument;

  //the following is the execution order
    int stepIndex = 1;
    // stepIndex starts at 1 and grows by one per step, so executionOrder reads 1, 2, 3 and so on.
    // from and to are reused across iterations and reassigned in each case.
    Iterator mapSteps = map.getMapSteps().iterator();
    MapStep mapStep = null;
    MapTarget from = null;
    MapTarget to = null;
    while(mapSteps.hasNext())
    {
        mapStep = (MapStep)mapSteps.next();
        
        // Every step opens its propertyMap here and closes it after the switch. An exception in
        // the switch leaves generate, so no partly built text is returned.
        stringBuffer.append(TEXT_1);
        stringBuffer.append(stepIndex++);
        stringBuffer.append(TEXT_2);
        
        switch(mapStep.getType())
        {
          case MapStep.SUBMAP: // submap
          {
            // Only the first source and the first target are used. Param 0 is the submap name,
            // written twice around a colon, so "X" gives submapName="X:X".
            from = (MapTarget)mapStep.getFroms().get(0);
            to   = (MapTarget)mapStep.getTos().get(0);
            String submapName = (String)mapStep.getParams().get(0);
              
            stringBuffer.append(TEXT_3);
            stringBuffer.append(submapName);
            stringBuffer.append(TEXT_4);
            stringBuffer.append(submapName);
            stringBuffer.append(TEXT_5);
            
              // A null attrPath means the whole business object is the input, so only the alias
              // and variableName are written. Otherwise a property attribute carries the path.
              // variableName is attrType followed by Input0.
              if(from.getAttrPath() == null)
              {
                  stringBuffer.append(TEXT_6);
                  stringBuffer.append(map.getBoAliases().get(from.getBoName()));
                  stringBuffer.append(TEXT_7);
                  stringBuffer.append(from.getAttrType());
                  stringBuffer.append(TEXT_8);
              }
              else
              {
                  stringBuffer.append(TEXT_9);
                  stringBuffer.append(map.getBoAliases().get(from.getBoName()));
                  stringBuffer.append(TEXT_10);
                  stringBuffer.append(from.getAttrPath());
                  stringBuffer.append(TEXT_11);
                  stringBuffer.append(from.getAttrType());
                  stringBuffer.append(TEXT_12);
              }
              
              stringBuffer.append(TEXT_13);
              
              // Mirrors the input rule for the output side, with Output0 as the variableName
              // suffix.
              if(to.getAttrPath() == null)
              {
                  stringBuffer.append(TEXT_14);
                  stringBuffer.append(map.getBoAliases().get(to.getBoName()));
                  stringBuffer.append(TEXT_15);
                  stringBuffer.append(to.getAttrType());
                  stringBuffer.append(TEXT_16);
              }
              else
              {
                  stringBuffer.append(TEXT_17);
                  stringBuffer.append(map.getBoAliases().get(to.getBoName()));
                  stringBuffer.append(TEXT_18);
                  stringBuffer.append(to.getAttrPath());
                  stringBuffer.append(TEXT_19);
                  stringBuffer.append(to.getAttrType());
                  stringBuffer.append(TEXT_20);
              }
              
            stringBuffer.append(TEXT_21);
            break;
          }
          case MapStep.MOVE: // move
          {
            from = (MapTarget)mapStep.getFroms().get(0);
            to   = (MapTarget)mapStep.getTos().get(0);
              
            stringBuffer.append(TEXT_22);
            // The text from getReference goes in verbatim between the opening <map:input and the
            // closing />.
            stringBuffer.append(map.getReference(from));
            stringBuffer.append(TEXT_23);
            stringBuffer.append(map.getReference(to));
            stringBuffer.append(TEXT_24);
            
            break;
          }
          case MapStep.JOIN: // join
          {
            // Param layout for a join: param 0 is the prefix, and param n is the delimiter after
            // input n. When there is more than one param, the last one is also read as the
            // postfix. For example, params [null, ",", null, "!"] with two inputs give no prefix,
            // postfix="!", the first input with outputDelimiterOverride="," and the second input
            // plain.
            to   = (MapTarget)mapStep.getTos().get(0);
            int index = 0;
            
            String delim = (String)mapStep.getParams().get(index++);
            
            // the last parameter, if any besides the first, is the postfix
            String postfix = null;
            if (mapStep.getParams().size() > 1)
                postfix = (String)mapStep.getParams().get(mapStep.getParams().size() - 1);
            
            // A null param 0 leaves out the prefix attribute; the postfix attribute is added in
            // either branch only when postfix is non-null.
            if( delim == null )
            {
                stringBuffer.append(TEXT_25);
                stringBuffer.append(postfix == null ? "" : "postfix=\"" + postfix + "\"");  // optional postfix
                stringBuffer.append(TEXT_26);
            }
            else // prefix available
            {
                stringBuffer.append(TEXT_27);
                stringBuffer.append(delim);
                stringBuffer.append(TEXT_28);
                stringBuffer.append(postfix == null ? "" : "postfix=\"" + postfix + "\"");  // optional postfix
                stringBuffer.append(TEXT_29);
            }
            
            Iterator inputs = mapStep.getFroms().iterator();
              while(inputs.hasNext())
              {
                  from = (MapTarget)inputs.next();
                  // index continues from 1, so the n-th input reads param n as its delimiter.
                  delim = (String)mapStep.getParams().get(index++);
                  if( delim == null )
                  {
                      stringBuffer.append(TEXT_30);
                      stringBuffer.append(map.getReference(from));
                      stringBuffer.append(TEXT_31);
                  }
                  else
                  {
                      // A delimiter given for the last input is not written, because nothing
                      // follows that input in the join.
                      if( inputs.hasNext() ) // not last one
                      {
                          stringBuffer.append(TEXT_32);
                          stringBuffer.append(map.getReference(from));
                          stringBuffer.append(TEXT_33);
                          stringBuffer.append(delim);
                          stringBuffer.append(TEXT_34);
                      }
                      else // last input: no delimiter override
                      {
                          stringBuffer.append(TEXT_35);
                          stringBuffer.append(map.getReference(from));
                          stringBuffer.append(TEXT_36);
                      }
                  }
              }
            
            stringBuffer.append(TEXT_37);
            stringBuffer.append(map.getReference(to));
            stringBuffer.append(TEXT_38);
                        
            break;
          }
          case MapStep.SPLIT: // split
          {
            from = (MapTarget)mapStep.getFroms().get(0);
            to   = (MapTarget)mapStep.getTos().get(0);
            // Param 0 is the position and param 1 the separator, but the output writes them in the
            // opposite order: delimiter first, then position.
            String splitIndex = (String)mapStep.getParams().get(0);
            String separator = (String)mapStep.getParams().get(1);
              
            stringBuffer.append(TEXT_39);
            stringBuffer.append(separator);
            stringBuffer.append(TEXT_40);
            stringBuffer.append(splitIndex);
            stringBuffer.append(TEXT_41);
            stringBuffer.append(map.getReference(from));
            stringBuffer.append(TEXT_42);
            stringBuffer.append(map.getReference(to));
            stringBuffer.append(TEXT_43);
            
            break;
          }
          case MapStep.SET: // set value
          {
            // A set has no source. Param 0 is the literal written into the value attribute.
            to       = (MapTarget)mapStep.getTos().get(0);
            String value = (String)mapStep.getParams().get(0);
              
            stringBuffer.append(TEXT_44);
            stringBuffer.append(value);
            stringBuffer.append(TEXT_45);
            stringBuffer.append(map.getReference(to));
            stringBuffer.append(TEXT_46);
            
            break;
          }
          case MapStep.RELATIONSHIP: // relationship
          {
            from = (MapTarget)mapStep.getFroms().get(0);
            to   = (MapTarget)mapStep.getTos().get(0);
            // Param 0 is the relationship name and param 1 the participant. Names "A" and "B" give
            // relationshipDef="A_rel:A" roleName="A_rel:B".
            String relationship = (String)mapStep.getParams().get(0);
            String participant = (String)mapStep.getParams().get(1);
              
            stringBuffer.append(TEXT_47);
            stringBuffer.append(relationship);
            stringBuffer.append(TEXT_48);
            stringBuffer.append(relationship);
            stringBuffer.append(TEXT_49);
            stringBuffer.append(relationship);
            stringBuffer.append(TEXT_50);
            stringBuffer.append(participant);
            stringBuffer.append(TEXT_51);
            stringBuffer.append(map.getReference(from));
            stringBuffer.append(TEXT_52);
            stringBuffer.append(map.getReference(to));
            stringBuffer.append(TEXT_53);
            
            break;
          }
          case MapStep.CUSTOM: // custom
          {
            //Special "Custom" handling starts here
            String code = (String)mapStep.getParams().get(0);
            // The tag is chosen by which lists are non-empty. Both lists give custom, only sources
            // give customCallOut, and only targets give customAssignment. Neither raises
            // IllegalStateException before any custom markup is written.
            boolean hasFroms = !mapStep.getFroms().isEmpty();
            boolean hasTos   = !mapStep.getTos().isEmpty();
            String customTag = null;
            
            if ( hasFroms && hasTos )
              customTag = "custom";
            else if ( hasFroms )
              customTag = "customCallOut";
            else if ( hasTos )
              customTag = "customAssignment";
            
            if ( customTag == null )
              throw new IllegalStateException("Custom MapStep has no Source or Destination MapTargets");
              
            stringBuffer.append(TEXT_54);
            stringBuffer.append(customTag);
            stringBuffer.append(TEXT_55);
            
            //retrieve sources
            Iterator targets = mapStep.getFroms().iterator();
            String attrPath = null;
            while(targets.hasNext())
            {
                from = (MapTarget)targets.next();
                
                stringBuffer.append(TEXT_56);
                stringBuffer.append(map.getReference(from));
                stringBuffer.append(TEXT_57);
            }
            
            //retrieve targets
            targets = mapStep.getTos().iterator();
            while(targets.hasNext())
            {
                to = (MapTarget)targets.next();
                
                stringBuffer.append(TEXT_58);
                stringBuffer.append(map.getReference(to));
                stringBuffer.append(TEXT_59);
            }
            
            //retrieve the list of BO aliases that the Java Snippet uses
            HashSet vars = (HashSet)mapStep.getParams().get(1);
            // Param 1 is the set of variable names the snippet uses. retainAll narrows that set in
            // place to names that are keys of the BO alias map, so only aliased names can get copy
            // calls.
            vars.retainAll(map.getBoAliases().keySet());
            
            stringBuffer.append(TEXT_60);
             
            Iterator variables = vars.iterator();
            String icsvar = null;
            String wpsvar = null;

            // The snippet from param 0 goes into the CDATA after a line break, with no change to
            // its text.
            stringBuffer.append(TEXT_61);
            stringBuffer.append(code);
             
            // The copy block is added only for a polymorphic map whose step sub type is anything
            // other than 7, and only when at least one variable is left after the filter. The
            // Begin and End markers and the loader line appear even if no variable passes the
            // output check.
            if (map.isPolymorphicMap() && mapStep.getSubType() != 7)
            {
              if(variables.hasNext())
              {
            stringBuffer.append(TEXT_62);
            stringBuffer.append("//--------------------Generated Code Begin--------------------");
            stringBuffer.append(TEXT_63);
                  
                 while(variables.hasNext())
                 {
                    icsvar = (String)variables.next();
                    // Each name is mapped through the alias map, and a copy call is written only
                    // when the alias is a key of getOutputBOs. For example, name a aliased to b,
                    // with b an output, gives bodo.performBOtoDOCopy(a,b, null);.
                    wpsvar = (String)map.getBoAliases().get(icsvar);
                    
                    if ( map.getOutputBOs().containsKey(wpsvar) )
                    {
                    stringBuffer.append(TEXT_64);
                    stringBuffer.append(icsvar);
                    stringBuffer.append(TEXT_65);
                    stringBuffer.append(wpsvar);
                    stringBuffer.append(TEXT_66);
                    }
                 }
            stringBuffer.append(TEXT_67);
            stringBuffer.append(TEXT_68);
            stringBuffer.append( "//--------------------Generated Code End ---------------------" );
            stringBuffer.append(TEXT_69);
              }
            }
            // Closing with the same customTag keeps the end tag matching the start tag written at
            // TEXT_54.
            stringBuffer.append(TEXT_70);
            stringBuffer.append(customTag);
            stringBuffer.append(TEXT_71);
            
            //Special custom handling ends
            break;
          }
          // Any other step type raises IllegalArgumentException, and its message quotes the
          // rejected value.
          default:
          {
            StringBuffer sb = new StringBuffer();
            sb.append("Illegal value for stepType: '").append(mapStep.getType()).append("'");
            throw new IllegalArgumentException(sb.toString());
          }
        }
        
        // Closes the propertyMap opened at the top of the loop for this step.
        stringBuffer.append(TEXT_72);
    }

    // A map with no steps returns an empty string.
    return stringBuffer.toString();
  }
}
