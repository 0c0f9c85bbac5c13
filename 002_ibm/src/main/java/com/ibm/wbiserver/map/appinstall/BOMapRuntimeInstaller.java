/*
 * Serves as a deployment task for business-object map artifacts. When execute receives a resource
 * whose first root is a map DocumentRoot, it runs CodeGenerator to produce Java source and
 * source-map data and passes them to the context to compile, at a path made from the containing
 * archive's URI and the generated class name. For the same kind of resource, clean rebuilds a path
 * from the map's target namespace and name and marks that Java file deleted in the context. Both
 * methods take the directory part from getGenLocation and join it with a slash in the same way.
 * Each failure inside the try blocks goes to FFDCFilter and is not rethrown, so neither method
 * throws for those errors.
 */
package com.ibm.wbiserver.map.appinstall;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.template.BOMapCodegenUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;
import com.ibm.wsspi.bpm.cmdfrmwrk.task.WBICleanTask;
import com.ibm.wsspi.bpm.cmdfrmwrk.task.WBICommonTask;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

/**
 * BOMapRuntimeInstaller is a wsspi.bpm.cmdfrmwrk.task.WBICommonTask and it generates Java
 * implementation code for bomap and serves as the task handler.
 * 
 */
public class BOMapRuntimeInstaller implements WBICommonTask, WBICleanTask {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2009";
	
	private static String CLASS_NAME = BOMapRuntimeInstaller.class.getName();

	private static Logger logger = Logger.getLogger(CLASS_NAME);


	@Override
	public void execute( Resource resource, WBICommonContext context ) {

		String methodName = "execute";
		if ( logger.isLoggable( Level.FINER	) ) {
			logger.entering(CLASS_NAME, methodName);
		}

		List resourceContentList = null;
		// The assignment happens inside the condition, and the && short-circuit keeps getContents
		// from being called on a null resource. Only the first root object is examined.
		if ( resource != null && !(resourceContentList = resource.getContents( ) ).isEmpty()) {
			
			Object resourceContents = resourceContentList.get( 0 );
			if ( resourceContents != null && resourceContents instanceof com.ibm.wbiserver.map.plugin.model.DocumentRoot) {
				if ( logger.isLoggable( Level.FINER ) ) {
					logger.logp( Level.FINER, CLASS_NAME, 
					             methodName, 
					             "Artifact file name is: "+ resource.getURI() );
				}
				final CodeGenerator.GeneratedArtifactInfo generatedArtifacts;

				try {
					CodeGenerator cg = new CodeGenerator();
					generatedArtifacts = cg.generateJavaCode( resource );
					// A null result means there is nothing to compile, so the method stops here
					// without touching the context.
					if ( generatedArtifacts == null ) {
						if (logger.isLoggable( Level.FINER ) ) {
							logger.logp( Level.FINER, CLASS_NAME,
							             methodName,
							             "Generated artifacts is null, return directly");
						}
						return;
					}
					final String outputDir = this.getGenLocation( resource, context );
					
					final String fullClassName = generatedArtifacts.getFullClassName( );
					// With outputDir "A" and a class name "B", the path is "A/B". When the
					// artifact has no containing archive, the class name alone is used.
					final String fullpath = (outputDir == null) ? fullClassName : (outputDir + "/" +
							fullClassName);
					// A path containing characters that are illegal in a URI throws
					// URISyntaxException here; the catch below takes it, and nothing is added for
					// compilation.
					final URI generatedJavaFileURI = new URI( fullpath );
					
					context.addFileToCompile( generatedJavaFileURI,
					                          generatedArtifacts.getJavaContent( ),
					                          generatedArtifacts.getSmaps( ) );
					                          
                    if ( logger.isLoggable( Level.FINER ) ) {
                        logger.logp(Level.FINER, CLASS_NAME, methodName,
                            "Output java file location is: " + outputDir);
                        logger.logp(Level.FINER, CLASS_NAME, methodName,
                            "Output java file is: " + generatedArtifacts.getFullClassName( ));
                        logger.logp(Level.FINER, CLASS_NAME, methodName,
                            "Output java file Content:");
                        logger.logp(Level.FINER, CLASS_NAME, methodName,
                            generatedArtifacts.getJavaContent( ));
                        logger.logp(Level.FINER, CLASS_NAME, methodName,
                            "Output smap files are: "+ generatedArtifacts.getSmaps( ).keySet( ));
                    }
				} catch ( Exception e ) {
					// The exception and this instance are recorded through FFDC, and deployment
					// carries on.
					FFDCFilter.processException( e, CLASS_NAME + "."+methodName,
				                                    "107", this );
				}	
			}
		}
		if ( logger.isLoggable( Level.FINER ) ) {
			logger.exiting( CLASS_NAME, "execute" );
		}
	}
	
