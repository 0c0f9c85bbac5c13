/*
 * Builds a schema from a fixed width input file: the field names returned by readHeader each
 * become a string element of the root schema, passing "1" for both bounds.
 */
package com.ibm.wbiservers.generator;

import com.ibm.wbiserver.datahandler.fixedwidth.FixedWidthDataHandler;
import com.ibm.wbiserver.datahandler.fixedwidth.FixedWidthDataHandlerProperties;

import commonj.connector.runtime.DataHandlerException;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class FixedWidthSchemaGenerator extends BaseSchemaGenerator {

	protected void generateSchema(Object properties) throws DataHandlerException {
		try {
			File file = new File(this.inputFileName);
			FileReader reader = new FileReader(file);
			try {
				// The properties argument must be a FixedWidthDataHandlerProperties or the cast
				// throws ClassCastException; the finally block closes the reader even when reading
				// the header fails.
				List<String> names = FixedWidthDataHandler.readHeader(reader, (FixedWidthDataHandlerProperties)properties);
				
				for(String name : names) {
					rootSchema.createElement(name, "string", "1", "1");
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			throw new DataHandlerException(e);
		}
	}
}
