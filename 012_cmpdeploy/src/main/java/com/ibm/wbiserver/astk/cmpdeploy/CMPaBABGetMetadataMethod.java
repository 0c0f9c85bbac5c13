/*
 * Builds the body of the metadata getter. The inherited body is kept unless the bean has an
 * extension helper and is procedural; in that case the text is replaced by runtime metadata looked
 * up by the bean's abstract schema name.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.ObjectQuery.crud.schema.DataStoreMap;
import com.ibm.ejs.models.base.extensions.ejbext.ContainerManagedEntityExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbExtensionsHelper;
import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.BABGetMetadataMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;
import com.ibm.websphere.models.extensions.helpers.wbi.WBIEJBJarExtensionHelper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaBABGetMetadataMethod extends BABGetMetadataMethod
{
  public static final String COPYRIGHT = 
			"(C) Copyright Example Vendor 2003, 2006.";

  /**
   * Both are set in initialize and read by getBody.
   */
  private EnterpriseBean ejb = null;
  private WBIEJBJarExtensionHelper wbiHelper = null;

  public void initialize(Object model) throws GenerationException
  {
    super.initialize(model);
    RDBEjbMapper mapper = (RDBEjbMapper)model;
    this.ejb = mapper.getEJB();

    wbiHelper = CMPaUtil.getWBIEJBJarExtensionHelper(ejb);
  }

  protected String getBody()
  {
    String body = super.getBody();

    ContainerManagedEntityExtension cmpExt = (ContainerManagedEntityExtension)EjbExtensionsHelper.getEjbExtension(ejb);

    // The null check comes first, so isProcedural is never called without a helper.
    if ((wbiHelper != null) && wbiHelper.isProcedural(cmpExt))
    {
      String asnName = cmpExt.getContainerManagedEntity().getAbstractSchemaName();

      // If the lookup throws anything, the inherited body is returned as it was.
      try
      {
        DataStoreMap dataStoreMap = DataStoreMap.singleton();
        body = dataStoreMap.getCMPaRuntimeMetadata(asnName);
      }
      catch (Throwable t)
      {
      }
    }

    return body;
  }
}
