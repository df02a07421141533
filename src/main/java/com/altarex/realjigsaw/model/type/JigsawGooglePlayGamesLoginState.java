/*
 * Lists the states of the Google Play Games login, from game loading through logging in to
 * success, failure or a retry held for later.
 */
package com.altarex.realjigsaw.model.type;

public enum JigsawGooglePlayGamesLoginState {
    
    LOADING_GAME,
    DONT_WANT_TO_LOGIN,
    LOGGING_IN,
    FAILED_TO_LOGIN,
    LOGGED_IN,
    DISCONNECTED_RETRY_WHEN_POSSIBLE,
    
    ;

} //end enum
