/*
 * Runs a kiosk check-in screen on top of KioskViewModel. A LISNR text tone carrying a numeric
 * guest id triggers a lookup of that guest for the event. A found guest is placed in the inherited
 * guest LiveData, which switches the header to a greeting and schedules a three-second return to
 * idle. checkInGuest then marks the guest checked in, starts the guest sync job, notifies the
 * kiosk web socket and dispatches a badge-print event. Web socket status callbacks drive
 * isConnected and the header text.
 */
package com.ixvano.host.features.kiosk

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lisnr.core.LisnrTone
import com.ixvano.host.App
import com.ixvano.host.R
import com.ixvano.host.database.repository.EventDatabaseRepository
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.extensions.addSources
import com.ixvano.host.extensions.getString
import com.ixvano.host.extensions.toastGlobal
import com.ixvano.host.models.events.Event
import com.ixvano.host.shared.bottomsheet.BottomDialogViewModelActions
import com.ixvano.host.shared.logging.AppLog
import kotlinx.coroutines.launch
import com.lisnr.core.IdTone as LisnrSimpleTone
import com.lisnr.core.ListenTone as LisnrOtherTone
import com.lisnr.core.TextTone as LisnrTextTone

/**
 * Also implements the bottom-sheet actions, though its click handler does nothing.
 */
