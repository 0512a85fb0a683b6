/*
 * Runs the tone kiosk for the event stored as current. onCreate sets a secure window, leaves at
 * once when there is no event, and binds the view model, whose check-in event opens
 * KioskCheckInActivity for the guest it holds. onResume registers both broadcast receivers, starts
 * listening and connects the view model's web socket, and onPause undoes each step in reverse
 * order, so the receivers stay registered only while the activity is resumed. Heard tones pass
 * from toneReceiver to the view model.
 */
package com.ixvano.host.features.kiosk.lisnr

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.ixvano.host.R
import com.ixvano.host.databinding.ActivityKioskLisnrBinding
import com.ixvano.host.features.events.list.EventsListActivity
import com.ixvano.host.features.kiosk.KioskLisnrViewModel
import com.ixvano.host.features.kiosk.KioskViewModel
import com.ixvano.host.features.kiosk.checkin.KioskCheckInActivity
import com.ixvano.host.features.kiosk.register.KioskPasswordDialog
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.lisnr.LisnrReceiver
import com.ixvano.host.shared.lisnr.LisnrStateChangedReceiver
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.networking.Remote
import com.ixvano.host.shared.ui.UberFullScreenActivity
import com.lisnr.core.Lisnr
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The Lisnr audio check-in kiosk for the current event. While it is in the foreground it listens
 * for tones and stays connected to the kiosk host; a tone that names a guest of this event opens
 * the check-in flow for that guest.
 */
class KioskLisnrActivity : UberFullScreenActivity() {

    override val binding: ActivityKioskLisnrBinding by lazy {
        DataBindingUtil.setContentView<ActivityKioskLisnrBinding>(this, R.layout.activity_kiosk_lisnr).also {
            it.lifecycleOwner = this
        }
    }

    // Launched without extras, so the kiosk runs for the event currently open.
    private val eventId by lazy {
        // A missing current event becomes -1, which the check in onCreate catches.
        Storage.currentEventId ?: -1L
    }

    private val viewModel: KioskLisnrViewModel by viewModel { parametersOf(eventId) }

    override val navigationBarColor: Int = R.color.blackout

    private val lisnrToken: String? by lazy {
        try {
            // A null or empty remote config gives a null Remote and so a null token; malformed
            // JSON lands in the catch.
            Gson().fromJson(Storage.remoteConfig, Remote::class.java)?.lisnrToken
        } catch (e: Exception) {
            AppLog.error("KioskLisnrActivity: no Lisnr token in the remote config", e)
            null
        }
    }

    /**
     * Created on first use in onResume with whatever token was found, which can be null.
     */
    private val lisnr by lazy { Lisnr(this, lisnrToken) }

    private val toneReceiver = LisnrReceiver { tone -> viewModel.onToneReceived(tone) }

    private val stateReceiver = LisnrStateChangedReceiver { state -> AppLog.debug("Lisnr state: $state") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps the kiosk screen out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Calling finish in onCreate skips onResume, so on this path no receiver is registered and
        // Lisnr is never created.
        if (eventId < 1) {
            AppLog.warn("KioskLisnrActivity aborting - no current event")
            finish()
            return
        }

        // If we're configured to lock into Kiosk, then lock in
        if (Storage.requireKioskPassword) {
            // The lock flag is only set here; nothing in this class clears it.
            Storage.isLockedInKiosk = true
        }

        binding.vm = viewModel

        viewModel.eventDispatcher.observe(this) { event ->
            when (event) {
                KioskViewModel.Events.BEGIN_CHECK_IN_GUEST_FLOW -> {
                    // With no guest yet, the event is left unconsumed and nothing opens.
                    val guest = viewModel.guest.value ?: return@observe
                    viewModel.consumeEventDispatcher()
                    startActivity(
                        Intent(this, KioskCheckInActivity::class.java)
                            .putExtra("key_event_id", eventId)
                            .putExtra("key_guest_id", guest.id)
                    )
                }
                else -> {}
            }
        }
    }

    override fun onBackPressed() {
        if (Storage.requireKioskPassword) {
            KioskPasswordDialog {
                // When this kiosk is the root of its task, the events list is opened first so that
                // finishing does not leave the app with no screen.
                if (isTaskRoot) {
                    startActivity(Intent(this, EventsListActivity::class.java))
                }

                finish()
            }.show(supportFragmentManager, "kiosk_password_dialog")
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // RECEIVER_NOT_EXPORTED limits both receivers to broadcasts from this app.
        ContextCompat.registerReceiver(this, toneReceiver, IntentFilter(Lisnr.ACTION_TONE_HEARD), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(this, stateReceiver, IntentFilter(Lisnr.ACTION_SDK_STATE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED)
        // A false start is only logged, and the web socket is still connected.
        if (!lisnr.startListening()) {
            AppLog.warn("KioskLisnrActivity: Lisnr is not listening")
        }
        viewModel.connectToWebSocket()
    }

    override fun onPause() {
        super.onPause()
        // Each step here undoes one step in onResume. Unregistering a receiver that was never
        // registered throws, so the two methods must stay paired.
        viewModel.disconnectFromWebSocket()
        lisnr.stopListening()
        unregisterReceiver(stateReceiver)
        unregisterReceiver(toneReceiver)
    }
}
