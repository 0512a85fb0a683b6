/*
 * Shows one guest's details for an event and lets the host print the guest's badge and edit notes
 * on them. onCreate checks the event and guest ids from the intent, binds the view model built
 * from those ids, then registers observers. The guest observer builds the custom-answer and ticket
 * rows, and the view model's event dispatcher asks the activity to print or to focus the notes
 * field. Every touch and gesture callback sets actionIsDetected; its observer passes that to the
 * auto-logout base class and resets it. onPause saves the notes.
 */
package com.ixvano.host.features.guests.details

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.ixvano.host.R
import com.ixvano.host.databinding.ActivityGuestDetailsBinding
import com.ixvano.host.databinding.PartialGuestDetailResponseRowBinding
import com.ixvano.host.databinding.PartialGuestDetailsTicketRowBinding
import com.ixvano.host.extensions.formatAnswer
import com.ixvano.host.extensions.getColorCompat
import com.ixvano.host.extensions.setLightNavigationBarRes
import com.ixvano.host.extensions.setLightStatusBarRes
import com.ixvano.host.extensions.setupActionBar
import com.ixvano.host.extensions.showKeyboard
import com.ixvano.host.extensions.snack
import com.ixvano.host.extensions.toast
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.models.common.ICustomQuestionAnswer
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.featureEnabled
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.printing.BadgePreviewDialog
import com.ixvano.host.shared.printing.BadgePrintStatus
import com.ixvano.host.shared.printing.PrinterHelper
import com.ixvano.host.shared.printing.queue.PrintStatus
import com.ixvano.host.shared.printing.queue.printQueue
import com.ixvano.host.shared.ui.with_auto_logout.BaseToolbarActivityWithAutoLogout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permissions.dispatcher.PermissionRequest

