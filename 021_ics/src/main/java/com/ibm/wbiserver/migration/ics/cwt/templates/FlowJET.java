/*
 * Turns a translated flow Step tree into BPEL-style process XML text. generate unpacks the Step
 * and Template and calls activity. activity writes one element per step according to its type. It
 * recurses through children for nested steps, through the catch flows of scopes and through switch
 * and receive-choice branches, adding two spaces of indentation per level. Every opening tag is
 * followed directly by the link markup LinkJET returns for that step. condition, code and attr are
 * the shared writers for Java bodies and escaped attribute values.
 */
package com.ibm.wbiserver.migration.ics.cwt.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cwt.models.Link;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;

import java.util.Iterator;
import java.util.Map;

/**
 * Builds the activities of a business process from the translated flow of a template: flows
 * with their links, sequences, scopes with their catches, switches, while loops, the receive
 * choice and reply of the triggering port, the outbound service calls and Java snippets. LinkJET
 * writes each activity's link sources and targets.
 */
public class FlowJET extends Generator
{
  /**
   * Hands the requested line separator from create to the initializer of NL; it is non-null only
   * while create runs.
   */
  protected static String nl;

  /**
   * Synchronized because the separator passes through the static nl: two concurrent calls could
   * otherwise build instances with each other's separator.
   */
  public static synchronized FlowJET create(String lineSeparator)
  {
    nl = lineSeparator;
    FlowJET result = new FlowJET();
    // Reset so that instances built later with new FlowJET() fall back to the system
    // line.separator.
    nl = null;
    return result;
  }

  /**
   * Fixed for each instance when it is constructed, so changing nl afterwards has no effect on an
   * existing generator.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;

  /** The variable the triggering business graph arrives in. */
  protected static final String TRIGGER_VAR = "TriggeringPortBusObj_var";

