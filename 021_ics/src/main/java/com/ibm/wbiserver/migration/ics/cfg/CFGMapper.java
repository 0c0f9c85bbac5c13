package com.ibm.wbiserver.migration.ics.cfg;

import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.models.Target;
import com.ibm.wbiserver.migration.ics.cwc.CWCManager;
import com.ibm.wbiserver.migration.ics.cwc.models.ConnectorBinding;
import com.ibm.wbiserver.migration.ics.cwt.CWTManager;
import com.ibm.wbiserver.migration.ics.cwt.util.CWTUtil;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.map.MapManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.logging.Level;

/**
 * class that builds up mappings between native application BOs (such as SAP IDOCs), the user
 * defined ICS business object types and the corresponding output of the BO mappings that need
 * to be done.
 */
public class CFGMapper
{
  public final static String COPYRIGHT =
    "(C) Copyright IBM Corporation 2004, 2006.";

  private Connector conn = null;
  private Mappings asyncMappings = null;
  private Mappings syncMappings = null;
  private Mappings outputMappings = null;
  private Mappings polymorphicOutputMappings = null;
  /**
   * key is target BO, the LinkedHashMap is a composed by source BOs and their association
   */  
  private LinkedHashMap inverseMappings = null;
  /**
   * constructor
   * @param conn the connector to build up the mappings
   */
  public CFGMapper(Connector conn)
  {
    // inverseMappings stays null until generateMappings runs, and both completeAsyncMappings and
    // completeSyncMappings read it, so process() must call generateMappings first.
    this.conn = conn;
    asyncMappings = new Mappings();
    syncMappings = new Mappings();
    outputMappings = new Mappings();
    polymorphicOutputMappings = new Mappings();
  }
  /**
   * Getter for conn
   * @return Connector
   */
  protected Connector getConn()
  {
    return conn;
  }
  /**
   * Setter for conn
   * @param conn Connector
   */
  protected void setConn(Connector conn)
  {
    this.conn = conn;
  }
  /**
   * Getter for asyncMappings
   * @return Mappings
   */
  public Mappings getAsyncMappings()
  {
    return asyncMappings;
  }
  /**
   * Setter for asyncMappings
   * @param asyncMappings Mappings
   */
  protected void setAsyncMappings(Mappings asyncMappings)
  {
    this.asyncMappings = asyncMappings;
  }
  /**
   * Getter for syncMappings
   * @return Mappings
   */
  public Mappings getSyncMappings()
  {
    return syncMappings;
  }
  /**
   * Setter for syncMappings
   * @param syncMappings Mappings
   */
  protected void setSyncMappings(Mappings syncMappings)
  {
    this.syncMappings = syncMappings;
  }
  /**
   * Getter for outputMappings
   * @return Mappings
   */
  public Mappings getOutputMappings()
  {
    return outputMappings;
  }
  /**
   * Setter for outputMappings
   * @param outputMappings Mappings
   */
  protected void setOutputMappings(Mappings outputMappings)
  {
    this.outputMappings = outputMappings;
  }
  /**
   * processes the conn to build up the three sets of mappings for the connector
   * @throws MigrationException propagated from completing the output mappings
   */
  public void process() throws MigrationException
  {
    //build up the preliminary mappings to be completed:
    ArrayList asyncMappings = new ArrayList();
    ArrayList syncMappings = new ArrayList();
    ArrayList outputMappings = new ArrayList();
    
    // The locals shadow the fields of the same names. These lists hold only partial mappings, and
    // the complete* methods write the finished ones into the Mappings fields.
    generateMappings(asyncMappings, syncMappings, outputMappings);

    // These calls depend on inverseMappings, which is only built at the end of generateMappings.
    completeAsyncMappings(asyncMappings);
    completeSyncMappings(syncMappings);
    completeOutputMappings(outputMappings);
    
  }
  /**
   * builds up the sets of unfinished/partial mappings for each of the
   * three types of mappings: asynchronous, synchronous and output
   * @param asyncMappings array to store generated async mappings
   * @param syncMappings array to store generated sync mappings
   * @param outputMappings array to store generated output mappings
   */
  protected void generateMappings(ArrayList asyncMappings,
    ArrayList syncMappings, ArrayList outputMappings)
  {
    //build up the list of bound target BO types for later:
      HashSet targetBOs = new HashSet();
      
    //build up trigger events first:
    ArrayList triggeringBindings = (ArrayList)CWCManager.INSTANCE.getTriggeringConnectorBindings().get(conn.getName());
    if (triggeringBindings != null)
    {
      Iterator iter = triggeringBindings.iterator();
      ConnectorBinding connBinding = null;
      Target target = null;
      Mapping mapping = null;
      while (iter.hasNext())
      {
        //create an synchronous mapping with target:
        connBinding = (ConnectorBinding)iter.next();
        // targetBOs collects the bound BO types from triggering and partner bindings alike.
        // getMappings later keeps only native-to-target associations whose target is in this set.
        targetBOs.add(connBinding.getBoType());
        target = new Target();
        target.setCollabName(connBinding.getCollabName());
        target.setPortName(connBinding.getPortName());
        mapping = new Mapping();
        mapping.setTargetBO(connBinding.getBoType());
        mapping.setTarget(target);
        
        // A triggering binding yields two partial mappings. The sync one has only a target BO and
        // target set, and its source BO is resolved later. The output one below has only a source
        // BO.
        syncMappings.add(mapping);
        
        //also, create an output mapping:
        mapping = new Mapping();
        mapping.setSourceBO(connBinding.getBoType());
        outputMappings.add(mapping);
      }
    }

    //now build up non-trigger events:
    ArrayList partnerBindings = (ArrayList)CWCManager.INSTANCE.getConnectorBindings().get(conn.getName());
    if (partnerBindings != null)
    {

      Iterator iter = partnerBindings.iterator();
      ConnectorBinding connBinding = null;
      String cwtName = null;
      Target target = null;
      Mapping mapping = null;
      while (iter.hasNext())
      {
        connBinding = (ConnectorBinding)iter.next();

        targetBOs.add(connBinding.getBoType());
        //create an output mapping:
        mapping = new Mapping();
        mapping.setSourceBO(connBinding.getBoType());
        outputMappings.add(mapping);

        //get the cwt name associated with the connector binding:
        cwtName = (String)CWCManager.INSTANCE.getCwtMapping().get(connBinding.getCollabName());
        // Declared outbound types are added for every partner binding, before the correlation
        // check, so they are generated even when no async mapping is made.
        outputMappings.addAll( generateMappingsForUserDeclaredOutBoundType(cwtName, connBinding));
        
        //if the collaboration is non-correlating, then we need an
        //async mapping... only create a mapping when a collab is non-correlating
        if ( ((Boolean) CWTManager.INSTANCE.getCorrSetMap().get(cwtName)).booleanValue())
          continue;
        
        target = new Target();
        target.setCollabName(connBinding.getCollabName());
        target.setPortName(connBinding.getPortName());
        mapping = new Mapping();
        mapping.setTargetBO(connBinding.getBoType());
        mapping.setTarget(target);
        
        asyncMappings.add(mapping);
      }
    }
    // This runs after both loops, so every triggering-binding partial mapping is also completed as
    // an async mapping, as well as a sync one.
    asyncMappings.addAll(syncMappings);

    //build up a list of all native BOs together with their corresponding
    //mapping BO (via mapping objects) that may need to be generated:
    LinkedHashMap mappings = getMappings(conn.getNativeBOs(), targetBOs);
    //build up an inverse of the list to make searching for mappings easier:
    inverseMappings = getInverseMappings(mappings);
  }


