package com.ibm.wbiserver.transform.impl.xltxe2;

import com.ibm.wbiserver.transform.Transformer;
import com.ibm.wbiserver.transform.impl.TransformerFactory;

import java.util.Map;

/**
 * Makes XLTXE2 transformers from prepared stylesheets, as trax.TransformerFactoryImpl does for
 * the TrAX engines.
 */
public class TranformerFactoryImpl implements TransformerFactory<XCIPreparedTransform> {

	public Transformer newTransformer(XCIPreparedTransform preparedXSLT, Map<String, Object> serviceAttributes) {
		return new TransformerImpl(preparedXSLT);
	}
}
