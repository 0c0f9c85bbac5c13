/*
 * Evaluates XPath expressions with Saxon and writes values into XML text by simple paths.
 * evaluateExpression parses each variable's XML, binds the variable to that document's first child
 * element, and evaluates the expression against the bucket or an empty one. It then joins the
 * resulting items with spaces, writing elements and documents as markup and everything else as
 * text. Functions added by loadXPathFunctions are state shared between calls, guarded by the
 * instance lock and resolved by name and arity into calls of static Java methods whose arguments
 * pass through toParameter. updateXML walks a slash-separated path of names, creating missing
 * elements and namespace declarations, then sets the target's content or final attribute and
 * serializes the DOM.
 */
package com.ibm.wbimonitor.ice.machine.expressionMgr;

import com.ibm.wbimonitor.ice.Constants;
import com.ibm.wbimonitor.ice.XPathFunctionSignature;
import com.ibm.wbimonitor.ice.machine.IExpressionMgr;
import com.ibm.wbimonitor.ice.program.ExecutionException;
import com.ibm.wbimonitor.ice.program.ExecutionRuntimeException;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Map.Entry;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFunction;
import javax.xml.xpath.XPathFunctionException;

import net.sf.saxon.om.AxisInfo;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.pattern.NodeKindTest;
import net.sf.saxon.query.QueryResult;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.type.Type;
import net.sf.saxon.xpath.XPathFactoryImpl;

import org.apache.xerces.xs.XSTypeDefinition;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Evaluates XPath 2 expressions (by Saxon) on XML variables, each bound to the root element of
 * its document, with the loaded Java functions callable; and sets values in XML documents.
 */
public class XPathExpressionMgr implements IExpressionMgr
{
	/** Context of expressions evaluated without a bucket: a bucket holding no Ice cubes. */
	private static final String EMPTY_BUCKET = "<" + Constants.getIceBucketRootElementQName().getLocalPart() + " xmlns='" + Constants.getIceBucketRootElementQName().getNamespaceURI() + "'/>";

	/** Nodes are written without XML declaration or indentation. */
	private static final Properties SERIALIZATION = new Properties();

	static
	{
		// With both settings, a serialized element carries no declaration or added whitespace into
		// the joined result.
		SERIALIZATION.setProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		SERIALIZATION.setProperty(OutputKeys.INDENT, "no");
	}

	/**
	 * One factory serves parse and every new XPath, so parsed documents and compiled expressions
	 * share its configuration.
	 */
	private final XPathFactoryImpl xpathFactory = new XPathFactoryImpl();

	/**
	 * Loaded functions keyed by name and arity; writes in loadXPathFunctions and reads in
	 * resolveFunction both hold the instance lock.
	 */
	private final Map<XPathFunctionSignature, Method> functions = new HashMap<XPathFunctionSignature, Method>();

	/**
	 * Returns only the signatures that were new. A signature already present still gets its method
	 * replaced but is not reported: loading f/1 and g/2 when f/1 exists returns just g/2.
	 */
	public synchronized Set<XPathFunctionSignature> loadXPathFunctions(Map<XPathFunctionSignature, Method> newFunctions)
	{
		Set<XPathFunctionSignature> loaded = new HashSet<XPathFunctionSignature>();
		for(Entry<XPathFunctionSignature, Method> function : newFunctions.entrySet())
		{
			if(!functions.containsKey(function.getKey()))
				loaded.add(function.getKey());
			functions.put(function.getKey(), function.getValue());
		}
		return loaded;
	}

	public String evaluateExpression(String expression, NamespaceContext namespaceContext, String bucket, Map<QName, XSTypeDefinition> typeDefs, Map<QName, String> variables) throws ExecutionException
	{
		try
		{
			final Map<QName, Object> values = new HashMap<QName, Object>();
			// The map is built anew for each call, so the resolver below sees only this call's
			// variables.
			for(Entry<QName, String> variable : variables.entrySet())
			{
				// A variable without a value is the empty sequence.
				values.put(variable.getKey(), variable.getValue() != null ? parse(variable.getValue()).iterateAxis(AxisInfo.CHILD, NodeKindTest.ELEMENT).next() : Collections.emptyList());
			}
			XPath xpath = xpathFactory.newXPath();
			xpath.setNamespaceContext(namespaceContext);
			xpath.setXPathVariableResolver(values::get);
			xpath.setXPathFunctionResolver(this::resolveFunction);
			// The node-set result comes back as a List of items. A null bucket falls back to
			// EMPTY_BUCKET, so the expression always has a document as context.
			List<?> result = (List<?>) xpath.compile(expression).evaluate(parse(bucket != null ? bucket : EMPTY_BUCKET), XPathConstants.NODESET);
			// An empty sequence gives null, not the empty string.
			if(result.isEmpty())
				return null;
			StringBuilder text = new StringBuilder();
			for(Object item : result)
			{
				// Items are separated by a single space: a result of the strings a and b gives "a
				// b".
				if(text.length() > 0)
					text.append(' ');
				// Elements and documents are serialized as markup; attributes, text and other
				// nodes give their string value; atomic values give toString.
				if(item instanceof NodeInfo && (((NodeInfo) item).getNodeKind() == Type.ELEMENT || ((NodeInfo) item).getNodeKind() == Type.DOCUMENT))
				{
					StringWriter xml = new StringWriter();
					QueryResult.serialize((NodeInfo) item, new StreamResult(xml), SERIALIZATION);
					text.append(xml);
				}
				else if(item instanceof NodeInfo)
					text.append(((NodeInfo) item).getStringValue());
				else
					text.append(item);
			}
			return text.toString();
		}
		catch(XPathExpressionException e)
		{
			// Both exception kinds become an ExecutionException that names the expression.
			throw new ExecutionException("Evaluation of XPath expression '" + expression + "' failed: " + e.getMessage(), e);
		}
		catch(XPathException e)
		{
			throw new ExecutionException("Evaluation of XPath expression '" + expression + "' failed: " + e.getMessage(), e);
		}
	}

