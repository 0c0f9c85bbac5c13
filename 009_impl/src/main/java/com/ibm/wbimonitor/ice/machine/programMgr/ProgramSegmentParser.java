/*
 * Turns the XML text of a program segment into a ProgramSegment and its statement tree, and throws
 * DeploymentException for any text it cannot accept. parse reads the text with a namespace-aware
 * DOM parser and checks the root element and its name. It then walks the tree: parseBlock collects
 * the element children of the root, an onEvent or a fanOut, and parseStatement builds one
 * statement from each child, recursing into parseBlock for the two block statements. Every
 * statement gets the namespace context in scope at its own element, and qName resolves root
 * element names against that context.
 */
package com.ibm.wbimonitor.ice.machine.programMgr;

import com.ibm.wbimonitor.ice.Constants;
import com.ibm.wbimonitor.ice.machine.DeploymentException;
import com.ibm.wbimonitor.ice.machine.util.Utilities;
import com.ibm.wbimonitor.ice.program.Assign;
import com.ibm.wbimonitor.ice.program.Branch;
import com.ibm.wbimonitor.ice.program.Emit;
import com.ibm.wbimonitor.ice.program.EventDeliveryOptionMultipleMatches;
import com.ibm.wbimonitor.ice.program.EventDeliveryOptionNoMatches;
import com.ibm.wbimonitor.ice.program.EventDeliveryOptionOneMatch;
import com.ibm.wbimonitor.ice.program.FanOut;
import com.ibm.wbimonitor.ice.program.OnEvent;
import com.ibm.wbimonitor.ice.program.ProgramSegment;
import com.ibm.wbimonitor.ice.program.Statement;
import com.ibm.wbimonitor.ice.program.Terminate;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the text form of a program segment: XML in the Ice language namespace, e.g.
 * 
 * <pre>
 * &lt;ice:programSegment xmlns:ice="urn:wbimonitor:ice" targetNamespace="..." name="..." variableNamespace="..."&gt;
 *   &lt;ice:onEvent rootElement="ev:Order" filter="..."&gt;
 *     &lt;ice:fanOut targetRootElement="mc:Order" correlationPredicate="..."
 *         noMatches="CREATE_NEW_TARGET" oneMatch="DELIVER_TO_TARGET" multipleMatches="DELIVER_TO_ALL"&gt;
 *       &lt;ice:assign target="$ice:target1/mc:total" value="..."/&gt;
 *       &lt;ice:branch condition="..." distance="2"/&gt;
 *       &lt;ice:emit event="..."/&gt;
 *       &lt;ice:terminate/&gt;
 *     &lt;/ice:fanOut&gt;
 *   &lt;/ice:onEvent&gt;
 * &lt;/ice:programSegment&gt;
 * </pre>
 * 
 * The statements of an onEvent or fanOut element are its block. The settings of a fanOut take
 * the names of the EventDeliveryOption constants. Names and expressions use the namespaces
 * declared for their element; variableNamespace, filter, correlationPredicate and condition may
 * be left out.
 */
class ProgramSegmentParser
{
	private ProgramSegmentParser()
	{
	}

	static ProgramSegment parse(String text) throws DeploymentException
	{
		Element root;
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
			// A program segment has no document type, so none is read, nor any entity it declares.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// Without namespace awareness, getNamespaceURI and getLocalName return null, so
			// isIceElement would reject every element, the root included.
			factory.setNamespaceAware(true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Errors are thrown, not printed.
			builder.setErrorHandler(new DefaultHandler());
			// The text is read as characters through a StringReader, so any encoding named in the
			// XML declaration is not used to decode it.
			root = builder.parse(new InputSource(new StringReader(text))).getDocumentElement();
		}
		catch(Exception e)
		{
			// Every failure is wrapped here, whether the parser cannot be configured or the text
			// is malformed, with the parser's message appended.
			throw new DeploymentException("The program segment is not well-formed XML: " + e.getMessage(), e);
		}
		if(!isIceElement(root, "programSegment"))
			throw new DeploymentException("The program segment's root element is not programSegment in namespace " + Constants.getIceLanguageNamespaceName() + '.');
		// The name must be present and be an NCName, so a name such as a:b is rejected even though
		// it is a valid XML name.
		String name = required(root, "name");
		if(!Utilities.isNCName(name))
			throw new DeploymentException("The program segment name '" + name + "' is not an NCName.");
		List<Statement> statements = new ArrayList<Statement>();
		// A missing targetNamespace gives the empty namespace. The segment is created before its
		// statements because every statement constructor takes the segment.
		ProgramSegment segment = new ProgramSegment(new QName(optional(root, "targetNamespace") != null ? root.getAttribute("targetNamespace") : "", name),
				optional(root, "variableNamespace"), namespaceContext(root), statements);
		statements.addAll(parseBlock(root, segment));
		// The check is made on the root's statements only, so a root holding just an empty onEvent
		// passes.
		if(statements.isEmpty())
			throw new DeploymentException("The program segment " + segment.getQualifiedName() + " has no statements.");
		return segment;
	}

	private static List<Statement> parseBlock(Element parent, ProgramSegment segment) throws DeploymentException
	{
		List<Statement> block = new ArrayList<Statement>();
		// Only element children count, so whitespace, comments and text between statements are
		// skipped; children of non-block statements are never looked at.
		for(Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if(node instanceof Element)
				block.add(parseStatement((Element) node, segment));
		}
		return block;
	}

