/*
 * Starts three screens under Robolectric, passing the ids each one needs as Long intent extras. It
 * collects the non-blank texts of all visible TextViews inside the R.id.toolbar view, walking the
 * tree depth-first. The quick-add and account screens must each show exactly their own title; the
 * guest details screen must show none.
 */
package com.ixvano.host.shared.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ixvano.host.R
import com.ixvano.host.ScreensTestSupport.fetchRemoteConfig
import com.ixvano.host.StartSupport
import com.ixvano.host.features.guests.details.GuestDetailsActivity
import com.ixvano.host.features.quickadd.QuickAddActivity
import com.ixvano.host.features.user.account.AccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The toolbars that carry their own title view show that title only, not the app's label too.
 */
@RunWith(RobolectricTestRunner::class)
class ToolbarTitleTest {

    @Before
    fun setUp() {
        fetchRemoteConfig()
        // Nothing here needs the backend; the base URL setting keeps any request on this machine.
        StartSupport.pointAt("http://127.0.0.1:9")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun toolbarTexts(activity: Activity): List<String> {
        // Pending main-looper work runs first, so titles set after setup are already in the views.
        shadowOf(Looper.getMainLooper()).idle()
        fun texts(view: View): List<String> = when {
            // A view that is not VISIBLE drops its whole subtree, even children that are
            // themselves visible, because they are not shown on screen.
            view.visibility != View.VISIBLE -> emptyList()
            // Null and blank texts are left out, so an empty title view does not count as a title.
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The !! makes a screen without an R.id.toolbar view fail here with a NullPointerException
        // rather than report no titles.
        return texts(activity.findViewById<Toolbar>(R.id.toolbar)!!)
    }

    /**
     * Each pair becomes a Long extra, so ids must be written as Long values (1L); an Int would be
     * stored as another extra type.
     */
    private fun <T : Activity> start(cls: Class<T>, vararg ids: Pair<String, Long>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        ids.forEach { (key, id) -> intent.putExtra(key, id) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun eachToolbarShowsItsScreensOwnTitleOnly() {
        assertEquals(listOf("Register New Guest"), toolbarTexts(start(QuickAddActivity::class.java, "key_event_id" to 1L)))
        assertEquals(listOf("My Account"), toolbarTexts(start(AccountActivity::class.java)))
        assertEquals(emptyList<String>(),
            toolbarTexts(start(GuestDetailsActivity::class.java, "key_event_id" to 1L, "key_guest_id" to 1L)))
    }
}
