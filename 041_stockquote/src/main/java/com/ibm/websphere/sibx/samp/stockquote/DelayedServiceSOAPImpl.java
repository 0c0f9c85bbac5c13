package com.ibm.websphere.sibx.samp.stockquote;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Random;

public class DelayedServiceSOAPImpl implements DelayedServicePortType {

    public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n" +
		"5724-I82 5724-L01 5655-N53 5655-R15            \n" +
		"Copyright IBM Corporation 2005, 2007 " +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    public static final String $sccsid =
		"@(#) 1.12 SIBXSRVR/ws/code/sibx.samp.stockquote/src/DelayedService/JavaSource/com/ibm/websphere/sibx/samp/stockquote/DelayedServiceSOAPImpl.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:06:56 [6/25/11 04:29:08]" ;

	/**
	 * Base prices are held per instance. getCurrentValue never writes back, so each quote is a
	 * fresh offset from the fixed base rather than a running walk.
	 */
	private HashMap stockPrices = new HashMap();
	
	
	{
		stockPrices.put("AAA", new Float(30.14));
		stockPrices.put("BBB", new Float(96.72));
		stockPrices.put("CCC", new Float(54.21));
		stockPrices.put("DDD", new Float(71.05));
		stockPrices.put("EEE", new Float(22.89));
		stockPrices.put("FFF", new Float(49.92));
		stockPrices.put("GGG", new Float(35.23));
	}	
	
	@Override
	public float getQuote(String symbol) throws RemoteException {
		float value = 0.0f;
		
		// A null symbol and an unknown symbol both return 0.0f, and no exception is thrown.
		if (symbol != null) {
			value = getCurrentValue(symbol);
		}
		
		return value;
	}

	/**
	 * This method returns the new delayed stock value for the stock symbol for which the value is 
	 * being requested
	 * 
	 * @param symbol The stock symbol for which the stock price is being retrieved
	 * 
	 * @return Returns the stock price for the stock symbol passed into this operation 
	 */
	private float getCurrentValue(String symbol) {

		float currentValue = 0.0f;
		
		Float value = (Float)stockPrices.get(symbol);
		
		if (value != null) {
			float previousValue = value.floatValue();
			
			float change = getPriceChange();
			
			currentValue = previousValue + change;
		}
		
		return currentValue;
	}
	
	/**
	 * This method returns a new up or down price change for a particular stock
	 * 
	 * 
	 * @return Returns the stock price change up or down 
	 */
	private float getPriceChange() {

		Random random = new Random();
		
		// The magnitude lies in [0, 4): nextFloat gives [0, 1) and nextInt(4) adds 0 to 3, for
		// example 0.5 + 2 = 2.5.
		float priceChange = random.nextFloat() + random.nextInt(4);
		
		if (random.nextBoolean()) {
			// On half the calls, p - 2p flips the sign, so the change spans (-4, 4). The lowest
			// base price, 22.89, therefore stays above 18.89.
			priceChange -= (2 * priceChange);
		}
		
		return priceChange;
	}
}
