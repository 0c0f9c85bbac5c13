package com.ibm.wbiserver.monitoring.validation.util;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpelpp.Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Static lookups over a BPEL process model, matching elements either by their WBI.ID extension
 * element or by name.
 */
public class Bpel
{

  public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

  /**
   * Returns the BPEL activity with the given WBI.ID.
   * 
   * @param process
   *          The process within which to search
   * @param id
   *          The Id to search for
   * @return Activity with the given Id, or null if not found
   */
  public static Activity getActivityWithId(Process process, String id)
  {
    // eAllContents visits every descendant in document order but not the process itself, so the
    // first matching activity in that order is returned. A null process throws here.
    for (TreeIterator iterator = process.eAllContents(); iterator.hasNext();)
    {
      Object obj = iterator.next();

      // Only interested in activities
      if (!(obj instanceof Activity))
        continue;

      Activity activity = (Activity) obj;

      for (Iterator eeIter = activity.getEExtensibilityElements().iterator(); eeIter.hasNext();)
      {
        // Only interested in Ids
        Object next = eeIter.next();
        if (!(next instanceof Id))
          continue;

        Id nextId = (Id) next;
        // Id elements with a null value are skipped, so a null id argument never matches and the
        // method returns null.
        if ((nextId.getId() != null) && nextId.getId().equals(id))
        {
          return activity;
        }
      }
    }

    return null;
  }

  /**
   * Returns the BPEL activities with the given name.
   * 
   * @param process
   *          The process within which to search
   * @param name
   *          The name to search for
   * @return Activity with the given name, or empty Activity array if not found
   */
  public static Activity[] getActivitiesWithName(Process process, String name)
  {
    // A null name or process gives an empty array rather than null.
    if (name == null || process == null)
      return new Activity[0];

    List foundActivities = new ArrayList();

    for (TreeIterator iterator = process.eAllContents(); iterator.hasNext();)
    {
      Object obj = iterator.next();

      // Only interested in activities
      if (!(obj instanceof Activity))
        continue;

      Activity activity = (Activity) obj;
      String activityName = activity.getName();

      // Calling equals on the argument keeps activities without a name from throwing.
      if (name.equals(activityName))
        foundActivities.add(activity);

    }

    // Several activities may share a name, so all are returned in traversal order.
    return (Activity[]) foundActivities.toArray(new Activity[foundActivities.size()]);
  }

  public static Process loadProcess(String processPath, ResourceSet rSet)
  {
    URI processURI = URI.createURI(processPath);
    Resource resource = null;
    try
    {
      // The second argument asks the resource set to load the resource on demand if it is not
      // already loaded.
      resource = rSet.getResource(processURI, true);
    } catch (WrappedException ex)
    {
      // A WrappedException may happen, when resource set could not find the
      // uri
      resource = null;
    }
    if (resource != null)
    {
      // The first root object of the resource is taken to be the process.
      return (Process) resource.getContents().get(0);
    }
    return null;
  }

