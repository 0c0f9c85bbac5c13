package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipFactory;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * This class is responsible for loading relationship metadata from XML
 * representations referenced by a file URL or a URL.
 * */
public class RelationshipBuilder implements RelationshipConstants {

  /**
   * Standard copyright statement.
   */
  public static final String COPYRIGHT = "© Copyright IBM Corporation 2005, 2011."; //$NON-NLS-1$
  
  /**
   * SOURCECLASS names the class for logp calls in loadRelationshipFrom, while loadRelationship
   * logs under PACKAGE.
   */
  private static final String SOURCECLASS = RelationshipBuilder.class.getName();
  private static final String PACKAGE = RelationshipBuilder.class.getPackage().getName();
  
  /**
   * The logger carries the PII message bundle, so keys such as "encounter.exception" passed to
   * logp are resolved from it.
   */
  private static final Logger logger = Logger.getLogger(PACKAGE,
      "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");  //$NON-NLS-1$
  
  /**
   * loadRelationship - given a filename, return a Relationship object.
   * 
   * @param fileURL -
   *            name of relationship metadata file.
   * @return Relationship object fully populated - or null.
   * @throws RelationshipUserException
   *             - any relationship service error.
   */
  public static Relationship loadRelationship(String fileURL)
      throws RelationshipUserException {
    
    // The guard keeps the argument array from being built when FINER is off.
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(PACKAGE, "loadRelationship", new Object[] { fileURL });
    }
    Relationship reln = null;
    try {
      // Force instantiation of Package
      RelationshipPackage pkg = RelationshipPackage.eINSTANCE;
      
      // The resource gets its URI before load, so EMF reads from that location itself; fileURL is
      // passed to URI.createURI unchanged.
      XMLResource resource = new XMLResourceImpl();
      URI uri = URI.createURI(fileURL);
      resource.setURI(uri);
      
      // Extended metadata over the global registry maps the XML elements to registered packages,
      // which is why RelationshipPackage.eINSTANCE is touched first.
      Map options = new HashMap();
      options.put(XMLResource.OPTION_EXTENDED_META_DATA,
          new BasicExtendedMetaData(EPackage.Registry.INSTANCE));
      resource.load(options);
      // The first content object is taken to be a DocumentRoot; an empty resource or another root
      // type throws, and the catch below wraps it.
      DocumentRoot root = (DocumentRoot) resource.getContents().get(0);
      reln = root.getRelationship();
    } catch (Exception e) {
      // The second string passed to FFDC is a fixed probe id for this catch site; keep it stable.
      Object[] ffdcParams = { fileURL };
      FFDCFilter
        .processException(
          e,
          "com.ibm.wbiserver.relationshipservice.util.RelationshipBuilder.loadRelationship", //$NON-NLS-1$
          "86",
            ffdcParams);
      
      // message set - relationship service pii.
      logger.logp(Level.SEVERE, PACKAGE, "loadRelationship", "encounter.exception"); //$NON-NLS-1$
      // Every load failure, including an unreadable or malformed document, surfaces as
      // RelationshipUserException, so null is returned only when the root holds no relationship.
      throw new RelationshipUserException(e);
    }
    
