package com.ibm.wbiserver.map.plugin.model.util;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.model.resolver.Resolver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * This utility class contains methods to resolve a qualified name and retrieve underlying objects.
 * 
 */
public class MapResolverUtil {

    public static final String COPYRIGHT = "\u00c2\u00a9 Copyright IBM Corporation 2005, 2007.";

    /**
     * This artifact type is returned by getArtifactType on the map resolver.
     */
    public static final String ALTYPE = "map";
    
    /**
     * Get the qualified name of a businessObjectMap.
     * 
     * @param map the businessObjectMap
     * @return the qualified name, null if the map is null
     */
    public static final Object getQName(BusinessObjectMap map){
    	if(map == null) return null;
    	// The name is built from the target namespace and the map name, with no prefix.
    	return XMLTypeUtil.createQName(map.getTargetNamespace(),
        		map.getName(),
        		null);
    	
    }
    
    /**
     * Resolves a qualified name to a businessObjectMap. Returns null if the
     * resolution is not successful.
     * 
     * @param qName the name of the businessObjectMap to resolve
     * @param resolveContext the context object to be used during resolution. This
     *         is optional.
     * @return businessObjectMap with the name that is being resolved, null
     *         if the businessObjectMap is not found.
     */
    public static final BusinessObjectMap getBusinessObjectMap(Object qName, Object resolveContext) {
        // If the businessObjectMapName is null, return null.
        if(qName == null) {
            return null;
        }
        
        // The context may be null, and it is passed to Resolver.getResolver unchanged. The result
        // is cast, so the resolver must yield a BusinessObjectMap or null.
        return (BusinessObjectMap) Resolver.getResolver(resolveContext).resolve(qName, mapResolver);
    }
    
    /**
     * Gets the businessObjectMap input business object references.
     * 
     * @param qName the name of the businessObjectMap
     * @param resolveContext the context object to be used during resolution. This
     *         is optional.
     * @return HashMap of the businessObjectMap input business object
     *          references, null otherwise.
     */
    public static final HashMap getBusinessObjectMapInput(Object qName, Object resolveContext) {
        // Resolution failure and a null name both lead to a null result.
        BusinessObjectMap businessObjectMap = getBusinessObjectMap(qName, resolveContext);
        
        if(businessObjectMap == null) {
            return null;
        }
        
        return getMapInputBOs(businessObjectMap);
    }
    
    /**
     * Gets the businessObjectMap output business object references.
     * 
     * @param qName the name of the businessObjectMap
     * @param resolveContext the context object to be used during resolution. This
     *         is optional.
     * @return HashMap of the businessObjectMap output business object
     *          references, null otherwise.
     */
    public static final HashMap getBusinessObjectMapOutput(Object qName, Object resolveContext) {
        BusinessObjectMap businessObjectMap = getBusinessObjectMap(qName, resolveContext);
        
        if(businessObjectMap == null) {
            return null;
        }
        
        return getMapOutputBOs(businessObjectMap);
    }
    
    /**
     * Gets the map transformAction by id. Returns null if not found.
     * 
     * @param qName the qualified name of the businessObjectMap to resolve
     * @param resolveContext the context object to be used during resolution. This
     *         is optional.
     * @param transformActionId the id of the requested transformAction
     * @return the requested transform action, null if not found
     */
    public static final PropertyMap getBusinessObjectMapTransformationById(Object qName, Object resolveContext, int transformActionId) {
        BusinessObjectMap businessObjectMap = getBusinessObjectMap(qName, resolveContext);
        
        if(businessObjectMap == null) {
            return null;
        }
        
        // The id is an execution order, not a list position.
        return getMapTransformById(businessObjectMap,transformActionId);
    }
    
    /**
     * Gets the map transformAction with the specified id
     * 
     * @param businessObjectMap the businessObjectMap which you want
     * to get a transform by id
     * @param transformActionId the id of the requested transformAction
     * @return the requested transform action, null if not found
     */
    private static final PropertyMap getMapTransformById(
            BusinessObjectMap businessObjectMap,
            int transformActionId) {
        
        List transformList = businessObjectMap.getPropertyMap();
        
        //if the list of transforms is null or empty, return null
        if(transformList == null || transformList.isEmpty()) {
            return null;
        }
        
        // otherwise search through the list of transforms for the correct id
        Iterator iter = transformList.iterator();
        PropertyMap transform;
        
        while(iter.hasNext()){
            transform = (PropertyMap) iter.next();
            // The transform id is matched against the execution order. The first match wins if
            // orders repeat, and a transform with no execution order throws here.
            if(transform.getExecutionOrder().intValue() == transformActionId) {
                return transform;
            }
        }
        
        // if the transformAction cannot be found, return null
        return null;
    }

