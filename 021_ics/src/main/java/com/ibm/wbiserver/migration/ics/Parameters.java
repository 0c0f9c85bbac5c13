package com.ibm.wbiserver.migration.ics;

import com.ibm.wbiserver.migration.ics.logging.Logger;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

/**
 *  Parameters configured to control behavior of different aspect of 
 *  ICS migration tool.
 */
public class Parameters {
        
    // Singleton instance of Parameters
    
    public static final Parameters INSTANCE  = new Parameters();
    
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2004, 2006.";
        
    //-------------------------------------------
    // Constant fields for plugin options
    //-------------------------------------------
    public static final String PARAM_ENABLE_EVENT_SEQUENCING =  "PARAM_ENABLE_EVENT_SEQUENCING",
                               PARAM_ENABLE_KEEP_SIMPLE      =  "PARAM_ENABLE_KEEP_SIMPLE",
                               PARAM_HALT_ON_FIRST_FAILURE   =  "PARAM_HALT_ON_FIRST_FAILURE",
                               PARAM_TEMPLATE_DIR            =  "PARAM_TEMPLATE_DIR",
                               PARAM_WARN_ON_JAVA_FAILURE    =  "PARAM_WARN_ON_JAVA_FAILURE",
                               PARAM_HALT_ON_MISSING_CONTENT =  "PARAM_HALT_ON_MISSING_CONTENT",
                               PARAM_ENABLE_SPLIT_LIB        =  "PARAM_ENABLE_SPLIT_LIB";

    //-------------------------------------------
    // Instance fields
    //-------------------------------------------
    private String bindingConfigFile = null;
    private String inputJar = null;
    private String outputDir = null;
    private String templateDir = null;
    private String libraryPath = "";
    /**
     * Set only together with haltOnFirstFailure, by -fh or PARAM_HALT_ON_FIRST_FAILURE, or through
     * its setter.
     */
    private boolean haltOnOtherFailure = false;
    private boolean haltOnMissingContent = false;
    private boolean haltOnFirstFailure = false;
    private boolean ignoreJavaFailure = false;
    private boolean eventSequencing = false;
    private boolean keepSimple = false;
    private boolean debug = false;
    private boolean isSelectiveMigration = false;
    private boolean isSplitLib = false;
    

    /**
     * Default constructor called only once for <code>INSTANCE</code>.
     */
    private Parameters () {
        clear();
    }

    /**
     * Reset the paths and flags to their default values.
     */
    protected void clear (){
        // bindingConfigFile, isSelectiveMigration and isSplitLib are not reset here and keep their
        // current values.
        inputJar = null;
        outputDir = null;
        templateDir = null;
        libraryPath = "";
        haltOnFirstFailure = false;
        haltOnOtherFailure = false;
        haltOnMissingContent = false;
        ignoreJavaFailure = false;
        eventSequencing = false;
        keepSimple = false;
        debug = false;
           
    }
    
    /**
     * Return the path for the file needs to be split and edited. 
     */
    public String getbindingConfigFile(){
    	return this.bindingConfigFile;
    }
    
    /**
     * Sets the file path of the file which needs to be split and edited if split lib is
     * required during migration.
     */
    public void setbindingConfigFile(String configFile){
    	this.bindingConfigFile = configFile;
    }
    

    /**
     * Return the fully qualified path of input jar.
     * @return String  
     */
     public String getInputJar() {
         return inputJar;
     }
     /**
      * set the full path of the input file
      * @param path as String
      */
     public void setInputJar(String path){
          this.inputJar = path;
     }


     /**
      * accessor for the outputDir directory
      * @return the output directory as String
      */
      public String getOutputDir() {
          return outputDir;
      }
 
      /**
       * set the output directory
       * @param outdir as String
       */
       protected void setOutputDir(String outdir){
           this.outputDir = outdir;
       }

       /**
        * accessor for the templateDir
        * @return the templateDir as String
        */
        public String getTemplateDir() {
            return templateDir;
        }

