/*
 * Tests the log bubble overlay on a bare activity. A first show must not create the bubble; it
 * must open the overlay-permission settings screen, and the bubble appears only after
 * onActivityResult returns with the permission granted. The tests then work the bubble's icon,
 * panel and root layout through clicks, touch drags and activity stop and start. tearDown releases
 * the static instance so each test starts with no bubble.
 */
package com.ew.logbubble;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogBubbleTest {
    /**
     * Built as a field initializer, so each test gets a new, fully set-up activity.
     */
    private final ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();

    @After
    public void tearDown() {
        if (LogBubble.instance != null) {
            LogBubble.instance.release();
            // The instance is static and outlives the test, so it must be cleared, or the next
            // test's assertNull after show would fail.
            LogBubble.instance = null;
        }
    }

    /** Shows the bubble the way a first show goes: settings for the permission, then back. */
    private LogBubble showWithPermissionGranted() {
        Activity activity = game.get();
        LogBubble.show(activity);
        // Without the overlay permission, show only asks for it and creates no bubble yet.
        assertNull(LogBubble.instance);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // Passes back the request code from the captured intent after granting the permission,
        // which is what creates the instance.
        LogBubble.onActivityResult(activity, settings.requestCode, Activity.RESULT_OK, new Intent());
        assertNotNull(LogBubble.instance);
        return LogBubble.instance;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        event.setLocation(x, y);
        view.dispatchTouchEvent(event);
    }

    private static Button button(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // contentEquals is used because getText returns a CharSequence, not necessarily a
            // String.
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                return (Button) child;
            }
            // Searches nested groups depth first and returns the first match found at any depth.
            if (child instanceof ViewGroup && button((ViewGroup) child, text) != null) {
                return button((ViewGroup) child, text);
            }
        }
        return null;
    }

    @Test
    public void theBubbleOpensItsPanelHidesBackAndGoesAwayInTheBackground() {
        LogBubble bubble = showWithPermissionGranted();
        assertEquals(View.VISIBLE, bubble.iconView.getVisibility());
        assertEquals(View.GONE, bubble.monitorView.getVisibility());

        bubble.iconView.performClick();
        assertEquals(View.GONE, bubble.iconView.getVisibility());
        assertEquals(View.VISIBLE, bubble.monitorView.getVisibility());

        button(bubble.monitorView, "隐藏").performClick();
        assertEquals(View.VISIBLE, bubble.iconView.getVisibility());
        assertEquals(View.GONE, bubble.monitorView.getVisibility());

        // Stopping the activity hides the bubble's whole root, and starting it again shows the
        // root.
        game.pause().stop();
        assertEquals(View.GONE, bubble.rootLayout.getVisibility());
        game.start();
        assertEquals(View.VISIBLE, bubble.rootLayout.getVisibility());
    }

    @Test
    public void aDragUnderTenPixelsDoesNotMoveTheBubbleAndTheWindowStaysOnScreen() {
        LogBubble bubble = showWithPermissionGranted();
        touch(bubble.iconView, MotionEvent.ACTION_DOWN, 100, 100);
        // The down point is (100, 100), so this move is 8 and 5 pixels, under the threshold, and
        // the window stays at (0, 0).
        touch(bubble.iconView, MotionEvent.ACTION_MOVE, 108, 105);
        assertEquals(0, bubble.layoutParams.x);
        assertEquals(0, bubble.layoutParams.y);

        // A 12 and 30 pixel move passes the threshold, and the window moves by the full offset
        // from the down point: x = 0 + 12, y = 0 + 30.
        touch(bubble.iconView, MotionEvent.ACTION_MOVE, 112, 130);
        assertEquals(12, bubble.layoutParams.x);
        assertEquals(30, bubble.layoutParams.y);

        // The raw x would be 0 + (-500 - 100) = -600, which is clamped to the screen's left edge,
        // 0.
        touch(bubble.iconView, MotionEvent.ACTION_MOVE, -500, 130);
        assertEquals(0, bubble.layoutParams.x);
        touch(bubble.iconView, MotionEvent.ACTION_UP, -500, 130);
        // A drag is not a tap: the panel stays closed.
        assertEquals(View.GONE, bubble.monitorView.getVisibility());
    }
}