    /**
     * Gets the businessObjectMapInput business object references.
     * 
     * @param businessObjectMap
     * @return HashMap of the businessObjectMapInput business object
     *          references, null otherwise.
     */
    private static HashMap getMapInputBOs(BusinessObjectMap businessObjectMap) {
        // Get the map input vars
        List bovList = businessObjectMap.getInputBusinessObjectVariable();
        
        // No inputs gives null rather than an empty map, so callers cannot tell this apart from a
        // map that failed to resolve.
        if(bovList == null || bovList.isEmpty()) {
            return null;
        }
        
        // Construct the hashmap of BO references
        HashMap boRefs = new HashMap();
        
        Iterator iter = bovList.iterator();
        ExternalBusinessObjectReference bov;
        
        // Add each bo reference to the hashmap
        while(iter.hasNext()) {
            bov = (ExternalBusinessObjectReference) iter.next();
            // Entries are keyed by variable name, so a later variable with the same name replaces
            // an earlier one.
            boRefs.put(bov.getName(), bov.getBusinessObjectRef());
        }
        
        // Return the hashMap of BO references
        return boRefs;
    }
    
    /**
     * Gets the businessObjectMapOutput business object references.
     * 
     * @param businessObjectMap
     * @return HashMap of the businessObjectMapOutput business object
     *          references, null otherwise.
     */
    private static HashMap getMapOutputBOs(BusinessObjectMap businessObjectMap) {
        // Get the map output vars
        List bovList = businessObjectMap.getOutputBusinessObjectVariable();
        
        // No outputs gives null rather than an empty map, so callers cannot tell this apart from a
        // map that failed to resolve.
        if(bovList == null || bovList.isEmpty()) {
            return null;
        }
        
        // Construct the hashmap of BO references
        HashMap boRefs = new HashMap();
        
        Iterator iter = bovList.iterator();
        ExternalBusinessObjectReference bov;
        
        // Add each bo reference to the hashmap
        while(iter.hasNext()) {
            bov = (ExternalBusinessObjectReference) iter.next();
            // Entries are keyed by variable name, so a later variable with the same name replaces
            // an earlier one.
            boRefs.put(bov.getName(), bov.getBusinessObjectRef());
        }
        
        // Return the hashMap of BO references
        return boRefs;
    }

    /**
     * Resolves a qualified name to a businessObjectMap. Returns null if the
     * resolution is not successful.
     * 
     * @param qName the name of the businessObjectMap to resolve
     * @param resolveContext the context object to be used during resolution. This
     *         is optional.
     * @return businessObjectMap with the name that is being resolved, null
     *         if the businessObjectMap is not found.
     */
    public static final BusinessObjectMap resolveMap(Object qName, Object resolveContext) {
        // If the MapName is null, return null.
        if(qName == null) {
            return null;
        }
        
        // This does the same work as getBusinessObjectMap, and both rely on mapResolver.
        return (BusinessObjectMap) Resolver.getResolver(resolveContext).resolve(qName, mapResolver);
    }
    
	/**
	 * This single static resolver is shared by getBusinessObjectMap and resolveMap, so both
	 * resolve names the same way.
	 */
	private final static Resolver.ReferenceResolver mapResolver = 
		new MapReferenceResolver() {
			protected EObject basicResolve(DocumentRoot docRoot, String qName) {
				BusinessObjectMap businessObjectMap = docRoot.getBusinessObjectMap();
				// The document root is expected to hold a map, or this throws. Only the map name
				// is compared with the id; the target namespace is not checked here.
				if (businessObjectMap.getName().equals(qName)) {
					return businessObjectMap;
				}
				
				return null;
			}
		};
		
	private static abstract class MapReferenceResolver implements Resolver.ReferenceResolver
	{
	    public Object resolve(Resource resource, String uri, String id) {
	        // The resource must hold at least one root object, because get(0) on empty contents
	        // throws instead of returning null.
	        Object results = resource.getContents().get(0);
	        if (results instanceof DocumentRoot)
	        {
	        	// Only the id is passed on as the name to match; the uri is not used.
	        	return basicResolve((DocumentRoot)results, id);
	        }
	        
	        return null;
	    }
	
	    public String getArtifactType() {
	        return ALTYPE;
	    }

		protected abstract EObject basicResolve(DocumentRoot docRoot, String bomName);
	}
}