    // The exit is logged whatever the level, unlike the guarded entry.
    logger.exiting(PACKAGE, "loadRelationship");
    return reln;
  }
  
  /**
   * Load Relationship from the source URL. Every role defined in the source
   *   relationship is replaced in the returned relationship instance by a
   *   newly created role built from it.
   * @param source the URL that references a xml representation of a relationship.
   * @return instance of the relationship.
   * @throws RelationshipUserException if the relationship cannot be loaded.
   */
  public static Relationship loadRelationshipFrom(URL source)
    throws RelationshipUserException {
    
    logger.logp(Level.FINER, SOURCECLASS,
        "loadRelationshipFrom", "URL {0}", source);
    
    // Force instantiation of Package
    RelationshipPackage pkg = RelationshipPackage.eINSTANCE;
    
    // Declared outside the try so the finally block can close it.
    FixedURLInputStream in = null;
    Relationship reln = null;
    
    try {
      // load the ecore models from the source
      in = new FixedURLInputStream(source);
      XMLResource resource = new XMLResourceImpl();
      Map options = new HashMap();
      options.put(XMLResource.OPTION_EXTENDED_META_DATA,
        new BasicExtendedMetaData(EPackage.Registry.INSTANCE));
      // Loading from the stream leaves the resource without a URI, unlike loadRelationship.
      resource.load(in, options);
      DocumentRoot root = (DocumentRoot) resource.getContents().get(0);
      reln = root.getRelationship();
  
      // process all the role in the source reln
      List roles = reln.getRole();
      // A document without a relationship makes reln null here; the resulting exception is wrapped
      // by the catch.
      int num = roles.size();
      if (num > 0) {
        
        // copy them out from the list first
        List temp = new ArrayList(num);
        Iterator it = roles.iterator();
        while (it.hasNext())
          temp.add(it.next());
        roles.clear(); // clean up the list
        
        // create and substitute this role 
        it = temp.iterator();
        // Each RoleBase is replaced by a new Role in the original position.
        while (it.hasNext())
          roles.add(createRole(reln, (RoleBase) it.next()));
      }
    } catch (Exception ex) {
      Object[] ffdcParams = { source };
      FFDCFilter.processException(ex, "com.ibm.wbiserver.relationshipservice.util.RelationshipBuilder.loadRelationshipFrom", "165", ffdcParams);
      throw new RelationshipUserException(ex);
    }
    finally {
      // A close failure is only reported to FFDC, so it never replaces the load result or the
      // exception already thrown.
      if (in != null) {
        try {
          in.close();
        }
        catch (Exception e) {
          FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.util.RelationshipBuilder.loadRelationshipFrom", "173");
        }
      }
    }
  
    // The guard skips getFullName when FINER is off.
    if (logger.isLoggable(Level.FINER)) {
      logger.logp(Level.FINER, SOURCECLASS,
        "loadRelationshipFrom", "Relationship \"{0}\" loaded.", RelationshipUtil.getFullName(reln));
    }
    return reln;
  }
  
  /**
   * create a new role instance based on the RoleBase taken from the xml
   *   representation.
   * @param reln the relationship in which we have this new role.
   * @param base the source from which we create the role.
   * @return the new role instance.
   */
  private static Role createRole(Relationship reln, RoleBase base) {
    RelationshipFactory factory = RelationshipFactory.eINSTANCE;
    Role role = factory.createRole();
  
    role.setTargetNamespace(reln.getTargetNamespace());
    // The role refers back to its relationship by a QName built from the relationship's namespace
    // and name.
    Object relationship = XSDTypeUtil.createQName(reln.getTargetNamespace(),
      reln.getName(), null);
    role.setRelationship(relationship);
    
    role.setName(base.getName());
  
    role.setDisplayName(base.getDisplayName());
    List baseProps = base.getProperty();
    
    // copy all the properties if any
    int num = baseProps.size();
    if (num > 0) {
      // The snapshot keeps the iteration independent of the base list, which may change as entries
      // are added to the role.
      List temp = new ArrayList(num);
      Iterator it = baseProps.iterator();
      while (it.hasNext())
        temp.add(it.next());
      
      List roleProps = role.getProperty();
      it = temp.iterator();
      while (it.hasNext())
        roleProps.add(it.next());
    }
    role.setRoleObject(base.getRoleObject());
  
    //copy all the key attributes if any
    List baseKeyAttrs = base.getKeyAttribute();
    num = baseKeyAttrs.size();
    if (num > 0) {
      // Same snapshot-then-add pattern as for properties, keeping the key attributes in order.
      List temp = new ArrayList(num);
      Iterator it = baseKeyAttrs.iterator();
      while (it.hasNext())
        temp.add(it.next());
      
      List roleKeyAttrs = role.getKeyAttribute();
      it = temp.iterator();
      while (it.hasNext())
        roleKeyAttrs.add(it.next());
    }
  
    // only copy the managed flag if it was explicitly set
    if (base.isSetManaged()) 
      role.setManaged(base.isManaged());
    
    return role;
  }
}
