package com.ibm.wbiserver.datahandler;

import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.CharStreamDataHandler;
import com.ibm.wbiservers.datahandler.TargetHolder;
import com.ibm.wbiservers.datahandler.WriterOutputStream;
import com.ibm.wbiservers.datahandler.atom.ATOMInput;
import com.ibm.wbiservers.datahandler.atom.ATOMOutput;
import com.ibm.wbiservers.datahandler.atom.ContentHandler;
import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.connector.metadata.discovery.properties.extensions.BindingTypeBeanProperty;
import commonj.connector.runtime.BindingContext;
import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.apache.abdera.Abdera;
import org.apache.abdera.factory.Factory;
import org.apache.abdera.model.Document;
import org.apache.abdera.model.Feed;
import org.apache.abdera.parser.Parser;

/**
 * ATOMDataHandler for reading and writing DataObjects into Atom formatted
 * documents. This DataHandler currently is based on the ATOM implementation
 * from Apache Abdera. It can convert an AtomPub or Atom syndication feed into a
 * DataObject, or it can render a DataObject in either an AtomPub or Atom
 * syndication feed. Note that the DataObject metadata must meet certain
 * criteria for the Atom DataHandler to properly transform the DataObject to an
 * Atom feed or entry.
 */

public class ATOMDataHandler extends CharStreamDataHandler {

    /**
     * Copyright Statement
     */
    protected static final String COPYRIGHT = "(C) Copyright IBM Corporation 2008.";

    private static final long serialVersionUID = -7854850222240953964L;

    private static final String CLASSNAME = ATOMDataHandler.class
            .getName();

    private static Logger log = DataHandlerLogUtil
            .getLogger("DataHandler.Atom");

    // Name of our feed business object.
    private static final String ATOM_BUS_OBJ = "feed";

    // This is the name of the Entry Business Object.
    private static final String ATOM_ENTRY_BUS_OBJ = "entry";

    // Create an Abdera static object.
    private static final Abdera ABDERA = initAbdera();

    // Private member variables
    private String encoding = "UTF-8";

    protected String businessObjectName = null;

    private ContentHandler contentHandler;

    private BOModelHelper helper;

    /**
     * Builds the single Abdera instance shared by all handlers of this class. While it is built,
     * the thread's context class loader is switched to the loader that loaded this class. Anything
     * Abdera resolves through the context loader during construction then comes from here and not
     * from the caller's loader. doPrivileged lets the switch run even when the calling code lacks
     * the permission to change the context loader.
     */
    private static Abdera initAbdera()
    {
        return AccessController.doPrivileged(
                new PrivilegedAction<Abdera>() {

                    public Abdera run() {

                        // The caller's loader is kept so it can be put back before returning. This
                        // leaves the thread as it was for later work.
                        ClassLoader cl = Thread.currentThread().getContextClassLoader();
                        Thread.currentThread().setContextClassLoader(ATOMDataHandler.class.getClassLoader());

                        Abdera abdera = new Abdera();

                        // Revert back to the original classloader
                        Thread.currentThread().setContextClassLoader(cl);
                        return abdera;
                    }
                }
        );
    }

