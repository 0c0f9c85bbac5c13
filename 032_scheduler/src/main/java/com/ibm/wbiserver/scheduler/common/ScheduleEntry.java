package com.ibm.wbiserver.scheduler.common;

import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents a ScheduleEntry.
 * A ScheduleEntry is a representation of a scheduled task.  
 *
 */
public class ScheduleEntry implements  Serializable  {

	public static final String COPYRIGHT =
			"(C) Copyright IBM Corporation 2004, 2009.";
	
	private static final String CLASSNAME =
		    ScheduleEntry.class.getName();

	/**
	 * Stored entries read back only while this value and the field order in readObject and
	 * writeObject stay unchanged.
	 */
	private static final long serialVersionUID = 6944424322032499985L;

	// Delimiter between the parts of the component ID, repeat interval and start by interval
	public static final String DELIM = "&";
	
	// Schedule entry status: the schedule has not expired
	public static final int SCHEDULED = 1;
	
	// Schedule entry status: the schedule has been suspended
	public static final int SUSPENDED = 2;
	
	// Schedule entry status: the schedule has been cancelled
	public static final int CANCELLED = 3;
	
	// Schedule entry status: the schedule has completed
	public static final int COMPLETE = 4;	
	
	// Schedule entry status: the schedule is running
	public static final int RUNNING = 5;	
	
	// Schedule entry status: the schedule is in an invalid state
	public static final int INVALID = -1;
	
	/**
	 * Pause and stop share one value, as do resume and start. A comparison on the string value
	 * cannot tell them apart.
	 */
	public static final String SCHEDULER_ACTION_PAUSE_APPLICATION = "stopApplication";
	public static final String SCHEDULER_ACTION_RESUME_APPLICATION = "startApplication";
	public static final String SCHEDULER_ACTION_START_APPLICATION = "startApplication";
	public static final String SCHEDULER_ACTION_STOP_APPLICATION = "stopApplication";

	/**
	 * One shared instance sets the pattern for every entry's dates, so all interval strings follow
	 * its pattern. Each format or parse works on a copy of it.
	 */
	private static SimpleDateFormat dateFormat = AppSchedulerConstants.SIMPLE_DATE_FORMAT;

	private static SimpleDateFormat newDateFormat() {
		synchronized (dateFormat) {
			return (SimpleDateFormat) dateFormat.clone();
		}
	}
	
    //Component ID is represented as a delimited string in the form of <componentName>&<componentType>&<version>&<transitionName> 
    private String cName = null;
    private String cType = null;
    private String cVersion = null;
    private String cTransition = null;
    
    /**
     * This caches the four parts. Every setter of a part rebuilds it through updateComponentID.
     */
    private String componentID = null;

    //Date and time component should initially execute 
    private Date initialDate;    
    
    // The repeat interval looks like  initial date&rType&rWeekNumber&rPeriod 
    //   e.g. "2004-09-05 10:00:00&11&-1&2"
    
    private int rType       = -1;
    private int rWeekNumber = -1;
    private int rPeriod     = -1;

    private String repeatInterval = null;
   
    
    //Basic ScheduleEntry arguments
    private String scheduleEntryID = null;  
    private int schedulerNumberOfRepeats = 1;
    private int scheduleEntryStatus = SCHEDULED;
    
    // Start by tolerance
    private int strtByPeriod = 10;
    /**
     * Calendar.MINUTE with strtByPeriod 10 is the 10-minute default tolerance. The field number,
     * 12, is what appears in startByInterval.
     */
    private int strtByRType  = Calendar.MINUTE;
    
    // Format is "start date&calendar field of the tolerance&-1&tolerance amount"
    private String startByInterval = null;
    // The default start tolerance is 10 minutes.  This can be changed with SetStartByInterval
    
    //Next fire time
    private Date nextFireTime = null;
    
    private boolean autoPurge = true;
    
    private int numAttemptsLeft = 0;
    
    /**
     * This is not transient, yet it is never serialized, because writeObject writes named fields
     * only. readObject re-creates it.
     */
    private Logger seLogger = Logger.getLogger(CLASSNAME);

    //Just create a schedule entry to default my initial date
	public ScheduleEntry() {
          
		// Goes through setInitialDate, so repeatInterval and startByInterval exist at once. The
		// field defaults give "<date>&-1&-1&-1" and "<date>&12&-1&10", since Calendar.MINUTE is
		// 12.
		setInitialDate(new Date(System.currentTimeMillis()));
        //Set up all scheduler defaults
        
        startByInterval = newDateFormat().format(initialDate) + DELIM + Calendar.MINUTE + DELIM + (-1) + DELIM + strtByPeriod ;
        
      }

    
    

