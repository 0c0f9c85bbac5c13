// Stand-in for the WTP WSDL model's package: registers the WSDL namespace with the one class other models refer to, Message.
package org.eclipse.wst.wsdl.internal.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.wst.wsdl.Message;

public class WSDLPackageImpl extends EPackageImpl {

	public static final String eNS_URI = "http://www.eclipse.org/wsdl/2003/WSDL";

	private EClass message;

	private WSDLPackageImpl() {
		super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	public static synchronized WSDLPackageImpl init() {
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		if (registered instanceof WSDLPackageImpl)
			return (WSDLPackageImpl) registered;
		WSDLPackageImpl p = new WSDLPackageImpl();
		p.setName("wsdl");
		p.setNsPrefix("wsdl");
		p.setNsURI(eNS_URI);
		// This stub gives the package only the Message class; the WTP WSDL package also defines
		// Definition, Part, PortType and the other WSDL classes.
		p.message = p.createEClass(0);
		p.initEClass(p.message, Message.class, "Message", false, true, true);
		p.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, p);
		return p;
	}

	public EClass getMessage() {
		return message;
	}
}