    /**
     * This is the ATOMDataHandler transform method. It will convert the
     * DataObject received in toTransform into the class represented in
     * classNeededFor. The options object may contain runtime specific
     * properties.
     * 
     * @param toTransform
     *            The DataObject to transform.
     * @param classNeededFor
     *            The class to transform the DataObject into.
     * @param options
     *            A runtime list of properties for the DataHandler.
     * @return An object which represents the transformed DataObject.
     * @exception DataHandlerException
     *                if an unsupported class is passed, or if the DataObject
     *                cannot be transformed.
     */
    public Object transform(Object toTransform, Class classNeededFor,
            Object options) throws DataHandlerException {

        final String METHOD_NAME = "transform(Object, Class, Object)";

        if (log.isLoggable(Level.FINER) ) {
            log.entering(
                    CLASSNAME,
                    METHOD_NAME,
                    new Object[] { toTransform, classNeededFor, options });
        }
        // Serializing the whole object is costly, so it runs only when the logger is set to log
        // everything.
        if (log.isLoggable(Level.ALL)) {
            dump(toTransform);
        }
        Object result;
        try {
            // A DataObject source is always written out. Only otherwise is DataObject accepted as
            // the target, and then the source is read as Atom text. Any other combination is
            // reported as unsupported.
            if (toTransform instanceof DataObject) {
                TargetHolder<Writer> target = createStreamTarget(classNeededFor);
                // A null holder means classNeededFor is not a form this handler can produce.
                if (target == null) {
                    throw createUnsupportedException(toTransform,
                            classNeededFor);
                }
                writeDataObject((DataObject) toTransform, target.getOutput(),
                        options);
                result = target.get();
            } else if (classNeededFor == DataObject.class) {

                Reader input = toReader(toTransform);
                // A null Reader means the source cannot be read as characters.
                if (input == null) {
                    throw createUnsupportedException(toTransform,
                            classNeededFor);
                }
                result = readDataObject(input, options);
            } else {
                throw createUnsupportedException(toTransform, classNeededFor);
            }
        } catch (IOException e) {
            FFDCFilter.processException(e, CLASSNAME, "140");
            throw new DataHandlerException(e);
        } catch (RuntimeException e) {
            FFDCFilter.processException(e, CLASSNAME, "143");
            throw new DataHandlerException(e);
        }

        log.exiting(CLASSNAME, METHOD_NAME, result);

        return result;

    }

    /**
     * This is the ATOMDataHandler transformInto method. It will convert the
     * DataObject received in toTransform into the class represented in
     * transferTo. The options object may contain runtime specific properties.
     * 
     * @param toTransform
     *            The DataObject to transform.
     * @param transferTo
     *            An object into which the DataObject will be written.
     * @param options
     *            A runtime list of properties for the DataHandler.
     * @exception DataHandlerException
     *                if an unsupported object is passed, or if the DataObject
     *                cannot be transformed.
     */
    public void transformInto(Object toTransform, Object transferTo,
            Object options) throws DataHandlerException {

        final String METHOD_NAME = "transformInto(Object, Object, Object)";

        if (log.isLoggable(Level.FINER) ) {
            log.entering(CLASSNAME, METHOD_NAME, new Object[] { toTransform,
                    transferTo, options });
        }
        if (log.isLoggable(Level.ALL)) {
            dump(toTransform);
        }

        try {
            // The target must be something toWriter can wrap. This is checked before the source
            // type, so an unusable target is rejected whatever the source is.
            Writer output = toWriter(transferTo);

            if (output == null) {
                throw createUnsupportedException(toTransform, transferTo);
            }
            // Only a DataObject source is written. Any other source leaves the writer untouched
            // and raises nothing.
            if (toTransform instanceof DataObject) {
                writeDataObject((DataObject) toTransform, output, options);
            }
        } catch (IOException e) {
            FFDCFilter.processException(e, CLASSNAME, "167");
            throw new DataHandlerException(e);
        } catch (RuntimeException e) {
            FFDCFilter.processException(e, CLASSNAME, "170");
            throw new DataHandlerException(e);
        }
        log.exiting(CLASSNAME, METHOD_NAME);
    }

    /**
     * Debug aid for ALL-level logging. Any failure while serializing is logged and swallowed, so a
     * dump can never abort the transform that called it.
     */
    private void dump(Object in) {
        if (in instanceof DataObject) {
            DataObject dataObj = (DataObject) in;
            try {
                StringWriter writer = new StringWriter();
                WriterOutputStream outputStream = new WriterOutputStream(writer, "UTF-8");
                boModelHelper.getXMLSerializer().writeDataObject(dataObj, dataObj.getType().getURI(), dataObj.getType().getName(), outputStream);
                log.log(Level.ALL,"Dumped data object: \n" + writer.toString());
            } catch (Exception e) {
                log.log(Level.ALL, "Dump data object failed.", e);
            }
        }
    }

