/*
 * Hashes text with a named MessageDigest algorithm and returns the digest as lowercase hex. md5
 * and sha both call encrypt, which uses MD5 when the algorithm name is blank.
 */
package com._65.sdk.utils;

import java.security.MessageDigest;

public class EncryptUtils
{
    private static String encrypt(String data, String algorithm)
    {
        // Null or blank input returns null without hashing.
        if (data == null || data.trim().length() == 0)
            return null;
        if (algorithm == null || algorithm.trim().length() == 0)
            algorithm = "MD5";
        String result = null;
        try
        {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.reset();
            md.update(data.getBytes("UTF-8"));
            result = hex(md.digest());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    private static String hex(byte[] bytes)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++)
        {
            // OR-ing with 0x100 always gives three hex digits, so substring(1,3) keeps two with
            // any leading zero: byte 0x0A gives 10a, then 0a.
            sb.append(Integer.toHexString((bytes[i] & 0xFF) | 0x100).substring(1, 3));
        }
        return sb.toString();
    }

    public static String md5(String data)
    {
        return encrypt(data, "md5");
    }

    public static String sha(String data)
    {
        return encrypt(data, "sha");
    }
}
