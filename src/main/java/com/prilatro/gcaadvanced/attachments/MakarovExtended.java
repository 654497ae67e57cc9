/*
 * Magazine attachment configured only by passing 16 and 0.2f to the Mag constructor.
 */
package com.prilatro.gcaadvanced.attachments;

import sheridan.gcaa.items.attachments.Mag;

public class MakarovExtended extends Mag {
    public MakarovExtended() {
        super(16, 0.2f);
    }
}