    /**
     * This method comes from the Connector API. The bindingContext will contain
     * runtime properties.
     * 
     * @param bindingContext
     *            Runtime properties.
     */
    public void setBindingContext(Map bindingContext) {

        // Must run before any transform: it creates the ContentHandler and helper that
        // readDataObject and writeDataObject use. The binding configuration must be an
        // ATOMDataHandlerProperties stored under BINDING_CONFIGURATION.
        final String METHOD_NAME = "setBindingContext(Map)";

        log.entering(CLASSNAME, METHOD_NAME, bindingContext);

        // Extract the binding configuration
        ATOMDataHandlerProperties cfg = (ATOMDataHandlerProperties) bindingContext
                .get(BindingContext.BINDING_CONFIGURATION);

        // Use the encoding in the config, if its not null
        String configEncoding = cfg.getEncoding();
        // A null encoding keeps the value already held, which starts as UTF-8.
        if (configEncoding != null) {
            encoding = configEncoding;
        }

        // Build the type handler hash.
        ATOMMimeTypeHandler[] mth = cfg.getMimeTypeHandlers();
        // Maps MIME type to data handler QName. Rows missing either value are dropped, and a
        // repeated MIME type keeps the handler of its last row.
        Map<String, QName> typeHandlers = new HashMap<String, QName>();
        if (mth != null) {
            for (int i = 0; i < mth.length; ++i) {
                ATOMMimeTypeHandler handle = mth[i];
                String type = handle.getMimeType();
                BindingTypeBeanProperty bind = handle.getDataHandler();
                QName name = bind != null ? bind.getValue() : null;
                if ( type != null && name != null ) {
                    typeHandlers.put(type, name);
                }
            }
        }
        contentHandler = new ContentHandler(bindingContext, typeHandlers, log);

        // ExpectedType decides on read whether an entry or a feed BO is built. When it is absent,
        // businessObjectName keeps its earlier value.
        QName expectedType = (QName) bindingContext.get("ExpectedType");
        helper = BOModelHelper.getInstance();
        // This is used during deserialization. We will need to know which BO to
        // work with.
        if (expectedType != null) {
            // Only the local part is kept. Only the name "entry" changes behaviour; every other
            // name reads as a feed.
            businessObjectName = expectedType.getLocalPart();
        }

        log.exiting(CLASSNAME, METHOD_NAME);
    }

    /**
     * This method returns the binding encoding.
     * 
     * @return The binding's current encoding.
     */
    @Override
    protected String getEncoding() {
        return encoding;
    }

    /**
     * The readDataObject method expects a Reader containing an Atom formatted
     * feed, or entry document. This method uses Apache Abdera to transform the
     * input into a DataObject.
     * 
     * @param inputStream
     *            A reader containing an Atom feed, or entry document.
     * @param options
     *            A runtime list of properties for the DataHandler.
     * @return The DataObject read from the Atom document.
     * @exception DataHandlerException
     *                if the DataObject cannot be created.
     */
    protected DataObject readDataObject(Reader inputStream, Object options)
            throws DataHandlerException {

        final String METHOD = "readDataObject(Reader, options)";

        log.entering(CLASSNAME, METHOD, inputStream);

        // If the Reader is null, then throw an IllegalArgumentException.
        if (inputStream == null) {
            throw new IllegalArgumentException("(null) inputStream");
        }

        // Create a new ATOMInput object to use while creating the BO
        // from the atom document.
        ATOMInput input = new ATOMInput(helper, contentHandler, log);

        // Create the NEW NORMAL BO.
        DataObject bo;
        // Only an expected type named exactly "entry" gives an entry BO. Null or any other name
        // gives a feed BO.
        if (ATOM_ENTRY_BUS_OBJ.equals(businessObjectName)) {
            bo = createDataObject(ATOM_ENTRY_BUS_OBJ);
        } else {
            bo = createDataObject(ATOM_BUS_OBJ);
        }

        // Create an Atom parser.
        Parser p = ABDERA.getParser();
        log.logp(Level.FINER, CLASSNAME, METHOD, "The atom parser is " + p);

        // Use the Abdera parser to parse the document into an object model.
        Document<Feed> doc = p.parse(inputStream);

        // Now we parse the feed into the NORMAL BO
        input.parseFeedIntoBO(doc.getRoot(), bo);

        log.exiting(CLASSNAME, METHOD, bo);

        // return it
        return bo;

    }