        /**
         * set the templateDir
         * @param path as String
         */
         protected void setTemplateDir(String path){
             this.templateDir = path;
         }

         
         /**
          * return the library path
          * @return the library path as String
          */
         public String getLibraryPath() {
             return this.libraryPath;
         }

         /**
          * set the library path with ../ prepended to the library name
          * @param libraryName as String
          */
         public void setLibraryPath(String libraryName){
        	 // For example, "MyLib" becomes "../MyLib". A null name becomes "../null".
        	 StringBuffer libPathBuff = new StringBuffer();
        	 libPathBuff.append("../").append(libraryName);
             this.libraryPath = libPathBuff.toString();
         }
         /**
          * read the given value of haltOnOtherFailure
          * @return boolean
          */
         public boolean isHaltOnOtherFailure() {
             return haltOnOtherFailure;
         }
 
         /**
          * read the given halt on first failure
          * @return boolean
          */
         public boolean isHaltOnFirstFailure(){
           return haltOnFirstFailure;
         }
   
         /**
          * read the given halt on missing content
          * @return boolean
          */
          public boolean isHaltOnMissingContent() {
            return haltOnMissingContent;
          }

         /**
          * set the flag for haltOnOtherFailure
          * @param value as boolean
          */
         protected void setHaltOnOtherFailure(boolean value) {
             haltOnOtherFailure = value;
         }
  
         /**
          * set the flag for haltOnFirstFailure
          * @param value as boolean
          */
         protected void setHaltOnFirstFailure(boolean value) {
             haltOnFirstFailure = value;
         }
         
         /**
          * set the flag for missing content failure
          * @param value as boolean
          */
         protected void setHaltOnMissingContent(boolean value) {
             haltOnMissingContent = value;
         }
         

         /**
          * check if java failures should be ignored
          * @return boolean
          */
          public boolean isIgnoreJavaFailure() {
           return ignoreJavaFailure;
          }

          /**
           * set the flag for ignoring java failures
           * @param warnOnlyOnJavaFailure set to true or false
           */
           public void setIgnoreJavaFailure(boolean warnOnlyOnJavaFailure) {
               this.ignoreJavaFailure = warnOnlyOnJavaFailure;
           }
    
        /**
         * query the global eventSequencing flag
         * 
         * @return true if eventSequencing flag is enabled
         */
        public boolean isEventSequencing() {
            return eventSequencing;
        }

        public boolean isKeepSimple() {
        	return keepSimple;
        }
        
        public void setKeepSimple(boolean keepSimple){
        	this.keepSimple = keepSimple;
        }
        
        /**
         * Set the global eventSequencing flag
         * @param eventSequencing  the value of the flag
         */
        public void setEventSequencing(boolean eventSequencing){
            this.eventSequencing = eventSequencing;
        }
        
        /**
         * query the global debugging flag
         * 
         * @return true if debugging output is enabled
         */
        public boolean isDebug() {
            return debug;
        }

        /**
         * Sets the global debugging flag
         * @param debug  the value of the flag
         */
        public void setDebug(boolean debug){
            this.debug = debug;
        }

        /**
         * Populate INSTANCE from command line arguments.
         * @param args Command line arguments
         * @return true if loading parameters from the command line is successful.
         */

