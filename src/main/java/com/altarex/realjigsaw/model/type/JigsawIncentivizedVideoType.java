package com.altarex.realjigsaw.model.type;

/** Types of optional videos which may be shown to the player. */
public enum JigsawIncentivizedVideoType {
    
    /** video shown in exchange for not showing the banner. */
    VIDEO_FOR_NO_BANNER;
    
    public static JigsawIncentivizedVideoType fromName(String elemName) {
        // A null or empty name returns null before scanning. An unknown name also returns null.
        if(elemName != null && elemName.length() != 0) {
            for(JigsawIncentivizedVideoType elems : values()) {
                if(elems.name().equals(elemName)) {
                    return elems;
                } //end if equals name
            } //end for each
            return null;
        } //end if not null
        return null;
    } //end fromName(String)
    
}