class KioskLisnrViewModel(
    eventId: Long,
    eventDatabaseRepository: EventDatabaseRepository,
    private val guestDatabaseRepository: GuestDatabaseRepository
) : KioskViewModel(
    eventId,
    eventDatabaseRepository,
    guestDatabaseRepository
),
    BottomDialogViewModelActions {
    override fun onBottomSheetItemClicked(view: View) {

    }

    fun toggleBottomSheet() {
        dispatchEvent(Events.TOGGLE_BOTTOM_SHEET)
    }


    /**
     * Does nothing unless the guest has a contact with a primary email.
     */
    private fun notifyClientCheckInSuccess() {
        val primaryEmail = guest.value?.contact?.primaryEmail ?: return
       KioskWebSocket.checkInSuccess(primaryEmail)
    }

    val errorText: MutableLiveData<String> = MutableLiveData("")
    val isConnected: MutableLiveData<Boolean> = MutableLiveData(false)
    val isScanning: MutableLiveData<Boolean> = MutableLiveData(false)
    val scannedValue: MutableLiveData<String> = MutableLiveData("")
    val isPrinting: MutableLiveData<Boolean> = MutableLiveData(false)
    var previewDrawable = MutableLiveData<Drawable?>().apply { value = null }
    val showPrintBadgeLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Label is emptied while showPrintBadgeLoading is true and set back to "Print My Badge" when
     * it turns false.
     */
    val printBadgeButtonText = MediatorLiveData<String>().apply {
        value = "Print My Badge"
        addSource(showPrintBadgeLoading) { show ->
            value = if (show) "" else "Print My Badge"
        }
    }

    /**
     * Bound to the main looper, so the reset runnable runs on the UI thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Returns the kiosk to idle by clearing the guest and restoring the event title and "WAITING".
     * Clearing the guest does not re-arm this timer, because the guest source below ignores null
     * values.
     */
    private val runnableResetUi: Runnable by lazy {
        Runnable {
            guest.clearValue()
            val event = event.value as? Event
            kioskHeaderText.postValue(event?.title ?: "Your Event")
            kioskButtonText.postValue("WAITING")
        }
    }

    val kioskBackgroundColorRes = MutableLiveData<Int>(R.color.kiosk_idle)
    val kioskRippleType = MutableLiveData(0)
    val kioskHeaderTitleText by lazy { getString(R.string.kiosk_check_in_idle_title) }
    /**
     * The sources also write kioskButtonText, which is declared below. MediatorLiveData only runs
     * source lambdas once it is observed, which happens after construction.
     */
    val kioskHeaderText = MediatorLiveData<String>().apply {
        value = "CONNECTING"
        addSource(guest) { g ->
            if (g != null) {
                // A null or blank full name falls back to "there". For example, a fullName of "  "
                // takes the isBlank branch and greets "there".
                value = g.fullName?.let {
                    if (it.isBlank()) {
                        getString(R.string.kiosk_check_in_found_guest, "there")
                    } else {
                        getString(R.string.kiosk_check_in_found_guest, it)
                    }
                } ?: getString(R.string.kiosk_check_in_found_guest, "there")
                kioskButtonText.value = "CHECK ME IN"
                kioskBackgroundColorRes.value = R.color.kiosk_connected
                // return to the idle screen if the guest does not continue
                handler.removeCallbacks(runnableResetUi)
                // Removing the pending callback first leaves at most one reset queued, so each
                // newly found guest restarts the full 3 × 1000 = 3000 ms window.
                handler.postDelayed(runnableResetUi, (3 * 1000).toLong())
            }
        }
        // Only a true value changes the header; false leaves the current text in place.
        addSource(isPrinting) { isCheckedIn ->
            if (isCheckedIn) {
                value = "PRINTING BADGE"
                kioskButtonText.value = "HANG TIGHT"
            }
        }
    }
    val kioskButtonText = MutableLiveData("WAITING")
    /**
     * These three are read once from guest at construction and do not follow later guest changes.
     */
    val firstName = MutableLiveData(guest.value?.resolveFirstName() ?: "")
    val lastName = MutableLiveData(guest.value?.resolveLastName() ?: "")
    val companyName = MutableLiveData(guest.value?.contact?.organizationName.orEmpty())
    val isCreatingBadgePreview = MutableLiveData(true)

    /**
     * Saving currently only toggles the bottom sheet.
     */
    fun saveGuestBadgeDetails() {
        toggleBottomSheet()
    }

    /**
     * Always joins with a space, so two empty names give " ".
     */
    val fullName = MediatorLiveData<String>().apply {
        value = ""
        addSources(firstName, lastName) {
            value = "${firstName.value ?: ""} ${lastName.value ?: ""}"
        }
    }


    /**
     * Returns without dispatching when no guest has been found.
     */
    fun beginCheckInGuestFlow() {
        val currentGuest = this.guest.value ?: return
        dispatchEvent(Events.BEGIN_CHECK_IN_GUEST_FLOW)
    }


    fun checkInGuest() {
        if (guest.value == null) {
            AppLog.error("checkInGuest failed - no guest")
            return
        }

        // Steps run in order: show loading, write the "checkin_yes" status, start the sync job,
        // notify the web socket, then request the badge print job.
        scope.launch {
            showPrintBadgeLoading.value = true
            val currentGuest = guest.value!!
            guestDatabaseRepository.updateGuestStatus(
                currentGuest,
                "checkin_yes"
            )

            App.instance.startGuestSyncJob()

            notifyClientCheckInSuccess()

            dispatchEvent(Events.CREATE_BADGE_PRINT_JOB)
        }
    }

    fun onHelpNoSmartToneClick() {
        dispatchEvent(Events.HELP_NO_SMART_TONE)
    }


    /**
     * Callbacks are assigned before connect() so the first status change and any error are
     * delivered.
     */
    fun connectToWebSocket() {
        // The callbacks below assign LiveData through .value, which LiveData permits only on the
        // main thread.
        KioskWebSocket.messageOnMainThread = true
        KioskWebSocket.onError = { exposedException, serverException ->
            errorText.value = "${exposedException.localizedMessage ?: ""} ${serverException?.message ?: ""}"
        }
        // isConnected is true for OPEN and CLOSING, and false for CLOSED, FAILURE and IDLE.
        KioskWebSocket.onStatusChange = { newStatus ->
            when (newStatus) {
                KioskWebSocket.STATUS.OPEN -> {
                    isConnected.value = true
                    val event = event.value as? Event
                    kioskHeaderText.value = event?.title ?: "Your Event"
                    kioskBackgroundColorRes.value = R.color.kiosk_connected

                }
                KioskWebSocket.STATUS.CLOSING -> {
                    isConnected.value = true
                    kioskHeaderText.value = "DISCONNECTING"
                }
                KioskWebSocket.STATUS.CLOSED -> {
                    isConnected.value = false
                    kioskHeaderText.value = "DISCONNECTED"
                }
                KioskWebSocket.STATUS.FAILURE -> {
                    isConnected.value = false
                    kioskHeaderText.value = "ERROR"
                }
                KioskWebSocket.STATUS.IDLE -> {
                    isConnected.value = false
                    kioskHeaderText.value = "INITIALIZING"
                }
                else -> {

                }
            }
        }
        KioskWebSocket.connect()


    }

    fun disconnectFromWebSocket() {
        KioskWebSocket.disconnect()
    }


    /**
     * Only text tones are handled; id tones and listen tones fall through with no effect.
     */
    fun onToneReceived(tone: LisnrTone) {
        when (tone) {
            is LisnrSimpleTone -> {

            }
            is LisnrTextTone -> {
                // the text payload carries the guest id
                val guestId = try {
                    // For example, "42" parses to 42 and proceeds. Non-numeric text such as "abc"
                    // throws and the tone is dropped.
                    tone.text.toLong()
                } catch (e: Exception) {
                    return
                }
                handleGuestIdToneReceived(guestId)


            }
            is LisnrOtherTone -> {

            }

        }


    }

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance and survives the view
         * model. It starts at -1.
         */
        var lastGuestId: Long = -1;
    }

    fun handleGuestIdToneReceived(guestId: Long) {
        // The comparison does not stop the lookup below, so a repeated id is fetched again.
        if (guestId != lastGuestId) {
            lastGuestId = guestId
        }

        scope.launch {
            // The tone value is matched as a contact id within this event.
            val guest = guestDatabaseRepository.fetchGuestByContactId(eventId, guestId)
            if (guest != null) {
                // Setting guest fires the header mediator's greeting and reset timer before the
                // check-in flow event is dispatched.
                this@KioskLisnrViewModel.guest.value = guest
                beginCheckInGuestFlow()
            } else {
                toastGlobal("Could not find guest w/ID $guestId")
            }

        }
    }

}
