// Stand-in for the integration tooling's BPEL model (not served by any registry): the resource of a .bpel file.
package com.ibm.wbit.bpel.resource;

import org.eclipse.emf.ecore.resource.Resource;

public interface BPELResource extends Resource {
}
