// Stand-in for the SCA runtime's message serializer: writes and reads the headers and body of a message as bytes.
package com.ibm.wsspi.sca.message;

import com.ibm.wsspi.sca.sdo.XMLFileService;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class MessageSerializer {
    private static final MessageSerializer INSTANCE = new MessageSerializer();

    public static MessageSerializer getInstance() {
        return INSTANCE;
    }

    /**
     * The encoding argument is ignored in this stub, which writes the element by Java
     * serialization rather than as XML text.
     */
    public void saveHeaderElement(Message message, OutputStream out, String encoding) throws IOException {
        write(message.getHeaderElement(), out);
    }

    public void saveBodyElement(Message message, OutputStream out, String encoding) throws IOException {
        write(message.getBodyElement(), out);
    }

    private static void write(Object element, OutputStream out) throws IOException {
        ObjectOutputStream oos = new ObjectOutputStream(out);
        oos.writeObject(element);
        oos.flush();
    }

    public void loadHeaders(Message message, byte[] headers) throws IOException {
        message.setHeaderElement((HeaderElement) XMLFileService.INSTANCE.load(headers));
    }

    public void loadBody(Message message, byte[] body) throws IOException {
        message.setBodyElement((BodyElement) XMLFileService.INSTANCE.load(body));
    }
}
