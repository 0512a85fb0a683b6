/*
 * Hosts the admin screens behind a password gate and swaps content fragments in one container as
 * the view model's fragmentId changes. On creation it shows a password challenge unless
 * Storage.adminEnabled is already set. submitPassword sets that flag, and initWithAdminEnabled
 * then installs the home screen, starts observing fragmentId, and enables admin disabling after a
 * delay. Every gesture callback sets actionIsDetected, and an observer turns that into an
 * auto-logout activity signal. Toolbar help and save items are routed to IAdminUtils.
 */
package com.ixvano.host.admin

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixvano.host.App
import com.ixvano.host.R
import com.ixvano.host.admin.screens.AdminBaseUrlFragment
import com.ixvano.host.admin.screens.AdminCrashReportingFragment
import com.ixvano.host.admin.screens.AdminGuestSyncFragment
import com.ixvano.host.admin.screens.AdminHomeFragment
import com.ixvano.host.admin.screens.AdminInfoFragment
import com.ixvano.host.admin.screens.AdminMasqueradeFragment
import com.ixvano.host.admin.screens.AdminMiscOptionsFragment
import com.ixvano.host.admin.screens.AdminPasswordChallengeFragment
import com.ixvano.host.databinding.ActivityAdminBinding
import com.ixvano.host.extensions.showBehindStatusBar
import com.ixvano.host.extensions.toast
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.featureEnabled
import com.ixvano.host.shared.ui.with_auto_logout.BaseActivityWithAutoLogout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AdminActivity : BaseActivityWithAutoLogout() {
    companion object {
        /**
         * Every replacement transaction uses this tag, so replaceFragment can pop all of them and
         * keep at most one admin screen on the back stack.
         */
        private const val BACK_STACK_ROOT_TAG = "root_fragment"

        /**
         * changeFragment matches these IDs against viewModel.fragmentId, and unknown IDs fall back
         * to the home screen. ID_ONBOARDING and ID_DISABLE_ADMIN never open a screen.
         */
        const val ID_HOME = -1L
        const val ID_INFO = 0L
        const val ID_BASE_URL = 1L
        const val ID_CRASH_REPORTING = 2L
        const val ID_ONBOARDING = 3L
        const val ID_GUEST_SYNC = 4L
        const val ID_MISC_OPTIONS = 5L
        const val ID_MASQUERADE = 6L
        const val ID_DISABLE_ADMIN = 7L
    }

    /**
     * Because this is lazy, setContentView runs on first access, which is the binding.vm
     * assignment in onCreate after super.onCreate.
     */
    private val binding: ActivityAdminBinding by lazy {
        DataBindingUtil.setContentView<ActivityAdminBinding>(
            this,
            R.layout.activity_admin
        ).also {
            // Lets LiveData expressions in the layout follow this activity's lifecycle.
            it.lifecycleOwner = this
        }
    }

    val viewModel: AdminViewModel by viewModel()
    /**
     * Counts wrong passwords for this activity instance only and starts again at zero when the
     * activity is recreated.
     */
    private var challengeFailCount = 0

    val adminUtils: IAdminUtils by inject { parametersOf(this) }
    /**
     * Stays false until 1500 ms after initWithAdminEnabled, so a disable request arriving earlier
     * is dropped.
     */
    private var disableAdminEnabled = false

    private fun onToolbarNavigationClick(view: View) {
        onBackPressed()
    }

    /**
     * A correct answer persists admin mode and replaces the challenge screen with the admin UI. It
     * then rebuilds the menu so onCreateOptionsMenu inflates menu_admin. Wrong answers are
     * counted: failures one and two do nothing visible, and the third closes the activity.
     */
    fun submitPassword() {
        when {
            viewModel.checkChallenge() -> {
                Storage.adminEnabled = true
                initWithAdminEnabled()
                invalidateOptionsMenu()
            }

            // The pre-increment updates the count before comparing, so the third failure evaluates
            // 3 >= 3.
            ++challengeFailCount >= 3 -> {
                Toast.makeText(
                    App.instance.applicationContext,
                    "Maximum password attempt limit exceeded",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    private fun changeFragment(fragmentId: Long) {
        // Disabling admin opens no screen. The request is delegated to adminUtils and ignored
        // while disableAdminEnabled is still false.
        if (fragmentId == ID_DISABLE_ADMIN) {
            if (!disableAdminEnabled) return
            adminUtils.disableAdmin()
            return
        }
        if (fragmentId == ID_ONBOARDING) {
            toast("Not yet implemented!")
            return
        }
        // Feature flag 8 grants access to masquerading
        if (fragmentId == ID_MASQUERADE && !featureEnabled(8)) {
            toast("Sorry, you don't have access to masquerade the users")
            return
        }
        val fragment = when (fragmentId) {
            ID_HOME -> AdminHomeFragment()
            ID_INFO -> AdminInfoFragment()
            ID_BASE_URL -> AdminBaseUrlFragment()
            ID_CRASH_REPORTING -> AdminCrashReportingFragment()
            ID_GUEST_SYNC -> AdminGuestSyncFragment()
            ID_MISC_OPTIONS -> AdminMiscOptionsFragment()
            ID_MASQUERADE -> AdminMasqueradeFragment()
            else -> AdminHomeFragment()
        }

        replaceFragment(fragment)
    }

    private fun initWithAdminEnabled() {
        supportFragmentManager.beginTransaction().apply {
            // The home screen is not added to the back stack, so it is what remains after a
            // selected screen's entry is popped.
            replace(R.id.frameAdminContent, AdminHomeFragment())
            commit()
        }

        // The observer is registered here rather than in onCreate, so screen changes start only
        // once admin mode is on. A null value is skipped.
        viewModel.fragmentId.observe(this) { fragmentId ->
            if (fragmentId != null) {
                changeFragment(fragmentId)
            }
        }

        // The delay is in milliseconds, after which ID_DISABLE_ADMIN is honoured.
        Handler(Looper.getMainLooper()).postDelayed(::allowDisableAdmin, 1500)
    }

    private fun allowDisableAdmin() {
        disableAdminEnabled = true
    }

    private fun replaceFragment(fragment: Fragment) {
        // With the inclusive flag, the entries named BACK_STACK_ROOT_TAG and those above them are
        // popped.
        supportFragmentManager.popBackStack(BACK_STACK_ROOT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            replace(R.id.frameAdminContent, fragment)
            // Back from any selected screen pops this single entry and reveals the home screen
            // underneath.
            addToBackStack(BACK_STACK_ROOT_TAG)
            commit()
        }
    }

    /**
     * Passes the current LiveData values, each of which is null if never set.
     */
    private fun saveChanges() {
        adminUtils.saveChanges(
            viewModel.region.value,
            viewModel.baseApiUrl.value,
            viewModel.crashlyticsEnabled.value
        )
    }

    private fun setupViewModelObservers() {
        viewModel.actionIsDetected.observe(this) { actionIsDetected ->
            if (isAutoLogoutEnabled() && actionIsDetected == true) {
                setIsActionDetectedNewValue(true)
                viewModel.actionIsDetected.value = false
            }
        }
    }

    override fun onBackPressed() {
        // Pops a selected screen first, and leaves the activity only once the stack is empty.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps the window's contents out of screenshots and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding.vm = viewModel
        setupViewModelObservers()

        // Non-null asserted, so a layout without toolbarAdmin throws here.
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbarAdmin)!!
        setSupportActionBar(toolbar)

        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.admin_toolbar_title)
        }

        toolbar.setNavigationOnClickListener(::onToolbarNavigationClick)

        showBehindStatusBar()

        // Without admin mode, setup stops after the challenge is added. The auto-logout timer
        // below is started only when admin was already enabled at creation.
        if (!Storage.adminEnabled) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.frameAdminContent, AdminPasswordChallengeFragment())
                commit()
            }

            return
        }

        initWithAdminEnabled()

        if (isAutoLogoutEnabled()) {
            createAutoLogoutTimer()
            startAutoLogoutTimer()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Nothing is inflated before the password is accepted, and invalidateOptionsMenu in
        // submitPassword re-runs this.
        if (Storage.adminEnabled) {
            menuInflater.inflate(R.menu.menu_admin, menu)
        }
        return true
    }

    /**
     * This and the other gesture callbacks below each mark user activity by setting
     * actionIsDetected for the auto-logout observer.
     */
    override fun onDoubleTap(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onDoubleTapEvent(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onDown(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onLongPress(event: MotionEvent) {
        viewModel.actionIsDetected.value = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false so that no item acts before the password is accepted.
        if (!Storage.adminEnabled) {
            return false
        }

        when (item.itemId) {
            R.id.action_help -> {
                adminUtils.showHelp()
                return true
            }

            R.id.action_save -> {
                saveChanges()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onScroll(event1: MotionEvent?, event2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onShowPress(event: MotionEvent) {
        viewModel.actionIsDetected.value = true
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }

    /**
     * Consumes every touch event that reaches the activity.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true
        return true
    }
}
