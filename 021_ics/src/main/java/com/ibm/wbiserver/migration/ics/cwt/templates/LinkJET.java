/*
 * Renders the merge-targets and split-sources XML fragments for one process step's links. generate
 * takes an Object array holding a Step and a Template. It writes a target entry for each link that
 * has both ends, then makes two passes over the sources: the first gathers the conditions of
 * exception-type links, and the second writes each complete source link, either plain or with a
 * Java transition condition built through JavaFactory. Either block is left out when the step has
 * no links of that kind.
 */
package com.ibm.wbiserver.migration.ics.cwt.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cwt.JavaFactory;
import com.ibm.wbiserver.migration.ics.cwt.models.Link;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;
import java.util.Iterator;

public class LinkJET extends Generator{

  protected static String nl;
  /**
   * Sets the static nl just for the field initializers of the new instance, then clears it;
   * synchronized keeps concurrent calls from mixing separators.
   */
  public static synchronized LinkJET create(String lineSeparator)
  {
      nl = lineSeparator;
      LinkJET result = new LinkJET();
      nl = null;
      return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = NL + "  <targets wpc:type=\"merge\">";
  protected final String TEXT_2 = NL + "    <target linkName=\"";
  protected final String TEXT_3 = "\" />";
  protected final String TEXT_4 = NL + "  </targets>";
  protected final String TEXT_5 = NL + "  <sources wpc:type=\"split\">";
  protected final String TEXT_6 = NL + "    <source linkName=\"";
  protected final String TEXT_7 = "\" />";
  protected final String TEXT_8 = NL + "    <source linkName=\"";
  protected final String TEXT_9 = "\">" + NL + "      <transitionCondition expressionLanguage=\"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/\"><![CDATA[";
  protected final String TEXT_10 = NL;
  protected final String TEXT_11 = NL + "      ]]></transitionCondition>" + NL + "    </source>";
  protected final String TEXT_12 = NL + "  </sources>";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
Object[] args = (Object[]) argument;
Step step = (Step)args[0];
Template bpel = (Template)args[1];
Iterator targets = step.getTargets().iterator();
Link target = null;
// The targets wrapper is written whenever the list is non-empty, so a step whose target links all
// lack an end still gets an empty targets element.
if(targets.hasNext()) {
stringBuffer.append(TEXT_1);
while(targets.hasNext()) {
target = (Link)targets.next();
if(target.getFrom() != null && target.getTo() != null) {
stringBuffer.append(TEXT_2);
stringBuffer.append(target.getName());
stringBuffer.append("\" />");
}
}
stringBuffer.append(TEXT_4);
}
Iterator sources = step.getSources().iterator();
// A second iterator over the same list is needed because the sources are walked twice.
Iterator sources2 = step.getSources().iterator();
Link source = null;
String condition = null;
if(sources.hasNext()) {
stringBuffer.append(TEXT_5);
ArrayList conditions = new ArrayList();
boolean hasException = false;
// first pass: collect the conditions of exception links (type 2)
while(sources2.hasNext()) {
source = (Link)sources2.next();
condition = source.getCondition();
// Only exception links that carry a condition are counted, so hasException is true exactly when
// conditions is non-empty.
if(condition != null)
if(source.getType() == Link.EXCEPTION) {
conditions.add(condition);
hasException = true;
}
}
while(sources.hasNext()) {
source = (Link)sources.next();
condition = source.getCondition();
if(source.getFrom() != null && source.getTo() != null) {
// A link without its own condition gets a plain source entry when no exception condition was
// collected; otherwise it falls through and receives a condition derived from the collected
// exception conditions.
if(condition == null)
 if(!hasException || conditions.size()==0){
stringBuffer.append(TEXT_6);
stringBuffer.append(source.getName());
stringBuffer.append("\" />");
continue;
 }
 try{
   // When exception conditions exist, every non-exception link, conditioned or not, gets the
   // opposite condition from createOppositeLinkCondition, while exception links get
   // createLinkCondition; with no exceptions, conditioned links also get createLinkCondition. If a
   // MigrationException is thrown, condition keeps the value it already had and is written
   // unchanged.
   if(hasException && source.getType() != Link.EXCEPTION)
     condition = JavaFactory.createOppositeLinkCondition(condition, conditions, bpel, source.getScenarioName());
   else if(condition != null && hasException && source.getType() == Link.EXCEPTION)  
     condition = JavaFactory.createLinkCondition(condition, bpel, source.getScenarioName());
   else
       if(condition != null && !hasException) {
         condition = JavaFactory.createLinkCondition(condition, bpel, source.getScenarioName());
       }
 }catch(MigrationException me) {
 }
 // TEXT_10 places the condition on its own line inside the CDATA section.
 stringBuffer.append(TEXT_8);
 stringBuffer.append(source.getName());
 stringBuffer.append(TEXT_9);
 stringBuffer.append(TEXT_10);
 stringBuffer.append(condition);
 stringBuffer.append(TEXT_11);
 }
 }
 stringBuffer.append(TEXT_12);
 }
 return stringBuffer.toString();
 }

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}
