/*
 * Writes user profiles and their attributes to a Writer as XML in the um namespace. Each public
 * method writes the XML declaration and one root element: either a resourceList with one resource
 * per list item, or a single resource. The root's uri attribute is the fixed prefix plus the
 * escaped caller URI. Nested elements come from serializeProfileResource and
 * serializeAttributeResource, which descend into serializeEmbeddedProfile and
 * serializeEmbeddedAttribute when expandRefs is set. The verbose flag only adds newlines and
 * indentation, and writer IOExceptions are rethrown as a status 500
 * UserProfileRESTServiceException.
 */
package com.ibm.websphere.rest.userprofile.serializers.impl;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.models.Attribute;
import com.ibm.websphere.rest.userprofile.models.Profile;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;
import com.ibm.websphere.rest.userprofile.serializers.Serializer;
import com.ibm.websphere.rest.userprofile.serializers.utils.TypeUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

/**
 * This class provides methods to serialize the user profile.
 * 
 */
public class XMLSerializer implements Serializer {

	/**
	 * Public constant string that none of the serialization methods read.
	 */
	public static final String copyright = "Licensed Material - Property of Acme Vendor  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright Acme Vendor 2008. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Acme Vendor.".intern();
	
	private static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	/**
	 * Prepended to every uri attribute, both the root's caller URI and each nested resource's
	 * href, so callers pass paths relative to this prefix.
	 */
	private static final String URI_PREFIX = "rest/ws/um/v1/";
	/**
	 * One indentation level in verbose output, written depth times by writeIndent.
	 */
	private static final String INDENT_STRING = "   ";
		
	public void serializeProfileList(List profiles, String uri,
			Writer writer, boolean verbose, boolean expandRefs) throws UserProfileRESTServiceException{
		
		// A null list is rejected with status 500 before anything is written, so the writer is
		// left untouched; an empty list still produces a resourceList with no children.
		if(profiles != null){
			
			try{
				
				// The URI lands inside a double-quoted attribute, so a quote or ampersand in it
				// must be escaped or the attribute would end early or be malformed.
				uri = escapeXMLSpecialCharacters(uri);
				writer.write(XML_HEADER);
				if(verbose){
					writer.write("\n");
				}
				writer.write("<um:resourceList ");
				writer.write("uri=\"" + URI_PREFIX + uri + "\"" );
				writer.write(" xmlns:um=\"http://www.ibm.com/xmlns/prod/websphere/um.xsd\">");
				if(verbose){
					writer.write("\n");
				}
				
				Iterator itr = profiles.iterator();
				while(itr.hasNext()){
					Profile profile = (Profile)itr.next();
					serializeProfileResource(profile, writer, 1, verbose, expandRefs);
					
					// serializeProfileResource ends without a newline, so the loop adds one per
					// item in verbose mode; the attribute loop below does not, because
					// serializeAttributeResource writes its own trailing newline.
					if(verbose){
						writer.write("\n");
					}
					
				}
				
				writer.write("</um:resourceList>");
			}
			catch(IOException iox){
				// Any write failure, possibly after part of the document was already written,
				// becomes a 500 error carrying the original exception.
				throw new UserProfileRESTServiceException(500, iox);
			}
		}
		else{
			throw new UserProfileRESTServiceException(500, UserMembershipMessages.getString("PROFILE_LIST_IS_NULL"));
		}
		
	}
	
	public void serializeResourceWrappedProfile(Profile profile, String uri,
			Writer writer, boolean verbose, boolean expandRefs)  throws UserProfileRESTServiceException{
		
		if(profile != null){
			try{
				
				uri = escapeXMLSpecialCharacters(uri);
				writer.write(XML_HEADER);
				if(verbose){
					writer.write("\n");
				}
				writer.write("<um:resource ");
				writer.write("uri=\"" + URI_PREFIX + uri + "\"" );
				writer.write(" xmlns:um=\"http://www.ibm.com/xmlns/prod/websphere/um.xsd\">");
				if(verbose){
					writer.write("\n");
				}
				
				// Without expandRefs the resource element is written with no body; with it, the
				// profile's type and all its attributes are nested at depth 1.
				if(expandRefs){
					serializeEmbeddedProfile(profile, writer, 1, verbose, expandRefs);
				}
				
				writer.write("</um:resource>");
			}
			catch(IOException iox){
				throw new UserProfileRESTServiceException(500, iox);
			}
		}
		else{
			throw new UserProfileRESTServiceException(500, UserMembershipMessages.getString("PROFILE_LIST_IS_NULL"));
		}
		
	}

