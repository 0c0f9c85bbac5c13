// Stand-in for the integration tooling's WSDL helpers: names of message parts and elements, made unique.
package com.ibm.wbit.model.utils.wsdl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WSDLUtils {

	/** A name with the part or element declaration that types it. */
	public static class NameTypeWrapper {
		private final String name;
		private final String typeName;
		private final Object typeContainingEObject;

		public NameTypeWrapper(String name, String typeName, Object typeContainingEObject) {
			this.name = name;
			this.typeName = typeName;
			this.typeContainingEObject = typeContainingEObject;
		}

		public String getName() {
			return name;
		}

		public String getTypeName() {
			return typeName;
		}

		public Object getTypeContainingEObject() {
			return typeContainingEObject;
		}
	}

	/** The wrappers' names in order, a repeated name given a number suffix (name1, name2, ...). */
	public static List generateUniqueNames(List wrappers) {
		List result = new ArrayList();
		Set used = new HashSet();
		for (Iterator i = wrappers.iterator(); i.hasNext();) {
			String name = ((NameTypeWrapper) i.next()).getName();
			String unique = name;
			for (int n = 1; used.contains(unique); n++)
				unique = name + n;
			used.add(unique);
			result.add(unique);
		}
		return result;
	}
}
