/*
 * Records whether the player wants to log in to the games service, with a separate value for the
 * first launch.
 */
package com.altarex.realjigsaw.model.type;

public enum JigsawGamesLoginDesireType {
    
    FIRST_LAUNCH_TRY_LOGIN,
    WANT_TO_LOGIN,
    DONT_WANT_TO_LOGIN,
    
    ;

} //end enum
