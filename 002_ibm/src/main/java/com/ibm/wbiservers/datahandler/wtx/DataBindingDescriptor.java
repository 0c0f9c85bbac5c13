package com.ibm.wbiservers.datahandler.wtx;

import com.ibm.wbiserver.datahandler.wtx.WTXMapSelectionDataHandlerProperties;
import com.ibm.wbiservers.datahandler.BindingLogUtil;

import commonj.connector.runtime.DataHandlerException;

import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
* this class extract the parameters from a data binding descriptor to reference the map.
*/
public class DataBindingDescriptor {
            public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	//
	//  Constants identifying the possible formats of the DataBindingDescriptor
	//
	/**
	 * The data binding descriptor has the mapName format
	 */
	public static int MAPNAME_FORMAT = 1;
	
	/**
	 * The data binding descriptor has the contentType format 
	 */
	public static int BONAME_CONTENTTYPE_FORMAT = 2;

	/**
	 * DataBidingDescriptor format
	 */									
	protected int format = 0;
	
	//
	//  Constants identifying which map to retrieve
	//
	/**
	 * Request the Transform to XML Map
	 */
	public static int TRANSFORM_TO_XML = 1;
	/**
	 * Request the Transform to Native data Map
	 */
	public static int TRANSFORM_TO_NATIVE = 2;
	
	//
	//  Stores the DataBindingDescriptor and the associated parameters.
	//
	/**
	 * DataBindingDescriptor handled
	 */								
	protected String dataBindingDescriptor = null;
	
	/** 
	 * Business object identifier
	 */
	protected String businessObjectParameter = null;
	/**
	 * Content Type parameter of the DataBindingDescriptor
	 */
	protected String contentTypeParameter = null;
	/**
	 * MapName parameter of the DataBindingDescriptor
	 */
	protected String mapNameParameter = null;

	/**
	 * Name of the map to xml transform map
	 */
	protected String transformToXmlMapName = "WTX/$(BusinessObject)$(ContentType)ToXML";

	/**
	 * Name of the map to native data transform
	 */
	protected String transformToNativeMapName = "WTX/$(BusinessObject)XMLTo$(ContentType)";

	private static final String CLASSNAME = DataBindingDescriptor.class.getName();

	/**
	 * This initializes the Data Binding Descriptor from properties set in the UI
	 * @param properties
	 * @param boName 
	 * @throws DataHandlerException
	 */
	public void setDataBindingDescriptor(WTXMapSelectionDataHandlerProperties properties, String boName)
		throws DataHandlerException {
		
		// Getting the extension first means an unrecognised operating system throws even when
		// properties is null.
		final String methodName = "setDataBindingDescriptor(WTXMapSelectionDataHandlerProperties properties, String boName)";
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[] { properties, boName });
		
		// platform specific extension appended to the map names
		String mapExtension = Platform.getExtension();

		// With no properties, the default templates are kept and only the business object name is
		// taken from boName. contentTypeParameter is left as it was.
		if (properties == null) {
			this.businessObjectParameter = boName;

			// The extension is appended to the default template, so calling again on the same
			// instance gives the same names.
			this.transformToXmlMapName = "WTX/$(BusinessObject)$(ContentType)ToXML" + mapExtension;
			this.transformToNativeMapName = "WTX/$(BusinessObject)XMLTo$(ContentType)" +  mapExtension;

			BindingLogUtil.logExit(CLASSNAME, methodName);
			return;
		}

		BindingLogUtil.logData(CLASSNAME, methodName, "The property values are ",
			new Object[] { properties.getBusinessObject(),
			properties.getContentType(), properties.getTransformToNativeMapName(),
			properties.getTransformToXmlMapName() });

		this.businessObjectParameter = properties.getBusinessObject();

		// "Implicit" is BusinessObjectProperty's default and means the caller's boName is used
		// instead.
		if (businessObjectParameter != null && businessObjectParameter.equals("Implicit")) {
			this.businessObjectParameter = boName;
		}		
		
		// The extension goes on the end of the template, after any placeholders. For example,
		// "WTX/$(BusinessObject)$(ContentType)ToXML" on Linux becomes
		// "WTX/$(BusinessObject)$(ContentType)ToXML.lnx".
		this.transformToXmlMapName = properties.getTransformToXmlMapName() + mapExtension;
		this.transformToNativeMapName = properties.getTransformToNativeMapName() + mapExtension;
		this.contentTypeParameter = properties.getContentType();
		
