package com.ibm.wbiserver.transform.impl.xltxe2;

import com.ibm.wbiserver.transform.Transformer;
import com.ibm.wbiserver.transform.exceptions.SerializerException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sibx.smobo.util.XMLSerialisationHelper;
import com.ibm.wsspi.sdox.XCIUtil;
import com.ibm.xml.xci.Cursor;
import com.ibm.xml.xci.RequestInfo;
import com.ibm.xml.xci.XCIOutputInputStream;
import com.ibm.xml.xci.dp.base.AbstractCursorFactory;
import com.ibm.xml.xci.dp.cache.dom.CacheManager;
import com.ibm.xml.xci.exec.BasicMutableDynamicContext;
import com.ibm.xml.xci.spi.config.XCIUtilities;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamResult;

/**
 * This is the transformer implementation for the xltxe2 provider
 */
public class TransformerImpl
    implements Transformer
{

  //Version 1.10
   
  public static final String COPYRIGHT =
   "\n\nLicensed Materials - Property of Acme\n"
     + "5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \n"
     + "Copyright Acme Corporation 2009, 2010 All Rights Reserved.\n"
     + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
     + "restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
  public static final String $sccsid = "@(#) 1.10 COMMON2/ws/code/transformService/src/com/ibm/wbiserver/transform/impl/xltxe2/TransformerImpl.java, wbi.transformService, WBI70.COMMON2, o1124.05 10/10/07 08:46:50 [6/25/11 01:12:53]";
  //Version 1.10

  private static final QName SMO_ELEMENT_QNAME =
    new QName("http://www.ibm.com/websphere/sibx/smo/v6.0.1", "smo");

  private static final QName FULL_SMO_QNAME =
    new QName("http://www.ibm.com/websphere/sibx/smo/v6.0.1",
      "ServiceMessageObject");

  private static final String CLASS_NAME =
    TransformerImpl.class.getName();

  private static final Logger logger =
    Logger.getLogger(CLASS_NAME);

  private XCIPreparedTransform preparedTransform;

  /**
   * The constructor is given the prepared transform that it
   * will be working with.
   *
   * @param preparedTransform
   */
  TransformerImpl(XCIPreparedTransform preparedTransform)
  {
    logger.entering(CLASS_NAME, "<init>", preparedTransform);

    this.preparedTransform = preparedTransform;

    logger.exiting(CLASS_NAME, "<init>", this);
  }

  /**
  * @param xmlInput, the Source to be transformed
  * @param xmlOutput, the result
  * @param stylesheetParameters, built in stylesheet parameters can be passed
  *        through this argument
  */
  public void transform(Source xmlInput,
                        Result xmlOutput,
                        Map<String, Object> stylesheetParameters)
    throws TransformerConfigurationException, TransformerException
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASS_NAME, "transform", new Object[]{xmlInput, xmlOutput, stylesheetParameters});
    }
    // Create a dynamic context for executing the compiled stylesheet
    BasicMutableDynamicContext dynamicContext = createDynamicContext(stylesheetParameters);
    // The input is loaded as a cached random-access document, eagerly on load, to match the
    // RANDOM_ACCESS profile passed to execute.
    String[] hints = {"XLXP","CACHE","EAGER_ON_LOAD"};
    RequestInfo info = new RequestInfo(Cursor.Profile.RANDOM_ACCESS, hints);
    Cursor cacheCursor = preparedTransform.getSessionContext().document(xmlInput, info);
    // Output goes straight to the caller's Result with no copy or readback.
    dynamicContext.setPrimaryResult(xmlOutput);


    try {
      preparedTransform.getExecutable().execute(cacheCursor,
                                                dynamicContext,
                                                Cursor.RANDOM_ACCESS,
                                                null);
    } finally {
      cacheCursor.release();
    }
    logger.exiting(CLASS_NAME, "transform");
  }

  /**
   * @param xmlInput DataObject which is to be transformed
   * @return The result
   * @throws javax.xml.transform.TransformerException
   * @throws javax.xml.transform.TransformerConfigurationException
   */

  public DataObject transform(DataObject xmlInput, Map<String, Object> stylesheetParameters)
    throws TransformerConfigurationException, TransformerException, SerializerException
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASS_NAME, "transform", new Object[]{xmlInput, stylesheetParameters});
    }
    Cursor cursor = XCIUtil.xci(xmlInput);
    Cursor topItem = cursor.fork(Cursor.Profile.RANDOM_UPDATE, true); // acquire copy as would not be allowed to change state of incoming cursor
    // Only the forked copy is used from here on, so the caller's cursor is released straight away.
    cursor.release();
    QName typeName = topItem.itemTypeName();
    // The rename happens only when the item's type is exactly the full ServiceMessageObject type.
    // It turns that item's name into the "smo" element in the same namespace; a null type name
    // leaves the name unchanged.
    if (FULL_SMO_QNAME.equals(typeName)){
      topItem.setItemName(topItem.factory().data(SMO_ELEMENT_QNAME, null, false));
    }
    Cursor doc = topItem.fork(Cursor.Profile.RANDOM_ACCESS, true); // fork so can check top item while keeping original cursor at top item
    doc.toParent();
    // 9 is the document item kind
    if (doc.itemKind() != 9){
      if (logger.isLoggable(Level.FINE)){
        logger.log(Level.FINE, "creating new wrapper for <" + topItem.itemName() + "> " + typeName);
      }
      doc.release();
      String[] hints = {"XLXP","CACHE"};
      RequestInfo info = new RequestInfo(Cursor.Profile.RANDOM_UPDATE, hints);
      doc = ((AbstractCursorFactory)topItem.factory()).document(info);
      Map<String,Object> parameters = new HashMap<String,Object>();
      // The copy is requested as copy-on-write rather than as an eager deep copy.
      parameters.put("copy-on-write", true);
      Cursor copy = topItem.itemCopy(topItem.futureProfile(), parameters);
      doc.move(Cursor.Area.FIRST_CHILD, copy);
    }
    // The whole document is materialized before the stylesheet runs. A separate fork does this so
    // that doc keeps its position.
    Cursor materialized = doc.fork(Cursor.Profile.RANDOM_ACCESS, true);
    CacheManager.materializeDocument(materialized);
    materialized.release();
    BasicMutableDynamicContext dynamicContext = createDynamicContext(stylesheetParameters);
    // The stylesheet writes into an in-memory stream that is read back below as the returned
    // DataObject.
    XCIOutputInputStream stream = XCIUtilities.getXLXPOutputInputStream();
    dynamicContext.setPrimaryResult(new StreamResult(stream.asOutputStream()));
    // Without a resolver in stylesheetParameters, the resolver comes from the static context.
    if (dynamicContext.getSourceURIResolver() == null) {
      dynamicContext.setSourceURIResolver(dynamicContext.getStaticContext().getSourceURIResolver());
    }
    if (logger.isLoggable(Level.FINE)) {
        // The document is serialized only when FINE logging is on, because serializing it has a
        // cost.
        String xml = doc.serialize(null).toString();
        logger.log(Level.FINE, "transform Native XML before transformation:");
        logger.log(Level.FINE, "transform " + xml);
    }
    preparedTransform.getExecutable().execute(doc,
                                           dynamicContext,
                                           Cursor.Profile.RANDOM_UPDATE,
                                           null);
    // Both cursors are released once execution ends and before the output is parsed.
    topItem.release();
    doc.release();

    if (logger.isLoggable(Level.FINE)) {
      try {
          InputStream is = stream.asInputStream();
          byte[] data = new byte[is.available()];
          is.read(data);
          logger.log(Level.FINE, "transform Native XML after transformation:");
          logger.log(Level.FINE, "transform " + new String(data));
      } catch (IOException e) {
          e.printStackTrace();
      }
    }

    // If reading the output fails, the IOException goes to FFDC and is then thrown as a
    // TransformerException.
    DataObject retval = null;
    try {
      XMLSerialisationHelper xsh = new XMLSerialisationHelper();
      retval = xsh.readInputStream(stream.asInputStream());
    } catch(IOException e){
      FFDCFilter.processException(e, CLASS_NAME, "1:182:1.10");
      throw new TransformerException(e);
    }

    logger.exiting(CLASS_NAME, "transform", retval);

    return retval;
  }

    /**
   * A helper method to create the dynamic context for the transformation
   * @param stylesheetParameters Map of supplied stylesheet parameters
   */
  private BasicMutableDynamicContext createDynamicContext(Map<String,Object> stylesheetParameters){
    logger.entering(CLASS_NAME, "transform", stylesheetParameters);
    BasicMutableDynamicContext dynamicContext = new BasicMutableDynamicContext(preparedTransform.getSessionContext(), preparedTransform.getStaticContext());

    // Set the URI resolver on the dynamic context if there is one. Then when the Source is created, it will
    // inherit the URI resolver from the dynamic context.
    URIResolver uriResolver = stylesheetParameters == null ? null : (URIResolver)stylesheetParameters.get("http://www.ibm.com/wbiserver/transform-service/transformer-uri-resolver");
    // Without a resolver the context keeps its default. A value of a type other than URIResolver
    // under this key throws ClassCastException at the cast.
    if (uriResolver != null){
      dynamicContext.setSourceURIResolver(uriResolver);
    }
    ErrorListener errorListener = stylesheetParameters == null ? null : (ErrorListener)stylesheetParameters.get("http://www.ibm.com/wbiserver/transform-service/transformer-error-listener");
    // The caller's listener is wrapped so it receives the context's errors. A non-ErrorListener
    // value under the key fails at the cast.
    if (errorListener != null){
      dynamicContext.setErrorHandler(new com.ibm.wbiserver.transform.impl.xltxe2.ErrorListenerWrapper(errorListener));
    }
    logger.exiting(CLASS_NAME, "transform", dynamicContext);
    return dynamicContext;
  }

}
