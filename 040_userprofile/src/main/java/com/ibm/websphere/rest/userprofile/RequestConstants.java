/*
 * Shared string constants: HTTP method names, query-parameter and header names read from requests,
 * and the MIME type strings for XML, JSON and Atom output.
 */
package com.ibm.websphere.rest.userprofile;

public class RequestConstants {
   static final public String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 2008. All Rights Reserved. "
         + "Use, duplication or disclosure restricted by contract with Example Corp.".intern();

   public static final String REQUEST_METHOD_GET="GET";
   public static final String REQUEST_METHOD_POST="POST";
   public static final String REQUEST_METHOD_PUT="PUT";
   public static final String REQUEST_METHOD_DELETE="DELETE";

   public static final String MEMBER_OF_PARAMETER="memberOf";
   public static final String EXPANDREFS_PARAMETER="expandRefs";
   public static final String SHOW_NESTED_PARAMETER="showNested";
   public static final String COUNT_PARAMETER="count";
   public static final String START_INDEX_PARAMETER="startIndex";
   public static final String START_PAGE_PARAMETER="startPage";
   /**
    * Unlike the other camel-case names this one is all lowercase, and servlet parameter lookup is
    * case-sensitive, so clients must send exactly "maxresult".
    */
   public static final String MAX_RESULT_PARAMETER="maxresult";
   public static final String INCLUDE_ATTRIBUTES_PARAMETER="includeAttributes";
   public static final String SEARCH_ATTRIBUTES_PARAMETER="searchAttributes";
   public static final String VERBOSE_PARAMETER="verbose";
   public static final String POST_ACTION_PARAMETER="postAction";
   public static final String POST_ACTION_HEADER="X-Method-Override";
   /**
    * The query-parameter form is lowercase "accept"; the header form below differs only in case,
    * which matters for parameters but not for HTTP header names.
    */
   public static final String MIME_TYPE_PARAMETER="accept";
   public static final String MIME_TYPE_HEADER="Accept";
   
   public static final String XML_ENCODING="text/xml";
   public static final String JSON_ENCODING="application/json";
   public static final String ATOM_ENCODING="text/atom";
}
