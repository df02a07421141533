/*
 * Records one match-load measurement together with device, app and store details. The start time
 * is taken from the system clock at construction, so the object marks the moment it is built.
 */
package com.altarex.realjigsaw.model.entity;

import com.altarex.realjigsaw.model.type.AppStoreType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;

public class JigsawPerformanceMatchLoadData {

    //data

    public final boolean isRestart;
    public final int drawingId;
    public final boolean isNewMatch;
    public final String puzzleSize;

    public final long startTime;
    public final String deviceModel;
    public final int osVersion;
    public final int appVersion;
    public final String deviceId;
    public final String storeType;

    public JigsawPerformanceMatchLoadData(
        int drawingId, 
        JigsawPuzzleSize puzzleSize, 
        boolean isRestart, 
        boolean isNewMatch,
        String deviceModel, 
        int osVersion, 
        int appVersion, 
        String deviceId, 
        AppStoreType storeType
    ) {
        this.drawingId = drawingId;
        this.isNewMatch = isNewMatch;
        // Both enums are stored by name(), so puzzleSize and storeType must be non-null or
        // construction throws NullPointerException.
        this.puzzleSize = puzzleSize.name();
        this.isRestart = isRestart;

        startTime = System.currentTimeMillis();
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.storeType = storeType.name();
    }

}
