/*
 * Checks SPUtils.getLongAndAddOne on a key that has never been set.
 */
package com.peltavel.baselib.connect;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPUtilsTest {
    @Test
    public void counterStartsAtMinusOneAndCountsUp() {
        // SPUtils is given the application context before any read.
        SPUtils.initContent(RuntimeEnvironment.getApplication());
        // The first call returns -1 for the unset key and stores 0; the next returns 0 and stores
        // 1, which getLong then reads.
        assertEquals(-1, SPUtils.getLongAndAddOne("n"));
        assertEquals(0, SPUtils.getLongAndAddOne("n"));
        assertEquals(1, SPUtils.getLong("n"));
    }
}
