/*
 * Loads monitoring event-nature specifications from the bundled .mes resources and caches them by
 * component kind. A static initializer pairs each kind string with the resource URL at the same
 * index. setEventNatureSpec then loads the file for one kind through the MES resource factory and
 * puts its EventNaturesSpecType into the public kind2EventNatureSpec map. Callers must call
 * setEventNatureSpec for a kind before reading that kind from the map.
 */
package com.ibm.wbiserver.monitoring.validation.util;

import com.ibm.wbiserver.monitoring.validation.Logger;
import com.ibm.ws.monitoring.model.mes.DocumentRoot;
import com.ibm.ws.monitoring.model.mes.EventNaturesSpecType;
import com.ibm.ws.monitoring.model.mes.MesPackage;
import com.ibm.ws.monitoring.model.mes.util.MesResourceFactoryImpl;
import com.ibm.wsspi.monitoring.MessageConstants;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Loads the EventNatureSpecs for component types.
 */
public class Loader implements MessageConstants
{
  public static final String COPYRIGHT = "com.ibm.wsspi.copyright.Copyright.COPYRIGHT_2005_07";

  private static MesResourceFactoryImpl mesFactory = new MesResourceFactoryImpl();

  private static Resource resource = null;

  /**
   * The static initializer walks this array's length and indexes kinds with it, so a kinds array
   * shorter than this one makes class initialization fail.
   */
  static final URL[] mesurls = {Loader.class.getResource("MapEventNatures.mes"), Loader.class.getResource("BFMEventNatures.mes"), Loader.class.getResource("BREventNatures.mes"), Loader.class.getResource("HTMEventNatures.mes"),
      Loader.class.getResource("MediationEventNatures.mes"), Loader.class.getResource("SaclEventNatures.mes"), Loader.class.getResource("SelectorEventNatures.mes"), Loader.class.getResource("SCAEventNatures.mes")};

  // Component kinds, in the same order as mesurls; the business process and
  // human task kinds are given by namespace only.
  static final String[] kinds = {"{http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0}BusinessObjectMap",
      "{http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0}",
      "{http://www.ibm.com/xmlns/prod/websphere/wbi/BusinessRuleGroup/6.0.0}BusinessRuleGroup",
      "{http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0}",
      "{http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0}InterfaceMediation",
      "{http://www.ibm.com/xmlns/prod/websphere/wbi/sacl/6.0.0}tStateMachineDefinition",
      "{http://www.ibm.com/xmlns/prod/websphere/wbi/SelectorComponentDef/6.0.0}SelectorComponentDef",
      "{http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0}Component"};

  private static Map/*<String, URL>*/mes2URL = new HashMap();

  private static Map/*<String, EventNaturesSpecType>*/es2URL = new HashMap();

  /**
   * Only setEventNatureSpec fills this map; a kind that was never loaded, or whose load failed,
   * has no entry.
   */
  public static Map/*<String, EventNaturesSpecType>*/kind2EventNatureSpec = new HashMap();

  static
  {
    // Reading eINSTANCE initializes and registers the MES package, so that the loaded documents
    // can be parsed into its types.
    MesPackage mesPackage = MesPackage.eINSTANCE;
    mesPackage.getName();
    for (int i = 0, j = 0; i < mesurls.length; i++, j++)
    {
      mes2URL.put(kinds[j],mesurls[i]);
    }
  }

  public static void setEventNatureSpec(String kind)
  {
    try
    { 
      // A kind that is not in the table is ignored without logging, and the map stays unchanged.
      if (mes2URL.containsKey(kind))
      {
        URL url = (URL)mes2URL.get(kind);
        resource = mesFactory.createResource(URI.createURI(url.toString()));
        InputStream in = url.openStream();
        try
        {
          resource.load(in, null);
        } finally
        {
          in.close();
        }
        // The first root object of a .mes document is taken as its DocumentRoot, and loading the
        // same kind again replaces the earlier entry.
        EventNaturesSpecType eventNaturesSpec = ((DocumentRoot)resource.getContents().get(0)).getEventNaturesSpec();
        kind2EventNatureSpec.put(kind,eventNaturesSpec);
      }
    } catch (Exception e)
    {
      Logger.write("cann't load mes via kind " + kind,e);
    } finally
    {
      // The resource is unloaded whether loading succeeded or failed.
      if (resource != null)
        resource.unload();
    }
  }
}
