/*
 * Drives AdminActivity under Robolectric, reading which fragment fills frameAdminContent after the
 * main looper has run its queued work. Before the activity exists, setUp loads the remote config
 * and sets the base URL, and tearDown stops Koin after each test. With admin locked, the activity
 * opens on the password challenge, and the third wrong submission finishes it. With
 * Storage.adminEnabled set beforehand, it opens on the home list, and tapping a row replaces the
 * home with that option's page.
 */
package com.ixvano.host.admin

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ixvano.host.R
import com.ixvano.host.ScreensTestSupport.fetchRemoteConfig
import com.ixvano.host.StartSupport
import com.ixvano.host.admin.screens.AdminBaseUrlFragment
import com.ixvano.host.admin.screens.AdminHomeFragment
import com.ixvano.host.admin.screens.AdminPasswordChallengeFragment
import com.ixvano.host.shared.Storage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The admin screen: the password challenge while admin is locked, and the options menu once it is
 * unlocked.
 */
@RunWith(RobolectricTestRunner::class)
class AdminActivityTest {

    @Before
    fun setUp() {
        fetchRemoteConfig()
        // Nothing here calls the backend; the base URL setting keeps any stray request on this
        // machine.
        StartSupport.pointAt("http://127.0.0.1:9")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Runs every task waiting on the main looper, so posted fragment transactions and LiveData
     * updates take effect before the assertions read them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aLockedAdminAsksForThePasswordAndGivesUpAfterThreeWrongOnes() {
        val activity = Robolectric.buildActivity(AdminActivity::class.java).setup().get()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frameAdminContent) is AdminPasswordChallengeFragment)

        // The wrong password is set once, and each submitPassword call checks the same value
        // again, so the three calls count as three failed attempts.
        activity.viewModel.challenge.value = "wrong"
        activity.submitPassword()
        activity.submitPassword()
        // Two failures leave the activity open, so the third one is what ends it.
        assertFalse(activity.isFinishing)
        activity.submitPassword()

        assertTrue(activity.isFinishing)
        // A failed challenge leaves admin locked.
        assertFalse(Storage.adminEnabled)
    }

    @Test
    fun anUnlockedAdminListsItsOptionsAndOpensTheChosenOne() {
        // Set before the activity is built, so it opens on the home list rather than the
        // challenge.
        Storage.adminEnabled = true
        val activity = Robolectric.buildActivity(AdminActivity::class.java).setup().get()
        idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.frameAdminContent)
        assertTrue(home is AdminHomeFragment)

        val list = home!!.requireView().findViewById<RecyclerView>(R.id.listAdminHomeOptions)!!
        val labels = activity.resources.getStringArray(R.array.admin_options_labels)
        // One row per entry in admin_options_labels.
        assertEquals(labels.size, list.adapter!!.itemCount)

        // A RecyclerView binds view holders only during a layout pass. Without this measure and
        // layout, findViewHolderForAdapterPosition returns null and the !! below throws.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The adapter position is taken from ID_BASE_URL, so the test relies on that option's id
        // matching its row index.
        list.findViewHolderForAdapterPosition(AdminActivity.ID_BASE_URL.toInt())!!.itemView.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frameAdminContent) is AdminBaseUrlFragment)
    }
}