  /**
   * @param argument Object[]: the flow Step, the Template
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // The argument must be a two-element array holding the flow Step at index 0 and the Template
    // at index 1; a null flow yields an empty string.
    Object[] args = (Object[]) argument;
    Step flow = (Step) args[0];
    Template bpel = (Template) args[1];
    if (flow != null)
    {
      activity(stringBuffer, flow, bpel, "  ");
    }
    return stringBuffer.toString();
  }

  private void activity(StringBuffer sb, Step step, Template bpel, String indent)
  {
    // The element name falls back to the step id when the step has no name, and is escaped for use
    // inside a double-quoted attribute.
    String name = attr(step.getName() != null ? step.getName() : step.getId());
    // Link markup is computed once for every step type and appended right after whichever opening
    // tag the switch writes.
    String links = new LinkJET().generate(new Object[] { step, bpel });
    switch (step.getType())
    {
      case Step.FLOW:
        sb.append(indent).append("<flow name=\"").append(name).append("\">").append(links).append(NL);
        // The links element is written whenever the flow has links, even if none of them has both
        // ends.
        if (!step.getLinks().isEmpty())
        {
          sb.append(indent).append("  <links>").append(NL);
          for (Iterator it = step.getLinks().iterator(); it.hasNext();)
          {
            Link link = (Link) it.next();
            // Only links with both a source and a target are declared; the rest are left out of
            // the list.
            if (link.getFrom() != null && link.getTo() != null)
            {
              sb.append(indent).append("    <link name=\"").append(attr(link.getName())).append("\"/>").append(NL);
            }
          }
          sb.append(indent).append("  </links>").append(NL);
        }
        children(sb, step, bpel, indent + "  ");
        sb.append(indent).append("</flow>").append(NL);
        break;
      case Step.SEQUENCE:
      // Subdiagrams and iterators have no element of their own and are written as plain sequences
      // of their child steps.
      case Step.SUBDIAGRAM:
      case Step.ITERATOR:
        sb.append(indent).append("<sequence name=\"").append(name).append("\">").append(links).append(NL);
        children(sb, step, bpel, indent + "  ");
        sb.append(indent).append("</sequence>").append(NL);
        break;
      case Step.SCOPE:
        sb.append(indent).append("<scope name=\"").append(name).append("\">").append(links).append(NL);
        // Fault handlers come before the scope's inner flow. Every catch flow becomes a catchAll,
        // so the keys of the catch map are not written.
        if (!step.getCatchFlows().isEmpty())
        {
          sb.append(indent).append("  <faultHandlers>").append(NL);
          for (Iterator it = step.getCatchFlows().entrySet().iterator(); it.hasNext();)
          {
            Map.Entry e = (Map.Entry) it.next();
            sb.append(indent).append("    <catchAll>").append(NL);
            activity(sb, (Step) e.getValue(), bpel, indent + "      ");
            sb.append(indent).append("    </catchAll>").append(NL);
          }
          sb.append(indent).append("  </faultHandlers>").append(NL);
        }
        // The scope's child steps are wrapped in an inner flow named after the scope with a _Flow
        // suffix, e.g. Scope1 gives Scope1_Flow.
        sb.append(indent).append("  <flow name=\"").append(name).append("_Flow\">").append(NL);
        children(sb, step, bpel, indent + "    ");
        sb.append(indent).append("  </flow>").append(NL);
        sb.append(indent).append("</scope>").append(NL);
        break;
      case Step.SWITCH:
        sb.append(indent).append("<switch name=\"").append(name).append("\">").append(links).append(NL);
        // Keys of the condition map are Java conditions. The OTHERWISE entry is held back so that
        // it is written after every case, whatever its place in the map.
        Step otherwise = null;
        for (Iterator it = step.getSwitchConditions().entrySet().iterator(); it.hasNext();)
        {
          Map.Entry e = (Map.Entry) it.next();
          if ("OTHERWISE".equals(e.getKey()))
          {
            otherwise = (Step) e.getValue();
            continue;
          }
          sb.append(indent).append("  <case>").append(NL);
          // Each case carries its key as the Java code of its condition, followed by the activity
          // of its branch.
          condition(sb, "wpc:condition", (String) e.getKey(), indent + "    ");
          activity(sb, (Step) e.getValue(), bpel, indent + "    ");
          sb.append(indent).append("  </case>").append(NL);
        }
        if (otherwise != null)
        {
          sb.append(indent).append("  <otherwise>").append(NL);
          activity(sb, otherwise, bpel, indent + "    ");
          sb.append(indent).append("  </otherwise>").append(NL);
        }
        sb.append(indent).append("</switch>").append(NL);
        break;
      case Step.WHILE:
        sb.append(indent).append("<while name=\"").append(name).append("\">").append(links).append(NL);
        // A while without a condition gets return true; from condition.
        condition(sb, "wpc:condition", step.getCondition(), indent + "  ");
        // The child steps form the loop body as one sequence named with a _Body suffix.
        sb.append(indent).append("  <sequence name=\"").append(name).append("_Body\">").append(NL);
        children(sb, step, bpel, indent + "    ");
        sb.append(indent).append("  </sequence>").append(NL);
        sb.append(indent).append("</while>").append(NL);
        break;
      case Step.RECEIVECHOICE:
        // The pick creates the process instance. Each condition-map key becomes the operation of
        // one onMessage, which receives into the triggering variable before running that branch.
        sb.append(indent).append("<pick name=\"").append(name).append("\" createInstance=\"yes\">").append(links).append(NL);
        for (Iterator it = step.getSwitchConditions().entrySet().iterator(); it.hasNext();)
        {
          Map.Entry e = (Map.Entry) it.next();
          String bo = step.getRegBusObjType();
          // For a business object type Order the port type reads OrderBG_wsdl:OrderBG_PortType;
          // the type is not escaped.
          sb.append(indent).append("  <onMessage partnerLink=\"TriggeringPort\" portType=\"").append(bo).append("BG_wsdl:").append(bo)
            .append("BG_PortType\" operation=\"").append(e.getKey()).append("\" variable=\"").append(TRIGGER_VAR).append("\">").append(NL);
          activity(sb, (Step) e.getValue(), bpel, indent + "    ");
          sb.append(indent).append("  </onMessage>").append(NL);
        }
        sb.append(indent).append("</pick>").append(NL);
        break;
      case Step.RECEIVE:
        // A plain receive uses the asynchronous operation, e.g. Async_OrderBG for type Order.
        sb.append(indent).append("<receive name=\"").append(name).append("\" partnerLink=\"TriggeringPort\" portType=\"")
          .append(step.getRegBusObjType()).append("BG_wsdl:").append(step.getRegBusObjType()).append("BG_PortType\" operation=\"Async_")
          .append(step.getRegBusObjType()).append("BG\" variable=\"").append(TRIGGER_VAR).append("\">").append(links).append(NL);
        sb.append(indent).append("</receive>").append(NL);
        break;
      case Step.REPLY:
        // The reply answers through the synchronous operation, e.g. Sync_OrderBG, and sends the
        // triggering variable back.
        sb.append(indent).append("<reply name=\"").append(name).append("\" partnerLink=\"TriggeringPort\" portType=\"")
          .append(step.getRegBusObjType()).append("BG_wsdl:").append(step.getRegBusObjType()).append("BG_PortType\" operation=\"Sync_")
          .append(step.getRegBusObjType()).append("BG\" variable=\"").append(TRIGGER_VAR).append("\">").append(links).append(NL);
        sb.append(indent).append("</reply>").append(NL);
        break;
      case Step.OUTBOUND:
        String bo = step.getRegBusObjType();
        // The variable name is the business object name plus _var, e.g. Customer gives
        // Customer_var.
        String var = step.getRegBusObjName() + "_var";
        sb.append(indent).append("<invoke name=\"").append(name).append("\" partnerLink=\"").append(attr(step.getRegBusObjRefName()))
          .append("\" portType=\"").append(bo).append("BG_wsdl:").append(bo).append("BG_PortType\" operation=\"")
          .append(step.isSync() ? "Sync_" : "Async_").append(bo).append("BG\" inputVariable=\"").append(attr(var)).append("\"");
        // A synchronous call also takes its output into the same variable, so the response
        // replaces the request; an asynchronous call has only an input variable.
        if (step.isSync())
        {
          sb.append(" outputVariable=\"").append(attr(var)).append("\"");
        }
        sb.append(">").append(links).append(NL);
        sb.append(indent).append("</invoke>").append(NL);
        break;
      case Step.FAILURE:
        // Every failure step throws the same fault name.
        sb.append(indent).append("<throw name=\"").append(name).append("\" faultName=\"WICSFault:WICSFault\">").append(links).append(NL);
        sb.append(indent).append("</throw>").append(NL);
        break;
      case Step.JAVA:
        // Java code goes into a script invoke whose partner link, port type and operation are all
        // null.
        if (step.getCode() != null)
        {
          sb.append(indent).append("<invoke name=\"").append(name).append("\" partnerLink=\"null\" portType=\"wpc:null\" operation=\"null\">").append(links).append(NL);
          sb.append(indent).append("  <wpc:script>").append(NL);
          code(sb, step.getCode(), indent + "    ");
          sb.append(indent).append("  </wpc:script>").append(NL);
          sb.append(indent).append("</invoke>").append(NL);
          break;
        }
        // a Java step without code is an empty activity
      default:
        // Any step type not handled above becomes an empty activity that still carries its links.
        sb.append(indent).append("<empty name=\"").append(name).append("\">").append(links).append(NL);
        sb.append(indent).append("</empty>").append(NL);
    }
  }

  private void children(StringBuffer sb, Step step, Template bpel, String indent)
  {
    // Children are written in the order getSteps returns them, all at the same indentation.
    for (Iterator it = step.getSteps().iterator(); it.hasNext();)
    {
      activity(sb, (Step) it.next(), bpel, indent);
    }
  }

  private void condition(StringBuffer sb, String element, String javaCondition, String indent)
  {
    sb.append(indent).append("<").append(element).append(">").append(NL);
    // A null condition is written as return true;, so code never receives null from here.
    code(sb, javaCondition == null ? "return true;" : javaCondition, indent + "  ");
    sb.append(indent).append("</").append(element).append(">").append(NL);
  }

  private void code(StringBuffer sb, String javaCode, String indent)
  {
    // Each ]]> in the code would end the CDATA section early, so it is split across two sections.
    // For example, a]]>b is written as <![CDATA[a]]]]><![CDATA[>b]]>, which an XML parser reads
    // back as a]]>b. javaCode must not be null.
    sb.append(indent).append("<wpc:javaCode><![CDATA[").append(javaCode.replace("]]>", "]]]]><![CDATA[>")).append("]]></wpc:javaCode>").append(NL);
  }

  private static String attr(String value)
  {
    if (value == null)
    {
      return "";
    }
    // Ampersands are replaced first so that the entities added for quotes and < are not escaped
    // twice: a<b&"c becomes a&lt;b&amp;&quot;c. A null value becomes an empty string.
    return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
  }
}
