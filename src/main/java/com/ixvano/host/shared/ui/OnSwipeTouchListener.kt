/*
 * Turns touch events on a view into swipe callbacks: onTouch passes each event to a
 * GestureDetector, and its listener sorts a fling by its dominant axis into one of four hooks. The
 * hooks do nothing by default, so subclasses override only the directions they need.
 */
package com.ixvano.host.shared.ui

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

abstract class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeUp() {}
    open fun onSwipeDown() {}

    /**
     * Created on the first touch event rather than at construction.
     */
    private val gestureDetector by lazy { GestureDetector(context, GestureListener()) }

    /**
     * Returns the detector's result, which for a down event is onDown's true, so the view keeps
     * receiving the move and up events that make up a fling.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    companion object {
        /**
         * Both are strict lower bounds: a fling must travel more than 100 pixels and move faster
         * than 100 pixels per second on its dominant axis.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Without the starting event there is no distance to measure, so no swipe is reported.
            if (e1 == null) {
                return false
            }
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // Example: diffX = -150, diffY = 40 and velocityX = -800 pass the horizontal
                // checks, so onSwipeLeft runs. When the two distances are equal, the vertical
                // branch is taken.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                } else {
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeDown()
                        } else {
                            onSwipeUp()
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Returns false even after a swipe was reported, so the fling is not marked as
            // consumed.
            return false
        }
    }
}
