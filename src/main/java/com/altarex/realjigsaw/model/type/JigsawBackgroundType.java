/*
 * Each constant is a selectable background colour given as a packed int. The constructor splits
 * that int into float channels from 0 to 1, a hex string and a libGDX Color. fromName and
 * getNextBackground let callers store the choice by name and step through the constants in order.
 */
package com.altarex.realjigsaw.model.type;

import com.badlogic.gdx.graphics.Color;

public enum JigsawBackgroundType {

    BKG_01(0xFFFCFFE8),
    BKG_02(0xFF5454C0),
    BKG_03(0xFFDBF6DC),
    BKG_04(0xFFD46767),
    BKG_05(0xFFCFC9CE),
    BKG_06(0xFF60986E);

    public final float colorRed;
    public final float colorGreen;
    public final float colorBlue;
    public final String colorHexa;
    public final Color colorLibgdx;

    private JigsawBackgroundType(int colorValue) {
        // Red comes from bits 16 to 23, green from bits 8 to 15 and blue from bits 0 to 7, and the
        // top byte is ignored. For example, a red byte of 0xFF becomes 255 and then 1.0f.
        int intColorRed     = (colorValue & 0x00FF0000) >> 16;
        int intColorGreen   = (colorValue & 0x0000FF00) >> 8;
        int intColorBlue    = (colorValue & 0x000000FF);

        colorRed            = intColorRed   / 255f;
        colorGreen          = intColorGreen / 255f;
        colorBlue           = intColorBlue  / 255f;

        int valueWithoutAlpha = colorValue & 0x00FFFFFF;

        // toHexString prints no leading zeros, so the string has six digits only when the red byte
        // is at least 0x10. Color.valueOf then parses this same string.
        this.colorHexa      = Integer.toHexString(valueWithoutAlpha);
        this.colorLibgdx    = Color.valueOf(this.colorHexa);
    } //end constructor

    public static JigsawBackgroundType fromName(String elemName) {
        for(JigsawBackgroundType elem : values()) {
            if(elem.name().equals(elemName)) {
                return elem;
            }
        }
        return null;
    } //end fromName()

    public JigsawBackgroundType getNextBackground() {
        final int currentIndex = this.ordinal();
        // The index wraps by the constant count, so the last constant cycles back to the first.
        final int nextIndex = (currentIndex + 1) % JigsawBackgroundType.values().length;
        return JigsawBackgroundType.values()[nextIndex];
    } //end getNextBackground()

} //end enum
