/*
 * Hosts the kiosk check-in flow for one guest of one event, switching between a badge-details
 * screen and a checked-in confirmation screen. The view model, built with the event ID, holds the
 * current screen as a layout ID in fragmentId, and onCreate observes it and swaps the matching
 * fragment into the content frame. The kiosk WebSocket is connected through the view model on
 * resume and dropped on pause.
 */
package com.ixvano.host.features.kiosk.checkin

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.ixvano.host.R
import com.ixvano.host.databinding.ActivityKioskCheckinBinding
import com.ixvano.host.extensions.hideKeyboard
import com.ixvano.host.extensions.isKeyboardVisible
import com.ixvano.host.features.kiosk.KioskLisnrViewModel
import com.ixvano.host.features.kiosk.checkin.screens.CheckedInConfirmationFragment
import com.ixvano.host.features.kiosk.checkin.screens.ConfirmBadgeDetailsFragment
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.ui.UberFullScreenActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KioskCheckInActivity : UberFullScreenActivity() {

    override val binding: ActivityKioskCheckinBinding by lazy {
        DataBindingUtil.setContentView<ActivityKioskCheckinBinding>(this, R.layout.activity_kiosk_checkin).also {
            it.lifecycleOwner = this
        }
    }

    /**
     * Koin creates this lazily; since the ID check in onCreate runs before its first use, an
     * invalid intent never builds a view model.
     */
    private val viewModel: KioskLisnrViewModel by viewModel { parametersOf(eventId) }

    override val navigationBarColor: Int = R.color.blackout

    override val isFullScreen: Boolean = false

    private val eventId by lazy {
        // -1 marks a missing extra and is rejected in onCreate together with any zero or negative
        // ID.
        intent.getLongExtra("key_event_id", -1)
    }

    private val guestId by lazy {
        intent.getLongExtra("key_guest_id", -1)
    }

    private val confirmBadgeDetailsFragment by lazy { ConfirmBadgeDetailsFragment() }

    private val checkedInConfirmationFragment by lazy { CheckedInConfirmationFragment() }

    /**
     * Each switch fades the new fragment in and the old one out, with no animation on pop, and
     * commits without allowing state loss, so calling it after state is saved throws.
     */
    private fun replaceFragment(f: Fragment) {
        supportFragmentManager.popBackStack(BACK_STACK_ROOT_TAG, 0)
        supportFragmentManager.commit(allowStateLoss = false) {
            setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out, 0, 0
            )
            replace(R.id.frameKioskCheckInContent, f)
            addToBackStack(null)
        }
    }

    override fun onBackPressed() {

        // If keyboard is visible, hide it
        if (isKeyboardVisible()) {
            hideKeyboard()
            return
        }

        // If the confirmation screen is visible
        if (viewModel.fragmentId.value == R.layout.fragment_confirm_badge_details) {
            // Allow backpress to proceed
            super.onBackPressed()
            finish()
        } else {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                // No fragments in the backstack - allow backpress to proceed
                super.onBackPressed()
                finish()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        if (eventId < 1 || guestId < 1) {
            AppLog.warn("KioskCheckInActivity aborting - event or guest ID is invalid")
            finish()
            return
        }

        // Handle screen changes
        viewModel.fragmentId.observe(this) { fragmentId ->
            replaceFragment(
                when (fragmentId) {
                    R.layout.fragment_checked_in_confirmation -> checkedInConfirmationFragment
                    else -> confirmBadgeDetailsFragment
                }
            )
        }

        binding.vm = viewModel
        viewModel.guestId.value = guestId

        // Without printing, go straight to the badge details screen
        if (!Storage.printingEnabled) {
            // With printing on, the starting screen is left to the view model.
            viewModel.fragmentId.value = R.layout.fragment_confirm_badge_details
        }
    }

    override fun onPause() {
        super.onPause()
        // Disconnecting here and connecting in onResume keeps the socket open only while the
        // activity is in the foreground.
        viewModel.disconnectFromWebSocket()
    }

    override fun onResume() {
        super.onResume()
        viewModel.connectToWebSocket()
    }

    companion object {
        val BACK_STACK_ROOT_TAG = javaClass.simpleName
    }
}
