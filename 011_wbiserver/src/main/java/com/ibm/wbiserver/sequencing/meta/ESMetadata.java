package com.ibm.wbiserver.sequencing.meta;

import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.sequencing.model.Parameter;
import com.ibm.wbiserver.sequencing.util.SequencingUtil;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Component;
import commonj.sdo.DataObject;
import java.util.Iterator;

/**
 * The event-sequencing description of a component: its module, its destination on the SCA bus
 * and, per operation, the qualifier whose key specification names the key values of a request.
 */
public class ESMetadata {
    private final Component component;
    private final String moduleName;

    public ESMetadata(Component component) {
        this.component = component;
        this.moduleName = Container.INSTANCE.getModule().getName();
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getComponentDestination() {
        return "sca/" + moduleName + "/component/" + component.getName();
    }

    /** The key specification of the message's operation, or null when the operation is not sequenced. */
    public KeySpecifications getSequencingSpec(Message scaMessage) {
        return getSequencingSpec(SequencingUtil.getMethodName(scaMessage));
    }

    public KeySpecifications getSequencingSpec(String opName) {
        EventSequencingQualifier qualifier = (EventSequencingQualifier) component.getInterfaceSet().getInterfaceQualifier(opName,
                ModelPackage.eINSTANCE.getEventSequencingQualifier());
        if (qualifier == null || qualifier.getEventSequencing() == null) {
            return null;
        }
        return new KeySpecifications(opName, qualifier.getEventSequencing());
    }

    /**
     * The key of a request: the values of the key parameters in the message body, in the order of
     * the specification; for a business object parameter the values at its xpaths.
     */
    public String getSequencingKey(Message scaMessage, KeySpecifications specs) {
        DataObject body = (DataObject) scaMessage.getBody();
        StringBuffer key = new StringBuffer();
        for (Iterator it = specs.getParameters().iterator(); it.hasNext();) {
            Parameter parameter = (Parameter) it.next();
            Object value = body.get(parameter.getName());
            if (parameter.getXpath().isEmpty()) {
                key.append(value).append('|');
            } else {
                for (Iterator x = parameter.getXpath().iterator(); x.hasNext();) {
                    key.append(((DataObject) value).get((String) x.next())).append('|');
                }
            }
        }
        return key.toString();
    }

    public String toString() {
        return "ESMetadata[" + getComponentDestination() + "]";
    }
}
