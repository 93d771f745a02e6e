/*
 * Wraps each of four share payload types in a ShareMessage; classify on the payload it returns
 * must give that type's place in the array, 0 to 3.
 */
package com.velnorix.share;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShareMessageTest {
    @Test
    public void eachPayloadTellsItsKindByClassify() {
        IShareInfo[] infos = {new DefaultShareInfo(), new ShareImageInfo(), new ShareWebInfo(), new ShareTextInfo()};
        for (int i = 0; i < infos.length; i++) {
            ShareMessage message = new ShareMessage();
            message.setShareMessage(infos[i]);
            assertEquals(i, message.getShareMessage().classify());
        }
    }
}
