/*
 * String-to-string configuration map with typed read helpers. Every value is stored as text, and
 * each typed getter reads it through getString and parses it with the matching wrapper parser. A
 * missing key gives null, except getInt, which gives 0. Text that cannot be parsed as a number
 * raises NumberFormatException.
 */
package com._65.sdk;

import java.util.HashMap;
import java.util.Map;

public class SDKParams {
    private Map<String, String> configs = new HashMap<>();

    public SDKParams() {
    }

    /**
     * Copies each entry into the internal map. A null map leaves the instance empty.
     */
    public SDKParams(Map<String, String> params) {
        if (params != null) {
            for (String key : params.keySet()) {
                put(key, params.get(key));
            }
        }
    }

    public boolean contains(String key) {
        return this.configs.containsKey(key);
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case, so "yes" or "1" give
     * false rather than null.
     */
    public Boolean getBoolean(String key) {
        String string = getString(key);
        if (string == null) {
            return null;
        }
        return Boolean.parseBoolean(string);
    }

    public Byte getByte(String key) {
        String string = getString(key);
        if (string == null) {
            return null;
        }
        return Byte.parseByte(string);
    }

    public Double getDouble(String key) {
        String string = getString(key);
        if (string == null) {
            return null;
        }
        return Double.parseDouble(string);
    }

    public Float getFloat(String key) {
        String string = getString(key);
        if (string == null) {
            return null;
        }
        return Float.parseFloat(string);
    }

    /**
     * Unlike the other getters, this returns a primitive, so a missing key reads as 0.
     */
    public int getInt(String key) {
        String string = getString(key);
        if (string == null) {
            return 0;
        }
        return Integer.parseInt(string);
    }

    public Long getLong(String key) {
        String string = getString(key);
        if (string == null) {
            return null;
        }
        return Long.parseLong(string);
    }

    public Short getShort(String key) {
        String string = getString(key);
        if (string == null) {
            return null;
        }
        return Short.parseShort(string);
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public String getString(String key) {
        if (this.configs.containsKey(key)) {
            return this.configs.get(key);
        }
        return null;
    }

    public void put(String key, String value) {
        this.configs.put(key, value);
    }

    /**
     * Writes one key=value line per entry. The line order follows HashMap iteration and is not the
     * insertion order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String key : this.configs.keySet()) {
            sb.append(key);
            sb.append("=");
            sb.append(this.configs.get(key));
            sb.append("\n");
        }
        return sb.toString();
    }
}
