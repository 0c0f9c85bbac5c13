/*
 * Keeps one XACML policy set in memory and renders it as text. createPolicySet names and empties
 * the set, createPolicy adds named policies to it, and createModifyRule stores a Permission under
 * a rule id in a policy. getXacmlString then builds a DOM document from that state and serializes
 * it. Every public method is synchronized on the manager, so a build and a render do not
 * interleave.
 */
package com.ibm.wbiserver.security.auth.config;

import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds an XACML 2.0 policy set: its policies, and in each policy one permit rule per subject
 * (role) naming the resource and the actions the role may do on it.
 */
public class PolicyManager {
    /**
     * Every element is created in this namespace, so the output is namespace-qualified XACML 2.0.
     */
    private static final String XACML_NS = "urn:oasis:names:tc:xacml:2.0:policy:schema:os";
    private static final String STRING_TYPE = "http://www.w3.org/2001/XMLSchema#string";
    private static final String STRING_EQUAL = "urn:oasis:names:tc:xacml:1.0:function:string-equal";

    private final PolicyFactory factory;
    private String policySetId;
    /**
     * Maps policy tag to rules, and each rule id to its Permission. Linked maps keep insertion
     * order, so the XML lists policies and rules in the order they were created.
     */
    private final Map<String, Map<String, Permission>> policies = new LinkedHashMap<String, Map<String, Permission>>();

    PolicyManager(PolicyFactory factory) {
        this.factory = factory;
    }

    /** Starts the policy set anew, without policies. */
    public synchronized void createPolicySet(String policySetTag) {
        // The manager does not know its set's name until this call, and the tag given here is what
        // the later calls must match.
        policySetId = policySetTag;
        policies.clear();
    }

    public synchronized void createPolicy(String policySetTag, String policyTag) {
        // A tag other than the current set, or any tag before createPolicySet, is rejected.
        if (!policySetTag.equals(policySetId)) {
            throw new IllegalStateException("No policy set " + policySetTag);
        }
        // Calling again with an existing tag keeps that policy and its rules.
        if (!policies.containsKey(policyTag)) {
            policies.put(policyTag, new LinkedHashMap<String, Permission>());
        }
    }

    /** Adds the rule to the policy, or replaces the rule with the same id. */
    public synchronized void createModifyRule(String policyTag, String ruleId, Permission permission) {
        // Only the policy tag is checked here, not the set tag.
        Map<String, Permission> rules = policies.get(policyTag);
        if (rules == null) {
            throw new IllegalStateException("No policy " + policyTag);
        }
        // A replaced rule keeps its original position in the output, because a linked map keeps
        // the first insertion order. The Permission is stored by reference, so later edits to it
        // show up in the XACML.
        rules.put(ruleId, permission);
    }

    public synchronized void deletePolicySet(String policySetTag) {
        if (policySetTag.equals(policySetId)) {
            policySetId = null;
            policies.clear();
        }
        // The factory entry for the name is dropped in either case.
        factory.remove(policySetTag);
    }

    /** The XACML text of the policy set. */
    public synchronized String getXacmlString(String policySetTag) throws ParserConfigurationException, TransformerException {
        // After deletePolicySet the id is null, so rendering a deleted set throws here.
        if (!policySetTag.equals(policySetId)) {
            throw new IllegalStateException("No policy set " + policySetTag);
        }
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().newDocument();
        // The document root is the PolicySet. It and each Policy use permit-overrides and carry an
        // empty Target, so the rule targets alone decide what matches.
        Element set = add(doc, doc, "PolicySet");
        set.setAttribute("PolicySetId", policySetId);
        set.setAttribute("PolicyCombiningAlgId", "urn:oasis:names:tc:xacml:1.0:policy-combining-algorithm:permit-overrides");
        add(doc, set, "Target");
        for (Map.Entry<String, Map<String, Permission>> policy : policies.entrySet()) {
            Element p = add(doc, set, "Policy");
            p.setAttribute("PolicyId", policy.getKey());
            p.setAttribute("RuleCombiningAlgId", "urn:oasis:names:tc:xacml:1.0:rule-combining-algorithm:permit-overrides");
            add(doc, p, "Target");
            for (Map.Entry<String, Permission> rule : policy.getValue().entrySet()) {
                Permission perm = rule.getValue();
                Element r = add(doc, p, "Rule");
                r.setAttribute("RuleId", rule.getKey());
                r.setAttribute("Effect", "Permit");
                Element target = add(doc, r, "Target");
                // Nested add calls build Target/Subjects/Subject, then match puts a SubjectMatch
                // inside that compares the role attribute with the rule's namespace#name subject.
                match(doc, add(doc, add(doc, target, "Subjects"), "Subject"), "Subject", perm.getSubject(),
                        "urn:oasis:names:tc:xacml:2.0:subject:role");
                match(doc, add(doc, add(doc, target, "Resources"), "Resource"), "Resource",
                        "{" + perm.getResourceTns() + "}" + perm.getResourceName(),
                        "urn:oasis:names:tc:xacml:1.0:resource:resource-id");
                Element actions = add(doc, target, "Actions");
                // Each action becomes its own Action element; an empty action list leaves Actions
                // empty.
                for (String action : perm.getActionList()) {
                    match(doc, add(doc, actions, "Action"), "Action", action, "urn:oasis:names:tc:xacml:1.0:action:action-id");
                }
            }
        }
        Transformer t = TransformerFactory.newInstance().newTransformer();
        // Indentation is only for readability and does not change the policy's meaning.
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter out = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(out));
        return out.toString();
    }

    /**
     * Returning the new child lets calls nest, building a path of elements in one expression.
     */
    private static Element add(Document doc, org.w3c.dom.Node parent, String name) {
        Element e = doc.createElementNS(XACML_NS, name);
        parent.appendChild(e);
        return e;
    }

    /** A <kind>Match of the value against the attribute. */
    private static void match(Document doc, Element parent, String kind, String value, String attributeId) {
        // The element names are derived from kind: Subject gives SubjectMatch and
        // SubjectAttributeDesignator. The value comes before the designator, the child order XACML
        // 2.0 expects.
        Element m = add(doc, parent, kind + "Match");
        m.setAttribute("MatchId", STRING_EQUAL);
        Element v = add(doc, m, "AttributeValue");
        v.setAttribute("DataType", STRING_TYPE);
        v.setTextContent(value);
        Element d = add(doc, m, kind + "AttributeDesignator");
        d.setAttribute("AttributeId", attributeId);
        d.setAttribute("DataType", STRING_TYPE);
    }
}
