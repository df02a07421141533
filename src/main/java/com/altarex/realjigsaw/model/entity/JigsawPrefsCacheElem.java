/*
 * Caches one preference value as a long paired with a string. update always replaces both
 * together, and the getters return whatever was stored last, which is 0 and null before the first
 * update.
 */
package com.altarex.realjigsaw.model.entity;

public class JigsawPrefsCacheElem {
    private long valueLong;
    private String valueString;

    public void update(long valueLong, String valueString) {
        this.valueLong = valueLong;
        this.valueString = valueString;
    }

    public long getValueLong() {
        return valueLong;
    }

    public String getValueString() {
        return valueString;
    }
} //end class
