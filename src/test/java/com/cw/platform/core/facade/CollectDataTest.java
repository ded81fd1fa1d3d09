/*
 * Logs in a server account through the game, reports a role with collectData, and checks that the
 * server received it under that username. pass(1000) gives the background report time to arrive.
 */
package com.cw.platform.core.facade;

import com.cw.platform.open.ETimeSDK;
import com.unity3d.player.HostRunner;
import com.zentavel.solitaire.ewan.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platformserver.PlatformServer;

import static org.junit.Assert.assertEquals;

/** The game's role data reaches the server for the account logged in through the game. */
@RunWith(RobolectricTestRunner.class)
public class CollectDataTest {
    private final HostRunner host = new HostRunner();

    @Test
    public void roleDataReachesTheServer() throws Exception {
        HostRunner.newProcess();
        PlatformServer server = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        server.accounts.add("roleplayer1", "secret1");
        host.startGame();
        host.run("call doSDKLogin Main");
        host.run("type cw_login_account_et roleplayer1");
        host.run("type cw_login_password_et secret1");
        host.run("click cw_login_btn");
        ETimeSDK.collectData(host.top(), 2, "create", "role-7", "Knight", "server-3");
        host.pass(1000);
        // The newest entry in the server's role list is read, being the one this report added.
        platformserver.Extras.Role role = server.extras.roles.get(server.extras.roles.size() - 1);
        assertEquals("roleplayer1 Knight role-7", role.username + " " + role.roleName + " " + role.roleId);
    }
}