        public boolean loadCommandLineArgs (String args[]) {
            /* command line contain required parameters
             * code will see if the flags present are right 
             *  - < file to be translated >
             *  - < Destination directory>
             *  -lv
             *  -wi   :  
             *  -fh   :
             *  -td   :   < user templates directory>
             *  -debug : To start in debug mode
             */
            int max = args.length;          
            
            // handle case for correct number of arguments
            if ( max < 2 ) {
                Logger.INSTANCE.logp(Level.SEVERE,
                                      Parameters.class.getName(),
                                      "loadCommandLineArgs",
                                      "invalid.arguments.input_and_output_required");
                return false;
            }

            // The last two arguments are always the input jar and then the output directory. For
            // example, with {"-lv","-td","tpl","in.jar","out"} the length is 5, outputDir is
            // args[4] "out", inputJar is args[3] "in.jar", and max ends at 3.
            max--;
            setOutputDir(args[max--]);
            setInputJar(args[max]);

            // handle optional args, if any
            if ( max == 0 ) {
                // With exactly two arguments there are no options to parse.
                return true;
            }

            // Options are args[0] to args[max-1], read left to right. Every flag only turns values
            // on, so repeating a flag changes nothing.
            Iterator iter = Arrays.asList(args).subList(0,max).iterator();

            String arg = null;
            
            while (iter.hasNext()) {
                arg = (String) iter.next();

                // Any argument that does not start with '-' is rejected, except the values
                // consumed by -td and -cf.
                if (arg.startsWith("-")) {
                    // -lv only raises the level. After -debug has set ALL, INFO is already
                    // loggable, so -lv leaves ALL in place.
                    if (arg.equals("-lv")) {
                        // raise the log level to INFO unless INFO is already loggable
                    	if(! Logger.INSTANCE.isLoggable(Level.INFO))
                    	    Logger.INSTANCE.setLevel( Level.INFO);
                        continue;
                    }
                    else if (arg.equals("-wi")) {
                    	// ignore java failures
                        ignoreJavaFailure = true;
                        continue;
                    }
                    else if (arg.equals("-fh")) {

                        // set the flag for fh
                        haltOnFirstFailure = true;
                        // -fh sets both halt flags, as PARAM_HALT_ON_FIRST_FAILURE does for plugin
                        // options.
                        haltOnOtherFailure = true;
                        continue;
                    }
                    else if (arg.equals("-mh")) {
                        // set the flag for mh
                        haltOnMissingContent = true;
                        continue;
                    }
                    else if (arg.equals("-es")) {
                        // set the flag for event sequencing
                        eventSequencing = true;
                        continue;
                    }
                    else if (arg.equals("-ks")){
                    	keepSimple = true;
                    	continue;
                    }
                    else if (arg.equals("-td")) {
                        // make sure user templates follow the -td
                        if (iter.hasNext()) {
                            // The next argument is taken as the directory even if it starts with
                            // '-'.
                            arg = (String) iter.next();
                            templateDir = arg;
                            continue;
                        }
                        // missing argument for -td: invalid command
                        else {
                            Logger.INSTANCE.logp(Level.SEVERE,
                                                  Parameters.class.getName(),
                                                  "loadCommandLineArgs",
                                                  "invalid.arguments.template_dir.missing_argument");
                            return false;
                        }
                    }else if(arg.equals("-cf")){
                        // set the file which needs to be split
                    	if(! Logger.INSTANCE.isLoggable(Level.INFO)){
                			// -cf also raises logging to INFO, in the same way as -lv.
                			Logger.INSTANCE.setLevel( Level.INFO);
						}
						// make sure the config file follows the -cf
						if (iter.hasNext()) {
							arg = (String) iter.next();
							setbindingConfigFile( arg );
							continue;
						}
						// missing argument for -cf: invalid command
						else {
							Logger.INSTANCE.logp(Level.SEVERE, Parameters.class
									.getName(), "loadCommandLineArgs",
									"invalid.arguments.template_dir.missing_argument");
							return false;
						}
                    }
                    else if (arg.equals("-debug")) {
                    	// to run migration in debug mode
                        Logger.INSTANCE.setLevel( Level.ALL);
                        // The level is set to ALL unconditionally, so a later -lv cannot lower it.
                        debug = true;
                        continue;
                    }
                    else if (arg.equals("-sl")) {
                    	// to split libraries
                        isSplitLib = true;
                        continue;
                    }
                    // handle un-recognised parameters
                    else {
                        Logger.INSTANCE.logp(Level.SEVERE,
                                              Parameters.class.getName(),
                                              "loadCommandLineArgs",
                                              "invalid.arguments.unknown_flag",
                                              arg);
                        // The first unknown flag stops parsing and returns false, but flags before
                        // it have already been applied.
                        return false;
                    }
                }
                else {
                    Logger.INSTANCE.logp(Level.SEVERE,
                                          Parameters.class.getName(),
                                          "loadCommandLineArgs",
                                          "invalid.arguments.unknown_arg",
                                          arg);
                    return false;
                }
            }

            return true;
        }