    /**
     * DataObject into Atom document writer.
     * 
     * @param boToWrite
     *            The DataObject to write.
     * @param writer
     *            The writer to write the DataObject to.
     * @param options
     *            A runtime list of properties for the DataHandler.
     * @exception DataHandlerException
     *                if the DataObject is neither an Atom feed nor an Atom
     *                entry.
     */
    protected void writeDataObject(DataObject boToWrite, Writer writer,
            Object options) throws DataHandlerException, IOException {

        final String METHOD = "writeDataObject(DataObject, Writer, options)";

        if (log.isLoggable(Level.FINER) ) {
            log.entering(CLASSNAME, METHOD, new Object[] {
                    boToWrite, writer, options});
        }

        // Create an object to write the DataObject into an atom formatted
        // document.
        ATOMOutput output = new ATOMOutput(contentHandler, log);

        // Set the Atom factory onto the output object.
        Factory factory = ABDERA.getFactory();
        log.logp(Level.FINER, CLASSNAME, METHOD,
                "The atom factory is " + factory);
        output.setFactory(factory);

        //
        // Detect the type of BO that we are dealing with.
        //
        // We need to do things differently depending on whether we are
        // dealing with a feed or entry BO.
        Type type = boToWrite.getType();
        String boName = type.getName();
        String boURI = type.getURI();

        Document<?> doc = null;

        // Both the name and the Atom namespace must match. A BO named entry or feed in any other
        // namespace is rejected.
        if (boName.equals(ATOM_ENTRY_BUS_OBJ)
                && boURI.equals("http://www.w3.org/2005/Atom")) {

            // More detailed processing to extract all Atom components from the
            // Entry BO.
            doc = output.serializeBOIntoEntry(boToWrite);

        } else if (boName.equals(ATOM_BUS_OBJ)
                && boURI.equals("http://www.w3.org/2005/Atom")) {

            // More detailed processing to extract all Atom components from the
            // Atom feed BO.
            doc = output.serializeBOIntoFeed(boToWrite);

        } else {

            // Throw an exception here because it is either not a matched
            // namespace or the object name is not expected.
            String errorMsg = BindingLogUtil.getString(
                    "invalid.atom.dataobject",    new Object[] { boName,
                            boURI });

            // Thrown before anything is written, so a rejected BO leaves the writer untouched.
            throw new DataHandlerException(errorMsg);
        }

        // Write composed doc onto writer, then exit.
        doc.writeTo(writer);

        log.exiting(CLASSNAME, METHOD);
    }

    /**
     * Creates an empty BO of the given local name in the Atom namespace. A null from the factory
     * becomes a DataHandlerException, so callers never receive null.
     */
    private DataObject createDataObject(String lname) throws DataHandlerException {

        DataObject obj = helper.getFactory().create("http://www.w3.org/2005/Atom", lname);

        if ( obj == null ) {
            String errorMsg = BindingLogUtil.getString(
                    "dataObject.not.created",    new Object[] { lname,
                            "http://www.w3.org/2005/Atom" });

            throw new DataHandlerException(errorMsg);
        }
        return obj;
    }
}
