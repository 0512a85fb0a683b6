package com.ixvano.host.features.eventnav

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ixvano.host.R
import com.ixvano.host.R.layout
import com.ixvano.host.databinding.ActivityEventNavBinding
import com.ixvano.host.extensions.clearLightNavigationBar
import com.ixvano.host.extensions.hideKeyboard
import com.ixvano.host.extensions.injectBinding
import com.ixvano.host.extensions.setLightStatusBar
import com.ixvano.host.extensions.setupActionBar
import com.ixvano.host.extensions.snack
import com.ixvano.host.extensions.vibrate
import com.ixvano.host.features.badgeprinting.BadgePrintingSettingsFragment
import com.ixvano.host.features.badgeprinting.SelectPrinterPreferenceFragment
import com.ixvano.host.features.guests.list.GuestListFragment
import com.ixvano.host.features.kiosk.KioskSettingsFragment
import com.ixvano.host.features.quickadd.GuestListFragmentWithGestureDetectedCallbacks
import com.ixvano.host.features.quickadd.QuickAddFragment
import com.ixvano.host.features.scanner.ScannerActivity
import com.ixvano.host.preferences.PreferenceListFragment
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.featureEnabled
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.printing.PrinterHelper
import com.ixvano.host.shared.search.KeyboardAware
import com.ixvano.host.shared.ui.with_auto_logout.BaseToolbarActivityWithAutoLogout
import com.ixvano.host.shared.util.KeyboardUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * This activity hosts the bottom nav and the top app bar, the below fragments:
 *      - GuestListFragment
 *      - QuickAddFragment
 *      - KioskSettingsFragment
 *      - BadgePrintingSettingsFragment
 *      - SelectPrinterPreferenceFragment
 *      - PreferenceListFragment
 *
 * @property activityTitle Placeholder for [EventNavActivity] title
 * @property eventId Event ID that is being used to navigate through this activity
 * @property statusBarColor Status bar background color
 * @property navigationBarColor Navigation bar background color
 */
@SuppressLint("NonConstantResourceId")
@RuntimePermissions
class EventNavActivity : BaseToolbarActivityWithAutoLogout(), KeyboardAware, GuestListFragmentWithGestureDetectedCallbacks {

    private val activityTitle: String by lazy { intent.getStringExtra("key_event_title") ?: "" }
    override val binding: ActivityEventNavBinding by injectBinding(R.layout.activity_event_nav)
    /**
     * The -1 default is caught by the eventId < 0 check in onCreate, which finishes the activity.
     */
    private val eventId: Long by lazy { intent.getLongExtra("key_event_id", -1) }
    val viewModel: EventNavViewModel by viewModel()
    override var keyboardVisibilityListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override val navigationBarColor = R.color.blackout
    override val statusBarColor = R.color.white

    /**
     * Lazy instances are reused on every return to the tab. The select printer and preference list
     * fragments are built fresh each time instead.
     */
    private val guestListFragment by lazy { GuestListFragment.newInstance(eventId) }
    private val kioskSettingsFragment by lazy { KioskSettingsFragment.newInstance(eventId) }
    private val quickAddFragment by lazy { QuickAddFragment() }
    private val badgePrintingSettingsFragment: BadgePrintingSettingsFragment by lazy { BadgePrintingSettingsFragment() }
    private var pendingAddToStack = false