	private static Statement parseStatement(Element element, ProgramSegment segment) throws DeploymentException
	{
		// The context is rebuilt for each statement by walking up to the root, so a declaration on
		// an inner element applies only to that element and its descendants.
		NamespaceContext context = namespaceContext(element);
		if(isIceElement(element, "onEvent"))
		{
			String rootElement = optional(element, "rootElement");
			// rootElement is optional; without it the OnEvent gets a null root name.
			return new OnEvent(segment, context, parseBlock(element, segment), rootElement != null ? qName(rootElement, context) : null, optional(element, "filter"));
		}
		if(isIceElement(element, "fanOut"))
		{
			return new FanOut(segment, context, parseBlock(element, segment), qName(required(element, "targetRootElement"), context), optional(element, "correlationPredicate"),
					option(EventDeliveryOptionNoMatches.class, element, "noMatches"), option(EventDeliveryOptionOneMatch.class, element, "oneMatch"),
					option(EventDeliveryOptionMultipleMatches.class, element, "multipleMatches"));
		}
		if(isIceElement(element, "assign"))
			return new Assign(segment, context, required(element, "target"), required(element, "value"));
		if(isIceElement(element, "branch"))
		{
			try
			{
				// The distance is trimmed before parsing, so " 3 " gives 3; a negative number
				// parses as well. A missing distance fails in required with its own message, which
				// this catch does not replace.
				return new Branch(segment, context, optional(element, "condition"), Integer.parseInt(required(element, "distance").trim()));
			}
			catch(NumberFormatException e)
			{
				throw new DeploymentException("The distance of a branch statement is not an integer: " + element.getAttribute("distance"));
			}
		}
		if(isIceElement(element, "emit"))
			return new Emit(segment, context, required(element, "event"));
		if(isIceElement(element, "terminate"))
			return new Terminate(segment, context);
		throw new DeploymentException("Unknown statement {" + element.getNamespaceURI() + '}' + element.getLocalName() + '.');
	}

	private static boolean isIceElement(Element element, String localName)
	{
		// Only the namespace and local name are compared, so any prefix bound to the Ice namespace
		// is accepted.
		return Constants.getIceLanguageNamespaceName().equals(element.getNamespaceURI()) && localName.equals(element.getLocalName());
	}

	private static String optional(Element element, String attribute)
	{
		// hasAttribute separates a missing attribute (null) from one set to the empty string,
		// which DOM getAttribute alone cannot do.
		return element.hasAttribute(attribute) ? element.getAttribute(attribute) : null;
	}

	private static String required(Element element, String attribute) throws DeploymentException
	{
		if(!element.hasAttribute(attribute))
			throw new DeploymentException("The " + element.getLocalName() + " statement has no " + attribute + " attribute.");
		return element.getAttribute(attribute);
	}

	private static <T extends Enum<T>> T option(Class<T> type, Element element, String attribute) throws DeploymentException
	{
		String value = required(element, attribute);
		try
		{
			// The value is trimmed but case still matters: " DELIVER_TO_ALL " is accepted, while
			// deliver_to_all is an unknown setting. The error message shows the untrimmed value.
			return Enum.valueOf(type, value.trim());
		}
		catch(IllegalArgumentException e)
		{
			throw new DeploymentException("Unknown " + attribute + " setting '" + value + "' of a " + element.getLocalName() + " statement.");
		}
	}

	/**
	 * Resolves an element name written as prefix:local, or local for the default namespace.
	 */
	private static QName qName(String name, NamespaceContext context) throws DeploymentException
	{
		String trimmed = name.trim();
		int colon = trimmed.indexOf(':');
		// Only the first colon splits the name: mc:order gives prefix mc and local part order, and
		// a name with no colon looks up the default namespace under prefix "".
		String prefix = colon < 0 ? "" : trimmed.substring(0, colon);
		String namespaceName = context.getNamespaceURI(prefix);
		// An empty namespace is an error only when a prefix was written; an unprefixed name with
		// no default namespace resolves to a name in no namespace.
		if(colon >= 0 && namespaceName.length() == 0)
			throw new DeploymentException("No namespace declared for prefix '" + prefix + "' of name '" + name + "'.");
		return new QName(namespaceName, trimmed.substring(colon + 1));
	}

	/**
	 * Collects the namespaces declared on the element and its ancestors, inner ones first.
	 */
	private static NamespaceContext namespaceContext(Element element)
	{
		// Keys are prefixes, with "" for the default namespace; values are namespace names.
		Map<String, String> namespaces = new HashMap<String, String>();
		// The walk stops at the Document node, the first parent that is not an Element.
		for(Node node = element; node instanceof Element; node = node.getParentNode())
		{
			NamedNodeMap attributes = node.getAttributes();
			for(int i = 0; i < attributes.getLength(); i++)
			{
				Attr attribute = (Attr) attributes.item(i);
				if(!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attribute.getNamespaceURI()))
					continue;
				String prefix = XMLConstants.XMLNS_ATTRIBUTE.equals(attribute.getLocalName()) ? "" : attribute.getLocalName();
				// The element itself is visited first, so an inner declaration wins over an outer
				// one for the same prefix.
				if(!namespaces.containsKey(prefix))
					namespaces.put(prefix, attribute.getValue());
			}
		}
		// xmlns="" declares that there is no default namespace.
		namespaces.values().remove("");
		return new ElementNamespaceContext(namespaces);
	}
}