    /**
     * COnstructor allows user to set all arguments for schedule
     * 
	 * @param _initialDate
	 * @param _rType
	 * @param _rWeekNumber
	 * @param _rPeriod
	 * @param _cName
	 * @param _cType
	 * @param _cVersion
	 * @param _cTransition
	 * @param _schedulerNumberOfRepeats
	 * @param _scheduleEntryStatus
	 * @param _strtByRType
	 * @param _strtByPeriod
	 */
	public ScheduleEntry( Date _initialDate,    int      _rType, 
			              int  _rWeekNumber,    int      _rPeriod,
                          String   _cName,      String   _cType,    String _cVersion,
                          String   _cTransition,
                          int    _schedulerNumberOfRepeats,
                          int _scheduleEntryStatus,                          
                          int _strtByRType,
                          int _strtByPeriod )
    {
        // Must run first: it copies the date and builds startByInterval, which
        // setRepeatInterval(Date, ...) does not touch. A null date throws NullPointerException
        // here.
        setInitialDate(_initialDate);
        
        setRepeatInterval(_initialDate, _rType, _rWeekNumber, _rPeriod);
        setComponentID(_cName, _cType, _cVersion, _cTransition);
        
        setSchedulerNumberOfRepeats(_schedulerNumberOfRepeats);
        setScheduleEntryStatus(_scheduleEntryStatus);  
        // Runs last so the given tolerance replaces the 10-minute one that setInitialDate wrote.
        setStartByInterval(_strtByRType, _strtByPeriod);
        
    }
    
    /**
	 * Constructor 
	 * 
	 * @param _initialDate
	 * @param _rType
	 * @param _rWeekNumber
	 * @param _rPeriod
	 * @param _cName
	 * @param _cType
	 * @param _cVersion
	 * @param _cTransition
	 * @param _schedulerNumberOfRepeats
	 * @param _scheduleEntryStatus
	 */
	public ScheduleEntry(  Date    _initialDate,    int    _rType, 
			               int _rWeekNumber,   int    _rPeriod,
                           String  _cName,     String _cType,
                           String _cVersion, String _cTransition,
                           int   _schedulerNumberOfRepeats,
                           int    _scheduleEntryStatus)
    {
        // Calendar.MINUTE and 10 match the field defaults: a 10-minute start-by tolerance.
        this( _initialDate, _rType, _rWeekNumber, _rPeriod,
        		  _cName, _cType, _cVersion, _cTransition,
        		  _schedulerNumberOfRepeats, _scheduleEntryStatus, 
        		  Calendar.MINUTE, 10 );
      
    }

    /**
	 * Constructor 
	 *  defaulting all but initial date, component name, type, version, transition name, and schedule status
	 * 
	 * @param initialDate
	 * @param _cName
	 * @param _cType
	 * @param _cVersion
	 * @param _cTransition
	 * @param _scheduleEntryStatus

	 */
    
    public ScheduleEntry( Date    initialDate ,
                          	 String   _cName,     String   _cType,
                          	 String   _cVersion,
                             String   _cTransition, 
                          
                          	 int      _scheduleEntryStatus )
    { 
      // The repeat interval becomes "<date>&12&-1&0", with one repeat.
      this( initialDate, 
    		  // All other values are arbitrary defaults
    		  Calendar.MINUTE, -1, 0,
    		  _cName, _cType, _cVersion, _cTransition,  
    		  1 /* Only execute once*/,
    		  _scheduleEntryStatus);
    }   
    
     /**
      * Returns null until a component has been set, which is the state after the no-argument
      * constructor.
      */
     public String getComponentID() 
     {
        if (cName == null) 
        {
            return null;
        }

        return componentID;
        
    }

