package com.ibm.wbit.activity.util;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.util.MapResolverUtil;
import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.JavaElementType;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.LocalVariable;
import com.ibm.wbit.activity.NullElementType;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.ThrowActivity;
import com.ibm.wbit.activity.WSDLElementType;
import com.ibm.wbit.activity.XMLMapLibraryActivity;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.context.VariableField;
import com.ibm.wbit.activity.model.plugin.ActivityModelPlugin;
import com.ibm.wbit.activity.model.plugin.Messages;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.al.util.ResourceUtils;
import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.JavaType;
import com.ibm.wbit.br.cb.core.model.MessageType;
import com.ibm.wbit.br.cb.core.model.PrimitiveType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.core.model.impl.TypeImpl;
import com.ibm.wbit.br.cb.core.model.util.XSDElementHelper;
import com.ibm.wbit.br.core.compiler.AssignmentExpression;
import com.ibm.wbit.br.core.compiler.Expression;
import com.ibm.wbit.br.core.compiler.ExpressionParser;
import com.ibm.wbit.br.core.compiler.FieldAccessExpression;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QNamePair;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.model.utils.TypeMappingUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.project.base.WIDBaseIndexConstants;
import com.ibm.wbit.project.base.WIDBaseNatureUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.Signature;
import org.eclipse.osgi.util.NLS;
import org.eclipse.wst.xml.core.internal.XMLCorePlugin;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

public class ActivityModelUtils
{
    public static final String JAVA_ELEMENT_TYPE_STR = "java"; //$NON-NLS-1$
    public static final String WSDL_ELEMENT_TYPE_STR = "wsdl"; //$NON-NLS-1$
    public static final String XSD_ELEMENT_TYPE_STR = "xsd"; //$NON-NLS-1$
    public static final String DATA_OBJECT_TYPE = "commonj.sdo.DataObject"; //$NON-NLS-1$
    public static final String CREATE_EVENT_SEARCH_STRING = "createCommonBaseEvent";  //$NON-NLS-1$


    
    protected static final boolean DEBUG = false;

