/*
 * Loads the customer schema from the class path, builds a context with fields order and customer
 * typed by the schema's Order and Customer types, and parses conditions and actions against it.
 * The tests check the tree's shape through PrintingVisitor, the messages for unknown fields and
 * type mismatches, several number literal forms, and a range that later validates values.
 */
package com.ibm.wbit.br.core.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.junit.Before;
import org.junit.Test;

import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.impl.XSDTypeImpl;
import com.ibm.wbit.model.utils.problems.Problem;

public class ExpressionParserTest {

	private static final String NS = "http://example.org/customer";

	/**
	 * Rebuilt by setUp before every test, so no test sees fields added by another.
	 */
	private Context context;

	@Before
	public void setUp() {
		ResourceSet rs = new ResourceSetImpl();
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xsd", new XSDResourceFactoryImpl());
		URL url = getClass().getClassLoader().getResource("maps/customer.xsd");
		// The first content of the schema resource is taken as the schema; its type definitions
		// supply the field types.
		XSDSchema schema = (XSDSchema) rs.getResource(URI.createURI(url.toString()), true).getContents().get(0);

		context = CBModelFactory.eINSTANCE.createContext();
		context.setReferenceObject(schema);
		// init is called after the reference object is set and before the fields are added.
		context.init();
		context.getFields().add(XSDTypeImpl.createField(context, "order", "Order", schema.resolveTypeDefinition("Order")));
		context.getFields().add(XSDTypeImpl.createField(context, "customer", "Customer", schema.resolveTypeDefinition("Customer")));
	}

	private Expression parse(String condition) {
		return new ExpressionParser(context).parseCondition(condition);
	}

	@Test
	public void parsesConditionIntoTree() {
		Expression exp = parse("order.total >= 100 && customer.vip == true");
		assertEquals("[]", exp.getProblems().toString());
		assertTrue(exp instanceof InfixExpression);
		assertEquals("boolean", exp.getType().getName());
		PrintingVisitor printer = new PrintingVisitor();
		exp.accept(printer);
		// In the printed tree the && node holds two comparisons, each with a field access on a
		// variable on the left and a literal on the right, so >= and == bind tighter than &&.
		assertEquals("[IX:[IX:[FA:[VR:order].total]>=[NL:100]]&&[IX:[FA:[VR:customer].vip]==[BL:true]]]", printer.getString());
	}

	@Test
	public void parsesAction() {
		// parseAction yields an assignment, not a condition.
		Expression exp = new ExpressionParser(context).parseAction("customer.country = \"FR\"");
		assertEquals("[]", exp.getProblems().toString());
		assertTrue(exp instanceof AssignmentExpression);
	}

	@Test
	public void reportsUnknownField() {
		List problems = parse("order.totl >= 100").getProblems();
		assertEquals(problems.toString(), 1, problems.size());
		// totl is not a field of Order, which gives exactly one problem with this message.
		assertEquals("The field totl does not exist in the type Order.", ((Problem) problems.get(0)).getMessage());
	}

	@Test
	public void reportsTypeMismatch() {
		List problems = parse("customer.vip == 100").getProblems();
		assertTrue(problems.toString(), !problems.isEmpty());
		assertTrue(problems.toString(), ((Problem) problems.get(0)).getMessage().startsWith("Type mismatch"));
	}

	@Test
	public void comparesValueWithNotEquals() {
		ExpressionParser parser = new ExpressionParser(context);
		// parseConditionStatement takes the left side and the rest of the condition separately;
		// the combined result is read back through getExpression.
		parser.parseConditionStatement("customer.vip", "!= true");
		assertEquals("[]", parser.getExpression().getAllProblems().toString());
	}

	@Test
	public void readsNumberLiterals() {
		// A leading zero, a space between the minus and the digits, and a decimal with eleven
		// fractional digits all parse without problems.
		assertEquals("[]", parse("order.total == 08").getProblems().toString());
		assertEquals("[]", parse("order.total == - 5").getProblems().toString());
		assertEquals("[]", parse("order.total > 1.12345678901").getProblems().toString());
	}

	@Test
	public void checksValuesAgainstLongRange() {
		ExpressionParser parser = new ExpressionParser(context);
		// "1:10L" parses to a RangeExpression, which later checks values with
		// validateExpressionString: 5L gives no problems, while 50 gives one.
		parser.parseConditionStatement("order.total", "1:10L");
		RangeExpression range = (RangeExpression) parser.getExpression();
		assertEquals("[]", range.getAllProblems().toString());
		assertEquals("[]", range.validateExpressionString("5L").toString());
		assertEquals(1, range.validateExpressionString("50").size());
	}
}
