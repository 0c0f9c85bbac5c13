// Stand-in for the SCA runtime's interaction header: who calls which operation of which port, and how.
package com.ibm.wsspi.sca.headers;

import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;

import java.io.Serializable;


public class InteractionHeader implements Serializable {
    public static final String HEADER_NAME = "InteractionHeader";

    private InteractionType interactionType;
    private transient OperationType operationType;
    private transient Port sourcePort;
    private transient Port targetPort;
    private MessageType messageType;

    public InteractionType getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(InteractionType interactionType) {
        this.interactionType = interactionType;
    }

    public OperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

    public Port getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(Port sourcePort) {
        this.sourcePort = sourcePort;
    }

    public Port getTargetPort() {
        return targetPort;
    }

    public void setTargetPort(Port targetPort) {
        this.targetPort = targetPort;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    /**
     * The operation type travels with the header when it can be serialized; the target port as the names of
     * its module and part, found again in the module the container runs (the source port stays with the sender).
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        out.defaultWriteObject();
        out.writeObject(operationType instanceof Serializable ? operationType : null);
        com.ibm.wsspi.sca.scdl.Part part = targetPort == null ? null : targetPort.getPart();
        out.writeObject(part == null || part.getAggregate() == null ? null : new String[] { part.getAggregate().getName(), part.getName() });
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
        operationType = (OperationType) in.readObject();
        String[] target = (String[]) in.readObject();
        com.ibm.wsspi.sca.scdl.Module module = com.ibm.wsspi.sca.container.Container.INSTANCE.getModule();
        if (target != null && module != null && target[0].equals(module.getName())) {
            com.ibm.wsspi.sca.scdl.Part part = module.getImport(target[1]);
            if (part == null) {
                part = module.getComponent(target[1]);
            }
            targetPort = part == null ? null : part.getInterfaceSet();
        }
    }
}
