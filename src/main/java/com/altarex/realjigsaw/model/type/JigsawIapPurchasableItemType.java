package com.altarex.realjigsaw.model.type;

/**
 * Different kinds of buyable items as inAppPurchases.
 */
public enum JigsawIapPurchasableItemType {

    /**
     * The constant name doubles as the Google and Amazon SKU (see fromGoogleSku and toAmazonSku).
     * Renaming it changes the SKU strings matched and produced.
     */
    jig_remove_ads_v1( 29110, "com.altarex.realjigsaw.removeads", new JigsawIapUnlockableFeatureType[]{JigsawIapUnlockableFeatureType.REMOVE_ADS}),

    ;

    public final int googleNumericCode;
    public final String appleProductId;

    public final JigsawIapUnlockableFeatureType[] containedFeatures;

    private JigsawIapPurchasableItemType(int googleNumericCode, String appleProductId, JigsawIapUnlockableFeatureType[] containedFeatures) {
        this.googleNumericCode = googleNumericCode;
        this.appleProductId = appleProductId;
        this.containedFeatures = containedFeatures;
    } //end constructor

    /**
     * Identity comparison is enough, since each enum constant exists once.
     */
    public boolean containsFeature(JigsawIapUnlockableFeatureType featureType) {
        for(JigsawIapUnlockableFeatureType feat : containedFeatures) {
            if(feat == featureType) {
                return true;
            } //end if contains it
        } //end for all features
        return false;
    } //end containsFeature(JigsawIapUnlockableFeatureType)

    public static JigsawIapPurchasableItemType fromName(String iapTypeName) {
        for(JigsawIapPurchasableItemType iap : values()) {
            if(iap.name().equals(iapTypeName)) {
                return iap;
            } //end if got it
        } //end for each
        return null;
    } //end fromName(String)

    /**
     * Matches appleProductId only. A null or unknown id returns null, because equals(null) is
     * false.
     */
    public static JigsawIapPurchasableItemType fromAppleId(String appleProdId) {
        for(JigsawIapPurchasableItemType iap : values()) {
            if(iap.appleProductId.equals(appleProdId)) {
                return iap;
            } //end if got it
        } //end for each
        return null;
    } //end fromAppleId(String)

    /**
     * Google and Amazon SKUs both resolve by plain constant name, exactly as fromName does.
     */
    public static JigsawIapPurchasableItemType fromGoogleSku(String googleSku) {
        return fromName(googleSku);
    } //end fromGoogleSku(String)

    public static JigsawIapPurchasableItemType fromAmazonSku(String amazonSku) {
        return fromName(amazonSku);
    } //end fromAmazonSku(String)
    
    public String toAmazonSku() {
        return this.name();
    } //end toAmazonSku()

}