	public void serializeAttributeList(List attributes, String uri,
			Writer writer, boolean verbose, boolean expandRefs)	throws UserProfileRESTServiceException{
		
		if(attributes != null){
			
			try{
				uri = escapeXMLSpecialCharacters(uri);
				writer.write(XML_HEADER);
				if(verbose){
					writer.write("\n");
				}
				writer.write("<um:resourceList ");
				writer.write("uri=\"" + URI_PREFIX + uri + "\"" );
				writer.write(" xmlns:um=\"http://www.ibm.com/xmlns/prod/websphere/um.xsd\">");
				if(verbose){
					writer.write("\n");
				}
				
				Iterator itr = attributes.iterator();
				while(itr.hasNext()){
					
					Attribute attr = (Attribute)itr.next();
					serializeAttributeResource(attr, writer, 1, verbose, expandRefs);
					
				}
				
				writer.write("</um:resourceList>");
			}
			catch(IOException iox){
				throw new UserProfileRESTServiceException(500, iox);
			}
		}
		else{
			throw new UserProfileRESTServiceException(500, UserMembershipMessages.getString("PROFILE_LIST_IS_NULL"));
		}
	
	}
	
	public void serializeResourceWrappedAttribute(Attribute attr, String uri,
			Writer writer, boolean verbose, boolean expandRefs) throws UserProfileRESTServiceException{
		
		if(attr != null){
			try{
				
				uri = escapeXMLSpecialCharacters(uri);
				writer.write(XML_HEADER);
				if(verbose){
					writer.write("\n");
				}
				writer.write("<um:resource ");
				writer.write("uri=\"" + URI_PREFIX + uri + "\"" );
				writer.write(" xmlns:um=\"http://www.ibm.com/xmlns/prod/websphere/um.xsd\">");
				if(verbose){
					writer.write("\n");
					// Unlike the embedded form, this writes the attribute value directly as text
					// of um:attribute, without a um:attributeValue wrapper and without special
					// handling of profiles or lists.
					writeIndent(1, writer);
				}
				
				writer.write("<um:attribute name=\"" + escapeXMLSpecialCharacters(attr.getName()) + "\"");
				if (attr.getType() != null) {
					writer.write(" type=\"" + escapeXMLSpecialCharacters(TypeUtils.mapJavaTypeToXSDType(attr.getType())) + "\"");
				}
				// A max size of -1 means the attribute is left out; 0 or more is written, so 0
				// yields maxSize="0".
				if (attr.getMaxSize() > -1) {
					writer.write(" maxSize=\"" + attr.getMaxSize() + "\"");
				}
				if (attr.getMultiValued()) {
					writer.write(" multiValued=\"true\"");
				} else {
					writer.write(" multiValued=\"false\"");
				}
				writer.write(">");
				// The value is converted using the XSD type mapped from the Java type, then
				// escaped since it becomes element text.
				writer.write(escapeXMLSpecialCharacters(TypeUtils.serializeTypeAsString(TypeUtils.mapJavaTypeToXSDType(attr.getType()), attr.getValue())));
				writer.write("</um:attribute>");
				
				if(verbose){
					writer.write("\n");
				}
				
				writer.write("</um:resource>");
			}
			catch(IOException iox){
				throw new UserProfileRESTServiceException(500, iox);
			}
		}
		else{
			throw new UserProfileRESTServiceException(500, UserMembershipMessages.getString("PROFILE_LIST_IS_NULL"));
		}
		
	}