	/**
	 * Retrieves the location of the generated java classes.
	 * 
	 * @param resource
	 *            resource instance whose location is to be found
	 * @param context
	 *            context instance which has details of the project
	 * @return location of the generated java code for the given resource
	 */
	private String getGenLocation( final Resource resource,
			WBICommonContext context ) {
		// Converts the EMF URI into a java.net.URI, asks the context for that file, and returns
		// the URI of the Archive that contains it. The result is null if the file or its container
		// is not found, or if the URI cannot be parsed. A container that is not an Archive raises
		// ClassCastException, which is not caught here and reaches the caller's catch.
		String methodName = "getGenLocation";
		String generationLocation = null;
		URI uri = null;
		org.eclipse.emf.common.util.URI resourceUri = resource.getURI();
		try {
			uri = new URI( resourceUri.toString() );
			File fl = context.getFile( uri );
			if ( fl != null ) {
				
				Archive containingObj = (Archive) fl.getContainer();
				if ( containingObj != null ) {
					generationLocation = containingObj.getURI();
				}
			}
		} catch ( URISyntaxException use ) {
			FFDCFilter.processException( use, CLASS_NAME + "."+methodName,
			                             "121", new Object[] { resourceUri } );
		}
		if ( logger.isLoggable( Level.FINER ) ) {
			logger.logp(Level.FINER, CLASS_NAME, methodName,
						"Output java file location is: "
								+ ((generationLocation == null) ? "null"
										: generationLocation));
		}
		return generationLocation;
	}
	
    private String getMapClassResourceName(final Resource resource)
    {
        // This assumes the first root is a DocumentRoot; clean checks that before calling.
        DocumentRoot droot = (DocumentRoot)resource.getContents().get(0);
        BusinessObjectMap root = droot.getBusinessObjectMap();
        BOMapCodegenUtil genUtil = new BOMapCodegenUtil();                               
        genUtil.setMappingRoot(root);
        genUtil.setMapResource(resource);  
        String packageName = BOMapCodegenUtil.generatePackageNameFromTNS(root.getTargetNamespace());
        String mapClassName = root.getName();
        StringBuffer buffer = new StringBuffer();
        if (packageName != null && packageName.length() != 0) {
          buffer.append(packageName);
          buffer.append('.');
        }
        buffer.append(mapClassName);
        String fullname = buffer.toString();
        // With package "a.b" and map name "M", the full name "a.b.M" becomes "a/b/M.java". An
        // empty or null package gives "M.java". Every dot is replaced, including any inside the
        // map name.
        String resourceName = fullname.replace('.', '/') + ".java";
         
        return resourceName;
    }  
	
	/**
	 * Runs the same resource checks as execute but generates no code. It only computes the target
	 * path and asks the context to mark the file deleted, and any exception is sent to FFDC.
	 */
	public void clean( Resource resource, WBICommonContext context ) {

		String methodName = "clean";
		if ( logger.isLoggable( Level.FINER ) ) {
			logger.entering(CLASS_NAME,methodName);
		}

		List resourceContentList = null;
		if ( resource != null
				&& !(resourceContentList = resource.getContents( ) ).isEmpty()) {
			Object resourceContents = resourceContentList.get( 0 );
			if ( resourceContents != null 
				   && resourceContents instanceof com.ibm.wbiserver.map.plugin.model.DocumentRoot) {
				if ( logger.isLoggable( Level.FINER ) ) {
					logger.logp(Level.FINER, CLASS_NAME, methodName,
					             "Artifact file name is: "+ resource.getURI() );
				}
				try {
                   
                    String fullpath = null;
                    
					String fullClassName = null;
					String genLocation = this.getGenLocation( resource, context );
                    fullClassName = this.getMapClassResourceName(resource);
                    fullpath = genLocation == null ? fullClassName : (genLocation + "/" + fullClassName);

                    URI generatedJavaFileURI = new URI( fullpath );
					// delete the java and smap files
					context.markJavaFileDeleted( generatedJavaFileURI );
					if ( logger.isLoggable( Level.FINER ) ) {
						logger.logp(Level.FINER, CLASS_NAME, methodName,
									"Output directory is: "+genLocation);
						logger.logp(Level.FINER, CLASS_NAME, methodName,
									"Clean the file and all the smap files: "+generatedJavaFileURI);
					}
				} catch ( Exception e ) {
					FFDCFilter.processException( e, CLASS_NAME + "."+methodName,
				                                    "107", this );
				}	
			}
		}
		if ( logger.isLoggable( Level.FINER ) ) {
			logger.exiting( CLASS_NAME, methodName );
		}
	}

}
