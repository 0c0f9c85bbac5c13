/*
 * Returns prepared stylesheet objects of type T built by a caller-supplied PreparedXSLTFactory,
 * and memoizes them when serviceAttributesMap holds a Map under TRANSFORM_SERVICE_CACHE. Both
 * getPreparedXSLT overloads follow the same path: reject a null stylesheet, find the cache, build
 * a key from the stylesheet identity plus the two maps' hash codes, then return the cached value
 * or prepare and store one. Cache access locks on the cache map itself. Without a cache map, or
 * when no key can be built, the factory runs on every call.
 */
package com.ibm.wbiserver.transform.impl;

import com.ibm.wbiserver.transform.TransformService;
import com.ibm.wbiserver.transform.exceptions.TransformServiceConfigurationException;

import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Source;

public class CacheHelper<T> {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Example Vendor 2009 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	public static final String $sccsid = "@(#) 1.5 COMMON2/ws/code/transformService/src/com/ibm/wbiserver/transform/impl/CacheHelper.java, wbi.transformService, WBI70.COMMON2, o1124.05 09/11/11 09:45:36 [6/25/11 01:12:52]";

	public interface PreparedXSLTFactory<U> {
		public U prepareXSLT(Source source, Map<String, Object> arg1,
				Map<String, Object> arg2)
				throws TransformServiceConfigurationException;

		public U prepareXSLT(String source, Map<String, Object> arg1,
				Map<String, Object> arg2)
				throws TransformServiceConfigurationException;
	}
	
	/**
	 * Set once in the constructor; every cache miss calls it.
	 */
	private PreparedXSLTFactory<T> pf;
	public CacheHelper (PreparedXSLTFactory<T> pf) {
		this.pf = pf;
	}

	@SuppressWarnings("unchecked")
	public T getPreparedXSLT(Source stylesheetSource,
			Map<String, Object> requirementsMap, Map<String, Object> serviceAttributesMap)
			throws TransformServiceConfigurationException {

		if (stylesheetSource == null)
			throw new NullPointerException(
					"Non-null Source argument expected");

		T preparedXSLT = null;
		Map templateCache = null;
		if (serviceAttributesMap != null)
			templateCache = (Map) serviceAttributesMap
					.get(TransformService.TRANSFORM_SERVICE_CACHE);

		// See if we have template caching configured
		if (templateCache != null) {
			// Preparation runs inside the lock, so concurrent callers with the same key wait and
			// reuse one result instead of preparing twice.
			synchronized (templateCache) {
				String key = makeCacheKey(stylesheetSource, requirementsMap, serviceAttributesMap);
				// A Source without a systemId yields a null key, so it is prepared fresh each time
				// and never stored.
				if (key != null)
					preparedXSLT = (T) templateCache.get(key);
				// A null returned by the factory is stored but looks like a miss, so it is
				// prepared again on the next call.
				if (preparedXSLT == null) {
					preparedXSLT = pf.prepareXSLT(stylesheetSource,
							requirementsMap, serviceAttributesMap);
					if (key != null)
						templateCache.put(key, preparedXSLT);
				}
			}
		} else {
			preparedXSLT = pf.prepareXSLT( stylesheetSource, requirementsMap, serviceAttributesMap);
		}

		return preparedXSLT;
	}
	
	
public T getPreparedXSLT(String stylesheet,
			Map<String, Object> requirementsMap, Map<String, Object> serviceAttributesMap)
			throws TransformServiceConfigurationException {

		if (stylesheet == null)
			throw new NullPointerException(
					"Non-null stylesheet argument expected");

		T preparedXSLT = null;
		Map templateCache = null;
		if (serviceAttributesMap != null)
			templateCache = (Map) serviceAttributesMap
					.get(TransformService.TRANSFORM_SERVICE_CACHE);

		// See if we have template caching configured
		if (templateCache != null) {
			synchronized (templateCache) {
				// The key holds the full stylesheet text, so equal text shares one entry whatever
				// its origin.
				String key = makeCacheKey(stylesheet, requirementsMap, serviceAttributesMap);
				if (key != null)
					preparedXSLT = (T) templateCache.get(key);
				if (preparedXSLT == null) {
					preparedXSLT = pf.prepareXSLT( stylesheet, requirementsMap, serviceAttributesMap);
					if (key != null)
						templateCache.put(key, preparedXSLT);
				}
			}
		} else {
			preparedXSLT = pf.prepareXSLT( stylesheet, requirementsMap, serviceAttributesMap);
		}

		return preparedXSLT;
	}

	/**
	 * A Source is keyed only by its systemId, so two Sources with the same systemId share an entry
	 * even if their content differs.
	 */
	static String makeCacheKey(Source source, Map<String, Object> map1,
			Map<String, Object> map2) {
		String result = null;

		if (source != null && source.getSystemId() != null) {
			result = makeCacheKey(source.getSystemId(), map1, map2);
		}

		return result;
	}

	/**
	 * For example, source "a.xsl" with map1 null gives "source=a.xslmap1=-map2=" followed by
	 * map2's hashCode computed without the cache entry. Maps with equal contents give equal keys,
	 * and a hash collision would also share an entry.
	 */
	static String makeCacheKey(String source, Map<String, Object> map1,
			Map<String, Object> map2) {
		Map<String, Object> map3 = null;
		String result = null;

		if (source != null) {
			StringBuilder sb = new StringBuilder("source=");
			sb.append(source);
			sb.append("map1=");
			if (map1 != null)
				sb.append(map1.hashCode());
			else
				sb.append("-");
			sb.append("map2=");
			if (map2 != null) {

				// Don't add the caching map to the seed, or the hashcodes will never
				// match
				map3 = new HashMap<String, Object>(map2);
				map3.remove(TransformService.TRANSFORM_SERVICE_CACHE);
				sb.append(map3.hashCode());
			} else
				sb.append("-");
			result = sb.toString();
		}

		return result;
	}

}
