/*
 * Base class for the app's activities. In onCreate it colours the system bars from overridable
 * colour properties, sets fade transitions, and subscribes to two app-wide LiveData streams, one
 * for connectivity and one for global errors, with this activity as lifecycle owner. A
 * connectivity change calls the open online or offline hook, which does nothing here. An error
 * goes either to PrinterHelper.showAutoPrintError or to a snackbar. The helpers below recolour
 * views found by R.id.appBar and R.id.toolbar, so layouts that use them must contain those ids.
 */
package com.ixvano.host.shared.ui

import android.graphics.Color
import android.os.Bundle
import android.transition.Fade
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.ixvano.host.R
import com.ixvano.host.extensions.getColorCompat
import com.ixvano.host.extensions.getStyledAttribute
import com.ixvano.host.extensions.setLightNavigationBar
import com.ixvano.host.extensions.setNavigationBarColor
import com.ixvano.host.extensions.setStatusBarColor
import com.ixvano.host.extensions.showBehindStatusBar
import com.ixvano.host.extensions.snack
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.shared.livedata.ConnectivityLiveData
import com.ixvano.host.shared.printing.PrinterHelper
import unnamed.GlobalError
import unnamed.GlobalErrorLiveData

/**
 * Base Activity Abstraction that can be used to observe offline state,
 * and global app errors
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Read only when isFullScreen is true; it picks setLightNavigationBar instead of
     * setNavigationBarColor.
     */
    open val useLightNavigationBar = false
    /**
     * Subclasses returning false skip all status and navigation bar colouring in onCreate.
     */
    open val isFullScreen = true

    /**
     * Used in onCreate as the colour of both the status bar and the navigation bar.
     */
    @ColorRes
    open val primaryColor: Int = R.color.colorPrimary

    @ColorRes
    open val statusBarColor: Int = R.color.dew

    @ColorRes
    open val navigationBarColor: Int = statusBarColor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isFullScreen) {
            val color = primaryColor
            // The resource is resolved once to an ARGB int and that int is applied to both bars.
            val targetColor = ContextCompat.getColor(this, color)

            showBehindStatusBar()
            setStatusBarColor(targetColor)

            if (useLightNavigationBar) {
                setLightNavigationBar(targetColor)
            } else {
                setNavigationBarColor(targetColor)
            }
        }

        window.enterTransition = Fade()
        window.exitTransition = Fade()

        // A true value means connected. On false the hollywood status bar tint is applied after
        // the offline hook runs, so the tint overrides any status bar colour the hook sets.
        val connectivityObserver = Observer<Boolean> { value ->
            if (value) {
                // If we we just transition to when we are connected then set them to online equivalents
                setWindowDecorationsOnline()
            } else {
                // When we disconnect lets turn on offline indicators
                setWindowDecorationsOffline()

                // Tint the status bar while offline
                window.statusBarColor = getColorCompat(R.color.hollywood)
            }
        }

        // With this activity as owner, the subscription follows its lifecycle and needs no manual
        // removal.
        ConnectivityLiveData.instance
            .observe(this, connectivityObserver)

        // Observe global app errors and show them
        GlobalErrorLiveData.instance.observe(this) { errorState ->
            when (errorState) {
                is GlobalError<*> -> {
                    // With an error present, a PrintTask payload goes to showAutoPrintError and
                    // any other payload goes to the snackbar. Without an error the snackbar is
                    // still called, but it shows nothing because it needs error.message.
                    errorState.error?.let { error ->
                        (errorState.data as? PrintTask)?.let {
                            PrinterHelper.showAutoPrintError(this, it, error)
                        } ?: run {
                            this.showGlobalErrorSnackbar(errorState)
                        }
                    } ?: run {
                        this.showGlobalErrorSnackbar(errorState)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Tapping the toolbar's home/up button finishes this activity and consumes the event.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Gives the app bar and the toolbar the same colour. The !! throws if the layout has no
     * R.id.appBar.
     */
    fun setAppBarBackground(@ColorInt color: Int) {
        findViewById<AppBarLayout>(R.id.appBar)!!.setBackgroundColor(color)
        setToolbarBackground(color)
    }

    /**
     * The resource variants resolve the colour through ContextCompat, then delegate to the
     * ColorInt versions.
     */
    fun setAppBarBackgroundRes(@ColorRes color: Int) {
        setAppBarBackground(ContextCompat.getColor(this, color))
    }

    fun setToolbarBackground(@ColorInt color: Int) {
        // Throws if the layout has no R.id.toolbar.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.setBackgroundColor(color)
    }

    fun setToolbarBackgroundRes(@ColorRes color: Int) {
        setToolbarBackground(ContextCompat.getColor(this, color))
    }

    fun setUpArrowColor(
        @ColorInt color: Int,
        @DrawableRes resourceId: Int = R.drawable.zzz_arrow_left
    ) {
        // SRC_ATOP tints the drawable's opaque pixels with color. Nothing changes if the drawable
        // can't be loaded or there is no support action bar.
        ContextCompat.getDrawable(this, resourceId)?.let {
            it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
            supportActionBar?.setHomeAsUpIndicator(it)
        }
    }

    /**
     * Sets the window decorations into an offline mode to inform the user we have lost connectivity
     */
    open fun setWindowDecorationsOffline() {
        // Do nothing.
    }

    /**
     * Sets the window decorations into an online mode
     */
    open fun setWindowDecorationsOnline() {
        // Do nothing.
    }

    /**
     * Both colours default to transparent. The app bar is recoloured only if the layout has one,
     * but that path also recolours the toolbar, which then must exist.
     */
    fun showFullScreen(@ColorInt statusBarColor: Int = Color.TRANSPARENT, @ColorInt appBarColor: Int = Color.TRANSPARENT) {
        this.setStatusBarColor(statusBarColor)
        findViewById<AppBarLayout>(R.id.appBar)?.let {
            this.setAppBarBackground(appBarColor)
        }

        // Offset the toolbar by the action bar height
        findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            // The cast expects getStyledAttribute to return an Int here. Only the top margin
            // changes; the other three margins are kept.
            val offset = getStyledAttribute(R.attr.actionBarSize) as Int
            params.setMargins(
                    params.leftMargin,
                    offset,
                    params.rightMargin,
                    params.bottomMargin
            )

            // Reassigning layoutParams makes the view apply the changed margin.
            toolbar.layoutParams = params
            toolbar.fitsSystemWindows = true
        }

        // Hide the status bar
        window.decorView.apply {
            // Plain assignment replaces any system UI flags set earlier rather than adding to
            // them.
            systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }

        // Hides the framework action bar, if there is one; the support action bar is left as it
        // is.
        actionBar?.hide()
    }

    /**
     * @param error the global error state to show
     */
    fun showGlobalErrorSnackbar(error: GlobalError<*>) {
        // Nothing is shown when the error or its message is null, which is what happens for error
        // states routed here from onCreate without an error.
        error.error?.message?.let {
            snack(
                    message = "${it}",
                    action = "Ok",
                    0,
                    textColor = getColorCompat(R.color.white),
                    actionColor = getColorCompat(R.color.hollywood)
            )
        }
    }
}
