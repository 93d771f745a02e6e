/*
 * Provides a linear membership test over an object array, comparing each element to the target
 * with equals.
 */
package com._65.sdk.utils;

public class Arrays
{
    /**
     * 某种对象的查找
     * @param array 数组
     * @param find 查找的内容
     */
    public static boolean contain(Object[] array, Object find)
    {
        // A null or empty array reports false without looping.
        if (array == null || array.length == 0)
        {
            return false;
        }
        for (Object object : array)
        {
            if (object.equals(find))
            {
                return true;
            }
        }
        return false;
    }
}