	private NodeInfo parse(String xml) throws XPathException
	{
		// Returns the document node, not its root element; callers that need the element step down
		// to it.
		return xpathFactory.getConfiguration().buildDocumentTree(new StreamSource(new StringReader(xml))).getRootNode();
	}

	/**
	 * Synchronized so a lookup never reads the map while loadXPathFunctions changes it. A null
	 * return means no loaded function has this name and arity.
	 */
	private synchronized XPathFunction resolveFunction(QName name, int arity)
	{
		final Method method = functions.get(new XPathFunctionSignature(name, arity));
		if(method == null)
			return null;
		return new XPathFunction()
		{
			public Object evaluate(@SuppressWarnings("rawtypes") List args) throws XPathFunctionException
			{
				// Arguments are matched to the method's declared parameter types by position.
				Class<?>[] types = method.getParameterTypes();
				Object[] params = new Object[types.length];
				for(int i = 0; i < params.length; i++)
					params[i] = toParameter(args.get(i), types[i]);
				try
				{
					// The target is null, so the method has to be static.
					return method.invoke(null, params);
				}
				catch(InvocationTargetException e)
				{
					// The method's own exception is unwrapped so the XPath error carries the real
					// cause.
					throw new XPathFunctionException(e.getCause());
				}
				catch(IllegalAccessException e)
				{
					throw new XPathFunctionException(e);
				}
			}
		};
	}

	/**
	 * Converts an XPath argument (a node, an atomic value or a sequence of them, whose first item
	 * counts) to a parameter of the given type: a String, a primitive or its wrapper, or as is.
	 */
	private static Object toParameter(Object arg, Class<?> type)
	{
		// An empty sequence becomes null, which is then passed on unchanged.
		if(arg instanceof List)
			arg = ((List<?>) arg).isEmpty() ? null : ((List<?>) arg).get(0);
		// Nodes are never passed as they are, even when the type would accept them, so an Object
		// parameter receives the node's string value.
		if(arg == null || type.isInstance(arg) && !(arg instanceof NodeInfo))
			return arg;
		String text = arg instanceof NodeInfo ? ((NodeInfo) arg).getStringValue() : arg.toString();
		if(type == String.class || type == Object.class)
			return text;
		// Text such as "12" gives the Integer 12; text that is not a number makes valueOf throw
		// NumberFormatException.
		if(type == int.class || type == Integer.class)
			return Integer.valueOf(text);
		if(type == long.class || type == Long.class)
			return Long.valueOf(text);
		if(type == double.class || type == Double.class)
			return Double.valueOf(text);
		// Boolean.valueOf gives true only for "true" in any letter case, so text such as "1" gives
		// false.
		if(type == boolean.class || type == Boolean.class)
			return Boolean.valueOf(text);
		// Any other type gets the argument unchanged, and invoke must then accept it as is.
		return arg;
	}

