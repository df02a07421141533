package com.altarex.realjigsaw.model.type;

/**
 * Different states to be passed when the match graphics are loading.
 */
public enum JigsawMatchGraphicsLoadState {

    /**
     * Has no data. A state is only its name and ordinal.
     */
    WILL_START,
    WAITING_DOWNLOAD_BIG_PHOTO,
    LOAD_BIG_PHOTO_SYNCHRONOUS,
    LOAD_INTERLOCKS_SYNCHRONOUS,
    WILL_START_LOADING_PIECES,
    LOADING_PIECES,
    FINISHED

} //end enum JigsawMatchGraphicsLoadState
