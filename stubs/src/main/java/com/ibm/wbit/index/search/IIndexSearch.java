// Stand-in for the integration tooling's artifact index: searches for element definitions.
package com.ibm.wbit.index.search;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;

import com.ibm.wbit.index.search.filter.ISearchFilter;
import com.ibm.wbit.index.util.QName;

public interface IIndexSearch {
	IFile ANY_FILE = null;

	QName ANY_QNAME = new QName("*", "*");

	ElementDefInfo[] findElementDefinitions(IFile file, QName elementType, QName elementName, ISearchFilter filter,
			IProgressMonitor monitor) throws InterruptedException;
}