		BindingLogUtil.logExit(CLASSNAME, methodName, 
            new Object[] {businessObjectParameter, contentTypeParameter, transformToNativeMapName, transformToXmlMapName});
	}

	/**
	 * This method set the DataBindingDescriptor required to connect to the map file name
	 * @param dataBindingDescriptor
	 * @throws DataHandlerException
	 */
	public void setDataBindingDescriptor(String dataBindingDescriptor)
		throws DataHandlerException {

		// A null descriptor is stored and then throws NullPointerException at the first prefix
		// check.
		final String methodName = "setDataBindingDescriptor(String dataBindingDescriptor)";
		BindingLogUtil.logEntry(CLASSNAME, methodName, new String[]{dataBindingDescriptor});
		
		this.dataBindingDescriptor = dataBindingDescriptor;
		
		// decode the dataBindingDescriptor parameter as a mapName				
		boolean doesMatch = dataBindingDescriptor.regionMatches(0, "databinding://WTX/map?name=", 0, 25);

	    if (doesMatch) {
	    	String[] descriptors  = dataBindingDescriptor.split("=");
			// platform specific extension appended to the map name
			String mapExtension = Platform.getExtension();
	        this.mapNameParameter = descriptors[1] + mapExtension;
	        // Only this format sets the format field. The other two leave it unchanged, 0 on a new
	        // instance.
	        this.format = DataBindingDescriptor.MAPNAME_FORMAT;
	        
	        BindingLogUtil.logData(CLASSNAME, methodName, "The map name derived from the DataBindingDescriptor is " + mapNameParameter);
	        BindingLogUtil.logExit(CLASSNAME, methodName);
			return;
		}

	    // decode the dataBindingDescriptor parameter as a business object and content type
		doesMatch = dataBindingDescriptor.regionMatches(0, "databinding://WTX/map?businessObject=", 0, 35);

		if (doesMatch) {
			//	extract the name of the business object
    		String[] descriptors  = dataBindingDescriptor.split("\\?");
			// Pairs are taken by position: the first is the business object and the second the
			// content type. For example, "...?businessObject=Order&contentType=CSV" gives "Order"
			// and "CSV". A missing second pair throws ArrayIndexOutOfBoundsException.
			String[] properties = descriptors[1].split("&");
			String[] nameValue = properties[0].split("=");
	        this.businessObjectParameter = nameValue[1];	

	        // extract the content type
			nameValue = properties[1].split("=");
	        this.contentTypeParameter = nameValue[1];

            BindingLogUtil.logData(CLASSNAME, methodName, "The business object name derived from the DataBindingDescriptor is " + businessObjectParameter);

            BindingLogUtil.logData(CLASSNAME, methodName, "The stream type derived from the DataBindingDescriptor is " + contentTypeParameter);
	        BindingLogUtil.logExit(CLASSNAME, methodName);
			return;
		}

		// decode the dataBindingDescriptor parameter as a stream type
		doesMatch = dataBindingDescriptor.regionMatches(0, "databinding://WTX/map?contentType=", 0, 33);

		if (doesMatch) {
			//	extract the content type
    		String[] descriptors  = dataBindingDescriptor.split("=");
	        // Only the content type is set here. The business object must come from elsewhere
	        // before getWtxMapName, or that method throws.
	        this.contentTypeParameter = descriptors[1];

	        BindingLogUtil.logData(CLASSNAME, methodName, "The map name derived from the DataBindingDescriptor is " + mapNameParameter);
	        BindingLogUtil.logExit(CLASSNAME, methodName);
			return;
		}

	    // throw a data handler exception
		final String[] params = new String[1];
		// Any other prefix is logged at SEVERE and rejected. The descriptor stays stored in the
		// field.
		params[0] = dataBindingDescriptor;
		final String formattedMsg = BindingLogUtil.getString("databindingDescriptor.not.valid", params);
		BindingLogUtil.getLogger().logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);

		throw new DataHandlerException(formattedMsg);
	}

	/**
	 *
	 * @return Data Binding Descriptor
	 */
	public String getDataBindingDescriptor() {
		String methodName = "getDataBindingDescriptor()";
		BindingLogUtil.logEntry(CLASSNAME, methodName);
		BindingLogUtil.logExit(CLASSNAME, methodName, this.dataBindingDescriptor);
		return dataBindingDescriptor;
	}

	/**
	 *
	 * @return Data Binding Descriptor format
	 */
	public int getFormat() {
		String methodName = "getFormat()";
		BindingLogUtil.logEntry(CLASSNAME, methodName);
		BindingLogUtil.logExit(CLASSNAME, methodName, Integer.valueOf(this.format));
		return format;
	}

	/**
	 *
	 * @return Business Object parameter from the Data Binding Descriptor
	 */
	public String getBusinessObjectParameter() {
		String methodName = "getBusinessObjectParameter()";
		BindingLogUtil.logEntry(CLASSNAME, methodName);
		BindingLogUtil.logExit(CLASSNAME, methodName, this.businessObjectParameter);
		return businessObjectParameter;
	}

	/**
	 * 
	 * @return Map Name parameter from the Data Binding Descriptor set
	 */
	public String getMapNameParameter() {
		String methodName = "getMapNameParameter()";
		BindingLogUtil.logEntry(CLASSNAME, methodName);
		BindingLogUtil.logExit(CLASSNAME, methodName, this.mapNameParameter);
		return mapNameParameter;
	}

	/**
	 *
	 * @return Content Type parameter from the Data Binding Descriptor
	 */
	public String getContentTypeParameter() {
		String methodName = "getContentTypeParameter()";
		BindingLogUtil.logEntry(CLASSNAME, methodName);
		BindingLogUtil.logExit(CLASSNAME, methodName, this.contentTypeParameter);
		return contentTypeParameter;
	}


	/**
	 * Returns the name of the map to use according to a map type
	 * @param mapType
	 * @return the name of the WTX map
	 * @throws DataHandlerException
	 */
	public String getWtxMapName(int mapType) throws DataHandlerException {
		final String methodName = "getWtxMapName(int mapType)";
		BindingLogUtil.logEntry(CLASSNAME, methodName, Integer.valueOf(mapType));
		// A map name given directly is returned as is. No business object or content type is
		// needed.
		if (this.format == DataBindingDescriptor.MAPNAME_FORMAT) {
            String mapName = this.mapNameParameter;
			BindingLogUtil.logExit(CLASSNAME, methodName, mapName);
            return mapName;
		}
		
		// A template-based name cannot be built without a business object.
		if (this.businessObjectParameter == null) {
			final String formattedMsg = BindingLogUtil.getString("business.object.null", null);
			BindingLogUtil.getLogger().logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
			throw new DataHandlerException(formattedMsg);
		}

		// A template without "$(" is returned unchanged, extension included.
		if (mapType == DataBindingDescriptor.TRANSFORM_TO_XML) {
			// search the map name format for the pattern $(BusinessObject)
			if (this.transformToXmlMapName.indexOf("$(") == -1) {
                BindingLogUtil.logExit(CLASSNAME, methodName, this.transformToXmlMapName);
				return this.transformToXmlMapName;
			}

			Pattern businessObjectPattern = Pattern.compile("\\$\\(BusinessObject\\)");
			Matcher matcher = businessObjectPattern.matcher(this.transformToXmlMapName);
        	// Only the first placeholder is replaced. Matcher treats '$' and '\' in the
        	// replacement text as special.
        	String mapName = matcher.replaceFirst(this.businessObjectParameter);

        	Pattern streamTypePattern = Pattern.compile("\\$\\(ContentType\\)");
            matcher = streamTypePattern.matcher(mapName);
            // The content type must be non-null here. Matcher.replaceFirst rejects a null
            // replacement even when the placeholder is absent. For example,
            // "WTX/$(BusinessObject)$(ContentType)ToXML.lnx" with "Order" and "CSV" gives
            // "WTX/OrderCSVToXML.lnx".
            mapName = matcher.replaceFirst(this.contentTypeParameter);
            BindingLogUtil.logExit(CLASSNAME, methodName, mapName);
            return mapName;
		} else if (mapType == DataBindingDescriptor.TRANSFORM_TO_NATIVE) {
			// search the map name format for the pattern $(BusinessObject)
			if (this.transformToNativeMapName.indexOf("$(") == -1) {
                BindingLogUtil.logExit(CLASSNAME, methodName, this.transformToNativeMapName);
				return this.transformToNativeMapName;
			}

			Pattern businessObjectPattern = Pattern.compile("\\$\\(BusinessObject\\)");
			Matcher matcher = businessObjectPattern.matcher(this.transformToNativeMapName);
        	String mapName = matcher.replaceFirst(this.businessObjectParameter);

        	Pattern streamTypePattern = Pattern.compile("\\$\\(ContentType\\)");
            matcher = streamTypePattern.matcher(mapName);
            mapName = matcher.replaceFirst(this.contentTypeParameter);
            BindingLogUtil.logExit(CLASSNAME, methodName, mapName);
            return mapName;
    	}

        // A mapType other than TRANSFORM_TO_XML or TRANSFORM_TO_NATIVE yields null, not an
        // exception.
        BindingLogUtil.logExit(CLASSNAME, methodName);
		return null;
	}
}
