/*
 * Static helpers for CMP deployment code generation. They cache one WBI EJB jar extension helper
 * per project and read push-down methods, EJB-QL, read-ahead fields and EJB references from the
 * EJB model. They also derive generated file, package and directory names and build Java source
 * text for the bodies of generated push-down methods. getFunctionSetMethodBody joins most of the
 * others: getPushDownMethod (which goes through the helper cache), getMethod for reflection,
 * isCRUDMethod and the wrap/unwrap/default-value text helpers. The only shared state is the static
 * projectMap, which every caller shares and from which entries are never removed.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.ejs.models.base.extensions.ejbext.ContainerManagedEntityExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EJBJarExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbExtensionsHelper;
import com.ibm.ejs.models.base.extensions.ejbext.ReadAheadHint;
import com.ibm.websphere.models.extensions.helpers.wbi.WBIEJBJarExtensionHelper;
import com.ibm.websphere.models.extensions.helpers.wbi.WBIExtensionHelperFactory;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownContainerManagedEntityExtension;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownMethodElement;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.URIConverterImpl;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.Method;
import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jst.j2ee.common.EJBLocalRef;
import org.eclipse.jst.j2ee.common.EjbRef;
import org.eclipse.jst.j2ee.ejb.CMPAttribute;
import org.eclipse.jst.j2ee.ejb.CommonRelationshipRole;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.ejb.MethodElement;
import org.eclipse.jst.j2ee.ejb.Query;
import org.eclipse.jst.j2ee.ejb.QueryMethod;
import org.eclipse.wst.common.componentcore.ModuleCoreNature;

public class CMPaUtil {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003, 2006.";

	/**
	 * Filled only when helper creation succeeds, so a project whose creation failed or had no
	 * resource set is tried again on its next lookup.
	 */
	private static HashMap<IProject, WBIEJBJarExtensionHelper> projectMap = new HashMap<IProject, WBIEJBJarExtensionHelper>();

	/**
	 * Returns the cached helper for the bean's project, creating and caching it on first use.
	 * Returns null when the project's resource set is null or creation threw; such errors are
	 * printed to standard error and not rethrown.
	 */
	public static WBIEJBJarExtensionHelper getWBIEJBJarExtensionHelper(EnterpriseBean ejb) {
		IProject project = ProjectUtilities.getProject(ejb);
		WBIEJBJarExtensionHelper wbiHelper = projectMap.get(project);
		if (wbiHelper == null) {
			ModuleCoreNature moduleCoreNature = ModuleCoreNature.getModuleCoreNature(project);
			ResourceSet resourceSet = moduleCoreNature.getResourceSet();
			if (resourceSet != null) {
				try {
					// The converter must be installed before the helper is created so that
					// relative "META-INF/" URIs resolve inside the project's ejbModule folder. It
					// replaces any converter already set on this shared resource set.
					resourceSet.setURIConverter(new URIConverterImpl() {
						Map<URI, URI> internalMap = null;

						public Map<URI, URI> getURIMap() {
							// The mapping is added once per converter instance, on the first call,
							// into the map from the superclass; later calls return that same map.
							// Example: project "Orders" maps "META-INF/" to
							// "platform:/resource/Orders/ejbModule/META-INF/".
							if (internalMap == null) {
								internalMap = super.getURIMap();
								String projectName = project.getName();
								String metaInfURIName = "platform:/resource/" + projectName + "/ejbModule/META-INF/";
								internalMap.put(URI.createURI("META-INF/"), URI.createURI(metaInfURIName));
							}
							return internalMap;
						}
					});

					wbiHelper = WBIExtensionHelperFactory.createWBIEJBJarExtensionHelper(resourceSet, true);
					projectMap.put(project, wbiHelper);
				} catch (ExceptionInInitializerError init) {
					// Failures in the factory's static initialization arrive wrapped; one level of
					// WrappedException is removed so the trace of the underlying cause is printed.
					Throwable t = init.getException();
					if (t instanceof WrappedException) {
						WrappedException wrapper = (WrappedException) t;
						t = wrapper.exception();
					}
					t.printStackTrace();
				} catch (WrappedException wrapper) {
					Exception e = wrapper.exception();
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return wbiHelper;
	}

	/**
	 * Looks up the bean class method by the element's name and parameter type names. Returns null
	 * when the element has no bean or the bean has no class; otherwise it returns whatever
	 * getMethodExtended gives.
	 */
	public static Method getMethod(MethodElement methodElement) {
		Method method = null;
		EnterpriseBean ejb = methodElement.getEnterpriseBean();
		if (ejb != null) {
			JavaClass ejbClass = ejb.getEjbClass();
			if (ejbClass != null) {
				// Each parameter entry is cast to String, so the element's parameter list is
				// expected to hold type names such as "int" or "java.lang.String".
				List<String> paramTypes = new Vector<String>();
				List parms = methodElement.getMethodParams();
				for (int i = 0; i < parms.size(); i++) {
					String parmType = (String) parms.get(i);
					paramTypes.add(parmType);
				}
				method = ejbClass.getMethodExtended(methodElement.getName(), paramTypes);
			}
		}
		return method;
	}

	/**
	 * Example: "pkg.OrderBean" gives package "pkg.websphere_deploy" and result
	 * "pkg.websphere_deploy.OrderBeanUserDefinedPushDownMethods".
	 */
	public static String getUDPDMInterfaceName(String cmpFullyQualifiedName) {
		String cmpPackageName = getPackageName(cmpFullyQualifiedName);
		String cmpClassName = cmpFullyQualifiedName.substring(cmpFullyQualifiedName.lastIndexOf(".") + 1);
		return cmpPackageName + "." + cmpClassName + "UserDefinedPushDownMethods";
	}

	public static String getUDPDMSourceFileName(String cmpFullyQualifiedName) {
		// A name without a dot is used whole, because lastIndexOf returns -1 and substring(0)
		// keeps everything. Example: "pkg.OrderBean" gives
		// "OrderBeanUserDefinedPushDownMethods.java".
		String cmpClassName = cmpFullyQualifiedName.substring(cmpFullyQualifiedName.lastIndexOf(".") + 1);
		String implOutputFileName = cmpClassName + "UserDefinedPushDownMethods.java";
		return implOutputFileName;
	}

	public static String getUDPDMISourceFileName(String cmpFullyQualifiedName, String backEndType) {
		String cmpClassName = cmpFullyQualifiedName.substring(cmpFullyQualifiedName.lastIndexOf(".") + 1);
		String implOutputFileName = cmpClassName + "UserDefinedPushDownMethodsImpl";
		// The comparison ignores case, so "sqlj" also selects the .sqlj extension; any other back
		// end type gives .java. A null backEndType throws NullPointerException.
		if (backEndType.equalsIgnoreCase("SQLJ")) {
			implOutputFileName += ".sqlj";
		}
		else {
			implOutputFileName += ".java";
		}
		return implOutputFileName;
	}

	public static String getPackageName(String cmpFullyQualifiedName) {
		// The name must contain a dot: with none, substring(0, -1) throws
		// StringIndexOutOfBoundsException. Example: "a.b.OrderBean" gives "a.b.websphere_deploy".
		String cmpPackageName = cmpFullyQualifiedName.substring(0, cmpFullyQualifiedName.lastIndexOf("."));
		return cmpPackageName + ".websphere_deploy";
	}

	public static String getFullyQualifiedName(PushDownContainerManagedEntityExtension pdCMP) {
		// Goes from the push-down extension to its CMP extension to the bean; the cast expects a
		// container-managed entity.
		EnterpriseBean ejb = ((ContainerManagedEntity) pdCMP.getCmpExtension().getEnterpriseBean());
		String cmpFullyQualifiedName = ejb.getEjbClassName();
		return cmpFullyQualifiedName;
	}

	public static void updateProgressMonitor(Object obj, String msg) {
		// The monitor argument is ignored; the message only goes to standard output.
		System.out.println(msg);
	}

	/**
	 * Counts as CRUD ejbCreate, ejbRemove, ejbStore, any ejbFind* or ejbSelect*, and any getter of
	 * a CMR field of the owning bean. Names that start with neither "ejb" nor "get" skip the
	 * attribute scan. Example: "getItems" is CRUD only if a CMR attribute's getter name equals it;
	 * the getter of a plain CMP field is not.
	 */
	public static boolean isCRUDMethod(MethodElement method) {
		boolean crud = false;
		if (method != null) {
			String methodName = method.getName();
			if (methodName.startsWith("ejb") || methodName.startsWith("get")) {
				if (methodName.equals("ejbCreate") || methodName.equals("ejbRemove") || methodName.equals("ejbStore") || methodName.startsWith("ejbFind") || methodName.startsWith("ejbSelect")) {
					crud = true;
				}
				else {
					ContainerManagedEntity cmp = (ContainerManagedEntity) method.getEnterpriseBean();
					if (cmp != null) {
						List cmpFields = cmp.getPersistentAttributes();
						for (Iterator iter = cmpFields.iterator(); iter.hasNext();) {
							CMPAttribute cmpAttr = (CMPAttribute) iter.next();
							if (cmpAttr.isCMRField()) {
								if (methodName.equals(cmpAttr.getGetterName())) {
									crud = true;
									break;
								}
							}
						}
					}
				}
			}
		}
		return crud;
	}

	public static String getCMRFinderMethodName(EnterpriseBean ejb, String cmrMethodName) {
		// The first character of the CMR method name is dropped, then "_Local" (6 characters) is
		// stripped if present. Example: "findOrders_Local" gives "ejbFindOrders_Local", then
		// "ejbFindOrders".
		String returnValue = "ejbF" + cmrMethodName.substring(1);
		if (returnValue.endsWith("_Local")) {
			returnValue = returnValue.substring(0, returnValue.length() - 6);
		}
		return returnValue;
	}

	public static String getEJBQL(ContainerManagedEntity cmp, String methodName) {
		String ejbQL = null;
		if (methodName != null) {
			try {
				// Finder names in the deployment model omit the "ejb" prefix. Example:
				// "ejbFindByName" gives substring(4) "FindByName" and then "findByName".
				if (methodName.startsWith("ejbFind")) {
					methodName = "f" + methodName.substring(4);
				}
				// The first query whose method name matches wins. The result stays null when
				// nothing matches or when any Throwable is raised during the search.
				List queries = cmp.getQueries();
				for (int index = 0; index < queries.size(); index++) {
					Query query = (Query) queries.get(index);
					QueryMethod queryMethod = query.getQueryMethod();
					if (queryMethod != null) {
						String queryMethodName = queryMethod.getName();
						if (methodName.equals(queryMethodName)) {
							ejbQL = query.getEjbQL();
							break;
						}
					}
				}
			} catch (Throwable e) {
				// Do Nothing
			}
		}
		return ejbQL;
	}

	/**
	 * True when the jar extension lists at least one read-ahead hint for this bean.
	 */
	public static boolean hasReadAheadHint(ContainerManagedEntity cmp) {
		ContainerManagedEntityExtension cmpExt = (ContainerManagedEntityExtension) EjbExtensionsHelper.getEjbExtension(cmp);
		EJBJarExtension jarExt = (EJBJarExtension) cmpExt.getEjbJarExtension();
		List hints = jarExt.getReadAheadHints(cmp);
		return !hints.isEmpty();
	}

	/**
	 * For each read-ahead hint that names one of this bean's relationship roles, every persistent
	 * attribute of the role's target entity is added, qualified by the target's abstract schema
	 * name. Hints without a matching role are skipped, and duplicates are kept. Example: target
	 * schema "Item" with attributes id and qty gives "Item.id" and "Item.qty".
	 */
	public static List getReadAheadFields(ContainerManagedEntity cmp) {
		Vector<String> fields = new Vector<String>();
		ContainerManagedEntityExtension cmpExt = (ContainerManagedEntityExtension) EjbExtensionsHelper.getEjbExtension(cmp);
		EJBJarExtension jarExt = (EJBJarExtension) cmpExt.getEjbJarExtension();
		List hints = jarExt.getReadAheadHints(cmp);
		for (Iterator i = hints.iterator(); i.hasNext();) {
			ReadAheadHint hint = (ReadAheadHint) i.next();
			String hintName = hint.getReadAheadHint();
			CommonRelationshipRole role = cmpExt.getRelationshipRole(hintName);
			if (role != null) {
				ContainerManagedEntity target = role.getTypeEntity();
				String prefix = target.getAbstractSchemaName() + ".";
				List cmpFields = target.getPersistentAttributes();
				for (Iterator j = cmpFields.iterator(); j.hasNext();) {
					CMPAttribute attr = (CMPAttribute) j.next();
					fields.add(prefix + attr.getName());
				}
			}
		}
		return fields;
	}

	/**
	 * Returns the first push-down method element whose method name matches; overloads are not told
	 * apart. Returns null when no helper is available, the bean has no push-down extension, the
	 * extension is not procedural, or no name matches.
	 */
	public static PushDownMethodElement getPushDownMethod(EnterpriseBean ejb, String pushDownMethodName) {
		PushDownMethodElement pushDownMethod = null;
		WBIEJBJarExtensionHelper wbiHelper = getWBIEJBJarExtensionHelper(ejb);
		if (wbiHelper != null) {
			ContainerManagedEntityExtension cmpExt = (ContainerManagedEntityExtension) EjbExtensionsHelper.getEjbExtension(ejb);
			PushDownContainerManagedEntityExtension pdExt = wbiHelper.getPushDownContainerManagedEntityExtension(cmpExt);
			if ((pdExt != null) && pdExt.isProcedural()) {
				List pdMethods = wbiHelper.getPushDownMethodElementsForBean(pdExt);
				for (Iterator iter = pdMethods.iterator(); iter.hasNext();) {
					PushDownMethodElement pdMethod = (PushDownMethodElement) iter.next();
					MethodElement method = pdMethod.getMethodElement();
					String methodName = method.getName();
					if (methodName.equals(pushDownMethodName)) {
						pushDownMethod = pdMethod;
						break;
					}
				}
			}
		}
		return pushDownMethod;
	}

	public static boolean hasPushDownMethod(EnterpriseBean ejb, String pushDownMethodName) {
		if (getPushDownMethod(ejb, pushDownMethodName) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Builds the source text of a method body that unpacks arguments from inputRecord, calls
	 * userDefinedPushDownMethods with the same method name, maps exceptions to ResourceException
	 * and returns a record. getPushDownMethod must find a match, because a null result throws
	 * NullPointerException on the next line.
	 */
	public static String getFunctionSetMethodBody(EnterpriseBean ejb, String methodName) {
		String methodBody = "";

		PushDownMethodElement pdMethod = getPushDownMethod(ejb, methodName);
		MethodElement methodElement = pdMethod.getMethodElement();

		Method reflectedMethod = null;
		String returnType = "void";
		boolean nonFinderCRUD = false;
		// Three cases: create, remove and store return void and receive the bean; finders and
		// selects return a Record; other methods are reflected to find their return type. If
		// reflection fails, the generated body just throws a wrapped NoSuchMethodException.
		if (methodName.equals("ejbCreate") || methodName.equals("ejbRemove") || methodName.equals("ejbStore")) {
			nonFinderCRUD = true;
		}
		else if (methodName.startsWith("ejbFind") || methodName.startsWith("ejbSelect")) {
			returnType = "Record";
			methodBody += "Record returnValue = null;\n";
		}
		else {
			reflectedMethod = getMethod(methodElement);
			if (reflectedMethod == null) {
				String msg = CMPaGenerator.getResourceString("WRN_CANNOT_LOAD_METHOD", methodName);
				updateProgressMonitor(null, msg);
				methodBody = "NoSuchMethodException noMethod = new NoSuchMethodException(\"" + methodName + "\");\n";
				methodBody += "throw (ResourceException) helper.createResourceException(noMethod, this.getClass());\n";
				return methodBody;
			}
			else {
				returnType = reflectedMethod.getReturnType().getJavaName();
				if (!returnType.equals("void")) {
					// Example: a return type of int emits "int returnValue = 0;".
					methodBody += returnType + " returnValue = " + getDefaultValue(returnType) + ";\n";
				}
			}
		}
		methodBody += "try {\n";
		String beanName = ejb.getEjbClassName();
		String paramText = "";
		List<String> paramTypes = new Vector<String>();
		// reflectedMethod is still null for create, remove and store, so only those three skip
		// unpacking the parameters.
		if (!nonFinderCRUD || (reflectedMethod != null)) {
			List params = methodElement.getMethodParams();
			Iterator iter = params.iterator();
			int count = 0;
			// For reflected methods, index 0 of inputRecord holds the bean, so their arguments
			// start at index 1; finders and selects start at 0. Example: parameters (int, String)
			// emit "int arg1 = ((Integer)inputRecord.get(1)).intValue();" and "String arg2 =
			// (String) inputRecord.get(2);", with paramText "arg1, arg2, ".
			if (reflectedMethod != null) {
				count++;
			}
			while (iter.hasNext()) {
				String param = (String) iter.next();
				String value = unwrapPrimitive(param, "inputRecord.get(" + count + ")");
				methodBody += "\t" + param + " arg" + count + " = " + value + ";\n";
				paramText += "arg" + (count++) + ", ";
				paramTypes.add(param);
			}
		}
		// Finders, selects and ejbHome* methods receive no bean. For the rest, the bean is read
		// from index 0 and placed after the unpacked arguments.
		if (methodName.startsWith("ejbFind") || methodName.startsWith("ejbSelect") || methodName.startsWith("ejbHome")) {
			// do nothing
		}
		else {
			methodBody += "\t" + beanName + " bean = (" + beanName + ") inputRecord.get(0);\n";
			paramText += "bean, ";
		}
		methodBody += "\tcom.ibm.websphere.appprofile.accessintent.AccessIntent accessIntent = interactionSpec.getAccessIntent();\n";

		boolean needsOldRecord = false;
		// Only ejbStore receives the old record; it is passed between accessIntent and connection.
		if (methodName.equals("ejbStore")) {
			needsOldRecord = true;
			methodBody += "\tIndexedRecord oldRecord = interactionSpec.getOldRecord();\n";
		}
		methodBody += "\t";
		if (!returnType.equals("void")) {
			methodBody += "returnValue = ";
		}
		// Example for ejbStore: "userDefinedPushDownMethods.ejbStore(bean, accessIntent,
		// oldRecord, connection);". For a reflected method it becomes "returnValue =
		// userDefinedPushDownMethods.m(arg1, bean, accessIntent, connection);".
		methodBody += "userDefinedPushDownMethods." + methodName + "(";
		if (nonFinderCRUD) {
			methodBody += "bean, ";
		}
		else {
			methodBody += paramText;
		}
		methodBody += "accessIntent, ";
		if (needsOldRecord) {
			methodBody += "oldRecord, ";
		}
		methodBody += "connection);\n";

		boolean throwsJavaLangException = false;
		if (methodName.equals("ejbCreate")) {
			methodBody += "} catch (javax.ejb.CreateException createException) {\n";
			methodBody += "\tthrow (ResourceException) helper.createResourceException(createException, this.getClass());\n";
		}
		else if (methodName.equals("ejbRemove")) {
			methodBody += "} catch (javax.ejb.RemoveException removeException) {\n";
			methodBody += "\tthrow (ResourceException) helper.createResourceException(removeException, this.getClass());\n";
		}
		else if (methodName.startsWith("ejbFind") || methodName.startsWith("ejbSelect")) {
			methodBody += "} catch (javax.ejb.FinderException finderException) {\n";
			methodBody += "\tthrow (ResourceException) helper.createResourceException(finderException, this.getClass());\n";
		}
		else if (reflectedMethod != null) {
			// One catch clause is emitted for each declared exception of the reflected method.
			// ResourceException is skipped because the generic clause below handles it.
			// java.lang.Exception is deferred until after the RuntimeException clause, since
			// catching a superclass before its subclasses would make the later clauses unreachable
			// and the generated code would not compile.
			List list = reflectedMethod.getJavaExceptions();
			for (Iterator exceptionIter = list.iterator(); exceptionIter.hasNext();) {
				JavaClass exception = (JavaClass) exceptionIter.next();
				String exceptionType = exception.getJavaName();
				if (exceptionType.equals("javax.resource.ResourceException")) {
					continue;
				}
				else if (exceptionType.equals("java.lang.Exception")) {
					throwsJavaLangException = true;
					continue;
				}
				String exceptionName = null;
				// uncapitalize would give "sQLException", so this name is set explicitly.
				if (exceptionType.equals("java.sql.SQLException")) {
					exceptionName = "sqlException";
				}
				else {
					// The catch variable is the simple class name with its first letter lowered.
					// Example: "javax.naming.NamingException" gives "namingException".
					exceptionName = uncapitalize(exceptionType.substring(exceptionType.lastIndexOf(".") + 1));
				}
				methodBody += "} catch (" + exceptionType + " " + exceptionName + ") {\n";
				methodBody += "\tthrow (ResourceException) helper.createResourceException(" + exceptionName + ", this.getClass());\n";
			}
		}
		// These clauses are emitted for every method that gets this far, after any method-specific
		// ones, ordered from specific to general and ending with Error.
		methodBody += "} catch (javax.resource.ResourceException resourceException) {\n";
		methodBody += "	ResourceException dsae = null;\n";
		methodBody += "	if (resourceException instanceof ResourceException) {\n";
		methodBody += "		dsae = (ResourceException) resourceException;\n";
		methodBody += "	} else {\n";
		methodBody += "		resourceException.printStackTrace();\n";
		methodBody += "		dsae = (ResourceException) helper.createResourceException(resourceException, this.getClass());\n";
		methodBody += "	}\n";
		methodBody += "	throw dsae;\n";
		methodBody += "} catch (javax.ejb.NoSuchEntityException noSuchEntityException) {\n";
		methodBody += "	throw (ResourceException) helper.createResourceException(noSuchEntityException, this.getClass());\n";

		methodBody += "} catch (java.lang.RuntimeException runtimeException) {\n";
		methodBody += "	runtimeException.printStackTrace();\n";
		methodBody += "	throw (ResourceException) helper.createResourceException(runtimeException, this.getClass());\n";

		if (throwsJavaLangException) {
			methodBody += "} catch (java.lang.Exception exception) {\n";
			methodBody += "	throw (ResourceException) helper.createResourceException(exception, this.getClass());\n";
		}
		methodBody += "} catch (java.lang.Error error) {\n";
		methodBody += "	error.printStackTrace();\n";
		methodBody += "	throw (ResourceException) helper.createResourceException(error, this.getClass());\n";
		methodBody += "}\n\n";

		// For CRUD methods, a return statement is emitted only for finders and selects. Other
		// methods wrap returnValue in a CCI record, boxing primitives first, or return an empty
		// indexed record when the return type is void.
		if (isCRUDMethod(methodElement)) {
			if (methodName.startsWith("ejbFind") || methodName.startsWith("ejbSelect")) {
				methodBody += "return returnValue;\n";
			}
		}
		else {
			methodBody += "Record record = null;\n";
			methodBody += "try {\n";
			if (returnType.equals("void")) {
				methodBody += "	record = helper.createCCIIndexedRecord();\n";
			}
			else {
				methodBody += "	record = helper.createCCIRecord(" + wrapPrimitive(returnType, "returnValue") + ");\n";
			}
			methodBody += "} catch (javax.resource.ResourceException resourceException) {\n";
			methodBody += "	ResourceException dsae = null;\n";
			methodBody += "	if (resourceException instanceof ResourceException) {\n";
			methodBody += "		dsae = (ResourceException) resourceException;\n";
			methodBody += "	} else {\n";
			methodBody += "		dsae = (ResourceException) helper.createResourceException(resourceException, this.getClass());\n";
			methodBody += "	}\n";
			methodBody += "	throw dsae;\n";
			methodBody += "}\n";
			methodBody += "return record;\n";
		}
		return methodBody;
	}

	/**
	 * Local references are searched before remote ones, and the first name match wins. Returns
	 * null when either argument is null or nothing matches.
	 */
	public static EjbRef getEjbRef(EnterpriseBean ejb, String ejbRefName) {
		Object o = null;
		if ((ejb != null) && (ejbRefName != null)) {
			List ejbLocalRefs = ejb.getEjbLocalRefs();
			for (Iterator localRefIter = ejbLocalRefs.iterator(); localRefIter.hasNext();) {
				EJBLocalRef localRef = (EJBLocalRef) localRefIter.next();
				if (ejbRefName.equals(localRef.getName())) {
					o = localRef;
					break;
				}
			}
			if (o == null) {
				List ejbRefs = ejb.getEjbRefs();
				for (Iterator refIter = ejbRefs.iterator(); refIter.hasNext();) {
					EjbRef ref = (EjbRef) refIter.next();
					if (ejbRefName.equals(ref.getName())) {
						o = ref;
						break;
					}
				}
			}
		}
		return (EjbRef) o;
	}

	/**
	 * Turns a primitive type name into the matching wrapper constructor expression; any other type
	 * name returns the argument unchanged. Example: ("int", "x") gives "new Integer(x)".
	 */
	public static String wrapPrimitive(String typeName, String argument) {
		if (typeName.equals("boolean")) {
			argument = "new Boolean(" + argument + ")";
		}
		else if (typeName.equals("byte")) {
			argument = "new Byte(" + argument + ")";
		}
		else if (typeName.equals("char")) {
			argument = "new Character(" + argument + ")";
		}
		else if (typeName.equals("short")) {
			argument = "new Short(" + argument + ")";
		}
		else if (typeName.equals("int")) {
			argument = "new Integer(" + argument + ")";
		}
		else if (typeName.equals("long")) {
			argument = "new Long(" + argument + ")";
		}
		else if (typeName.equals("float")) {
			argument = "new Float(" + argument + ")";
		}
		else if (typeName.equals("double")) {
			argument = "new Double(" + argument + ")";
		}
		return argument;
	}

	/**
	 * The inverse of wrapPrimitive: primitives are cast to their wrapper and unboxed, other types
	 * get a plain cast, and "void" leaves the expression unchanged. Example: ("long", "r.get(1)")
	 * gives "((Long)r.get(1)).longValue()".
	 */
	public static String unwrapPrimitive(String typeName, String expression) {
		if (typeName.equals("boolean")) {
			expression = "((Boolean)" + expression + ").booleanValue()";
		}
		else if (typeName.equals("byte")) {
			expression = "((Byte)" + expression + ").byteValue()";
		}
		else if (typeName.equals("char")) {
			expression = "((Character)" + expression + ").charValue()";
		}
		else if (typeName.equals("short")) {
			expression = "((Short)" + expression + ").shortValue()";
		}
		else if (typeName.equals("int")) {
			expression = "((Integer)" + expression + ").intValue()";
		}
		else if (typeName.equals("long")) {
			expression = "((Long)" + expression + ").longValue()";
		}
		else if (typeName.equals("float")) {
			expression = "((Float)" + expression + ").floatValue()";
		}
		else if (typeName.equals("double")) {
			expression = "((Double)" + expression + ").doubleValue()";
		}
		else if (!typeName.equals("void")) {
			expression = "(" + typeName + ") " + expression;
		}
		return expression;
	}

	/**
	 * Gives the source text of an initial value: "false" for boolean, "0" for numeric types and
	 * char (an int constant that can be assigned to char), a new indexed record for "Record", and
	 * "null" for everything else.
	 */
	public static String getDefaultValue(String typeName) {
		String defaultValue = "null";
		if (typeName.equals("boolean")) {
			defaultValue = "false";
		}
		else if (typeName.equals("byte") || typeName.equals("short") || typeName.equals("int") || typeName.equals("long") || typeName.equals("float") || typeName.equals("double")
				|| typeName.equals("char")) {
			defaultValue = "0";
		}
		else if (typeName.equals("Record")) {
			defaultValue = "helper.createCCIIndexedRecord()";
		}
		return defaultValue;
	}

	/**
	 * Returns null when the resource is not found. The buffer size comes from available(), reads
	 * continue until that many bytes are in, and the bytes are decoded with the platform default
	 * charset.
	 */
	public static String getResourceContents(String fileName, Class clazz) throws IOException {
		String contents = null;
		InputStream stream = clazz.getResourceAsStream(fileName);
		if (stream != null) {
			int fileSize = stream.available();
			byte[] fileBytes = new byte[fileSize];
			int totalRead = stream.read(fileBytes);
			while (totalRead < fileSize) {
				totalRead += stream.read(fileBytes, totalRead, fileSize - totalRead);
			}
			stream.close();
			contents = new String(fileBytes);
		}
		return contents;
	}

	/**
	 * The char array is sized by the byte length, and reading stops at end of file. Keeping only
	 * totalRead characters trims the unused tail when a multi-byte encoding yields fewer
	 * characters than bytes.
	 */
	public static String getFileContents(File file) throws IOException {
		int fileLength = (int) file.length();
		char[] fileChars = new char[fileLength];
		FileReader fileReader = new FileReader(file);
		int totalRead = 0;

		try {
			int read;
			while (totalRead < fileLength && (read = fileReader.read(fileChars, totalRead, fileLength - totalRead)) != -1) {
				totalRead += read;
			}
		} finally {
			fileReader.close();
		}
		String fileContents = new String(fileChars, 0, totalRead);
		return fileContents;
	}

	/**
	 * Turns each dot-separated package segment into a nested directory under dirName. Example:
	 * ("out", "a.b.c") gives "out/a/b/c" using File.separator, and an empty package name gives
	 * "out/".
	 */
	public static String getOutputDirectory(String dirName, String packageName) {
		String outputDir = dirName + File.separator;
		int index = packageName.indexOf(".");
		int oldIndex = -1;
		while (index != -1) {
			outputDir += packageName.substring(oldIndex + 1, index) + File.separator;
			oldIndex = index;
			index = packageName.indexOf(".", index + 1);
		}

		outputDir += packageName.substring(oldIndex + 1, packageName.length());
		return outputDir;
	}

	/**
	 * Replaces every occurrence of the macro, searching again from the start after each
	 * replacement. A null input or a null value returns the input unchanged.
	 */
	public static String replaceMacro(String input, String macro, String value) {
		String output = input;
		if ((output != null) && (value != null)) {
			int pos = output.indexOf(macro);
			while (pos != -1) {
				output = output.substring(0, pos) + value + output.substring(pos + macro.length());
				pos = output.indexOf(macro);
			}
		}
		return output;
	}

	/**
	 * Null is returned as is; an empty string throws StringIndexOutOfBoundsException from
	 * charAt(0).
	 */
	public static String capitalize(String input) {
		if (input == null) {
			return input;
		}
		return Character.toUpperCase(input.charAt(0)) + input.substring(1);
	}

	/**
	 * Same rules as capitalize: null passes through and an empty string throws.
	 */
	public static String uncapitalize(String input) {
		if (input == null) {
			return input;
		}
		return Character.toLowerCase(input.charAt(0)) + input.substring(1);
	}

	/**
	 * Returns the trimmed text between the first opening tag and the first closing tag. When xml
	 * is null, or the computed indexes make substring throw, the tag name itself is returned.
	 * Example: ("<a> x </a>", "a") gives "x".
	 */
	public static String getTagValue(String xml, String tag) {
		String value = null;
		if (xml == null) {
			value = tag;
		}
		else {
			try {
				value = xml.substring(xml.indexOf("<" + tag + ">") + tag.length() + 2, xml.indexOf("</" + tag + ">")).trim();
			} catch (StringIndexOutOfBoundsException e) {
				value = tag;
			}
		}
		return value;
	}
}
