/*
 * Tests that refreshUrls replaces USER_AGREE only when valid JSON carries a uagree key.
 */
package com.belvazo.account;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlConstantTest {
    /**
     * USER_AGREE is static and shared, so its value is saved here and restored after each test.
     */
    private final String original = UrlConstant.USER_AGREE;

    @After
    public void restore() {
        UrlConstant.USER_AGREE = original;
    }

    @Test
    public void uagreeReplacesTheUserAgreementUrl() {
        UrlConstant.refreshUrls("{\"uagree\":\"https://gamesdk.example/uagree/v2.html\"}");
        assertEquals("https://gamesdk.example/uagree/v2.html", UrlConstant.USER_AGREE);
    }

    @Test
    public void withoutUagreeOrWithBadJsonTheUrlStays() {
        UrlConstant.refreshUrls("{\"other\":\"x\"}");
        assertEquals(original, UrlConstant.USER_AGREE);
        UrlConstant.refreshUrls("{not json");
        assertEquals(original, UrlConstant.USER_AGREE);
    }
}
