/*
 * Serves simulated stock quotes from a fixed table of seven symbols filled in the constructor.
 * getQuote screens out null, getCurrentValue looks the symbol up, and getPriceChange supplies a
 * random offset, so each call returns the stored base price plus fresh noise. The table is never
 * written after construction, so quotes wander around the base price rather than accumulating.
 */
package com.ibm.websphere.sibx.samp.stockquote;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Random;

public class RealtimeServiceSOAPImpl implements RealtimeServicePortType
{
    public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Exemplar\n"
        + "5724-I82 5724-L01 5655-N53 5655-R15            \n"
        + "Copyright Exemplar Inc. 2005, 2007 All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
        + "restricted by GSA ADP Schedule Contract with Exemplar Inc.\n\n";

    public static final String $sccsid = "@(#) 1.10 SIBXSRVR/ws/code/sibx.samp.stockquote/src/RealtimeService/JavaSource/com/ibm/websphere/sibx/samp/stockquote/RealtimeServiceSOAPImpl.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:07:27 [6/25/11 04:29:09]";

    /**
     * Base prices keyed by symbol; only read once the constructor finishes.
     */
    private HashMap stockPrices = new HashMap();

    public RealtimeServiceSOAPImpl()
    {
        stockPrices.put( "AAA", new Float( 30.14 ) );
        stockPrices.put( "BBB", new Float( 96.72 ) );
        stockPrices.put( "CCC", new Float( 54.21 ) );
        stockPrices.put( "DDD", new Float( 71.05 ) );
        stockPrices.put( "EEE", new Float( 22.89 ) );
        stockPrices.put( "FFF", new Float( 49.92 ) );
        stockPrices.put( "GGG", new Float( 35.23 ) );
    }

    @Override
    public float getQuote( final String symbol ) throws RemoteException
    {
        // A null symbol, and an unknown one via getCurrentValue, comes back as 0.
        float value = 0f;

        if( symbol != null )
        {
            value = getCurrentValue( symbol );
        }
        return value;
    }

    private float getCurrentValue( final String symbol )
    {
        float currentValue = 0f;

        Float value = ( Float )stockPrices.get( symbol );

        if( value != null )
        {
            float previousValue = value.floatValue();

            float change = getPriceChange();

            // Example: AAA at 30.14 with a change of -2.5 gives 27.64.
            currentValue = previousValue + change;
        }
        return currentValue;
    }

    private float getPriceChange()
    {
        // A fresh Random is created on every call rather than shared across calls.
        Random random = new Random();
        // magnitude in [0, 4), made negative half of the time
        float priceChange = random.nextFloat() + ( ( float )random
                .nextInt( 4 ) );

        if( random.nextBoolean() )
        {
            // Subtracting twice the value negates it: 2.5 - 5.0 = -2.5.
            priceChange = priceChange - ( 2 * priceChange );
        }
        return priceChange;
    }
}
