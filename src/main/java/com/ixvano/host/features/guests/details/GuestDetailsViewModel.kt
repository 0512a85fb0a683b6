/*
 * Backs the guest detail screen for one guest of one event, turning database LiveData into display
 * state and user taps into events, writes and analytics. The guest mediator copies each non-null
 * repository emission into the guest and sets the notes, check-in flags, header text, colours and
 * button styling from it. showCustomQuestionCard combines an event-level flag with the guest's
 * ticket type. User actions set actionIsDetected, then either dispatch an Events value for the
 * view, toggle check-in through BaseGuestViewModel, or save edited notes and start a sync job.
 */
package com.ixvano.host.features.guests.details

import android.graphics.Color
import android.widget.EditText
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixvano.host.App
import com.ixvano.host.R
import com.ixvano.host.database.repository.EventDatabaseRepository
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.extensions.format
import com.ixvano.host.extensions.getColor
import com.ixvano.host.extensions.getString
import com.ixvano.host.features.guests.BaseGuestViewModel
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.util.KeyboardUtils
import com.ixvano.host.shared.viewmodels.IViewModelEvents
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class GuestDetailsViewModel(
  val eventId: Long,
  val guestId: Long,
  private val eventDatabaseRepository: EventDatabaseRepository,
  private val guestDatabaseRepository: GuestDatabaseRepository
) : BaseGuestViewModel(
  guestDatabaseRepository = guestDatabaseRepository
), KoinComponent {
  /**
   * Dispatched to the view, which does the focusing and printing itself.
   */
  enum class Events : IViewModelEvents {
    FOCUS_EDIT_TEXT, PRINT_GUEST_BADGE
  }

  val guests = guestDatabaseRepository.findByIdLiveData(eventId, guestId)

  val actionIsDetected = MutableLiveData<Boolean>().apply { value = false }

  val event = eventDatabaseRepository.findByIdLiveData(eventId)

  /**
   * The source lambda writes to properties declared further down; it runs only once guest is
   * observed after construction, so those properties are initialized by then.
   */
  val guest = MediatorLiveData<Guest>().apply {
    value = Guest()
    addSource(guests) {
      // A null emission is ignored, so the screen keeps showing the last loaded guest.
      it ?: return@addSource

      this.value = it
      notes.value = this.value?.contact?.notes.orEmpty()
      isCheckedIn.value = it.isCheckedIn

      // Lowercasing makes the AM/PM marker read in lower case; with no check-in time this is an
      // empty string.
      checkedInAt.value = it.eventRsvp?.checkedIn?.format("h:mm a M/dd")?.lowercase(Locale.getDefault()).orEmpty()

      // Branches on isCheckedIn, which was set from this same emission just above.
      if (isCheckedIn.value == true) {
        this@GuestDetailsViewModel.headerLabel.value = getString(R.string.guest_details_header_checked_in)
        this@GuestDetailsViewModel.headerLabelTextColor.value = getColor(R.color.white)
        this@GuestDetailsViewModel.checkInPanelBgColor.value = getColor(R.color.money)
        this@GuestDetailsViewModel.checkInButtonText.value = getString(R.string.guest_details_cta_undo_check_in)
        this@GuestDetailsViewModel.checkInButtonBackground.value = R.drawable.button_guest_detail_checkin_undo
      } else {
        this@GuestDetailsViewModel.headerLabel.value = getString(R.string.guest_details_header_attending)
        this@GuestDetailsViewModel.headerLabelTextColor.value = getColor(R.color.blackout)
        this@GuestDetailsViewModel.checkInPanelBgColor.value = Color.TRANSPARENT
        this@GuestDetailsViewModel.checkInButtonText.value = getString(R.string.guest_details_cta_check_in)
        this@GuestDetailsViewModel.checkInButtonBackground.value = R.drawable.button_guest_detail_checkin
      }
    }
  }

  val notes = MutableLiveData<String>().apply { value = "" }

  val isCheckedIn = MutableLiveData<Boolean>().apply { value = false }

  val checkedInAt = MutableLiveData<String>().apply { value = "" }

  val headerLabel = MutableLiveData<String>().apply { value = "" }

  val headerLabelTextColor = MutableLiveData<Int>().apply { value = getColor(R.color.blackout) }

  val checkInPanelBgColor = MutableLiveData<Int>().apply { value = Color.TRANSPARENT }

  val checkInButtonText = MutableLiveData<String>().apply { value = "" }

  val checkInButtonBackground = MutableLiveData<Int>().apply { value = R.drawable.button_guest_detail_checkin }

  val hasAddonTickets = MutableLiveData<Boolean>().apply { value = false }

  private val hasCustomQuestions: MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
    value = false
    addSource(event) {
      // Becomes null, not false, when the event or its setting is missing.
      this.value = it?.eventSetting?.hasNonPrimaryCustomQuestions
    }
  }

  // Shown when the event or the guest's ticket type has non-primary custom questions
  val showCustomQuestionCard = MediatorLiveData<Boolean?>().apply {
    // Read at construction, before hasCustomQuestions is observed, so this starts as false.
    value = hasCustomQuestions.value
    actionIsDetected.value = true

    addSource(guest) {
      // The event-level flag wins. Otherwise the ticket type decides, and any missing link counts
      // as false. This is recomputed when guest or the event-level flag emits.
      this.value = if (hasCustomQuestions.value == true) {
        true
      } else {
        it?.eventRsvp?.ticketSale?.ticketType?.hasTicketNonePrimaryCustomQuestions
          ?: false
      }
    }

    // Both sources share one rule, so whichever emits last still produces the same result from the
    // current pair of values.
    addSource(hasCustomQuestions) { flag ->
      this.value = if (flag == true) {
        true
      } else {
        guest.value?.eventRsvp?.ticketSale?.ticketType?.hasTicketNonePrimaryCustomQuestions
          ?: false
      }
    }
  }

  fun editNotesButtonWasTapped() {
    actionIsDetected.value = true
    dispatchEvent(Events.FOCUS_EDIT_TEXT)
  }

  fun printGuestBadge() {
    actionIsDetected.value = true
    dispatchEvent(Events.PRINT_GUEST_BADGE)
  }

  fun toggleGuestCheckIn() {
    actionIsDetected.value = true

    // Nothing is sent or written for a missing guest, but actionIsDetected has already been set.
    guest.value ?: kotlin.run {
      AppLog.warn("Warning: tried to check in/out guest but is null")
      return
    }

    // isCheckedIn mirrors the last guest emission, so a second tap before the database updates
    // repeats the same branch.
    if (isCheckedIn.value == true) {
      checkOutGuest(guest.value!!)
      AnalyticsManager.trackGuestCheckedOut(
        event = event.value,
        checkInOrigin = "Profile Card View Controller",
        checkInMethod = "tap"
      )
    } else {
      // Check-in passes GUEST_DETAILS as the badge print location; check-out takes no location.
      checkInGuest(guest.value!!, PrintTask.BadgePrintLocation.GUEST_DETAILS)
      AnalyticsManager.trackGuestCheckedIn(
        event = event.value,
        checkInOrigin = "Profile Card View Controller",
        checkInMethod = "tap"
      )
    }
  }

  // Saves the edited notes once the notes field loses focus
  fun updateGuestNotes(view: EditText, hasFocus: Boolean) {
    // Runs only when focus leaves the field; gaining focus does nothing.
    if (!hasFocus) {
      val guest = guest.value ?: return
      val notes = notes.value ?: return

      KeyboardUtils.hideKeyboardFrom(
        context = view.context,
        view = view,
      )

      val existingNotes = guest.contact?.notes?.trim()
      val newNotes = notes.trim()

      // Compared after trimming, so changing "VIP " to "VIP" saves nothing, while a real change
      // stores the untrimmed text.
      if (existingNotes != newNotes) {
        scope.launch {
          guestDatabaseRepository.updateGuestNotes(
            guestId = guest.id,
            eventId = guest.eventId,
            notes = notes
          )

          // Started after the write inside the same coroutine, so the sync job runs after the new
          // notes are stored.
          App.instance.startGuestSyncJob()
          AnalyticsManager.trackNotesEdited()
        }
      }
    }
  }

  /**
   * Function reference with the same signature as the method, for code that needs a focus-change
   * callback value.
   */
  val updateGuestNotes: (EditText, Boolean) -> Unit = ::updateGuestNotes
}
