/*
 * A GestureDetector listener that owns its own detector. The constructor wraps this object in the
 * detector, the activity feeds events into it, and onFling reports a direction to the
 * SwipeListener.
 */
package ebook.reader.support;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a mostly horizontal fling into a swipe for its listener. DisplayActivity.dispatchTouchEvent
 * feeds gestureDetector while running is true; in mode 1 it would also cancel the touches that the
 * views get, so the default mode lets taps reach the buttons.
 */
public class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 2;
    /**
     * Pixels, compared with the absolute horizontal travel.
     */
    private static final int MIN_DISTANCE = 100;
    /**
     * Pixels per second, compared with the absolute x velocity from the detector.
     */
    private static final int MIN_VELOCITY = 100;

    public boolean running = true;
    public int mode = 2;
    public GestureDetector gestureDetector;
    private final SwipeListener listener;

    public SwipeDetector(Activity activity, SwipeListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(activity, this);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Without the down event there is no start point to measure from, so no swipe is reported.
        if (e1 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        // All three must hold: more horizontal than vertical, over 100 px, and faster than 100
        // px/s. Example: from x 600 to 100 gives dx -500, so SWIPE_LEFT.
        if (Math.abs(dx) > Math.abs(e2.getY() - e1.getY()) && Math.abs(dx) > MIN_DISTANCE
                && Math.abs(velocityX) > MIN_VELOCITY) {
            listener.onSwipe(dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
            // Returning true marks the fling as consumed.
            return true;
        }
        return false;
    }

    public interface SwipeListener {
        void onSwipe(int direction);
    }
}
