/*
 * Checks ScreenHelper sizes on a 360 by 640 dp screen at hdpi, a density of 1.5. The screen is 540
 * by 960 pixels, 25 dp gives 37 pixels from 37.5, and 240 pixels gives 160 dp.
 */
package com.qualaria.thaidate.helper;

import static org.junit.Assert.*;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class ScreenHelperTest {

    @Test
    public void measuresFollowTheDisplayDensity() {
        assertEquals(new Point(540, 960), ScreenHelper.getScreenSize());
        assertEquals(97, ScreenHelper.getIconsSize());
        assertEquals(37, ScreenHelper.dpToPx(25));
        assertEquals(160, ScreenHelper.pxToDp(240));
    }
}
