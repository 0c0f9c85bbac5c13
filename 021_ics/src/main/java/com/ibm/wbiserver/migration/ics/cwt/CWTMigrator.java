package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.cwt.models.Scenario;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.cwt.templates.VariableJET;
import com.ibm.wbiserver.migration.ics.cwt.templates.WsdlBpelJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.StringWriter;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;

/**
 * Functional entry point for CWT Migrations
 * Singleton entry point
 * 
 *
 */
public class CWTMigrator extends Migrator {
	
	/**
	 * Unique instance of <code>CWTMigrator</code>. 
	 */
	public static final CWTMigrator INSTANCE = new CWTMigrator();
	
	/** Copyright convenience constant */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	//Private constants
	private static final String PROPERTIES_EXTENSION = "properties";
	private static final String ARTIFACTS_SUFFIX = "Artifacts";
	public static final String BPEL_EXTENSION = "bpel";
	public static final String BPELEX_EXTENSION = "bpelex";
	private static final String CWT_EXTENSION = "cwt";
	private static final String WSDL_EXTENSION = "wsdl";
	private static final String XSD_EXTENSION = "xsd";
	private static final String XSD_SUFFIX = "_var";

	
	private CWTMigrator(){
		super();
	}
	
	public void migrate(URI sourceArtifactURI, URI targetDirectoryURI) 
	throws MigrationException {
		
		//Load of the XML document must occur here
		Document doc = XMLReader.load(sourceArtifactURI);
		Translator translator = createTranslator();
		translator.setDoc(doc);	//Use this as though it were the constructor input on which to operate
		// Translation must yield a list of Template objects; any other result fails on this cast
		// or on the cast in the loop below.
		ArrayList result = (ArrayList) translator.translate();
		//Add the targetDirectoryURI to the CWTManager to map the result ArrayList for later generation (target directory is the directory for the ICS project in the workspace)
		CWTManager.INSTANCE.getTargetDirectoryMap().put(result, targetDirectoryURI);
		
		//Register all templates with the manager for later generation
		ArrayList templates = result;
		Template bpel;
		// Each template is registered by original name, so same-named templates from different
		// files merge into one manager list.
		for (int i = 0; i < templates.size(); i++) {
			bpel = (Template) templates.get(i);
			CWTManager.INSTANCE.addTemplate(bpel);			
		}
	}

	public Translator createTranslator() throws MigrationException {
		return new CWTTranslator();
	}

