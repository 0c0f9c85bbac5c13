// Stand-in for the integration tooling's artifact index: narrows an index search to some files.
package com.ibm.wbit.index.search.filter;

import org.eclipse.core.resources.IFile;

public interface ISearchFilter {
	boolean accept(IFile file);
}
