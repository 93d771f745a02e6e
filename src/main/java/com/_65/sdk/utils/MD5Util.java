/*
 * Computes MD5 digests of strings and writes them as lowercase hex through a lookup table. The
 * three entry points differ in encoding: one uses the platform default charset, one a charset the
 * caller names, and one the default charset followed by a locale-based lowercase pass. All three
 * return an empty string on any exception, including null input.
 */
package com._65.sdk.utils;

import java.security.MessageDigest;
import java.util.Locale;

public class MD5Util
{
    private static final String TAG = "MD5";
    private static char hexChar[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 获取字符串的MD5码
     */
    public static String getMd5(String input)
    {
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(input.getBytes());
            return toHexString(messageDigest.digest());
        }
        catch (Exception e)
        {
            return "";
        }

    }

    /**
     * 获取字符串的MD5码
     */
    public static String getMd5(String input, String charset)
    {
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // An unknown charset name throws here, so the method returns an empty string.
            messageDigest.update(input.getBytes(charset));
            return toHexString(messageDigest.digest());
        }
        catch (Exception e)
        {
            return "";
        }
    }

    /**
     * 将结果全部转换成小写
     */
    public static String getMd5toLowerCase(String input)
    {
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(input.getBytes());
            return toHexString(messageDigest.digest()).toLowerCase(Locale.getDefault());
        }
        catch (Exception e)
        {
            return "";
        }
    }

    private static String toHexString(byte[] bytes) throws Exception
    {
        // Each byte becomes two characters, high nibble first, so 0x3F gives "3f" and a 16-byte
        // MD5 digest gives 32 characters.
        StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++)
        {
            stringBuilder.append(hexChar[(bytes[i] & 0xf0) >>> 4]);
            stringBuilder.append(hexChar[bytes[i] & 0xf]);
        }
        return stringBuilder.toString();
    }
}