    /**
	 * 
     * This method sets the component ID.
	 * @param _componentID
	 */
	public void setComponentID(String _componentID) 
    {
		final String METHODNAME = "setComponentID";
		if(seLogger.isLoggable(Level.FINER)) {
	           seLogger.entering(CLASSNAME, METHODNAME, _componentID);
        }
        
        seLogger.logp(Level.FINER, CLASSNAME, METHODNAME, "_componentID as received is " + _componentID);
        
        if (_componentID != null) 
        {
            // "&" has no special meaning as a regular expression. String.split drops trailing
            // empty parts, so "a&b&c&" yields 3 parts and is rejected. "a&&c&d" yields 4 parts
            // with an empty type and is accepted, unlike in the four-argument setter.
            String[] strArr = _componentID.split(DELIM);
            if (strArr.length == 4)
            {
                componentID = _componentID;
                cName = strArr[0];
                cType = strArr[1];
                cVersion = strArr[2];
                cTransition = strArr[3];
                
                seLogger.logp(Level.FINER, CLASSNAME, METHODNAME, "componentID = " + componentID + " cName = " + cName +  " cType = " + cType + " cVersion = " + cVersion + " cTransition = " + cTransition );
                
                if(seLogger.isLoggable(Level.FINER)) {
        	           seLogger.exiting(CLASSNAME, METHODNAME);
                }
                
                return;
            }
            // A wrong part count gives IllegalArgumentException, and null input gives the
            // NullPointerException below. No field changes in either case.
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
	}
	
	private void updateComponentID()
	{
		// Example: "nm", "tp", "v1", "tr" give "nm&tp&v1&tr". The single-part setters call
		// toString on their argument, so a null part throws NullPointerException before reaching
		// this.
		componentID = cName + DELIM + cType + DELIM + cVersion + DELIM + cTransition;
		seLogger.logp(Level.FINER, CLASSNAME, "updateComponentID", "componentIDis " + componentID);
	}
	
    /**
	 * 
	 * This method sets the component ID.
	 * @param _cName
	 * @param _cType
	 * @param _cVersion
	 * @param _cTransition
	 */
	public void setComponentID( String _cName, 
                                       String _cType, 
                                       String _cVersion, 
                                       String _cTransition) 
     {
    	
    	// Don't allow null or empty arguments 
    	if (_cName == null || _cType == null || _cVersion == null || _cTransition == null) {
    		throw new NullPointerException();
    	}
    	
        // Blank strings such as "  " are rejected too, so every part of componentID has visible
        // text.
        if ( _cName.trim().length() <= 0 ||
        	 _cType.trim().length() <= 0 ||
        	 _cVersion.trim().length() <= 0 ||
        	 _cTransition.trim().length() <= 0 ) 
            {
                throw new IllegalArgumentException();
            }
    	   	
        cName = _cName;
        cType = _cType;
        cVersion = _cVersion;
        cTransition = _cTransition;              
       
        // Update component ID
        updateComponentID();

    }

	/**
	 * This method gets the cName value
	 */
	public String getCName() {
		return cName;
	}
	
	/**
	 * This method sets the cName value.
	 */
	public void setCName(final String _cName) {
		
		// Set cName
		this.cName = _cName.toString();
		
		// Update the component ID 
		updateComponentID();
	}
	
	/**
	 * This method gets the cTransition value
	 */
	public String getCTransition() {
		return cTransition;
	}
	
	/**
	 * This method sets the cTransition value.
	 */
	public void setCTransition(final String _cTransition) {
		
		// Set the cTransition value
		this.cTransition = _cTransition.toString();
		
		// Update the component ID
		updateComponentID();
	}
	
	/**
	 * This method gets the cType value
	 */
	public String getCType() {
		return cType;
	}
	
	/**
	 * This method sets the cType value.
	 */
	public void setCType(final String _cType) {
		// Set the cType value
		this.cType = _cType.toString();
		
		// Update the component ID
		updateComponentID();
	}
	
	/**
	 * This method gets the cVersion value
	 */
	public String getCVersion() {
		return cVersion;
	}
	
	/**
	 * This method sets the cVersion value.
	 */
	public void setCVersion(final String _cVersion) {
		// Set the cVersion value.
		this.cVersion = _cVersion.toString();
		// Update the component ID
		updateComponentID();
	}

	/**
	 * This method gets the Date Format that is used by ScheduleEntry.
	 */
	public static SimpleDateFormat getDateFormat() {
		return newDateFormat();
	}
	
	/**
	 * This method print out the Schedule Entry.
	 */
	public static void printSchedEntry(ScheduleEntry tmpSchdEntry) {
		// The entry's own toString already lists every field, so each field appears twice. A null
		// entry throws NullPointerException before anything is printed.
		System.out.println(
				  "<ScheduleEntry is: " 	+ tmpSchdEntry 
				+ "> <" + "scheduleEntryID: " 	+ tmpSchdEntry.getScheduleEntryID()
				+ "> <" + "componentID: " 	+ tmpSchdEntry.getComponentID()  
				+ "> <" + "repeatInterval: " 	+ tmpSchdEntry.getRepeatInterval()
				+ "> <" + "schedulerNumberOfRepeats: "	+ tmpSchdEntry.getSchedulerNumberOfRepeats()
				+ "> <" + "numAttemptsLeft: "	+ tmpSchdEntry.getNumAttemptsLeft()
				+ "> <" + "startByInterval: "	+ tmpSchdEntry.getStartByInterval()
				+ "> <" + "autoPurge: "	+ tmpSchdEntry.isAutoPurge() 
				+ "> <" + "nextFireTime: "	+ tmpSchdEntry.getNextFireTime()
				+ ">");
	}	
	/**
	 * This method gets the initialDate value
	 */
	public Date getInitialDate() {
		return initialDate;
	}
	/**
	 * This method sets the initialDate value.
	 */
	public void setInitialDate(Date _initialDate) {
		// Defensive Copy
		this.initialDate = new Date(_initialDate.getTime());
		// Both derived strings embed the date, so both are rebuilt. A null argument throws
		// NullPointerException before any field changes.
		updateStartByInterval();
		updateRepeatInterval();
	}
	/**
	 * This method gets the nextFireTime value
	 */
	public Date getNextFireTime() {
		return nextFireTime;
	}
	/**
	 * This method sets the nextFireTime value.
	 */
	public void setNextFireTime(Date _nextFireTime) {
		this.nextFireTime = _nextFireTime;
	}
	/**
	 * This method gets the numAttemptsLeft value
	 */
	public int getNumAttemptsLeft() {
		return numAttemptsLeft;
	}
	/**
	 * This method sets the numAttemptsLeft value.
	 */
	public void setNumAttemptsLeft(int _numAttemptsLeft) {
		this.numAttemptsLeft = _numAttemptsLeft;
	}
	/**
	 * This method gets the repeatInterval value
	 */
	public String getRepeatInterval() {
		return repeatInterval;
	}
	/**
	 * This method sets the repeatInterval value.
	 */
	public void setRepeatInterval(String _repeatInterval) {

		final String METHODNAME = "setRepeatInterval";

		if(seLogger.isLoggable(Level.FINER)) {
			seLogger.entering(CLASSNAME, METHODNAME, _repeatInterval);
		}
		
		//Just reset the values
		if(_repeatInterval == null) {
		
			// Initial date is required
			if (this.initialDate == null) {
				// updateRepeatInterval formats initialDate, so a missing date is first replaced by
				// the current time. Here initialDate is null only after a stream that held null.
				setInitialDate(new Date());
			}
			
			// These reset values differ from the field defaults: rPeriod becomes 0, not -1.
			rType        = -1;
	        rWeekNumber = -1;
	        rPeriod      = 0;
	        
	        updateRepeatInterval();
		} else {
		
		if (_repeatInterval.trim().length() == 0) {
			throw new InvalidParameterException();
		}
		
        // As with component IDs, split drops trailing empty parts, so "date&11&-1&" has 3 parts
        // and is rejected.
        String[] strArr = _repeatInterval.split(DELIM);
        
        // strArr.length is 4 if spliting the repeat interval produced 4 parts.
        seLogger.logp(Level.FINER, CLASSNAME, "setRepeatInterval", "setRepeatInterval strArr.length is:" + strArr.length);
        if (strArr.length != 4)
        {
        	throw new InvalidParameterException();
        }

        try 	
        {
        	 this.rType = Integer.parseInt(strArr[1]);
             this.rWeekNumber = Integer.parseInt(strArr[2]);
             this.rPeriod = Integer.parseInt(strArr[3]);             
             setInitialDate(newDateFormat().parse(strArr[0]));
             
             final String initDte = 
            	 "setRepeatInterval initialDate is: " + this.initialDate + 
            	 " rType is: " + this.rType + 
            	 " rWeekNumber is: " + this.rWeekNumber + 
            	 " rPeriod is: " + this.rPeriod + 
            	 " repeatInterval is " + this.repeatInterval;
              
             seLogger.logp(Level.FINER, CLASSNAME, "setRepeatInterval", "initialDate is: " + initDte);            	 
   
        } 
        
        catch (Exception e) 
        {
        	// Any failure, such as NumberFormatException or ParseException, is recorded through
        	// FFDC and rethrown as InvalidParameterException with the original as its cause.
        	FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.common.ScheduleEntry.setRepeatInterval", "598", this);
        	final InvalidParameterException ipe = new InvalidParameterException();
        	ipe.initCause(e);
            throw ipe ;
        }		
		}
    	
		if(seLogger.isLoggable(Level.FINER)) {
			seLogger.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * This method updates the repeat interval
	 */
	private void updateRepeatInterval() {
		// Example: rType 2, rWeekNumber -1 and rPeriod 3 give "<date>&2&-1&3". Each single-part
		// setter calls this so the string follows the field.
		this.repeatInterval = newDateFormat().format(this.initialDate) + DELIM +
	      					this.rType       + DELIM + 
	      					this.rWeekNumber + DELIM + 
	      					this.rPeriod;
	}
	
	/**
	 * This method sets the values of the repeat interval.
	 */
	public void setRepeatInterval(Date _initialDate,  int    _rType, 
                                       		  int   _rWeekNumber, int   _rPeriod)
	{
        if (_initialDate == null)
        {
            throw new NullPointerException();
        }
        
        // startByInterval is not rebuilt here, so after a direct call its date part can differ
        // from initialDate.
        this.initialDate = new Date(_initialDate.getTime());
        this.rType        = _rType;
        this.rWeekNumber = _rWeekNumber;
        this.rPeriod      = _rPeriod;
        
        updateRepeatInterval();
      
    }
	
    /**
	 * This method gets the rPeriod
	 */
	public int getRPeriod() {
		return this.rPeriod;
	}
	
	/**
	 * This method sets the rPeriod value
	 */
	public void setRPeriod(final int _rPeriod) {
        this.rPeriod = _rPeriod;
        updateRepeatInterval();
    }
	
	/**
	 * This method gets the rType.
	 */
	public int getRType() {
		return this.rType;
	}
	
	/**
	 * This method sets the rType
	 */
	public void setRType(final int _rType) {
		this.rType = _rType;
		updateRepeatInterval();
	}
	
	/**
	 * This method gets the rWeekNumber
	 */
	public int getRWeekNumber() {
		return rWeekNumber;
	}
	
	/**
	 * This method sets the rWeekNumber value.
	 */	
	public void setRWeekNumber(int _rWeekNumber) {
		this.rWeekNumber = _rWeekNumber;
		updateRepeatInterval();
	}
	
	/**
	 * This method gets the scheduleEntryID.
	 */
	public String getScheduleEntryID() {
		return scheduleEntryID;
	}
	
	/**
	 * This method sets the scheduleEntryID value.
	 */
	public void setScheduleEntryID(String _scheduleEntryID) {
		// Calling toString on the argument makes a null ID throw NullPointerException.
		this.scheduleEntryID = _scheduleEntryID.toString();
	}
	
	/**
	 * This method gets the scheduleEntryStatus.
	 */
	public int getScheduleEntryStatus() {
		return scheduleEntryStatus;
	}
	
	/**
	 * This method sets the scheduleEntryStatus value.
	 */
	public void setScheduleEntryStatus(int _scheduleEntryStatus) {
        // The value is stored without checking it against the status constants above.
        this.scheduleEntryStatus = _scheduleEntryStatus;
    }
	
	/**
	 * This method gets the schedulerNumberOfRepeats value.
	 */
	public int getSchedulerNumberOfRepeats() {
        return this.schedulerNumberOfRepeats;
    }
	
	/**
	 * This method sets the schedulerNumberOfRepeats value.
	 */
	public void setSchedulerNumberOfRepeats(int _schedulerNumberOfRepeats) {
        this.schedulerNumberOfRepeats = _schedulerNumberOfRepeats;
    }
	
	/**
	 * This method gets the autoPurge value.
	 */
	public boolean isAutoPurge() {
        return autoPurge;
    }


	/**
	 * This method sets the autoPurge value.
	 */
	public void setAutoPurge(boolean _autoPurge) {
		this.autoPurge = _autoPurge;    
	}
	/**
	 * This method gets the startByInterval.
	 */
	public String getStartByInterval() {
        return startByInterval;
    }

	/**
	 * This method sets the startByInterval.
	 */
	public void setStartByInterval(String _startByInterval) {

		final String METHODNAME = "setStartByInterval";
		
		if(seLogger.isLoggable(Level.FINER)) {
	           seLogger.entering(CLASSNAME, METHODNAME, _startByInterval);
        }
		
		seLogger.logp(Level.FINER, CLASSNAME, METHODNAME, "startByInterval = dateFormat.format(initialDate) + DELIM + _strtByRType + DELIM + (-1) + DELIM + strtByPeriod");
		
		if(_startByInterval == null) {
			// Null restores the default 10-minute tolerance and rebuilds the string with the
			// current initialDate.
			this.strtByPeriod = 10;
			this.strtByRType = Calendar.MINUTE;
			updateStartByInterval();
		} else {
		
		if (_startByInterval.trim().length() == 0) {
			throw new InvalidParameterException();
		}
		
		// Format is "start date&calendar field of the tolerance&-1&tolerance amount"
        String[] strArr = _startByInterval.split(DELIM);
        // Four parts are required, but only parts 0, 1 and 3 are used.
        if (strArr.length != 4)
        {
        	throw new InvalidParameterException();
        }
        
        try 	
        {
        	// The raw text is kept only briefly: setInitialDate below rebuilds startByInterval
        	// from the parsed fields, so the third part of the input is ignored and always comes
        	// back as -1.
        	final int parsedRType = Integer.parseInt(strArr[1]);
            final int parsedPeriod = Integer.parseInt(strArr[3]);
            final Date parsedDate = newDateFormat().parse(strArr[0]);
        	this.startByInterval = _startByInterval;
            this.strtByRType = parsedRType;
            this.strtByPeriod = parsedPeriod;
            // This also moves initialDate, so setting a start-by interval changes the date part of
            // repeatInterval as well.
            setInitialDate(parsedDate);
            
            seLogger.logp(Level.FINER, CLASSNAME, METHODNAME, "startByInterval = " + this.startByInterval + " strtByRType = " + strArr[1] + " strtByPeriod = " + strArr[3] + " initialDate = " + strArr[0]);
            
        }
        catch (Exception e) 
        {
        	FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.common.ScheduleEntry.setStartByInterval", "852", this);
        	final InvalidParameterException ipe = new InvalidParameterException();
        	ipe.initCause(e);
            throw ipe ;
        }			
		}
		
		if(seLogger.isLoggable(Level.FINER)) {
	           seLogger.exiting(CLASSNAME, METHODNAME);
        }

    }
	
	private void updateStartByInterval() {
		// The third part is always -1. Example: strtByRType Calendar.HOUR (10) and strtByPeriod 2
		// give "<date>&10&-1&2".
		this.startByInterval = newDateFormat().format(this.initialDate) + DELIM + this.strtByRType + DELIM + (-1) + DELIM + this.strtByPeriod;
		
		seLogger.logp(Level.FINER, CLASSNAME, "updateStartByInterval", "startByInterval = " + this.startByInterval );
	}
	
	
	/**
	 * This setStartByInterval method sets the calendar type and one length to compute the start by tolerance
	 */
	public void setStartByInterval(int _strtByRType, int _strtByPeriod) {

		// There is no range check: any int is written into startByInterval as given.
		this.strtByRType = _strtByRType;
		this.strtByPeriod = _strtByPeriod;
		updateStartByInterval();
    
	}
	/**
	 * This method get the strtByPeriod.
	 */
	public int getStrtByPeriod() {
        return strtByPeriod;
    }

	/**
	 * This method set the strtByPeriod.
	 */
	public void setStrtByPeriod(int _strtByPeriod) {
        this.strtByPeriod = _strtByPeriod;
        updateStartByInterval();
    }

	/**
	 * This method gets the strtByRType.
	 */
	public int getStrtByRType() {
		return strtByRType;
	}

	/**
	 * This method sets the strtByRType.
	 */
	public void setStrtByRType(int _strtByRType) {
		this.strtByRType = _strtByRType;
		updateStartByInterval();
	}
	/**
	 *
	 * This method gets the string of the Schedule Entry
	 * @return a buffer containing the ScheduleEntry
	 */
	public String toString() {
		
		final StringBuffer sb = new StringBuffer();
		
		// Object.toString gives the class name and identity hash, which tells instances apart in
		// logs.
		sb.append("<ScheduleEntry is: ").append(super.toString()).append("> <");
      	sb.append("scheduleEntryID: ").append(getScheduleEntryID()).append("> <");              
      	sb.append("componentID: ").append(getComponentID()).append("> <");
      	sb.append("repeatInterval: ").append(getRepeatInterval()).append("> <");
      	sb.append("schedulerNumberOfRepeats: ").append(getSchedulerNumberOfRepeats() + "> <");
      	sb.append("numAttemptsLeft: ").append(getNumAttemptsLeft()).append("> <");
      	sb.append("startByInterval: ").append(getStartByInterval()).append("> <");
      	sb.append("autoPurge: ").append(isAutoPurge()).append("> <");
      	sb.append("nextFireTime: ").append(getNextFireTime()).append(">"); 
		
      	return sb.toString();
      	
	}
	  
	/**
	 * This method print out the Schedule Entry.
	 */
	public static void printSchedEntry(final String printFrom, ScheduleEntry tmpSchdEntry) {
		System.out.println(
				  "<ScheduleEntry Printed From " + printFrom + " is: " 	+ tmpSchdEntry 
				+ "> <" + "scheduleEntryID: " 	+ tmpSchdEntry.getScheduleEntryID()
				+ "> <" + "componentID: " 	+ tmpSchdEntry.getComponentID()  
				+ "> <" + "repeatInterval: " 	+ tmpSchdEntry.getRepeatInterval()
				+ "> <" + "schedulerNumberOfRepeats: "	+ tmpSchdEntry.getSchedulerNumberOfRepeats()
				+ "> <" + "numAttemptsLeft: "	+ tmpSchdEntry.getNumAttemptsLeft()
				+ "> <" + "startByInterval: "	+ tmpSchdEntry.getStartByInterval()
				+ "> <" + "autoPurge: "	+ tmpSchdEntry.isAutoPurge() 
				+ "> <" + "nextFireTime: "	+ tmpSchdEntry.getNextFireTime()
				+ ">");
	}	
	
	/**
     * Custom implementation of read object that restores the class state by 
     * reading in the state of each of the fields.
     * 
     * @param in  is the input stream to read the object.
     * @throws IOException if the methods of stream throw an exception.
     * @throws ClassNotFoundException if the object cannot be constructed on
     *         deserialization.
     */
    private void readObject(final ObjectInputStream in) throws IOException,
                                                             ClassNotFoundException {
        // Field initializers are not run on deserialization
        seLogger = Logger.getLogger(CLASSNAME);
        // Fields are read in exactly the order writeObject writes them. Adding, removing or
        // reordering a field must change both methods together, or streams written in the old
        // order will read wrong values or fail. Values are restored as written: componentID and
        // the two interval strings are not rebuilt from their parts.
        cName = (String) in.readObject();
        cType = (String) in.readObject();
        cVersion = (String) in.readObject();
        cTransition = (String) in.readObject();
        componentID = (String)in.readObject();
        initialDate = (Date)in.readObject();
        rType = in.readInt();
        rWeekNumber = in.readInt();
        rPeriod = in.readInt();
        repeatInterval = (String) in.readObject();
        scheduleEntryID = (String)in.readObject();
        schedulerNumberOfRepeats = in.readInt();
        scheduleEntryStatus = in.readInt();
        strtByPeriod = in.readInt();
        strtByRType = in.readInt();
        startByInterval = (String)in.readObject();
        nextFireTime = (Date)in.readObject();
        autoPurge = in.readBoolean();
        numAttemptsLeft = in.readInt();
        
    }
    
    /**
     * Custom implementation of write object that writes out the class state
     * by writing out each of the fields.
     * 
     * @param out  is the output stream to write the object.
     * @throws IOException if the methods of stream throw an exception.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        // Neither seLogger nor the static dateFormat is written. readObject must keep this exact
        // order.
        out.writeObject(cName);
        out.writeObject(cType);
        out.writeObject(cVersion);
        out.writeObject(cTransition);
        out.writeObject(componentID);
        out.writeObject(initialDate);
        out.writeInt(rType);
        out.writeInt(rWeekNumber);
        out.writeInt(rPeriod);
        out.writeObject(repeatInterval);
        out.writeObject(scheduleEntryID);
        out.writeInt(schedulerNumberOfRepeats);
        out.writeInt(scheduleEntryStatus);
        out.writeInt(strtByPeriod);
        out.writeInt(strtByRType);
        out.writeObject(startByInterval);
        out.writeObject(nextFireTime);
        out.writeBoolean(autoPurge);
        out.writeInt(numAttemptsLeft);
    }
	
}
