package com.ibm.wbiserver.databinding.wtx;

import com.ibm.wbiserver.databinding.GenericDataBinding;

/**
 * The data binding of the transformation-engine maps: a generic protocol data binding whose child
 * data handler (its configuration named in GenericDataBindingProperties) is a transformation-engine
 * handler such as WTXMapSelectionDataHandler.
 */
public class WTXDataBinding extends GenericDataBinding {

	private static final long serialVersionUID = 1L;
}
