package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbit.model.resolver.Resolver;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Role Resolver Utility Class
 */
public class RoleResolverUtil {

	public static final String COPYRIGHT = "\ufffd\ufffd Copyright Sample Vendor 2004, 2011."; //$NON-NLS-1$
	/**
	 * Artifact type and file extension reported by every RoleReferenceResolver.
	 */
	public static final String ALTYPE = "role"; //$NON-NLS-1$
	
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
	public static final Role getRoleDefinition(Object roleQName, Object origin) {
		// Uses origin's resource set when there is one, so documents loaded there are reused.
		ResourceSet rs = getResourceSet(origin);
		Resolver res = new Resolver(origin, rs);
		// The cast holds because roleResolver returns only the document's Role or null.
		return (Role) res.resolve(roleQName, roleResolver);
	}
	
	/**
	 * Resolve to Role Definition. This method resolves a role name to a role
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
	public static final Role getRoleDefinition(Object roleQName, Object relQName, Object origin) {
		ResourceSet rs = getResourceSet(origin);
		Resolver res = new Resolver(origin, rs);
		// The anonymous resolver keeps relQName in relationshipQName so that the role's owning
		// relationship can be checked.
		return (Role) res.resolve(roleQName, new RoleReferenceResolver(relQName) {
			protected EObject basicResolve(DocumentRoot doc, String id) {
				Role role = doc.getRole();
				 // A document with no role root is not a candidate.
				 if(role == null) {
					 return null;
				 }
				 // The role refers to its relationship by QName. Both QNames are split into
				 // namespace and local part so they can be compared separately.
				 Object qName = role.getRelationship();
				 String relQNameNamespaceURI = XMLTypeUtil.getQNameNamespaceURI(relationshipQName);
				 String relQNameLocalPart = XMLTypeUtil.getQNameLocalPart(relationshipQName);
				 String qNameNamespaceURI = XMLTypeUtil.getQNameNamespaceURI(qName);
				 String qNameLocalPart = XMLTypeUtil.getQNameLocalPart(qName);
				 // A role matches only when its relationship's namespace and local name both equal
				 // relQName's, and its own name equals id. All three comparisons ignore case.
				 if(relQNameNamespaceURI.equalsIgnoreCase(qNameNamespaceURI)
						 && relQNameLocalPart.equalsIgnoreCase(qNameLocalPart)) {
					 if(role.getName().equalsIgnoreCase(id)) {
						 return role;
					 }					 
				 }
				 return null;
			}
		});	
	}
	
	/**
	 * Matches the document's single role on name alone, ignoring case. The relationship it belongs
	 * to is not checked.
	 */
	private static final Resolver.ReferenceResolver roleResolver = new RoleReferenceResolver(){
		protected EObject basicResolve(DocumentRoot doc, String id) {
			Role role = doc.getRole();
			 if(role == null) {
				 return null;
			 }
			 if(role.getName().equalsIgnoreCase(id)) {
				return role;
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
		// Returns the first key attribute whose path equals path, ignoring case. An empty list
		// gives null.
		List keyAttrs = role.getKeyAttribute();
		for (int i = 0; i < keyAttrs.size(); i++) {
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
	 * @param role
	 *            The role under which the Property is defined.
	 * @param path
	 *            The path step of the property from the root business
	 *            object definition of the relationship.
	 * @return Property The property definition for the specified
	 *         path. null if the property can not be found.
	 * 
	 */
	public static final Property getPropertyDefinition(RoleBase role, String path) {
		// Looks at the role's own properties and compares path with each property name, ignoring
		// case. The first match wins.
		List properties = role.getProperty();
		for (int i = 0; i < properties.size(); i++) {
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
	 * set. The relationship resource factory is registered if the role file
	 * extension has no factory yet.
	 * 
	 * @param origin
	 *            The object from where the resolving request is made.
	 * @return The resourceset of the origin
	 */
	private static final ResourceSet getResourceSet(Object origin) {
		ResourceSet rs = null;
		if (origin instanceof EObject) {
			Resource resource = ((EObject) origin).eResource();
			if (resource != null) {
				rs = resource.getResourceSet();
			}
		} else if (origin instanceof Resource) {
			rs = ((Resource) origin).getResourceSet();
		}
		if (rs == null) {
			rs = new ResourceSetImpl();
		}
		// The registry belongs to the resource set, so a registration here affects every later
		// load through that set, including origin's.
		Resource.Factory.Registry rfr = rs.getResourceFactoryRegistry();
		if (!rfr.getExtensionToFactoryMap().containsKey("rol")) {
			rfr.getExtensionToFactoryMap().put("rol",
					new RelationshipResourceFactoryImplementation());
		}
		return rs;
	}
	
	private static final Resolver.ReferenceResolver keyAttrResolver = new RoleReferenceResolver() {
		protected EObject basicResolve(DocumentRoot doc, String id) {
			Role role = doc.getRole();
			List keyAttrList = role.getKeyAttribute();
			return null;
		}
	};
	
	
	/**
	 * Same dispatch as the relationship resolver, but reports the role artifact type.
	 */
	private static abstract class RoleReferenceResolver implements Resolver.ReferenceResolver {
		
		public Object relationshipQName;
		
		public RoleReferenceResolver() {			
		}
		
		public RoleReferenceResolver(Object relationshipQName) {
			this.relationshipQName = relationshipQName;
		}
		
		public Object resolve(Resource res, String namespace, String id) {
			// Only the first root object is examined. Empty contents make get(0) throw
			// IndexOutOfBoundsException.
			Object obj = res.getContents().get(0);
			if (obj instanceof DocumentRoot) {
				return basicResolve((DocumentRoot) obj, id);
			}
			return null;
		}
		
		public String getArtifactType() {
			return RoleResolverUtil.ALTYPE;
		}
		
		protected abstract EObject basicResolve(DocumentRoot doc, String id);
	}
}