     /**
      * Populate INSTANCE from plugin options.
      * @param params Plugin options
      * @return true if populating from plugin options is successful.
      */
     public boolean loadPluginOptions (Properties params) {
         // Entries are applied in iteration order, which for Properties follows hashing. When an
         // unknown key is reached, which options were already applied is therefore not
         // predictable.
         Iterator iter = params.entrySet().iterator();
         Map.Entry entry = null;
         String param = null;
         String value = null;

         while (iter.hasNext()) {
             entry = (Map.Entry)iter.next();
             param = (String)entry.getKey();
             value = (String)entry.getValue();

             if (Parameters.PARAM_ENABLE_EVENT_SEQUENCING.equals(param)) {
                 // Boolean.valueOf gives true only for "true" in any letter case. A null value or
                 // any other text, such as "yes", gives false.
                 eventSequencing = Boolean.valueOf(value);
             }
             else if (Parameters.PARAM_ENABLE_KEEP_SIMPLE.equals(param)) {
                 keepSimple = Boolean.valueOf(value);
             }
             else if (Parameters.PARAM_HALT_ON_FIRST_FAILURE.equals(param)) {
                 haltOnFirstFailure = Boolean.valueOf(value);
                 // Both halt flags follow this single option.
                 haltOnOtherFailure = Boolean.valueOf(value);
             }
             else if (Parameters.PARAM_HALT_ON_MISSING_CONTENT.equals(param)) {
                 haltOnMissingContent = Boolean.valueOf(value);
             }
             else if (Parameters.PARAM_TEMPLATE_DIR.equals(param)) {
                 // A null or blank value leaves the earlier template directory unchanged.
                 if ( value != null && value.trim().length() > 0) {
                     templateDir = value;
                 }
             }
             else if (Parameters.PARAM_WARN_ON_JAVA_FAILURE.equals(param)) {
                 ignoreJavaFailure = Boolean.valueOf(value);
             }
             else if (Parameters.PARAM_ENABLE_SPLIT_LIB.equals(param)) {
            	 // This option can turn split lib off as well as on, whereas -sl can only turn it
            	 // on.
            	 setSplitLib(Boolean.valueOf(value));
             }
             // handle un-recognised parameters
             else {
                 Logger.INSTANCE.logp (Level.SEVERE,
                                       Parameters.class.getName(),
                                      "loadCommandLineArgs",
                                      "invalid.arguments.unknown_param",
                                      param);

                 // Options applied before this key stay in effect.
                 return false;
             }
         }

         return true;
     }

     public boolean isSelectiveMigration() {
 		return isSelectiveMigration;
 	}
     
 	public void setSelectiveMigration(boolean isSelectiveMigration) {
 		this.isSelectiveMigration = isSelectiveMigration;
 	}
     
     @Override
    public String toString() {
        // bindingConfigFile, haltOnFirstFailure, isSelectiveMigration and isSplitLib are not
        // included in this text.
        StringBuffer sb = new StringBuffer();

        sb.append("<");
        sb.append ("inputJar=").append (inputJar).append (", ");
        sb.append ("outputDir=").append (outputDir).append (", ");
        sb.append ("templateDir=").append (templateDir).append (", ");
        sb.append ("libraryPath=").append (libraryPath).append (", ");        
        sb.append ("haltOnOtherFailure=").append (haltOnOtherFailure).append (", ");
        sb.append ("haltOnMissingContent=").append (haltOnMissingContent).append (", ");
        sb.append ("ignoreJavaFailure=").append (ignoreJavaFailure).append (", ");
        sb.append ("eventSequencing=").append (eventSequencing).append (", ");
        sb.append ("keepSimple=").append (keepSimple).append (", ");
        sb.append ("debug=").append (debug);
        sb.append (">");

        return sb.toString();
    }

	public boolean isSplitLib() {
		return isSplitLib;
	}
	public void setSplitLib(boolean isSplitLib) {
		this.isSplitLib = isSplitLib;
	}
}
