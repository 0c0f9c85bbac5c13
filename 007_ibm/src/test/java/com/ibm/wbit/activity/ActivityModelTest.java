/*
 * Exercises the activity model through one hand-built snippet: a while loop whose body passes a
 * string literal into a Java call, whose result feeds an XML map library activity. The snippet is
 * saved to XMI and loaded back. It is also embedded line by line as comments inside a generated
 * code block and read back out of it. Other tests cover the helper that configures map activities,
 * the tags that mark generated code, and how the comparator orders elements that share a group.
 */
package com.ibm.wbit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Test;

import com.ibm.wbit.activity.java.JavaUtils;
import com.ibm.wbit.activity.util.ActivityModelUtils;
import com.ibm.wbit.activity.util.ExecutableElementsComparator;

public class ActivityModelTest {

	/**
	 * Every model object in these tests is made through this one factory.
	 */
	private final ActivityFactory factory = ActivityPackage.eINSTANCE.getActivityFactory();

	/**
	 * Each call makes a new type object, so no two parameters or results share one.
	 */
	private JavaElementType javaType(String name) {
		JavaElementType type = factory.createJavaElementType();
		type.setName(name);
		return type;
	}

	/** A snippet: a literal feeds a Java call inside a while loop whose result feeds a library activity. */
	private CompositeActivity snippet() {
		CompositeActivity root = factory.createCompositeActivity();
		root.setName("snippet");

		Expression literal = factory.createExpression();
		literal.setValue("\"hello\"");
		literal.setType(javaType("java.lang.String"));

		JavaActivity call = factory.createJavaActivity();
		call.setName("toUpperCase");
		call.setClassName("java.lang.String");
		call.setMemberName("toUpperCase");
		Parameter receiver = factory.createParameter();
		receiver.setName("text");
		receiver.setType(javaType("java.lang.String"));
		call.getParameters().add(receiver);
		Result result = factory.createResult();
		result.setName("upper");
		result.setType(javaType("java.lang.String"));
		call.setResult(result);

		// The link is added to the literal's outputs before its target is set; after reloading,
		// the test expects the literal as the link's source, so that containment is what gives the
		// link its source.
		DataLink link = factory.createDataLink();
		literal.getDataOutputs().add(link);
		link.setTarget(receiver);

		WhileActivity loop = factory.createWhileActivity();
		// Condition and body are set first, because the elements below are added through
		// getBody().
		loop.setCondition(factory.createWhileConditionCompositeActivity());
		loop.setBody(factory.createWhileBodyCompositeActivity());
		loop.getBody().getExecutableElements().add(literal);
		loop.getBody().getExecutableElements().add(call);
		root.getExecutableElements().add(loop);

		// The configured map activity has one input parameter, which the link targets by index 0;
		// configuresXmlMapActivity checks that count.
		XMLMapLibraryActivity map = ActivityModelUtils.configureXMLMapLibraryActivity("OrderToInvoice");
		root.getExecutableElements().add(map);
		DataLink toMap = factory.createDataLink();
		result.getDataOutputs().add(toMap);
		toMap.setTarget((Parameter) map.getParameters().get(0));
		return root;
	}

	@Test
	public void snippetRoundTripsThroughXmi() throws java.lang.Exception {
		CompositeActivity root = snippet();
		ResourceSetImpl rs = new ResourceSetImpl();
		// The xmi extension is registered on the set so createResource can pick a factory from the
		// URI "snippet.xmi".
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
		Resource resource = rs.createResource(URI.createURI("snippet.xmi"));
		resource.getContents().add(root);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Saving to a byte array keeps the round trip in memory; the copy is then loaded through a
		// factory directly, outside the resource set.
		resource.save(out, null);

		Resource copy = new XMIResourceFactoryImpl().createResource(URI.createURI("copy.xmi"));
		copy.load(new ByteArrayInputStream(out.toByteArray()), null);
		CompositeActivity loaded = (CompositeActivity) copy.getContents().get(0);
		// EcoreUtil.equals compares the two trees deeply, attributes and references included, so
		// the loaded copy must match the built one throughout.
		assertTrue(EcoreUtil.equals(root, loaded));

		// the links survive as links between the loaded elements
		WhileActivity loop = (WhileActivity) loaded.getExecutableElements().get(0);
		// Indexes 0 and 1 follow the order in which the literal and the call were added to the
		// body.
		Expression literal = (Expression) loop.getBody().getExecutableElements().get(0);
		JavaActivity call = (JavaActivity) loop.getBody().getExecutableElements().get(1);
		DataLink link = (DataLink) literal.getDataOutputs().get(0);
		assertSame(literal, link.getSource());
		assertSame(call.getParameters().get(0), link.getTarget());
		// Only the one link into the receiver counts as a data input of the call.
		assertEquals(1, call.getAllDataInputs().size());
		// Only the top composite counts as a root; the while body, though also a composite, does
		// not.
		assertTrue(loaded.isRoot());
		assertTrue(!loop.getBody().isRoot());
		// A parameter points back to the activity that owns it.
		assertSame(call, ((Parameter) call.getParameters().get(0)).getActivity());
	}

