package com.ibm.wbit.activity.context;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.LocalVariable;
import com.ibm.wbit.activity.util.ActivityModelUtils;
import com.ibm.wbit.al.util.ResourceUtils;
import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Helper class to convert from a {@link CompositeActivity} and an {@link JavaActivityEditorContext}
 * to a {@link Context}.
 */
public class ContextHelper {

	/**
	 * Creates a {@link Context} instance from a {@link CompositeActivity} and 
	 * {@link JavaActivityEditorContext}.
	 * <p>
	 * The activity editor context is needed to get additional information 
	 * not contained in the activity model (like global variables, result type 
	 * and exceptions). If the {@link JavaActivityEditorContext} is null then
	 * it is created from the activity.
	 * <p>
	 * @param activity the activity to build the context for
	 * @param editorContext contains the editor declared parameter, result and exception types
	 * @return the created {@link Context} instance
	 */
	public static Context createContext(CompositeActivity activity, JavaActivityEditorContext editorContext)
	{
		// get the file
		IFile file = null;
		// If the activity's resource URI cannot be turned into a file, no context is built and
		// null is returned.
		Resource res = activity.eResource();		
		try
		{
			file = ResourceUtils.getIFileForURI(res.getURI());
		}
		catch(IOException e)
		{
			return null; // cannot create context is file is not valid
		}
		 
		// The context is created and initialised without a file. It is then given its reference
		// object and file and initialised a second time.
		Context context = createEmptyContext(null);
		
		// the client object of the editor context is used as reference object when it is an EObject
		if(editorContext != null && editorContext.getClientObject() instanceof EObject)
		{
			context.setReferenceObject((EObject)editorContext.getClientObject());
		}
		else
		{
			context.setReferenceObject(activity);
		}
		
		context.setResource(file);
		context.init();
		
		// if null editor context is given, create one
		if(editorContext == null)
		{
			editorContext = ActivityModelUtils.createActivityEditorContext(activity, file);
		}
		// ActivityModelUtils may return no editor context. In that case the caller gets null
		// rather than a half-built context.
		if(editorContext == null)
		{
			return null; // unhandled case where activity harvesting failed
		}
		
		// setup the context from the editor context
		setupContext(context, editorContext, activity);
		
		return context;
	}

	/**
	 * Creates an empty {@link Context} and returns it.
	 * @param file can be null
	 * @return the new {@link Context}
	 * @nonNull
	 */
	private static Context createEmptyContext(IFile file)
	{
		Context emptyContext = CBModelFactory.eINSTANCE.createContext();
		emptyContext.setResource(file);
		emptyContext.init();
		return emptyContext;
	}
	
	/**
	 * Updates the {@link Context} object given the editor context 
	 * @param context
	 * @param editorContext
	 * @param activity
	 */
	private static void setupContext(Context context, JavaActivityEditorContext editorContext, CompositeActivity activity)
	{
		// Fields are cleared first so repeated setup starts fresh. Globals come after parameters.
		// addGlobalField replaces fields by name, so a global with a parameter's name replaces
		// that parameter's field.
		context.getFields().clear();
		
		// add the parameter as available context variables
		updateParameters(context, editorContext.getParameters(), activity);
		
		// update result with information in the context
		updateResultType(context, editorContext.getResult(), activity);
		
		// update exception causes in the editor handling
		updateExceptions(context, editorContext.getExceptions(), activity);
		
		// update global variables
		setVariables(context, editorContext.getGlobalVariables());
		
		// add all local variables
		populateContext(context, activity);
	}
	
	/**
	 * Updates the context parameters based on the parameter information 
	 * on the JavaEditorContext.
	 * @param context
	 * @param parameters
	 */
	private static void updateParameters(Context context, Parameter[] parameters, CompositeActivity def)
	{
		List defParameters = def.getParameters();
		// Activity parameters are created only when the activity has none yet. Existing activity
		// parameters are never compared with or updated from the editor ones.
		boolean create = defParameters.size() == 0;
		for(int i = 0; i < parameters.length; i++)
		{
			Parameter newParameter = parameters[i];
			if(newParameter.getTypeObject() == null)
			{
				newParameter.createTypeObject(context);
			}
			Type type = newParameter.getTypeObject();
			
			if(create)
			{
				// add a new parameter for each activity parameter when the activity has none yet
				com.ibm.wbit.activity.Parameter activityParameter = ActivityFactory.eINSTANCE.createParameter();
				activityParameter.setName(newParameter.getName());
				activityParameter.setType(ActivityModelUtils.getElementType(type));
				// The activity parameter is flagged as an object type whenever the declared type
				// differs from the specific type.
				if(!newParameter.getType().equals(newParameter.getSpecificType()))
				{
					activityParameter.setObjectType(true);
				}
				
				defParameters.add(activityParameter);
			}
			
			// A parameter whose type cannot be resolved still gets an activity parameter but no
			// context field.
			if(type != null)
			{
				addGlobalField(context, newParameter.getName(), type, true);
			}			
		}
	}
	