	public String updateXML(String xml, String path, NamespaceContext namespaceContext, String value) throws ExecutionRuntimeException
	{
		try
		{
			Document document = parseDOM(xml);
			Element element = document.getDocumentElement();
			// The path "mc:state/@id" gives the steps "mc:state" and "@id". A leading slash yields
			// an empty first step, which is skipped like ".", so every path starts at the root
			// element.
			String[] steps = path.split("/");
			for(int i = 0; i < steps.length; i++)
			{
				String step = steps[i].trim();
				if(step.length() == 0 || step.equals("."))
					continue;
				if(step.startsWith("@"))
				{
					if(i != steps.length - 1)
						throw new ExecutionRuntimeException("Attribute step '" + step + "' is not the last step of path '" + path + "'.");
					QName name = resolve(step.substring(1), namespaceContext, path);
					// Only a prefixed attribute needs a declaration; an unprefixed attribute is in
					// no namespace.
					if(name.getPrefix().length() > 0)
						declare(element, element, name);
					// A null value sets an empty attribute; returning here skips the content
					// replacement below.
					element.setAttributeNS(name.getNamespaceURI().length() > 0 ? name.getNamespaceURI() : null, qualified(name), value != null ? value : "");
					return serialize(document);
				}
				QName name = resolve(step, namespaceContext, path);
				Element child = null;
				// Takes the first child that matches by local name and namespace URI; the prefix
				// plays no part, so mc:state matches a child with any prefix bound to the same
				// namespace.
				for(Node node = element.getFirstChild(); node != null && child == null; node = node.getNextSibling())
				{
					if(node instanceof Element && name.getLocalPart().equals(node.getLocalName())
							&& name.getNamespaceURI().equals(node.getNamespaceURI() != null ? node.getNamespaceURI() : ""))
						child = (Element) node;
				}
				if(child == null)
				{
					// Missing steps are created, so a path through elements that do not exist yet
					// builds the whole chain.
					child = document.createElementNS(name.getNamespaceURI().length() > 0 ? name.getNamespaceURI() : null, qualified(name));
					element.appendChild(child);
					// The check runs against the parent's scope. A child in no namespace under a
					// default namespace therefore gets xmlns="", and a prefix the parent already
					// binds to the same namespace is not declared again.
					declare(element, child, name);
				}
				element = child;
			}
			// All old content goes first, so the value replaces rather than appends.
			while(element.getFirstChild() != null)
				element.removeChild(element.getFirstChild());
			// A value starting with "<" is tried as XML. If it parses, only the children of its
			// root are copied, so "<x><a/>b</x>" puts <a/> and b in the target. If it does not
			// parse, it is written as text. A null value leaves the target empty.
			Element valueElement = value != null && value.trim().startsWith("<") ? parseValue(value) : null;
			if(valueElement != null)
			{
				for(Node node = valueElement.getFirstChild(); node != null; node = node.getNextSibling())
					element.appendChild(document.importNode(node, true));
			}
			else if(value != null)
			{
				element.appendChild(document.createTextNode(value));
			}
			return serialize(document);
		}
		catch(ExecutionRuntimeException e)
		{
			// Rethrown as is so path errors keep their own message instead of being wrapped.
			throw e;
		}
		catch(Exception e)
		{
			// Parse, DOM and serialization failures are wrapped with the path.
			throw new ExecutionRuntimeException("Setting the value at path '" + path + "' failed: " + e.getMessage(), e);
		}
	}

	/**
	 * @return The root element of the value, or null if the value is no XML document.
	 */
	private static Element parseValue(String value)
	{
		try
		{
			return parseDOM(value).getDocumentElement();
		}
		catch(Exception e)
		{
			return null;
		}
	}

	private static QName resolve(String name, NamespaceContext namespaceContext, String path)
	{
		// A name without a colon is in no namespace, whatever default namespace the context has.
		int colon = name.indexOf(':');
		if(colon < 0)
			return new QName(XMLConstants.NULL_NS_URI, name);
		String prefix = name.substring(0, colon);
		String namespaceName = namespaceContext.getNamespaceURI(prefix);
		// Both null and empty count as undeclared, so a context that returns "" for unknown
		// prefixes gets this error too.
		if(namespaceName == null || namespaceName.length() == 0)
			throw new ExecutionRuntimeException("No namespace declared for prefix '" + prefix + "' in path '" + path + "'.");
		return new QName(namespaceName, name.substring(colon + 1), prefix);
	}

	private static String qualified(QName name)
	{
		return name.getPrefix().length() > 0 ? name.getPrefix() + ':' + name.getLocalPart() : name.getLocalPart();
	}

	/**
	 * Declares the name's prefix on the element unless the scope element already binds it to the
	 * name's namespace.
	 */
	private static void declare(Element scope, Element element, QName name)
	{
		// An unprefixed name is checked against the default namespace in scope.
		String prefix = name.getPrefix().length() > 0 ? name.getPrefix() : null;
		String inScope = scope.lookupNamespaceURI(prefix);
		if(!name.getNamespaceURI().equals(inScope != null ? inScope : ""))
			element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, prefix != null ? "xmlns:" + prefix : "xmlns", name.getNamespaceURI());
	}

	private static Document parseDOM(String xml) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
		factory.setNamespaceAware(true);
		DocumentBuilder builder = factory.newDocumentBuilder();
		// Errors are thrown, not printed.
		builder.setErrorHandler(new DefaultHandler());
		return builder.parse(new InputSource(new StringReader(xml)));
	}

	private static String serialize(Document document) throws Exception
	{
		// Unlike SERIALIZATION, only the declaration is turned off; indentation stays at the
		// transformer's default.
		Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter text = new StringWriter();
		transformer.transform(new DOMSource(document), new StreamResult(text));
		return text.toString();
	}
}