    public static void configureBOCreationLibraryActivity(LibraryActivity activity, XSDElementType type, Object contextObject)
    {
    	Result result = ActivityFactory.eINSTANCE.createResult();
    	result.setType(type);
    	activity.setResult(result);
    	
		String namespace = NamespaceUtils.convertUriToNamespace(type.getNamespace());

		activity.setName(Messages.CreateBOActivityConfigurer_create + " " + type.getName()); //$NON-NLS-1$
		activity.setDescription(Messages.CreateBOActivityConfigurer_createNew + " " + type.getName()+" {"+namespace+"}");	 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		StringBuffer template = new StringBuffer();
		template.append("com.ibm.websphere.bo.BOFactory factory = \n"); //$NON-NLS-1$
		
		template.append("   (com.ibm.websphere.bo.BOFactory) new com.ibm.websphere.sca.ServiceManager().locateService(\"com/ibm/websphere/bo/BOFactory\");\n");
		template.append(" <%return%> factory."); //$NON-NLS-1$
		
		Object qname = XMLTypeUtil.createQName(namespace, type.getName(), ""); //$NON-NLS-1$
		XSDElementDeclaration xsdEl = XSDResolverUtil.getXSDElementDeclaration(qname, contextObject);
		if (xsdEl != null)
			template.append("createByElement("); //$NON-NLS-1$
		else
			template.append("create("); //$NON-NLS-1$
		
		if (type.getNamespace().equals("[null]")) //$NON-NLS-1$
			template.append("null"); //$NON-NLS-1$
		else
			template.append("\""+type.getNamespace()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
		template.append(",\""+type.getName()+"\");"); //$NON-NLS-1$ //$NON-NLS-2$

		activity.setTemplate(template.toString());
    }

	public static void configureBOMapLibraryActivity(LibraryActivity activity, Object boMapQName, Object contextObject) {
		BusinessObjectMap map = MapResolverUtil.getBusinessObjectMap(boMapQName, contextObject);
		configureBOMapLibraryActivity(activity, map);
	}	

	public static void configureBOMapLibraryActivity(LibraryActivity activity, BusinessObjectMap map) {
		String template = "java.util.HashMap inputMap = new java.util.HashMap();\n"+ //$NON-NLS-1$
						"java.util.HashMap outputMap = new java.util.HashMap();\n"; //$NON-NLS-1$
		
		
		// Determine the activity name
		String localName = map.getName();
		String namespace = NamespaceUtils.convertUriToNamespace(map.getTargetNamespace());
		activity.setName(localName);
		activity.setDescription(Messages.ActivityModelUtils_performMappingDesc+localName+ " {"+namespace+"}"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	
		// parameters
		activity.getParameters().clear();
		activity.getExceptions().clear();
		
		// Add our business object variable input parameters
		List inputVars = map.getInputBusinessObjectVariable();
		for (int i = 0; i < inputVars.size(); i++) {
			ExternalBusinessObjectReference input = (ExternalBusinessObjectReference)inputVars.get(i);
			
			// Add the parameter
			Parameter p = ActivityPackage.eINSTANCE.getActivityFactory().createParameter();
			p.setName(input.getName());
			
			XSDElementType type = ActivityPackage.eINSTANCE.getActivityFactory().createXSDElementType();
			Object qname = input.getBusinessObjectRef();
			type.setName(XMLTypeUtil.getQNameLocalPart(qname));
			type.setNamespace(XMLTypeUtil.getQNameNamespaceURI(qname));
			p.setType(type);
			activity.getParameters().add(p);
			
			// Add code to use the parameter
			template += "inputMap.put(\""+input.getName()+"\", <%"+input.getName()+"%>);\n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		
		List outputVars = map.getOutputBusinessObjectVariable();
		for (int i = 0; i < outputVars.size(); i++) {
			ExternalBusinessObjectReference output = (ExternalBusinessObjectReference)outputVars.get(i);

			// Add the parameter
			Parameter p = ActivityPackage.eINSTANCE.getActivityFactory().createParameter();
			p.setName(output.getName());
			XSDElementType type = ActivityPackage.eINSTANCE.getActivityFactory().createXSDElementType();
			Object qname = output.getBusinessObjectRef();
			type.setName(XMLTypeUtil.getQNameLocalPart(qname));
			type.setNamespace(XMLTypeUtil.getQNameNamespaceURI(qname));
			p.setType(type);
			
			activity.getParameters().add(p);
			
			// Add code to use the parameter
			template += "outputMap.put(\""+output.getName()+"\", <%"+output.getName()+"%>);\n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ 
		}
		
		
		// Add the execution context
		Parameter p = ActivityPackage.eINSTANCE.getActivityFactory().createParameter();
		p.setName(Messages.ActivityModelUtils_execContextParm);
		JavaElementType type = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
		type.setName("com.ibm.wbiserver.relationshipservice.common.ExecutionContext"); //$NON-NLS-1$
		p.setType(type);

		activity.getParameters().add(p);
		
		// Add any possible exceptions
		com.ibm.wbit.activity.Exception e = ActivityPackage.eINSTANCE.getActivityFactory().createException();
		type = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
		type.setName("com.ibm.wbiserver.map.exceptions.WBIMapFailureException"); //$NON-NLS-1$
		e.setType(type);
		activity.getExceptions().add(e);
		
		e = ActivityPackage.eINSTANCE.getActivityFactory().createException();
		type = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
		type.setName("com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException"); //$NON-NLS-1$
		e.setType(type);
		activity.getExceptions().add(e);
		
		e = ActivityPackage.eINSTANCE.getActivityFactory().createException();
		type = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
		type.setName("com.ibm.wbiserver.map.exceptions.WBIMapServiceException"); //$NON-NLS-1$
		e.setType(type);
		activity.getExceptions().add(e);

		// Template
		template += "com.ibm.wbiserver.map.MapService _serv = \n"; //$NON-NLS-1$
		template += "\t(com.ibm.wbiserver.map.MapService)new com.ibm.websphere.sca.ServiceManager().locateService(\"com/ibm/wbiserver/map/MapService\");\n"; //$NON-NLS-1$
		template += "_serv.transform(\""+namespace+"\", \""+localName+"\", inputMap, outputMap, " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					"<%executionContext%>);"; //$NON-NLS-1$
		activity.setTemplate(template);
	}
	
	

	public static XMLMapLibraryActivity configureXMLMapLibraryActivity(String xmlMapName) {
		
		XMLMapLibraryActivity activity = ActivityPackage.eINSTANCE.getActivityFactory().createXMLMapLibraryActivity();
		activity.setName(xmlMapName);
		// Add template, parameters and results
		activity.setXMLMapName(xmlMapName);
		activity.configureActivity();
		// Generate template
		activity.generateTemplate();
		return activity;
	}



	
	public static void configureCreateCalendarLibraryActivity(LibraryActivity activity, String className, String propertyName)
	{	
		activity.setName(NLS.bind(Messages.ActivityCalendar_create, className));
		activity.setDescription(Messages.ActivityCalendar_create_description);
	
		StringBuffer template = new StringBuffer();
		template.append("<%return%> com.ibm.icu.util.Calendar.getInstance(new com.ibm.icu.util.ULocale(\""+propertyName+"\"));"); //$NON-NLS-1$
		activity.setTemplate(template.toString());
	}
	

	
	public static void configureArrayGetterLibraryActivity(LibraryActivity activity, String elementType)
	{
		configureArrayLibraryActivity(activity, elementType, 0);
		
		// Set the return to be the element type
		Result r = activity.getResult();
		JavaElementType type = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
		type.setName(elementType);
		r.setType(type);
	}
	 
	
	public static void configureArraySetterLibraryActivity(LibraryActivity activity, String elementType)
	{
		configureArrayLibraryActivity(activity, elementType, 0);
	
		// Change the second parameter to be the element type
		Parameter p = (Parameter)activity.getParameters().get(1);
		JavaElementType type = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
		type.setName(elementType);
		p.setType(type);
	}
	
	
	public static void configureDatePatternLibraryActivity(LibraryActivity activity, String elementType)
	{
		//set the name of activity
		activity.setName(Messages.DatePatternLibraryActivity_name+" "+elementType); //$NON-NLS-1$
		activity.setDescription(Messages.DatePatternLibraryActivity_description);
		String t = activity.getTemplate();
		//replace pattern with the string
		t = t.replaceAll("pattern", (elementType)); //$NON-NLS-1$
		activity.setTemplate(t);
	}
	    

	public static void configureArrayLengthLibraryActivity(LibraryActivity activity, String elementType)
	{
		configureArrayLibraryActivity(activity, elementType, 0);
	}
	
	public static void configureTypeToStringLibraryActivity(LibraryActivity activity, String elementType)
	{
		// Change first parameter
		Parameter p = (Parameter)activity.getParameters().get(0);
		JavaElementType type = ActivityModelUtils.createJavaElementType(elementType);
		
		type.setName(elementType);
		p.setType(type);
	}
	

	public static void configureArrayCopyLibraryActivity(LibraryActivity activity, String elementType)
	{
		configureArrayLibraryActivity(activity, elementType, 0);
		configureArrayLibraryActivity(activity, elementType, 1);
		
		// Set the return to be an array of the element type
		Result p = activity.getResult();
		JavaElementType type = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
		type.setName(elementType+"[]"); //$NON-NLS-1$
		p.setType(type);
	}
	
	
	private static void configureArrayLibraryActivity(LibraryActivity activity, String elementType, int number)
	{

		Parameter p = (Parameter)activity.getParameters().get(number);
		JavaElementType type = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
		type.setName(elementType+"[]"); //$NON-NLS-1$
		p.setType(type);
	}
	
	// Holds the roots and the map of elements that have been cloned
    public static class CloneResult
    {
    	public List targetRoots = new ArrayList();
    	Map targetMap;
    	public Map cloneMap;
    	Map targetMapAdditions = new HashMap();
    	
    	public void undo()
    	{
    		Iterator it = targetMapAdditions.keySet().iterator();
    		while(it.hasNext())
    		{
    			targetMap.remove(it.next());
    		}
    	}
    	
    	public void redo()
    	{
    		Iterator it = targetMapAdditions.keySet().iterator();
    		while(it.hasNext())
    		{
    			Object key = it.next();
    			targetMap.put(key, targetMapAdditions.get(key));
    		}
    	}
    }

//-----------------------------------------------------------------------------------------
    // Returns the activity definition embedded in the code if one exists.
    //
    // Otherwise, creates an empty root activity and puts it into the resource.
    public static CompositeActivity createActivityDefinition(String code, Resource activityDiagramResource)
    {
        CompositeActivity actDef = getEmbeddedActivityDefinition(code, activityDiagramResource);

        if (actDef == null)
        {
        	actDef = ActivityFactory.eINSTANCE.createCompositeActivity();
        	actDef.setName("ActivityMethod"); //$NON-NLS-1$
        	activityDiagramResource.getContents().clear();
        	activityDiagramResource.getContents().add(actDef);
        }

        return actDef;
    }
    
    public static CompositeActivity getEmbeddedActivityDefinition(String code, Resource activityDiagramResource)
    {
    	CompositeActivity actDef = null;

    	StringBuffer sb = new StringBuffer();
    	StringTokenizer stringTokenizer = new StringTokenizer(code, "\n"); //$NON-NLS-1$
    	boolean inside = false;
    	while (stringTokenizer.hasMoreTokens()) 
    	{
    		String s = stringTokenizer.nextToken();
    		if (s.startsWith("//") && !s.startsWith("//!SMAP!") && !s.startsWith("//@source:") && !s.startsWith("//@ModelHint:")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    		{
    			if (s.startsWith("//@generated:") && !s.startsWith("//@generated:end")) //$NON-NLS-1$ //$NON-NLS-2$
    			{
    				inside = true;
    				continue;
    			}
    			else if (inside && s.startsWith("//@generated:end"))  //$NON-NLS-1$
    			{
    				break;
    			}
    			else if (inside)
    			{
    				sb.append(s.substring(("//").length())); //$NON-NLS-1$
    			}
    		}
    	}
    	if (sb.length() != 0)
    	{
    		String s = new String(sb);
    		try
    		{
    			Map options = new HashMap();
    			String charSet = org.eclipse.wst.xml.core.internal.XMLCorePlugin.getDefault().getPluginPreferences().getString("outputCodeset"); //$NON-NLS-1$
    			options.put("ENCODING", charSet); //$NON-NLS-1$
    			ByteArrayInputStream in = new ByteArrayInputStream(s.getBytes(charSet));
    			activityDiagramResource.load(in, options);
                EList contents = activityDiagramResource.getContents();
                if (!contents.isEmpty())
                    actDef = (CompositeActivity) contents.get(0);
    		}
    		catch (IOException e)
    		{
    			ActivityModelPlugin.getDefault().logError("An error occured loading an embedded model", e); //$NON-NLS-1$
    		}
    	}
    	
    	return actDef;
    }

    // Creates an empty copy of source and records it in copyMap.
    protected static void cloneSubtreeHelper(EObject source, Map copyMap, CloneResult result)
    {
 
       EObject targetObject = createEObject(source.eClass());
       copyMap.put(source, targetObject);
    }
    
    public static CloneResult cloneSubtree(EObject source)
    {
    	ArrayList sources = new ArrayList();
    	sources.add(source);
    	return cloneSubtree(sources);
    }
    
    public static CloneResult cloneSubtree(List sources)
    {
        HashMap copyMap = new HashMap();
        CloneResult result = new CloneResult();

        // Clone each of the sources
        for (int nn=0; nn < sources.size(); nn++)
        {
        	EObject source = (EObject)sources.get(nn);
        	cloneSubtreeHelper(source, copyMap, result);
        	
        	
        	TreeIterator it = source.eAllContents();
        	while (it.hasNext())
        	{
        		EObject sourceObject = (EObject)it.next();
        		
        		cloneSubtreeHelper(sourceObject, copyMap, result);
        	}
        	result.targetRoots.add(copyMap.get(source));
        }

    	Iterator it = copyMap.keySet().iterator();
    	while (it.hasNext())
    	{
    		EObject sourceObject = (EObject)it.next();
    		EObject targetObject = (EObject)copyMap.get(sourceObject);
    	
    		if (sourceObject.eClass() != targetObject.eClass())
    			throw new IllegalStateException();
    		
    		Iterator it2 = sourceObject.eClass().getEAllStructuralFeatures().iterator();
    		while (it2.hasNext())
    		{
    			EStructuralFeature feature = (EStructuralFeature)it2.next();
    				
    			if (!feature.isChangeable())
    				continue;
    			
    			if (feature.isUnsettable() && !sourceObject.eIsSet(feature))
    			{
    				targetObject.eUnset(feature);
    				continue;
    			}
    			
    			Object value = sourceObject.eGet(feature);
    			
    			if (feature instanceof EReference)
    			{
    				if (feature.isMany())
    				{
    					EList newValues = new BasicEList();
    					Iterator it3 = ((Collection)value).iterator();
    					while (it3.hasNext())
    					{
    						Object oldValue = it3.next();
    						Object newValue = oldValue == null ? null : copyMap.get(oldValue);
    						if (newValue != null)
    							newValues.add(newValue);
    					}
    					targetObject.eSet(feature, newValues);
    				}
    				else
    				{
    					Object newValue = value == null ? null : copyMap.get(value);
    					targetObject.eSet(feature, newValue);
    				}
    			}
    			else
    				targetObject.eSet(feature, value);
    		}
    	}

    	result.cloneMap = copyMap;
    	return result;
    }
    
    public static EObject createEObject(EClass clazz)
    {
    	return clazz.getEPackage().getEFactoryInstance().create(clazz);
    }
    
    
    public static IFile getFileResourceFromActivity(CompositeActivity activity)
    {
    	IFile file = null;
    	try
    	{
    	file = ResourceUtils.getIFileForURI(activity.eResource().getURI());
    	}
    	catch (IOException e)
    	{
    		return null;
    	}
    	
    	if (!file.exists())
    		return null;
    	
    	return file;
    }
    
	public static IProject[] getWBIProjects()
	{
		List libraryProjects = new ArrayList();
		IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		for (int i=0; i < projects.length; i++)
		{
			IProject proj = projects[i];
			if (WIDBaseNatureUtils.isSharedArtifactModuleProject(proj) || WIDBaseNatureUtils.isGeneralModuleProject(proj))
				libraryProjects.add(projects[i]);
		}
		
		return (IProject[])libraryProjects.toArray(new IProject[libraryProjects.size()]);
	}

	
	public static CustomActivityReference createCustomActivityReference(CustomActivity customDef)
	{
		CustomActivityReference customRef = ActivityFactory.eINSTANCE.createCustomActivityReference();
		customRef.setCategory(customDef.getCategory());
		customRef.setName(customDef.getName());
		customRef.setTargetNamespace(customDef.getTargetNamespace());
		if (customDef.getResult() != null)
		{
			Result newResult = (Result)cloneSubtree(customDef.getResult()).targetRoots.get(0);
			customRef.setResult(newResult);
		}
	
		Iterator parms = customDef.getParameters().iterator();
		while (parms.hasNext())
		{
			Parameter parm = (Parameter)parms.next();
			Parameter newParm = (Parameter)cloneSubtree(parm).targetRoots.get(0);
			customRef.getParameters().add(newParm);
		}
	
		Iterator exps = customDef.getExceptions().iterator();
		while (exps.hasNext())
		{
			com.ibm.wbit.activity.Exception ex = (com.ibm.wbit.activity.Exception)exps.next();
			com.ibm.wbit.activity.Exception newEx = (com.ibm.wbit.activity.Exception)cloneSubtree(ex).targetRoots.get(0);
			customRef.getExceptions().add(newEx);
		}
	
		return customRef;
	}

	
	public static NullElementType createNullElementType()
	{
		return ActivityFactory.eINSTANCE.createNullElementType();
	}
	
	
	public static boolean isNullType(ElementType type)
	{
		if (type!=null && !(type instanceof NullElementType))
			return false;

		return true;
	}
	
	public static boolean isArray(ElementType type, Context context)
	{
		if (type instanceof XSDElementType) {
			XSDElementType xsdType = (XSDElementType)type;
			XSDType myType = (XSDType) getCBType(type, context);
			String targetTypeName = TypeMappingUtils.xsdToJava(myType.getXSDTypeDefinition(), xsdType.isNillable(), xsdType.isList());
			return ("[byte".equals(targetTypeName));  //$NON-NLS-1$
		}
		if(type.getName()!= null) {
			if(type.getName().indexOf("[]") >= 0) {  //$NON-NLS-1$
				return true;
			}
		}
		return false;
	}
	
	public static String getArrayTypeName (ElementType type, Context context) {
		if (!isArray(type, context)) return null;
		if (type instanceof XSDElementType) {
			XSDElementType xsdType = (XSDElementType)type;
			XSDType myType = (XSDType) getCBType(type, context);
			String targetTypeName = TypeMappingUtils.xsdToJava(myType.getXSDTypeDefinition(), xsdType.isNillable(), xsdType.isList());
			if ("[byte".equals(targetTypeName))        //$NON-NLS-1$
				return new String("byte");     //$NON-NLS-1$
		}
		int idx = type.getName().indexOf("[]");    //$NON-NLS-1$
		return type.getName().substring(0, idx);
	}
	
	public static JavaElementType createJavaElementType(String typeName)
	{
		JavaElementType type = ActivityFactory.eINSTANCE.createJavaElementType();
		type.setName(typeName);
		return type;
	}
	
	
	private static WSDLElementType createWSDLElementType(String typeName, String ns)
	{
		WSDLElementType type = ActivityFactory.eINSTANCE.createWSDLElementType();
		type.setName(typeName);
		type.setNamespace(ns);
		return type;
	}
	
	
	public static XSDElementType createXSDElementType(String typeName, String ns, boolean isNillable, boolean isList)
	{	
		XSDElementType type = ActivityFactory.eINSTANCE.createXSDElementType();
		type.setName(typeName);
		if (ns  == null)
			type.setNamespace("[null]"); //$NON-NLS-1$
		else
			type.setNamespace(ns);
		type.setNillable(isNillable);
		type.setList(isList);
		return type;
	}
	 
	
	public static ElementType getElementType(Type type)
	{
		if (type instanceof JavaType || type instanceof PrimitiveType )
		{
			if ("null".equals(type.getName())) //$NON-NLS-1$
				return ActivityFactory.eINSTANCE.createNullElementType();
			else
				return createJavaElementType(type.getName());
		}
		
		if (type instanceof MessageType)
		{	
			MessageType messageType = (MessageType)type;
			if (messageType.getMessage()==null)
				return ActivityFactory.eINSTANCE.createNullElementType();
			
			return createWSDLElementType(type.getName(), ((MessageType)type).getMessage().getQName().getNamespaceURI());
		}
		
		if (type instanceof XSDType)
		{
			if (((XSDType)type).getXSDTypeDefinition()!=null) {
				XSDType xsdType = (XSDType) type;
				String name = xsdType.getTypeName();
				XSDTypeDefinition def = ((XSDType)type).getXSDTypeDefinition();
				if (def.eContainer() instanceof XSDSchema) {
					return createXSDElementType(name, def.getTargetNamespace(), xsdType.isNillable(), false);
				} else if (def.eContainer() instanceof XSDElementDeclaration && def.eContainer().eContainer() instanceof XSDSchema)
					return createXSDElementType(name, def.getTargetNamespace(), xsdType.isNillable(), false);
				if (def instanceof XSDSimpleTypeDefinition) {
					
					// walk up to the built-in schema type
					for ( ; !"http://www.w3.org/2001/XMLSchema".equals(def.getTargetNamespace()) && def.getBaseType() != null && def.getBaseType() != def; def = def.getBaseType()); //$NON-NLS-1$
					if ("http://www.w3.org/2001/XMLSchema".equals(def.getTargetNamespace())) //$NON-NLS-1$
						return createXSDElementType(def.getName(), def.getTargetNamespace(), xsdType.isNillable(), false);
				} else if (def instanceof XSDComplexTypeDefinition) {
					return createJavaElementType(DATA_OBJECT_TYPE);					
				}
			}
		}
		if(type != null)
		{
			if (type.isXSDAny())
				return createXSDElementType(type.getName(), "http://www.w3.org/2001/XMLSchema", false, false); //$NON-NLS-1$
			if (type.isXSDAnyAttribute())
					return createXSDElementType(type.getName(), "http://www.w3.org/2001/XMLSchema", false, false); //$NON-NLS-1$
		}
		return ActivityFactory.eINSTANCE.createNullElementType();
	}

	
	public static Type getCBType(ElementType type, Context context)
	{
		if (type instanceof JavaElementType)
		{
			Type primType = getPrimitiveType(type.getName(), context);
			if (primType != null)
				return primType;
			return context.getJavaType(type.getName());
		}
		else if (type instanceof WSDLElementType)
		{
			return context.getMessageType(type.getName(), ((WSDLElementType)type).getNamespace());
		}
		else if (type instanceof XSDElementType)
		{
			XSDElementType xsdType = (XSDElementType)type;
			if (xsdType.isNillable())
				return context.getXSDNillableType(type.getName(), ((XSDElementType)type).getNamespace());
			else
				return context.getXSDType(type.getName(), ((XSDElementType)type).getNamespace());
		}
		else if (type instanceof NullElementType) {
			return context.getJavaType("null");		     //$NON-NLS-1$
		}
		
		return null;
	}
	
	public static Type getCorrectedType(Expression expr) 
	{
		Type type = expr.getType();
		if(type == null) return null;
		if (type instanceof XSDType == false) return type;
		
		// Don't make group types out of list elements
		if (type instanceof XSDType)
			if (((XSDType)type).getTypeName().indexOf(';')!=-1)
				return type;
			
		Context context = type.getContext();
		QName qName = new QName((String)context.getNamespaces().get(type.getPrefix()), ((XSDType)type).getTypeName(), type.getPrefix());
		boolean isNillable = ((XSDType)type).isNillable();

		XSDTypeDefinition xsdTypeDefinition = XSDResolverUtil.getXSDTypeDefinition(qName, context.getReferenceObject() != null? context.getReferenceObject() : context);
		XSDElementDeclaration element = XSDResolverUtil.getXSDElementDeclaration(qName, context.getReferenceObject() != null? context.getReferenceObject() : context);
		if (xsdTypeDefinition == null && element == null) 
		{
			// If we didn't find it, check that we have a primitive
			String typeName = ((XSDType)type).getTypeName();
			XSDSimpleTypeDefinition newType = XSDUtils.getPrimitive(typeName);
			if (newType != null) 
			{
				if (isNillable)
				{
					type =  context.getXSDNillableType(newType.getName(), newType.getTargetNamespace());
				}
				else
				{
					type =  context.getXSDType(newType.getName(), newType.getTargetNamespace());
				}
			}
			
		} 

		return type;		
	}
	
	public static Type getJavaComparableType(Context context, Type type, ElementType elType) 
	{
		Type javaType = null;
		if(type instanceof XSDType) {
			XSDType xsdType = (XSDType) type;
			String targetTypeName = TypeMappingUtils.xsdToJava(xsdType.getXSDTypeDefinition(),
					xsdType.isNillable(), ((XSDElementType)elType).isList());
			
			if (targetTypeName == null) return null;
			
			if ((targetTypeName != null) && (targetTypeName.length() > 1) && (targetTypeName.startsWith("["))) {   //$NON-NLS-1$
				targetTypeName = targetTypeName.substring(1) + "[]";       //$NON-NLS-1$
			}
			
			javaType = context.getType("prim",targetTypeName); //$NON-NLS-1$
			if (javaType == null) {javaType = context.getJavaType(targetTypeName);} 
		} else if(type instanceof MessageType) {
			javaType = context.getJavaType(DATA_OBJECT_TYPE);
		} else {
			javaType = ((TypeImpl)type).getRootJavaType();
		}
		return javaType;
	}
	
	private static Type getPrimitiveType(String typeName, Context context) {

		if ("boolean".equalsIgnoreCase(typeName) || "byte".equalsIgnoreCase(typeName) //$NON-NLS-1$ //$NON-NLS-2$
			|| "char".equalsIgnoreCase(typeName) || "double".equalsIgnoreCase(typeName) //$NON-NLS-1$ //$NON-NLS-2$
			|| "float".equalsIgnoreCase(typeName) || "int".equalsIgnoreCase(typeName) //$NON-NLS-1$ //$NON-NLS-2$
			|| "long".equalsIgnoreCase(typeName) || "short".equalsIgnoreCase(typeName) //$NON-NLS-1$ //$NON-NLS-2$
			|| "void".equalsIgnoreCase(typeName)) {  //$NON-NLS-1$
			return context.getPrimType(typeName);
		}
		return null;
	}
	
	public static boolean isPrimitiveType(String typeName, Context context) {
		if (getPrimitiveType(typeName,context)!= null) return true;
		return false;
	}
	
	public static String getElementTypeType(ElementType type)
	{
		if (type instanceof JavaElementType)
			return JAVA_ELEMENT_TYPE_STR;
		
		if (type instanceof WSDLElementType)
			return WSDL_ELEMENT_TYPE_STR;
		
		if (type instanceof XSDElementType)
			return XSD_ELEMENT_TYPE_STR;

		if (type instanceof NullElementType)
			return "null"; //$NON-NLS-1$
		return null;
	}
	

	public static String getElementTypeNS(ElementType type)
	{
		if (type instanceof JavaElementType)
			return null;
		
		if (type instanceof WSDLElementType)
			return ((WSDLElementType)type).getNamespace();
		
		if (type instanceof XSDElementType)
			return ((XSDElementType)type).getNamespace();
		
		return null;
	}

	public static CompositeActivity getActivityFromFile(IFile file)
	{
		ResourceSet resourceSet = new ALResourceSetImpl();
		return getActivityFromFile(file, resourceSet);
	}
	
	
	public static CompositeActivity getActivityFromFile(IFile file, ResourceSet resourceSet)
	{
		CompositeActivity def = null;
		URI uri = URI.createPlatformResourceURI(file.getFullPath().toOSString());

		final Resource resource = resourceSet.createResource(uri);
		try
		{
			resource.load(Collections.EMPTY_MAP);
            EList contents = resource.getContents();
            if (!contents.isEmpty())
                def = (CompositeActivity) contents.get(0);

        }
        catch (Exception e)
        {
        	ActivityModelPlugin.getDefault().logError("Could not load visual snippet definition for " + resource.getURI().toFileString(), e); //$NON-NLS-1$
        }
        return def;
	}
	
	public static ElementType getReturnElementType(ReturnElement returnEl){
		
		ExecutableElement elemToCheck = returnEl;
		// get the root of the container hierarchy
		while (elemToCheck.eContainer() != null) {
			elemToCheck = (ExecutableElement)elemToCheck.eContainer();
		}
		if (elemToCheck instanceof CompositeActivity){
			CompositeActivity parent = (CompositeActivity)elemToCheck;
			Result res = parent.getResult();
			if (res != null) {
				return res.getType();
			}
		}		
		return ActivityFactory.eINSTANCE.createNullElementType();
	}
	
	public static ThrowActivity createThrowActivity(){
		ThrowActivity activity = ActivityFactory.eINSTANCE.createThrowActivity();
		activity.setExceptionType("java.lang.Throwable"); //$NON-NLS-1$
		activity.setName(Messages.ActivityModelUtils_throwActDefaultName);
		Parameter p = ActivityFactory.eINSTANCE.createParameter();
		JavaElementType jt = createJavaElementType("java.lang.Throwable"); //$NON-NLS-1$
		p.setName(Messages.ActivityModelUtils_throwParmDefaultName);
		p.setType(jt);
		activity.getParameters().add(p);
		return activity;
	}

	
	
	
	/**
	 * Returns the nearest CompositeActivity containing the given object that is marked as root,
	 * or null if there is none.
	 */
	public static CompositeActivity getRootActivity(EObject object)
	{
		for (EObject parent = object.eContainer(); parent != null; parent = parent.eContainer())
			if ((parent instanceof CompositeActivity) && ((CompositeActivity)parent).isRoot())
				return (CompositeActivity)parent;
		return null;
	}
	
	public static JavaActivityEditorContext createActivityEditorContext(CompositeActivity definition, IFile file) {

		JavaActivityEditorContext ec = new JavaActivityEditorContext();
		ec.setClientFile(file);

		// Parameters
		List modelParams = definition.getParameters();
		List params = new ArrayList();
		for (int i = 0; i < modelParams.size(); i++) {
			Parameter p = (Parameter)modelParams.get(i);

			ElementType type = (p.getType()==null)? null : p.getType();
			String typeType = ActivityModelUtils.getElementTypeType(type);
			String ns = ActivityModelUtils.getElementTypeNS(type);
			String typeName = p.getType()!=null ? p.getType().getName() : null;
			if (type instanceof NullElementType)
				typeName =  "null"; //$NON-NLS-1$

			if (type instanceof XSDElementType) {

				XSDElementType xsdType = (XSDElementType)type;
				
				Object qName = XMLTypeUtil.createQName(xsdType.getNamespace(),xsdType.getName(),"");
				
				XSDTypeDefinition xsdTypeDefinition = XSDResolverUtil.getXSDTypeDefinition(qName, definition);
				
				com.ibm.wbit.activity.context.Parameter param = null;
				if (xsdTypeDefinition == null){
					XSDElementDeclaration element = XSDResolverUtil.getXSDElementDeclaration(qName, definition);
					if (element != null) {
						xsdTypeDefinition = element.getAnonymousTypeDefinition();							
					}	
					// if we still don't have a type definition, don't create a parameter variable
					if (xsdTypeDefinition != null) {
						param = new com.ibm.wbit.activity.context.Parameter(p.getName(), xsdTypeDefinition, element.getName(), xsdType.isNillable(), xsdType.isList());						
					}
				} else {
					if (xsdTypeDefinition != null) {
						param = new com.ibm.wbit.activity.context.Parameter(p.getName(), xsdTypeDefinition, xsdType.isNillable(), xsdType.isList());
					}
				}
				if (param != null) {
					params.add(param);
				}				
			} else {			
				params.add(new com.ibm.wbit.activity.context.Parameter(p.getName(), typeType, typeName, ns));
			}						
		}

		// Exceptions
		List modelExceptions = definition.getExceptions();
		List exceptions = new ArrayList();
		for (int i = 0; i < modelExceptions.size(); i++) {
			com.ibm.wbit.activity.Exception p = (com.ibm.wbit.activity.Exception)modelExceptions.get(i);
			
			ElementType type = (p.getType()==null)? null : p.getType();
			if (type != null && type.getName()!=null && type.getName().length() > 0) 
				exceptions.add(new com.ibm.wbit.activity.context.Exception(type.getName()));
		}

		// Set
		if (params.size() > 0)
			ec.setParameters((com.ibm.wbit.activity.context.Parameter[])params.toArray(new com.ibm.wbit.activity.context.Parameter[params.size()]));
		if (exceptions.size() > 0)
			ec.setExceptions((com.ibm.wbit.activity.context.Exception[])exceptions.toArray(new com.ibm.wbit.activity.context.Exception[exceptions.size()]));

		
		// Result
		Result res = definition.getResult();

		if (res!=null) {
		ElementType type = res.getType()==null ? null : res.getType();
		String typeType = ActivityModelUtils.getElementTypeType(type);
		String ns = ActivityModelUtils.getElementTypeNS(type);
		String typeName = type!=null ? type.getName() : null;
		if (type instanceof NullElementType)
			typeName = "null"; //$NON-NLS-1$

		if (type instanceof XSDElementType) {

			XSDElementType xsdType = (XSDElementType)type;
			
			Object qName = XMLTypeUtil.createQName(xsdType.getNamespace(),xsdType.getName(),"");
			
			XSDTypeDefinition xsdTypeDefinition = XSDResolverUtil.getXSDTypeDefinition(qName, definition);
			
			com.ibm.wbit.activity.context.Result result = null;
			if (xsdTypeDefinition == null){
				XSDElementDeclaration element = XSDResolverUtil.getXSDElementDeclaration(qName, definition);
				if (element != null) {
					xsdTypeDefinition = element.getAnonymousTypeDefinition();							
				}	
				// if we still don't have a type definition, don't create a result variable
				if (xsdTypeDefinition != null) {
					result = new com.ibm.wbit.activity.context.Result(res.getName(), xsdTypeDefinition, element.getName(), xsdType.isNillable(), xsdType.isList());						
				}
			} else {
				result = new com.ibm.wbit.activity.context.Result(res.getName(), xsdTypeDefinition, xsdType.isNillable(), xsdType.isList());
			}
			if (result != null) {
				ec.setResult(result);
			}
		} else {			
			ec.setResult(new com.ibm.wbit.activity.context.Result(res.getName(), typeType, typeName, ns));
		}

		}

		return ec;
	}
	
	
	public static int compareExecutionOrder(EObject first, EObject second)
	{
		// First, we generate lists of the containers of the elements that we are comparing.
		List containers1 = new ArrayList();
		List containers2 = new ArrayList();

		EObject parent;
		for (parent =first.eContainer(); parent != null; parent = parent.eContainer())
			containers1.add(parent);
		for (parent =second.eContainer(); parent != null; parent = parent.eContainer())
			containers2.add(parent);



		// Now, we get the first common parent of the elements
		//
		// When that parent is found, we know:
		// element1: containers1.get(i-1)
		// element2: containers2.get(j-1)
		int i;
		obj1Loop: for (i = 0; i < containers1.size(); i++)
		{
			EObject container1 = (EObject)containers1.get(i);

			if (!(container1 instanceof CompositeActivity) || !containers2.contains(container1))
				continue;
			
			int j = containers2.indexOf(container1);
		
			CompositeActivity activity = (CompositeActivity)container1;
			
			// eobj1 or eobj2 may be the children themselves
			EObject child1 = (i-1 >=0) ? (EObject)containers1.get(i-1) : first;
			EObject child2 = (j-1 >=0) ? (EObject)containers2.get(j-1) : second;
		
			int index1 = activity.getExecutableElements().indexOf(child1);
			int index2 = activity.getExecutableElements().indexOf(child2);
		
			if (index1 < index2)
				return -1;
			else if (index1 > index2)
				return 1;
			else
				break obj1Loop;
		}
		return 0;
	}
	
	public static CompositeActivity getParentComposite(com.ibm.wbit.activity.Expression expr)
	{
		for (Element eElem = (Element)expr.eContainer(); eElem != null; eElem = (Element)eElem.eContainer())
		{
			if (eElem instanceof CompositeActivity)
			{
				CompositeActivity ca = (CompositeActivity)eElem; 
				if (ca.getLocalVariables() != null) {
					Iterator it = ca.getLocalVariables().iterator();
					while(it.hasNext())
					{
						LocalVariable lv = (LocalVariable)it.next();
						if (expr.getValue_2().equals(lv.getName())) {
							//this is the parent composite
							return ca;
						}
					}
				}
			}
		}
		return null;
	}
	
	public static String getTypeString(ElementType type)
	{
		String typeStr = null;
		if (type == null || type instanceof NullElementType){
			typeStr = Messages.ActivityLibraryView_undefined;
		}
		else if (type instanceof JavaElementType){
			String qualifier = Signature.getQualifier(type.getName());
			String sName = Signature.getSimpleName(type.getName());
			if (qualifier.length() > 0) {
				String arrStr = ""; //$NON-NLS-1$
				int idx = sName.indexOf("[]");    //$NON-NLS-1$
				if (idx!=-1){
					// separate the array brackets from the name
					arrStr = sName.substring(idx, sName.length());
					sName = sName.substring(0, idx);
				}
				typeStr = sName + arrStr + "(" + qualifier + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			}
			else {
				typeStr = sName;
			}
		}
		else {
			typeStr = type.getName();

			if (type instanceof XSDElementType){
				typeStr+="{"+NamespaceUtils.convertUriToNamespace(((XSDElementType)type).getNamespace())+"}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
			else if (type instanceof WSDLElementType){
				typeStr+="{"+NamespaceUtils.convertUriToNamespace(((WSDLElementType)type).getNamespace())+"}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
		}
		return typeStr;
	}

	
	public static boolean isValidInitializationDown(com.ibm.wbit.activity.Expression expr, CompositeActivity parentComp){
		if (parentComp.getExecutableElements() != null) {
			Iterator it = parentComp.getExecutableElements().iterator();
			Context ct = null;
			ExpressionParser parser = null;
			while(it.hasNext())
			{
				Object o = it.next();
				if (o instanceof com.ibm.wbit.activity.Expression){
					if (expr.getValue_2().equals(((com.ibm.wbit.activity.Expression)o).getValue_2()))
					{
						if (((com.ibm.wbit.activity.Expression)o).hasDataInputs()){
							return true;
						}
					}
				}
				// Parse through conditional activities
				if (o instanceof BranchElement){
					boolean isValid = true;
					Iterator branch = ((BranchElement)o).getConditionalActivities().iterator();
					while(branch.hasNext()){
						Object act = branch.next();
						if (act instanceof ConditionalActivity){
							isValid &= isValidInitializationDown(expr, (ConditionalActivity)act);
						}
					}
					if (isValid){
						return true;
					}
				}
				// statement expressions that contain an assignment
				else if (o instanceof com.ibm.wbit.activity.Expression && ((com.ibm.wbit.activity.Expression)o).getKind() == com.ibm.wbit.activity.Expression.REGULAR && o.toString().lastIndexOf('=') != -1) {
					
					if(ct == null) {
						ct = CBModelFactory.eINSTANCE.createContext();
						ct.init();
						parser = new ExpressionParser(ct);
					}
			
					Expression compilerExpression = parser.parseAndValidate(((com.ibm.wbit.activity.Expression)o).getValue_2());
					if (compilerExpression instanceof AssignmentExpression) {
						AssignmentExpression ae = (AssignmentExpression)compilerExpression;
						Expression lhs = ae.getLHS();
						if (lhs.getExpressionString().equals(expr.getValue_2())) {
							return true;
						}
					}
				}
			}
			return false;				
		}
		return false;
	}
	
	/**
	 * @return the list of executable elements sorted the way we want them executed
	 */
	public static List<ExecutableElement> getSortedExecutableElements(CompositeActivity activity) {
		ExecutableElement[] elements = activity.getExecutableElements().toArray(new ExecutableElement[0]);
		Arrays.sort(elements, new ExecutableElementsComparator());
		return Arrays.asList(elements);
	}	

	public static boolean isValidInitializationUp(com.ibm.wbit.activity.Expression expr, CompositeActivity parentComp){
		Element elem = expr;
		Context ct = null;
		ExpressionParser parser = null;
		
		while (!parentComp.equals(elem)){
			Element child = elem;
			elem = (Element)elem.eContainer();
			if (elem instanceof CompositeActivity){
				CompositeActivity ca = (CompositeActivity)elem;
				if (ca.getExecutableElement() != null) {
					Iterator it = getSortedExecutableElements(ca).iterator();
					while(it.hasNext()){
						Object o = it.next();
						if (child.equals(o)){
							break;
						}
						if (o instanceof com.ibm.wbit.activity.Expression){
							if (expr.getValue_2().equals(((com.ibm.wbit.activity.Expression)o).getValue_2()))
							{
								if (((com.ibm.wbit.activity.Expression)o).hasDataInputs()){
									return true;
								}
							}
						}
						// Parse through conditional activities
						if (o instanceof BranchElement){
							boolean isValid = true;
							Iterator branch = ((BranchElement)o).getConditionalActivities().iterator();
							while(branch.hasNext()){
								Object act = branch.next();
								if (act instanceof ConditionalActivity){
									isValid &= isValidInitializationDown(expr, (ConditionalActivity)act);
								}
							}
							if (isValid){
								return true;
							}
						}
						// statement expressions that contain an assignment
						else if (o instanceof com.ibm.wbit.activity.Expression && ((com.ibm.wbit.activity.Expression)o).getKind() == com.ibm.wbit.activity.Expression.REGULAR && o.toString().lastIndexOf('=') != -1) {
							if(ct == null) {
								ct = CBModelFactory.eINSTANCE.createContext();
								ct.init();
								parser = new ExpressionParser(ct);
							}
		
							Expression compilerExpression = parser.parseAndValidate(((com.ibm.wbit.activity.Expression)o).getValue_2());
							if (compilerExpression instanceof AssignmentExpression) {
								AssignmentExpression ae = (AssignmentExpression)compilerExpression;
								Expression lhs = ae.getLHS();
								if (lhs.getExpressionString().equals(expr.getValue_2())) {
									return true;
								}
							}
						}
					}
				}
			}
		}	
		return false;
	}
	
	public static boolean isCommentNode(EObject element) {
		
		if (!(element instanceof com.ibm.wbit.activity.Expression)) return false;
	
		com.ibm.wbit.activity.Expression model = (com.ibm.wbit.activity.Expression)element;
		if (model.getValue_2()!= null && model.getValue_2().startsWith(COMMENTPREFACE)) return true;
		return false;
	}
	
	public static final String COMMENTPREFACE = "\"/**/";
	public static final String DEFAULTCOMMENTVALUE = "\"/**/\"";
	
	public static String stripCommentIdentifier(String string) {
		if(null == string || 0 == string.length()){
			return "";
		}
		String ret = string.substring(COMMENTPREFACE.length());
		ret = ret.substring(0, ret.length()-1);
		return ret;
	}

	public static boolean isSameType(
			com.ibm.wbit.br.cb.core.model.Type type1, ElementType elemType2) {
		
		if(type1 == null || elemType2 == null)
			return false;

		String type1_name = type1.getName();
		String type2_name = elemType2.getName();
		if (type1_name != null && type1_name.equals(type2_name))
		{
			if ( ((type1 instanceof XSDType) && (elemType2 instanceof JavaElementType)) ||
					((type1 instanceof PrimitiveType) && (elemType2 instanceof XSDElementType)) )
				return false;
			else
				return true;
		}
		
		return false;
	}

	/**
	 * Obtains the QName for a function invocation hard-coded in template
	 * 
	 * @param templateToSearch
	 * @param functionToLookFor
	 * @return the QName of the first two arguments, or null if not found
	 */
	public static com.ibm.wbit.index.util.QName getQNameFromFunctionInTemplate(String templateToSearch,
			String functionToLookFor) {
		
        String prefix = functionToLookFor + "("; //$NON-NLS-1$
        String quote = "\""; //$NON-NLS-1$
        int start = templateToSearch.indexOf(prefix);
        if(start < 0)
        	return null;
        start+=prefix.length();
        int end = templateToSearch.indexOf(quote, start+1);
        if(end == -1)
        	return null;
        String namespace = null;
        // We need to check for the null namespace case.
		if ("null".equals(templateToSearch.substring(start, start + 4))) //$NON-NLS-1$
			namespace = "[null]"; //$NON-NLS-1$
		else {
	        namespace = templateToSearch.substring(start+1, end);
	        if("null".equals(namespace)){ //$NON-NLS-1$
	        // For BO factory calls a quoted "null" namespace is the null namespace indicator ([null])
	        	if(functionToLookFor.equals("factory.create") || functionToLookFor.equals("factory.createByElement")) //$NON-NLS-1$ //$NON-NLS-2$
	        		namespace = "[null]"; //$NON-NLS-1$
	        }
	        start = end+1;
		}
        start = templateToSearch.indexOf(quote, start);
        end = templateToSearch.indexOf(quote, start+1);
        String name = templateToSearch.substring(start+1, end);
        
        if(namespace != null && name != null)
        	return new com.ibm.wbit.index.util.QName(namespace, name);
        return null;
	}
	
	public static String getEventNameFromActivity(LibraryActivity activity) {
		String funcName = CREATE_EVENT_SEARCH_STRING; 
		String template = activity.getTemplate();
		
		// look for specific create event function call in the template.
		// If found, get the event name from the template.
		
		int index = template.indexOf(funcName);
		if(index != -1) {					
			index += funcName.length() + 2; // skip past the function name, opening parenthesis and quote
			int quoteIndex = template.indexOf("\"", index); //$NON-NLS-1$
			
			String eventName = template.substring(index, quoteIndex);
			if(eventName.length() > 0)
				return eventName;
		}
		return null;
	}

	/**
	 * Search the index for the specified event QName and return an index ElementDefInfo.
	 * If no exact match exists, return the first existing event definition with the same
	 * local name; return null if there is none or the search is interrupted.
	 * 
	 * @param msgName
	 * @return ElementDefInfo
	 */
	public static ElementDefInfo getEventElementDefInfo(com.ibm.wbit.index.util.QName msgName) {
		try {
			IndexSearcher indexSearcher = new IndexSearcher();
			ElementDefInfo[] matches = (ElementDefInfo[]) null;
			matches = indexSearcher.findElementDefinitions(IIndexSearch.ANY_FILE, 
					WIDBaseIndexConstants.INDEX_QNAME_COMMON_BUSINESS_EVENT,
							msgName,
							null,
							new NullProgressMonitor());
			if(matches.length > 0)
				return matches[0];
			
			// if exact match does not exist, look for an event definition with the same local name
			com.ibm.wbit.index.util.QName searchQName = new com.ibm.wbit.index.util.QName("*", "*"); //$NON-NLS-1$ //$NON-NLS-2$
			matches = indexSearcher.findElementDefinitions(IIndexSearch.ANY_FILE, 
					WIDBaseIndexConstants.INDEX_QNAME_COMMON_BUSINESS_EVENT,
						searchQName,
						null,
						new NullProgressMonitor());
			int iIndex = -1;
			for(int i = 0; i < matches.length; i++) {
				if(matches[i].getFile().exists()) {
					ElementInfo[] elements = matches[i].getElements();
					QNamePair pair = elements[0].getElement();
					if(pair.name.getLocalName().equals(msgName.getLocalName())) {
						iIndex = i;
						break;
					}
				}
			}
			if(iIndex == -1)
				return null;
			return matches[iIndex];
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return null;
	}
	
	public static Field createField(String name, 
			Type fieldType, Type containingType,
			boolean isInput) {	
		// create a variable field
		VariableField aField = new VariableField();
		aField.setName(name);
		aField.setType(fieldType);
		aField.setInput(isInput);
		
		if(containingType != null) {
			containingType.getFields().add(aField);
		}
		return aField;
	}
	
	public static boolean isXSDAny(ElementType type) {
		if (type instanceof XSDElementType &&
				"http://www.w3.org/2001/XMLSchema".equals(((XSDElementType)type).getNamespace()) && //$NON-NLS-1$
				"any".equals(type.getName())) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	
	public static boolean isXSDAnyAttribute(ElementType type) {
		if (type instanceof XSDElementType &&
			"http://www.w3.org/2001/XMLSchema".equals(((XSDElementType)type).getNamespace()) && //$NON-NLS-1$
			"anyAttribute".equals(type.getName())) { //$NON-NLS-1$
			return true;
		}
		return false;
	}
	
	public static XSDElementType findXSDElementType(com.ibm.wbit.activity.Expression exp, Context context)
	{
		// Use the compiler to analyze the expression
    	ExpressionParser parser = new ExpressionParser(context);
    	Expression compilerExpression = parser.parseAndValidate(exp.getValue_2());
    	if(compilerExpression instanceof FieldAccessExpression) {
    		FieldAccessExpression fieldAccessExp = (FieldAccessExpression)compilerExpression;
    		String fieldName = fieldAccessExp.getFieldName();
			
    		Type type = fieldAccessExp.getReceiver().getType();
    		if (type instanceof XSDType) {
    			
    			int maxOccurs = 0;
        		// Walk through its features
    			XSDFeature fieldFeature = null;
    			XSDType xsdType = (XSDType) type;
				XSDTypeDefinition xsdTypeDef = xsdType.getXSDTypeDefinition();
				if (xsdTypeDef.getName() == null){
					xsdTypeDef = xsdTypeDef.getBaseType();
				}
    			if (xsdTypeDef instanceof XSDComplexTypeDefinition) {
    				List attributes = XSDUtils.getBOFields((XSDComplexTypeDefinition)xsdTypeDef);
	        		Iterator iter = attributes.iterator();
	        		while (iter.hasNext() && fieldFeature == null) {
	        			XSDFeature currentFeature = (XSDFeature) iter.next();
	        			XSDFeature resolvedFeature = currentFeature;
	        			if (resolvedFeature.isFeatureReference())
	        				resolvedFeature = currentFeature.getResolvedFeature();
	        			
	        			// Look for the field by name
	        			if (fieldName.equals(resolvedFeature.getName()))
	        			{
	        				fieldFeature = currentFeature;
	    					maxOccurs = XSDElementHelper.getMaxOccurs(fieldFeature);
	        				break;
	        			}
	        			if (currentFeature instanceof XSDElementDeclaration) {
	        				XSDElementDeclaration elementDeclaration = (XSDElementDeclaration) currentFeature;
	        				Iterator iterator = XSDUtils.getSubstitutableElements(elementDeclaration).iterator();
	        				while (iterator.hasNext()) {
	        					XSDElementDeclaration substElement = (XSDElementDeclaration) iterator.next();
	        					resolvedFeature = substElement.getResolvedFeature();
	        					if (fieldName.equals(resolvedFeature.getName())) {
	        						fieldFeature = substElement;
	        						maxOccurs = XSDElementHelper.getMaxOccurs(fieldFeature);
	        						break;
	        					}
	        				}
	        			}	
	        		}   			
    			
    			// If we found a list feature, get its type
	        		if (fieldFeature != null && (maxOccurs > 1 || maxOccurs < 0))
	        		{
	        			String name;
	        			String tns;
	        			boolean isList;

	        			XSDTypeDefinition XSDTypeDef = XSDUtils.getResolvedType(fieldFeature.getResolvedFeature());
	        			name = XSDTypeDef.getName();
	        			tns = XSDTypeDef.getTargetNamespace();
	        			int inferredMaxOccurs = XSDElementHelper.getMaxOccurs(XSDTypeDef);
	        			isList = inferredMaxOccurs > 1 || inferredMaxOccurs < 0;
	        			
	        			if (name == null)
	        			{
		        			name = XSDUtils.getDisplayName(XSDTypeDef);
		        			String prefix =  context.qNamePrefix("xsd", tns); //$NON-NLS-1$
		        			XSDType result = (XSDType) context.getType(prefix, name);
		        			if (result != null)
		        				return ActivityModelUtils.createXSDElementType(name, tns, xsdType.isNillable(), isList);
	        			}
	        			else 
    						return ActivityModelUtils.createXSDElementType(name, tns, xsdType.isNillable(), isList);
	        		}
    			}
    		}
    	}
    	return null;
	}	
	
	public static Activity createActivity(IMethod method){

		JavaActivity activity = ActivityFactory.eINSTANCE.createJavaActivity();
		
		try{
			IType type = method.getDeclaringType();
			String className = type.getPackageFragment().getElementName()+"."+method.getDeclaringType().getElementName(); //$NON-NLS-1$
			if("".equals(type.getPackageFragment().getElementName())) {
				className = method.getDeclaringType().getElementName();
			}
			activity.setClassName(className);
			activity.setMemberName(method.getElementName());
			activity.setCategory(activity.getClassName());
			activity.setConstructor(method.isConstructor());
			
			if(activity.isConstructor())
				activity.setName("new "+method.getElementName()); //$NON-NLS-1$
			else
				activity.setName(method.getElementName());

			activity.setStatic(Flags.isStatic(method.getFlags()));
			if(!activity.isStatic() && !activity.isConstructor()) {
				Parameter p = ActivityFactory.eINSTANCE.createParameter();
				p.setName(Signature.getSimpleName(type.getFullyQualifiedName()));
				p.setType(createJavaElementType(type.getFullyQualifiedName()));
				activity.getParameters().add(p);
			}
			String[] names = method.getParameterNames();
			String[] types = method.getParameterTypes();
			for(int i=0; i<types.length; i++) {
				Parameter p = ActivityFactory.eINSTANCE.createParameter();
				p.setName(names[i]);
				String typeName = types[i];
				String resolvedType = getQualifiedType(type, typeName);
				p.setType(createJavaElementType(resolvedType));
				activity.getParameters().add(p);
			}
			if(activity.isConstructor()){
				Result r = ActivityFactory.eINSTANCE.createResult();
				r.setType(createJavaElementType(type.getFullyQualifiedName()));
				activity.setResult(r);
			}
			else {
				String returnType = method.getReturnType();
				if(!"V".equals(returnType)) { //$NON-NLS-1$
					Result r = ActivityFactory.eINSTANCE.createResult();
					String resolvedType = getQualifiedType(type, returnType);
					r.setType(createJavaElementType(resolvedType));
					activity.setResult(r);
				}
			}
			types = method.getExceptionTypes();
			for(int i=0; i<types.length; i++) {
				com.ibm.wbit.activity.Exception e = ActivityFactory.eINSTANCE.createException();
				String resolvedType = getQualifiedType(type, types[i]);
				e.setType(createJavaElementType(resolvedType));
				activity.getExceptions().add(e);
			}
		}
		catch (JavaModelException e){
			ActivityModelPlugin.getDefault().logError("An error occured creating an activity for method " + method.getElementName(), e); //$NON-NLS-1$
		}
		catch (IllegalArgumentException e) {  	
        }
		return activity;
	}
	
	/* returns the most appropriate Type string for the given type signature
	 * from a type's perspective, resolving simple names against the given type
	 * (For example 'java.lang.Character' for 'Character')*/
	public static String getQualifiedType(IType type, String typeSig) {
		boolean isArray = (Signature.getTypeSignatureKind(typeSig)==Signature.ARRAY_TYPE_SIGNATURE);
		String typeName = null;
		try {
			if(isArray)			
				typeSig = Signature.getElementType(typeSig);
			typeName = String.valueOf(Signature.toCharArray(typeSig.toCharArray()));		
		}
		catch (IllegalArgumentException e) {  	
        }
		
		try{
			String[][] segmentsArray = type.resolveType(typeName);
			String arrStr=isArray?"[]":""; //$NON-NLS-1$ //$NON-NLS-2$
			if(segmentsArray != null && segmentsArray.length > 0) {
				String[] segments = segmentsArray[0];
				if(segments[0] != null)
					return segments[0]+"."+segments[1]+arrStr; //$NON-NLS-1$
				else 
					return segments[1]+arrStr;					
			}
			return typeName+arrStr;   
		}
		catch(JavaModelException e) {
			return typeSig;
		}
	}
}
