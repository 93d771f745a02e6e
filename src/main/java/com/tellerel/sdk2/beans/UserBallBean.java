/*
 * Gson fills the fields from the user_ball answer's data object, so each field name matches its
 * JSON key, such as pet_name or nav_1. A key absent from the JSON leaves its field null, or false
 * for the booleans.
 */
package com.tellerel.sdk2.beans;

import java.util.List;

/**
 * The user-ball answer: the user shown on the panel and its two nav lists.
 */
public class UserBallBean {
    private User user;
    /**
     * nav_1 fills the welfare page's grid. It may be null, and KyzhWealActivity checks for that
     * before using it.
     */
    private List<Nav> nav_1;
    private List<Nav> nav_2;

    public User getUser() {
        return user;
    }

    public List<Nav> getNav_1() {
        return nav_1;
    }

    public List<Nav> getNav_2() {
        return nav_2;
    }

    /**
     * KyzhWealActivity shows pet_name, then coin_name with coin. coin is held as a string, so it
     * is shown exactly as parsed.
     */
    public static class User {
        private String head;
        private String pet_name;
        private String coin_name;
        private String coin;
        private boolean coin_pay;
        private String bind;
        private String bind_name;
        private boolean bind_pay;
        private String bind_url;
        private String user_name;

        public String getHead() {
            return head;
        }

        public String getPet_name() {
            return pet_name;
        }

        public String getCoin_name() {
            return coin_name;
        }

        public String getCoin() {
            return coin;
        }

        public boolean getCoin_pay() {
            return coin_pay;
        }

        public String getBind() {
            return bind;
        }

        public String getBind_name() {
            return bind_name;
        }

        public boolean getBind_pay() {
            return bind_pay;
        }

        public String getBind_url() {
            return bind_url;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
