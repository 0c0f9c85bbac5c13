/*
 * Turns one result row of FAILEDEVENTBOTYPES into a cache entry and a composite key object. The
 * constructor registers column positions with the superclass, and extractData and
 * extractPrimaryKey read them back. Those positions must therefore follow the select order MSGID,
 * BOTYPE, ARGUMENT_POSITION that the function set's finders use.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventBOTypesBeanExtractor_4ae096ae extends AbstractEJBExtractor
{
    
    public FailedEventBOTypesBeanExtractor_4ae096ae () {
        super ();
        // Columns 1 and 3 are MSGID and ARGUMENT_POSITION, the two key parts; column 2, BOTYPE, is
        // left out of the key.
        setPrimaryKeyColumns (     new int[] { 1,3 } );     
        setDataColumns       (     new int[] { 1,2,3 } );
    }            
    
    
    public DataCacheEntry extractData (RawBeanData rbd)
        throws ErrorProcessingResultCollectionRow,
               PersistenceManagerInternalError
    {                 
        int[] xdfcs = getDataColumns ( );                       
        FailedEventBOTypesBeanCacheEntryImpl_4ae096ae bce =                           
                    (FailedEventBOTypesBeanCacheEntryImpl_4ae096ae) createDataCacheEntry ( );   
        // With data columns {1,2,3}, xdfcs[0..2] are 1, 2 and 3, so each setter reads the column
        // matching its name; reordering the constructor's array would shift values into the wrong
        // fields.
        bce.setDataForMSGID( rbd.getString ( xdfcs[0]  ) );      
        bce.setDataForBOTYPE( rbd.getString ( xdfcs[1]  ) );      
        bce.setDataForARGUMENT_POSITION( rbd.getInt ( xdfcs[2]  ) );      
        return bce;              
    }

    
    public Object extractPrimaryKey (RawBeanData rbd)
        throws ErrorProcessingResultCollectionRow,
               PersistenceManagerInternalError
    {  
       int[] pkfs = getPrimaryKeyColumns ( );

       FailedEventBOTypesKey pk = new FailedEventBOTypesKey();  
       pk.msgId =  rbd.getString ( pkfs[0] )  ; 
       // pkfs[1] is column 3, read as an int, so the key skips BOTYPE in column 2.
       pk.argument_position =  rbd.getInt ( pkfs[1] )  ; 
       return pk;        
    }

    
     public String getHomeName ( )
     {
        return "FailedEventBOTypes";
     }
       
     public int getChunkLength ( )
     {
       // Equals the length of the data column array set in the constructor.
       return 3;
     }

     public DataCacheEntry createDataCacheEntry ( )
     {
       return new FailedEventBOTypesBeanCacheEntryImpl_4ae096ae ( );
     }

}