  /**
   * generate the output mappings for the user declared out bound types
   * @param cwtName name of the collaboration template
   * @param connBinding the connector binding whose port is inspected
   * @return a set of user generated outbound Mappings
   */
  private Set<Mapping> generateMappingsForUserDeclaredOutBoundType(String cwtName, ConnectorBinding connBinding) {
    Mapping mapping;
    Set<Mapping> result = new HashSet<Mapping>();
      Set<String> declaredOutBoundType = CWTUtil.getUserDeclaredOutBoundBOType( cwtName,
        connBinding.getPortName() );
      if (declaredOutBoundType != null) {
        Iterator<String> iter;
        iter = declaredOutBoundType.iterator();
        while (iter.hasNext()) {
          String typeName = iter.next();
          mapping = new Mapping();
          mapping.setSourceBO(typeName);
          // A declared type that is native on this connector maps to itself. Otherwise it maps to
          // the binding's BO type.
          if (conn.getNativeBOs().contains(typeName))
            mapping.setTargetBO(typeName);
          else 
            mapping.setTargetBO(connBinding.getBoType());
          // The reverse map name is built, not looked up. For a target "BoA" and a source "BoB" it
          // is "BoA_TO_BoB_Outbound_Response".
          mapping.setReverseMap( mapping.getTargetBO() + "_TO_"
            + mapping.getSourceBO() + "_Outbound_Response" );
          result.add(mapping);
        }
      }
    return result;
  }
  /**
   * completes the set of output mappings for the connector (complete means
   * resolving the input to the output as well as the map to be used).
   * @param partialMappings the set of partial mappings to complete
   * @throws MigrationException if there is a serious error from which it cannot recover
   */
  protected void completeOutputMappings(ArrayList partialMappings)
    throws MigrationException
  {
    Iterator mappingIter = partialMappings.iterator();
    Mapping mapping = null;
    String map = null;
    String targetBO = null;
    Object[] targetBOs = null;
    LinkedHashMap maps = null;
    Iterator mapIter = null;
    String possibleTargetBO = null;
    String possibleMap = null;
    while (mappingIter.hasNext())
    {
      mapping = (Mapping)mappingIter.next();
      
      //find a map with input mapping.sourceBO on this connector:
      map = (String)conn.getMaps().get(mapping.getSourceBO()); //BO1
      // A map bound on the connector to the source BO takes precedence over searching all maps by
      // type.
      if (map != null)
      {
        mapping.setMap(map);
        // The polymorphic check must come first. Polymorphic mappings go only to
        // polymorphicOutputMappings, and the continue skips the add to outputMappings at the end
        // of the loop.
        targetBOs = MapManager.INSTANCE.getPolymorphicMapByName(map);
        if (targetBOs != null)   
        {
          //it's a polymorphic map
          mapping.setTargetBOs(targetBOs);
          //find reverse mappings for each target BO:
          for (int i=0; i<targetBOs.length; i++)
          {
            //first check for duplication of explicit map on each target BO:
            String reverseMap = getReverseMap(mapping.getSourceBO(), (String)targetBOs[i]);
            if (null!=reverseMap)
            {
              mapping.getReverseMaps().put((String)targetBOs[i], reverseMap);
            }
            else
            {
              //if we reach here, it means that we didn't find explicit maps or
              //if we did, it was referring to a target BO that was not an association, 
              //so log this condition:
              String mapName = (String)conn.getMaps().get((String)targetBOs[i]);
              // A reverse map can be missing for two reasons. The connector binds a map to the
              // target BO that was not usable, or no map exists at all. Each case logs its own
              // message.
              if (mapName != null)
              {
                //bogus explicit map!
                Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
                  "completeOutputMappings", "cfg.map.missing", new Object[] {mapName, conn.getName()});
              }
              else
              {
                //no reverse map:
                Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
                  "completeOutputMappings", "cfg.map.not.found", new Object[] {(String)targetBOs[i], conn.getName()});
              }
            }
          }
          //finished this mapping, so add it to the list of poly mappings
          //and drop down to the next mapping in the list
          polymorphicOutputMappings.addMapping(mapping);
          continue;
        }
        
        //else fall further where we will simply handle it as a regular map...
        //now map BO1 to BO2 across map M:
        targetBO = MapManager.INSTANCE.getMapByName(map); //BO2
        // A null here means the bound map name is unknown to MapManager.
        if (targetBO != null)
        {
          mapping.setTargetBO(targetBO);
          //get reverse map:
          String reverseMap = getReverseMap(mapping.getSourceBO(), targetBO);
          if (null!=reverseMap)
            mapping.setReverseMap(reverseMap);
          else
          {
            //no usable reverse map, log why:
            String mapName = (String)conn.getMaps().get(targetBO);
            if (mapName != null)
            {
              //bogus explicit map!
              Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
                "completeOutputMappings", "cfg.map.missing", new Object[] {mapName, conn.getName()});
            }
            else
            {
              //no reverse map:
              Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
                "completeOutputMappings", "cfg.map.not.found", new Object[] {targetBO, conn.getName()});
            }
          }
        }
        else //"targetBO == null"
        {
          //bogus explicit map!
          Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
            "completeOutputMappings", "cfg.map.missing", new Object[] {map, conn.getName()});
          // A null mapping is not added to outputMappings below.
          mapping = null; //this kills a mapping
        }
      }
      else
      if (conn.getNativeBOs().contains(mapping.getSourceBO()))
      {
        //a native type - no map name required:
        mapping.setTargetBO(mapping.getSourceBO());
      }
      else
      {
        //look for another map which takes this BO as source together with BO2
        //which is on this connector:
        maps = MapManager.INSTANCE.getMapByType(mapping.getSourceBO());
        possibleTargetBO = null;
        possibleMap = null;
        if (maps != null)
        {
          //go through all target BOs:
          mapIter = maps.keySet().iterator();
          while (mapIter.hasNext())
          {
            targetBO = (String)mapIter.next(); //BO2
            // Only output types that are native on this connector count as candidates.
            if (!conn.getNativeBOs().contains(targetBO))
              continue;
            //go through list of possible maps... more than one may exist between BO1/BO2:
            ArrayList mapArray = (ArrayList)maps.get(targetBO);
            // The search accepts exactly one native output type reached through exactly one map.
            // Take maps {X:[m1], Y:[m2]} with X and Y both native. X is taken on the first pass,
            // and Y then falls into the last branch and aborts the search. If X held [m1, m3], the
            // search aborts at once.
            if (mapArray.size() > 1)
            {
              //there are duplicates between BO1/BO2, which cannot be resolved here:
              //just log an error with the sourceBO and target BO:
              //error 1.
              Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
                "completeOutputMappings", "cfg.map.multiple", new Object[] {mapping.getSourceBO(), targetBO});
              possibleMap = null;
              break;
            }
            else if (possibleMap == null && mapArray.size() == 1)
            {
              possibleMap = (String)mapArray.get(0);
              possibleTargetBO = targetBO;
              //we don't do a break here because we should check for duplicate maps
              //first before breaking out..
            }
            else
            {
              //more than one BO that it can be converted to:
              //error 2.
              Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
                "completeOutputMappings", "cfg.map.multiple.output", new Object[] {mapping.getSourceBO()});
              possibleMap = null;
              //we can't do anything here, so break:
              break;
            }
          }
          if (possibleMap == null)
          {
            //bogus... the connector is bogus:
            //error 3.
            Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
              "completeOutputMappings", "cfg.map.not.found", new Object[] {mapping.getSourceBO(), conn.getName()});
            // Unresolvable output mappings are dropped, and the continue skips the add below.
            continue;
          }
          mapping.setMap(possibleMap); //BO1 to BO2
          mapping.setTargetBO(possibleTargetBO);
          //get reverse map:
          String reverseMap = getReverseMap(mapping.getSourceBO(), possibleTargetBO);
          // The reverse map is set even when null, so the mapping is kept without one.
          mapping.setReverseMap(reverseMap);//BO2 to BO1
          //if could not find reverse map:
          if (reverseMap==null)
          {
            //tried to map BO1 to BO2 but there is no map for BO2 on this connector to BO1:
            String mapName = (String)conn.getMaps().get(possibleTargetBO);
            if (mapName != null)
            {
              //bogus explicit map!
              Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
                "completeOutputMappings", "cfg.map.missing", new Object[] {mapName, conn.getName()});
            }
            else
            {
              //no reverse map:
              Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
                "completeOutputMappings", "cfg.map.not.found", new Object[] {possibleTargetBO, conn.getName()});
            }
          }
        }
        else
        {
          //no map takes this BO as source:
          //error 1a.
          Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
            "completeOutputMappings", "cfg.map.not.found", new Object[] {mapping.getSourceBO(), conn.getName()});
          //drop the mapping:
          mapping = null;
        }
      }
        
      // Only mappings that were not dropped above reach outputMappings.
      if (mapping != null)
        outputMappings.addMapping(mapping);
    }
  }
  /**
   * completes the set of asynchronous mappings for the connector. a completed
   * mapping will have resolved source BO, target BO and map name to be used.
   * @param partialMappings the set of partial mappings to complete
   */
  protected void completeAsyncMappings(ArrayList partialMappings)
  {
    Iterator mappingIter = partialMappings.iterator();
    Mapping mapping = null;
    Mapping asyncMapping = null;
    String targetBO = null;
    String map = null;
    LinkedHashMap maps = null;
    Iterator sourceBOs = null;
    String sourceBO = null;
    while (mappingIter.hasNext())
    {
      // Partial mappings from generateMappings carry a target BO and target but no source BO.
      mapping = (Mapping)mappingIter.next(); //mapping.target = BO1 - something found above
      
      //check to see if it's bound to any map... 
      //if it is, and the map is not polymorphic, keep that association instead of
      //having to do inspect for matches! but don't do this if it's a 
      //polymorphic map:
      targetBO = mapping.getTargetBO();
      // There are three cases for a native target BO. With no bound map, it maps to itself. With a
      // bound non-polymorphic map, it also maps to itself, logs a warning and skips the inverse
      // lookup. With a bound polymorphic map, the partial mapping is kept unchanged and the
      // inverse lookup still runs.
      if (conn.getNativeBOs().contains(targetBO))
      {
        //check here to see if a map was specified even though async map
        //is a direct one and not a synchronous one.
        map = (String)conn.getMaps().get(targetBO);
        if (map == null)
        {
          //nope, not a map is specified for BO1:
          //but it's a native BO, so it will only map to itself... create a mapping
          //for itself only:
          asyncMapping = (Mapping)mapping.clone();
          asyncMapping.setSourceBO(targetBO);
          asyncMappings.addMapping(asyncMapping);
        }
        else
        {
          //"map != null" here...
          if (MapManager.INSTANCE.getPolymorphicMapByName(map) == null)
          {
            //a map was specified but it's not a polymorphic map: 
            //ignore this, and create a mapping for itself to be safe:
            asyncMapping = (Mapping)mapping.clone();
            asyncMapping.setSourceBO(targetBO);
            asyncMappings.addMapping(asyncMapping);
            Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
              "completeAsyncMappings", "cfg.map.explicitmap.no.need", new Object[] {conn.getName(), targetBO, map});
            continue;
          }
          else
          {
            //we add a mapping for the input BO - this will occur if the map is a 
            //polymorphic map and is bound on the connector:
            asyncMapping = (Mapping)mapping.clone();
            // This clone keeps the source BO unset as it came from generateMappings.
            asyncMappings.addMapping(asyncMapping);
          }
        }
      }
      
      //look in the inverse set of mappings list to find if BO1 is the target
      //of a mapping 
      maps = (LinkedHashMap)inverseMappings.get(targetBO); //just need the target 
                                                      //because the inverse list
                                                      //already discriminates for 
                                                      //a native type in the list.
      if (maps == null)
      {
        //must bomb because it is not another native BO type that corresponds to this, *or*
        //explicitly mapped to another BO on this connector:
        //error 4.
        Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
          "completeAsyncMappings", "cfg.map.not.found.inbound", new Object[] {targetBO, conn.getName()});
        continue;
      }
      
      //go through the list:
      sourceBOs = maps.keySet().iterator();
      while (sourceBOs.hasNext()) //go through all source BOs
      {
        //for each source BO, get the associated map name:
        sourceBO = (String)sourceBOs.next();
        map = (String)maps.get(sourceBO);
        if (map == null)
        {
          // if there are multiple maps between two BOs:
          // log an error and continue
          // error 5.
          Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
            "completeAsyncMappings", "cfg.map.multiple", new Object[] {mapping.getSourceBO(), targetBO});
          continue;
        }
        
        //finally take the map name and BO1 and create a mapping
        asyncMapping = (Mapping)mapping.clone();
        asyncMapping.setSourceBO(sourceBO); //BO1
        asyncMapping.setMap(map); //map used to map BO1 to BO2
        asyncMappings.addMapping(asyncMapping);
      }
    }
  }
  /**
   * completes the set of synchronous mappings for the connector. a completed
   * mapping will have resolved source BO, target BO and map name to be used.
   * @param partialMappings the set of partial mappings to complete
   */
  protected void completeSyncMappings(ArrayList partialMappings)
  {
    Iterator mappingIter = partialMappings.iterator();
    Mapping mapping = null;
    Mapping syncMapping = null;
    String targetBO = null;
    String map = null;
    LinkedHashMap maps = null;
    Iterator sourceBOs = null;
    String sourceBO = null;
    LinkedHashMap reverseMaps = null;
    while (mappingIter.hasNext())
    {
      // This follows the same native-BO rules as completeAsyncMappings. The difference is in the
      // inverse lookup, where a sync mapping also needs a reverse map.
      mapping = (Mapping)mappingIter.next(); //mapping.target = BO1
      
      //TODO: move this common section above into completeMappings() function
      
      //check map between BO1 and BO2 if target BO (BO1) is on this connector...
      
      //check to see if it's bound to any map... 
      //if it is, and the map is not polymorphic, keep that association instead of
      //having to do inspect for matches! but don't do this if it's a 
      //polymorphic map:
      targetBO = mapping.getTargetBO();
      if (conn.getNativeBOs().contains(targetBO))
      {
        //grab the map bound to this... 
        map = (String)conn.getMaps().get(targetBO);
        if (map == null)
        {
          //nope, not a map is specified for BO1:
          //but it's a native BO, so it will only map to itself... create a mapping
          //for itself only:
          syncMapping = (Mapping)mapping.clone();
          syncMapping.setSourceBO(targetBO);
          syncMappings.addMapping(syncMapping);
        }
        else
        {
          //"map != null" here...
          if (MapManager.INSTANCE.getPolymorphicMapByName(map) == null)
          {
            //a map was specified but it's not a polymorphic map: 
            //ignore this, and create a mapping for itself - there's no
            //need to map this type to anything and create an error handler
            //for that type:
            syncMapping = (Mapping)mapping.clone();
            syncMapping.setSourceBO(targetBO);
            syncMappings.addMapping(syncMapping);
            Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
              "completeSyncMappings", "cfg.map.explicitmap.no.need", new Object[] {conn.getName(), targetBO, map});
            continue;
          }
          else
          {
            //finally: we add a mapping for just the input BO - this will occur 
            //if the map is a polymorphic map and is bound on the connector!:
            syncMapping = (Mapping)mapping.clone();
            syncMappings.addMapping(syncMapping);
          }
        }
      }
      //look in the inverse set of mappings list to find if BO1 is the target
      //of a mapping 
      maps = (LinkedHashMap)inverseMappings.get(targetBO);//just need the target 
                                                    //because the inverse list
                                                    //already discriminates for 
                                                    //a native type in the list.
      if (null != maps)
      {
        //maps is a LinkedHashMap where each key is a source BO
        //and each value is the map name from that source BO to BO1:
        //this is the only section that differs for syncs:
        //go through the list:
        sourceBOs = maps.keySet().iterator();
        while (sourceBOs.hasNext()) //go through all source BOs
        {
          //for each source BO, get the associated map name:
          sourceBO = (String)sourceBOs.next();
          map = (String)maps.get(sourceBO);
          if (map == null)
          {
            // if there are multiple maps between two BOs:
            // log an error and continue
            Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
                "completeSyncMappings", "cfg.map.multiple", new Object[] {mapping.getSourceBO(), targetBO});
            continue;
          }
          //check for reverse map - get reverse map names.. in fact, we just
          //check for the unique here and if it returns a null, we've got a big
          //problem:
          //TODO: *could* optimize this by getting all map names and target 
          //      types for the BO1 type so that we won't have to do a search
          //      for each element in the array in getReverseMap().
          String reverseMap = getReverseMap(sourceBO, targetBO);
          if (null!=reverseMap)
          {
            //finally take the map name and BO1 and create a mapping
            syncMapping = (Mapping)mapping.clone();
            syncMapping.setSourceBO(sourceBO);//BO1
            syncMapping.setMap(map); //map used to map BO1 to BO2
            syncMapping.setReverseMap(reverseMap);
            syncMappings.addMapping(syncMapping); 
          }
          else
          {
            //reverse map could not be found:
            String mapName = (String)conn.getMaps().get(targetBO);
            if (mapName != null)
            {
              //bogus explicit map!
              //error 7.
              Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
                "completeSyncMappings", "cfg.map.missing", new Object[] {mapName, conn.getName()});
            }
            else
            {
              //no map:
              //error 6a.
              Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
                "completeSyncMappings", "cfg.map.not.found", new Object[] {targetBO, conn.getName()});
            }
          }
        }
      }
    
    }
  }
  /**
   * builds up a LinkedHashMap where the key is a native BO type on the connector
   * and the object is a LinkedHashMap where the key is the target business
   * object type and the value is the name of the map to be used to map
   * the native BO type to that target type (null for a native type bound directly).
   * @param sourceBOs set of all native BO types (SAP IDOCs ) 
   * @param targetBOs set of all targets (user defined business object types)
   * @return a LinkedHashMap containing mapping information for the connector
   */
  protected LinkedHashMap getMappings(HashSet sourceBOs, HashSet targetBOs)
  {
    // Outer keys are native BO types in the iteration order of sourceBOs. Each value maps a target
    // BO to a map name. A native type that is itself a target maps to itself with a null name.
    LinkedHashMap mappings = new LinkedHashMap();
    Iterator iter = sourceBOs.iterator();
    String sourceBO = null;
    String targetBO = null;
    String mapName = null;
    while (iter.hasNext()) //go through all native types on this connector before anything else
    {
      sourceBO = (String)iter.next();
      //check if there are any defined maps for this native type
      mapName = (String)conn.getMaps().get(sourceBO);
      if (mapName != null)
      {   
        //TODO: think about what needs to be done with poly mappings here
        
        //add a map based on the name
        targetBO = MapManager.INSTANCE.getMapByName(mapName);
        if (targetBO==null)
        {
          //the map was not found... so it's a bogus map!
          //error 1b.
          Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
            "getMappings", "cfg.map.missing", new Object[] {mapName, conn.getName()});
          continue;
        }
        
        //only add mapping if the native type is mapped to a target
        //BO type on this collaboration.
        if (targetBOs.contains(targetBO))
        {
          addMapping(mappings, sourceBO, targetBO, mapName);
        }
        continue;
      }
      if (targetBOs.contains(sourceBO))
      {
        //sync error on this native type:
        addMapping(mappings, sourceBO, sourceBO, null);
      }
      //build up all associations:
      LinkedHashMap maps = MapManager.INSTANCE.getMapByType(sourceBO);
      if (maps == null)
        continue;
      Iterator outputTypes = maps.keySet().iterator();
      while (outputTypes.hasNext())
      {
        //note that multiple output types may exist!
        targetBO = (String)outputTypes.next();
        //make sure that there is an association between this native type
        //and at least one user-defined BO type which is embedded in a target on the
        //collaboration associated with the connector.
        if (targetBOs.contains(targetBO))
        {
          //ideally there should be at least one map name for the TargetBO
          ArrayList mapArray = (ArrayList)maps.get(targetBO);
          // An ambiguous native/target pair is left out entirely instead of picking one map.
          if (mapArray.size() > 1)
          {
            //ambiguity existed: just flag this:
            Logger.INSTANCE.logp(Level.SEVERE, CFGMapper.class.getName(),
              "getMappings", "cfg.map.multiple", new Object[] {sourceBO, targetBO});
            //don't add this one...
            continue;
          }
          // Zero maps for a target add nothing.
          if (mapArray.size() > 0)
          {
            //exactly one map, use it:
            addMapping(mappings, sourceBO, targetBO, (String)mapArray.get(0));
          }
        }
      }
    }

    return mappings;
  }
  
  /**
   * does a switch of source and target business object types in the given
   * LinkedHashMap of mappings.
   * @param mappings LinkedHashMap that defines business object type mapping
   * @return an inversed LinkedHashMap with source and target switch over
   */
  protected LinkedHashMap getInverseMappings(LinkedHashMap mappings)
  {
    //create a reverse mapping 
    LinkedHashMap inverseMaps = new LinkedHashMap();
    Iterator sourceBOs = mappings.keySet().iterator();
    String sourceBO = null;
    LinkedHashMap targetMappings = null;
    Iterator targetBOs = null;
    String targetBO = null;
    String map = null;
    while (sourceBOs.hasNext())
    {
      sourceBO = (String)sourceBOs.next();
      
      targetMappings = (LinkedHashMap)mappings.get(sourceBO);
      
      targetBOs = targetMappings.keySet().iterator();
      while (targetBOs.hasNext())
      {
        targetBO = (String)targetBOs.next();
        map = (String)targetMappings.get(targetBO);
        if (map == null)
        {
          //it is a synchronous error map... not needed for inverted list
          continue;
        }

        addMapping(inverseMaps, targetBO, sourceBO, map);
      }
    }
    return inverseMaps;
  }
  
  /**
   * adds a mapping to the given LinkedHashMap of mappings
   * @param mappings the LinkedHashMap of mappings to add the mapping
   * @param inputBO source business object of the mapping
   * @param outputBO target business object of the mapping
   * @param mapName name of the map to be used with this mapping
   */
  protected void addMapping(LinkedHashMap mappings,
    String inputBO, String outputBO, String mapName)
  {
    LinkedHashMap inputMappings = (LinkedHashMap)mappings.get(inputBO);
    if (inputMappings == null)
    {
      inputMappings = new LinkedHashMap();
      mappings.put(inputBO, inputMappings);
    }
    // A second add for the same input/output pair replaces the map name but keeps the pair's
    // original position in the order.
    inputMappings.put(outputBO, mapName);
  }
  
  /**
   * adds a polymorphic mapping to the given LinkedHashMap of mappings
   * @param mappings the LinkedHashMap of mappings to add the mapping
   * @param inputBO source business object of the mapping
   * @param outputBOs target business objects of the polymorphic mapping
   * @param mapName name of the map to be used with this mapping
   */
  protected void addPolymorphicMapping(LinkedHashMap mappings,
    String inputBO, Object[] outputBOs, String mapName)
  {
    LinkedHashMap inputMappings = (LinkedHashMap)mappings.get(inputBO);
    if (inputMappings == null)
    {
      inputMappings = new LinkedHashMap();
      mappings.put(inputBO, inputMappings);
    }
    // Unlike addMapping, the inner key here is the map name and the value is the array of output
    // BOs.
    inputMappings.put(mapName, outputBOs);
  }
  /**
   * returns the string representation of this class
   * @return String
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("CFGMapper[");
    sb.append("conn=").append(conn).append(", ");
    sb.append("asyncMappings=").append(asyncMappings).append(", ");
    sb.append("syncMappings=").append(syncMappings).append(", ");
    sb.append("outputMappings=").append(outputMappings).append(", ");
    sb.append("]");
    return sb.toString();
  }
  /**
   * getter for mappings from this connector to poly business object
   * @return the polymorphicOutputMappings
   */
  public Mappings getPolymorphicOutputMappings()
  {
    return polymorphicOutputMappings;
  }
  /**
   * finds the map from targetBO back to sourceBO; when several exist, the map
   * bound to targetBO on this connector decides
   * @param sourceBO the business object type to map back to
   * @param targetBO the business object type to map from
   * @return the reverse map name, or null if none could be determined
   */
  private String getReverseMap(String sourceBO, String targetBO)
  {
    // This looks up maps whose input type is targetBO and whose output type is sourceBO, the
    // reverse direction of the forward mapping.
    LinkedHashMap reverseMaps = MapManager.INSTANCE.getMapByType(targetBO);
    if (reverseMaps != null)
    {
      ArrayList reverseMapArray = null;
      reverseMapArray = (ArrayList)reverseMaps.get(sourceBO);
      if (reverseMapArray != null && reverseMapArray.size() > 0)
      {
        // When several reverse maps exist, only the map bound to targetBO on this connector can
        // choose one, and only if it is among them. In every other case the result is null with a
        // warning.
        if (reverseMapArray.size() > 1)
        {
          //factor in if an explicit map was specified for on the target BO on 
          //this connector to identify a particular map out of these multiples.
          String reverseMap = (String)conn.getMaps().get(targetBO);
          if ( (null!=reverseMap) && (reverseMapArray.contains(reverseMap)) )
          {
            return reverseMap;
          }
          else if (null != reverseMap)
          {
            //log an error here that the bound map was not found: 
            //but still return null:
            Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
              "getReverseMap", "cfg.map.explicit.not.found", new Object[] {reverseMap, conn.getName()});
          }
          else //"null == reverseMap" here
          {
            //there are multiple maps and no map is bound to this connector
            //to pick one of them: log it and return null:
            Logger.INSTANCE.logp(Level.WARNING, CFGMapper.class.getName(),
              "getReverseMap", "cfg.map.duplicate.but.not.bind", new Object[] {conn.getName()});
          }
        }
        else
        {
          //only one, return it:
          return (String)reverseMapArray.get(0);
        }
      }
    }
    // A null result means there are no reverse maps, or there are several and none could be
    // chosen.
    return null;
  }
}
