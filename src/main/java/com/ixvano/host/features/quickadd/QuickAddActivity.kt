/*
 * Hosts QuickAddFragment in a screen that registers a guest and returns the guest's name as its
 * result. Every touch and gesture callback sets viewModel.actionIsDetected to true. An observer
 * forwards that flag to the auto-logout base class through setIsActionDetectedNewValue, but only
 * when auto-logout is enabled, and then resets it to false. onCreate sets the window flags, binds
 * the view model, registers that observer, builds the action bar, adds the fragment, and only then
 * creates and starts the logout timer.
 */
package com.ixvano.host.features.quickadd

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ixvano.host.R
import com.ixvano.host.databinding.ActivityQuickAddBinding
import com.ixvano.host.extensions.getColorCompat
import com.ixvano.host.extensions.hideKeyboard
import com.ixvano.host.extensions.setLightNavigationBarRes
import com.ixvano.host.extensions.setupActionBar
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.ui.with_auto_logout.BaseToolbarActivityWithAutoLogout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuickAddActivity : BaseToolbarActivityWithAutoLogout(),
    QuickAddFragmentWithGestureDetectedCallbacks
{
    // This is -1 when the extra is absent and null only if intent is null. It is passed to the
    // view model through Koin.
    private val eventId by lazy { intent?.getLongExtra("key_event_id", -1L) }

    // The first access calls setContentView, so reading binding is what inflates the layout.
    // Setting lifecycleOwner lets LiveData expressions in the layout refresh.
    override val binding: ActivityQuickAddBinding by lazy {
        DataBindingUtil.setContentView<ActivityQuickAddBinding>(
                this,
                R.layout.activity_quick_add
        ).apply { lifecycleOwner = this@QuickAddActivity }
    }

    private val viewModel: QuickAddViewModel by viewModel { parametersOf(eventId) }

    private val quickAddFragment by lazy {
        QuickAddFragment()
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun disableAutofill(){
        // The autofill-importance API exists only from Android O, so older versions skip it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        try {
            // This excludes the decor view and all of its children from autofill. A failure is
            // logged rather than thrown.
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        } catch (e: Exception){
            AppLog.warn("Could not disable autocomplete on kiosk OTP")
        }
    }

    private fun setupViewModelObservers(){
        viewModel.actionIsDetected.observe(this){ actionDetected ->
            if(isAutoLogoutEnabled() && actionDetected == true){
                setIsActionDetectedNewValue(true)
                viewModel.actionIsDetected.value = false
            }
        }
    }

    override fun finish() {
        // Every exit, including onDoneSelected, plays this slide animation after finishing.
        super.finish()
        overridePendingTransition(
            com.ixvano.host.R.anim.fragment_animation_fall_up,
            com.ixvano.host.R.anim.fragment_animation_fall_down
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and display on non-secure screens.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding.vm = viewModel

        setupViewModelObservers()

        // This falls back to the literal title if the string resource is empty.
        val actionBarTitle = getString(R.string.quick_add_title).ifEmpty { "Register New Guest" }
        setUpArrowColor(Color.BLACK, R.drawable.down_arrow)
        setupActionBar(true, false, actionBarTitle, 16f)

        disableAutofill()

        // This runs on every onCreate, including recreation, so a new QuickAddFragment replaces
        // whatever the container held.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, quickAddFragment)
        transaction.commit()

        if(isAutoLogoutEnabled()){
            // The timer must be created before it is started.
            createAutoLogoutTimer()
            startAutoLogoutTimer()
        }
    }

    override fun onDoneSelected(guestName: String){
        hideKeyboard()
        // The caller reads the name under "key_quick_add" when the result is RESULT_OK.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("key_quick_add", guestName)
        })
        finish()
    }

    override fun setWindowDecorationsOnline() {
        setLightNavigationBarRes(navigationBarColor)
        window.statusBarColor = getColorCompat(R.color.white)
    }

    // Offline mode leaves the status bar color unchanged.
    override fun setWindowDecorationsOffline() {
        setLightNavigationBarRes(navigationBarColor)
    }

    // Returning true from onDown lets the gesture detector keep delivering the rest of the
    // gesture. The callbacks below all set the same flag.
    override fun onDown(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onShowPress(event: MotionEvent) {
        viewModel.actionIsDetected.value = true
    }

    override fun onLongPress(event: MotionEvent) {
        viewModel.actionIsDetected.value = true
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onDoubleTap(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onDoubleTapEvent(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onGestureDetected() {
        viewModel.actionIsDetected.value = true
    }

    // The activity receives only touches that no view consumed. Returning true marks them as
    // handled.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onScroll(event1: MotionEvent?, event2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }
}