	private void serializeProfileResource(Profile profile, Writer writer, int indentDepth, boolean verbose, boolean expandRefs) throws IOException {
		
		if(verbose){
			writeIndent(indentDepth, writer);
		}
		// A profile appears here only as a reference: its href, escaped and prefixed, becomes the
		// uri.
		writer.write("<um:resource uri=\"" + URI_PREFIX + escapeXMLSpecialCharacters(profile.getHref()) + "\">");
		if(verbose){
			writer.write("\n");
		}
		
		if(expandRefs){
			// Nesting goes one level deeper than the enclosing resource, so indentation stays
			// aligned in verbose output.
			serializeEmbeddedProfile(profile, writer, indentDepth + 1, verbose, expandRefs);
		}
		
		if(verbose){
			writeIndent(indentDepth, writer);
		}
		writer.write("</um:resource>");
		
	}
	
	private void serializeAttributeResource(Attribute attr, Writer writer, int indentDepth, boolean verbose, boolean expandRefs) throws IOException{
		
		if(verbose){
			writeIndent(indentDepth, writer);
		}
		writer.write("<um:resource uri=\"" + URI_PREFIX + escapeXMLSpecialCharacters(attr.getHref()) + "\">");
		if(verbose){
			writer.write("\n");
		}
		
		if(expandRefs){
			// Attribute resources expand to the single attribute only, with no profile wrapper.
			serializeEmbeddedAttribute(attr, writer, indentDepth + 1, verbose);
		}
		
		if(verbose){
			writeIndent(indentDepth, writer);
		}
		writer.write("</um:resource>");
		// This trailing newline is why serializeAttributeList's loop adds none of its own.
		if(verbose){
			writer.write("\n");
		}
	}
	
	/**
	 * Serialize the embedded resources that may be contained in the profile. 
	 * @param profile
	 * @param writer
	 * @param indentDepth
	 * @throws IOException 
	 */
	private void serializeEmbeddedProfile(Profile profile, Writer writer, int indentDepth, boolean verbose, boolean expandRefs) throws IOException {
		
		if(verbose){
			writeIndent(indentDepth, writer);
		}
		writer.write("<um:profile type=\"" + escapeXMLSpecialCharacters(profile.getType()) + "\">");
		if(verbose){
			writer.write("\n");
		}
		
		// Attributes are written in whatever order the profile's name iterator yields, and each
		// name is looked up again to get its Attribute.
		Iterator attrNames = profile.getAttributeNames();
		while(attrNames.hasNext()){
			Attribute attr =  profile.getAttribute((String)attrNames.next());
			serializeEmbeddedAttribute(attr, writer, indentDepth + 1, verbose);
		}
		
		if(verbose){
			writeIndent(indentDepth, writer);
		}
		writer.write("</um:profile>");
		
		if(verbose){
			writer.write("\n");
		}
	}
	
