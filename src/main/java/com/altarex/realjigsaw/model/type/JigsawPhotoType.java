package com.altarex.realjigsaw.model.type;

/** photo types of sizes and where does it comes from. */
public enum JigsawPhotoType {
    
    STATIC_BIG(true, 768),
    STATIC_SMALL(true, 200),
    CUSTOM_BIG(false, 768),
    CUSTOM_SMALL(false, 200),
    ;
    
    public final boolean isStatic;
    public final int sizePixels;
    
    private JigsawPhotoType(boolean isStatic, int sizePixels) {
        this.isStatic = isStatic;
        this.sizePixels = sizePixels;
    } //end constructor
    
    /**
     * Always the negation of isStatic.
     */
    public boolean isCustom() {
        return !isStatic;
    } //end isCustom
    
    public boolean isBig() {
        // Only exactly 768 pixels counts as big. Any other size, such as 200, is not big.
        return this.sizePixels == 768;
    } //end isBig()
    
} //end enum
