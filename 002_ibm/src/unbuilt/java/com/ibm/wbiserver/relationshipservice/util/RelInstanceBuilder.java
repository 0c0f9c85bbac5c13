/*
 * Reads relationship instance data objects from XML files named by URLs and gathers them into one
 * flat list. build walks a collection of URLs and calls getRelInstancesList for each one. That
 * method reads the document and checks the root object's type URI and name. The root can be a BG
 * holding roots, a single root holding instances, or a single instance. A BG is flattened root by
 * root through getRelInstanceFromRoot. A failure on one file is reported through FFDC and skipped,
 * so the other files are still read.
 */
package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RelInstanceBuilder implements RelationshipConstants, RelationshipConstants.InstanceSchema {

    public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2004, 2010.";

    private static final String SOURCECLASS = RelInstanceBuilder.class.getName();

    private static final Logger logger = Logger.getLogger(SOURCECLASS,
            "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    public static final RelInstanceBuilder INTSTANCE = new RelInstanceBuilder();

    /**
     * Concatenates the "relationshipInstance" lists of every "relationshipInstanceRoot" entry into
     * a new list, in root order; a BG with no roots yields an empty list.
     */
    private List getRelInstanceFromBG(DataObject relInstanceBG) {

        List<DataObject> relInstancesList = new ArrayList<DataObject>();

        List rootsList = relInstanceBG.getList("relationshipInstanceRoot");

        Iterator it = rootsList.iterator();

        while (it.hasNext()) {
            List oneList = getRelInstanceFromRoot((DataObject) it.next());
            relInstancesList.addAll(oneList);
        }

        return relInstancesList;
    }

    private List getRelInstanceFromRoot(DataObject relInstanceRoot) {
        // Hands back the list from getList directly, without building a new list, so callers
        // receive the root's own list.
        return relInstanceRoot.getList("relationshipInstance");
    }

    public List getRelInstancesList(URL fileURL) throws IOException, RelationshipUserException {

        final String METHODNAME = "getRelInstancesList";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(SOURCECLASS, METHODNAME, fileURL);
        }

        // A null URL is rejected with a WARNING before any stream is opened.
        if (fileURL == null) {
            String formattedMsg = RelationshipServiceMessageUtil.getString("file.url.is.null", null);
            logger.logp(Level.WARNING, SOURCECLASS, METHODNAME, formattedMsg);
            throw new RelationshipUserException(formattedMsg);
        }

        List relInstancesList = null;

        FixedURLInputStream inputStream = null;

        inputStream = new FixedURLInputStream(fileURL);

        BOXMLDocument boXMLDoc;
        // The finally block closes the stream even when reading fails; the read exception still
        // propagates to the caller.
        try {
            boXMLDoc = XSDTypeUtil.readXMLDocument(inputStream);
        } finally {
            inputStream.close();
        }

        DataObject dataObj = boXMLDoc.getDataObject();

        Type typeDO = dataObj.getType();

        String typeURI = typeDO.getURI();
        String typeName = typeDO.getName();

        // Dispatch needs both the type URI and the type name to match exactly; a matching name
        // under another URI falls through to the error branch.
        if (typeURI.equals("http://www.ibm.com/xmlns/prod/websphere/wbiserver/relibg/6.0.0")
                && typeName.equals("RelationshipInstanceBG")) {
            relInstancesList = getRelInstanceFromBG(dataObj);
        } else if (typeURI.equals("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reliroot/6.0.0")
                && typeName.equals("RelationshipInstanceRoot")) {
            relInstancesList = getRelInstanceFromRoot(dataObj);
        } else if (typeURI.equals("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0")
                && typeName.equals("RelationshipInstance")) {
            if (relInstancesList == null) {
                relInstancesList = new ArrayList();
            }

            // A single instance document becomes a one-element list, so all three shapes return a
            // List.
            relInstancesList.add(dataObj);
        } else {
            // Any other root type is an error, and the message carries the URL and the full type
            // for diagnosis.
            logger.logp(Level.WARNING, SOURCECLASS, METHODNAME,
                    "relationshipinstance.file.is.invalid");

            throw new RelationshipUserException("Invalid relationship instance file:" + fileURL
                    + " with type: " + typeURI + "/" + typeName);
        }

        logger.exiting(SOURCECLASS, METHODNAME);

        return relInstancesList;
    }

    public List build(Collection fileURLColl) throws RelationshipUserException {

        final String METHODNAME = "build";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(SOURCECLASS, METHODNAME, fileURLColl);
        }

        // A null or empty collection fails the whole call, unlike per-file failures, which are
        // only recorded.
        if (fileURLColl == null) {
            throw new RelationshipUserException("file URL collection is null");
        }

        if (fileURLColl.isEmpty()) {
            throw new RelationshipUserException("file URL collection is empty");
        }

        List result = new ArrayList();

        Iterator it = fileURLColl.iterator();
        URL fileURL = null;

        while (it.hasNext()) {
            // Resetting before next() means that if next() itself throws (for example, a non-URL
            // element failing the cast), FFDC records null rather than the previous file's URL.
            fileURL = null;  //reset because may not have been set in next above.
            try {
                fileURL = (URL) it.next();
                List oneList = getRelInstancesList(fileURL);

                // A null list is logged as not found instead of being passed to addAll.
                if (oneList != null) {
                    result.addAll(oneList);
                } else {
                    logger.logp(Level.WARNING, SOURCECLASS, METHODNAME,
                            "relationshipinstance.not.found", fileURL);
                }
            } catch (RelationshipUserException e) {
                // Each failure is recorded and swallowed so the loop moves to the next URL. For
                // example, with three URLs where the second has an unknown root type, the result
                // holds only the instances from the first and third files.
                Object[] ffdcParams = new Object[] { fileURL };
                FFDCFilter.processException(
                        e,
                        "com.ibm.wbiserver.relationshipservice.util.RelInstanceBuilder.build",
                        "226", ffdcParams);
            } catch (IOException e) {
                Object[] ffdcParams = new Object[] { fileURL };
                FFDCFilter.processException(
                        e,
                        "com.ibm.wbiserver.relationshipservice.util.RelInstanceBuilder.build",
                        "229", ffdcParams);
            } catch (Exception e) {
                Object[] ffdcParams = new Object[] { fileURL };
                FFDCFilter.processException(
                        e,
                        "com.ibm.wbiserver.relationshipservice.util.RelInstanceBuilder.build",
                        "232", ffdcParams);
            }
        }

        logger.exiting(SOURCECLASS, METHODNAME);

        // Can be empty if every file failed or held no instances.
        return result;
    }
}
