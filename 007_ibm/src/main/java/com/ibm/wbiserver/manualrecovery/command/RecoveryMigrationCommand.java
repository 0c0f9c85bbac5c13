/*
 * Runs the legacy failed-event conversion. It validates the command, reads an optional positive
 * count and passes it to FailedEventConvertor.convertLegacyFE. It then turns the returned
 * Properties into a one-sentence summary. Every failure, including validation errors and bad
 * numbers, is stored in the result rather than thrown, and the result is attached to the command
 * at the end in all cases.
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

public class RecoveryMigrationCommand extends AbstractAdminCommand
{
    public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";
    /**
     * Constructor for RecoveryMigrationCommand extended from AdminCommand
     * 
     * @param metadata
     *            The {@link com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata CommandMetadata} of this command.
     * @throws CommandNotFoundException
     */
    public RecoveryMigrationCommand(CommandMetadata metadata) throws CommandNotFoundException
    {
	super(metadata);
    }

    /**
     * Constructor for reloading this command in AdminCommand
     * 
     * @param cmdData
     * @throws CommandNotFoundException
     * @throws CommandLoadException
     */
    public RecoveryMigrationCommand(CommandData cmdData) throws CommandNotFoundException, CommandLoadException
    {
	super(cmdData);
    }

    public void execute()
    {
	// The result is built locally and attached only after the try, so it is attached even when a
	// step fails.
	CommandResultImpl result = new CommandResultImpl();
	result.reset();
	try
	{
	    validate();
	    // The convertor receives -1 when the number parameter is absent; a supplied value must
	    // parse and must be positive.
	    int number = -1;
	    //get the input number of convertable failed event
	    String numberString = (String) this.getParameter("number");
	    if (null != numberString)
	    {
	        // A non-numeric value such as abc throws NumberFormatException, and 0 or -5 reach the
	        // exception below; both end in the Throwable catch.
	        number = Integer.valueOf(numberString).intValue();
	        //need input valid number
                if (number <= 0)
                {
            	    throw new Exception("The input number is invalid.");
                }
	    }
	    FailedEventConvertor convertor = new FailedEventConvertor();
	    //invoke the convertor function
	    Properties resultProp = convertor.convertLegacyFE(number);
	    //compile the returned properties info to command result
	    String resultStr = null;
	    // Both counts must be present as numeric strings; a missing key gives
	    // Integer.valueOf(null), which throws NumberFormatException and becomes the result's
	    // exception.
	    int unconvertedNum = Integer.valueOf((String) resultProp.get("unConvertedNumber")).intValue();
	    int convertFailNum = Integer.valueOf((String) resultProp.get("convertFailNumber")).intValue();
	    // The branch chooses which counts to mention. With 10 total, 8 converted, 0 unconverted
	    // and 2 failed, the second branch reports the 2 failures and leaves out the unconverted
	    // clause.
	    if (unconvertedNum == 0 && convertFailNum == 0)
	    {
		result.setResult("There were " + resultProp.getProperty("totalNumber") + " old failedEvents. Totally "
		        + resultProp.get("convertedNumber") + " old failedevents were converted.");
	    } else if (unconvertedNum == 0)
	    {
		result.setResult("There were " + resultProp.getProperty("totalNumber") + " old failedEvents. Totally "
		        + resultProp.get("convertedNumber") + " old failedevents were converted." + "During this conversion, there are "
		        + resultProp.getProperty("convertFailNumber") + " old failed event trasnformed with failure.");
	    } else if (convertFailNum == 0)
	    {
		result.setResult("There were " + resultProp.getProperty("totalNumber") + " old failedEvents. Totally "
		        + resultProp.get("convertedNumber") + " old failedevents were converted." + " There are still "
		        + resultProp.get("unConvertedNumber") + " old failedEvents are unconverted. ");
	    } else
	    {
		result.setResult("There were " + resultProp.getProperty("totalNumber") + " old failedEvents. Totally "
		        + resultProp.get("convertedNumber") + " old failedevents were converted." + " There are still "
		        + resultProp.get("unConvertedNumber") + " old failedEvents are unconverted. "
		        + "During this conversion, there are " + resultProp.getProperty("convertFailNumber")
		        + " old failed event trasnformed with failure.");
	    }
	} catch (CommandValidationException cve)
	{
	    result.setException(cve);
	} catch (Throwable e)
	{
	    // Catching Throwable, not just Exception, means errors thrown by the convertor are
	    // recorded too instead of escaping execute.
	    result.setException(e);
	}
	//return the final result
	this.setCommandResult(result);
    }
}
