// Stand-in for the SCA runtime's document service: reads back a header or body element written by the message serializer.
package com.ibm.wsspi.sca.sdo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public class XMLFileService {
    public static final XMLFileService INSTANCE = new XMLFileService();

    public Object load(byte[] bytes) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }
}
