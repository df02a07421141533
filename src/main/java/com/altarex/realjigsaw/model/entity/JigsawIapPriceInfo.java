/*
 * Holds the currency text and price text of an in-app purchase as two immutable strings.
 */
package com.altarex.realjigsaw.model.entity;

public class JigsawIapPriceInfo {

    //data
    public final String currencyText;
    public final String priceText;

    public JigsawIapPriceInfo(String currencyText, String priceText) {
        this.currencyText = currencyText;
        this.priceText = priceText;
    }

}
