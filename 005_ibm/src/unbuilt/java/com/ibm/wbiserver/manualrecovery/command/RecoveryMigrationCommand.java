/*
 * Converts legacy failed events through FailedEventConvertor and reports the counts as a text
 * result. An optional "number" parameter is checked and passed to the convertor, or -1 is passed
 * when it is absent. The convertor's counts come back as string properties. Their values choose
 * one of four messages. Every error, including validation, is stored on the result, and the result
 * is always set at the end.
 */
package com.ibm.wbiserver.manualrecovery.command;

import com.ibm.wbiserver.manualrecovery.migration.FailedEventConvertor;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;

import java.util.Properties;

public class RecoveryMigrationCommand extends AbstractAdminCommand {
	public final static String COPYRIGHT = "Copyright Example Corporation 2007.";
		
	public RecoveryMigrationCommand(CommandMetadata cmdData) throws CommandNotFoundException {
		super(cmdData);
	}

	public RecoveryMigrationCommand(CommandData cmdData) throws CommandNotFoundException, CommandLoadException {
		super(cmdData);
	}
	
	public void execute(){
		CommandResultImpl result = new CommandResultImpl();
		result.reset();
		try{
			validate();
			// -1 marks a missing parameter. A supplied value must parse to an integer above zero:
			// "5" passes 5, "0" or "-3" throws, and "abc" raises NumberFormatException, which the
			// Throwable branch catches.
			int number=-1;
			String number_value = (String)getParameter("number");
			if(number_value!=null){
				number = Integer.valueOf(number_value);
				if(number <= 0 ){
					throw new Exception("The input number is invalid.");
				}				
			}
			FailedEventConvertor fec = new FailedEventConvertor();
			Properties prop = fec.convertLegacyFE(number);
			// A missing count key gives null, which Integer.valueOf rejects with
			// NumberFormatException, so the command ends with that exception on its result.
			int unconvertedNumber = Integer.valueOf((String)prop.get("unConvertedNumber"));
			int convertFailNumber = Integer.valueOf((String)prop.get("convertFailNumber"));
			// The branch depends on whether any events remain unconverted and whether any failed
			// to convert. For example, unConvertedNumber 0 with convertFailNumber 2 picks the
			// second message.
			if(unconvertedNumber == 0 && convertFailNumber == 0){
				result.setResult("There were "+prop.getProperty("totalNumber")+" old failedEvents. Totally "+prop.get("convertedNumber")+" old failedevents were converted.");
			}else if(unconvertedNumber == 0 ){
				result.setResult("There were "+prop.getProperty("totalNumber") +" old failedEvents. "+
						"Totally "+prop.get("convertedNumber")+" old failedevents were converted."+
						"During this conversion, there are "+prop.getProperty("convertFailNumber")+" old failed event trasnformed with failure."
						); 
			}else if(convertFailNumber == 0 ){
				result.setResult("There were "+prop.getProperty("totalNumber")+" old failedEvents. Totally "+prop.get("convertedNumber")+" old failedevents were converted."+" There are still "+prop.get("unConvertedNumber")+" old failedEvents are unconverted. ");
			}else{
				result.setResult("There were "+prop.getProperty("totalNumber") +" old failedEvents. "+
						"Totally "+prop.get("convertedNumber")+" old failedevents were converted."+
						" There are still "+prop.get("unConvertedNumber")+" old failedEvents are unconverted. "+
						"During this conversion, there are "+prop.getProperty("convertFailNumber")+" old failed event trasnformed with failure."
						);
			}
		}catch(CommandValidationException e){
			result.setException(e);
		}catch(Throwable e){
			// Any other error, from parsing or from the convertor, is also kept on the result
			// instead of being thrown.
			result.setException(e);
		}
		
		// Runs after success and after every caught error, so the caller always receives a result
		// object.
		setCommandResult(result);
	}
}
