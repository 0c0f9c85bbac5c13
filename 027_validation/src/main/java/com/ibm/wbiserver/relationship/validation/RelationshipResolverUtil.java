package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbit.model.resolver.Resolver;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Resolvers for relationship definitions and their roles.
 */
public class RelationshipResolverUtil {
	
	public static final String COPYRIGHT = "\ufffd\ufffd Copyright Sample Vendor 2004, 2011."; //$NON-NLS-1$
	// This is the file type extension for the relationship file
	public static final String ALTYPE = "rel"; //$NON-NLS-1$

	/**
	 * This has only static methods.
	 */
	private RelationshipResolverUtil() {
	}
	
	/**
	 * Resolve to Relationship. This method resolves a relationship QNAME to a
	 * relationship definition..
	 * 
	 * @param relQName
	 *            The Fully Qualified name of the entity
	 * @param origin
	 *            The file from where the reference is pointing. Needed for resolving.
	 * @return Relationship The relationship definition for the specified
	 *         QName. null if the relationship definition can not be found.
	 * 
	 */
	public static final Relationship getRelationshipDefinition(Object relQName, Object origin) {
		// The resource set comes from origin when it has one, so documents already loaded there
		// are reused. The relationship factory is registered in that set before resolving.
		ResourceSet rs = getResourceSet(origin);
		Resolver res = new Resolver(origin, rs);
		// The cast holds because RELATIONSHIP_RESOLVER returns only a Relationship or null.
		return (Relationship) res.resolve(relQName, RELATIONSHIP_RESOLVER);
	}

	
	/**
	 * Resolve to Role Definition. This method resolves a role QNAME to a role
	 * definition..
	 * 
	 * @param roleQName
	 *            The Fully Qualified name of the role to be resolved
	 * @param origin
	 *            The file from where the reference is pointing. Needed for resolving.
	 * @return Role The role definition for the specified
	 *         QName. null if the role definition can not be found.
	 */
	public static final RoleBase getRoleDefinition(Object roleQName, Object origin) {
		ResourceSet rs = getResourceSet(origin);
		Resolver res = new Resolver(origin, rs);
		return (RoleBase) res.resolve(roleQName, ROLE_RESOLVER);
	}
	
	/**
	 * Resolve to Role Definition. This method resolves a role QNAME to a role
	 * definition..
	 * 
	 * @param roleQName
	 *            The Fully Qualified name of the role to be resolved
	 * @param relQName    The Fully Qualified name of the relationship the role belonngs to
	 * @param origin
	 *            The file from where the reference is pointing. Needed for resolving.
	 * @return Role The role definition for the specified
	 *         QName. null if the role definition can not be found.
	 */
	public static final RoleBase getRoleDefinition(Object roleQName, Object relQName, Object origin) {
		ResourceSet rs = getResourceSet(origin);
		Resolver res = new Resolver(origin, rs);
		// The anonymous resolver keeps relQName in relationshipQName, so basicResolve looks for
		// roles only inside the named relationship.
		return (RoleBase) res.resolve(roleQName, new RelationshipReferenceResolver(relQName) {
			protected EObject basicResolve(DocumentRoot doc, String id) {
				Relationship reln = doc.getRelationship();
				String relNamespaceURI = reln.getTargetNamespace();
				String relLocalPart = reln.getName();				
				String relQNameNamespaceURI = XMLTypeUtil.getQNameNamespaceURI(relationshipQName);
				String relQNameLocalPart = XMLTypeUtil.getQNameLocalPart(relationshipQName);
				// Both namespace and local name must match, ignoring case. A document holding any
				// other relationship yields null even when it has a role called id.
				if(relNamespaceURI.equalsIgnoreCase(relQNameNamespaceURI) 
						&& relLocalPart.equalsIgnoreCase(relQNameLocalPart)) {
					List roleList = reln.getRole();
					int size = roleList.size();
					// The first role whose name matches id, ignoring case, wins. Names that differ
					// only in case resolve to the earlier role.
					for (int i = 0; i < size; i++) {
						RoleBase role = (RoleBase) roleList.get(i);
						if (role.getName().equalsIgnoreCase(id)) {
							return role;
						}
					}
				}
				return null;
			}
		});	
	}
	
	
	/**
	 * Matches the document's single relationship on its name alone, ignoring case. The target
	 * namespace is not compared here.
	 */
	private static final Resolver.ReferenceResolver RELATIONSHIP_RESOLVER = new RelationshipReferenceResolver() {
		protected EObject basicResolve(DocumentRoot doc, String id) {
			Relationship reln = doc.getRelationship();
			if (reln.getName().equalsIgnoreCase(id)) {
				return reln;
			}
			return null;
		}
	};
	