class GuestDetailsActivity :
  BaseToolbarActivityWithAutoLogout() {

  /**
   * The status bar colour is reused for the navigation bar, so both bars share one light
   * background.
   */
  override val statusBarColor: Int = R.color.fog

  override val navigationBarColor: Int = statusBarColor

  /**
   * The first access inflates the layout and sets it as the content view. The lifecycle owner lets
   * LiveData bound in the layout update the views.
   */
  override val binding: ActivityGuestDetailsBinding by lazy {
    DataBindingUtil.setContentView<ActivityGuestDetailsBinding>(this, R.layout.activity_guest_details).apply {
      lifecycleOwner = this@GuestDetailsActivity
    }
  }

  /**
   * The event and guest ids go to the view model through Koin. onCreate reads it only after both
   * ids pass the check, so it never gets the -1 defaults.
   */
  internal val viewModel: GuestDetailsViewModel by viewModel {
    parametersOf(eventId, guestId)
  }

  /**
   * The extra falls back to -1 when it is missing, and onCreate closes the screen for any id below
   * 1.
   */
  private val eventId: Long by lazy { intent.getLongExtra("key_event_id", -1L) }

  private val guestId: Long by lazy { intent.getLongExtra("key_guest_id", -1L) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Prevent screen capture
    window.setFlags(
      WindowManager.LayoutParams.FLAG_SECURE,
      WindowManager.LayoutParams.FLAG_SECURE
    )

    // Closing here skips all setup, and the overridden finish below still plays the exit
    // animation.
    if (eventId < 1 || guestId < 1) {
      finish()

    } else {
      binding.vm = viewModel
      // Configure status bar
      setLightStatusBarRes(statusBarColor)
      setLightNavigationBarRes(navigationBarColor)

      // Configure toolbar
      setUpArrowColor(Color.BLACK, R.drawable.down_arrow)
      setupActionBar(
        homeUpEnabled = true,
        showTitle = false,
      )

      setupViewModelObservers()
      AnalyticsManager.guestDetailsViewed()

      // The timer must be created before it is started.
      if (isAutoLogoutEnabled) {
        createAutoLogoutTimer()
        startAutoLogoutTimer()
      }
    }

  }

  /**
   * Saves the notes as if the field had just lost focus, so text typed without leaving the field
   * is still passed to updateGuestNotes before the screen pauses.
   */
  override fun onPause() {
    binding.content.partialGuestDetailsNotes.editTextGuestDetailsNotes.apply {
      this@GuestDetailsActivity.viewModel.updateGuestNotes(view = this, hasFocus = false)
    }

    super.onPause()
  }

  /**
   * This and every gesture callback below do the same thing: set actionIsDetected to true. Each
   * one that returns a value returns true, so the event counts as handled.
   */
  override fun onTouchEvent(event: MotionEvent): Boolean {
    viewModel.actionIsDetected.value = true
    return true
  }

  override fun onDown(event: MotionEvent): Boolean {
    viewModel.actionIsDetected.value = true
    return true
  }

  override fun onShowPress(event: MotionEvent) {
    viewModel.actionIsDetected.value = true
  }

  override fun onSingleTapUp(event: MotionEvent): Boolean {
    viewModel.actionIsDetected.value = true
    return true
  }

  override fun onScroll(
    e1: MotionEvent?,
    e2: MotionEvent,
    distanceX: Float,
    distanceY: Float
  ): Boolean {
    viewModel.actionIsDetected.value = true
    return true
  }

  override fun onLongPress(event: MotionEvent) {
    viewModel.actionIsDetected.value = true
  }

  override fun onFling(
    e1: MotionEvent?,
    e2: MotionEvent,
    velocityX: Float,
    velocityY: Float
  ): Boolean {
    viewModel.actionIsDetected.value = true
    return true
  }

  override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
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

  override fun finish() {
    super.finish()
    // Called after super.finish so this exit animation is used instead of the default one.
    overridePendingTransition(
      R.anim.fragment_animation_fall_up,
      R.anim.fragment_animation_fall_down

    )
  }

  /**
   * Both containers are cleared first because this runs on every guest update; without that, rows
   * would be added again each time.
   */
  private fun buildTicketRows(guest: Guest) {
    // Clear the existing views
    binding.content.partialGuestDetailsTicket.linearTickets.removeAllViews()
    binding.content.partialGuestDetailsTicket.linearAddonTickets.removeAllViews()
    val tickets = binding.content.partialGuestDetailsTicket
    // Despite its name, this holds the list of parent ticket types, not a title. For a ticket type
    // "VIP" with parents A and B, linearTickets gets one "VIP" row and linearAddonTickets gets
    // rows A and B.
    val ticketTypeParentTitle = guest.eventRsvp?.ticketSale?.ticketType?.parentTicketTypes
    var firstAddonAdded = false

    // Any parent ticket type marks the guest as having add-on tickets. The ticket type's own row
    // comes first, then one add-on row per parent ticket type.
    if (!ticketTypeParentTitle.isNullOrEmpty()) {
      for (addOn in ticketTypeParentTitle) {
        if (!firstAddonAdded) {
          firstAddonAdded = true
          addTicketRow(tickets.linearTickets, guest.eventRsvp?.ticketSale?.ticketType?.name, false)
        }
        addTicketRow(tickets.linearAddonTickets, addOn.name, true)
        // Only ever set to true here; a later update with no parents does not reset it.
        viewModel.hasAddonTickets.value = true
      }
    } else if (!guest.eventRsvp?.ticketSale?.ticketType?.name.isNullOrBlank()) {
      // Without parent types, a single row is added only when the name is not blank. In the add-on
      // branch above, the name row is added even if the name is null.
      addTicketRow(tickets.linearTickets, guest.eventRsvp?.ticketSale?.ticketType?.name, false)
    }
  }

  private fun addTicketRow(parent: LinearLayout, ticketName: String?, isAddOn: Boolean) {
    // The row is inflated without attaching, so its layout params come from parent, and then it is
    // added explicitly.
    parent.addView(PartialGuestDetailsTicketRowBinding.inflate(layoutInflater, parent, false).apply {
      name = ticketName
      isAddOnTicket = isAddOn
    }.root)
  }

  private fun setupViewModelObservers() {
    // Observe the status of the print queue
    printQueue.status.observe(this) { printStatus: PrintStatus? ->
      printStatus?.let { (status, printInfo) ->
        when {
          // Update loading state if the updated status matches this guest.
          printInfo.guest.id == this@GuestDetailsActivity.guestId -> {
            // Status updates for other guests are ignored. The loading flag is true only while
            // this guest's print is IN_PROGRESS and becomes false for any other status.
            viewModel.guestBadgeIsPrinting.value =
              status == BadgePrintStatus.IN_PROGRESS
          }
        }
      }
    }

    // The empty observer keeps event active for this lifecycle. The guest observer reads
    // event.value directly, and gets no event questions if that value is still null.
    viewModel.event.observe(this) {}

    viewModel.guest.observe(this) { guest: Guest? ->
      if (guest == null) return@observe

      // Response rows are added only while the container is empty. Later guest updates do not
      // rebuild them, and if every question is filtered out, the next update tries again.
      val questionAnswerCount =
        binding.content.partialGuestDetailsResponses.linearGuestResponsesWrap.childCount

      // The response rows are built once: one per visible custom question of the event and of the
      // guest's ticket type.
      if (questionAnswerCount == 0) {
        (viewModel.event.value?.eventSetting?.customQuestions.orEmpty() +
          guest.eventRsvp?.ticketSale?.ticketType?.customRsvpFields.orEmpty())
          .filter { it.getNumericId() > 0 && !it.isHidden() }
          .forEach { buildQuestionAnswerRow(it) }
      }

      // Ticket rows, unlike response rows, are rebuilt on every guest update.
      if (guest.hasTicket) {
        buildTicketRows(guest)
      }
    }

    viewModel.eventDispatcher.observe(this) { event ->
      if (event != null && event is GuestDetailsViewModel.Events) {
        // Only Events values are handled. Anything else stays in the dispatcher and is not
        // cleared.
        when (event) {
          GuestDetailsViewModel.Events.PRINT_GUEST_BADGE -> {
            printGuestBadge(guest = viewModel.guest.value)
          }

          GuestDetailsViewModel.Events.FOCUS_EDIT_TEXT -> {
            binding.content.partialGuestDetailsNotes.editTextGuestDetailsNotes.apply {
              requestFocus()
              // Puts the cursor after the existing text so typing appends to the notes.
              setSelection(text.length)
              showKeyboard()
            }
          }

          else -> {}
        }
        // Clearing the dispatcher stops the same event from being handled again when the observer
        // sees the value a second time.
        viewModel.eventDispatcher.dispatch(null)
      }

    }

    //####################################################################################################
    // AUTO LOGOUT
    //####################################################################################################
    viewModel.actionIsDetected.observe(this, Observer {
      // Setting the value back to false fires this observer once more, and that call does nothing.
      // Without the reset, the next touch would set true over true.
      if (isAutoLogoutEnabled && it == true) {
        setIsActionDetectedNewValue(true)
        // Reset this action detection
        viewModel.actionIsDetected.value = false
      }
    })
  }

  /**
   * Returns true without inflating a menu here.
   */
  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // Both item ids only show a toast and consume the click.
      R.id.menuGuestDetailsStar -> {
        // Toggle star
        toast("@todo handle toggle VIP status?")
        true
      }

      R.id.menuGuestDetailsEdit -> {
        // Toggle edit mode
        toast("@todo handle toggle edit guest?")
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * A null guest is logged and shown an error snackbar. With feature 14 on, a preview bitmap is
   * built and the print starts only from the preview dialog's callback, through
   * autoPrintGuestBadge. Otherwise the view model prints straight away.
   */
  fun printGuestBadge(guest: Guest?) {
    guest?.let {
      if (featureEnabled(14)) {
        val previewBitmap = try {
          PrinterHelper.createGuestBadge(guest)
        } catch (e: Exception) {
          AppLog.error("GuestDetailsActivity printGuestBadge", e)
          snack(
            message = getString(R.string.printer_failed_to_print_badge),
            backgroundColor = getColorCompat(R.color.hollywood),
            textColor = getColorCompat(R.color.white)
          )
          // The inline let allows this to return from printGuestBadge itself, so no dialog is
          // shown when the preview fails.
          return
        }
        BadgePreviewDialog.show(
          context = this,
          bitmap = previewBitmap
        ) {
          viewModel.autoPrintGuestBadge(
            guest = it,
            source = PrintTask.BadgePrintLocation.GUEST_DETAILS
          )
        }
      } else {
        viewModel.printGuestBadge(
          guest = it,
          source = PrintTask.BadgePrintLocation.GUEST_DETAILS
        )
      }
    } ?: run {
      AppLog.error("Tried to print guest badge without a guest")
      snack(
        message = getString(R.string.printer_failed_to_print_badge),
        backgroundColor = getColorCompat(R.color.hollywood),
        textColor = getColorCompat(R.color.white)
      )
    }
  }

  private fun buildQuestionAnswerRow(
    qa: ICustomQuestionAnswer
  ) {
    // A row is built only when the guest has a non-blank email address. Otherwise the question is
    // skipped.
    viewModel.guest.value?.getEmailAddress()?.let { emailAddress ->
      if (emailAddress.isNotBlank()) {
        // Display the response if one is available
        val response =
          viewModel.guest.value?.answers?.firstOrNull { it.questionId == qa.getNumericId() }?.answer
        val formattedResponse = formatAnswer(qa.type, response)

        val questionAnswerRow = DataBindingUtil.inflate<PartialGuestDetailResponseRowBinding>(
          layoutInflater,
          R.layout.partial_guest_detail_response_row,
          binding.content.partialGuestDetailsResponses.linearGuestResponsesWrap,
          false,
          null
        ).apply {
          // Throws if a visible question has no name.
          question = qa.name!!
          answer =
            formattedResponse ?: getString(R.string.guest_details_empty_response)
        }

        // Add the partial to the response wrap
        binding.content.partialGuestDetailsResponses.linearGuestResponsesWrap.addView(
          questionAnswerRow.root
        )
      }
    }
  }

  /**
   * The permission callbacks hand straight off to PrinterHelper, which receives this activity
   * where it needs a context.
   */
  fun onShowRationale(request: PermissionRequest) {
    PrinterHelper.onShowRationale(this, request)
  }

  fun onPermissionDenied() {
    PrinterHelper.onPermissionDenied()
  }

  fun onNeverAskAgain() {
    PrinterHelper.onNeverAskAgain(this)
  }
}
