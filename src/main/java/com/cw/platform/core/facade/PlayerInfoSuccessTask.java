/*
 * Built by PlayerInfoCallback.deliverPlayerInfo and posted with SdkHelper.runOnUiThread. A null
 * playerInfo is passed on as null.
 */
package com.cw.platform.core.facade;

/**
 * Carries one PlayerInfo result as a Runnable, so delivery can be queued and run later.
 */
class PlayerInfoSuccessTask implements Runnable {

    final PlayerInfoCallback outer;

    private final com.cw.platform.core.bean.PlayerInfo playerInfo;

    PlayerInfoSuccessTask(PlayerInfoCallback outer,
            com.cw.platform.core.bean.PlayerInfo playerInfo) {
        this.outer = outer;
        this.playerInfo = playerInfo;
    }

    @Override
    public void run() {
        // The result goes to the caller's callback held by outer.
        outer.callback.onSuccess(playerInfo);
    }

}
