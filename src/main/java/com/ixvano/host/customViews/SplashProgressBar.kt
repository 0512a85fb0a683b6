/*
 * A four-frame loading indicator. The inflated layout supplies four images, and exactly one is
 * shown at a time while animating. A coroutine in the view tree's lifecycle scope advances the
 * frame every 500 ms, cycling 1, 2, 3, 4, 1. Because of that scope, the loop ends when that
 * lifecycle is destroyed. start cancels any earlier loop before launching a new one, stop cancels
 * it and hides every frame, and both share the progress counter and job field. In the layout
 * editor only the first frame is shown.
 */
package com.ixvano.host.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixvano.host.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SplashProgressBar : FrameLayout {

    private lateinit var imageView1: AppCompatImageView
    private lateinit var imageView2: AppCompatImageView
    private lateinit var imageView3: AppCompatImageView
    private lateinit var imageView4: AppCompatImageView
    /**
     * 0 means no frame is visible, and 1 to 4 names the single visible image.
     */
    private var progress = 0
    private var job: Job? = null
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Every constructor takes attributes, so the view is meant to be inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated images directly inside the FrameLayout.
        inflater.inflate(R.layout.splash_progess_bar_layout, this)

        lifecycleOwner = findViewTreeLifecycleOwner()
        // The !! fails at construction if the layout lacks one of the four ids.
        imageView1 = findViewById<AppCompatImageView>(R.id.splashProgressBarImageView1)!!
        imageView2 = findViewById<AppCompatImageView>(R.id.splashProgressBarImageView2)!!
        imageView3 = findViewById<AppCompatImageView>(R.id.splashProgressBarImageView3)!!
        imageView4 = findViewById<AppCompatImageView>(R.id.splashProgressBarImageView4)!!

        if (isInEditMode) {
            imageView1.visibility = View.VISIBLE
        }
    }

    private fun resetProgress() {
        progress = 0
        imageView1.visibility = View.GONE
        imageView2.visibility = View.GONE
        imageView3.visibility = View.GONE
        imageView4.visibility = View.GONE
    }

    private fun tickProgress() {
        // Wraps after the last frame: from 4, progress becomes 5, resets to 1, and frame 1 shows
        // again.
        progress++
        if (progress > 4) {
            progress = 1
        }
        imageView1.visibility = if (progress == 1) View.VISIBLE else View.GONE
        imageView2.visibility = if (progress == 2) View.VISIBLE else View.GONE
        imageView3.visibility = if (progress == 3) View.VISIBLE else View.GONE
        imageView4.visibility = if (progress == 4) View.VISIBLE else View.GONE
    }

    fun start() {
        // Cancelling first means repeated start calls never leave two loops ticking the same
        // views.
        job?.cancel()
        resetProgress()
        // If the view has no lifecycle owner yet (for example, not attached), job stays null and
        // nothing animates. Otherwise frame 1 appears immediately.
        job = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            tickProgress()
            delay(500)
            // Cancellation usually arrives as a CancellationException thrown from delay, which
            // skips the reset after the loop. stop therefore hides the frames itself.
            while (isActive) {
                tickProgress()
                delay(500)
            }
            resetProgress()
        }
    }

    fun stop() {
        // Also works when no loop is running: the null job is skipped and all frames are hidden.
        job?.cancel()
        job = null
        resetProgress()
    }
}
