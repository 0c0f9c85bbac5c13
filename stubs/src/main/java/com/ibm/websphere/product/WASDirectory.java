// Stand-in for the application server's product directory: the products installed, read from properties/version/<id>.product files.
package com.ibm.websphere.product;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WASDirectory {
    private final File installRoot;

    public WASDirectory(String installRoot) {
        this.installRoot = new File(installRoot == null ? "." : installRoot);
    }

    private File productFile(String productId) {
        return new File(new File(new File(installRoot, "properties"), "version"), productId + ".product");
    }

    /** @return the product file's text, null when the product is not installed */
    public String getWASProductInfo(String productId) {
        try {
            File f = productFile(productId);
            return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** @return the version element of the product file, null when the product is not installed */
    public String getVersion(String productId) {
        String info = getWASProductInfo(productId);
        if (info == null) {
            return null;
        }
        Matcher m = Pattern.compile("<version>([^<]*)</version>").matcher(info);
        return m.find() ? m.group(1).trim() : null;
    }
}
