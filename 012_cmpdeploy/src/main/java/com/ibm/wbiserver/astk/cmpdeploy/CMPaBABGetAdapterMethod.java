/*
 * Builds the body of the adapter getter for a CMP bean that has push-down extensions. initialize
 * caches the bean and its extension helper. getBody then reads the bean's push-down settings and
 * emits Java source with one of two results: a call to the configured adapter class's
 * createAdapter, or a request to the push-down helper factory for an adapter, optionally built
 * with a connection spec whose setters are filled from the configured properties. When there is no
 * helper, the inherited body is used unchanged.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.ejs.models.base.extensions.ejbext.ContainerManagedEntityExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbExtensionsHelper;
import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.BABGetAdapterMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;
import com.ibm.websphere.models.extensions.helpers.wbi.WBIEJBJarExtensionHelper;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownConnectionSpecProperty;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownContainerManagedEntityExtension;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaBABGetAdapterMethod extends BABGetAdapterMethod
{
  public static final String COPYRIGHT = 
			"(C) Copyright Example Vendor 2003, 2006.";

  /**
   * Both fields are set by initialize, which must run before getBody.
   */
  private EnterpriseBean ejb = null;
  private WBIEJBJarExtensionHelper wbiHelper = null;

  public void initialize(Object model) throws GenerationException
  {
    super.initialize(model);
    RDBEjbMapper mapper = (RDBEjbMapper)model;
    this.ejb = mapper.getEJB();

    wbiHelper = CMPaUtil.getWBIEJBJarExtensionHelper(ejb);
    if (wbiHelper != null)
      wbiHelper.getPushDownEJBJarExtension();
  }

  protected String getBody()
  {
    if (wbiHelper == null)
      return super.getBody();

    String body = "";

    ContainerManagedEntityExtension cmpExt = (ContainerManagedEntityExtension)EjbExtensionsHelper.getEjbExtension(ejb);
    String ejbToRAAdapter = wbiHelper.getEJBToRAAdapterImplForBean(cmpExt);

    boolean isCCI = false;
    String connSpec = null;
    String connSpecPropertiesText = "";
    boolean defaultProcedural = false;
    // Only a procedural bean that uses the default procedural adapter class takes the factory
    // path; any other bean ends with return <adapter>.createAdapter();.
    if (wbiHelper.isProcedural(cmpExt))
    {
      if (ejbToRAAdapter.equals("com.ibm.ws.rsadapter.cci.WSProceduralRAAdapter"))
      {
	PushDownContainerManagedEntityExtension pdCMP = wbiHelper.getPushDownContainerManagedEntityExtension(cmpExt);
	String backEndType = pdCMP.getBackEndType().getName();
	isCCI = backEndType.equals("CCI");
	connSpec = pdCMP.getConnectionSpecClassName();
	defaultProcedural = true;

	List connSpecProperties = pdCMP.getConnSpecProperties();
	Iterator iter = connSpecProperties.iterator();
	while (iter.hasNext())
	{
	  PushDownConnectionSpecProperty connSpecProperty = (PushDownConnectionSpecProperty)iter.next();
	  String name = connSpecProperty.getName();
	  name = CMPaUtil.capitalize(name);
	  String value = connSpecProperty.getValue();
	  String type = connSpecProperty.getType();
	  // Each property becomes a source literal according to its type. A String value 5 becomes
	  // "5", an Integer becomes new java.lang.Integer(5), and primitives pass through as written.
	  // Any other class is built from the quoted value, as new T("5").
	  if (type.equals("java.lang.String"))
	    value = "\"" + value + "\"";
	  else if (type.equals("java.lang.Character"))
            value = "\'" + value + "\'";
	  else if (type.equals("java.lang.Boolean") ||
		   type.equals("java.lang.Byte") ||
		   type.equals("java.lang.Short") ||
		   type.equals("java.lang.Integer") ||
		   type.equals("java.lang.Long") ||
		   type.equals("java.lang.Float") ||
		   type.equals("java.lang.Double"))
	    value = "new " + type + "(" + value + ")";
	  else if (type.equals("boolean") ||
		   type.equals("byte") ||
		   type.equals("short") ||
		   type.equals("int") ||
		   type.equals("long") ||
		   type.equals("float") ||
		   type.equals("double") ||
		   type.equals("char"))
	    ; // primitive values are used as literals unchanged
	  else
	    value = "new " + type + "(\"" + value + "\")";

	  connSpecPropertiesText += "connSpec.set" + name + "(" + value + ");\n";
	}
      }
    }

    // The factory gets null unless the backend type is CCI and a connection spec class is set;
    // only then do the declaration and the setter lines built above go into the body.
    String connSpecValue = "null";
    if (isCCI && (connSpec != null))
    {
      body = connSpec + " connSpec = new " + connSpec + "();\n" +
             connSpecPropertiesText;
      connSpecValue = "connSpec";
    }

    if (defaultProcedural)
    {
      body += "return com.ibm.wbiserver.cmpa.WSPushDownHelperFactory.createEJBToRAAdapter(" +
	      connSpecValue + ");\n";
    }
    else
      body += "return " + ejbToRAAdapter + ".createAdapter();\n";

    return body;
  }
}
