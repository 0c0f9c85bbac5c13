/*
 * Builds the root schema for delimited data by reading field names from the input file and adding
 * each one as a string element. It relies on init having set inputFileName and rootSchema, and
 * generateSchemaWithProperties calls it before the schema files are written.
 */
package com.ibm.wbiservers.generator;

import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandler;
import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandlerProperties;
import com.ibm.wbiserver.datahandler.delimited.DelimitedReader;

import commonj.connector.runtime.DataHandlerException;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * This class is to generate business object schema file
 * for DELIMITED data handler.
 *
 */
public class DelimitedSchemaGenerator extends BaseSchemaGenerator
{
	/**
	 * Overriding generateSchema to generate delimited schema
	 */
	@Override
	protected void generateSchema(Object properties) 
		throws DataHandlerException
	{
		FileReader input = null;
		try
		{
			File file = new File(inputFileName);
			input = new FileReader(file);
			
			// A null properties object is replaced by a default DelimitedDataHandlerProperties, so
			// a call without options still builds a reader.
			DelimitedDataHandlerProperties props = (DelimitedDataHandlerProperties)properties;
			
			if( props == null )
			{
				props = new DelimitedDataHandlerProperties();
			}
			
			DelimitedReader reader = DelimitedDataHandler.createDelimitedReader(input, props);
			
			String element;
			
	        // Every field the reader returns until null becomes an element of type string with the
	        // two fixed "1" arguments; a missing file surfaces as an IOException wrapped in
	        // DataHandlerException.
	        while((element = reader.nextField()) != null) 
	        {  
	        	rootSchema.createElement(element,"string","1","1");
	        }
		}
		catch (IOException e)
		{
			throw new DataHandlerException(e);
		}
		finally
		{
			if( input != null )
			{
				try
				{
					// A failure while closing is ignored, so it cannot replace an exception
					// already thrown from the try block.
					input.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}
}
