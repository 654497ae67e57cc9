/*
 * Sight attachment that only passes 0.5f to the Sight constructor.
 */
package com.prilatro.gcaadvanced.attachments;

import sheridan.gcaa.items.attachments.Sight;

public class OKP7 extends Sight {
    public OKP7() {
        super(0.5f);
    }
}
