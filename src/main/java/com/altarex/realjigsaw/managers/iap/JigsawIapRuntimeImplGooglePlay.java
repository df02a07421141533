package com.altarex.realjigsaw.managers.iap;

import com.altarex.realjigsaw.JigsawAndroidActivity;

/**
 * Plain stand-in for Google Play billing: it answers unpaid.
 */
public class JigsawIapRuntimeImplGooglePlay extends JigsawIapRuntimeAndroidBase {

    public JigsawIapRuntimeImplGooglePlay(JigsawAndroidActivity activity) {
        super(activity);
    }
}
