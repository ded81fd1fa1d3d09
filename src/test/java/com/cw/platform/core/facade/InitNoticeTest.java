/*
 * Checks that a notice set on the server opens the notice screen on the first game start and not
 * after a restart. The notice is cleared in finally so later tests on the same server start
 * without it.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.activity.NoticeActivity;
import com.unity3d.player.HostRunner;
import com.zentavel.solitaire.ewan.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platformserver.PlatformServer;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InitNoticeTest {

    @Test
    public void theServersNoticeOpensAtTheFirstStartOnly() throws Exception {
        HostRunner.newProcess();
        PlatformServer server = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        HostRunner host = new HostRunner();
        // Requests that an earlier test in this JVM left running end first, without a notice.
        host.pass(1000);
        server.userCentre.setNotice("/web/notice");
        try {
            host.startGame();
            assertTrue(host.top().getClass().getName(), host.top() instanceof NoticeActivity);
            host.run("back");
            // After the notice is left, the restarted game shows its main screen directly.
            host.run("restart");
            assertTrue(host.top().getClass().getName(), host.top() instanceof MainActivity);
        } finally {
            server.userCentre.setNotice(null);
        }
    }
}
