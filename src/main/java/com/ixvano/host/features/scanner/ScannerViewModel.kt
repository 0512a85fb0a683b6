/*
 * Holds the state behind the ticket-scanner screen: camera-permission flags, the flash toggle,
 * guest lookup and check-in, and a repeating offline-audit sync check. The event record loads
 * asynchronously in init, so the analytics step in checkInGuest runs only once that load has
 * finished. shouldShowErrorState and errorStateMessage are mediators recomputed from the
 * permission LiveData, so the UI only writes the source flags. The sync timer is created lazily on
 * the first toggleAutoFetchTimer call and reuses the view model's scope.
 */
package com.ixvano.host.features.scanner

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixvano.host.App
import com.ixvano.host.R
import com.ixvano.host.database.repository.EventDatabaseRepository
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.extensions.addSources
import com.ixvano.host.extensions.getString
import com.ixvano.host.features.guests.sync.GuestSyncService
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.models.events.Event
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.printing.PrinterHelper
import com.ixvano.host.shared.threading.RepeatingCoroutine
import com.ixvano.host.shared.threading.repeat
import com.ixvano.host.shared.viewmodels.IViewModelEvents
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel
import kotlinx.coroutines.launch

class ScannerViewModel(
  private val eventId: Long,
  private val eventDatabaseRepository: EventDatabaseRepository,
  private val guestDatabaseRepository: GuestDatabaseRepository,
) : ScopedStatefulViewModel() {

  var event: Event? = null

  val actionIsDetected = MutableLiveData<Boolean>(false)

  val cameraIsAskingPermission = MutableLiveData<Boolean>(false)
  val cameraHasPermission = MutableLiveData<Boolean?>(null)
  val cameraDontAskAgain = MutableLiveData<Boolean>(false)

  val shouldShowErrorState = MediatorLiveData<Boolean>()
  val errorStateMessage: MediatorLiveData<String>

  val flashEnabled = MutableLiveData<Boolean>(false)

  init {
    scope.launch {
      // Runs in the background, so event stays null until this finishes, and any checkInGuest
      // before then skips analytics.
      event = eventDatabaseRepository.findById(eventId)
    }

    // Seeds a value so observers read false before either source emits.
    shouldShowErrorState.value = false
    shouldShowErrorState.addSources(
      cameraIsAskingPermission,
      cameraHasPermission,
    ) {
      // Both flags must be exactly false. A null cameraHasPermission (not yet known) or a request
      // still in progress shows no error.
      shouldShowErrorState.value = cameraIsAskingPermission.value == false &&
          cameraHasPermission.value == false
    }

    val defaultMsg = getString(R.string.scanner_camera_permission_denied)
    errorStateMessage = MediatorLiveData<String>()
    // Default shown until cameraDontAskAgain is observed. Its source then picks between the two
    // denial strings.
    errorStateMessage.value = defaultMsg
    errorStateMessage.addSource(cameraDontAskAgain) { dontAskAgain ->
      errorStateMessage.value = getString(
        if (dontAskAgain) R.string.scanner_camera_permission_denied_permanently
        else R.string.scanner_camera_permission_denied
      )
    }
  }

  internal suspend fun hasOfflineAuditsToSync(): Boolean {
    return guestDatabaseRepository.hasOfflineAuditsToSync(eventId)
  }

  enum class Events : IViewModelEvents { CAMERA_ERROR, REQUEST_PERMISSIONS_AGAIN }

  suspend fun checkInGuest(guest: Guest) {
    event?.let {
      AnalyticsManager.trackGuestCheckedIn(it, "Ticket Scanner", "QR code")
    }
    PrinterHelper.autoPrintGuestBadge(
      guest,
      PrintTask.BadgePrintLocation.KIOSK_SELF_CHECKIN,
      false,
    )
    // Status is written after the print call, so a print attempt is made before the guest is
    // marked checked in.
    guestDatabaseRepository.updateGuestStatus(guest, "checkin_yes")
  }

  fun getCameraFlashMode(): String {
    return if (flashEnabled.value == true) "torch" else "off"
  }

  /**
   * 16-character codes are unsubscribe tags, anything else is looked up as a group code.
   */
  suspend fun getGuest(input: String): Guest? {
    // A 15- or 17-character code, for example, falls through to the group-code lookup, and either
    // lookup may return null.
    return if (input.length == 16) {
      guestDatabaseRepository.fetchGuestByUnsubTag(eventId, input)
    } else {
      guestDatabaseRepository.fetchGuestByGroupCode(eventId, input)
    }
  }

  fun requestPermissionsAgain() {
    dispatchEvent(Events.REQUEST_PERMISSIONS_AGAIN)
  }

  /**
   * Built only on first access, so no repeating work exists until toggleAutoFetchTimer is called.
   */
  private val autoFetchTimer: RepeatingCoroutine by lazy {
    scope.repeat(10000) {
      // Starts a sync only when audits are pending and the service reports not working. A null
      // isWorking value also blocks the start.
      if (hasOfflineAuditsToSync() && GuestSyncService.isWorking.value == false) {
        App.instance.startGuestSyncJob()
      }
    }
  }

  fun toggleAutoFetchTimer(activate: Boolean) {
    // Every toggle, on or off, marks user activity.
    actionIsDetected.value = true
    if (activate) {
      autoFetchTimer.start(true)
    } else {
      autoFetchTimer.stop()
    }
  }

  fun toggleFlash(): Boolean {
    actionIsDetected.value = true
    // A null flash value counts as off, so the first toggle turns the flash on.
    val flashEnabled = !(flashEnabled.value ?: false)
    this.flashEnabled.value = flashEnabled
    return flashEnabled
  }
}