	@Test
	public void configuresXmlMapActivity() {
		// The given name becomes the activity's name and part of the stylesheet URI in the
		// template, which calls xsltcl:/OrderToInvoice.xsl with the input marker after it.
		XMLMapLibraryActivity map = ActivityModelUtils.configureXMLMapLibraryActivity("OrderToInvoice");
		assertEquals("OrderToInvoice", map.getName());
		assertEquals(1, map.getParameters().size());
		assertEquals("commonj.sdo.DataObject", map.getResult().getType().getName());
		assertTrue(map.getTemplate(), map.getTemplate().contains("\"xsltcl:/OrderToInvoice.xsl\", <%input%>"));
		// Renaming returns true and changes both the name and the stylesheet in the template only
		// when the old name matches; "Other" does not match, so that call returns false.
		assertTrue(map.refactorXMLMapName("OrderToInvoice", "OrderToBill"));
		assertEquals("OrderToBill", map.getName());
		assertTrue(map.getTemplate().contains("OrderToBill.xsl"));
		assertTrue(!map.refactorXMLMapName("Other", "X"));
	}

	@Test
	public void readsGeneratedCodeBlocks() {
		// The text holds, in order, a comment before the tag, the tag line with the generator id,
		// a comment inside the block, a statement, the end tag, a line starting with the SMAP
		// prefix, and a trailing statement.
		String code = "// kept\n" + JavaUtils.GEN_TAG + "snippet-1\n// dropped\nint a = 2;\n" + JavaUtils.GEN_TAG_END
				+ "\n" + JavaUtils.EMBEDDED_SMAP_PREFIX + "SMAP\nint b = 3;\n";
		assertEquals("snippet-1", JavaUtils.getGeneratorId(code));
		// getGeneratedCode drops the tag line, the comment inside the block, the end tag and the
		// SMAP line, while the comment before the block and both statements stay.
		assertEquals("// kept\nint a = 2;\nint b = 3;\n", JavaUtils.getGeneratedCode(code));
	}

	@Test
	public void readsEmbeddedModelUpToEndTag() throws java.lang.Exception {
		Resource resource = new XMIResourceFactoryImpl().createResource(URI.createURI("snippet.xmi"));
		resource.getContents().add(snippet());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, null);
		// Each line of the saved XMI is prefixed with //, so the model sits inside the block as
		// comment lines.
		StringBuilder code = new StringBuilder(JavaUtils.GEN_TAG + "snippet-1\n");
		for (String line : out.toString("UTF-8").split("\n"))
			code.append("//").append(line).append('\n');
		// A comment and a statement after the end tag check that the reader stops at the tag and
		// keeps them out of the XML.
		code.append(JavaUtils.GEN_TAG_END + "\n// a comment after the block\nint b = 3;\n");

		Resource copy = new XMIResourceFactoryImpl().createResource(URI.createURI("copy.xmi"));
		CompositeActivity loaded = ActivityModelUtils.getEmbeddedActivityDefinition(code.toString(), copy);
		assertEquals("snippet", loaded.getName());
		// Two elements, the while loop and the map activity, are at the root; the literal and the
		// call live inside the loop body.
		assertEquals(2, loaded.getExecutableElements().size());
	}

	@Test
	public void ordersElementsOfOneGroupAsEqual() {
		// Both expressions are in the root and also in one group, the case under test.
		CompositeActivity root = factory.createCompositeActivity();
		Expression first = factory.createExpression();
		Expression second = factory.createExpression();
		root.getExecutableElements().add(first);
		root.getExecutableElements().add(second);
		ExecutableGroup group = factory.createExecutableGroup();
		group.getExecutableElements().add(first);
		group.getExecutableElements().add(second);
		root.getExecutableGroups().add(group);

		ExecutableElementsComparator comparator = new ExecutableElementsComparator();
		// Two elements of one group compare as 0 in both directions, so a sort treats them as
		// equal.
		assertEquals(0, comparator.compare(first, second));
		assertEquals(0, comparator.compare(second, first));
	}
}
