/*
 * Validates user-written Java methods by having an ASTHelper wrap them in a generated compilation
 * unit, compiling it and turning the resulting problems into positions relative to the user's
 * text. The helper is state shared by every call: each validation method overwrites its
 * user-method list and imports line-break flag before asking for the unit. So results depend only
 * on the arguments of the current call. Unresolved types that match a custom activity found in the
 * workspace index are not reported.
 */
package com.ibm.wbit.activity.java;

import com.ibm.wbit.activity.context.ASTHelper;
import com.ibm.wbit.activity.context.JavaContext;
import com.ibm.wbit.activity.context.Method;
import com.ibm.wbit.activity.util.IActivityModelConstants;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.compiler.IProblem;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.eval.IEvaluationContext;

public class JavaSnippetValidator {
	
	public final static String copyright = 
    	"Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users " +
    	"Restricted Rights - Use, duplication or disclosure ".intern()+"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	
	protected static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$	
	
	protected static final String THIS = "this."; //$NON-NLS-1$

	
	/**
	 * Supplies the Java project and imports used by the helper and by createEvaluationContext.
	 */
	protected JavaContext context;
	
	
	protected ASTHelper helper;
	
	
	/**
	 * The helper is built once per validator and reused by every later call.
	 */
	public JavaSnippetValidator(JavaContext context, String compilationUnitName) {
		this.context = context;
		this.helper = new ASTHelper(context);
		this.helper.setCompilationUnitName(compilationUnitName);
	}
	
	
	public ASTHelper getHelper() {
		return helper;
	}
	
	
	/**
	 * Shifts the problem's source range back by the given number of characters plus one,
	 * never going below zero.
	 * @param problem
	 * @param extraChars
	 */
	protected void fixOffset(IProblem problem, int extraChars) {
		// Start and end are clamped separately, so both can collapse to zero for a problem inside
		// the generated prefix; for example, extraChars 30 turns start 50 into 19.
		int original = problem.getSourceStart();
		problem.setSourceStart(Math.max(0, original - extraChars - 1));
		original = problem.getSourceEnd();
		problem.setSourceEnd(Math.max(0, original - extraChars - 1));
	}
	
	
	public IEvaluationContext createEvaluationContext() {
		IEvaluationContext evaluationContext = this.context.getJavaProject().newEvaluationContext();
		evaluationContext.setImports(this.context.getImports());
		return evaluationContext;
	}
	
	
	public void setCompilationUnitName(String name) {
		this.helper.setCompilationUnitName(name);
	}
	
	/**
	 * Returns the qualified names of the custom activities found in the index.
	 */
	private List<String> getCustomActivityNames(){
		List<String> activityNames = new ArrayList<String>();
		
		IndexSearcher searcher = new IndexSearcher();
		
		ElementDefInfo[] matches;
		try {
			// Asks the index for every element defined under the activity qualified name, in any
			// file, without progress reporting.
			matches = searcher.findElementDefinitions(
					IIndexSearch.ANY_FILE, IActivityModelConstants.INDEX_QNAME_ACTIVITY,
					IIndexSearch.ANY_QNAME, null, new NullProgressMonitor());
			for(int j=0;j<matches.length;j++){
				// Index entries whose file no longer exists are skipped.
				if(matches[j].getFile().exists()){
					IJavaProject jProject = JavaCore.create(matches[j].getFile().getProject());
					IPackageFragmentRoot root = jProject.getPackageFragmentRoot(matches[j].getFile().getParent());
					// Builds the package from the parent folder's workspace path minus its project
					// segment; for example, /P/a/b becomes a.b, and file Foo.x then yields
					// a.b.Foo.
					String pkgName = root.getPath().removeFirstSegments(1).toString().replaceAll("/", ".");
					activityNames.add(pkgName + "." + matches[j].getFile().getName().substring(0,matches[j].getFile().getName().indexOf(".")));
				}
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag before reporting the search as cancelled to the caller.
			Thread.currentThread().interrupt();
			throw new OperationCanceledException();
		}
		
		
		return activityNames;
	}
	
	/**
	 * Returns the non-import problems of the given method, with offsets relative to the method body.
	 * Unresolved types that name a custom activity are skipped.
	 * @param method
	 * @return
	 */
	public IProblem[] getCompilationProblems(Method method) {
		String unitName = this.helper.getCompilationUnitName();
		// Only this one method is placed in the unit, with imports kept on one line, so the body
		// offset computed from the source matches the unit.
		this.helper.setUserMethods(new Method[] {method});
		this.helper.setBreakLineOnImports(false);
		String source = this.helper.getCompilationUnitSource();
		CompilationUnit unit = this.helper.getCompilationUnit();
		IProblem[] problems = unit.getProblems();
		List<IProblem> result = new ArrayList<IProblem>();
		// Number of generated characters before the method body, used to shift every kept problem.
		int extraChars = 	ASTHelper.getMethodBodyBeginning(source, method.getName());
		List<String> activityNames = null;
		for (int i = 0; i < problems.length; i++) {
			IProblem problem = problems[i];
			
			if(problem.getID() == IProblem.UndefinedType && problem.getArguments().length == 1){
				// The index is searched lazily, at most once per call, and only when an unresolved
				// type with a single argument appears.
				if(activityNames == null){
					activityNames = getCustomActivityNames();
				}
				if(activityNames.contains(problem.getArguments()[0])){
					// Skipped before any offset change, so filtered problems are left unmodified.
					continue;
				}
			}
			
			fixOffset(problem, extraChars);
			// After fixOffset, the end grows by one; for example, extraChars 40 maps start 100 and
			// end 105 to 59 and 65.
			problem.setSourceEnd(problem.getSourceEnd()+1);
			// Import problems are reported by getImportsProblems instead.
			if ((problem.getID() & IProblem.ImportRelated) != 0) {
				continue;
			}
			
			String message = problem.getMessage();
			if (message != null) {
				message.indexOf(unitName);
			}
			result.add(problem);
		}
		return result.toArray(new IProblem[result.size()]);
	}
	

	/**
	 * Returns the import-related problems for the given methods.
	 * @param methods
	 * @return
	 */
	public IProblem[] getImportsProblems(Method[] methods) {
		this.helper.setUserMethods(methods);
		// Imports are broken onto separate lines here, unlike getCompilationProblems.
		this.helper.setBreakLineOnImports(true);
		CompilationUnit unit = this.helper.getCompilationUnit();
		IProblem[] problems = unit.getProblems();
		List<IProblem> result = new ArrayList<IProblem>();
		for (int i = 0; i < problems.length; i++) {
			IProblem problem = problems[i];
			if ((problem.getID() & IProblem.ImportRelated) == 0) {
				continue;
			}
			// Import offsets are shifted by the package declaration length plus one.
			fixOffset(problem, this.helper.getPackageDeclaration().length());
			result.add(problem);
		}
		return result.toArray(new IProblem[result.size()]);
	}
}
