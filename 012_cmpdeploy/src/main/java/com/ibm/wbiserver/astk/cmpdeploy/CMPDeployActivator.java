/*
 * Eclipse plug-in activator for this bundle; start only passes the context to Plugin.start and
 * adds no setup.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class CMPDeployActivator extends Plugin
{
  public CMPDeployActivator()
  {
  }

  public void start(BundleContext context) throws Exception
  {
    super.start(context);
  }
}
