/*
 * Shows one event's guest list in a RecyclerView and turns user actions into view model calls or
 * into launches of other screens: details, quick add, filters and status counts. Rows come from
 * GuestListViewModel.guests into GuestListAdapter. One-shot events come in through two
 * eventDispatcher streams; each is handled and then cleared by dispatching null. Users with the
 * editGuests permission can swipe a row right to check a guest in or out, and the swipe paints a
 * coloured hint behind the row. Most interactions also call onGestureDetected, which passes the
 * signal on to the host context. onCreateView must set the event id before it binds the layout and
 * observers, and onResume restarts the auto-fetch timer that onPause stops.
 */
package com.ixvano.host.features.guests.list

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.ixvano.host.R
import com.ixvano.host.api.DataResult
import com.ixvano.host.databinding.FragmentGuestListBinding
import com.ixvano.host.databinding.RowGuestBinding
import com.ixvano.host.extensions.hideKeyboard
import com.ixvano.host.extensions.intentFor
import com.ixvano.host.extensions.setupWithDefaults
import com.ixvano.host.extensions.showKeyboard
import com.ixvano.host.extensions.startActivity
import com.ixvano.host.features.badgeprinting.BadgePrintingViewModel
import com.ixvano.host.features.badgeprinting.prefitems.NetPrinterPrefItem
import com.ixvano.host.features.eventnav.EventNavViewModel
import com.ixvano.host.features.guests.BaseGuestViewModel
import com.ixvano.host.features.guests.details.GuestDetailsActivity
import com.ixvano.host.features.guests.list.filters.GuestListFiltersActivity
import com.ixvano.host.features.guests.list.filters.GuestListFilter
import com.ixvano.host.features.guests.sync.GuestSyncService
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.features.quickadd.GuestListFragmentWithGestureDetectedCallbacks
import com.ixvano.host.features.quickadd.QuickAddActivity
import com.ixvano.host.models.auth.Permissions
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.RatingType
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.dbla.DBLA
import com.ixvano.host.shared.featureEnabled
import com.ixvano.host.shared.livedata.ConnectivityLiveData
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.printing.PrinterHelper
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Implements OnRefreshListener itself, so the pull-to-refresh layout calls onRefresh on this
 * fragment directly.
 */
class GuestListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * The id is stored under "key_event_id", which eventId reads back lazily; a fragment built
         * without this factory sees -1.
         */
        fun newInstance(eventId: Long) = GuestListFragment().apply {
            arguments = Bundle().apply { putLong("key_event_id", eventId) }
        }
    }

    // View models are shared with the host activity
    private val eventNavViewModel: EventNavViewModel by activityViewModel()

    /**
     * Used here only to reinitialize printer settings after printer permissions are revoked.
     */
    private val badgePrintingSettingsViewModel: BadgePrintingViewModel by activityViewModel()

    private val viewModel: GuestListViewModel by activityViewModel()

    /**
     * Read from Storage once, on first access, and kept for the life of this fragment instance.
     */
    private val userPermissions: Permissions by lazy { Storage.userPermissions }

    /**
     * Falls back to -1 when there are no arguments or the key is absent.
     */
    private val eventId: Long by lazy {
        arguments?.getLong("key_event_id", -1L) ?: -1L
    }

    /**
     * Assigned in onCreateView, so any method that touches binding before the view exists throws.
     */
    private lateinit var binding: FragmentGuestListBinding

    /**
     * Created with the fragment rather than with its view, so it outlives view recreation; a tap
     * on a row calls navigateToGuestDetails.
     */
    internal val adapter: GuestListAdapter = GuestListAdapter(::navigateToGuestDetails)
    /**
     * Stays null unless setupListSwipeGestures ran, which needs the editGuests permission.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Every change of scroll state (dragging, settling, idle) counts as a gesture for the host.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            onGestureDetected()
        }
    }

    /**
     * Position is an adapter position whose item must be a Guest, or the cast throws; onSwiped
     * checks this before calling. Analytics are sent only when the view model has an event loaded.
     */
    internal fun checkInGuest(position: Int) {
        viewModel.checkInGuest(
            adapter.getItemAt(position) as Guest,
            PrintTask.BadgePrintLocation.GUEST_LIST_AUTO
        )
        viewModel.event?.let {
            AnalyticsManager.trackGuestCheckedIn(
                it,
                "Guest List",
                "swipe"
            )
        }
    }

    /**
     * Same flow as checkInGuest, except no badge print location is passed.
     */
    internal fun checkOutGuest(position: Int) {
        viewModel.checkOutGuest(adapter.getItemAt(position) as Guest)
        viewModel.event?.let {
            AnalyticsManager.trackGuestCheckedOut(
                it,
                "Guest List",
                "swipe"
            )
        }
    }

    /**
     * The gesture is always reported, but the search is closed and the keyboard hidden only while
     * the view model says it needs closing; onStop and the two close events call this too.
     */
    internal fun handleSearchClose() {
        onGestureDetected()
        if (viewModel.searchNeedsClose) {
            viewModel.closeSearch()
            hideKeyboard()
        }
    }

    /**
     * Clears the old query before showing the keyboard, marks search open (which collapses the app
     * bar through its observer), and stops any fling before jumping to the top. The input is
     * looked up by id and focus is skipped if it is not found.
     */
    internal fun handleSearchOpen() {
        onGestureDetected()
        viewModel.searchText.value = ""
        showKeyboard()
        viewModel.searchIsOpen.value = true
        binding.content.listGuests.stopScroll()
        binding.content.listGuests.scrollToPosition(0)
        binding.root.findViewById<EditText>(R.id.textItemSearchInput)?.requestFocus()
        AnalyticsManager.trackGuestSearchTapped(eventId)
    }

    /**
     * Without editGuests the gesture is still reported, but nothing opens.
     */
    internal fun navigateToGuestDetails(guest: Guest, position: Int, holder: DBLA.VH<RowGuestBinding>) {
        onGestureDetected()
        if (userPermissions.editGuests) {
            startActivity(
                intentFor<GuestDetailsActivity>(
                    "key_event_id" to eventId,
                    "key_guest_id" to guest.id
                )
            )
            // Replaces the default transition so the details screen falls in and out vertically.
            activity?.overridePendingTransition(
                R.anim.fragment_animation_fall_up,
                R.anim.fragment_animation_fall_down
            )
        }
    }

    /**
     * A safe cast, so a host context that does not implement the callback interface turns this
     * into a no-op.
     */
    internal fun onGestureDetected() {
        (context as? GuestListFragmentWithGestureDetectedCallbacks)?.onGestureDetected()
    }

    /**
     * Uses the fragment's startActivityForResult, so the result comes back to this fragment's
     * onActivityResult and not only to the activity.
     */
    internal fun openQuickAdd() {
        onGestureDetected()
        // Request code 1 is handled in onActivityResult
        startActivityForResult(
            intentFor<QuickAddActivity>("key_event_id" to eventId),
            1
        )
        activity?.overridePendingTransition(
            R.anim.fragment_animation_fall_up,
            R.anim.fragment_animation_fall_down
        )
    }

    /**
     * First step of the rating flow: whichever way the user answers, the matching RatingType is
     * passed to rateMe, which asks the follow-up question.
     */
    private fun rateApp() {
        with(AlertDialog.Builder(requireActivity())) {
            setMessage(getString(R.string.rating_dialog_message))
            setNegativeButton(R.string.dialog_button_not_really) { _, _ ->
                rateMe(RatingType.Negative)
            }
            setPositiveButton(R.string.dialog_button_yes) { _, _ ->
                rateMe(RatingType.Positive)
            }
            show()
        }
    }

    /**
     * "Maybe later" after a positive answer sets wasPreviouslyShownRating; "maybe later" always
     * tracks the prompt. "Sure" hands the activity to the rating type's own action.
     */
    internal fun rateMe(ratingType: RatingType) {
        with(AlertDialog.Builder(requireActivity())) {
            setMessage(getString(ratingType.dialogMessage()))
            setNegativeButton(R.string.dialog_button_maybe_later) { _, _ ->
                onGestureDetected()
                if (ratingType == RatingType.Positive) {
                    Storage.wasPreviouslyShownRating = true
                }
                AnalyticsManager.trackAppRatingPrompt()
            }
            setPositiveButton(R.string.dialog_button_sure) { _, _ ->
                onGestureDetected()
                ratingType.ratingAction(requireActivity())
            }
            show()
        }
    }

    private fun renderSelectedFilters(filters: List<GuestListFilter>?) {
        AppLog.debug("GuestListFragment - renderSelectedFilters: ${filters?.size ?: 0}")
    }

    /**
     * Looks the spinner up in the activity's layout, not the fragment's, so nothing animates if
     * the activity has no such view; each call restarts the rotation.
     */
    private fun rotateSyncImage() {
        requireActivity().findViewById<ImageView>(R.id.imageOfflineGuestSyncSpinner)
            ?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation_rotate_clockwise))
    }

    /**
     * Drag directions are 0 and only RIGHT is enabled, so rows can be swiped but never reordered.
     */
    private fun setupListSwipeGestures() {
        val simpleCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            override fun onChildDraw(
                canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
            ) {
                // bindingAdapterPosition is -1 when the holder is no longer bound, for example
                // while its item is being removed.
                val pos = viewHolder.bindingAdapterPosition

                // Out-of-range or unbound holders get only the default drawing, so the lookups
                // below never index past the list.
                if (pos >= adapter.itemCount || pos == -1) {
                    super.onChildDraw(
                        canvas,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                    return
                }

                // A null item list, or a row that is not a Guest, also falls through to default
                // drawing with no hint.
                adapter.items?.get(pos)?.let { swipedItem ->
                    if (swipedItem is Guest) {
                        // Background color, icon and hint text for the swipe action
                        val hintProperties = if (swipedItem.isCheckedIn) {
                            Triple(
                                R.color.hollywood,
                                R.drawable.sha_uncheckin_x,
                                R.string.guest_list_swipe_checkout_hint
                            )
                        } else {
                            Triple(
                                R.color.money,
                                R.drawable.sha_checkin_check,
                                R.string.guest_list_swipe_checkin_hint
                            )
                        }

                        val colorRes = hintProperties.first
                        val iconAsset = hintProperties.second
                        val textRes = hintProperties.third
                        val typeface = Typeface.SANS_SERIF
                        // Read as top, left and bottom insets; all zeros make the background fill
                        // exactly the strip the row has uncovered.
                        val padding = intArrayOf(0, 0, 0)
                        // getDimension returns pixels, already scaled for the screen density.
                        val textSize =
                            requireContext().resources.getDimension(R.dimen.guest_list_row_guest_name)
                        val actionColor = ContextCompat.getColor(requireContext(), colorRes)
                        val textActionColor = ContextCompat.getColor(requireContext(), R.color.white)
                        // 16dp in pixels, for example 32 px at density 2.0. It is the icon's left
                        // inset, and half of it is the gap between icon and text.
                        val spaceWidth =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16.0f,
                                recyclerView.context.resources.displayMetrics
                            ).toInt()
                        val text = getString(textRes)

                        // A failure while painting is logged and swallowed, so super.onChildDraw
                        // below still moves the row.
                        try {
                            // Only swipes paint a hint; idle and drag states skip straight to the
                            // default drawing.
                            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                                // A positive dX means the row has moved right, uncovering its left
                                // side.
                                if (dX > 0) {
                                    // RIGHT
                                    canvas.clipRect(
                                        viewHolder.itemView.left,
                                        viewHolder.itemView.top,
                                        viewHolder.itemView.left + dX.toInt(),
                                        viewHolder.itemView.bottom
                                    )
                                    val actionIconPadding = spaceWidth
                                    // Skips the fill when the resolved colour is fully
                                    // transparent.
                                    if (actionColor != Color.TRANSPARENT) {
                                        val background = ColorDrawable(actionColor)
                                        // Spans from the row's left edge to left + dX, which is
                                        // the uncovered strip and grows as the finger moves.
                                        background.setBounds(
                                            viewHolder.itemView.left + padding[1],
                                            viewHolder.itemView.top + padding[0],
                                            viewHolder.itemView.left + dX.toInt(),
                                            viewHolder.itemView.bottom - padding[2]
                                        )
                                        background.draw(canvas)
                                    }

                                    val actionIcon =
                                        when {
                                            // The icon appears only once the swipe is wider than
                                            // its inset; at density 2.0, dX must exceed 32 px.
                                            iconAsset != 0 && dX > actionIconPadding -> ContextCompat.getDrawable(
                                                recyclerView.context,
                                                iconAsset
                                            )
                                            else -> null
                                        }

                                    val actionIconWidth =
                                        actionIcon?.let {
                                            // Centres the icon vertically: top + (rowHeight / 2 -
                                            // iconHeight / 2). A 120 px row with a 48 px icon puts
                                            // it from top + 36 to top + 84.
                                            actionIcon.setBounds(
                                                viewHolder.itemView.left + actionIconPadding + padding[1],
                                                viewHolder.itemView.top + ((viewHolder.itemView.bottom - viewHolder.itemView.top) / 2 - actionIcon.intrinsicHeight / 2),
                                                viewHolder.itemView.left + actionIconPadding + padding[1] + actionIcon.intrinsicWidth,
                                                viewHolder.itemView.top + ((viewHolder.itemView.bottom - viewHolder.itemView.top) / 2 - actionIcon.intrinsicHeight / 2) + actionIcon.intrinsicHeight
                                            )
                                            it.draw(canvas)
                                            // Returns the icon width so the text can start after
                                            // it; with no icon the width is 0.
                                            it.intrinsicWidth
                                        } ?: 0

                                    // Draw the text label if there is one and there is enough space for it
                                    if (text.isNotEmpty() && dX > actionIconPadding + actionIconWidth) {
                                        val actionTextPaint: TextPaint = TextPaint().apply {
                                            isAntiAlias = true
                                            // applyDimension with COMPLEX_UNIT_PX returns the
                                            // value unchanged, so the paint uses the pixel
                                            // dimension read above.
                                            this.textSize = TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                textSize,
                                                recyclerView.context.resources.displayMetrics
                                            )
                                            color = textActionColor
                                            this.typeface = typeface
                                        }

                                        // The row's vertical centre plus half the text size,
                                        // roughly centring the glyphs. A row from 0 to 120 with 40
                                        // px text gives a baseline of 60 + 20 = 80.
                                        val textBaseline =
                                            viewHolder.itemView.top.toDouble() + (viewHolder.itemView.bottom - viewHolder.itemView.top)
                                                .toDouble() / 2.0 + actionTextPaint.textSize / 2.0f
                                        // Adds half of spaceWidth as a gap only when an icon was
                                        // drawn. A 48 px icon and a 32 px space give 48 + 16 = 64,
                                        // so the text starts at left + 32 + 64 = left + 96.
                                        val actionTextContainerWidth =
                                            actionIconWidth +
                                                if (actionIconWidth > 0) {
                                                    spaceWidth / 2
                                                } else {
                                                    0
                                                }

                                        canvas.drawText(
                                            text,
                                            (
                                                viewHolder.itemView.left +
                                                    actionIconPadding +
                                                    padding[1] + actionTextContainerWidth
                                                )
                                                .toFloat(),
                                            (textBaseline).toInt().toFloat(),
                                            actionTextPaint
                                        )
                                    }
                                } else if (dX < 0) {
                                    // LEFT
                                    canvas.clipRect(
                                        viewHolder.itemView.right + dX.toInt(),
                                        viewHolder.itemView.top,
                                        viewHolder.itemView.right,
                                        viewHolder.itemView.bottom
                                    )
                                }
                            }
                        } catch (exception: Exception) {
                            // A null message is logged as an empty string.
                            Log.e(javaClass.name, exception.message ?: "")
                        }
                    }
                }
                // Always called, so ItemTouchHelper still translates the row over the hint painted
                // above.
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Never accepts a move, which matches the zero drag directions.
                onGestureDetected()
                return false
            }

            // The guest's current state decides the action: checked-in guests are checked out and
            // the others are checked in. This uses the same position guard as onChildDraw, and
            // rows that are not Guests are ignored.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                onGestureDetected()
                val pos = viewHolder.bindingAdapterPosition
                if (pos < adapter.itemCount && pos != -1) {
                    val swipedItem = adapter.items!![pos]
                    when {
                        swipedItem is Guest && swipedItem.isCheckedIn -> checkOutGuest(pos)
                        swipedItem is Guest && !swipedItem.isCheckedIn -> checkInGuest(pos)
                    }
                }
            }
        }

        // Kept in a field so the helper has a reference outside this method.
        itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper?.attachToRecyclerView(binding.content.listGuests)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so all are removed when the view is destroyed
     * and added again on the next onCreateView.
     */
    private fun setupViewModelObservers() {
        // Every change of sync status notifies the view model; the spinner turns only on true, and
        // false or null do nothing more.
        GuestSyncService.isWorking.observe(viewLifecycleOwner) { status ->
            viewModel.guestSyncServiceUpdated()
            if (status == true) {
                rotateSyncImage()
            }
        }

        // Each time connectivity comes back, guests are fetched again; losing the connection does
        // nothing here.
        ConnectivityLiveData.getInstance().observe(viewLifecycleOwner) { connected ->
            if (connected) {
                viewModel.fetchGuests(true)
            }
        }

        // Only a Success result replaces the rows; any other result leaves the current list
        // showing.
        viewModel.guests.observe(viewLifecycleOwner) { dataResult ->
            (dataResult as? DataResult.Success<List<Guest>>)?.data?.let {
                adapter.replaceAll(it)
            }
        }

        // Events of the matching type are consumed after handling
        viewModel.eventDispatcher.observe(viewLifecycleOwner) { event ->
            if (event is BaseGuestViewModel.Events) {
                when (event) {
                    // Tells PrinterHelper about the revocation, deletes the stored network printer
                    // value and then rebuilds the printer settings, in that order.
                    BaseGuestViewModel.Events.PRINTER_PERMISSIONS_REVOKED -> {
                        activity?.let { act ->
                            PrinterHelper.onPermissionsRevokedFromSettings(act)
                        }
                        NetPrinterPrefItem().deleteValue()
                        badgePrintingSettingsViewModel.reinitializeSettings()
                    }
                    else -> Unit
                }

                // Dispatching null clears the event. Both observers on this dispatcher ignore null
                // because it fails their type checks, so clearing cannot loop.
                viewModel.eventDispatcher.dispatch(null)
            }
        }

        // Handles the list-specific events on the same dispatcher; an event of the other
        // observer's type is left to that observer.
        viewModel.eventDispatcher.observe(viewLifecycleOwner) { event ->
            if (event is GuestListViewModel.Events) {
                when (event) {
                    // The filters screen opens only while the fragment is attached to an activity.
                    GuestListViewModel.Events.SHOW_FILTERS -> activity?.let { act ->
                        startActivity<GuestListFiltersActivity>()
                    }
                    GuestListViewModel.Events.SHOW_STATUS_COUNTS -> showStatusCountsActivity()
                    GuestListViewModel.Events.DISMISS_SEARCH -> handleSearchClose()
                    GuestListViewModel.Events.OPEN_QUICK_ADD -> openQuickAdd()
                    else -> Unit
                }

                viewModel.eventDispatcher.dispatch(null)
            }
        }

        eventNavViewModel.eventDispatcher.observe(viewLifecycleOwner) { event ->
            if (event is EventNavViewModel.Events) {
                when (event) {
                    EventNavViewModel.Events.OPEN_SEARCH -> handleSearchOpen()
                    EventNavViewModel.Events.CLOSE_SEARCH -> handleSearchClose()
                    else -> Unit
                }

                // Clears the navigation event so it is not replayed to this fragment.
                eventNavViewModel.eventDispatcher.dispatch(null)
            }
        }

        viewModel.selectedFilters.observe(viewLifecycleOwner) { filters ->
            renderSelectedFilters(filters)
        }

        // Renders the current filters at once instead of waiting for the observer to become
        // active.
        viewModel.selectedFilters.value?.let {
            renderSelectedFilters(it)
        }

        // Collapses the app bar, with animation, while search is open and expands it again when
        // search closes.
        viewModel.searchIsOpen.observe(viewLifecycleOwner) { isOpen ->
            activity?.findViewById<AppBarLayout>(R.id.appBar)?.setExpanded(!isOpen, true)
        }

        viewModel.actionIsDetected.observe(viewLifecycleOwner) {
            // Resetting to false after handling means each true value causes exactly one gesture
            // notification.
            if (it!!) {
                onGestureDetected()
                viewModel.actionIsDetected.value = false
            }
        }
    }

    private fun shouldPromptAppRating() {
        // Needs an exact match between the access count and the threshold, so the prompt fires
        // only when the count equals it, and only if the feature check passes.
        if (Storage.guestListAccessed == Storage.appRatingPromptThreshold) {
            if (featureEnabled(10)) {
                rateApp()
            }
        }
    }

    /**
     * The title falls back to an empty string when no event is loaded.
     */
    internal fun showStatusCountsActivity() {
        AnalyticsManager.trackStatusCountsTapped(eventId)
        startActivity(
            intentFor<GuestStatsActivity>(
                "key_event_id" to eventId,
                "key_event_title" to (viewModel.event?.title ?: "")
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 comes from openQuickAdd; only a successful result shows the snackbar, with
        // "Guest" used when no name came back.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val guestName = data?.getStringExtra("key_quick_add") ?: "Guest"
            (context as? GuestListFragmentWithGestureDetectedCallbacks)?.onShowGuestRegisteredSnackbar(guestName)
        }
    }

    /**
     * Sets the event id, inflates and binds, wires the list, applies the permission checks and
     * then registers observers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before inflation so the layout bound to vm already sees the right event.
        viewModel.setEventId(eventId)

        binding = FragmentGuestListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }

        binding.content.swipeRefreshGuestsList.setOnRefreshListener(this)
        binding.content.listGuests.adapter = adapter
        binding.content.listGuests.setupWithDefaults(adapter, R.drawable.divider)
        binding.content.listGuests.addOnScrollListener(
            scrollListener
        )

        // Hides the quick add button for users who cannot add guests.
        if (!userPermissions.getAddGuests()) {
            binding.buttonLaunchQuickAdd.hide()
        }

        // Checked on every view creation; the exact-match test in shouldPromptAppRating limits how
        // often the dialog shows.
        shouldPromptAppRating()
        setupViewModelObservers()

        // Without editGuests no ItemTouchHelper is attached, so rows cannot be swiped.
        if (userPermissions.editGuests) {
            setupListSwipeGestures()
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The timer is stopped while the fragment is not in the foreground; onResume starts it
        // again.
        viewModel.toggleAutoFetchTimer(false)
    }

    override fun onRefresh() {
        onGestureDetected()
        // The spinner is hidden at once rather than when the fetch completes.
        binding.content.swipeRefreshGuestsList.isRefreshing = false
        viewModel.fetchGuests(true)
    }

    override fun onResume() {
        super.onResume()
        // Search always starts closed when the list shows again, which also expands the app bar
        // through the searchIsOpen observer.
        viewModel.searchIsOpen.value = false
        // Filters saved on the filters screen apply when the list shows again.
        Storage.guestListFilters.takeIf { it.isNotEmpty() }?.let { viewModel.filters.value = it }
        viewModel.refreshLocalData()
        viewModel.toggleAutoFetchTimer(true)
        // Rebinds every row so they reflect any changes made on screens that were opened from this
        // list.
        adapter.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        // Closes an open search and its keyboard when the fragment leaves the screen.
        handleSearchClose()
    }
}
