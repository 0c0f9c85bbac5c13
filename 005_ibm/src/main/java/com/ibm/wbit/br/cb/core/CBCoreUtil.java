/*
 * Turns WSDL parts and name/type wrappers into Field objects of the CB model.
 * createFieldsFromNameTypeWrappers builds one field per Part or element declaration, then has
 * WSDLUtils work out unique names over only the wrappers it used and gives them to the fields in
 * the same order. createFieldsFromParsList builds a field per Part with its own name, does no
 * renaming, and always turns direct access off.
 */
package com.ibm.wbit.br.cb.core;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.impl.XSDTypeImpl;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.wst.wsdl.Part;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 *
 * Utility for generating model objects in the CB model
 */
public final class CBCoreUtil {
	private static final String copyright = "Licensed Material - Property of Acme " +
		" 5724-I66, 5724-L01 " +
		"(C) Copyright Acme Corporation 2005, 2011 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Acme Corp.".intern(); //$NON-NLS-1$;
		
	private CBCoreUtil() {
		// Do not instantiate
	}

	/**
	 * Builds one field per wrapper whose object is a Part or an element declaration. Unique names
	 * are then worked out from those wrappers and given to the fields in order.
	 */
	public static List createFieldsFromNameTypeWrappers(Context context, List wrappers, boolean directAccess) {
		Iterator iter = wrappers.iterator();
		List fields = new ArrayList();
		List usedWrappers = new ArrayList();
		while(iter.hasNext()) {
			WSDLUtils.NameTypeWrapper wrapper = (WSDLUtils.NameTypeWrapper)iter.next();
			Object obj = wrapper.getTypeContainingEObject();
			String name = wrapper.getName();
			XSDTypeDefinition typeDef = null;
			XSDElementDeclaration decl;

			if (obj instanceof Part) {
				Part part = (Part)obj;
				decl = part.getElementDeclaration();
				typeDef = part.getTypeDefinition();
			} else if (obj instanceof XSDElementDeclaration) {
				decl = (XSDElementDeclaration) obj;
			} else {
				// Other objects are skipped and kept out of usedWrappers, so the name list later
				// matches the field list one to one.
				continue;
			}
			
			Field f = null;			
			// Only a Part can reach here with no element declaration; its type definition, which
			// may be null, is then passed along with the wrapper's type name.
			if (decl == null) {
				f = XSDTypeImpl.createField(context, name, wrapper.getTypeName(), typeDef);
			} else {
				f = XSDTypeImpl.createField(context, name, decl);
			}
			
			f.setDirectAccess(directAccess);
			
			fields.add(f);
			usedWrappers.add(wrapper);
		}
		List uniqueNames = getUniqueFieldNames(usedWrappers);
		renameFields(fields, uniqueNames);
		return fields;
	}
	
	public static List createFieldsFromParsList(Context context, List parts) {
		Iterator iter = parts.iterator();
		List fields = new ArrayList();
		while(iter.hasNext()) {
			Part part = (Part)iter.next();
			String name = part.getName();
			
			XSDElementDeclaration decl = part.getElementDeclaration();
			XSDTypeDefinition typeDef = part.getTypeDefinition();
			
			// When the part has no type definition, the field gets this placeholder type name.
			String typeName = "Unknown Type";
			if (typeDef != null) {
				typeName = typeDef.getName();
			}
			
			Field f = null;			
			// A part with an element declaration is built from that declaration; otherwise from
			// its name and type name.
			if (decl == null) {
				f = XSDTypeImpl.createField(context, name, typeName, typeDef);
			} else {
				f = XSDTypeImpl.createField(context, name, decl);
			}
			
			f.setDirectAccess(false);
			
			fields.add(f);
		}
		return fields;
	}
	
	public static List getUniqueFieldNames(List wrappers) {
		return WSDLUtils.generateUniqueNames(wrappers);  
	}
	
	private static void renameFields(List fields, List uniqueNames) {
		Iterator fieldsIter = fields.iterator();
		Iterator uniqueNameIter = uniqueNames.iterator();
		// Names are paired with fields by position, so there must be at least as many names as
		// fields or next() throws.
		while(fieldsIter.hasNext()) {
			Field field = (Field) fieldsIter.next();
			field.setName((String)uniqueNameIter.next());
		}
	}
}