	public void generate(Object result, URI targetDirectoryURI)
			throws MigrationException {
		//Generates the cwt migrated artifacts on disk 
		ArrayList templates = (ArrayList) result;
		// One pass per template; each writes its own properties, XSD and WSDL files, and an empty
		// list writes nothing.
		for (int i = 0; i < templates.size(); i++) {
			Template bpel = (Template) templates.get(i);		//Each one is actually a full, distinct .bpel
			// Written only when there are messages, named after the template, e.g. "Order" gives
			// Order.properties.
			if (!bpel.getMessages().isEmpty())	//Only write properties file if needed
				StringWriter.save(bpel.getMessages().toString(),
						targetDirectoryURI.appendSegment(bpel.getOriginalName()).appendFileExtension(PROPERTIES_EXTENSION));
			
			//********************** CREATE XSD's -- one for each scenario that has unique variables ***********************
			StringBuffer fileName = new StringBuffer();
			//For variable schema nodes, the vars for all elements are collected first, then the generator is run
			VariableJET variableJET = new VariableJET();
			//The vars ArrayList is actually a list of ArrayLists which contains the variables whose schema file WILL be generated (given the file name)
			//each ArrayList is constructed of:  fileName, templateName/tnsPrefix (depending on if template w/o scenario or scenario), Map of variables (varName, varXsdType)
			ArrayList variables = new ArrayList();	//Only add to list for generation if there IS a list of variables
			//Collect templateVars
			if (!bpel.getTemplateVars().isEmpty()) {
				//The variables did not belong to any scenario; create a file for them using the template name prefixed to "_var"
				ArrayList args = new ArrayList(3);
				// Each entry is [file name, tnsPrefix, variable map]; the XSD file name below is
				// built from index 1, the tnsPrefix, not index 0.
				args.add(bpel.getOriginalName());		//File name
				args.add(bpel.getOriginalName());		//tnsPrefix is template name
				args.add(bpel.getTemplateVars());	//Map of variables (varName, varXsdType)
				variables.add(args);
			}
			Iterator scenarios = bpel.getScenarios().values().iterator();
			Scenario scenario = null;
			while (scenarios.hasNext()) {
				scenario = (Scenario) scenarios.next();
				if (!scenario.getScenarioVars().isEmpty()) {
					ArrayList args = new ArrayList(3);
					args.add(bpel.getOriginalName());		//File name
					args.add(scenario.getName());		//tnsPrefix is scenario name
					//Now, must account for name collision when creating the ScenarioVars
					HashMap scenarioVars = new HashMap();
					Iterator varIter = scenario.getScenarioVars().keySet().iterator();	
					while (varIter.hasNext()) {
						String name = (String) varIter.next();		//This is the variable name
						String type = (String) scenario.getScenarioVars().get(name);
						//Append the scenario name on a name collision with a template var (shadowing not allowed in schema)
						if (bpel.getTemplateVars().containsKey(name))
							name  += "_" + scenario.getName();
						scenarioVars.put(name, type);		//This will either be key as is, or with scenario name appended (if collision -- does not allow shadowing for XSD's)
					}
					args.add(scenarioVars);	//Map of variables (varName, varXsdType) -- add to the unit that will write an XSD file
					variables.add(args);
				}
				if (!scenario.getScenarioBreakVars().isEmpty()) {
					ArrayList args = new ArrayList(3);
					args.add(bpel.getOriginalName());		//File name
					// Break, While and Exception vars get their own prefixes and files, so no
					// renaming against template vars is done for them.
					args.add(scenario.getName() + "Break");		//tnsPrefix is scenario name + "Break" as needs to appear in separate file
					//No name collision problem here -- they will ALWAYS be separate files (some content from main XSD, some not)
					args.add(scenario.getScenarioBreakVars());	//Map of variables (varName, varXsdType) -- add to the unit that will write an XSD file
					variables.add(args);
				}
				if (!scenario.getScenarioWhileVars().isEmpty()) {
					ArrayList args = new ArrayList(3);
					args.add(bpel.getOriginalName());		//File name
					args.add(scenario.getName() + "While");		//tnsPrefix is scenario name + "While" as needs to appear in separate file
					//No name collision problem here -- they will ALWAYS be separate files (some content from main XSD, some not)
					args.add(scenario.getScenarioWhileVars());	//Map of variables (varName, varXsdType) -- add to the unit that will write an XSD file
					variables.add(args);
				}
				if (!scenario.getScenarioExceptionVars().isEmpty()) {
					ArrayList args = new ArrayList(3);
					args.add(bpel.getOriginalName());		//File name
					args.add(scenario.getName() + "Exception");		//tnsPrefix is scenario name + "Exception" as needs to appear in separate file
					//No name collision problem here -- they will ALWAYS be separate files (some content from main XSD, some not)
					args.add(scenario.getScenarioExceptionVars());	//Map of variables (varName, varXsdType) -- add to the unit that will write an XSD file
					variables.add(args);
				}
			}
			Iterator vars = variables.iterator();
			ArrayList args = null;		//This contents of ArrayLists contained within ArrayList are decomposed here for generation by passing them piecemeal to VariableJET
			String xsdString = null;
			while (vars.hasNext()) {
				args = (ArrayList) vars.next();
				// File name is tnsPrefix plus "_var", e.g. scenario "Main" break vars give
				// MainBreak_var.xsd and template vars give Order_var.xsd.
				fileName.append(args.get(1)).append(XSD_SUFFIX);
				variableJET.writeToFile(args, targetDirectoryURI.appendSegment(fileName.toString()).appendFileExtension(XSD_EXTENSION));
				// The buffer is reused, so it must be emptied or the next name would be appended
				// to this one.
				fileName.setLength(0);
			}
			//**************************WRITE FILES FROM GENERATORS*****************************
			
			WsdlBpelJET wsdlBpelJet = new WsdlBpelJET();
			fileName.append(bpel.getOriginalName());
			// The WSDL is named after the template, e.g. Order.wsdl.
			wsdlBpelJet.writeToFile(bpel, targetDirectoryURI.appendSegment(fileName.toString()).appendFileExtension(WSDL_EXTENSION));
			// Emptied again because the same buffer is reused for the next template.
			fileName.setLength(0);	//Still true for next bpel file
		}
	
	}

}