	/**
	 * Serializes the attributes
	 * @param attr
	 * @param writer
	 * @param indentDepth
	 * @throws IOException 
	 */
	private void serializeEmbeddedAttribute(Attribute attr, Writer writer, int indentDepth, boolean verbose) throws IOException{
		
		
		if(verbose){
			writeIndent(indentDepth, writer);
		}
		writer.write("<um:attribute name=\"" + escapeXMLSpecialCharacters(attr.getName()) + "\"");
		if (attr.getType() != null) {
			writer.write(" type=\""
					+ escapeXMLSpecialCharacters(TypeUtils.mapJavaTypeToXSDType(attr
							.getType())) + "\"");
		}
		if (attr.getMaxSize() > -1) {
			writer.write(" maxSize=\"" + attr.getMaxSize() + "\"");
		}
		if (attr.getMultiValued()) {
			writer.write(" multiValued=\"true\"");
		} else {
			writer.write(" multiValued=\"false\"");
		}
		writer.write(">");
		
		// A multi-valued attribute's value is cast to a List; profile items become resource
		// references and other items share one comma-separated attributeValue element.
		if(attr.getMultiValued()){
			if(attr.getValue() != null){
				List list = (List)attr.getValue();
				Iterator itr = list.iterator();
				// Tracks whether the shared attributeValue element has been opened, so it is
				// opened once before the first non-profile item. Example: ["red", "blue"] gives
				// <um:attributeValue>red,blue</um:attributeValue>.
				boolean open = false;
				while(itr.hasNext()){
					Object obj = itr.next();
					if(obj instanceof Profile){
						if(verbose){
							writer.write("\n");
						}
						
						// Expansion is forced off for a profile held as a value, so only its
						// reference is written and profiles that refer to each other cannot
						// recurse without end.
						serializeProfileResource((Profile)obj, writer, indentDepth + 1, verbose, false);
					}
					else{
						
						if(!open){
							if(verbose){
								writer.write("\n");
								writeIndent(indentDepth + 1, writer);
							}
							writer.write("<um:attributeValue>");
							open = true;
						}
						writer.write(escapeXMLSpecialCharacters(TypeUtils.serializeTypeAsString
										(TypeUtils.mapJavaTypeToXSDType(attr.getType()), obj)));
						// Whether another item follows decides between a separating comma and
						// closing the element; the comma is not escaped, so it stays a plain
						// separator.
						if (itr.hasNext()) {
							writer.write(",");
						}
						else{
							writer.write("</um:attributeValue>");
						}
					}
				}
			}
			else{
				// A null multi-valued value still yields an empty attributeValue element, so
				// readers always find one.
				if(verbose){
					writer.write("\n");
					writeIndent(indentDepth + 1, writer);
				}
				writer.write("<um:attributeValue></um:attributeValue>");
			}
		}
		else{
			// A single-valued attribute holding a profile is written as a reference; any other
			// value, null included, goes through the type-mapped string conversion inside one
			// attributeValue element.
			if(attr.getValue() instanceof Profile){
				if(verbose){
					writer.write("\n");
				}
				
				serializeProfileResource((Profile)attr.getValue(), writer, indentDepth + 1, verbose, false);
			}
			else{
				
				if(verbose){
					writer.write("\n");
					writeIndent(indentDepth + 1, writer);
				}
				
				writer.write("<um:attributeValue>");
				writer.write(escapeXMLSpecialCharacters(TypeUtils.serializeTypeAsString
						(TypeUtils.mapJavaTypeToXSDType(attr.getType()), attr.getValue())));
				writer.write("</um:attributeValue>");
			}
		}
		
		// Before the closing tag, verbose mode returns to this attribute's own depth so the close
		// lines up with the open tag.
		if(verbose){
			writer.write("\n");
			writeIndent(indentDepth, writer);
		}
		
		writer.write("</um:attribute>");
		if(verbose){
			writer.write("\n");
		}
	}
	private void writeIndent(int depth, Writer writer) throws IOException{
		// Depth 2, for example, writes two copies of the three-space string, six spaces in all;
		// depth 0 writes nothing.
		for(int i = 0; i < depth; i++){
			writer.write(INDENT_STRING);
		}
	}
	
	/**
	 * Replaces the five XML special characters with entity references, so text can sit in element
	 * content or a double-quoted attribute without ending it. For example, a<b & "c" becomes
	 * a&lt;b &amp; &quot;c&quot;. A null input returns null, which string concatenation at the
	 * call sites writes as "null".
	 */
	private String escapeXMLSpecialCharacters(String str){
		String retVal = null;
		if (str != null) {
			// Each character is copied or replaced in one pass, so output grows only where an
			// entity is substituted.
			StringBuffer strBuf = new StringBuffer("");
			for (int i = 0; i < str.length(); i++) {
				char character = str.charAt(i);
				switch (character) {
				case '<':
					strBuf.append("&lt;");
					break;
				case '>':
					strBuf.append("&gt;");
					break;
				case '&':
					strBuf.append("&amp;");
					break;
				case '\"':
					strBuf.append("&quot;");
					break;
				case '\'':
					strBuf.append("&apos;");
					break;
				default:
					strBuf.append(character);
				}
			}
			retVal = strBuf.toString();
		}
		return retVal;
	}
	
	
}
