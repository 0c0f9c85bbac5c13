/*
 * Builds a composite activity with a single parameter typed by an XSD element and places it in an
 * XMI resource in a temp folder, next to a copy of a schema. It then asks ContextHelper for the
 * condition context of the activity. The context must expose the parameter as a field and is used
 * to parse two conditions: one on vip that gives no problems, one on rank that gives exactly one.
 */
package com.ibm.wbit.activity.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.junit.Test;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.core.compiler.ExpressionParser;

public class ContextHelperTest {

	@Test
	public void buildsConditionContextOfActivity() throws java.lang.Exception {
		// The schema must be on the class path as maps/customer.xsd; it is copied into the folder
		// that the activity's file URI points into.
		File dir = Files.createTempDirectory("snippet").toFile();
		InputStream xsd = getClass().getClassLoader().getResourceAsStream("maps/customer.xsd");
		Files.copy(xsd, new File(dir, "customer.xsd").toPath());

		ActivityFactory factory = ActivityPackage.eINSTANCE.getActivityFactory();
		CompositeActivity activity = factory.createCompositeActivity();
		Parameter parameter = factory.createParameter();
		parameter.setName("customer");
		XSDElementType type = factory.createXSDElementType();
		// The element type is given by local name and namespace only.
		type.setName("Customer");
		type.setNamespace("http://example.org/customer");
		type.setNillable(false);
		parameter.setType(type);
		activity.getParameters().add(parameter);

		ResourceSet rs = new ResourceSetImpl();
		// The xsd extension is registered on the set that will own the activity's resource, so
		// schema files loaded through that set use the XSD factory.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xsd", new XSDResourceFactoryImpl());
		Resource resource = new XMIResourceFactoryImpl().createResource(URI.createFileURI(new File(dir, "snippet.act").getPath()));
		// The resource joins the set before the activity is added to its contents.
		rs.getResources().add(resource);
		resource.getContents().add(activity);

		Context context = ContextHelper.createContext(activity, null);
		assertNotNull(context);
		assertNotNull(context.getField("customer"));
		// "[]" is the text of an empty problem list; comparing vip with true gives none, while
		// comparing rank with true gives one problem.
		assertEquals("[]", new ExpressionParser(context).parseCondition("customer.vip == true").getProblems().toString());
		assertEquals(1, new ExpressionParser(context).parseCondition("customer.rank == true").getProblems().size());
	}
}