    /*******************************************************************************************************
     * Lifecycle Control
     *******************************************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the window flag to secure in order to avoid screen capturing or any screenshot
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // Immediately close the activity if event ID is missing
        if (eventId < 0) {
            AppLog.warn("Invalid event ID")
            finish()
            return
        }
        // Set event id value to Storage
        Storage.currentEventId = eventId
        // Set event ID value to ViewModel
        viewModel.eventId.value = eventId
        binding.vm = viewModel
        setupBottomNavigationBar()
        // The view model outlives recreation, so the last fragment is restored. A null value falls
        // back to the guest list.
        changeFragment(fragmentId = viewModel.fragmentId.value ?: layout.fragment_guest_list)
        setupViewModelObservers()
        // Enable auto logout
        if (isAutoLogoutEnabled()) {
            // The timer is created before it is started.
            createAutoLogoutTimer()
            startAutoLogoutTimer()
        }
    }

    override fun onBackPressed() {
        // Every fragment replacement is pushed onto the back stack, so this pops the last
        // transaction first. fragmentId is not changed by the pop, so the branches below still see
        // the fragment that was showing when back was pressed.
        super.onBackPressed()
        when (viewModel.fragmentId.value) {
            // Finish the activity if back button is pressed while on the Guest List fragment (no more nested fragments)
            layout.fragment_guest_list -> finish()
            // Handle back presses when Select Printer fragment is opened
            layout.fragment_select_printer ->
                binding.bottomNavBarEventNav.selectedItemId = R.id.menuBottomNavPrinting
            // Handle back presses when Boolean Preference List fragment is opened
            layout.fragment_preference_list ->
                binding.bottomNavBarEventNav.selectedItemId = R.id.menuBottomNavPrinting
            // Back pressing on nested fragments should directly take user back to Guest List fragment
            else -> {
                // Remove listener and make it null to prevent any unexpected behavior
                removeKeyboardListener()
                // Remove all nested fragments and directly open up Guest List fragment on backing out
                supportFragmentManager.popBackStack(this.javaClass.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Set Guest List as the default bottom nav selected item on press of back
                binding.bottomNavBarEventNav.invalidate()
                // Fires the bottom nav listener, which switches back to the guest list.
                binding.bottomNavBarEventNav.selectedItemId = R.id.menuBottomNavGuestList
                setupKeyboardListener()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setupKeyboardListener()
        // When the flag is set, this one resume only clears it. The bottom nav is not reselected,
        // which would otherwise run the tab's fragment change again.
        if (viewModel.isPendingPermissionCheck) {
            viewModel.isPendingPermissionCheck = false
        } else {
            // Setting selectedItemId fires the bottom nav listener, so this reruns changeFragment
            // for the tab. Quick add, the preference list and any unknown id all select the guest
            // list item.
            binding.bottomNavBarEventNav.selectedItemId =
                when (viewModel.fragmentId.value) {
                    layout.fragment_guest_list -> R.id.menuBottomNavGuestList
                    layout.fragment_kiosk_settings -> R.id.menuBottomNavKiosk
                    layout.fragment_badge_printing_settings -> R.id.menuBottomNavPrinting
                    layout.fragment_select_printer -> R.id.menuBottomNavPrinting
                    else -> R.id.menuBottomNavGuestList
                }
        }
    }

    override fun onPause() {
        // Removed before super so the layout listener is gone before the activity pauses. onResume
        // adds it back.
        removeKeyboardListener()
        super.onPause()
    }

    override fun finish() {
        // The transition override has to come right after finish to affect the closing animation.
        super.finish()
        // Set custom transition of activity when activity is dismissed
        overridePendingTransition(R.anim.fragment_animation_fall_up, R.anim.fragment_animation_fall_down)
    }

    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }

    /*******************************************************************************************************
     * Guest List Lifecycle Control
     *******************************************************************************************************/

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_guest_list_toolbar, menu)
        // Rerun on every fragment change through invalidateOptionsMenu in changeFragment.
        val isToolbarOptionsVisible = viewModel.fragmentId.value == layout.fragment_guest_list
        // Prevent search icon from appearing when we navigate outside the guest list fragment
        menu?.findItem(R.id.menuGuestListSearch)?.run {
            // Outside the guest list, the search item stays in the menu but is tinted transparent
            // and disabled rather than removed.
            icon = icon?.also { drawable ->
                DrawableCompat.setTint(
                    drawable,
                    if (isToolbarOptionsVisible) {
                        Color.BLACK
                    } else {
                        Color.TRANSPARENT
                    }
                )
            }
            // Prevent interactions on search icon in other fragments
            isEnabled = isToolbarOptionsVisible
        }
        return true
    }

    /*******************************************************************************************************
     * Auto Logout Gesture Control
     *******************************************************************************************************/

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Interaction is detected on touch event on the surface of the app ensuring that auto-logout is reset
        viewModel.actionIsDetected.value = true
        // Every gesture callback below marks user activity, which the actionIsDetected observer
        // forwards to reset the auto logout timer.
        return true
    }

    /**
     * A GestureDetector ignores the rest of a gesture when onDown returns false. Returning true
     * keeps the later callbacks, and their activity marks, coming.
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

    override fun onGestureDetected() {
        viewModel.actionIsDetected.value = true
    }

    /*******************************************************************************************************
     * Options Item Selection Control
     *******************************************************************************************************/

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A null keyboardIsOpen fails the == false test and closes search.
        when (item.itemId) {
            R.id.menuGuestListSearch ->
                if (viewModel.keyboardIsOpen.value == false) {
                    // Show search edit text and get focus
                    viewModel.openSearch()
                } else {
                    viewModel.closeSearch()
                }
            // Up from quick add returns to the guest list. Up from either printer sub page returns
            // to the badge printing settings.
            android.R.id.home -> when (viewModel.fragmentId.value) {
                layout.fragment_quick_add -> changeFragment(fragmentId = layout.fragment_guest_list)
                layout.fragment_preference_list ->
                    changeFragment(fragmentId = layout.fragment_badge_printing_settings)
                layout.fragment_select_printer ->
                    changeFragment(fragmentId = layout.fragment_badge_printing_settings)
                else -> super.onOptionsItemSelected(item)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /*******************************************************************************************************
     * Bottom Nav Control
     *******************************************************************************************************/

    private fun setupBottomNavigationBar() {
        with(binding.bottomNavBarEventNav) {
            if (!featureEnabled(6)) {
                menu.removeItem(R.id.menuBottomNavAudits)
            }
            // A null tint list shows the menu icons in their own colours instead of the view's
            // tint.
            itemIconTintList = null

            // Hide kiosk option if user does not have access to add guests
            this.menu.findItem(R.id.menuBottomNavKiosk).isVisible = viewModel.userPermissions.getAddGuests()

            setOnNavigationItemSelectedListener {
                onBottomNavItemSelected(it)
            }
        }
    }

    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        // Any bottom nav tap counts as user activity for auto logout.
        viewModel.actionIsDetected.value = true
        when (item.itemId) {
            R.id.menuBottomNavGuestList -> changeFragment(fragmentId = layout.fragment_guest_list)
            R.id.menuBottomNavKiosk -> {
                // Kiosk and scan both stop the timer and turn auto logout off before leaving for
                // their flows.
                stopAutoLogoutTimer()
                disableAutoLogout()
                changeFragment(fragmentId = layout.fragment_kiosk_settings)
            }
            R.id.menuBottomNavScan -> {
                stopAutoLogoutTimer()
                disableAutoLogout()
                startActivity(
                    Intent(this, ScannerActivity::class.java)
                        .putExtra("key_event_id", eventId)
                )
                // Must follow startActivity directly to apply to this transition.
                overridePendingTransition(
                    R.anim.fragment_animation_fall_up,
                    R.anim.fragment_animation_fall_down
                )
                AnalyticsManager.scanButtonTapped()
            }
            R.id.menuBottomNavPrinting -> changeFragment(layout.fragment_badge_printing_settings)
            R.id.menuBottomNavAudits -> {
                AppLog.debug("@todo Show audits info")
            }
            else -> {
                AppLog.warn("Unknown bottom nav item clicked (itemId: ${item.itemId})")
                // Returning false leaves the current bottom nav selection unchanged.
                return false
            }
        }
        return true
    }

    /*******************************************************************************************************
     * ViewModel Setup
     *******************************************************************************************************/

    private fun setupViewModelObservers() {
        viewModel.apply {
            eventDispatcher.observe(this@EventNavActivity) { eventDispatcherEnumType ->
                when (eventDispatcherEnumType) {
                    is EventNavViewModel.Events -> {
                        when (eventDispatcherEnumType) {
                            EventNavViewModel.Events.ENABLE_BADGE_PRINTING -> {
                                // Generated by the permissions dispatcher. enableBadgePrinting
                                // runs only once the storage permission is granted.
                                this@EventNavActivity.enableBadgePrintingWithPermissionCheck()
                                consumeEventDispatcher()
                            }
                            else -> {
                                // Other event types need no handling here
                            }
                        }
                    }
                    else -> {}
                }
            }

            // Observe fragment changes so we can do property binding
            fragmentId.observe(this@EventNavActivity) {
                if (it != null) {
                    onFragmentChanged(it, pendingAddToStack)
                    pendingAddToStack = false
                }
            }

            // Change the app bar depending on fragment
            viewModel.appBarSettings.observe(this@EventNavActivity) { data ->
                val icon = data?.first
                // A title resource from the view model wins. Otherwise the event title from the
                // intent is shown.
                val title = data?.second?.let { resourceId -> getString(resourceId) } ?: activityTitle
                layoutAppBar(
                    icon,
                    title
                )
            }

            viewModel.actionIsDetected.observe(this@EventNavActivity) {
                if (isAutoLogoutEnabled() && it == true) {
                    // Writing false re-enters this observer once, and the it == true check ignores
                    // it. When auto logout is disabled, the value is left true.
                    setIsActionDetectedNewValue(true)
                    // Reset action detected value after setting it to true
                    viewModel.actionIsDetected.value = false
                }
            }
        }
    }

    // Non-agnostic view elements such as app bar is created here
    private fun layoutAppBar(icon: Int?, title: String) {
        // With no icon from the view model, the down arrow is used.
        setUpArrowColor(Color.BLACK, icon ?: R.drawable.down_arrow)
        // Use a wider end margin for long toolbar titles
        val toolbarEndMargin = title.run {
            // For example, a 31-character title takes event_nav_toolbar_margin_end, while a
            // 30-character one keeps the default margin.
            length > 30
        }.let {
            if (it) {
                    R.dimen.event_nav_toolbar_margin_end
                } else {
                    R.dimen.event_nav_toolbar_margin_end_default
                }
            }
        setupActionBar(
            true,
            true,
            title,
            16f,
            resources.getDimension(toolbarEndMargin).toInt()
        )
    }

    // When provided fragment ID has changed, we should be able to open the appropriate fragment
    private fun onFragmentChanged(fragmentId: Int, addToStack: Boolean) {
        when (fragmentId) {
            layout.fragment_kiosk_settings -> {
                // Logs Kiosk tab opened events
                AnalyticsManager.trackKioskTabOpened(viewModel.eventId.value)
                replaceFragment(kioskSettingsFragment, addToStack)
            }
            layout.fragment_quick_add -> replaceFragment(quickAddFragment, addToStack)
            layout.fragment_badge_printing_settings -> replaceFragment(badgePrintingSettingsFragment, addToStack)
            layout.fragment_select_printer -> replaceFragment(SelectPrinterPreferenceFragment(), addToStack)
            layout.fragment_preference_list -> replaceFragment(PreferenceListFragment(), addToStack)
            else -> {
                // Increment guest list accessed count + 1
                Storage.guestListAccessed += 1
                replaceFragment(guestListFragment, addToStack)
            }
        }
    }

    private fun replaceFragment(fragment: Fragment, addToStack: Boolean) {
        supportFragmentManager.popBackStack(this.javaClass.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().apply {
            if (addToStack) {
                // The pop animations are 0, so backing out of these fragments is not animated.
                setCustomAnimations(
                    R.anim.fragment_animation_fall_up,
                    R.anim.fragment_animation_fall_down, 0, 0
                )
            }
            replace(R.id.container, fragment)
            // Every replacement goes onto the back stack under the same name, whether or not
            // addToStack is set. addToStack only decides whether the fall animations play.
            addToBackStack(FragmentTransaction::class.java.simpleName)
            commit()
        }
    }

    private fun changeFragment(fragmentId: Int, addToStack: Boolean = false) {
        // The menu is rebuilt after this call returns, so onCreateOptionsMenu sees the new
        // fragmentId set below.
        invalidateOptionsMenu()
        // The fragmentId observer runs the one replacement for this change.
        pendingAddToStack = addToStack
        viewModel.fragmentId.value = fragmentId
    }

    private fun removeKeyboardListener() {
        // keyboardVisibilityListener is null until setupKeyboardListener assigns it, and removing
        // a null listener does nothing. The catch absorbs a listener that was already removed.
        @Suppress("SwallowedException")
        // Attempt to remove listener in case if it was previously removed
        try {
            // Remove previous value for keyboard visibility listener
            KeyboardUtils.removeKeyboardVisibilityListener(binding.root, keyboardVisibilityListener)
        } catch (exception: Exception) {
            // No need to catch exception as it would mean that listener was already removed
        }
        // Hide keyboard for cases when keyboard is open already
        KeyboardUtils.hideKeyboard(this)
    }

    /*******************************************************************************************************
     * Keyboard Control
     *******************************************************************************************************/

    override fun setupKeyboardListener() {
        // Reassigned on every call. onPause and the back handler remove the previous listener
        // first, so one stays registered.
        keyboardVisibilityListener = KeyboardUtils.addKeyboardVisibilityListener(
            rootView = binding.root
        ) { keyboardShown, wasKeyboardShown, keyboardHeightInPx ->
            if (keyboardShown && !wasKeyboardShown) {
                viewModel.openSearch()
            } else if (!keyboardShown && wasKeyboardShown && viewModel.keyboardIsOpen.value == true) {
                viewModel.closeSearch()
            }
        }
    }

    /*******************************************************************************************************
     * Other Callbacks
     *******************************************************************************************************/

    override fun onOpenQuickAdd() {
        // Track quick add button tapped event on click
        AnalyticsManager.trackQuickAddTapped()
        // Change to Quick Add fragment on tap of fab button
        changeFragment(fragmentId = layout.fragment_quick_add, addToStack = true)
        // Hide bottom nav and show overlay new fragment (for keyboard to easily pop up)
        viewModel.showBottomNav.value = false
    }

    override fun onShowGuestRegisteredSnackbar(guestName: String) {
        // The keyboard is hidden before switching back to the guest list that hosts the snackbar.
        hideKeyboard()
        changeFragment(fragmentId = layout.fragment_guest_list, addToStack = true)
        showSnackbarConfirmation(guestName = guestName)
    }

    /**
     * Snackbar display for quick add registration confirmation
     */
    private fun showSnackbarConfirmation(guestName: String) {
        snack(
            message = getString(R.string.snackbar_registration_confirmation, guestName),
            messageColor = resources.getColor(R.color.money),
            view = findViewById(R.id.layoutGuestList)
        )
        vibrate(100)
    }

    /*******************************************************************************************************
     * Badge Printing Control
     *******************************************************************************************************/

    // When we request permission, this method will be caught and call the dispatcher
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun enableBadgePrinting() {
        // Reached only through the dispatcher after the permission is granted.
        viewModel.dispatchEvent(EventNavViewModel.Events.BADGE_PRINTING_PERMISSIONS_ACCEPTED)
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionDenied() {
        PrinterHelper.onPermissionDenied()
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onShowRationale(request: PermissionRequest) {
        PrinterHelper.onShowRationale(this, request)
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onNeverAskAgain() {
        PrinterHelper.onNeverAskAgain(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward the result to the generated permissions dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun setWindowDecorationsOnline() {
        // Online also sets a light status bar. Offline only updates the navigation bar.
        clearLightNavigationBar(navigationBarColor)
        setLightStatusBar()
    }

    override fun setWindowDecorationsOffline() {
        clearLightNavigationBar(navigationBarColor)
    }
}
