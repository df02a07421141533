/*
 * Lists the achievements. Each name encodes a solve count and a puzzle piece count, and each
 * constant carries a goal value. fromName maps a stored name back to its constant. Every constant
 * passes the same goal of 1.
 */
package com.altarex.realjigsaw.model.type;

/**
 * Lists all achievement to be solved.
 */
public enum JigsawAchievementType {
    
    SOLVED_10_PUZZLES_OF_SIZE_16(      1),
    SOLVED_100_PUZZLES_OF_SIZE_16(     1),
    SOLVED_1000_PUZZLES_OF_SIZE_16(    1),

    SOLVED_10_PUZZLES_OF_SIZE_25(      1),
    SOLVED_100_PUZZLES_OF_SIZE_25(     1),
    SOLVED_1000_PUZZLES_OF_SIZE_25(    1),

    SOLVED_10_PUZZLES_OF_SIZE_49(      1),
    SOLVED_100_PUZZLES_OF_SIZE_49(     1),
    SOLVED_1000_PUZZLES_OF_SIZE_49(    1),

    SOLVED_10_PUZZLES_OF_SIZE_64(      1),
    SOLVED_100_PUZZLES_OF_SIZE_64(     1),
    SOLVED_500_PUZZLES_OF_SIZE_64(     1),

    SOLVED_10_PUZZLES_OF_SIZE_100(     1),
    SOLVED_100_PUZZLES_OF_SIZE_100(    1),
    SOLVED_300_PUZZLES_OF_SIZE_100(    1),

    SOLVED_10_PUZZLES_OF_SIZE_144(     1),
    SOLVED_100_PUZZLES_OF_SIZE_144(    1),

    SOLVED_10_PUZZLES_OF_SIZE_225(     1),
    SOLVED_100_PUZZLES_OF_SIZE_225(    1),

    SOLVED_10_PUZZLES_OF_SIZE_324(     1),
    SOLVED_100_PUZZLES_OF_SIZE_324(    1),

    SOLVED_10_PUZZLES_OF_SIZE_441(     1),
    SOLVED_100_PUZZLES_OF_SIZE_441(    1),
    SOLVED_300_PUZZLES_OF_SIZE_441(    1),
    SOLVED_600_PUZZLES_OF_SIZE_441(    1),
    SOLVED_1000_PUZZLES_OF_SIZE_441(   1),

    SOLVED_10_PUZZLES_OF_SIZE_625(     1),
    SOLVED_50_PUZZLES_OF_SIZE_625(     1),

    SOLVED_10_PUZZLES_OF_SIZE_1024(     1),
    SOLVED_50_PUZZLES_OF_SIZE_1024(     1);

    /**
     * Because every constant passes 1 here, the solve count exists only in the constant's name and
     * not in this value.
     */
    public final int achievValueGoal;

    private JigsawAchievementType(int valueGoal) {
        this.achievValueGoal = valueGoal;
    } //end constructor

    /**
     * This is an instance method, so it needs some constant to be called on even though it ignores
     * that constant. It scans values() for an exact, case-sensitive match, and an unknown or null
     * name returns null.
     */
    public JigsawAchievementType fromName(String elemName) {
        for(JigsawAchievementType elem : values()) {
            if(elem.name().equals(elemName)) {
                return elem;
            }
        }
        return null;
    } //end fromName()

} //end enum
