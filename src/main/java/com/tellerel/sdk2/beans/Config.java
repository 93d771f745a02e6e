package com.tellerel.sdk2.beans;

/**
 * The config answer: code 1 with data, else a message.
 */
public class Config {
    /**
     * Gson fills these by name. An absent key leaves code at 0 and the other fields null.
     */
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Whether the platform coin is offered.
         */
        private boolean is_coin;

        public boolean getIs_coin() {
            return is_coin;
        }
    }
}