  /**
   * Returns the BPEL variables with the given WBI.ID.
   * 
   * @param process
   *          The process within which to search
   * @param id
   *          The Id to search for
   * @return Variables with the given Id, or an empty array if none found
   */
  public static Variable[] getVariableWithId(Process process, String id)
  {
    // Can't use getActivityWithId because Variables don't inherit from
    // Activity

    // Iterate over all objects within the process, looking at BPELVariable,
    // Catch and OnEvent objects
    TreeIterator iterator = process.eAllContents();
    // Results keep traversal order. Matches are collected rather than returned early, unlike
    // getActivityWithId.
    List list = new ArrayList();
    while (iterator.hasNext())
    {
      Object obj = iterator.next();
      // if it is a case we are interested in
      // compare to id
      if (obj instanceof BPELVariable)
      {
        // ignore hidden variables contained in Catch
        if (((EObject) obj).eContainer() instanceof Catch)
          continue;
        // ignore hidden variables contained in OnEvent
        else if (((EObject) obj).eContainer() instanceof OnEvent)
          continue;
        else
        {
          // Variables inside a Catch or OnEvent are skipped above because their id is carried by
          // the enclosing Catch or OnEvent, which is handled below.
          BPELVariable variable = (BPELVariable) obj;
          for (Iterator eeIter = variable.getEExtensibilityElements().iterator(); eeIter.hasNext();)
          {
            // Only interested in Ids
            Object next = eeIter.next();
            if (!(next instanceof Id))
              continue;

            String elementId = ((Id) next).getId();
            if (elementId == null)
            {
              continue;
            }

            if (elementId.equals(id))
            {
              list.add(obj);
              // Stop after the first match so a variable with several matching Id elements is
              // added only once.
              break;
            }
          }
        }
      }
      // check Catch variables
      else if (obj instanceof Catch)
      {
        Catch catchbps = (Catch) obj;
        // The id is read from the Catch itself, but its fault variable is what gets collected.
        Variable variable = catchbps.getFaultVariable();

        for (Iterator eeIter = catchbps.getEExtensibilityElements().iterator(); eeIter.hasNext();)
        {
          // Only interested in Ids
          Object next = eeIter.next();
          if (!(next instanceof Id))
            continue;

          String elementId = ((Id) next).getId();
          if (elementId == null)
          {
            continue;
          }

          if (elementId.equals(id))
          {
            if (variable != null)
              list.add(variable);
            break;
          }
        }
      }

      // check OnEvent variables
      else if (obj instanceof OnEvent)
      {
        OnEvent onevent = (OnEvent) obj;
        // As with Catch, the OnEvent carries the id and its variable is collected.
        Variable variable = onevent.getVariable();
        for (Iterator eeIter = onevent.getEExtensibilityElements().iterator(); eeIter.hasNext();)
        {
          // Only interested in Ids
          Object next = eeIter.next();
          if (!(next instanceof Id))
            continue;

          String elementId = ((Id) next).getId();
          if (elementId == null)
          {
            continue;
          }

          if (elementId.equals(id))
          {
            if (variable != null)
              list.add(variable);
            break;
          }
        }
      }
    }
    return (Variable[]) list.toArray(new Variable[0]);
  }

  /**
   * Returns the BPEL variables with the given name.
   * 
   * @param process
   *          The process within which to search
   * @param name
   *          The name to search for
   * @return Variables with the given name, or an empty array if none found
   */
  public static Variable[] getVariableWithName(Process process, String name)
  {
    // Only the name is checked for null here. A null process throws at eAllContents.
    if (name == null)
      return new Variable[0];

    List foundVariables = new ArrayList();

    // Iterate over all objects within the process, looking at Variable,
    // Catch and OnEvent objects

    for (TreeIterator iterator = process.eAllContents(); iterator.hasNext();)
    {
      Object obj = iterator.next();

      // if it is a case we are interested in
      // compare to name
      if (obj instanceof Variable)
      {
        // ignore hidden variables contained in Catch
        if (((EObject) obj).eContainer() instanceof Catch)
          continue;
        // ignore hidden variables contained in OnEvent
        else if (((EObject) obj).eContainer() instanceof OnEvent)
          continue;
        else if (name.equals(((Variable) obj).getName()))
        {
          foundVariables.add(obj);
        }
      }
      // check Catch variables
      else if (obj instanceof Catch)
      {
        // The fault variable of a Catch is matched by its own name, while the Catch's container
        // check above keeps it from being counted twice.
        Catch catchbps = (Catch) obj;
        Variable variable = catchbps.getFaultVariable();
        if (variable != null && name.equals(variable.getName()))
          foundVariables.add(variable);
      }

      // check OnEvent variables
      else if (obj instanceof OnEvent)
      {
        OnEvent onevent = (OnEvent) obj;
        Variable variable = onevent.getVariable();

        if (variable != null && name.equals(variable.getName()))
          foundVariables.add(variable);
      }
    }

    return (Variable[]) foundVariables.toArray(new Variable[0]);

  }

  /**
   * Returns the BPEL process WBI.ID.
   * 
   * @param process
   *          The process for which the Id is requested
   * @return String Id, or null if not found
   */
  public static String getId(Process process)
  {
    if (process == null)
      return null;

    // Only the first Id element counts, and its value may itself be null.
    for (Iterator iter = process.getEExtensibilityElements().iterator(); iter.hasNext();)
    {
      Object next = iter.next();
      if (next instanceof Id)
      {
        Id nextId = (Id) next;
        return nextId.getId();
      }
    }

    return null;
  }

}