	private static void addGlobalField(Context context, String varName, Type type, boolean isInput)
	{
		// remove same name field from context, if any
		Field matchingField = null;
		boolean found = false;
		// Only the first field with the name is removed. Removal happens after the loop, outside
		// the iteration.
		Iterator fieldIterator = context.getFields().iterator();
		while(fieldIterator.hasNext())
		{
			matchingField = (Field)fieldIterator.next();
			if(matchingField.getName().equals(varName))
				{
					found = true;
					break;
				}
		}
		if(found)
		{
			context.getFields().remove(matchingField);
		}
		
		Field field = ActivityModelUtils.createField(varName, type, context, isInput);
		field.setDirectAccess(true);
		context.getFields().add(field);
	}

	/**
	 * Updates the context result type based on the result type information 
	 * on the JavaEditorContext.
	 * @param context
	 * @param result
	 */
	private static void updateResultType(Context context, Result result, CompositeActivity def)
	{
		if(result == null)
		{
			return;
		}
		
		if(result.getTypeObject() == null)
		{
			result.createTypeObject(context);
		}
		
		// The editor result is copied into the activity only when the activity has no result yet.
		if(def.getResult() == null)
		{
			Type type = result.getTypeObject();
			com.ibm.wbit.activity.Result activityResult = ActivityFactory.eINSTANCE.createResult();
			activityResult.setName(result.getName());
			activityResult.setType(ActivityModelUtils.getElementType(type));
			def.setResult(activityResult);
		}
	}
	

	/**
	 * Updates the context exceptions based on the exception information 
	 * on the JavaEditorContext.
	 * @param context
	 * @param exceptions it declared exceptions 
	 */
	private static void updateExceptions(Context context, Exception[] exceptions, CompositeActivity def)
	{
		List defExceptions = def.getExceptions();
		// As with parameters, activity exceptions are created only when the activity has none.
		// Each one carries only a type.
		boolean create = defExceptions.size() == 0;
		for(int i = 0; i < exceptions.length; i++)
		{
			Exception newException = exceptions[i];
			if(newException.getTypeObject() == null)
			{
				newException.createTypeObject(context);
			}
			Type type = newException.getTypeObject();
			
			if(create)
			{
				com.ibm.wbit.activity.Exception activityException = ActivityFactory.eINSTANCE.createException();
				activityException.setType(ActivityModelUtils.getElementType(type));
				defExceptions.add(activityException);
			}
		}
	}
	

	/**
	 * Updates the context variables based on the variable information on the JavaEditorContext.
	 * @param context
	 * @param variables
	 */
	private static void setVariables(Context context, Variable[] variables)
	{
		for(int i = 0; i < variables.length; i++)
		{
			Variable var = variables[i];
			// Unlike parameters, a variable's type object is always recreated, replacing any
			// earlier one.
			var.createTypeObject(context);
			
			addGlobalField(context, var.getName(), var.getTypeObject(), false);
		}
	}
	
	/**
	 * Update the context given the activity and all its parents information.
	 * @param context
	 * @param activity
	 */
	private static void populateContext(Context context, CompositeActivity activity)
	{
		// get all the ancestors in order of oldest first, i.e., the root object will be at position 0
		ArrayList ancestors = new ArrayList();
		EObject obj = activity;
		while(obj != null)
		{
			// Inserting at index 0 yields root-first order. A root containing a sequence
			// containing the activity gives [root, sequence, activity].
			ancestors.add(0, obj);
			obj = obj.eContainer();
		}
		
		// get all the variables in scope of ancestors 
		for (int i = 0; i < ancestors.size(); i++) {
			if (ancestors.get(i) instanceof CompositeActivity) {
				CompositeActivity composite = (CompositeActivity) ancestors.get(i);
				Iterator vars = composite.getLocalVariables().iterator();
				while(vars.hasNext())
				{
					LocalVariable v = (LocalVariable)vars.next();
					//create CB object for each local variable
					ActivityModelUtils.getCBType(v.getType(), context);
				}
			}
		}
	}

}
