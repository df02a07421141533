package com.altarex.realjigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altarex.realjigsaw.host.JigsawHostDevice;
import com.altarex.realjigsaw.model.type.JigsawScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JigsawStartTest {

    @Test
    public void theActivityStartsTheGameAndRendersFrames() {
        JigsawHostDevice device = new JigsawHostDevice();
        device.frames(3);
        assertEquals(JigsawScreenType.SPLASH, device.activity.jigsawGame.currentScreenType);
        assertTrue(device.screen().totalScreenTimeSeconds > 0);
    }
}
