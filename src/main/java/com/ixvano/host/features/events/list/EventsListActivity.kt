/*
 * Shows the signed-in user's events in a list with search, a filter menu, swipe-to-refresh and an
 * account bottom sheet, and reports user activity to the auto-logout base class. Data flows one
 * way from EventsListViewModel LiveData (events, loading, listViewType, searchIsOpen) into the
 * adapter and app bar. UI commands come back through eventDispatcher and bottomSheetItemEvent.
 * Almost every touch, gesture, scroll, refresh or navigation sets actionIsDetected to true, and
 * its observer passes that on to the auto-logout timer. onCreate must run binding first, then
 * toolbar setup, observers and the refresh listener, because each later step looks up views in the
 * inflated layout.
 */
package com.ixvano.host.features.events.list

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.appbar.AppBarLayout
import com.ixvano.host.R
import com.ixvano.host.api.DataResult
import com.ixvano.host.databinding.ActivityEventsListBinding
import com.ixvano.host.databinding.BottomSheetBinding
import com.ixvano.host.databinding.ToolbarEventsListBinding
import com.ixvano.host.extensions.hideKeyboard
import com.ixvano.host.extensions.popupMenu
import com.ixvano.host.extensions.setLightNavigationBarRes
import com.ixvano.host.extensions.setLightStatusBarRes
import com.ixvano.host.extensions.setupWithDefaults
import com.ixvano.host.extensions.showKeyboard
import com.ixvano.host.features.appUpdate.InAppUpdate
import com.ixvano.host.features.auth.WebLoginActivity
import com.ixvano.host.features.eventnav.EventNavActivity
import com.ixvano.host.features.user.account.AccountActivity
import com.ixvano.host.models.events.Event
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.bottomsheet.SharedBottomSheetDialogFragment
import com.ixvano.host.shared.dbla.DBLA
import com.ixvano.host.shared.featureEnabled
import com.ixvano.host.shared.livedata.ConnectivityLiveData
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.search.KeyboardAware
import com.ixvano.host.shared.ui.with_auto_logout.BaseToolbarActivityWithAutoLogout
import com.ixvano.host.shared.util.KeyboardUtils
import org.jetbrains.anko.intentFor
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class EventsListActivity : BaseToolbarActivityWithAutoLogout(), SwipeRefreshLayout.OnRefreshListener, KeyboardAware {

    /**
     * Created in setupList on the first successful events result and null until then, so any
     * adapter?. update made by an observer before that point is dropped.
     */
    private var adapter: EventsListAdapter? = null
    /**
     * setupList runs on every successful events emission, so this flag keeps the scroll listener
     * from being added more than once.
     */
    private var scrollListenerAdded = false
    override var keyboardVisibilityListener: OnGlobalLayoutListener? = null

    /**
     * Lazy, so the layout is inflated and set as the content view on first access, which happens
     * at binding.vm in onCreate.
     */
    override val binding: ActivityEventsListBinding by lazy {
        DataBindingUtil.setContentView<ActivityEventsListBinding>(this, R.layout.activity_events_list).apply {
            lifecycleOwner = this@EventsListActivity
        }
    }

    /**
     * Inflated with no parent and not attached; setupEventsToolbar puts its root inside the
     * activity's toolbar.
     */
    private val toolbarBinding: ToolbarEventsListBinding by lazy {
        DataBindingUtil.inflate<ToolbarEventsListBinding>(layoutInflater, R.layout.toolbar_events_list, null, false)
            .apply {
                lifecycleOwner = this@EventsListActivity
            }
    }

    private val viewModel: EventsListViewModel by viewModel()

    /**
     * One fragment instance is reused by every show and dismiss, so its isVisible reflects the
     * real state. It gets the same viewModel whose bottomSheetItemEvent is observed below.
     */
    private val bottomSheetDialog: SharedBottomSheetDialogFragment<BottomSheetBinding> by lazy {
        SharedBottomSheetDialogFragment<BottomSheetBinding>(R.layout.bottom_sheet, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        binding.vm = viewModel

        setupWindowDecorations()
        setupEventsToolbar()
        setupViewModelObservers()
        binding.content.swipeRefreshEventsList.setOnRefreshListener(this)

        // LiveData delivers its current value to a new observer, so a fetch starts at creation if
        // already connected and again each time connectivity returns.
        ConnectivityLiveData.instance.observe(this) { connected ->
            if (connected) viewModel.fetchEvents()
        }

        // The timer must exist before it can be started, hence create then start.
        if (isAutoLogoutEnabled) {
            createAutoLogoutTimer()
            startAutoLogoutTimer()
        }
        InAppUpdate(this)
    }

    override fun setWindowDecorationsOffline() {
        setLightNavigationBarRes(navigationBarColor)
    }

    override fun setWindowDecorationsOnline() {
        setLightStatusBarRes(statusBarColor)
        setLightNavigationBarRes(navigationBarColor)
    }

    override fun onDestroy() {
        AppLog.debug("Activity instance $this destroy")
        super.onDestroy()
    }

    private fun setupEventsToolbar() {
        toolbarBinding.run {
            vm = viewModel
            lifecycleOwner = this@EventsListActivity
        }

        // Throws if the layout has no toolbar. The default toolbar children are removed and
        // replaced by the custom toolbar layout.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.removeAllViews()
        toolbar.addView(toolbarBinding.root)

        // Width flows from the toolbar to the inner frame, while height flows the other way, from
        // the frame to the toolbar.
        toolbar.findViewById<FrameLayout>(R.id.frameEventsListToolbar)!!.layoutParams.width =
            toolbar.layoutParams.width

        toolbar.layoutParams.height = toolbarBinding.frameEventsListToolbar.layoutParams.height

        var avatarUrl = Storage.authUser?.avatarUrl

        // Avatar URLs starting with a slash get the https scheme prepended
        if (!avatarUrl.isNullOrBlank() && avatarUrl.startsWith("/")) avatarUrl =
            if (avatarUrl.startsWith("//")) "https:$avatarUrl" else "https:/$avatarUrl"

        // A null URL or a failed load shows the account drawable, and every result is cropped to a
        // circle.
        toolbarBinding.toolbarEventsListContent.imageAvatar.load(avatarUrl) {
            placeholder(R.drawable.zzz_account)
            error(R.drawable.zzz_account)
            transformations(CircleCropTransformation())
        }
    }

    private fun setupList() {
        // Its only caller runs it just for a Success with non-null data, so the throw below fires
        // only if that call order changes.
        val dataResult = viewModel.events.value

        if (dataResult is DataResult.Success<*>) {
            var newList = dataResult.data as List<Event>

            // today is local midnight, so an event earlier today still counts as today or later.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val today = calendar.time

            if (newList.isNotEmpty()) {
                // The first item decides the direction. If it starts today or later the list sorts
                // ascending; if it started before today, for example yesterday, the list sorts
                // newest first. If its start is null the order is kept. Null starts sort first in
                // ascending order and last in descending order.
                newList = when {
                    newList.first().eventStart != null && newList.first().eventStart!! >= today -> newList.sortedBy { it.eventStart }
                    newList.first().eventStart != null && newList.first().eventStart!! < today -> newList.sortedByDescending { it.eventStart }
                    else -> newList
                }
            }

            // Check if setup is needed for RecyclerView
            if (binding.content.listEvents.adapter == null) {
                // Check if items must be built
                if (adapter == null) {
                    // The adapter gets two callbacks: opening an event's guest list and opening
                    // search.
                    adapter = EventsListAdapter(::navigateToGuestList, ::handleSearchOpen)
                }

                // Set adapter
                binding.content.listEvents.adapter = adapter
                binding.content.listEvents.setupWithDefaults(adapter, R.drawable.divider)
            }

            // Notify data set changes
            adapter?.replaceAll(newList)

        } else {
            // Any non-Success state reaching this point crashes the activity.
            throw RuntimeException("Invalid data state for adapter")
        }

        if (!scrollListenerAdded) {
            scrollListenerAdded = true
            // Any change of scroll state, including starting a drag, counts as user activity for
            // auto-logout.
            binding.content.listEvents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    viewModel.actionIsDetected.value = true
                }
            })
        }
    }

    private fun setupViewModelObservers() {
        // The loading indicator stays on while search is open. The searchIsOpen observer computes
        // the same OR, so a change in either value keeps them in step.
        viewModel.loading.observe(this) { isLoading ->
            adapter?.loading = isLoading || viewModel.searchIsOpen.value == true
        }

        viewModel.listViewType.observe(this) { eventsListViewType ->
            adapter?.layoutType = eventsListViewType
        }

        // Error and other states are ignored here, so the list keeps its last contents.
        viewModel.events.observe(this) { dataResult ->
            if (dataResult is DataResult.Success<*>) {
                if (dataResult.data != null) {
                    setupList()
                }
            }
        }

        // Null or empty text never searches, so the "" set in handleSearchOpen clears the field
        // without starting a query.
        viewModel.searchText.observe(this) { searchText ->
            if (searchText != null && searchText != "") {
                viewModel.searchEvents(searchText)
            }
        }

        // After handling, dispatch(null) clears the event so it is not handled again when LiveData
        // replays its value. The null it triggers fails the check and does nothing.
        viewModel.eventDispatcher.observe(this) { event ->
            if (event != null && event is EventsListViewModel.Events) {
                when (event) {
                    EventsListViewModel.Events.SHOW_FILTERS_MENU -> {
                        showFiltersMenu()
                    }
                    EventsListViewModel.Events.GO_TO_ACCOUNT -> {
                        // The feature check decides whether the account button opens the bottom
                        // sheet or goes straight to AccountActivity.
                        if (featureEnabled(3)) {
                            toggleBottomSheet()
                        } else {
                            startActivity(
                                Intent(this, AccountActivity::class.java)
                            )
                        }
                    }
                    EventsListViewModel.Events.OPEN_SEARCH -> {
                        handleSearchOpen()
                    }
                    EventsListViewModel.Events.DISMISS_SEARCH -> {
                        handleSearchClose()
                    }
                    else -> {
                    }
                }
                viewModel.eventDispatcher.dispatch(null)
            }
        }

        // Null values are skipped. Each handled click dismisses the sheet, and an unknown id
        // crashes with a RuntimeException.
        viewModel.bottomSheetItemEvent.observe(this) { buttonId ->
            // Perform actions based on the clicked button ID
            if (buttonId == null) {
                return@observe
            }
            when (buttonId) {
                R.id.textAccountInfo -> {
                    // Handle Account action
                    startActivity(
                        Intent(this, AccountActivity::class.java)
                    )
                }
                R.id.textLogout -> {
                    // Logout opens the login screen and finishes this activity so back does not
                    // return to the list.
                    WebLoginActivity.start(this)
                    finish()
                }
                else -> {
                    // Handle unexpected button ID
                    throw RuntimeException("Invalid button ID for bottom sheet")

                }
            }
            bottomSheetDialog.dismiss()
        }

        viewModel.searchIsOpen.observe(this) { isOpen ->
            val layout = findViewById<AppBarLayout>(R.id.appBar)!!
            // Collapses the app bar with animation while search is open and expands it when search
            // closes.
            layout.setExpanded(!isOpen, true)

            adapter?.loading = isOpen || viewModel.loading.value == true
        }

        // Each true value is passed on and then reset to false, so the next action is a fresh
        // change. When auto-logout is off the value is left as it is.
        viewModel.actionIsDetected.observe(this) { isActionDetected ->
            if (isAutoLogoutEnabled) {
                if (isActionDetected) {
                    setIsActionDetectedNewValue(true)
                    viewModel.actionIsDetected.value = false
                }
            }
        }
    }

    private fun setupWindowDecorations() {
        // Requires the base class to have installed a support action bar, otherwise this throws.
        supportActionBar!!.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayUseLogoEnabled(false)
        }

        // Status bar
        setAppBarBackgroundRes(statusBarColor)
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause with the same view and listener, so one listener at
        // most is active while the activity is resumed.
        setupKeyboardListener()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.removeKeyboardVisibilityListener(
            binding.root.findViewById<View>(R.id.textItemSearchInput),
            keyboardVisibilityListener
        )
    }

    override fun onStop() {
        super.onStop()
        // Search is closed whenever the activity leaves the screen, including when navigating to
        // an event.
        handleSearchClose()
    }

    /**
     * Passes the event id and title as extras under "key_event_id" and "key_event_title", then
     * plays the fall-up and fall-down animations for the transition.
     */
    private fun navigateToGuestList(event: Event, position: Int, viewHolder: DBLA.VH<ViewDataBinding>) {

        viewModel.actionIsDetected.value = true

        AnalyticsManager.trackEventsListEventSelected(event.id)

        startActivity(
            intentFor<EventNavActivity>(
                "key_event_id" to event.id,
                "key_event_title" to event.title
            )
        )

        overridePendingTransition(
            R.anim.fragment_animation_fall_up,
            R.anim.fragment_animation_fall_down
        )
    }

    /**
     * The swipe spinner is hidden at once. The fetch then runs, and its loading state reaches the
     * adapter through the loading observer.
     */
    override fun onRefresh() {
        viewModel.actionIsDetected.value = true
        binding.content.swipeRefreshEventsList.isRefreshing = false
        viewModel.fetchEvents()
    }

    override fun setupKeyboardListener() {
        // Closes search when the input still has focus but the keyboard has gone, for example
        // after the user dismisses it.
        keyboardVisibilityListener =
            KeyboardUtils.addKeyboardVisibilityListener(
                binding.root.findViewById<View>(R.id.textItemSearchInput)!!
            ) { hasFocus, isKeyboardVisible, _ ->
                if (hasFocus && !isKeyboardVisible) {
                    handleSearchClose()
                }
            }
    }

    override fun onNewIntent(intent: Intent) {
        // Runs when a new intent reaches an existing instance, so the list reloads without the
        // activity being recreated.
        AppLog.debug("New intent received. We need to reload data.")
        viewModel.fetchEvents()
        super.onNewIntent(intent)
    }

    /**
     * Clears the text before opening, so a previous query is not run again. It scrolls to the top
     * and focuses the input so typing starts at once.
     */
    private fun handleSearchOpen() {

        viewModel.actionIsDetected.value = true

        // Clear search var
        viewModel.searchText.value = ""

        // Show keyboard
        showKeyboard()

        // Open search
        viewModel.searchIsOpen.value = true

        // Reset list position
        binding.content.listEvents.stopScroll()
        binding.content.listEvents.scrollToPosition(0)

        val editText = binding.root.findViewById<EditText>(R.id.textItemSearchInput)!!
        editText.requestFocus()

        AnalyticsManager.trackEventsListSearchTapped()
    }

    /**
     * The searchNeedsClose guard makes repeated calls from onStop, back and keyboard hiding
     * harmless once search is already closed.
     */
    private fun handleSearchClose() {

        viewModel.actionIsDetected.value = true

        if (viewModel.searchNeedsClose) {
            viewModel.closeSearch()
            hideKeyboard()
        }
    }

    override fun onBackPressed() {
        // Check if the bottom sheet is visible
        if (bottomSheetDialog.isVisible) {
            // Dismiss the bottom sheet if it is visible
            bottomSheetDialog.dismiss()
        } else {
            // If the bottom sheet is not visible, perform the default back action
            super.onBackPressed()
        }
        // Runs even after super.onBackPressed, which may already be finishing the activity.
        handleSearchClose()
    }

    /**
     * Opens the sheet when hidden and dismisses it when visible, using the single lazy instance.
     */
    private fun toggleBottomSheet() {
        // Toggle visibility of the bottom sheet
        if (bottomSheetDialog.isVisible) {
            bottomSheetDialog.dismiss()
        } else {
            bottomSheetDialog.show(supportFragmentManager, null)
        }
    }

    /**
     * The selected menu item is passed to changeFilter; the anchor is the toolbar header button.
     */
    private fun showFiltersMenu() {
        val buttonToolbarHeader = binding.root.findViewById<View>(R.id.buttonToolbarHeader)!!

        popupMenu(
            menuRes = R.menu.menu_events_list_filters,
            anchor = buttonToolbarHeader
        ) {
            viewModel.changeFilter(it)
        }.show()
    }

    /**
     * Like every gesture callback below, it records activity and returns true where a result is
     * expected, consuming the gesture.
     */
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

    override fun onScroll(event1: MotionEvent?, event2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onLongPress(event: MotionEvent) {
        viewModel.actionIsDetected.value = true
    }

    override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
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

    /**
     * Every touch that reaches the activity is consumed and counts as activity.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }
}
