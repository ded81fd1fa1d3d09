/*
 * Drives the floating assistant inside a running game activity. setUp gives the environment an
 * accelerometer, builds the game, waits until the SDK reports ready, and stores a logged-in user
 * in DataManager. The tests then work the window through activity pause and resume, touch events
 * and shake sensor events. ball() looks through the windows the window manager holds for the view
 * with id cw_float_main_iv, and counts only a visible window. awaitBall() polls ball() while
 * advancing the main looper's clock, because showing the window is posted work rather than
 * immediate.
 */
package com.cw.platform.core.floatwindow;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.ScreenUtils;
import com.unity3d.player.HostRunner;
import com.zentavel.solitaire.ewan.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The floating assistant on the game's screen: shown after login on resume, hidden on pause; kept
 * on the screen when dragged; shaken away and back.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {
    private ActivityController<MainActivity> game;

    @Before
    public void setUp() throws Exception {
        HostRunner.newProcess();
        HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added before the activity is built, so the game has one to register
        // its shake listener on.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        game = Robolectric.buildActivity(MainActivity.class).setup();
        // Polls for up to 500 rounds of 20 ms, about ten seconds, idling the main looper each
        // round so posted init work can run.
        for (int i = 0; i < 500 && !DataManager.getInstance().getGlobalData(game.get()).isSdkReady(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Logged in as the login flow leaves it: the user held by DataManager.
        FloatManager.getInstance().setHidden(false);
        UserData user = new UserData();
        user.setOpenId("open1");
        user.setToken("token1");
        DataManager.getInstance().getGlobalData(game.get()).setUserData(user);
    }

    /** The ball's window on the game's screen, found by its view id, or null. */
    private View ball() {
        ShadowWindowManagerImpl windows = Shadow.extract(game.get().getWindowManager());
        int id = game.get().getResources().getIdentifier("cw_float_main_iv", "id", game.get().getPackageName());
        for (View window : windows.getViews()) {
            View ball = window.findViewById(id);
            // A window that is attached but not visible counts as no ball, so a hide that only
            // changes visibility still reads as null.
            if (ball != null && window.getVisibility() == View.VISIBLE) {
                return ball;
            }
        }
        return null;
    }

    private View awaitBall() throws InterruptedException {
        // Up to 200 rounds, each moving the looper's clock on by 100 ms, so delayed posts run
        // without waiting in real time.
        for (int i = 0; i < 200 && ball() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return ball();
    }

    @Test
    public void floatWindowShowsOnResumeAfterLoginAndHidesOnPause() throws Exception {
        // The user was stored only after the activity was set up, so a fresh pause and resume is
        // what triggers the show.
        game.pause().resume();
        assertNotNull(awaitBall());
        game.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ball());
    }

    @Test
    public void showRequestsBeforeTheViewIsMadeMakeOneWindowAndAPauseCancelsThem() throws Exception {
        final FloatManager manager = FloatManager.getInstance();
        // The items and images are loaded without a screen to show them on.
        manager.refreshOnContext(game.get().getApplicationContext());
        for (int i = 0; i < 200 && !manager.loaded; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A request from the loading thread posts the view's making to the UI thread.
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                // Called from a background thread, so the view is not made here but posted to the
                // UI thread.
                manager.start(game.get(), manager.config.getSettings());
            }
        });
        loader.start();
        loader.join();
        manager.hide();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNull(ball());
        // A Thread cannot be started twice, so a new Thread wraps the old one and runs the same
        // runnable again.
        loader = new Thread(loader);
        loader.start();
        loader.join();
        // The game's resume asks again on the UI thread before the posted view is made.
        manager.start(game.get(), manager.config.getSettings());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ShadowWindowManagerImpl windows = Shadow.extract(game.get().getWindowManager());
        int shown = 0;
        for (View window : windows.getViews()) {
            if (window.findViewById(game.get().getResources().getIdentifier("cw_float_main_iv", "id", game.get().getPackageName())) != null) {
                shown++;
            }
        }
        // Two pending requests, one posted from the background and one made on the UI thread, must
        // still yield exactly one window.
        assertEquals(1, shown);
    }

    @Test
    public void aDraggedBallStaysOnTheScreenAndSnapsToAnEdge() throws Exception {
        game.pause().resume();
        View ball = awaitBall();
        FloatView view = FloatManager.getInstance().floatView;
        long now = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        // A move far past both screen edges must be clamped so the ball's right and bottom edges
        // stay within the screen size.
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 5000, 99999, 0));
        int width = ScreenUtils.getScreenWidth(game.get());
        int height = ScreenUtils.getScreenHeight(game.get());
        assertTrue(view.layoutParams.x + view.rootLayout.getMeasuredWidth() <= width);
        assertTrue(view.layoutParams.y + view.rootLayout.getMeasuredHeight() <= height);
        // Releasing just right of the centre line must snap the ball to the right edge, so x
        // equals the screen width minus the ball's width.
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, width / 2 + 40, 200, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, width / 2 + 40, 200, 0));
        assertEquals(width - view.rootLayout.getMeasuredWidth(), view.layoutParams.x);
    }

    @Test
    public void aShakeTakesTheBallAwayAndAnotherBringsItBack() throws Exception {
        game.pause().resume();
        awaitBall();
        shake();
        assertNull(ball());
        assertTrue(FloatManager.getInstance().isHidden());
        // Hidden by the user, it stays away on resume.
        game.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNull(ball());
        shake();
        assertNotNull(awaitBall());
    }

    private void shake() {
        SensorManager sensors = (SensorManager) game.get().getSystemService(Context.SENSOR_SERVICE);
        // Two strong readings along x followed by a still one, with gravity on z throughout. The
        // looper is idled afterwards so work posted by the listener runs before the caller checks.
        for (float strength : new float[]{30, 30, 0}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[]{strength, 0, SensorManager.GRAVITY_EARTH}).build());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
