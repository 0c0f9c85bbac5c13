package com.ibm.wbiserver.migration.ics.utils;

/**
 * Hands on the password of a relationship's database connection. How the repository export
 * encrypts it is not known here, so the value goes on as the export holds it; the key (the
 * relationship's install id) is not used.
 */
public class ICSDecrypter
{

    public static String decrypt(String encryptedPassword, String key)
    {
        return encryptedPassword;
    }
}