	/**
	 * Searches the roles of whatever relationship the document holds, with no check on the
	 * relationship's name. The first case-insensitive name match is returned.
	 */
	private static final Resolver.ReferenceResolver ROLE_RESOLVER = new RelationshipReferenceResolver(){
		protected EObject basicResolve(DocumentRoot doc, String id) {
			Relationship reln = doc.getRelationship();
			List roleList = reln.getRole();
			int size = roleList.size();
			for (int i = 0; i < size; i++) {
				RoleBase role = (RoleBase) roleList.get(i);
				if (role.getName().equalsIgnoreCase(id)) {
					return role;
				}
			}
			return null;
		}
	};
	
	
	/**
	 * Resolve to KeyAttribute Definition. This method resolves a path to a key
	 * attribute definition.
	 * 
	 * @param role
	 *            The role under which the key attribute is defined.
	 * @param path
	 *            The path step of the key attribute from the root business
	 *            object definition of the relationship.
	 * @return KeyAttribute The key attribute definition for the specified
	 *         path. null if the key attribute can not be found.
	 * 
	 */
	public static final KeyAttribute getKeyAttributeDefinition(RoleBase role, String path) {
		// First key attribute whose path equals path, ignoring case. An empty list gives null.
		List keyAttrs = role.getKeyAttribute();
		int size = keyAttrs.size();
		for (int i = 0; i < size; i++) {
			KeyAttribute keyAttr = (KeyAttribute) keyAttrs.get(i);
			if (keyAttr.getPath().equalsIgnoreCase(path)) {
				return keyAttr;
			}
		}
		return null;
	}
	
	/**
	 * Resolve to Property Definition. This method resolves a path to a property
	 * definition.
	 * 
	 * @param relationship
	 * 			  The relationship under which the property is defined.
	 * @param path
	 *            The path step of the property from the root business
	 *            object definition of the relationship.
	 * @return Property The property definition for the specified
	 *         path. null if the property can not be found.
	 * 
	 */
	public static final Property getPropertyDefinition(Relationship relationship, String path) {
		// The path argument is compared with each property's name, ignoring case. The first match
		// wins and an empty list gives null.
		List properties = relationship.getProperty();
		int size = properties.size();
		for (int i = 0; i < size; i++) {
			Property property = (Property) properties.get(i);
			if (property.getName().equalsIgnoreCase(path)) {
				return property;
			}
		}
		return null;
	}
	
	/**
	 * Get the resource set in regard to the origin. If the origin belongs to a
	 * resource set, return the resource set, otherwise, create a new resouce
	 * set. The relationship resource factory is registered for the relationship
	 * file extension if it is not registered yet.
	 * 
	 * @param origin
	 *            The object from where the resolving request is made.
	 * @return The resourceset of the origin
	 */
	private static final ResourceSet getResourceSet(Object origin) {
		ResourceSet rs = null;
		// An EObject that belongs to no resource falls through to a fresh resource set.
		if (origin instanceof EObject) {
			Resource resource = ((EObject) origin).eResource();
			if (resource != null) {
				rs = resource.getResourceSet();
			}
		} else if (origin instanceof Resource) {
			rs = ((Resource) origin).getResourceSet();
		}
		// A set created here is not kept anywhere, so each such call starts empty and loads
		// documents again.
		if (rs == null) {
			rs = new ResourceSetImpl();
		}
		Resource.Factory.Registry rfr = rs.getResourceFactoryRegistry();
		// The factory is registered only when the extension has none. A factory already present in
		// a shared set is never replaced, and the registration stays in origin's set for later
		// loads.
		if (!rfr.getExtensionToFactoryMap().containsKey(RelationshipResolverUtil.ALTYPE)) {
			rfr.getExtensionToFactoryMap().put(RelationshipResolverUtil.ALTYPE,
					new RelationshipResourceFactoryImplementation());
		}
		return rs;
	}
	
	
	/**
	 * Base for the resolvers above. It takes the resource's root object and hands it to
	 * basicResolve, and can also carry a relationship QName for subclasses.
	 */
	private static abstract class RelationshipReferenceResolver implements Resolver.ReferenceResolver {
		
		/**
		 * Stays null when the no-argument constructor is used. Only the three-argument
		 * getRoleDefinition sets it.
		 */
		public Object relationshipQName;
		
		public RelationshipReferenceResolver() {			
		}
		
		public RelationshipReferenceResolver(Object relationshipQName) {
			this.relationshipQName = relationshipQName;
		}
		
		public Object resolve(Resource res, String namespace, String id) {
			// Only the first root object is examined. If a resource has no contents, get(0) throws
			// IndexOutOfBoundsException.
			Object obj = res.getContents().get(0);
			if (obj instanceof DocumentRoot) {
				return basicResolve((DocumentRoot) obj, id);
			}
			// A root that is not a DocumentRoot yields null rather than an exception.
			return null;
		}
		
		/**
		 * All subclasses share this, so every resolver here reports the rel extension as its
		 * artifact type.
		 */
		public String getArtifactType() {
			return RelationshipResolverUtil.ALTYPE;
		}
		
		/**
		 * Returns the matching object, or null when the document has none.
		 */
		protected  abstract EObject basicResolve(DocumentRoot doc, String id);		
	}
}
