/*
 * Checks that the application Robolectric starts is ETimeApp, that starting it set SdkHelper's
 * context to that application, and that CrashHandler's instance became the default uncaught
 * exception handler.
 */
package com.cw.platform.host;

import com.cw.platform.core.facade.CrashHandler;
import com.cw.platform.core.helper.SdkHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ETimeAppTest {

    @Test
    public void applicationStartsWithHelperAndCrashHandler() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ETimeApp);
        assertSame(RuntimeEnvironment.getApplication(), SdkHelper.getContext());
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
    }
}
