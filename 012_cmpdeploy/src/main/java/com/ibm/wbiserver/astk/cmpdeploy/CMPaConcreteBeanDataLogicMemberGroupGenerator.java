/*
 * Plans data-logic method implementations for a CMP bean. initialize first gathers the getter and
 * setter names of the bean's relationship roles. It then walks the push-down method elements
 * configured for the bean. For each one that is neither a CRUD method nor a role accessor, it gets
 * the data-logic method generator by name and initializes it with that method element. If the bean
 * has no extension helper, no method generators are set up.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.ejs.models.base.extensions.ejbext.ContainerManagedEntityExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbExtensionsHelper;
import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.codegen.api.IBaseGenerator;
import com.ibm.etools.ejbdeploy.gen20.cnr.RoleHelper;
import com.ibm.etools.ejbdeploy.java.codegen.JavaMemberGroupGenerator;
import com.ibm.websphere.models.extensions.helpers.wbi.WBIEJBJarExtensionHelper;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownContainerManagedEntityExtension;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownMethodElement;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EJBRelationshipRole;
import org.eclipse.jst.j2ee.ejb.MethodElement;

public class CMPaConcreteBeanDataLogicMemberGroupGenerator extends JavaMemberGroupGenerator
{
  public static final String COPYRIGHT = 
			"(C) Copyright Example Vendor 2003, 2006.";

  public CMPaConcreteBeanDataLogicMemberGroupGenerator()
  {
  }

  /**
   * Protected hook that names the per-method generator requested in initialize; a subclass can
   * return a different name.
   */
  protected String getDataLogicMethodGeneratorName()
  {
    return CMPaConstants.CMPA_CONCRETE_BEAN_DATALOGICMETHOD;
  }

  protected String getName()
  {
    return "//CMP Concrete Bean Data-Logic Method Implementations";
  }

  public void initialize(Object ejb) throws GenerationException
  {
    super.initialize(ejb);

    ContainerManagedEntity cmp = (ContainerManagedEntity)ejb;

    // Before checking the push-down methods, perform a traversal of the
    // relationship roles, and record the names of the role accessor methods.
    // This will prevent any of those methods from inadvertently being
    // re-implemented by the CMPa code.

    List roles = RoleHelper.getRelationshipRoles(cmp);
    int size = roles.size();
    // Each role contributes two names, a getter and a setter, so the initial capacity is twice the
    // role count.
    Vector roleAccessors = new Vector(size * 2);
    Iterator roleIter = roles.iterator();
    while (roleIter.hasNext())
    {
      EJBRelationshipRole role = (EJBRelationshipRole)roleIter.next();
      RoleHelper helper = new RoleHelper(role);
      roleAccessors.add(helper.getRoleGetterName());
      roleAccessors.add(helper.getRoleSetterName());
    }

    ContainerManagedEntityExtension cmpExt = 
      (ContainerManagedEntityExtension)EjbExtensionsHelper.getEjbExtension(cmp);

    WBIEJBJarExtensionHelper wbiHelper = CMPaUtil.getWBIEJBJarExtensionHelper(cmp);
    if (wbiHelper == null)
      return;
    PushDownContainerManagedEntityExtension pdCMP = 
      wbiHelper.getPushDownContainerManagedEntityExtension(cmpExt);

    List pushDownMethods = wbiHelper.getPushDownMethodElementsForBean(pdCMP);
    Iterator iter = pushDownMethods.iterator();
    while (iter.hasNext())
    {
      PushDownMethodElement pdMethod = (PushDownMethodElement)iter.next();
      MethodElement method = pdMethod.getMethodElement();

      // If the current method is not a CRUD method, and it doesn't
      // correspond to a relationship role method, then re-implement it.
      if (!CMPaUtil.isCRUDMethod(method) && 
	  !roleAccessors.contains(method.getName()))
      {
        // One generator is requested and initialized for each qualifying method element.
        IBaseGenerator methodGen = getGenerator(getDataLogicMethodGeneratorName());
        methodGen.initialize(method);
      }
    }
  }
}
